/*
 * Shows an account security menu. After the same quarter-screen-width title sizing used by the
 * other screens here, it wires the back row to close the screen. Three more rows open password
 * change, account cancellation and the about screen, each started with a bare Intent that carries
 * no extras.
 */
package com.welvitec.student.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.databinding.ActivityAccountSecurityBinding;
import com.welvitec.student.utils.DensityUtil;

public class AccountSecurityActivity extends BaseActivity<ActivityAccountSecurityBinding> {

    @Override
    public void init() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // A screen width of 1080 gives a title height of 270; the int cast drops any fraction.
        final int height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        params.height = height;
        binding.llTitle.tvTitleContent.setLayoutParams(params);
        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("账户安全");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.linChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen stays on the back stack, so finishing the target returns here, and
                // every tap starts a new instance.
                startActivity(new Intent(mContext,ChangePasswordActivity.class));
            }
        });

        binding.linCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext,CancelAccountActivity.class));
            }
        });

        binding.linAboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opens the same about screen that defines its own title and document rows.
                startActivity(new Intent(mContext,AboutusActivity.class));
            }
        });
    }
}
