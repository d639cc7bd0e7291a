/*
 * Two dialogs for the AndPermission runtime flow. showRationale is the library's rationale hook.
 * It lists the requested permissions as readable text in a dialog that back presses and outside
 * taps cannot close, so the user must choose between continue, which resumes the request through
 * the executor, and cancel, which aborts it. showSettingDialog is called separately after a
 * lasting denial and opens the system settings page with request code 1.
 */
package com.welvitec.student.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

/**
 * 权限申请说明：再次申请前先告诉用户要什么权限；被永久拒绝时引导到设置页。
 */
public class RuntimeRationale implements Rationale<List<String>> {

    private static final int REQUEST_CODE_SETTING = 1;

    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        // transformText maps permission names to readable labels, and each label is joined onto
        // its own line.
        String message = "需要以下权限才能继续：\n" + TextUtils.join("\n", Permission.transformText(context, permissions));
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("权限申请")
                .setMessage(message)
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.cancel();
                    }
                })
                .show();
    }

    //权限被拒绝且不再询问：去设置页手动开启
    public static void showSettingDialog(final Context context, List<String> permissions) {
        String message = "请在设置中开启以下权限：\n" + TextUtils.join("\n", Permission.transformText(context, permissions));
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("权限被拒绝")
                .setMessage(message)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the dialog's Context to start the settings screen; the request code
                        // is the only link back to the caller.
                        AndPermission.with(context).runtime().setting().start(REQUEST_CODE_SETTING);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
