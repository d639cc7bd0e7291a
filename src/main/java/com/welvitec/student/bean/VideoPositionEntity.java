/*
 * Carries a section position, a total duration and a video id, which start at 0, 0 and null until
 * their setters run, since only the default constructor exists.
 */
package com.welvitec.student.bean;

public class VideoPositionEntity {

    private int position;//节数
    private int totalduration;
    private String videoid;

    /**
     * Accessor names spell TotalDuration while the field is totalduration.
     */
    public int getTotalDuration() {
        return totalduration;
    }

    public void setTotalDuration(int totalduration) {
        this.totalduration = totalduration;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
