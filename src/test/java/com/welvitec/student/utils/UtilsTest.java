/*
 * Pins down the shared helpers under Robolectric: preference reads and the token-based login
 * check, the mobile-number check, payment result parsing, the double-click guard and countdown
 * formatting. Each test calls the static helpers directly.
 */
package com.welvitec.student.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rules of the shared helpers that the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void loginFollowsTheStoredToken() {
        // a fresh install: nothing stored reads as "" and 0 (CourseFragment calls equals("") on it)
        assertFalse(IsLoginUtil.isLogin());
        assertEquals("", SPhelper.getString("major_name"));
        assertEquals(0, SPhelper.getInt("course_major"));

        SPhelper.save("token", "t-1");
        assertTrue(IsLoginUtil.isLogin());

        // sign-out
        SPhelper.clearAll();
        assertFalse(IsLoginUtil.isLogin());
    }

    @Test
    public void onlyMainlandMobileNumbersPassTheLoginCheck() {
        assertTrue(DensityUtil.isMobile("13812345678"));
        assertTrue(DensityUtil.isMobile("19912345678"));
        // Each of these fails: a 12 prefix, ten or twelve digits, a letter at the end, a
        // country-code prefix and empty input. Eleven digits starting 13 or 19 pass.
        assertFalse(DensityUtil.isMobile("12812345678"));
        assertFalse(DensityUtil.isMobile("1381234567"));
        assertFalse(DensityUtil.isMobile("138123456789"));
        assertFalse(DensityUtil.isMobile("1381234567a"));
        assertFalse(DensityUtil.isMobile("+8613812345678"));
        assertFalse(DensityUtil.isMobile(""));
    }

    @Test
    public void aliPayResultReadsStatusAndResult() {
        // The result is everything inside the outer braces of result, so the inner braces and the
        // semicolon inside the quoted order number are kept.
        AliPayResult paid = new AliPayResult("resultStatus={9000};memo={};result={{\"out_trade_no\":\"1;2\"}}");
        assertEquals("9000", paid.getResultStatus());
        assertEquals("{\"out_trade_no\":\"1;2\"}", paid.getResult());

        assertEquals("6001", new AliPayResult("resultStatus={6001};memo={用户中途取消};result={}").getResultStatus());
    }

    @Test
    public void aSecondClickWithinOneSecondIsRefused() {
        // No clock advance happens between the calls, so the second one falls inside the guard's
        // window.
        assertTrue(ClickUtils.isClick());
        assertFalse(ClickUtils.isClick());
    }

    @Test
    public void countdownShowsHoursOnlyFromOneHour() {
        // Input is in milliseconds: 3599000 is 59 min 59 s, shown as mm:ss. 3605000 is 1 h 0 min 5
        // s, so the hour field appears.
        assertEquals("59:59", DensityUtil.getTimeFromInt(3599 * 1000));
        assertEquals("01:00:05", DensityUtil.getTimeFromInt(3605 * 1000));
    }
}
