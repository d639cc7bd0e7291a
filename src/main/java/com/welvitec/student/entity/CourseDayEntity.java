/*
 * Getters only: no constructor or setter in this class sets the fields, so they keep their
 * defaults (0 or null) unless filled in from outside.
 */
package com.welvitec.student.entity;

/**
 * 课程日历中的一天：selected 1 为选中，istoday "1" 为今天，title 为星期，day 为日期。
 */
public class CourseDayEntity {

    private int selected;
    private String istoday;
    private String title;
    private String day;

    public int getSelected() {
        return selected;
    }

    public String getIstoday() {
        return istoday;
    }

    public String getTitle() {
        return title;
    }

    public String getDay() {
        return day;
    }
}
