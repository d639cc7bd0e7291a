/*
 * Holds the latest-mock-exam result: code and message report the outcome, and data gives the
 * exam's title, start time, id, explanation text and a sign-up summary. The sign-up summary pairs
 * a list of avatar strings with a count, and nothing ties the count to the list length, e.g. num
 * 120 may arrive with five avatars.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 最新模考 /question/ExamPaperLatest
 */
public class PaperLatestBean {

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
        /**
         * Carried as a String, so passing it where a number is expected needs a parse.
         */
        private String courseid;//试卷id
        /**
         * Splitting on real line-break characters leaves the text as one piece; the split has to
         * match the backslash-r backslash-n text itself.
         */
        private String explain;//说明，各行以字面的 \r\n 分隔
        private UserBean user;//报名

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

        public String getCourseid() {
            return courseid;
        }

        public void setCourseid(String courseid) {
            this.courseid = courseid;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {

            private List<String> avatar;//报名学员头像
            private int num;//报名人数

            public List<String> getAvatar() {
                return avatar;
            }

            public void setAvatar(List<String> avatar) {
                this.avatar = avatar;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
