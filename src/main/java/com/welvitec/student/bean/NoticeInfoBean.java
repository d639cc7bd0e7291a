/*
 * Holds one notice's detail result: code and message give the outcome, and data carries the
 * notice's title, content and creation time, all as Strings.
 */
package com.welvitec.student.bean;

/**
 * 消息详情 /index/getnoticeinfo
 */
public class NoticeInfoBean {

    /**
     * An unset code reads as 0, which matches the success value.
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

        private String title;//标题
        /**
         * Content and time are stored exactly as received; nothing here formats or trims them, so
         * display code gets the raw text.
         */
        private String content;//内容
        private String create_time;//时间

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
