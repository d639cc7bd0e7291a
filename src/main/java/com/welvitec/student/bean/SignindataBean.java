/*
 * Maps the check-in task response in three levels: the status wrapper, a list of day entries, and
 * within each day a list of JobBean tasks with required and completed counts and a reward. Every
 * level except the counts can be null when its key is absent, so walking data, list and job needs
 * a null check at each step.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 打卡任务 /user/getsignindata
 */
public class SignindataBean {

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

        private List<ListBean> list;//按日期

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private List<JobBean> job;//任务

            public List<JobBean> getJob() {
                return job;
            }

            public void setJob(List<JobBean> job) {
                this.job = job;
            }

            public static class JobBean {

                /**
                 * need_num and complete_num are both int and default to 0, so a task missing both
                 * reads as 0 of 0; a progress ratio complete_num / need_num then divides by zero,
                 * and in int arithmetic 3 / 5 gives 0, so cast to double first.
                 */
                private int need_num;//需完成
                private int complete_num;//已完成
                private String title;//任务
                private String reward;//奖励

                public int getNeed_num() {
                    return need_num;
                }

                public void setNeed_num(int need_num) {
                    this.need_num = need_num;
                }

                public int getComplete_num() {
                    return complete_num;
                }

                public void setComplete_num(int complete_num) {
                    this.complete_num = complete_num;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getReward() {
                    return reward;
                }

                public void setReward(String reward) {
                    this.reward = reward;
                }
            }
        }
    }
}
