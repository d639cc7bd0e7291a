/*
 * Holds an address-list response: code and message, then data.list with one ListBean per address.
 * The classes have only getters and setters. Object fields stay null and int fields 0 until they
 * are set, so callers check getData() and getList() before walking the list.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 收货地址列表 /user/getuseraddresslist
 */
public class AddresslistBean {

    private int code;//0 成功，10006 未登录或token失效
    private String message;
    /**
     * Null until set; check it before calling getList.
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

    /**
     * Static nested, so it can be created without an AddresslistBean instance.
     */
    public static class DataBean {

        /**
         * Can be null until set, or an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;//地址id，传给设为默认和删除
            private String receiver_name;//收货人
            private String receiver_phone;//手机号
            /**
             * Area and detailed address are separate fields, so a full address line needs both
             * joined.
             */
            private String receiver_area;//省市区
            private String receiver_address;//详细地址
            /**
             * Any value other than 1, including the default 0, reads as not the default address.
             */
            private int isdefault;//1默认地址

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getReceiver_name() {
                return receiver_name;
            }

            public void setReceiver_name(String receiver_name) {
                this.receiver_name = receiver_name;
            }

            public String getReceiver_phone() {
                return receiver_phone;
            }

            public void setReceiver_phone(String receiver_phone) {
                this.receiver_phone = receiver_phone;
            }

            public String getReceiver_area() {
                return receiver_area;
            }

            public void setReceiver_area(String receiver_area) {
                this.receiver_area = receiver_area;
            }

            public String getReceiver_address() {
                return receiver_address;
            }

            public void setReceiver_address(String receiver_address) {
                this.receiver_address = receiver_address;
            }

            public int getIsdefault() {
                return isdefault;
            }

            public void setIsdefault(int isdefault) {
                this.isdefault = isdefault;
            }
        }
    }
}
