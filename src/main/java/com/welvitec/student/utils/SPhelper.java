/*
 * Every call fetches the same private preferences file through the application Context from
 * BaseApp, so it works from any class but needs BaseApp to be initialized first. Writes go through
 * apply, which updates memory at once and saves to disk in the background.
 */
package com.welvitec.student.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvitec.student.base.BaseApp;

/**
 * SharedPreferences 工具。未保存过的字符串读出 ""，整数读出 0，布尔读出 false。
 */
public class SPhelper {

    private static final String SP_NAME = "welvitec_student";

    private static SharedPreferences getSp() {
        return BaseApp.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void save(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public static void save(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public static void save(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key) {
        return getSp().getString(key, "");
    }

    public static int getInt(String key) {
        return getSp().getInt(key, 0);
    }

    public static boolean getBoolean(String key) {
        return getSp().getBoolean(key, false);
    }

    //退出登录：清空全部
    public static void clearAll() {
        // Removes every key in this file, not just login data; the exam flags stored by
        // DensityUtil are cleared too.
        getSp().edit().clear().apply();
    }
}
