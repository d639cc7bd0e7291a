/*
 * Two toast helpers: a centred one that always uses the application Context and so needs none from
 * the caller, and a plain short one that uses the Context passed in.
 */
package com.welvitec.student.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.welvitec.student.base.BaseApp;

public class ToastUtils {

    //屏幕中间显示，isLong 为 true 时显示长时间
    public static void showCenterToast(String msg, boolean isLong) {
        Toast toast = Toast.makeText(BaseApp.getContext(), msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void ToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
