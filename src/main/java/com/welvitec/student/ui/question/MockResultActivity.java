/*
 * Shows the practice result screen. The title bar is sized, labelled and given a visible
 * right-hand icon, and the back button leaves the screen through exit. That route reports
 * RESULT_OK to whichever screen started this one for a result.
 */
package com.welvitec.student.ui.question;

import android.view.View;
import android.widget.RelativeLayout;

import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.databinding.ActivityMockResultBinding;
import com.welvitec.student.utils.DensityUtil;

public class MockResultActivity extends BaseActivity<ActivityMockResultBinding> {
    @Override
    public void init() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the screen width.
        layoutParams.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        setImmBar(false);


        binding.llTitle.tvTitleContent.setText("练习结果");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.ivTitleRight.setImageResource(R.mipmap.ic_practice_fenxiang);
        binding.llTitle.ivTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
    }

    /**
     * The result is set before finish, so a caller that started this screen for a result receives
     * RESULT_OK when back is pressed in the title bar.
     */
    private void exit() {
        setResult(RESULT_OK);
        finish();
    }
}
