/*
 * Shows an exhibition detail screen. It sizes the title bar, makes the back button close the
 * screen and reads the launch intent's extras. The "urlname" extra becomes the title text, and the
 * image at the "url" extra is loaded into the header view with default_avatar as its placeholder.
 */
package com.welvitec.student.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.databinding.ActivityExhibitionBinding;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.GlideUtils;

/**
 * 展览会详情
 */

public class ExhibitionActivity extends BaseActivity<ActivityExhibitionBinding> {


    private String mUrl, mUrlname, mTitle, mDescription, mThumb, type_value;

    @Override
    public void init() {
        RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // Title height is a quarter of the screen width in pixels, truncated by the int cast, so a
        // 1080-pixel-wide screen gives 270.
        textParams.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(textParams);
        setImmBar(true);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
        mUrlname = intent.getStringExtra("urlname");
        mTitle = intent.getStringExtra("title");
        mDescription = intent.getStringExtra("description");
        mThumb = intent.getStringExtra("thumb");

        // Appending an empty string turns the extra into a String, so a missing "urlname" shows as
        // the text null.
        binding.llTitle.tvTitleContent.setText(mUrlname + "");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        GlideUtils.showUrlNormal(mContext, mUrl, binding.ivSstitle, R.mipmap.default_avatar);


    }
}
