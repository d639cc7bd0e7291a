package com.welvitec.student.widget;

/**
 * ViewPagerForExam 允许的滑动方向：left 只能向左滑（翻到下一页），right 只能向右滑（回到上一页）。
 */
public enum SwipeDirection {
    all, left, right, none
}
