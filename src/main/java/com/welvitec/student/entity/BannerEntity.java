package com.welvitec.student.entity;

/**
 * 轮播图条目（页面只声明了 List<BannerEntity>，未读取任何字段）。
 */
public class BannerEntity {
}
