/*
 * Holds the payment-order result for one payment method: code and message report the outcome, and
 * data carries a paycode object with six payment values, one of them a sign. The endpoints match
 * those of the sibling PayBean, whose paycode is a single String, so the same response field is an
 * object here and a string there, and each class fits only one shape.
 */
package com.welvitec.student.bean;

/**
 * 微信支付 /user/createcourseorder、/user/repayorder
 */
public class Pay2Bean {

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

        private PaycodeBean paycode;

        public PaycodeBean getPaycode() {
            return paycode;
        }

        public void setPaycode(PaycodeBean paycode) {
            this.paycode = paycode;
        }

        /**
         * All six fields are Strings, timestamp included, so it is passed on as text; converting
         * it to a number is up to the caller.
         */
        public static class PaycodeBean {

            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            /**
             * The sign is kept exactly as received, and nothing here checks it.
             */
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
