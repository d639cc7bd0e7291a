/*
 * Holds the result of the my-mock-exams request through plain getters and setters. Code and
 * message report the outcome, and data nests one summary object whose own list holds the per-exam
 * records. A reader walks getData().getList() to reach the summary (accuracy, speed, rank, score),
 * then calls getList() again for the records, so both levels must be non-null before the second
 * call. No method checks or converts a value; each getter returns the field as last set.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 我的模考 /question/MyExamPaper
 */
public class MymodelBean {

    /**
     * Left unset, code is 0, which is the value noted here for success, so an object whose code
     * was never filled reads as successful.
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
         * Despite its name, list here holds one summary object, not an array; the array of records
         * sits one level further down, inside it.
         */
        private ListBeanX list;

        public ListBeanX getList() {
            return list;
        }

        public void setList(ListBeanX list) {
            this.list = list;
        }

        public static class ListBeanX {

            /**
             * Accuracy, speed and total score arrive as Strings and are kept unparsed, so any
             * arithmetic on them needs a conversion that can fail on non-numeric text.
             */
            private String correctrate;//正确率
            private String answerspeed;//答题速度
            /**
             * The summary rank is an int, and each record below carries its own rank; left unset,
             * both read as 0.
             */
            private int rank;//排名
            private String correctTotal;//得分
            private List<ListBean> list;//模考记录

            public String getCorrectrate() {
                return correctrate;
            }

            public void setCorrectrate(String correctrate) {
                this.correctrate = correctrate;
            }

            public String getAnswerspeed() {
                return answerspeed;
            }

            public void setAnswerspeed(String answerspeed) {
                this.answerspeed = answerspeed;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getCorrectTotal() {
                return correctTotal;
            }

            public void setCorrectTotal(String correctTotal) {
                this.correctTotal = correctTotal;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One mock exam record; score is a String here while rank is an int, the same split as
             * in the summary above.
             */
            public static class ListBean {

                private String id;//模考id
                private String title;//标题
                private String starttime;//考试时间
                private int rank;//排名
                private String score;//得分

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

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

                public int getRank() {
                    return rank;
                }

                public void setRank(int rank) {
                    this.rank = rank;
                }

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }
            }
        }
    }
}
