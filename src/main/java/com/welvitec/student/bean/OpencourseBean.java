/*
 * Holds one public course for the home page as a read-only value: the constructor fills all seven
 * fields and there is no setter, so changing a course means building a new object.
 */
package com.welvitec.student.bean;

/**
 * 首页公开课，由 HomeFragment 从 /index/getindexdata 的 data.list.opencourse 逐项构造
 */
public class OpencourseBean {

    private String title;//标题
    private String id;//课程id
    private String cover;//封面
    private String desc;//描述
    private int pay_num;//报名人数
    private String price;//价格
    private String study_speed;//学习进度

    /**
     * Title comes before id and both are Strings, so swapped arguments still compile and silently
     * mislabel the course.
     */
    public OpencourseBean(String title, String id, String cover, String desc, int pay_num, String price, String study_speed) {
        this.title = title;
        this.id = id;
        this.cover = cover;
        this.desc = desc;
        this.pay_num = pay_num;
        this.price = price;
        this.study_speed = study_speed;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public int getPay_num() {
        return pay_num;
    }
}
