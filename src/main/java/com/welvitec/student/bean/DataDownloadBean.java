/*
 * Holds the material category response: an envelope, a DataBean with one list, and categories that
 * each have an id, a title and a local selection flag. The server fields and the local flag share
 * one object, so selection state lives on the same items the list shows. That state is lost when
 * the list is replaced with new items from a fresh response.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 资料分类 /course/coursedataclasslist
 */
public class DataDownloadBean {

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

            private String id;//分类id
            private String title;//分类名称
            /**
             * An item never marked keeps the int default 0, meaning unselected; setting 1 marks
             * it, and nothing here clears the other items.
             */
            private int ids;//本地选中状态 1选中，不由服务器返回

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

            public int getIds() {
                return ids;
            }

            public void setIds(int ids) {
                this.ids = ids;
            }
        }
    }
}
