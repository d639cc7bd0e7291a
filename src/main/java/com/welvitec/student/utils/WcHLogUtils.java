/*
 * Logs an int at info level under a fixed tag.
 */
package com.welvitec.student.utils;

import android.util.Log;

public class WcHLogUtils {

    private static final String TAG = "WcHLogUtils";

    public static void I(int value) {
        Log.i(TAG, String.valueOf(value));
    }
}
