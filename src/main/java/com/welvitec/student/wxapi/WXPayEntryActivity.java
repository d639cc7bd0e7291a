/*
 * Receives WeChat Pay results and reports them through toasts and EVENT_WX_PAY_RESULT on EventBus.
 * Both onCreate and onNewIntent hand their intent to the SDK, which calls onResp here. Responses
 * of the pay type with code 0, -1 or -2 show a toast and post the code. The activity finishes
 * after each response, and requests passed to onReq are ignored.
 */
package com.welvitec.student.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welvitec.student.constants.AppConstants;
import com.welvitec.student.constants.MessageEvent;
import com.welvitec.student.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest result when this instance is reused
        // instead of recreated.
        setIntent(intent);
        // A second pay result delivered to a running instance goes through the same onResp path as
        // the first.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("onResp", "onPayFinish, errCode = " + resp.errCode + "resp.errStr=" + resp.errStr);
        // Responses of any other type skip all toasts and events and reach only the final finish.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // ERR_OK = 0  成功
            // ERR_COMM = -1 普通错误类型
            // ERR_USER_CANCEL = -2  用户点击取消并返回
            // ERR_SENT_FAILED = -3  发送失败
            // ERR_AUTH_DENIED = -4  授权失败
            // ERR_UNSUPPORT = -5  微信不支持
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtils.showCenterToast("微信支付成功", false);
                // Success, common error and cancel all post EVENT_WX_PAY_RESULT with the code as
                // text, such as "0", "-1" or "-2". Subscribers tell the outcomes apart by that
                // payload, and other codes post nothing.
                EventBus.getDefault().post(new MessageEvent(AppConstants.EVENT_WX_PAY_RESULT,String.valueOf(resp.errCode)));
                finish();
            } else if(resp.errCode == BaseResp.ErrCode.ERR_COMM) {
                EventBus.getDefault().post(new MessageEvent(AppConstants.EVENT_WX_PAY_RESULT,String.valueOf(resp.errCode)));
                // The toast adds the raw code and the error string to the message, for example
                // "-1" followed by errStr.
                ToastUtils.showCenterToast("微信支付错误"+resp.errCode+resp.errStr, false);
                finish();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                EventBus.getDefault().post(new MessageEvent(AppConstants.EVENT_WX_PAY_RESULT,String.valueOf(resp.errCode)));
                ToastUtils.showCenterToast("微信支付取消", false);
                finish();
            }
        }
        // Runs for every response, so codes with no branch above, such as -3, close the activity
        // without a toast or event.
        finish();
    }
}
