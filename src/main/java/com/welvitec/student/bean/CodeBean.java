/*
 * Holds only the code and message of a response, for calls whose data part is never read, so any
 * body with those two keys fits it.
 */
package com.welvitec.student.bean;

/**
 * 只读取 code 和 message 的返回
 */
public class CodeBean {

    private int code;//0 成功，10006 未登录或token失效
    private String message;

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
}
