/*
 * Shows one single-choice question of a mock paper inside a pager hosted by
 * DoMockQuestionActivity: the question HTML goes into a WebView and its options go into a
 * RecyclerView adapter. The host activity owns the shared state. This fragment reads the exam
 * mode, the question list and the total count from it by casting getActivity(), and it reports
 * answers and navigation back through the host's methods. The mode decides behaviour: standard
 * lets the answer change freely and hides the analysis, practice locks the first pick and then
 * reveals the result, and parsing only displays answers. Theme and font-size changes arrive as
 * EventBus events on the main thread and restyle the views that are already built.
 */
package com.welvitec.student.ui.question;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welvitec.student.R;
import com.welvitec.student.adapter.MockOptionListAdapter;
import com.welvitec.student.base.BaseFragment;
import com.welvitec.student.bean.RealPaperBean;
import com.welvitec.student.constants.AppConstants;
import com.welvitec.student.constants.MessageEvent;
import com.welvitec.student.constants.MockExamMode;
import com.welvitec.student.databinding.FragmentMockSingleChoiceBinding;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.LogUtils;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.StringUtils;
import com.welvitec.student.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MockSingleChoiceFragment extends BaseFragment<FragmentMockSingleChoiceBinding> {
    /**
     * Question at currentPosition in the host's list. It is null when the host cannot supply it,
     * and then no WebView content, adapter or click handling is set up.
     */
    private RealPaperBean.DataBean.ListBean mMockQuestionEntity;
    /**
     * Starts as an empty list so size checks and the adapter never see null. When the question has
     * its own options list, that list replaces this one, so the adapter and the click handler
     * share the same list.
     */
    private List<RealPaperBean.DataBean.ListBean.OptionsBean> mockOptionEntityList = new ArrayList<>();
    private MockOptionListAdapter mockOptionListAdapter;
    /**
     * Index of this question in the host's list, taken from the "position" argument with a default
     * of 0. It selects the question, is passed back with each answer, and is compared with the
     * total to detect the last page.
     */
    private int currentPosition = 0;
    /**
     * Selected option key. A non-empty value means the question counts as answered, which in
     * practice mode locks the choice and reveals the analysis.
     */
    private String userAnswer = "";

    /**
     * The position is read before initData because getMockQuestionEntity indexes the host list
     * with it. The isRegistered guard stops EventBus from throwing on a second registration of the
     * same instance. updateThemeMode runs last so that the webSettings and adapter created by
     * initData already exist when it changes the theme and font.
     */
    @Override
    public void onCreateFragment(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        currentPosition = bundle.getInt("position", 0);
        //注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
        initListener();
        updateThemeMode();
    }

    private void initData() {
        mMockQuestionEntity = getMockQuestionEntity();
        // The answer sheet and submit buttons exist only in standard (mock exam) mode; the other
        // modes navigate with previous and next only.
        if (getMockMode() == MockExamMode.standard) {
            binding.llCommitPaper.setVisibility(View.VISIBLE);
            binding.llAnswerSheet.setVisibility(View.VISIBLE);
        } else {
            binding.llCommitPaper.setVisibility(View.GONE);
            binding.llAnswerSheet.setVisibility(View.GONE);
        }
        if (null != mMockQuestionEntity) {
            userAnswer = mMockQuestionEntity.getUserAnswer();
            initWebView();
            List<RealPaperBean.DataBean.ListBean.OptionsBean> tempList = mMockQuestionEntity.getOptions();
            if (null != tempList) {
                mockOptionEntityList = tempList;
            }

            binding.rcMockOptionList.setLayoutManager(new LinearLayoutManager(mContext));
            mockOptionListAdapter = new MockOptionListAdapter(mockOptionEntityList);
            binding.rcMockOptionList.setAdapter(mockOptionListAdapter);

            //用户答案
            if (!StringUtils.isEmpty(userAnswer)) {
                mockOptionListAdapter.setUserAnswer(userAnswer);
            }
            //选项状态
            if (getMockMode() != MockExamMode.parsing) { //非解析模式
                if (getMockMode() == MockExamMode.practice) { //练习模式(做卷模式)
                    mockOptionListAdapter.setShowResult(!StringUtils.isEmpty(userAnswer));
                } else {  //模考模式
                    mockOptionListAdapter.setShowResult(false);
                }
            }
            mockOptionListAdapter.notifyDataSetChanged();
            mockOptionListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                    // Keeps the clicked index within the shared list's bounds. Parsing mode, and
                    // any other mode, falls through without changing anything.
                    if (mockOptionEntityList.size() > 0 && i < mockOptionEntityList.size() && i >= 0) {
                        // In standard mode each click replaces the answer, so picking B and then D
                        // leaves "D", and every change is reported to the host through
                        // updateChoice.
                        if (getMockMode() == MockExamMode.standard) { //模考模式
                            userAnswer = mockOptionEntityList.get(i).getKey();
                            mockOptionListAdapter.setUserAnswer(userAnswer);
                            mockOptionListAdapter.notifyDataSetChanged();
                            updateParseAndNextShowStatus();
                            updateChoice();
                        } else if (getMockMode() == MockExamMode.practice) { //练习模式
                            // Practice mode accepts only the first pick. Once userAnswer is set,
                            // later clicks are ignored; the first pick reveals the result and the
                            // analysis at once.
                            if (StringUtils.isEmpty(userAnswer)) {
                                userAnswer = mockOptionEntityList.get(i).getKey();
                                mockOptionListAdapter.setUserAnswer(userAnswer);
                                mockOptionListAdapter.setShowResult(true);
                                mockOptionListAdapter.notifyDataSetChanged();
                                updateParseAndNextShowStatus();
                                updateChoice();
                            }
                        }
                    }
                }
            });
            // Fills in the correct answer, the analysis and the next-button label for the initial
            // state, before any click.
            updateParseAndNextShowStatus();
        }
    }

    private void initListener() {
        binding.llAnswerSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAnswerSheet();
            }
        });
        binding.tvLastStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpLastPage();
            }
        });
        // On the last page (position equals total minus one, e.g. 9 of 10), standard mode submits
        // the paper and other modes close the activity; on any other page it moves to the next
        // one. This matches the label set in updateParseAndNextShowStatus.
        binding.tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int totalCount = getTotalPager();
                if (currentPosition == totalCount - 1) {
                    if (getMockMode() == MockExamMode.standard) {
                        commitPaper();
                    } else {
                        getActivity().finish();
                    }
                } else {
                    jumpNextPage();
                }
            }
        });
        binding.llCommitPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitPaper();
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the page index under the same "position" key that the arguments use.
        outState.putInt("position", currentPosition);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When state is restored, the saved index replaces the one read from the arguments.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("position");
        }
    }

    /**
     * Applies night or day colours and icons to the analysis panel and the bottom bar, then
     * refreshes the option list so its rows redraw. It finishes with updateFontSize so text sizes
     * and the WebView zoom follow the stored preference.
     */
    private void updateThemeMode() {
        if (DensityUtil.getIsOpenNightMode()) {
            binding.llParentParsing.setBackgroundResource(R.color.night_color);
            binding.tvTextTrueAnswer.setTextColor(UiUtils.getColor(R.color.color_primary));
            binding.tvTextMineAnswer.setTextColor(UiUtils.getColor(R.color.color_primary));
            binding.tvTextQuestionParsing.setTextColor(UiUtils.getColor(R.color.text_night_white_color));
            binding.tvQuestionParsing.setTextColor(UiUtils.getColor(R.color.text_night_white_color));
            binding.tvTextRelationInfo.setTextColor(UiUtils.getColor(R.color.text_night_white_color));
            binding.tvRelationInfo.setTextColor(UiUtils.getColor(R.color.text_night_white_color));
            binding.linDibu.setBackgroundResource(R.color.night_color);
            binding.tvLastStep.setTextColor(UiUtils.getColor(R.color.white));
            binding.ivLastStep.setImageResource(R.mipmap.ic_mock_commit_last_white);
            binding.tvAnswerSheet.setTextColor(UiUtils.getColor(R.color.white));
            binding.ivAnswerSheet.setImageResource(R.mipmap.ic_mock_answer_card_white);
            binding.tvCommitPaper.setTextColor(UiUtils.getColor(R.color.white));
            binding.ivCommitPaper.setImageResource(R.mipmap.ic_mock_answer_card_white);
            binding.tvNextStep.setTextColor(UiUtils.getColor(R.color.white));
            binding.ivNextStep.setImageResource(R.mipmap.ic_mock_commit_next_white);

            if (!StringUtils.isEmpty(userAnswer)) {
                binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.quxiao));
            } else {
                binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.quxiao));
            }
        } else {
            binding.llParentParsing.setBackgroundResource(R.drawable.white_buttomshape10);
            binding.tvTextTrueAnswer.setTextColor(UiUtils.getColor(R.color.color_primary));
            binding.tvTextMineAnswer.setTextColor(UiUtils.getColor(R.color.quxiao));
            binding.tvTextQuestionParsing.setTextColor(UiUtils.getColor(R.color.white));
            binding.tvQuestionParsing.setTextColor(UiUtils.getColor(R.color.text_3));
            binding.tvTextRelationInfo.setTextColor(UiUtils.getColor(R.color.text_color_AAA));
            binding.tvRelationInfo.setTextColor(UiUtils.getColor(R.color.text_3));
            binding.linDibu.setBackgroundResource(R.color.white);
            binding.tvLastStep.setTextColor(UiUtils.getColor(R.color.text_72));
            binding.ivLastStep.setImageResource(R.mipmap.ic_mock_commit_last);
            binding.tvAnswerSheet.setTextColor(UiUtils.getColor(R.color.text_72));
            binding.ivAnswerSheet.setImageResource(R.mipmap.ic_mock_answer_card);
            binding.tvCommitPaper.setTextColor(UiUtils.getColor(R.color.text_72));
            binding.ivCommitPaper.setImageResource(R.mipmap.ic_mock_answer_card);
            binding.tvNextStep.setTextColor(UiUtils.getColor(R.color.text_72));
            binding.ivNextStep.setImageResource(R.mipmap.ic_mock_commit_next);

            if (!StringUtils.isEmpty(userAnswer)) {
                binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.quxiao));
            } else {
                binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.quxiao));
            }
        }
        if (null != mockOptionListAdapter) {
            mockOptionListAdapter.notifyDataSetChanged();
        }
        updateFontSize();
    }

    /**
     * Set only by initWebView, so it stays null when there is no question; updateFontSize checks
     * it before changing the zoom.
     */
    WebSettings webSettings;

    /**
     * Configures the WebView and loads the question HTML. It is called again on a theme change, so
     * the background colour and the HTML wrapper are rebuilt for the current mode each time.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        if (mMockQuestionEntity == null) return;
        if (DensityUtil.getIsOpenNightMode()) {
            binding.webQuestionTopic.setBackgroundColor(UiUtils.getColor(R.color.night_color));
        } else {
            binding.webQuestionTopic.setBackgroundColor(UiUtils.getColor(R.color.white));
        }
        binding.webQuestionTopic.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        webSettings = binding.webQuestionTopic.getSettings();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBuiltInZoomControls(false);//webview不支持放大
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setDisplayZoomControls(false);
        }
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setAppCacheEnabled(true);
        // Resources referenced by the question are fetched again on each load instead of being
        // taken from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webQuestionTopic.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Lets network images in the question body load once the page has finished.
                view.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // A resource with a certificate error is not loaded.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView on the question, so tapped links do not
                // navigate away.
                return true;
            }
        });

        // An empty question body still loads the styled wrapper, so the page background matches
        // the theme.
        String data = mMockQuestionEntity.getQuestion();
        if (StringUtils.isEmpty(data)) {
            data = "";
        }
        binding.webQuestionTopic.loadDataWithBaseURL("", getHtmlData(data), "text/html", "utf-8", null);
    }

    /**
     * Maps the stored preference to sizes in sp for the answer and analysis texts and to a WebView
     * text zoom. A value of 1 gives 16/15 sp and 120%, 2 gives 12/11 sp and 80%, and anything else
     * gives 14/13 sp and 100%. The zoom scales the 16.5px body font set in getHtmlData, so 120%
     * renders it at about 19.8px.
     */
    private void updateFontSize() {
        LogUtils.e("updateFontSize", "------updateFontSize------");
        float fontSize;
        float fontSizeSmall;
        int fType = SPhelper.getInt("sp_key_do_exam_font_size");
        if (fType == 1) {
            LogUtils.e("updateFontSize", "------updateFontSize------large");
            fontSize = 16;
            fontSizeSmall = 15;
            if (webSettings != null) {
                webSettings.setTextZoom(120);
            }
        } else if (fType == 2) {
            LogUtils.e("updateFontSize", "------updateFontSize------small");
            fontSize = 12;
            fontSizeSmall = 11;
            if (webSettings != null) {
                webSettings.setTextZoom(80);
            }
        } else {
            LogUtils.e("updateFontSize", "------updateFontSize------else");
            fontSize = 14;
            fontSizeSmall = 13;
            if (webSettings != null) {
                webSettings.setTextZoom(100);
            }
        }
        // Labels and answers use the larger size, while the analysis and related info use the
        // smaller one.
        binding.tvTextTrueAnswer.setTextSize(fontSize);
        binding.tvTrueAnswer.setTextSize(fontSize);
        binding.tvTextMineAnswer.setTextSize(fontSize);
        binding.tvMineAnswer.setTextSize(fontSize);
        binding.tvTextQuestionParsing.setTextSize(fontSizeSmall);
        binding.tvQuestionParsing.setTextSize(fontSizeSmall);
        binding.tvRelationInfo.setTextSize(fontSizeSmall);
        // Rebinds the option rows so they redraw after the size change.
        if (null != mockOptionListAdapter) {
            mockOptionListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Rebuilds the answer panel and the next-button label from the current state. It runs at setup
     * and again after every accepted click.
     */
    private void updateParseAndNextShowStatus() {
        if (mMockQuestionEntity != null) {
            if (mockOptionEntityList.size() > 0) {
                // The correct answer is the keys of all options with correct == 1, joined in list
                // order. With options A–D, only C correct gives "C", and B and D correct gives
                // "BD". Null entries are skipped.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < mockOptionEntityList.size(); i++) {
                    RealPaperBean.DataBean.ListBean.OptionsBean entity = mockOptionEntityList.get(i);
                    if (null != entity) {
                        if (entity.getCorrect() == 1) {
                            sb.append(entity.getKey());
                        }
                    }
                }
                binding.tvTrueAnswer.setText(sb.toString());
            } else {
                binding.tvTrueAnswer.setText("");
            }

            if (!StringUtils.isEmpty(mMockQuestionEntity.getAnalysis())) {
                binding.tvQuestionParsing.setText(mMockQuestionEntity.getAnalysis());
            } else {
                // A missing analysis shows "无" (none) instead of an empty field.
                binding.tvQuestionParsing.setText("无");
            }
        }
        //用户的答案
        if (getMockMode() == MockExamMode.parsing) { //解析模式
            if (mMockQuestionEntity.getUserAnswer() != null) {
                binding.tvMineAnswer.setText(mMockQuestionEntity.getUserAnswer());
                binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.quxiao));
            } else {
                binding.tvMineAnswer.setText("无");
                binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.quxiao));
            }
        }
        //解析信息模块是否显示
        if (getMockMode() == MockExamMode.parsing) { //解析模式
            binding.llParentParsing.setVisibility(View.VISIBLE);
        } else if (getMockMode() == MockExamMode.standard) { //模考模式
            binding.llParentParsing.setVisibility(View.GONE);
        } else if (getMockMode() == MockExamMode.practice) {  //练习模式
            if (StringUtils.isEmpty(userAnswer)) {
                binding.llParentParsing.setVisibility(View.GONE);
            } else {
                binding.llParentParsing.setVisibility(View.VISIBLE);
            }
        } else {
            binding.llParentParsing.setVisibility(View.GONE);
        }

        // On the last page the next button reads "交卷" (submit) in standard mode and "退出" (exit)
        // otherwise; every other page reads "下一题" (next question). When getTotalPager returns 0,
        // no position matches, so the label stays "下一题".
        int totalCount = getTotalPager();
        if (currentPosition == totalCount - 1) {
            if (getMockMode() == MockExamMode.standard) { //模考模式
                binding.tvNextStep.setText("交卷");
            } else {
                binding.tvNextStep.setText("退出");
            }
        } else {
            binding.tvNextStep.setText("下一题");
        }

    }

    /**
     * Wraps the question body in a full page. The viewport meta fits the page to the device width
     * with user scaling off, and the img rule shrinks wide images to the page width. The body
     * colours follow night mode so the page matches the WebView background.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body style='background-color:#FFFFFF;color:#333333;font-size:16.5px'>";
        if (DensityUtil.getIsOpenNightMode()) {
            head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body style='background-color:#111111;color:#EFEFEF;font-size:16.5px'>";
        }
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    /**
     * Reads the mode from the host. Any exception, such as a ClassCastException when the host is
     * another activity or a NullPointerException when the fragment is detached, falls back to
     * standard mode.
     */
    private MockExamMode getMockMode() {
        try {
            return ((DoMockQuestionActivity) getActivity()).mockExamMode;
        } catch (Exception e) {

        }
        return MockExamMode.standard;
    }

    //打开答题卡
    private void openAnswerSheet() {
        // This host call and those below share one pattern: if the cast or the call throws, the
        // action is silently dropped.
        try {
            ((DoMockQuestionActivity) getActivity()).showAnswerSheet();
        } catch (Exception e) {

        }
    }

    //更新选项
    private void updateChoice() {
        // Reports the answer to the host together with this page's index.
        try {
            ((DoMockQuestionActivity) getActivity()).updateUserChoice(currentPosition, userAnswer);
        } catch (Exception e) {

        }
    }

    //跳转下一页
    private void jumpNextPage() {
        try {
            ((DoMockQuestionActivity) getActivity()).switchNextPage();
        } catch (Exception e) {

        }
    }

    //返回上一页
    private void jumpLastPage() {
        try {
            ((DoMockQuestionActivity) getActivity()).switchLastPage();
        } catch (Exception e) {

        }
    }

    //提交
    private void commitPaper() {
        // Passes false to the host's commitPaper. Both the submit button and, in standard mode,
        // the last-page next button come here.
        try {
            ((DoMockQuestionActivity) getActivity()).commitPaper(false);
        } catch (Exception e) {

        }
    }

    //获取试题总数
    private int getTotalPager() {
        // Falls back to 0 when the host cannot be read, and then no position counts as the last
        // page.
        try {
            return ((DoMockQuestionActivity) getActivity()).totalPager;
        } catch (Exception e) {

        }
        return 0;
    }

    //获取当前试题
    private RealPaperBean.DataBean.ListBean getMockQuestionEntity() {
        // Returns the question only when the host list is non-empty and currentPosition lies
        // within it; otherwise, or on any exception, it returns null.
        try {
            if (((DoMockQuestionActivity) getActivity()).mMockQuestionEntityList.size() > 0 && currentPosition < ((DoMockQuestionActivity) getActivity()).mMockQuestionEntityList.size() && currentPosition >= 0) {
                return ((DoMockQuestionActivity) getActivity()).mMockQuestionEntityList.get(currentPosition);
            }
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Unregisters to match the registration in onCreateFragment, so events stop reaching a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //反注册
        EventBus.getDefault().unregister(this);
    }


    /**
     * Events are delivered on the main thread, so view updates here need no posting. A theme
     * change restyles the views and then reloads the WebView so its HTML colours change too. A
     * font change only resizes the texts and the zoom.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        //日夜间
        if (event.getType() == AppConstants.EVENT_EXAM_THEME_MODE_CHANGE) {
            updateThemeMode();
            initWebView();
            return;
        }
        //字体大小
        if (event.getType() == AppConstants.EVENT_EXAM_FONT_SIZE_CHANGE) {
            updateFontSize();
            return;
        }
    }

}
