/*
 * Collects a four-character SMS code one keystroke at a time and signs the user in with it. init
 * reads the phone number from the "phone" intent extra and starts the 60-second resend countdown.
 * Each typed entry is moved out of etCode into the codes list and shown in one of four boxes, and
 * the delete key pops the last entry. Once the list holds four entries, the joined code is posted
 * to smscodelogin. The time field is shared by the countdown runnable, the resend click and the
 * resend failure path, and 60 means no countdown is running.
 */
package com.welvitec.student.ui.login;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.CodeBean;
import com.welvitec.student.bean.PasswordBean;
import com.welvitec.student.databinding.ActivityEntercodeBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.MsgEvent;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EntercodeActivity extends BaseActivity<ActivityEntercodeBinding> {

    /**
     * Seconds left before a resend is allowed. The value 60 also acts as the idle marker checked
     * by the tvCode click.
     */
    private int time = 60;//倒计时
    /**
     * Entries in typing order, at most four. Each element is the whole text afterTextChanged saw,
     * so a pasted "1234" becomes a single element.
     */
    private final List<String> codes = new ArrayList<>();
    private String mPhone;

    @Override
    public void init() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the screen width, for example 1080 px gives 270 px.
        layoutParams.height = (int) (DensityUtil.getScreenWidth(mContext)*0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        setImmBar(true);

        binding.llTitle.tvTitleContent.setText("返回");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPhone = getIntent().getStringExtra("phone");
        binding.tvPhone.setText("已发送至" + mPhone);

        // The countdown starts as soon as the screen opens, so the first tick shows 59s and resend
        // clicks are ignored until time returns to 60.
        mHandler.postDelayed(mRunnable,0);

        loadView();

        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an idle countdown may start again. A second runnable chain would make the
                // display tick twice per second.
                if (time==60) {
                    mHandler.post(mRunnable);
                    getData(mPhone);
                }
            }
        });
    }
    /**
     * Requests a new code with action "regnew". A zero result code leaves the countdown running,
     * and any other code stops it and shows the server message.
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
                            // Pending ticks are removed first, otherwise a queued run would start
                            // counting down again from the reset 60.
                            mHandler.removeCallbacks(mRunnable);
                            time = 60;
                            binding.tvCode.setText("重新发送");
                            binding.tvCode.setBackgroundResource(R.drawable.mine_order_bluehape22);
                            ToastUtils.showCenterToast(codeBean.getMessage(), false);
                        }
                    }

                });
    }
    private void loadView() {
        initEvent();
    }


    Handler mHandler = new Handler();
    /**
     * Each run lowers time by one and schedules itself a second later. Starting from 60 it shows
     * 59s down to 0s, and the next run restores the label and sets time back to 60.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                time--;
                String s="重新发送（<font color='#FFFFFF'>" + time + "s</font>）";
                binding.tvCode.setText(Html.fromHtml(s));
                binding.tvCode.setBackgroundResource(R.drawable.mine_order_greenhape22);
                mHandler.postDelayed(mRunnable, 1000);
            } else {
                binding.tvCode.setText("重新发送");
                binding.tvCode.setBackgroundResource(R.drawable.mine_order_bluehape22);
                time = 60;
            }
        }
    };

    private void initEvent() {

        // The field is cleared after every change, so codes, not the field, holds the state.
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Calling setText("") fires afterTextChanged again with empty text, and this
                // length check stops that from recursing.
                if (s != null && s.length() > 0) {
                    binding.etCode.setText("");
                    // A fifth entry is dropped, but the field is still cleared.
                    if (codes.size() < 4) {
                        codes.add(s.toString());
                        showCode();
                    }
                }
            }
        });

        // Because etCode stays empty, delete would have nothing to remove, so the key is handled
        // here. Only ACTION_DOWN is acted on, so one press removes one entry, and it returns true
        // only when something was removed.
        binding.etCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (codes.size() > 0) {
                        codes.remove(codes.size() - 1);
                        showCode();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * The login request is sent before the boxes refresh. Deleting back to three entries and
     * typing again sends it once more.
     */
    private void showCode() {
        String s1 = (codes.size() >= 1) ? codes.get(0) : "";
        String s2 = (codes.size() >= 2) ? codes.get(1) : "";
        String s3 = (codes.size() >= 3) ? codes.get(2) : "";
        String s4 = (codes.size() >= 4) ? codes.get(3) : "";
        if(codes.size() == 4) {
            String code=getPhoneCode();
            getSmscodeLogin(mPhone,code);
        }
        binding.tvCode1.setText(s1);
        binding.tvCode2.setText(s2);
        binding.tvCode3.setText(s3);
        binding.tvCode4.setText(s4);

        setColor();
    }
    /**
     * On result code 0 it saves the ssotoken, posts a "OneKeyLogin" event, sets RESULT_OK and
     * closes, and otherwise it shows the server message.
     */
    private void getSmscodeLogin(String phone,String code) {
        OkHttpUtils
                .post()
                .url("https://api.example/user/smscodelogin")
                .addParams("phone",""+phone)
                .addParams("smscode",""+code)
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response){
                        PasswordBean passwordBean = JSONObject.parseObject(response, PasswordBean.class);
                        if (passwordBean.getCode() == 0) {
                            SPhelper.save("token", passwordBean.getData().getSsotoken());
                            EventBus.getDefault().post(new MsgEvent("OneKeyLogin"));
                            setResult(RESULT_OK);
                            Toast.makeText(mContext, "登录成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }else{
                            ToastUtils.showCenterToast(passwordBean.getMessage(), false);
                        }
                    }

                });
    }

    /**
     * Every underline is reset, then the next slot to fill is highlighted: 0 entries highlights
     * v1, 1 highlights v2, 2 highlights v3, and 3 or 4 highlight v4.
     */
    private void setColor() {
        int defaultColor = Color.parseColor("#999999");
        int chooseColor = Color.parseColor("#3F8EED");

        binding.v1.setBackgroundColor(defaultColor);
        binding.v2.setBackgroundColor(defaultColor);
        binding.v3.setBackgroundColor(defaultColor);
        binding.v4.setBackgroundColor(defaultColor);

        if (codes.size() == 0) binding.v1.setBackgroundColor(chooseColor);
        if (codes.size() == 1) binding.v2.setBackgroundColor(chooseColor);
        if (codes.size() == 2) binding.v3.setBackgroundColor(chooseColor);
        if (codes.size() >= 3) binding.v4.setBackgroundColor(chooseColor);
    }

    /**
     * Joins the entries in order, for example ["1","2","3","4"] gives "1234".
     */
    public String getPhoneCode() {
        StringBuilder sb = new StringBuilder();
        for (String code:codes) {
            sb.append(code);
        }

        return sb.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued ticks are removed so the runnable does not touch the views after the screen is
        // destroyed.
        mHandler.removeCallbacks(mRunnable);
    }
}
