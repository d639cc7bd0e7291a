/*
 * An empty type: the constructor keeps no reference to the given Activity.
 */
package com.welvitec.student.utils;

import android.app.Activity;

/**
 * 双击返回键退出。MainActivity 只创建它，两秒内再按一次返回退出的判断写在 MainActivity.onKeyDown 里。
 */
public class DoubleClickExitDetector {

    public DoubleClickExitDetector(Activity activity) {
    }
}
