/*
 * Holds the avatar upload response, whose data carries the new avatar URL.
 */
package com.welvitec.student.bean;

/**
 * 上传头像 /user/changeAvatar
 */
public class AvatarResultBean {

    private int code;//0 成功，10006 未登录或token失效
    private String message;
    /**
     * Null until set; check it before calling getAvatar.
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

    public static class DataBean {

        private String avatar;//新头像地址

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
