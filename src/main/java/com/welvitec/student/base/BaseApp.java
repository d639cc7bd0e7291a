/*
 * Application that keeps the application Context in a static field for getContext and builds the
 * OkHttp client used by OkHttpUtils. It starts the X5 web kernel at once only when agreement is
 * stored as 1. Otherwise it subscribes on EventBus and waits for a MsgEvent whose object is
 * "Application", then unregisters and starts X5.
 */
package com.welvitec.student.base;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;
import com.welvitec.student.utils.MsgEvent;
import com.welvitec.student.utils.SPhelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Application。提供全局 Context（SPhelper、UiUtils、ToastUtils 等静态工具都用它），初始化网络请求；
 * X5 内核要等用户同意隐私协议后才初始化：已同意则启动时初始化，否则等欢迎页发出 MsgEvent("Application")。
 */
public class BaseApp extends Application {

    /**
     * Set in onCreate, so getContext returns null if it is called before that.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();

        // Both timeouts are 10000 ms: 10 seconds to connect and 10 seconds for each read.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);

        // Any stored value other than 1 takes the waiting path below.
        if (SPhelper.getInt("agreement") == 1) {
            initX5();
        } else {
            EventBus.getDefault().register(this);
        }
    }

    //同意隐私协议
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent event) {
        if ("Application".equals(event.getObject())) {
            // Unregistering first means a repeated event cannot start X5 a second time.
            EventBus.getDefault().unregister(this);
            initX5();
        }
    }

    private void initX5() {
        // Allows the X5 core to be downloaded over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                Log.e("QbSdk", "QbSdk 初始化是否成功：" + arg0);
            }

            @Override
            public void onCoreInitFinished() {
                Log.e("QbSdk", "QbSdk onCoreInitFinished");
            }
        });
    }
}
