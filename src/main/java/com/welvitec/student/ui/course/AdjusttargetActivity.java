/*
 * Lets the user change a study plan. The plan button reads the day and time fields and posts them
 * to the server with the saved token. The reply code decides whether the screen closes, the
 * one-key login flow starts or the server's message is shown. The back button and the close text
 * both just finish the activity.
 */
package com.welvitec.student.ui.course;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.CodeBean;
import com.welvitec.student.databinding.ActivityAdjusttargetBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 调整目标
 */

public class AdjusttargetActivity extends BaseActivity<ActivityAdjusttargetBinding> {
    @Override
    public void init() {
        RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // As on the other title bars, the height is a quarter of the screen width, so a
        // 1080-pixel-wide screen gives 270.
        textParams.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(textParams);
        setStatusBarDarkTheme(false);
        binding.llTitle.tvTitleContent.setText("调整目标");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are sent exactly as typed, with no trimming or checks, so empty
                // fields post empty values.
                String day = binding.editDay.getText().toString();
                String time = binding.editTime.getText().toString();
                getData(day, time);
            }
        });
    }

    //网络请求
    private void getData(String day, String time) {
        Log.d("HomeFragmentTOKEN", SPhelper.getString("token"));

        // The value saved under "token" goes in the Access-Token header, and the day and time go
        // as the planday and playtime form fields.
        OkHttpUtils//
                .post()//
                .url("https://devapi.example/user/setstudypaln")//
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("planday", "" + day)
                .addParams("playtime", "" + time)
                .build()//
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("LearningToday调整目标", response);
                        CodeBean bean = JSON.parseObject(response, CodeBean.class);
                        // Code 0 means success: the activity finishes and a short toast confirms
                        // the change. Code 10006 opens one-key login, and any other code shows the
                        // server's message in a centered toast.
                        if (bean.getCode() == 0) {
                            finish();
                            Toast.makeText(mContext, "学习计划已修改", Toast.LENGTH_SHORT).show();
                        } else if (bean.getCode() == 10006) {
                            OneKeyLogin.OneKeyLogin(mContext);
                        } else {
                            ToastUtils.showCenterToast(bean.getMessage(), false);
                        }
                    }
                });
    }
}
