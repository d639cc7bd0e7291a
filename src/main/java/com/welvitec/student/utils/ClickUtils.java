/*
 * The timestamp is static and shared, so one accepted click blocks clicks anywhere in the app for
 * the next second. Rejected clicks do not reset the timer.
 */
package com.welvitec.student.utils;

/**
 * 防重复点击：距上次有效点击不足 1 秒的点击无效。
 */
public class ClickUtils {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static boolean isClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
