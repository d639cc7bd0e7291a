/*
 * Maps the practice-history response: a status code and message around a list of records, each
 * with its name, creation time and answered and total counts.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 做题记录 /question/HistoryList
 */
public class RecordBean {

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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;//记录id
            private String name;//名称
            /**
             * Kept as the raw text sent in the response; nothing here parses it, so sorting or
             * comparing dates needs parsing first.
             */
            private String create_time;//日期
            /**
             * Both counts are primitive int, so == compares their values, e.g. 20 == 20 is true;
             * turning them into Integer would make == compare references and fail for values above
             * 127.
             */
            private int finishnum;//已答，与 questiontotal 用 == 比较
            private int questiontotal;//题数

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

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getFinishnum() {
                return finishnum;
            }

            public void setFinishnum(int finishnum) {
                this.finishnum = finishnum;
            }

            public int getQuestiontotal() {
                return questiontotal;
            }

            public void setQuestiontotal(int questiontotal) {
                this.questiontotal = questiontotal;
            }
        }
    }
}
