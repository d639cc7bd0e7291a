/*
 * Holds a question-list response as nested beans: the outer object carries the status code and
 * message, DataBean wraps the question list, and each ListBean question owns its OptionsBean
 * choices. Beside the fields that come with the response, DataBean and ListBean also carry
 * client-side state such as the user's answer, a correctness flag and a position number, set
 * through the same setters. Every setter stores the given reference as is and every getter returns
 * that same reference, so a list taken from a getter and then changed also changes the bean.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 试题 /question/getQuestionList、/question/getPaperAnalysis
 */
public class RealPaperBean {

    /**
     * An unset code stays 0, which is the same value the success case uses, so a response without
     * this key cannot be told apart from success by this field alone.
     */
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
         * Null when the key is absent, so check it before iterating.
         */
        private List<ListBean> list;//试题
        private String questiontypeid;//答题卡按题型分组时使用，不由服务器返回

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getQuestiontypeid() {
            return questiontypeid;
        }

        public void setQuestiontypeid(String questiontypeid) {
            this.questiontypeid = questiontypeid;
        }

        public static class ListBean {

            private String id;//试题id
            /**
             * Held as a String, so compare with equals, e.g. "2".equals(typeid), since == on
             * Strings compares references.
             */
            private String typeid;//1单选 2多选 3判断 4材料分析 5不定项 6填空 7问答
            private String question;//题干 html
            /**
             * The key letters run together with no separator, so to match it to options, test
             * whether it contains an option's key: for AC, keys A and C match and B does not.
             */
            private String answer;//答案，如 AC
            private String analysis;//解析
            /**
             * A double, so a half-point score such as 1.5 is kept; an absent score reads 0.0.
             */
            private double score;//分值
            /**
             * Any value other than 1, including the default 0, means not collected.
             */
            private int is_collect;//1已收藏
            private List<OptionsBean> options;//选项
            private String userAnswer;//用户的答案，不由服务器返回
            private boolean shortAnswerFinish;//问答题已作答，不由服务器返回
            /**
             * Defaults to false, so through this flag alone a question not yet graded looks the
             * same as a wrong one.
             */
            private boolean correct;//是否答对，不由服务器返回
            /**
             * Defaults to 0 until a number is assigned.
             */
            private int positionnumber;//题号，不由服务器返回

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTypeid() {
                return typeid;
            }

            public void setTypeid(String typeid) {
                this.typeid = typeid;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getAnalysis() {
                return analysis;
            }

            public void setAnalysis(String analysis) {
                this.analysis = analysis;
            }

            public double getScore() {
                return score;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            public void setOptions(List<OptionsBean> options) {
                this.options = options;
            }

            public String getUserAnswer() {
                return userAnswer;
            }

            public void setUserAnswer(String userAnswer) {
                this.userAnswer = userAnswer;
            }

            public boolean isShortAnswerFinish() {
                return shortAnswerFinish;
            }

            public void setShortAnswerFinish(boolean shortAnswerFinish) {
                this.shortAnswerFinish = shortAnswerFinish;
            }

            public boolean isCorrect() {
                return correct;
            }

            public void setCorrect(boolean correct) {
                this.correct = correct;
            }

            public int getPositionnumber() {
                return positionnumber;
            }

            public void setPositionnumber(int positionnumber) {
                this.positionnumber = positionnumber;
            }

            public static class OptionsBean {

                private String key;//A B C D
                private String value;//选项内容
                /**
                 * Boxed Integer, so it is null until set; unboxing it, as in getCorrect() == 1,
                 * throws NullPointerException, so use Integer.valueOf(1).equals(getCorrect()) or
                 * check for null first.
                 */
                private Integer correct;//1正确答案，由 answer 算出
                /**
                 * Text, so it holds whatever formatting the response sends; parse it before doing
                 * arithmetic.
                 */
                private String selectrate;//选择率

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public Integer getCorrect() {
                    return correct;
                }

                public void setCorrect(Integer correct) {
                    this.correct = correct;
                }

                public String getSelectrate() {
                    return selectrate;
                }

                public void setSelectrate(String selectrate) {
                    this.selectrate = selectrate;
                }
            }
        }
    }
}
