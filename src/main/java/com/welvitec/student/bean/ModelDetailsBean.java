/*
 * Holds the mock exam detail response: an envelope with code and message and one DataBean of
 * display fields for a single paper. Unlike most beans here it has no list, so the whole payload
 * sits flat one level below the envelope. Accessors only store and return fields.
 */
package com.welvitec.student.bean;

/**
 * 模考详情 /question/ExamPaperInfo
 */
public class ModelDetailsBean {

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

        private String title;//标题
        private String starttime;//考试时间
        private String type_txt;//类型
        private String categoryid_txt;//科目
        /**
         * questiontotal is an int but score is a String, so the total score must be parsed before
         * any arithmetic, while the question count can be used directly.
         */
        private int questiontotal;//题数
        private String score;//总分
        /**
         * Because duration is an int, division truncates: 95 / 60 gives 1, and the remainder 35 is
         * kept only by 95 % 60. An unset duration reads 0.
         */
        private int duration;//时长，做整数运算

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getType_txt() {
            return type_txt;
        }

        public void setType_txt(String type_txt) {
            this.type_txt = type_txt;
        }

        public String getCategoryid_txt() {
            return categoryid_txt;
        }

        public void setCategoryid_txt(String categoryid_txt) {
            this.categoryid_txt = categoryid_txt;
        }

        public int getQuestiontotal() {
            return questiontotal;
        }

        public void setQuestiontotal(int questiontotal) {
            this.questiontotal = questiontotal;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }
}
