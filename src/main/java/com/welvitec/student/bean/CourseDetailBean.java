/*
 * Holds the course detail response as nested value objects: an envelope with a status code, a
 * message and one DataBean. The DataBean holds the course fields plus two lists, chapters and
 * teachers, and each chapter has its own list of sections. Every accessor only stores or returns a
 * field, with no checks, defaults or copies, so a caller reads the tree top-down and must test
 * each level for null itself. Fields that are never set keep Java's defaults: null for objects and
 * 0 for ints.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 课程详情 /course/getcourseinfo
 */
public class CourseDetailBean {

    /**
     * An int defaults to 0, so an envelope whose code was never set reads the same as a success;
     * check data for null as well before using it.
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

        private String id;//课程id
        private String title;//标题
        private String cover;//封面
        private String desc;//描述
        private String opendate;//开课时间
        private int pay_num;//报名人数
        /**
         * Price is text, so a string comparison for a free course matches only "0.00" exactly; "0"
         * or "0.0" are not equal to it as strings.
         */
        private String price;//价格，"0.00"为免费课程
        private String endtime;//课程有效截止日期
        private int totalsesection;//总课时
        /**
         * An unset isbuy reads 0, the not-bought value.
         */
        private int isbuy;//1已购买  0未购买
        private String context;//课程介绍 html
        private List<ChapterlistBean> chapterlist;//章节
        private List<TeacherlistBean> teacherlist;//老师

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getOpendate() {
            return opendate;
        }

        public void setOpendate(String opendate) {
            this.opendate = opendate;
        }

        public int getPay_num() {
            return pay_num;
        }

        public void setPay_num(int pay_num) {
            this.pay_num = pay_num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public int getTotalsesection() {
            return totalsesection;
        }

        public void setTotalsesection(int totalsesection) {
            this.totalsesection = totalsesection;
        }

        public int getIsbuy() {
            return isbuy;
        }

        public void setIsbuy(int isbuy) {
            this.isbuy = isbuy;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        /**
         * Returns the stored list itself, not a copy, so a change made through it is seen by every
         * holder of this DataBean; getTeacherlist works the same way.
         */
        public List<ChapterlistBean> getChapterlist() {
            return chapterlist;
        }

        public void setChapterlist(List<ChapterlistBean> chapterlist) {
            this.chapterlist = chapterlist;
        }

        public List<TeacherlistBean> getTeacherlist() {
            return teacherlist;
        }

        public void setTeacherlist(List<TeacherlistBean> teacherlist) {
            this.teacherlist = teacherlist;
        }

        /**
         * A chapter here carries only its sections, and each section only an id;
         * CourseVideoListBean's chapter type also carries a chapter name and section titles.
         */
        public static class ChapterlistBean {

            private List<SectionlistBean> sectionlist;//课时

            public List<SectionlistBean> getSectionlist() {
                return sectionlist;
            }

            public void setSectionlist(List<SectionlistBean> sectionlist) {
                this.sectionlist = sectionlist;
            }

            public static class SectionlistBean {

                private String id;//课时id

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * A teacher entry has an avatar and a nickname, both plain strings with no fallback when
         * absent.
         */
        public static class TeacherlistBean {

            private String avatar;//头像
            private String nickname;//昵称

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
