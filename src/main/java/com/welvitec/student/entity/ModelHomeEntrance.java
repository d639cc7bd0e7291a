/*
 * Immutable pair of a display name and an int image resource, both fixed in the constructor.
 */
package com.welvitec.student.entity;

/**
 * 首页入口：名称 + 图标资源。
 */
public class ModelHomeEntrance {

    private final String name;
    private final int image;

    public ModelHomeEntrance(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
