/*
 * Holds the question-bank chapter response. data.list carries an AnswerInfoBean with the user's
 * overall totals and a CatageryInfoBean list with one entry per chapter, each with its done and
 * total counts. The classes only store values, and object fields stay null until set.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 题库章节 /question/CatageryList
 */
public class ChapterBean {

    private int code;//0 成功，10006 未登录或token失效
    private String message;
    /**
     * Null until set; check it before calling getList.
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

        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Null until set, so a screen showing the totals checks it first.
             */
            private AnswerInfoBean answerInfo;//做题统计
            private List<CatageryInfoBean> catageryInfo;//章节列表

            public AnswerInfoBean getAnswerInfo() {
                return answerInfo;
            }

            public void setAnswerInfo(AnswerInfoBean answerInfo) {
                this.answerInfo = answerInfo;
            }

            public List<CatageryInfoBean> getCatageryInfo() {
                return catageryInfo;
            }

            public void setCatageryInfo(List<CatageryInfoBean> catageryInfo) {
                this.catageryInfo = catageryInfo;
            }

            public static class AnswerInfoBean {

                private int all_question_num;//已做题数
                /**
                 * A String, shown as received rather than computed from the counts.
                 */
                private String accuracy;//正确率

                public int getAll_question_num() {
                    return all_question_num;
                }

                public void setAll_question_num(int all_question_num) {
                    this.all_question_num = all_question_num;
                }

                public String getAccuracy() {
                    return accuracy;
                }

                public void setAccuracy(String accuracy) {
                    this.accuracy = accuracy;
                }
            }

            public static class CatageryInfoBean {

                /**
                 * A String, so it is passed on as text even when it holds digits.
                 */
                private String id;//章节id，作为nodeid传给做题页
                private String name;//章节名称
                /**
                 * Together with count it gives progress: 3 done of 12 is 3 * 100 / 12 = 25
                 * percent. A count of 0 must be guarded, because int division by zero throws
                 * ArithmeticException.
                 */
                private int finishcount;//已做
                private int count;//总题数

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getFinishcount() {
                    return finishcount;
                }

                public void setFinishcount(int finishcount) {
                    this.finishcount = finishcount;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }
            }
        }
    }
}
