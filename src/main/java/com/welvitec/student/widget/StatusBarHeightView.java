/*
 * Measures to the system status bar height, looked up on every measure pass regardless of the
 * height spec, while the width follows View's default rules.
 */
package com.welvitec.student.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 高度等于系统状态栏高度的占位 View，用于沉浸式页面顶部。
 */
public class StatusBarHeightView extends View {

    public StatusBarHeightView(Context context) {
        super(context);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the platform dimen is not found, the identifier is 0 and the height stays 0,
        // collapsing the view.
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
    }
}
