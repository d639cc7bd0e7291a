package com.welvitec.student.bean;

/**
 * 首页轮播图，由 HomeFragment 从 /index/getindexdata 的 data.list.bannerlist 逐项构造
 */
public class BannerlistBean {

    private String jump_type;//跳转类型
    private String picurl;//图片地址
    private String content;//跳转内容

    public BannerlistBean(String jump_type, String picurl, String content) {
        this.jump_type = jump_type;
        this.picurl = picurl;
        this.content = content;
    }

    public String getPicurl() {
        return picurl;
    }
}
