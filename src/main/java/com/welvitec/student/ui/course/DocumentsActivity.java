/*
 * Opens a local document inside the app with a TbsReaderView, and falls back to a centred message
 * TextView when the reader cannot handle the file. init sizes and fills the title bar from the
 * Intent extras, then calls openFile. openFile derives the file type from the extension, prepares
 * a cache subfolder for the reader's temporary files, and adds the reader to rlParent only after
 * preOpen accepts that type. Both the reader and the fallback fill the parent, and onDestroy stops
 * the reader if one was created.
 */
package com.welvitec.student.ui.course;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.smtt.sdk.TbsReaderView;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.databinding.ActivityDocumentsBinding;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.LogUtils;

import java.io.File;

/**
 * 查看已下载的资料（pdf、word、ppt 等），用腾讯 TBS 的 TbsReaderView 显示。
 * Intent 参数：path 文件绝对路径，title 标题。本机没有 TBS 文档阅读组件时在页面上直接说明。
 */
public class DocumentsActivity extends BaseActivity<ActivityDocumentsBinding> implements TbsReaderView.ReaderCallback {

    private TbsReaderView mTbsReaderView;

    @Override
    public void init() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the screen width, for example 270 px on a 1080 px wide
        // screen.
        params.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(params);
        setImmBar(true);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String path = getIntent().getStringExtra("path");
        binding.llTitle.tvTitleContent.setText(getIntent().getStringExtra("title") + "");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        openFile(path);
    }

    private void openFile(String path) {
        File file = new File(path);
        String name = file.getName();
        // Takes the text after the last dot, lowercased, so report.PDF gives pdf. A name without a
        // dot yields the whole name, because lastIndexOf returns -1 and -1 + 1 is 0.
        String type = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        File tempDir = new File(getCacheDir(), "TbsReaderTemp");
        tempDir.mkdirs();
        try {
            mTbsReaderView = new TbsReaderView(this, this);
            // A false preOpen means the reader cannot show this type, so control falls through to
            // the text tip below.
            if (mTbsReaderView.preOpen(type, false)) {
                binding.rlParent.addView(mTbsReaderView, new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Bundle bundle = new Bundle();
                bundle.putString(TbsReaderView.KEY_FILE_PATH, path);
                bundle.putString(TbsReaderView.KEY_TEMP_PATH, tempDir.getPath());
                mTbsReaderView.openFile(bundle);
                // Returning here keeps the fallback tip from being added on top of the reader.
                return;
            }
        } catch (RuntimeException | IllegalAccessError e) {
            // TbsReaderView 在不支持的 SDK 版本或内核上会直接抛出
            LogUtils.e("DocumentsActivity", "TbsReaderView 不可用：" + e);
        }
        // 没有 TBS 文档阅读组件（X5 内核未下载或本机不支持）
        TextView tvTip = new TextView(this);
        tvTip.setGravity(Gravity.CENTER);
        tvTip.setPadding(40, 40, 40, 40);
        tvTip.setText("本机没有可用的文档阅读组件（腾讯 TBS），无法在应用内打开此文件：\n" + name + "\n\n文件位置：" + path);
        binding.rlParent.addView(tvTip, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
    }
}
