/*
 * Maps only the status code and message of the study-type response; it has no data field, so
 * nothing beyond these two values is kept.
 */
package com.welvitec.student.bean;

/**
 * 专业列表 /course/getStudyType，只读 code，data.list 由 org.json 解析
 */
public class StudyTypeBean {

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
