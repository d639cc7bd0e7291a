/*
 * Delegates to ToastUtils.ToastShort, showing a short toast with the caller's Context.
 */
package com.welvitec.student.utils;

import android.content.Context;

public class ToastUtil {

    public static void showShortToast(Context context, String msg) {
        ToastUtils.ToastShort(context, msg);
    }
}
