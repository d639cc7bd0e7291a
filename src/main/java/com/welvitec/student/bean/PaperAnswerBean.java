/*
 * Holds the result of submitting a mock exam: code and message report the outcome, and data wraps
 * a list object. ListBean declares no fields, so any detail inside it is dropped, and a caller
 * judges the submission by code and message alone.
 */
package com.welvitec.student.bean;

/**
 * 交卷 /question/postPaperAnswer
 */
public class PaperAnswerBean {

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

        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {
        }
    }
}
