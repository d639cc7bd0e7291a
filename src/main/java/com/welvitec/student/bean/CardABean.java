/*
 * Holds the live-calendar response. data.list carries monthday, one MonthdayBean per day of the
 * month with flags for live and today, and todaylivelist, today's live sessions. The classes only
 * store values: object fields stay null and int fields 0 until set, so callers check each level
 * before going down.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 直播日历 /course/getlivecalendar
 */
public class CardABean {

    private int code;//0 成功，10006 未登录或token失效
    private String message;
    /**
     * Null until set; check it before calling getList.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single object here, not a list, despite its name.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Day 15 sits at index 14, so a loop over i from 0 labels each cell i + 1.
             */
            private List<MonthdayBean> monthday;//本月每一天，下标 i 是 i+1 号
            private List<TodaylivelistBean> todaylivelist;//今天的直播

            public List<MonthdayBean> getMonthday() {
                return monthday;
            }

            public void setMonthday(List<MonthdayBean> monthday) {
                this.monthday = monthday;
            }

            public List<TodaylivelistBean> getTodaylivelist() {
                return todaylivelist;
            }

            public void setTodaylivelist(List<TodaylivelistBean> todaylivelist) {
                this.todaylivelist = todaylivelist;
            }

            public static class MonthdayBean {

                /**
                 * Any value other than 1, including the default 0, means no live session that day.
                 */
                private int liveing;//1当天有直播
                /**
                 * The same rule holds here: only 1 marks today.
                 */
                private int is_today;//1今天

                public int getLiveing() {
                    return liveing;
                }

                public void setLiveing(int liveing) {
                    this.liveing = liveing;
                }

                public int getIs_today() {
                    return is_today;
                }

                public void setIs_today(int is_today) {
                    this.is_today = is_today;
                }
            }

            public static class TodaylivelistBean {

                /**
                 * In seconds, so multiply as long (starttimes * 1000L) before building a Date or
                 * comparing with System.currentTimeMillis; in int arithmetic any value above
                 * 2147483 overflows when multiplied by 1000.
                 */
                private int starttimes;//开始时间的时间撮（秒）
                private String title;//标题
                private String desc;//描述
                /**
                 * A String here, while CourseBean's LivelistBean holds an int looknum; that one
                 * must become text before setText, because setText(int) treats a number as a
                 * resource id.
                 */
                private String looknum;//已学习人数，直接传给 setText
                private String liveplayurl;//直播地址
                private int islive;//直播状态
                /**
                 * A String here but an int in CourseBean's LivelistBean, so values from the two
                 * need converting before comparison.
                 */
                private String ali_videoid;//视频id

                public int getStarttimes() {
                    return starttimes;
                }

                public void setStarttimes(int starttimes) {
                    this.starttimes = starttimes;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getLooknum() {
                    return looknum;
                }

                public void setLooknum(String looknum) {
                    this.looknum = looknum;
                }

                public String getLiveplayurl() {
                    return liveplayurl;
                }

                public void setLiveplayurl(String liveplayurl) {
                    this.liveplayurl = liveplayurl;
                }

                public int getIslive() {
                    return islive;
                }

                public void setIslive(int islive) {
                    this.islive = islive;
                }

                public String getAli_videoid() {
                    return ali_videoid;
                }

                public void setAli_videoid(String ali_videoid) {
                    this.ali_videoid = ali_videoid;
                }
            }
        }
    }
}
