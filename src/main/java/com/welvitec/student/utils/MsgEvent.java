/*
 * Carries a required name fixed at construction and an optional extra value, which stays null when
 * the one-argument constructor is used.
 */
package com.welvitec.student.utils;

/**
 * EventBus 消息：object 为消息名（如 "Application"、"OneKeyLogin"、"SignOut"、"course"），option 为附带值。
 */
public class MsgEvent {

    private final String object;
    private String option;

    public MsgEvent(String object) {
        this.object = object;
    }

    public MsgEvent(String object, String option) {
        this.object = object;
        this.option = option;
    }

    public String getObject() {
        return object;
    }

    public String getOption() {
        return option;
    }
}
