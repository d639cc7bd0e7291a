/*
 * Maps the monthly report list response into a status code, a message and a list of report id and
 * title pairs.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 月度报告列表 /user/getstudyreportlist
 */
public class ReportListBean {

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
             * Kept as a primitive int so it can be put into an Intent as an int extra; getIntExtra
             * returns its default value when the extra is missing or of another type, so storing
             * it as a String would break that read.
             */
            private int id;//报告id，详情页用 getIntExtra 读取
            private String title;//标题

            public int getId() {
                return id;
            }

            public void setId(int id) {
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
