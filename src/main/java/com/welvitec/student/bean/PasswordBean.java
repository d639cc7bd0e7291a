/*
 * Holds the login result shared by password and SMS-code login: code and message report the
 * outcome, and data carries the session token. The token means something only when code is 0, and
 * data stays null if the response lacks it, so getData() needs a null check before getSsotoken().
 */
package com.welvitec.student.bean;

/**
 * 登录 /user/passwordlogin、/user/smscodelogin
 */
public class PasswordBean {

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

        private String ssotoken;//token

        public String getSsotoken() {
            return ssotoken;
        }

        public void setSsotoken(String ssotoken) {
            this.ssotoken = ssotoken;
        }
    }
}
