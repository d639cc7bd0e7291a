/*
 * Maps the today's-study response into nested beans: the status wrapper holds DataBean, whose list
 * field is a single ListBean object rather than a collection. That object splits into
 * ListendataBean for time and day totals and RankingdataBean for the ranking. RankingdataBean
 * holds both the ranking list of other learners and one MyrankingBean for the current user. Each
 * nested object is null when its key is absent, so reading a value such as the streak means
 * checking data, list and listendata in turn.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 今日学习 /user/getstudydata
 */
public class StudyDataBean {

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
         * Despite its name the type is ListBean, not a List, so callers read its getters directly
         * without indexing.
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
             * The two halves are read separately; one can be null while the other is present.
             */
            private ListendataBean listendata;//学习时长
            private RankingdataBean rankingdata;//学习排名

            public ListendataBean getListendata() {
                return listendata;
            }

            public void setListendata(ListendataBean listendata) {
                this.listendata = listendata;
            }

            public RankingdataBean getRankingdata() {
                return rankingdata;
            }

            public void setRankingdata(RankingdataBean rankingdata) {
                this.rankingdata = rankingdata;
            }

            public static class ListendataBean {

                /**
                 * Total time is a String while the day counts are ints, so the time can be shown
                 * as sent, while the day counts fall back to 0 when absent.
                 */
                private String totaltime;//累计学习时长
                private int totalday;//累计学习天数
                /**
                 * Defaults to 0 when absent, which shows as a zero-day streak rather than as
                 * missing data.
                 */
                private int lianxu;//连续学习天数

                public String getTotaltime() {
                    return totaltime;
                }

                public void setTotaltime(String totaltime) {
                    this.totaltime = totaltime;
                }

                public int getTotalday() {
                    return totalday;
                }

                public void setTotalday(int totalday) {
                    this.totalday = totalday;
                }

                public int getLianxu() {
                    return lianxu;
                }

                public void setLianxu(int lianxu) {
                    this.lianxu = lianxu;
                }
            }

            public static class RankingdataBean {

                /**
                 * Null when absent; entries keep the order received, since nothing here sorts
                 * them.
                 */
                private List<RankinglistBean> rankinglist;//排行
                private MyrankingBean myranking;//我的排名

                public List<RankinglistBean> getRankinglist() {
                    return rankinglist;
                }

                public void setRankinglist(List<RankinglistBean> rankinglist) {
                    this.rankinglist = rankinglist;
                }

                public MyrankingBean getMyranking() {
                    return myranking;
                }

                public void setMyranking(MyrankingBean myranking) {
                    this.myranking = myranking;
                }

                public static class RankinglistBean {

                    private String avatar;//头像
                    private String nickname;//昵称
                    /**
                     * Here totaltimes holds a duration, while the identically shaped MyrankingBean
                     * uses the same key for a rank; keep the two classes apart so each field keeps
                     * its own meaning.
                     */
                    private String totaltimes;//学习时长

                    public String getAvatar() {
                        return avatar;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    public String getNickname() {
                        return nickname;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }

                    public String getTotaltimes() {
                        return totaltimes;
                    }

                    public void setTotaltimes(String totaltimes) {
                        this.totaltimes = totaltimes;
                    }
                }

                public static class MyrankingBean {

                    private String avatar;//头像
                    private String nickname;//昵称
                    private String totaltimes;//我的名次（页面 tvMingci 显示它）

                    public String getAvatar() {
                        return avatar;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    public String getNickname() {
                        return nickname;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }

                    public String getTotaltimes() {
                        return totaltimes;
                    }

                    public void setTotaltimes(String totaltimes) {
                        this.totaltimes = totaltimes;
                    }
                }
            }
        }
    }
}
