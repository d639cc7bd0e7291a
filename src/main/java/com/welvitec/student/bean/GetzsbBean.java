/*
 * Holds the landing-page response used by two course sections: an envelope with code and message,
 * a DataBean, and under it one ListBean object that groups three lists for banners, live sessions
 * and courses. Each list element has its own nested type. Every accessor only stores or returns a
 * field, so the null check at each level is left to the caller. A caller walks getData().getList()
 * and then picks one of the three lists, which are independent and may differ in length.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 专升本 /course/getzsbindex、教师资格 /course/getzgindex
 */
public class GetzsbBean {

    /**
     * An unset code reads 0, the same value as success.
     */
    private int code;//0 成功，10006 未登录或token失效
    private String message;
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
         * Despite its name, list holds a single ListBean object, not a List; the actual lists sit
         * one level down inside it.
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
             * Each of the three lists is null until set; none is created empty here.
             */
            private List<BannerlistBean> bannerlist;//轮播图
            private List<LivelistBean> livelist;//直播
            private List<CourselistBean> courselist;//课程

            public List<BannerlistBean> getBannerlist() {
                return bannerlist;
            }

            public void setBannerlist(List<BannerlistBean> bannerlist) {
                this.bannerlist = bannerlist;
            }

            public List<LivelistBean> getLivelist() {
                return livelist;
            }

            public void setLivelist(List<LivelistBean> livelist) {
                this.livelist = livelist;
            }

            public List<CourselistBean> getCourselist() {
                return courselist;
            }

            public void setCourselist(List<CourselistBean> courselist) {
                this.courselist = courselist;
            }

            /**
             * A banner carries only an image address; no target or id is stored with it.
             */
            public static class BannerlistBean {

                private String picurl;//图片地址

                public String getPicurl() {
                    return picurl;
                }

                public void setPicurl(String picurl) {
                    this.picurl = picurl;
                }
            }

            /**
             * A live entry describes one section, not a course: id is the section's id and
             * course_id names the course it belongs to, so code that needs the owning course must
             * read course_id, not id.
             */
            public static class LivelistBean {

                private String id;//课时id
                /**
                 * islive and liveplayurl are separate signals: an entry can carry islive 1 with a
                 * null play address, and under the rule noted on liveplayurl that entry is not
                 * streaming yet. An unset islive reads 0.
                 */
                private int islive;//1直播
                private String liveplayurl;//直播地址，不为null即直播中
                private String ali_videoid;//视频id
                /**
                 * Display fields are plain strings with no fallback, so a missing one stays null.
                 */
                private String cover;//封面
                private String title;//标题
                private String desc;//描述
                private String course_id;//所属课程id

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getIslive() {
                    return islive;
                }

                public void setIslive(int islive) {
                    this.islive = islive;
                }

                public String getLiveplayurl() {
                    return liveplayurl;
                }

                public void setLiveplayurl(String liveplayurl) {
                    this.liveplayurl = liveplayurl;
                }

                public String getAli_videoid() {
                    return ali_videoid;
                }

                public void setAli_videoid(String ali_videoid) {
                    this.ali_videoid = ali_videoid;
                }

                public String getCourse_id() {
                    return course_id;
                }

                public void setCourse_id(String course_id) {
                    this.course_id = course_id;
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
            }

            /**
             * Has the same six fields as GetcourselistBean's ListBean but is a separate type, so
             * an adapter written for one cannot take the other without copying fields.
             */
            public static class CourselistBean {

                private String id;//课程id
                private String cover;//封面
                private String title;//标题
                private String desc;//描述
                /**
                 * pay_num is an int and price a String; an unset count reads 0 and an unset price
                 * stays null.
                 */
                private String price;//价格
                private int pay_num;//报名人数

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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public int getPay_num() {
                    return pay_num;
                }

                public void setPay_num(int pay_num) {
                    this.pay_num = pay_num;
                }
            }
        }
    }
}
