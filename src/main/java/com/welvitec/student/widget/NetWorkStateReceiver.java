/*
 * Turns every broadcast it receives into one EventBus event carrying the network-change code;
 * subscribers decide what changed.
 */
package com.welvitec.student.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welvitec.student.constants.AppConstants;
import com.welvitec.student.constants.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络切换广播：转成 EventBus 消息，由播放页判断 wifi/4G。
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is never read, and the payload is always an empty string.
        EventBus.getDefault().post(new MessageEvent(AppConstants.EVENT_NET_WORK_STATE_CHANGE, ""));
    }
}
