/*
 * Holds the study home response. data.list gathers four parts: weekdata, the days of this month
 * that have lessons; all_study_speed, the overall progress; courselist, the user's courses; and
 * livelist, live sessions with purchase and state flags. The classes only store values. Object
 * fields stay null and numeric fields 0 until set, so callers check each level before going down.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 学习首页 /course/getstudyindex
 */
public class CourseBean {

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
             * Only days with lessons appear, so the list can be shorter than the month and has to
             * be matched by day, not by index.
             */
            private List<WeekdataBean> weekdata;//本月有课的日期
            /**
             * A String, so it must be parsed before any arithmetic.
             */
            private String all_study_speed;//总学习进度
            private List<CourselistBean> courselist;//我的课程
            private List<LivelistBean> livelist;//直播列表

            public List<WeekdataBean> getWeekdata() {
                return weekdata;
            }

            public void setWeekdata(List<WeekdataBean> weekdata) {
                this.weekdata = weekdata;
            }

            public String getAll_study_speed() {
                return all_study_speed;
            }

            public void setAll_study_speed(String all_study_speed) {
                this.all_study_speed = all_study_speed;
            }

            public List<CourselistBean> getCourselist() {
                return courselist;
            }

            public void setCourselist(List<CourselistBean> courselist) {
                this.courselist = courselist;
            }

            public List<LivelistBean> getLivelist() {
                return livelist;
            }

            public void setLivelist(List<LivelistBean> livelist) {
                this.livelist = livelist;
            }

            public static class WeekdataBean {

                /**
                 * Compared as text: "5" matches String.valueOf(5), but "05" would not.
                 */
                private String day;//几号，与 String.valueOf(i) 比较
                /**
                 * Only 1 marks today; the default 0 does not.
                 */
                private int istoday;//1今天

                public String getDay() {
                    return day;
                }

                public void setDay(String day) {
                    this.day = day;
                }

                public int getIstoday() {
                    return istoday;
                }

                public void setIstoday(int istoday) {
                    this.istoday = istoday;
                }
            }

            public static class CourselistBean {

                /**
                 * A String here, while LivelistBean.id is an int, so one of them must be converted
                 * before the two are compared.
                 */
                private String id;//课程id
                private String cover;//封面
                private String title;//标题
                private String desc;//描述
                /**
                 * For a percentage, parse it and scale by 100, so "0.5" gives 50.
                 */
                private String study_speed;//学习进度，小数，如 0.35

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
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

                public String getStudy_speed() {
                    return study_speed;
                }

                public void setStudy_speed(String study_speed) {
                    this.study_speed = study_speed;
                }
            }

            /**
             * Each field goes into the constructor of the top-level LivelistBean, which fixes its type.
             */
            public static class LivelistBean {

                /**
                 * An int, unlike CourselistBean.id, which is a String.
                 */
                private int id;//课程id
                private int islive;//直播状态
                /**
                 * Any other value, including the default 0, is neither kind.
                 */
                private int type;//1荐课  2精讲课
                private String title;//标题
                private String cover;//封面
                private String desc;//描述
                /**
                 * An int here but a String in CardABean's TodaylivelistBean.
                 */
                private int ali_videoid;//视频id
                /**
                 * The text form of the start, kept beside the numeric starttimes.
                 */
                private String starttime;//直播开始时间
                /**
                 * A long while id is an int, so widen id before comparing the two.
                 */
                private long course_id;//所属课程id
                private String liveplayurl;//直播地址
                /**
                 * Only 1 means bought; the default 0 reads as not bought.
                 */
                private int isbuy;//1已购买  0未购买
                /**
                 * If it holds seconds, as CardABean's starttimes does, multiply by 1000L rather
                 * than 1000 when converting to milliseconds, to avoid int overflow.
                 */
                private int starttimes;//开始时间的时间撮
                /**
                 * An int, so turn it into text before setText, which would otherwise treat the
                 * number as a resource id.
                 */
                private int looknum;//已学习人数

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getIslive() {
                    return islive;
                }

                public void setIslive(int islive) {
                    this.islive = islive;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public int getAli_videoid() {
                    return ali_videoid;
                }

                public void setAli_videoid(int ali_videoid) {
                    this.ali_videoid = ali_videoid;
                }

                public String getStarttime() {
                    return starttime;
                }

                public void setStarttime(String starttime) {
                    this.starttime = starttime;
                }

                public long getCourse_id() {
                    return course_id;
                }

                public void setCourse_id(long course_id) {
                    this.course_id = course_id;
                }

                public String getLiveplayurl() {
                    return liveplayurl;
                }

                public void setLiveplayurl(String liveplayurl) {
                    this.liveplayurl = liveplayurl;
                }

                public int getIsbuy() {
                    return isbuy;
                }

                public void setIsbuy(int isbuy) {
                    this.isbuy = isbuy;
                }

                public int getStarttimes() {
                    return starttimes;
                }

                public void setStarttimes(int starttimes) {
                    this.starttimes = starttimes;
                }

                public int getLooknum() {
                    return looknum;
                }

                public void setLooknum(int looknum) {
                    this.looknum = looknum;
                }
            }
        }
    }
}
