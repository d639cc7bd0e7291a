/*
 * Immutable entry holding a name, a description and an int image resource id. All three are set
 * once in the constructor and read through getters.
 */
package com.welvitec.student.entity;

/**
 * 专升本页入口：名称、说明 + 图标资源。
 */
public class ModelZsbEntrance {

    private final String name;
    private final String desc;
    private final int image;

    public ModelZsbEntrance(String name, String desc, int image) {
        this.name = name;
        this.desc = desc;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getImage() {
        return image;
    }
}
