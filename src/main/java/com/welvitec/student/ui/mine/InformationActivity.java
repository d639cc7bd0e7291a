/*
 * Shows a confirmation screen with a proportionally sized title, where both the back button and
 * the confirm button simply close the screen.
 */
package com.welvitec.student.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;

import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.databinding.ActivityInformationBinding;
import com.welvitec.student.utils.DensityUtil;

public class InformationActivity extends BaseActivity<ActivityInformationBinding> {
    @Override
    public void init() {
        //初始化按照比例大小
        RelativeLayout.LayoutParams layoutParams1= (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();//取控件textView当前的布局参数
        layoutParams1.height = (int) (DensityUtil.getScreenWidth(mContext)*0.25);// 控件的高设为屏幕宽度的四分之一
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams1);//使设置好的布局参数应用到标题控件
        setImmBar(false);
        binding.llTitle.tvTitleContent.setText("确认信息");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // Neither handler sets a result before finishing, so the caller only sees the screen
        // close.
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //点击确认后关闭页面
        binding.tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
