/*
 * Holds a course-attachment response whose data.list has one ListBean per file. Each item pairs
 * the name and download URL with status and progress, which the app fills in while a download
 * runs.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 课程附件 /course/getannexlist
 */
public class AttachsBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String fileurl;//附件下载地址
            private String name;//附件名称
            /**
             * Parsing never sets it, so each item starts at 0 (not downloaded) and moves to 1 and
             * then 2.
             */
            private int status;//本地下载状态 0未下载 1下载中 2已下载，不由服务器返回
            /**
             * For a 2048-byte file with 512 bytes received, progress is 512 * 100 / 2048 = 25;
             * multiply first, because 512 / 2048 in int arithmetic is 0.
             */
            private int progress;//本地下载进度 0-100，不由服务器返回

            public String getFileurl() {
                return fileurl;
            }

            public void setFileurl(String fileurl) {
                this.fileurl = fileurl;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getProgress() {
                return progress;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }
        }
    }
}
