/*
 * Subclasses supply only paseData. onResponse forwards the raw body string to it untouched, and
 * onError logs the exception and shows a short toast through the Context captured in the
 * constructor.
 */
package com.welvitec.student.group;

import android.content.Context;
import android.widget.Toast;

import com.welvitec.student.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 网络请求回调：响应内容（含 code 非 0 的情况，如 10006 未登录）交给 paseData 在主线程处理；
 * 请求本身失败（连不上、超时、HTTP 错误）时提示网络异常。
 */
public abstract class MyCallback extends StringCallback {

    private final Context mContext;

    public MyCallback(Context context) {
        this.mContext = context;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.e("MyCallback", "请求失败：" + e);
        Toast.makeText(mContext, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(String response, int id) {
        paseData(response);
    }

    public abstract void paseData(String response);
}
