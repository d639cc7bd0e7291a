/*
 * Shows an about screen whose rows each open a fixed legal document. It sizes and labels the title
 * bar, then wires four rows so a tap starts a new screen with a hard-coded URL. The two license
 * rows open images in ExhibitionActivity, and the user agreement and privacy rows open HTML pages
 * in WebViewActivity. Every launch passes the same four extras (url, urlname, title, and
 * isShowShare set to false), so what the target screen shows comes from what this class puts in
 * the Intent.
 */
package com.welvitec.student.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.databinding.ActivityAboutusBinding;
import com.welvitec.student.ui.ExhibitionActivity;
import com.welvitec.student.ui.login.WebViewActivity;
import com.welvitec.student.utils.DensityUtil;

public class AboutusActivity extends BaseActivity<ActivityAboutusBinding> {

    @Override
    public void init() {
        // The cast assumes the title text view sits inside a RelativeLayout; with any other parent
        // this line throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the screen width, and the int cast truncates, so a
        // width of 1080 gives 270 and a width of 1081 gives 270 as well.
        final int height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        params.height = height;
        // Setting the params back applies the new height, because changing the field alone does
        // not update the view.
        binding.llTitle.tvTitleContent.setLayoutParams(params);
        setImmBar(false);
        binding.llTitle.tvTitleContent.setText("关于我们");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only finishes this screen, which returns to whatever screen launched it.
                finish();
            }
        });

        binding.linLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh Intent, so extras never carry over from an earlier tap.
                Intent intent = new Intent(mContext, ExhibitionActivity.class);
                intent.putExtra("url", "http://oss.example/app/license.jpg");
                intent.putExtra("urlname", "营业执照");
                intent.putExtra("title", "营业执照");
                // Sharing is turned off for all four documents, and urlname and title get the same
                // label each time.
                intent.putExtra("isShowShare", false);
                startActivity(intent);
            }
        });

        binding.linNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ExhibitionActivity.class);
                intent.putExtra("url", "http://oss.example/app/network-license.jpg");
                intent.putExtra("urlname", "网络文化经营许可证");
                intent.putExtra("title", "网络文化经营许可证");
                intent.putExtra("isShowShare", false);
                startActivity(intent);
            }
        });

        binding.linAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement and privacy rows go to WebViewActivity because their URLs are HTML
                // pages rather than images.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", "https://api.example/html/xieyi.html");
                intent.putExtra("urlname", "用户协议");
                intent.putExtra("title", "用户协议");
                intent.putExtra("isShowShare", false);
                startActivity(intent);
            }
        });

        binding.linPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url", "https://api.example/html/yinsi.html");
                intent.putExtra("urlname", "隐私政策");
                intent.putExtra("title", "隐私政策");
                intent.putExtra("isShowShare", false);
                startActivity(intent);
            }
        });


    }
}
