/*
 * Maps the study goal response: a status wrapper around DataBean with the target day count and the
 * daily study minutes.
 */
package com.welvitec.student.bean;

/**
 * 学习目标 /user/getstudyplan
 */
public class StudyPlanBean {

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
         * Both goal values are Strings, so a goal such as 30 days or 60 minutes must go through
         * Integer.parseInt before arithmetic, which throws NumberFormatException on null or empty
         * text.
         */
        private String study_day_plan;//目标天数
        private String study_plan_time;//每天学习分钟

        public String getStudy_day_plan() {
            return study_day_plan;
        }

        public void setStudy_day_plan(String study_day_plan) {
            this.study_day_plan = study_day_plan;
        }

        public String getStudy_plan_time() {
            return study_plan_time;
        }

        public void setStudy_plan_time(String study_plan_time) {
            this.study_plan_time = study_plan_time;
        }
    }
}
