/*
 * Holds the category response for one course group: an envelope with code and message, a DataBean
 * with a list, and entries that pair an int type with a display title. Accessors only store and
 * return fields.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 教师资格分类 /course/getzgcoursetype
 */
public class GetcourseypeBean {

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

        public static class ListBean {

            /**
             * type is an int, so an entry that lacks it reads 0, and that 0 is passed on like any
             * other type value.
             */
            private int type;//分类，传给 JszgFragment
            /**
             * Title and type are independent fields, and nothing here keeps them consistent.
             */
            private String title;//分类名称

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
        }
    }
}
