/*
 * Renders a course's HTML description in a WebView page that HeaderScrollHelper can scroll
 * together with the header. The course bean travels as JSON in the arguments and is parsed back in
 * onCreateView.
 */
package com.welvitec.student.ui.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.R;
import com.welvitec.student.bean.CourseDetailBean;

public class CourseWebViewFragment extends HeaderViewPagerFragment {
    private WebView webView;
    private CourseDetailBean bean;
    public CourseWebViewFragment() {
    }
    /**
     * Storing the bean as a JSON argument lets the fragment be recreated through the no-argument
     * constructor with the same data.
     */
    public CourseWebViewFragment(CourseDetailBean courseDetailBean) {
        Bundle bundle = new Bundle();
        bundle.putString("bean", JSON.toJSONString(courseDetailBean));
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        webView = view.findViewById(R.id.webView);
        bean = JSON.parseObject(getArguments().getString("bean"), CourseDetailBean.class);
        initWebData();
        return view;
    }

    private void initWebData() {
        // TextUtils.isEmpty covers both null and empty HTML, and in either case the WebView stays
        // blank. The base URL and history URL are passed as null.
        if (!TextUtils.isEmpty(bean.getData().getContext())){
            webView.loadDataWithBaseURL(null, bean.getData().getContext(), "text/html", "utf-8", null);
        }
    }


    @Override
    public View getScrollableView() { return webView; }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
