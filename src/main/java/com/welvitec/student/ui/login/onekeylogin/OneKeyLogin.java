/*
 * A single static method opens the app's login screen from any Context. When the caller is not an
 * Activity it adds FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a
 * non-Activity context.
 */
package com.welvitec.student.ui.login.onekeylogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.welvitec.student.ui.login.LoginActivity;

/**
 * 一键登录入口（替身）：运营商一键登录属于登录服务，本项目不接入；这里直接打开应用自己的登录页
 * LoginActivity，登录成功后由它保存 token 并发出 MsgEvent("OneKeyLogin")。
 */
public class OneKeyLogin {

    //Activity 与普通 Context 均可
    public static void OneKeyLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
