/*
 * Maps the mock-paper response: the status wrapper holds a list of years, and each year holds
 * ChildrenBean papers with id, title, question count and correct count. Lists at both levels stay
 * null if their key is absent.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 模拟试卷 /question/TestPaper
 */
public class SimulationBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Text, not a number, so years keep the order of the list as received unless they are
             * parsed and sorted.
             */
            private String year;//年份
            private List<ChildrenBean> children;//试卷

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public static class ChildrenBean {

                private String id;//试卷id，作为nodeid传给做题页
                private String title;//标题
                /**
                 * Defaults to 0 when absent, so divide by it only after checking that it is
                 * positive.
                 */
                private int questiontotal;//题数
                /**
                 * Unlike questiontotal, which is an int, this is a String, so a display such as
                 * 12/50 can join it directly, but any score or percentage needs Integer.parseInt
                 * first, which throws NumberFormatException on null or non-numeric text.
                 */
                private String correctTotal;//答对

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

                public int getQuestiontotal() {
                    return questiontotal;
                }

                public void setQuestiontotal(int questiontotal) {
                    this.questiontotal = questiontotal;
                }

                public String getCorrectTotal() {
                    return correctTotal;
                }

                public void setCorrectTotal(String correctTotal) {
                    this.correctTotal = correctTotal;
                }
            }
        }
    }
}
