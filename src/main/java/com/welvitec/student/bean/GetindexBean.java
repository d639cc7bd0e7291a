package com.welvitec.student.bean;

/**
 * 首页 /index/getindexdata。HomeFragment 用 org.json 逐项解析这个返回，
 * 只把 GetindexBean.DataBean.ListBean 用作一个字段的类型
 */
public class GetindexBean {

    public static class DataBean {

        public static class ListBean {
        }
    }
}
