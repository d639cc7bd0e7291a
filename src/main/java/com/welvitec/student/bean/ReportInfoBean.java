/*
 * Maps the monthly report detail response: a status code and message around one DataBean with the
 * user's avatar, nickname, rank and the time figures used for comparison.
 */
package com.welvitec.student.bean;

/**
 * 月度报告详情 /user/getstudyreportinfo
 */
public class ReportInfoBean {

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

        private String avatar;//头像
        private String nickname;//昵称
        /**
         * Defaults to 0 when absent, which would read as rank 0 rather than as missing.
         */
        private int sort;//名次
        /**
         * Kept as text, so a value such as a percentage arrives as the response formats it and
         * must be parsed before any arithmetic.
         */
        private String rate;//超过的百分比
        /**
         * The three durations are all Strings, so comparing the user's time with the average or
         * with the top time needs parsing them into numbers first; this class does not fix their
         * unit.
         */
        private String study_time;//学习时长
        private String average;//平均时长
        private String onestudytime;//第一名时长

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

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getStudy_time() {
            return study_time;
        }

        public void setStudy_time(String study_time) {
            this.study_time = study_time;
        }

        public String getAverage() {
            return average;
        }

        public void setAverage(String average) {
            this.average = average;
        }

        public String getOnestudytime() {
            return onestudytime;
        }

        public void setOnestudytime(String onestudytime) {
            this.onestudytime = onestudytime;
        }
    }
}
