/*
 * Holds the payment-order result for the paid and free sign-up paths: code and message report the
 * outcome, and data carries paycode as one String. Only code tells success from failure; paycode
 * is null if the response carries none.
 */
package com.welvitec.student.bean;

/**
 * 支付宝支付和免费报名 /user/createcourseorder、/user/repayorder
 */
public class PayBean {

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

        private String paycode;//支付宝订单串

        public String getPaycode() {
            return paycode;
        }

        public void setPaycode(String paycode) {
            this.paycode = paycode;
        }
    }
}
