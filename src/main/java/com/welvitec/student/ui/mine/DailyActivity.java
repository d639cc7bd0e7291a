/*
 * Shows a daily-rewards hub that opens the points mall and the detail record screen. init sizes
 * the title to a quarter of the screen width, sets its text and binds three click handlers, of
 * which only the back button closes this screen.
 */
package com.welvitec.student.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.databinding.ActivityDailyBinding;
import com.welvitec.student.utils.DensityUtil;

/**
 * 每日福利
 *
 */
public class DailyActivity extends BaseActivity<ActivityDailyBinding> {
    @Override
    public void init() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                binding.tvTitleContent.getLayoutParams();
        // For example, a 720 px wide screen gives a 180 px tall title.
        params.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.tvTitleContent.setLayoutParams(params);
        setImmBar(false);
        binding.tvTitleContent.setText("每日福利");
        binding.tvTitleContent.setVisibility(View.VISIBLE);
        binding. llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.linDuihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither launch calls finish, so Back from the points mall or the detail list
                // comes back to this screen.
                startActivity(new Intent(mContext,PointsmallActivity.class));
            }
        });
        binding.relaRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext,DetailedActivity.class));
            }
        });
    }
}
