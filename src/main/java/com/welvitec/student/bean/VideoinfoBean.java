/*
 * Maps the lesson video response: a status wrapper around DataBean with a source type, a video id,
 * a live play address, a cover, a title and two teacher lists, one of ids and one of TeacherBean
 * objects holding nicknames.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 课时视频 /course/getvideoinfo
 */
public class VideoinfoBean {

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
         * A String, so test it with "1".equals(type), which also stays false on null instead of
         * throwing; == would compare references.
         */
        private String type;//"1"非直播来源
        /**
         * A video id and a live address are kept side by side; either may be null when its key is
         * absent.
         */
        private String ali_videoid;//视频id
        private String liveplayurl;//直播地址
        /**
         * Nothing here ties teacher_ids to teacher by position, so do not assume the two lists
         * have equal length or matching order.
         */
        private List<String> teacher_ids;//老师id
        private String cover;//封面
        private String title;//标题
        /**
         * Null when absent; each TeacherBean carries only a nickname.
         */
        private List<TeacherBean> teacher;//老师

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAli_videoid() {
            return ali_videoid;
        }

        public void setAli_videoid(String ali_videoid) {
            this.ali_videoid = ali_videoid;
        }

        public String getLiveplayurl() {
            return liveplayurl;
        }

        public void setLiveplayurl(String liveplayurl) {
            this.liveplayurl = liveplayurl;
        }

        public List<String> getTeacher_ids() {
            return teacher_ids;
        }

        public void setTeacher_ids(List<String> teacher_ids) {
            this.teacher_ids = teacher_ids;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<TeacherBean> getTeacher() {
            return teacher;
        }

        public void setTeacher(List<TeacherBean> teacher) {
            this.teacher = teacher;
        }

        public static class TeacherBean {

            private String nickname;//昵称

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
