/*
 * Signs a user in by phone number in one of two modes held in init: SMS code (1, the starting
 * value) or phone plus password (2). A tap on binding.tvQitafangshi flips the mode and shows or
 * hides the password row. A tap on binding.tvLogin validates the inputs, then calls getCode or
 * getData for the current mode. getCode requests an SMS code and on success opens
 * EntercodeActivity for a result. getData logs in with the password, stores the returned token and
 * posts a MsgEvent. Both success paths end by finishing with RESULT_OK.
 */
package com.welvitec.student.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.CodeBean;
import com.welvitec.student.bean.PasswordBean;
import com.welvitec.student.databinding.ActivityLoginBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.MsgEvent;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.ToastUtil;
import com.welvitec.student.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 *  登录界面
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    private final boolean isSuccessBackLastPage = false;
    /**
     * Only 1 and 2 are used, and every handler branches on it with if/else-if, so any other value
     * would leave the toggle and the login button doing nothing.
     */
    private int init = 1;   //1短信验证 2密码登录
    /**
     * True while binding.etPwd shows plain text; each tap on the eye icon flips it.
     */
    private boolean isShowPwd = false;
    /**
     * Request code given to startActivityForResult in getCode and matched in onActivityResult;
     * both sides read this same field.
     */
    public int REQUEST_BIND_MOBILE = 102;
    @Override
    public void init() {
        RelativeLayout.LayoutParams lastContent = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // Title height is a quarter of the screen width, truncated to int: a 1080 px wide screen
        // gives 270 px.
        lastContent.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(lastContent);
        setImmBar(true);

        binding.llTitle.tvTitleContent.setText("一键登录");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("注册");
        binding.llTitle.tvTitleRight.setTextColor(getResources().getColor(R.color.color_primary));
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);

        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, RegisterActivity.class));
            }
        });
        binding.tvWji.setOnClickListener(v -> startActivity(new Intent(mContext, ForgetPasswordActivity.class)));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvQitafangshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going to password mode reveals the password label, field and binding.tvWji and
                // relabels the main button; going back hides them and restores the SMS-code label.
                // The else-if matters: with two plain ifs, one tap would set init to 2 and then
                // straight back to 1.
                if (init==1){
                    binding.tvQitafangshi.setText("短信验证登录");
                    binding.tvPwd.setVisibility(View.VISIBLE);
                    binding.relaPwd.setVisibility(View.VISIBLE);
                    binding.tvWji.setVisibility(View.VISIBLE);
                    binding.tvLogin.setText("登录");
                    init=2;
                }else if (init==2){
                    binding.tvQitafangshi.setText("账号密码登录");
                    binding.tvPwd.setVisibility(View.GONE);
                    binding.relaPwd.setVisibility(View.GONE);
                    binding.tvWji.setVisibility(View.GONE);
                    binding.tvLogin.setText("获取验证码");
                    init=1;
                }
            }
        });

        binding.ivPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowPwd) {
                    // Masks the password again. setSelection then puts the caret at the trimmed
                    // text length, which is the end unless the text has surrounding spaces,
                    // because changing the transformation method can move the caret.
                    binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.etPwd.setSelection(binding.etPwd.getText().toString().trim().length());
                    isShowPwd = false;
                    binding.ivPwd.setImageResource(R.mipmap.ic_login_biyan);
                } else {
                    // HideReturnsTransformationMethod shows the characters in clear text.
                    binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.etPwd.setSelection(binding.etPwd.getText().toString().trim().length());
                    isShowPwd = true;
                    binding.ivPwd.setImageResource(R.mipmap.ic_login_yanjing);
                }
            }
        });
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both modes check the phone the same way and in the same order: empty first, then
                // DensityUtil.isMobile. Each failure shows a toast and returns before any request
                // is sent. Password mode also rejects a password that is empty after trimming, so
                // a password of only spaces is refused.
                if (init==1){
                    String phone = binding.etPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showShortToast(mContext, "请输入您的手机号");
                        return;
                    } else if (!DensityUtil.isMobile(phone)) {
                        ToastUtil.showShortToast(mContext, "手机号码输入不正确，请重新输入");
                        return;
                    } else {
                        getCode(phone);
                    }
                }else if (init==2){
                    String phone = binding.etPhone.getText().toString().trim();
                    String pwd = binding.etPwd.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showShortToast(mContext, "请输入您的手机号");
                        return;
                    } else if (!DensityUtil.isMobile(phone)) {
                        ToastUtil.showShortToast(mContext, "手机号码输入不正确，请重新输入");
                        return;
                    } else if (TextUtils.isEmpty(pwd)) {
                        ToastUtil.showShortToast(mContext, "请输入密码");
                        return;
                    } else {
                        getData(phone, pwd);
                    }
                }
            }
        });
    }

    /**
     * Asks the server to send an SMS code to phone. A code of 0 in the parsed CodeBean counts as
     * success and opens EntercodeActivity with the number as the "phone" extra. Any other code
     * shows the server message and leaves the user on this screen.
     */
    private void getCode(String phone) {
        OkHttpUtils
                .post()
                .url("https://devapi.study-app.example/user/getsmscode")
                .addParams("phone", phone + "")
                .addParams("action", "regnew")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String json) {
                        Log.d("Register注册验证码", json);
                        CodeBean codeBean = JSONObject.parseObject(json, CodeBean.class);
                        if (codeBean.getCode() == 0) {
                            Intent intent=new Intent(mContext,EntercodeActivity.class);
                            intent.putExtra("phone", phone);
                            // Started for a result so that onActivityResult can close this screen
                            // once the code step reports RESULT_OK.
                            startActivityForResult(intent,REQUEST_BIND_MOBILE);
                        } else {
                            ToastUtils.showCenterToast(codeBean.getMessage(),false);
                        }

                    }
                });
    }
    /**
     * Posts phone and password. On code 0 it saves data.ssotoken under the "token" key, then posts
     * the "OneKeyLogin" MsgEvent to EventBus subscribers, then returns RESULT_OK to whoever
     * started this activity. That order puts the token in place before the event is posted and
     * before the screen finishes.
     */
    private void getData(String phone,String pwd) {
        OkHttpUtils
                .post()
                .url("https://devapi.study-app.example/user/passwordlogin")
                .addParams("phone", phone + "")
                .addParams("password", pwd + "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String json) {
                        PasswordBean passwordBean = JSONObject.parseObject(json, PasswordBean.class);
                        if (passwordBean.getCode()==0){
                            SPhelper.save("token",passwordBean.getData().getSsotoken());
                            EventBus.getDefault().post(new MsgEvent("OneKeyLogin"));
                            setResult(RESULT_OK);
                            finish();
                        }else  {
                            ToastUtils.showCenterToast(passwordBean.getMessage(),false);
                        }
                    }
                });
    }
    /**
     * Other request codes and cancelled results are ignored, so backing out of EntercodeActivity
     * leaves the user here to try again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //绑定手机号返回结果
        if(requestCode==REQUEST_BIND_MOBILE&&resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
}
