/*
 * Shows one web page whose address and title arrive as the "url" and "urlname" extras, with
 * JavaScript and DOM storage on and caching off. MyWebViewClient swallows link taps inside the
 * page, so the view stays on the first page it loaded.
 */
package com.welvitec.student.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.databinding.ActivityWebViewBinding;
import com.welvitec.student.utils.DensityUtil;

/**
 * 跳转页面
 */
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {
    private String mUrl;
    private String type_value;
    private String mUrlname;
    private String mTitle;
    private String mDescription;
    private String mThumb;

    @Override
    public void init() {
        RelativeLayout.LayoutParams lastContent = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        lastContent.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(lastContent);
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

        binding.llTitle.tvTitleContent.setText(mUrlname + "");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        getdata();
    }

    /**
     * 配置并加载网页
     */
    private void getdata() {
        WebSettings settings = binding.webview.getSettings();
        // A wide viewport lets the page's viewport meta tag set its width, and LOAD_NO_CACHE makes
        // each load come from the network.
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        binding.webview.loadUrl(mUrl);
        binding.webview.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        binding.webview.setWebViewClient(new MyWebViewClient());
    }

    /**
     * 处理所有的页面跳转，要全部拦截掉
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            String url = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? request.getUrl().toString() : request.toString();
            Uri uri = Uri.parse(url);
            // Returning true tells the WebView that the host handled the navigation. Nothing else
            // is done here, so tapped links go nowhere.
            return true;
        }
    }
}
