/*
 * Holds the course directory response: an envelope with code and message whose data is a list of
 * chapters. Each chapter has a name and a list of its sections, each given by id and title.
 * Accessors only store and return fields, and lists come back as the same objects, not copies.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 课程目录 /course/getcoursevideolist，data 是数组
 */
public class CourseVideoListBean {

    private int code;//0 成功，10006 未登录或token失效
    private String message;
    /**
     * data is a List here, not a wrapper object, so chapters are read as getData().get(i) with no
     * list holder in between.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String chaptername;//章节名称
        private List<SectionlistBean> sectionlist;//课时

        public String getChaptername() {
            return chaptername;
        }

        public void setChaptername(String chaptername) {
            this.chaptername = chaptername;
        }

        public List<SectionlistBean> getSectionlist() {
            return sectionlist;
        }

        public void setSectionlist(List<SectionlistBean> sectionlist) {
            this.sectionlist = sectionlist;
        }

        /**
         * Sections here add a title to the id that CourseDetailBean's sections carry alone.
         */
        public static class SectionlistBean {

            private String id;//课时id
            private String title;//课时标题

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
        }
    }
}
