/*
 * Carries the study-materials list result: code and message give the outcome, and data holds
 * subjects, each with a title and its own list of downloadable files. Each file entry mixes fields
 * filled from the response with two fields, status and progress, that the comments mark as
 * local-only, so a holder can track download state on the same object it displays. Walk
 * getData().getList(), then call getDatalist() on each subject; any level is null if it was never
 * set.
 */
package com.welvitec.student.bean;

import java.util.List;

/**
 * 资料列表 /course/coursedatalist
 */
public class NewestBean {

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

            private String title;//科目
            private List<DatalistBean> datalist;//资料

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<DatalistBean> getDatalist() {
                return datalist;
            }

            public void setDatalist(List<DatalistBean> datalist) {
                this.datalist = datalist;
            }

            public static class DatalistBean {

                private String id;//资料id
                private String title;//资料名称
                /**
                 * Held as a String, so using the page count as a number needs a parse that can
                 * fail on non-digit text.
                 */
                private String all_class_id;//页数
                /**
                 * Size is a String already in megabytes, e.g. "2.5", so showing it with a unit
                 * means appending MB rather than converting from bytes.
                 */
                private String size;//大小 MB
                private String extensions;//pdf docx ppt
                private String dataurl;//下载地址
                /**
                 * Defaults to 0 on a new object, which matches not downloaded, so entries start in
                 * that state until code sets 1 or 2; nothing here rejects other values.
                 */
                private int status;//本地下载状态 0未下载 1下载中 2已下载，不由服务器返回
                /**
                 * Also starts at 0; the setter stores any int without checking the 0-100 range,
                 * e.g. 150 is kept as is.
                 */
                private int progress;//本地下载进度 0-100，不由服务器返回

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

                public String getAll_class_id() {
                    return all_class_id;
                }

                public void setAll_class_id(String all_class_id) {
                    this.all_class_id = all_class_id;
                }

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                public String getExtensions() {
                    return extensions;
                }

                public void setExtensions(String extensions) {
                    this.extensions = extensions;
                }

                public String getDataurl() {
                    return dataurl;
                }

                public void setDataurl(String dataurl) {
                    this.dataurl = dataurl;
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
}
