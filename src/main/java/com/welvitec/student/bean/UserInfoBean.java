/*
 * Maps the user profile response: a status wrapper around DataBean with avatar, nickname, real
 * name, sex and age.
 */
package com.welvitec.student.bean;

/**
 * 用户信息 /user/getuserinfo
 */
public class UserInfoBean {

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

        /**
         * The three text fields are null when their keys are absent, so check them before showing
         * them.
         */
        private String avatar;//头像
        private String nickname;//昵称
        private String truename;//姓名
        /**
         * Defaults to 0 when absent, which matches neither coded value, so mapping this code to
         * text needs a third, unknown branch.
         */
        private int sex;//1男 2女
        /**
         * Also 0 when absent, so an age of 0 cannot be told apart from a missing one.
         */
        private int age;//年龄

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }
    }
}
