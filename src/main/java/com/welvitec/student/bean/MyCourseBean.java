/*
 * Holds the user's course list response: an envelope with code and message, a DataBean that wraps
 * one list, and items with a course's id, cover, title, description and study progress. Accessors
 * only store and return fields, and getList hands back the stored list itself.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 我的课程 /user/getmycourselist
 */
public class MyCourseBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Items carry no price or enrolment count, unlike the course list items.
         */
        public static class ListBean {

            private String id;//课程id
            private String cover;//封面
            private String title;//标题
            private String desc;//描述
            /**
             * Progress is text and must be parsed before use: "0.35" parses to 0.35, and 0.35 ×
             * 100 gives 35 for a percentage. Double.parseDouble throws on a null or non-numeric
             * value, so the parsing code has to guard against both.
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
    }
}
