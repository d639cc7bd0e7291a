/*
 * One picker option that keeps the id sent on submit and the name the picker displays through
 * getPickerViewText.
 */
package com.welvitec.student.bean;

/**
 * 选择器的一项（学员类型、学历），由 AddReceivingAddressActivity 从 OptionListBean 构造
 */
public class CardBean {

    private String id;//选项id，提交时发送
    private String name;//选项名称，显示在选择器中

    /**
     * There are no setters, so both values are fixed once the constructor has run.
     */
    public CardBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getPickerViewText() {
        return name;
    }
}
