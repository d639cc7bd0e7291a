/*
 * Shows one monthly study report: it reads the report id from the launching intent, posts it
 * together with the token, and on code 0 fills the avatar as a circle, the nickname, the rank, the
 * percentage and three time figures. Code 10006 starts one-key login and any other non-zero code
 * shows the server message as a toast.
 */
package com.welvitec.student.ui.course;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.ReportInfoBean;
import com.welvitec.student.databinding.ActivityMonthlyreportBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.GlideUtils;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

public class MonthlyReportActivity extends BaseActivity<ActivityMonthlyreportBinding> {

    /**
     * Report id from the intent extra "id", sent as the "id" request parameter.
     */
    private int mId;

    @Override
    public void init() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // Title height is a quarter of the screen width, truncated: a width of 720 gives 180 px.
        layoutParams.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        setImmBar(false);
        binding.llTitle.tvTitleContent.setText("月度学习报告");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The id is read before getData runs, because the request sends it; it is 0 when the extra
        // is absent.
        mId = getIntent().getIntExtra("id", 0);
        getData();
    }

    //获取详情
    private void getData() {
        OkHttpUtils
                .post()
                .url("https://devapi.study-app.example/user/getstudyreportinfo")
                .addHeader("Access-Token", SPhelper.getString("token") + "")
                .addParams("id", mId + "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String json) {
                        Log.d("Monthly月度报告详情", json);
                        ReportInfoBean bean = JSON.parseObject(json, ReportInfoBean.class);
                        Log.d("Monthly月度报告详情","bean.getCode():"+bean.getCode());
                        if (bean.getCode() == 0) {
                            GlideUtils.showUrlCircle(mContext, bean.getData().getAvatar(), binding.ivAvatar, R.mipmap.default_avatar);
                            binding.tvMine.setText(bean.getData().getNickname());
                            // The rank and rate are wrapped in text, so a sort of 3 shows "第3名"
                            // and a rate of 85 shows "85%".
                            binding.tvAttendance.setText("第" + bean.getData().getSort() + "名");
                            binding.tvBaifen.setText(bean.getData().getRate() + "%");
                            binding.tvZong.setText(bean.getData().getStudy_time() + "");
                            binding.tvPingjun.setText(bean.getData().getAverage() + "");
                            binding.tvDiyi.setText(bean.getData().getOnestudytime() + "");

                        } else if (bean.getCode() == 10006) {
                            OneKeyLogin.OneKeyLogin(mContext);
                        } else {
                            ToastUtils.showCenterToast(bean.getMessage(), false);
                        }
                    }
                });
    }
}
