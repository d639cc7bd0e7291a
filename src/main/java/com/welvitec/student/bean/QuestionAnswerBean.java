/*
 * Holds the result of submitting a practice set: code and message report the outcome, and data
 * wraps a single summary object with scores, counts and a per-question-type breakdown. Scores
 * arrive as Strings while counts are ints, so a score can be shown as received but any arithmetic
 * needs parsing. Reading goes through getData().getList() for the summary, then getOptionInfo()
 * for one entry per question type.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 练习交卷 /question/postQuestionAnswer
 */
public class QuestionAnswerBean {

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
         * Despite its name, list holds one summary object, not an array.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Score and full score are Strings, e.g. "72" of "100"; getting a percentage from them
             * means parsing both and guarding against a full score of zero.
             */
            private String sumScore;//得分
            private String allScore;//总分
            /**
             * Counts are ints; nothing here checks that correctTotal plus errorTotal equals
             * questiontotal, e.g. 10 questions with 7 right and 2 wrong are kept as given.
             */
            private int questiontotal;//题数
            private int correctTotal;//答对
            private int errorTotal;//答错
            private List<OptionInfoBean> optionInfo;//各题型统计

            public String getSumScore() {
                return sumScore;
            }

            public void setSumScore(String sumScore) {
                this.sumScore = sumScore;
            }

            public String getAllScore() {
                return allScore;
            }

            public void setAllScore(String allScore) {
                this.allScore = allScore;
            }

            public int getQuestiontotal() {
                return questiontotal;
            }

            public void setQuestiontotal(int questiontotal) {
                this.questiontotal = questiontotal;
            }

            public int getCorrectTotal() {
                return correctTotal;
            }

            public void setCorrectTotal(int correctTotal) {
                this.correctTotal = correctTotal;
            }

            public int getErrorTotal() {
                return errorTotal;
            }

            public void setErrorTotal(int errorTotal) {
                this.errorTotal = errorTotal;
            }

            public List<OptionInfoBean> getOptionInfo() {
                return optionInfo;
            }

            public void setOptionInfo(List<OptionInfoBean> optionInfo) {
                this.optionInfo = optionInfo;
            }

            public static class OptionInfoBean {

                private String typeid_text;//题型
                private int total;//题数
                private int correct;//答对
                /**
                 * A fraction, not a percent: 7 correct of 10 arrives as 0.7, so showing 70% means
                 * multiplying by 100; the value is stored as given, not computed from total and
                 * correct.
                 */
                private double rate;//正确率，小数

                public String getTypeid_text() {
                    return typeid_text;
                }

                public void setTypeid_text(String typeid_text) {
                    this.typeid_text = typeid_text;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public int getCorrect() {
                    return correct;
                }

                public void setCorrect(int correct) {
                    this.correct = correct;
                }

                public double getRate() {
                    return rate;
                }

                public void setRate(double rate) {
                    this.rate = rate;
                }
            }
        }
    }
}
