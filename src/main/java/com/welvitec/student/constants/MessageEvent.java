/*
 * An immutable event object: both fields are final and set only in the constructor, so one
 * receiver cannot change an event that another receiver also sees.
 */
package com.welvitec.student.constants;

/**
 * EventBus 消息：type 取 AppConstants.EVENT_* 的值，message 为附带内容。
 */
public class MessageEvent {

    private final int type;
    private final String message;

    public MessageEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
