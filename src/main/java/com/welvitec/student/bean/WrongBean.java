/*
 * Maps a response that groups questions by type: a status wrapper around a list of entries, each
 * giving a question type code, its display name and how many questions it has.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 错题 /question/ErrorList、收藏 /question/CollectList、/question/PaperErrorList
 */
public class WrongBean {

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
             * A String code, so compare it with equals; typeid_text is the readable name to show.
             */
            private String typeid;//题型
            private String typeid_text;//题型名称
            /**
             * An int, so it defaults to 0 when absent; an entry with count 0 still appears in the
             * list if the response includes it.
             */
            private int count;//题数

            public String getTypeid() {
                return typeid;
            }

            public void setTypeid(String typeid) {
                this.typeid = typeid;
            }

            public String getTypeid_text() {
                return typeid_text;
            }

            public void setTypeid_text(String typeid_text) {
                this.typeid_text = typeid_text;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
