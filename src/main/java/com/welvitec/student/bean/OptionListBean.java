/*
 * Holds the option lists for student type and education level: code and message report the
 * outcome, and data carries two separate lists of id and name pairs. The two item classes have the
 * same shape but are distinct types, so one list cannot be assigned to the other even though their
 * entries look alike.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 学员类型和学历选项 /user/getaddressoptionlist
 */
public class OptionListBean {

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
         * Either list stays null if never set, so a picker built from them needs a null check
         * before reading its size.
         */
        private List<StudenttypeBean> studenttype;//学员类型
        private List<EducationBean> education;//学历

        public List<StudenttypeBean> getStudenttype() {
            return studenttype;
        }

        public void setStudenttype(List<StudenttypeBean> studenttype) {
            this.studenttype = studenttype;
        }

        public List<EducationBean> getEducation() {
            return education;
        }

        public void setEducation(List<EducationBean> education) {
            this.education = education;
        }

        public static class StudenttypeBean {

            /**
             * Id and name are both Strings and nothing links them; matching a chosen name back to
             * its id means finding the entry in this list.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class EducationBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
