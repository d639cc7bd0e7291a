/*
 * Holds the notice-list result: code and message report the outcome, and data wraps a list of
 * notice summaries, each with an id, title, creation time and a read flag. Reading goes through
 * getData().getList() and then each entry; no method filters or sorts entries, so their order is
 * whatever was set.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 消息列表 /index/getnoticelist
 */
public class NoticeListBean {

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

            private String id;//消息id
            private String title;//标题
            private String create_time;//时间
            /**
             * Only 1 is noted as read; an entry whose flag was never set holds 0, which falls on
             * the unread side of a test against 1.
             */
            private int isview;//1已读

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

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getIsview() {
                return isview;
            }

            public void setIsview(int isview) {
                this.isview = isview;
            }
        }
    }
}
