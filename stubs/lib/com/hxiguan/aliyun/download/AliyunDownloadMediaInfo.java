// Stand-in for the com.hxiguan.aliyun download module (built on the Aliyun video SDK, which no
// registry here serves and which is not rebuilt): one video to download. Two infos are the same download when their video ids match.
package com.hxiguan.aliyun.download;

public class AliyunDownloadMediaInfo {

    public enum Status {
        Prepare, Start, Error
    }

    private String vid;
    private String savePath;
    private long size;
    private Status status = Status.Prepare;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AliyunDownloadMediaInfo && vid != null && vid.equals(((AliyunDownloadMediaInfo) o).vid);
    }

    @Override
    public int hashCode() {
        return vid == null ? 0 : vid.hashCode();
    }
}
