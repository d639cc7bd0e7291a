/*
 * Shows a confirmation screen whose only action forwards to InformationActivity. init sizes and
 * fills the title bar, makes the back button close this screen, and makes tvExchange open the next
 * screen and close this one.
 */
package com.welvitec.student.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.databinding.ActivityConfirmationBinding;
import com.welvitec.student.utils.DensityUtil;

/**
 * 确认信息
 *
 */
public class ConfirmationActivity extends BaseActivity<ActivityConfirmationBinding> {
    @Override
    public void init() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                binding.llTitle.tvTitleContent.getLayoutParams();
        // Height is a quarter of the screen width, truncated by the int cast: a 1080 px wide
        // screen gives 270 px, and 1081 px gives 270.25 and so 270.
        params.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(params);
        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("确认信息");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, InformationActivity.class));
                // Finishing after the start takes this screen off the back stack, so Back from
                // InformationActivity does not return here.
                finish();
            }
        });
    }
}
