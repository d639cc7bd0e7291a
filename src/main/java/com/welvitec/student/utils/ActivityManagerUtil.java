/*
 * Lazily created singleton holding a list of live activities. Callers add and remove entries, and
 * exitSystem finishes every listed activity before killing the app's own process.
 */
package com.welvitec.student.utils;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈管理：BaseActivity 创建时加入、销毁时移除；exitSystem 关闭全部页面并退出应用。
 */
public class ActivityManagerUtil {

    private static ActivityManagerUtil instance;
    private final List<Activity> activityList = new ArrayList<>();

    public static synchronized ActivityManagerUtil getInstance() {
        if (instance == null) {
            instance = new ActivityManagerUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    //退出应用
    public void exitSystem() {
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
        // Kills the current process at once, so nothing that would run after this call gets to
        // run.
        Process.killProcess(Process.myPid());
    }
}
