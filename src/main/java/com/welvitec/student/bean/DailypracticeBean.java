/*
 * Holds a list response shared by two question endpoints: an envelope with code and message, a
 * DataBean that wraps one list, and items that each have an id and a name. Accessors only store
 * and return fields.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 每日一练 /question/DayPractise、高频考点 /question/MustBank
 */
public class DailypracticeBean {

    private int code;//0 成功，10006 未登录或token失效
    private String message;
    /**
     * data wraps the list in one more object, so items are reached as getData().getList().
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Both item fields are plain strings, and an item with no id makes getId() return
             * null.
             */
            private String id;//作为nodeid传给做题页，做题页用 getStringExtra 读取
            private String name;//名称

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
