/*
 * Holds one recommended or in-depth course entry as a plain data holder: each field is set once
 * through the full constructor and can then be read or replaced through its matching getter and
 * setter, with no checks or derived values in between.
 */
package com.welvitec.student.bean;

/**
 * 荐课、精讲课
 *
 */
public class LivelistBean {
    /**
     * id : 110
     * islive : 2
     * title : 荐课直播 | 第三次课程回放
     * cover : uploads/xx.jpg
     * desc : 考试点拨
     * liveplayurl : 推流或录播地址
     * course_id  所属课程Id
     */

    private int id;//课程id
    private int islive;//直播状态 2正在直播  1直播预告  3直播回放
    private int type;//1荐课  2精讲课
    private String title;//标题
    private String cover;//封面
    private String desc;//描述
    private int ali_videoid;//视频id
    /**
     * Kept apart from starttimes below; nothing here derives one from the other, so whoever sets
     * either must keep both describing the same moment.
     */
    private String starttime;//直播开始时间 e.g. 2020-06-21 22:33
    private long course_id;//所属课程id
    private String liveplayurl;
    private int isbuy;//课程是否购买  1已购买  0未购买
    /**
     * Being an int, this can only carry a seconds-based timestamp; a millisecond count passes the
     * int limit of 2147483647 within about 25 days of the epoch.
     */
    private int starttimes;//开始时间的时间撮
    private int looknum;//已学习人数


    /**
     * Arguments are stored in declaration order exactly as given, null strings included; several
     * neighbouring int parameters (ali_videoid, isbuy, starttimes, looknum) share a type, so
     * swapping two of them still compiles.
     */
    public LivelistBean(int id, int islive, int type, String title, String cover, String desc, int ali_videoid,
                        String starttime, long course_id, String liveplayurl, int isbuy, int starttimes, int looknum) {
        this.id = id;
        this.islive = islive;
        this.type = type;
        this.title = title;
        this.cover = cover;
        this.desc = desc;
        this.ali_videoid = ali_videoid;
        this.starttime = starttime;
        this.course_id = course_id;
        this.liveplayurl = liveplayurl;
        this.isbuy = isbuy;
        this.starttimes = starttimes;
        this.looknum = looknum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIslive() {
        return islive;
    }

    /**
     * Accepts any int; only 1, 2 and 3 carry a meaning per the field comment, and nothing here
     * rejects other values.
     */
    public void setIslive(int islive) {
        this.islive = islive;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getAli_videoid() {
        return ali_videoid;
    }

    public void setAli_videoid(int ali_videoid) {
        this.ali_videoid = ali_videoid;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public long getCourse_id() {
        return course_id;
    }

    public void setCourse_id(long course_id) {
        this.course_id = course_id;
    }

    public String getLiveplayurl() {
        return liveplayurl;
    }

    public void setLiveplayurl(String liveplayurl) {
        this.liveplayurl = liveplayurl;
    }

    public int getIsbuy() {
        return isbuy;
    }

    public void setIsbuy(int isbuy) {
        this.isbuy = isbuy;
    }

    public int getStarttimes() {
        return starttimes;
    }

    public void setStarttimes(int starttimes) {
        this.starttimes = starttimes;
    }

    public int getLooknum() {
        return looknum;
    }

    public void setLooknum(int looknum) {
        this.looknum = looknum;
    }
}
