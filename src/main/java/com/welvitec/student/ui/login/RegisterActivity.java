/*
 * Creates an account from a phone number, SMS code and password. The code button validates the
 * phone, starts a 60-second countdown in mRunnable on mHandler and requests the code through
 * getData. The register button checks every field plus the agreement state in isLoginRegi before
 * getregnew posts them. The shared time field is both the countdown value and its guard: 60 means
 * idle, and anything lower means a countdown is running. Two links open the agreement and privacy
 * pages in WebViewActivity.
 */
package com.welvitec.student.ui.login;

import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.CodeBean;
import com.welvitec.student.databinding.ActivityRegisterBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.ToastUtil;
import com.welvitec.student.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    /**
     * Starts false, so registration is refused until binding.llLoginRegi has been tapped an odd
     * number of times; each tap flips the flag and swaps the icon.
     */
    private boolean isLoginRegi = false;   //是否同意协议
    /**
     * Seconds left in the countdown. It is reset to 60 when the countdown ends or when the code
     * request is refused.
     */
    private int time = 60;
    private boolean isShowPwd = false;
    /**
     * Built with the no-argument constructor while the activity is constructed, so posted
     * runnables run on that thread's looper and may update views.
     */
    Handler mHandler = new Handler();

    @Override
    public void init() {
        RelativeLayout.LayoutParams lastContent = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        lastContent.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(lastContent);
        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("注册");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llLoginRegi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoginRegi){
                    isLoginRegi = false;
                    binding.ivLoginSelectint.setImageResource(R.mipmap.ic_login_refuse);
                }else{
                    isLoginRegi = true;
                    binding.ivLoginSelectint.setImageResource(R.mipmap.ic_login_agree);
                }
            }
        });
        binding.tvStrcode.setOnClickListener(new View.OnClickListener() {  //获取验证码
            @Override
            public void onClick(View v) {
                String phone = binding.etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast(mContext, "请输入您的手机号");
                    return;
                } else if (!DensityUtil.isMobile(phone)) {
                    ToastUtil.showShortToast(mContext, "手机号码输入不正确，请重新输入");
                    return;
                } else {
                    // Taps during a countdown are ignored, so a second code request cannot be sent
                    // while one is pending. mRunnable is posted at once, so the label shows 59s
                    // right away, before the server answers.
                    if (time == 60) {
                        mHandler.post(mRunnable);
                        getData(phone);
                    }
                }
            }
        });
        binding.ivPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowPwd) {
                    binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.etPwd.setSelection(binding.etPwd.getText().toString().trim().length());
                    isShowPwd = false;
                    binding.ivPwd.setImageResource(R.mipmap.ic_login_biyan);
                } else {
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
                String phone = binding.etPhone.getText().toString().trim();
                String code = binding.etCode.getText().toString().trim();
                String pwd = binding.etPwd.getText().toString().trim();
                // Checks stop at the first failure, in this order: phone empty, phone format,
                // code, password, then agreement. The user therefore sees one message per tap.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast(mContext, "请输入您的手机号");
                    return;
                } else if (!DensityUtil.isMobile(phone)) {
                    ToastUtil.showShortToast(mContext, "手机号码输入不正确，请重新输入");
                    return;
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShortToast(mContext, "请输入验证码");
                    return;
                } else if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showShortToast(mContext, "请输入密码");
                    return;
                }else if (!isLoginRegi){
                    Toast.makeText(mContext, "请先阅读并同意协议", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    getregnew(phone, pwd, code);
                }
            }
        });
        binding.tvYonghuxiexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each link passes "urlname", which WebViewActivity shows as its page title.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", "https://www.agreement-site.example/xieyi.html");
                intent.putExtra("urlname", "用户协议");
                intent.putExtra("title", "用户协议");
                intent.putExtra("isShowShare", false);
                startActivity(intent);
            }
        });
        binding.tvYinsizhengce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", "http://www.agreement-site.example/yisi.html");
                intent.putExtra("urlname", "隐私政策");
                intent.putExtra("title", "隐私政策");
                intent.putExtra("isShowShare", false);
                startActivity(intent);
            }
        });
    }

    /**
     * Registers with phone, password and the entered SMS code. Code 0 closes this screen; any
     * other code shows the server message and keeps the form as typed.
     */
    private void getregnew(String phone, String pwd, String code) {
        OkHttpUtils
                .post()
                .url("https://devapi.study-app.example/user/phoneregnew")
                .addParams("phone", phone + "")
                .addParams("password", pwd + "")
                .addParams("smscode", code + "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String json) {
                        Log.d("Register注册", json);
                        CodeBean codeBean = JSON.parseObject(json, CodeBean.class);
                        if (codeBean.getCode() == 0) {
                            finish();
                        } else {
                            ToastUtils.showCenterToast(codeBean.getMessage(),false);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a pending tick so that mRunnable does not touch binding after the activity is
        // destroyed.
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Sends the same request and parameters as LoginActivity.getCode. A successful answer needs no
     * handling here because the countdown is already running.
     */
    private void getData(String phone) {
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
                        CodeBean codeBean = JSON.parseObject(json, CodeBean.class);
                        // The countdown started on the tap; a refused request stops it.
                        if (codeBean.getCode() != 0) {
                            mHandler.removeCallbacks(mRunnable);
                            time = 60;
                            binding.tvStrcode.setText("重新发送");
                            Toast.makeText(mContext, codeBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Each run lowers time by one, redraws the label and schedules itself one second later. Traced
     * from 60, the first run shows 59s and the sixtieth shows 0s. The next run, at time 0, shows
     * the plain resend text and resets time to 60, which re-enables the code button. Html.fromHtml
     * colours only the seconds.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                time--;
                String mm = "重新发送（" + "<font color='#245CFF'>" + time + "s" + "</font>" + "）";
                binding.tvStrcode.setText(Html.fromHtml(mm));
                mHandler.postDelayed(mRunnable, 1000);
            } else {
                binding.tvStrcode.setText("重新发送");
                time = 60;
            }
        }
    };
}
