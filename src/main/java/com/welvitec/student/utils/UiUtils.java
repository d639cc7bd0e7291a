/*
 * Static accessors that resolve colors, strings and drawables through the application Context from
 * BaseApp, so callers need no Context of their own. ContextCompat keeps color and drawable lookup
 * consistent across API levels.
 */
package com.welvitec.student.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.welvitec.student.base.BaseApp;

/**
 * 用全局 Context 取资源。
 */
public class UiUtils {

    public static Resources getResources() {
        return BaseApp.getContext().getResources();
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(BaseApp.getContext(), colorId);
    }

    public static String getString(int stringId) {
        return getResources().getString(stringId);
    }

    public static Drawable getDrawable(int drawableId) {
        return ContextCompat.getDrawable(BaseApp.getContext(), drawableId);
    }
}
