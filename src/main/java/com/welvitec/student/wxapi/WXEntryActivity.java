/*
 * Receives the results WeChat sends back to the app and turns share and login outcomes into toasts
 * or EventBus messages. onCreate builds the SDK API from the app id string resource and passes the
 * launching intent to it, which calls back onReq or onResp on this activity. A successful share
 * posts EVENT_WX_SHARE_RESP, and a successful login posts EVENT_WX_LOGIN_CODE with the auth code.
 * Each response ends with finish. Requests from WeChat only log, and show-message requests also
 * log the extra info of the attached object.
 */
package com.welvitec.student.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welvitec.student.R;
import com.welvitec.student.constants.AppConstants;
import com.welvitec.student.constants.MessageEvent;
import com.welvitec.student.utils.LogUtils;
import com.welvitec.student.utils.ToastUtils;
import com.welvitec.student.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:  微信结果返回
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;//微信SDK提供的API
    private static final int ADDSCORE = 0x0001;
    private Activity mactivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The third argument turns on the SDK's signature check for the app id read from
        // resources.
        api = WXAPIFactory.createWXAPI(this, UiUtils.getString(R.string.wx_app_id), true);
        // The SDK reads the intent and passes what it holds to onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
        super.onCreate(savedInstanceState);
        mactivity = this;
    }

    @Override
    public void onReq(BaseReq req) {
        // Only two request types are recognised. GETMESSAGE is just logged, and any other type
        // falls through with no action.
        switch (req.getType()) {

            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                LogUtils.e("onReq", "------COMMAND_GETMESSAGE_FROM_WX---1");
                break;

            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                LogUtils.e("onReq", "------COMMAND_SHOWMESSAGE_FROM_WX---2");
                // The cast depends on the type check above, because SHOWMESSAGE requests arrive as
                // ShowMessageFromWX.Req.
                openApp((ShowMessageFromWX.Req) req);
                break;

            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {  //sdk处理微信事件
        LogUtils.e("onResp", "------微信onResp=" + resp.errCode + ",errStr=" + resp.openId);
        // COMMAND_SENDMESSAGE_TO_WX is handled as a share result and COMMAND_SENDAUTH as a login
        // result. Any other type only shows a generic toast.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {       //微信分享
            // Share failures use the centered ToastUtils toast, while login failures below use a
            // plain Toast on this activity.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.showCenterToast("微信分享失败", false);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showCenterToast("取消微信分享", false);
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // A successful share posts EVENT_WX_SHARE_RESP with an empty payload, and
                    // subscribers match on the code.
                    EventBus.getDefault().post(new MessageEvent(AppConstants.EVENT_WX_SHARE_RESP, ""));
                    break;
                default:
                    ToastUtils.showCenterToast("微信分享未知错误", false);
                    break;
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {  //微信登录
            //登录回调
            switch (resp.errCode) {

                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    // Denied and cancelled logins post no event, so subscribers to the login code
                    // hear only about success.
                    Toast.makeText(WXEntryActivity.this, "微信登录失败", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(WXEntryActivity.this, "取消微信登录", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // A COMMAND_SENDAUTH response is treated as an auth response, so this cast
                    // assumes SendAuth.Resp.
                    SendAuth.Resp res = (SendAuth.Resp) resp;
                    String code = res.code;
                    LogUtils.e("onResp", "------微信code=" + code);
                    // Login success is only reported here: the auth code goes to subscribers of
                    // EVENT_WX_LOGIN_CODE.
                    EventBus.getDefault().post(new MessageEvent(AppConstants.EVENT_WX_LOGIN_CODE, code));
                    break;
                default:
                    Toast.makeText(WXEntryActivity.this, "微信登录未知错误", Toast.LENGTH_SHORT).show();
                    break;
            }
        } else {
            // Responses that are neither share nor login results show only this fixed toast before
            // the activity closes.
            Toast.makeText(WXEntryActivity.this, "微信onResp", Toast.LENGTH_SHORT).show();
        }
        // Reached after every branch, so the activity closes once any single response has been
        // handled.
        finish();
    }

    public void openApp(ShowMessageFromWX.Req req) {
        // The cast expects the message's media object to be a WXAppExtendObject. Any other type
        // throws ClassCastException here.
        WXAppExtendObject obj = (WXAppExtendObject) req.message.mediaObject;
        LogUtils.e("obj.extInfo", "obj.extInfo=" + obj.extInfo);
    }

}
