/*
 * Backs a forgot-password screen with phone, code and password fields. The send-code button checks
 * that the phone is non-empty and passes DensityUtil.isMobile, then starts a 60-second countdown
 * on tvStrcode and requests a code. The eye icon switches the password field between hidden and
 * plain text. The tvRegister handler checks the phone and then the code, showing a toast for the
 * first check that fails. The time field is shared by the countdown runnable, the send click and
 * the request failure path, and 60 means idle.
 */
package com.welvitec.student.ui.login;

import android.os.Handler;
import android.text.Html;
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
import com.welvitec.student.databinding.ActivityForgetBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.ToastUtil;
import com.welvitec.student.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

public class ForgetPasswordActivity extends BaseActivity<ActivityForgetBinding> {

    /**
     * True while the password is shown as plain text. The eye icon is switched together with it.
     */
    private boolean isShowPwd = false;
    /**
     * Seconds left on the resend countdown, and 60 means no countdown is running.
     */
    private int time = 60;

    @Override
    public void init() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        layoutParams.height = (int) (DensityUtil.getScreenWidth(mContext)*0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("忘记密码");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvStrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone=binding.etPhone.getText().toString().trim();
                if(TextUtils.isEmpty(phone)){
                    ToastUtil.showShortToast(mContext, "请输入您的手机号");
                }else{
                    if(DensityUtil.isMobile(phone)){
                        // A valid number is ignored while a countdown runs, which avoids duplicate
                        // requests and a second tick chain.
                        if (time==60) {
                            mHandler.post(mRunnable);
                            getData(phone);
                        }
                    }else{
                        ToastUtil.showShortToast(mContext, "手机号码输入不正确，请重新输入");
                    }
                }
            }
        });

        binding.ivPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowPwd){
                    binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Changing the transformation method can move the cursor, so it is put back at
                    // the end. The trimmed length is used, so trailing spaces end up after the
                    // cursor.
                    binding.etPwd.setSelection(binding.etPwd.getText().toString().trim().length());
                    isShowPwd = false;
                    binding.ivPwd.setImageResource(R.mipmap.ic_login_biyan);
                }else{
                    binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.etPwd.setSelection(binding.etPwd.getText().toString().trim().length());
                    isShowPwd = true;
                    binding.ivPwd.setImageResource(R.mipmap.ic_login_yanjing);
                }

            }
        });

        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone=binding.etPhone.getText().toString().trim();
                String code=binding.etCode.getText().toString().trim();
                // The checks run in order: empty phone, then phone format, then empty code.
                if(TextUtils.isEmpty(phone)){
                    ToastUtil.showShortToast(mContext, "请输入您的手机号");
                }else{
                    if(DensityUtil.isMobile(phone)){
                        if (TextUtils.isEmpty(code)){
                            ToastUtil.showShortToast(mContext,"请输入验证码");
                        }
                    }else{
                        ToastUtil.showShortToast(mContext, "手机号码输入不正确，请重新输入");
                    }
                }
            }
        });
    }

    /**
     * Requests a code with action "regnew". A nonzero result code stops the countdown, resets time
     * to 60 and shows the server message.
     */
    private void getData(String phone) {
        OkHttpUtils
                .post()
                .url("https://api.example/user/getsmscode")
                .addParams("phone",""+phone)
                .addParams("action","regnew")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("Register注册验证码", response);
                        CodeBean codeBean = JSONObject.parseObject(response, CodeBean.class);
                        if (codeBean.getCode() != 0) {
                            mHandler.removeCallbacks(mRunnable);
                            time = 60;
                            binding.tvStrcode.setText("重新发送");
                            ToastUtils.showCenterToast(codeBean.getMessage(), false);
                        }
                    }

                });
    }
    Handler mHandler = new Handler();
    /**
     * The countdown works as in the code-entry screen, except the background is not changed. It
     * shows 59s to 0s, then restores the label and resets time to 60.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                time--;
                String s="重新发送（<font color='#245CFF'>" + time + "s</font>）";
                binding.tvStrcode.setText(Html.fromHtml(s));
                mHandler.postDelayed(mRunnable, 1000);
            } else {
                binding.tvStrcode.setText("重新发送");
                time = 60;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Pending ticks are removed before the activity is torn down, so no run touches the views
        // afterwards.
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }
}
