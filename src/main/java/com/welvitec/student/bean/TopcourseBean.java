/*
 * Carries one recommended course for display, with all of its values set once through the
 * constructor.
 */
package com.welvitec.student.bean;

/**
 * 首页推荐课程，由 HomeFragment 从 /index/getindexdata 的 data.list.topcourse 逐项构造，
 * 显示在 HomeCourseAdapter（item_gome_course）
 */
public class TopcourseBean {

    private String id;//课程id
    private String title;//标题
    private String cover;//封面
    private String desc;//描述
    private int pay_num;//报名人数
    private String price;//价格
    private String study_speed;//学习进度

    /**
     * There are no setters, so these values cannot change after construction; keep the argument
     * order exact, since the six String parameters can be swapped without a compile error.
     */
    public TopcourseBean(String id, String title, String cover, String desc, int pay_num, String price, String study_speed) {
        this.id = id;
        this.title = title;
        this.cover = cover;
        this.desc = desc;
        this.pay_num = pay_num;
        this.price = price;
        this.study_speed = study_speed;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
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

    public String getPrice() {
        return price;
    }
}
