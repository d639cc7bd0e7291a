/*
 * Shows one multiple-choice question of a mock paper: the question HTML in a WebView, its options
 * in a RecyclerView, and a panel with the correct answer and the analysis. The question data, exam
 * mode, page count and navigation all come from the hosting DoMockQuestionActivity, which is read
 * on each use by casting getActivity(). Option taps toggle keys in tempAnswer, and updateChoice
 * sorts them into the userAnswer string and reports it to the activity.
 * updateParseAndNextShowStatus then redraws the adapter, the answer panel and the next-step label.
 * Theme and font-size changes arrive as EventBus messages while the fragment is registered, from
 * onCreateFragment until onDestroy.
 */
package com.welvitec.student.ui.question;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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
import com.welvitec.student.databinding.FragmentMockMultiChoiceBinding;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.LogUtils;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.StringUtils;
import com.welvitec.student.utils.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 多选题目
 */
public class MockMultiChoiceFragment extends BaseFragment<FragmentMockMultiChoiceBinding> {

    /**
     * Options of the current question, shown by the adapter. It is only replaced by a non-null
     * list, so it stays an empty list when the question has no options and the size checks below
     * never see null.
     */
    private List<RealPaperBean.DataBean.ListBean.OptionsBean> mockOptionEntityList = new ArrayList<>();
    private MockOptionListAdapter mockOptionListAdapter;
    /**
     * Index of this question in the activity's question list. It comes from the "position"
     * argument and is also saved and restored with the instance state.
     */
    private int currentPosition = 0; //当前位置

    private RealPaperBean.DataBean.ListBean mMockQuestionEntity;
    /**
     * Committed answer, such as "A, C". An empty string means unanswered: the next-step button
     * then reads "提交", practice mode hides the results and "无" is shown as the user's answer.
     */
    private String userAnswer = "";  //当前的用户答案

    /**
     * Working set of selected option keys, shared with the adapter through setTempAnswer. Taps
     * toggle a key in or out, so it holds no duplicates; its order is the tap order until
     * updateChoice sorts it.
     */
    List<String> tempAnswer = new ArrayList<>();

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        // A missing "position" key falls back to index 0, the first question.
        currentPosition = getArguments().getInt("position", 0);
        // EventBus refuses to register the same subscriber twice, so the check keeps a repeated
        // onCreateFragment from failing.
        if (!EventBus.getDefault().isRegistered(this))                     //加上判断
            EventBus.getDefault().register(this);       // 注册EventBus
        // initData runs before updateThemeMode because it creates the adapter and, through
        // initWebView, the webSettings that updateFontSize adjusts. Run in the other order, the
        // null checks there would skip that work.
        initData();
        initListener();

        updateThemeMode();
    }

    private void initData() {
        mMockQuestionEntity = getMockQuestionEntity();

        // Only standard mode shows the commit-paper and answer-sheet buttons; practice and parsing
        // modes hide them.
        MockExamMode mockMode = getMockMode();
        if (mockMode == MockExamMode.standard) {
            binding.llCommitPaper.setVisibility(View.VISIBLE);
            binding.llAnswerSheet.setVisibility(View.VISIBLE);
        } else {
            binding.llCommitPaper.setVisibility(View.GONE);
            binding.llAnswerSheet.setVisibility(View.GONE);
        }

        if (mMockQuestionEntity != null) {

            //1. 解析当前用户答案
            userAnswer = mMockQuestionEntity.getUserAnswer();
            // Pre-fills the selection only in standard mode. The stored answer has the
            // comma-separated form that updateChoice writes, so "A, C" splits into "A" and " C"
            // and trims to A and C, and empty or repeated keys are dropped. In practice mode a
            // committed answer ignores taps anyway, so tempAnswer stays empty there.
            if (mockMode == MockExamMode.standard && !StringUtils.isEmpty(userAnswer)) {
                for (String key : userAnswer.split(",")) {
                    String trimmedKey = key.trim();
                    if (trimmedKey.length() > 0 && !tempAnswer.contains(trimmedKey)) {
                        tempAnswer.add(trimmedKey);
                    }
                }
            }
            //2. 解析webView
            initWebView();

            //3. 解析options
            List<RealPaperBean.DataBean.ListBean.OptionsBean> mockOptions = mMockQuestionEntity.getOptions();
            if (mockOptions != null) { //获取当前对应的option
                mockOptionEntityList = mockOptions;
            }
            //4. 设置adapter
            binding.rcMockOptionList.setLayoutManager(new LinearLayoutManager(mContext));       //绑定LinearLayoutManager 内部实现了RecyclerView 的Item回收的处理
            mockOptionListAdapter = new MockOptionListAdapter(mockOptionEntityList);
            binding.rcMockOptionList.setAdapter(mockOptionListAdapter);

            //5. 默认选中
            if (!StringUtils.isEmpty(userAnswer)) {
                // Skipped for an empty answer, so the adapter keeps whatever user answer it
                // already holds.
                mockOptionListAdapter.setUserAnswer(userAnswer);
            }
            mockOptionListAdapter.setTempAnswer(tempAnswer);
            //6. 显示正确答案或者是当前用户的选中答案
            if (getMockMode() == MockExamMode.parsing) {
                mockOptionListAdapter.setShowResult(true);
            } else if (getMockMode() == MockExamMode.practice) {
                // Practice mode shows right and wrong only after an answer is committed. Parsing
                // mode always shows them and standard mode never does.
                mockOptionListAdapter.setShowResult(!StringUtils.isEmpty(userAnswer));
            } else {
                mockOptionListAdapter.setShowResult(false);
            }
            //7. 刷新适配器
            mockOptionListAdapter.notifyDataSetChanged();

            // Tap handling depends on the mode. Standard mode commits on every tap, practice mode
            // only edits the draft until the next-step button commits it, and parsing mode ignores
            // taps.
            mockOptionListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Guards the index against an empty or shorter option list before get() is
                    // called.
                    if (mockOptionEntityList.size() > 0 && position < mockOptionEntityList.size() && position >= 0) {
                        if (getMockMode() == MockExamMode.standard) {  //模考
                            String key = mockOptionEntityList.get(position).getKey(); //拿到位置对应的key值
                            LogUtils.e("tempAnswer", "tempAnswer-1=" + tempAnswer.toString());
                            // Toggle: a second tap on the same key removes it, so tempAnswer never
                            // holds a key twice.
                            if (tempAnswer.contains(key)) {
                                tempAnswer.remove(key);
                            } else {
                                tempAnswer.add(key);
                            }
                            LogUtils.e("tempAnswer", "tempAnswer-2=" + tempAnswer.toString());
                            // Each standard-mode tap commits at once. updateChoice rebuilds
                            // userAnswer and reports it to the activity, so leaving the page needs
                            // no extra step. Clearing the last key turns userAnswer back into ""
                            // and the label back into "提交".
                            updateChoice(); //真实回调给父activity,修改对应的user选择
                            updateParseAndNextShowStatus();        //刷新控件状态
                            mockOptionListAdapter.setTempAnswer(tempAnswer);
                            mockOptionListAdapter.setUserAnswer(userAnswer);
                            mockOptionListAdapter.notifyDataSetChanged();
                        } else if (getMockMode() == MockExamMode.practice) {
                            // Once a practice answer is committed, taps do nothing, so the result
                            // on screen cannot change.
                            if (StringUtils.isEmpty(userAnswer)) {
                                String key = mockOptionEntityList.get(position).getKey(); //拿到位置对应的key值
                                if (tempAnswer.contains(key)) {
                                    tempAnswer.remove(key);
                                } else {
                                    tempAnswer.add(key);
                                }
                                // Only the draft is passed on; userAnswer stays empty until the
                                // next-step button calls updateChoice.
                                mockOptionListAdapter.setTempAnswer(tempAnswer);
                                mockOptionListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });
            // Fills the answer panel and the next-step label for the starting state.
            updateParseAndNextShowStatus();
        }
    }

    private void initListener() {


        binding.llAnswerSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAnswerSheet();
            }
        });

        binding.tvLastStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpLastPage();
            }
        });

        binding.tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Branches the same way as the label set in updateParseAndNextShowStatus. When the
                // fallback total of 0 is used, totalPager - 1 is -1, which no valid position
                // matches, so every page counts as not last.
                int totalPager = getTotalPager();
                if (currentPosition == totalPager - 1) {
                    if (getMockMode() == MockExamMode.parsing) {
                        getActivity().finish();
                    } else {
                        // With no committed answer, this press is the submit step: the draft
                        // becomes userAnswer and the page stays in place, so practice mode can
                        // show the result. If nothing is selected, userAnswer stays "" and the
                        // label stays "提交".
                        if (StringUtils.isEmpty(userAnswer)) { //没有选择答案
                            //再次赋值
                            updateChoice();
                            updateParseAndNextShowStatus();
                        } else {
                            if (getMockMode() == MockExamMode.standard) {
                                // On the last page an answered standard-mode question hands in the
                                // paper, while practice mode just closes the screen.
                                commitPaper();
                            } else {
                                getActivity().finish();
                            }
                        }
                    }
                } else {
                    if (getMockMode() == MockExamMode.parsing) {
                        jumpNextPage();
                    } else {
                        if (StringUtils.isEmpty(userAnswer)) {
                            updateChoice();
                            updateParseAndNextShowStatus();
                        } else {
                            jumpNextPage();
                        }
                    }
                }
            }
        });

        binding.llCommitPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commitPaper();
            }
        });
    }


    WebSettings webSettings;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the index so that a recreated fragment shows the same question.
        outState.putInt("position", currentPosition); //保存当前的位置
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the fragment is restored from saved state, the saved index replaces
        // currentPosition.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("position"); //复原
        }
    }

    /**
     * 设置主题颜色
     */
    private void updateThemeMode() {
        // Recolors the answer panel, the bottom bar and the button icons for night or day mode.
        // The WebView page is left alone here because its colors are fixed inside the HTML.
        boolean isOpenNightMode = DensityUtil.getIsOpenNightMode();
        if (isOpenNightMode) {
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

            // The user's answer uses the quxiao color whenever one exists, in both themes; only
            // the color for no answer depends on the theme.
            if (!StringUtils.isEmpty(userAnswer)) {
                binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.quxiao));
            } else {
                binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_night_white_color));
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
                binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_3));
            }

        }

        // The adapter does not exist when no question was found, hence the check. When it does
        // exist, the option rows are redrawn after the change.
        if (mockOptionListAdapter != null) {
            mockOptionListAdapter.notifyDataSetChanged();
        }

        //字号设置
        updateFontSize();
    }


    private void initWebView() {
        // Reads the question again from the activity instead of using the field, so a reload after
        // a theme change shows the current data. With no question, nothing is set up and
        // webSettings keeps its old value.
        mMockQuestionEntity = getMockQuestionEntity();
        if (mMockQuestionEntity == null) return;
        boolean isOpenNightMode = DensityUtil.getIsOpenNightMode();
        if (isOpenNightMode) {
            binding.webQuestionTopic.setBackgroundColor(UiUtils.getColor(R.color.night_color));
        } else {
            binding.webQuestionTopic.setBackgroundColor(UiUtils.getColor(R.color.white));
        }
        binding.webQuestionTopic.setLayerType(1, null);
        webSettings = binding.webQuestionTopic.getSettings();
        //5.0+ 混合型内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); //保持和http一样的形态
        }
        webSettings.setJavaScriptEnabled(true); //支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true); //设置DOM Storage是否可用。
        webSettings.setDatabaseEnabled(true); //开启Database storage API功能。

        //不支持缩放
        webSettings.setBuiltInZoomControls(false);
        //布局算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setDisplayZoomControls(false);
        }
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存

        binding.webQuestionTopic.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Lets the WebView fetch network images for the finished page.
                view.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling drops any resource whose certificate fails the check instead of
                // loading it.
                handler.cancel();  //证书无效时不加载
            }

            // Returning true takes over every link navigation, so the question page stays in place
            // when a link is tapped.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                //点击链接的时候进入回调，在此处return true,不进行页面跳转
                return true;
            }
        });

        //webView加载内容
        String question = mMockQuestionEntity.getQuestion();
        // A missing question renders as an empty themed page instead of passing null into the
        // HTML.
        question = StringUtils.isEmpty(question) ? "" : question;
        // Loads the wrapped HTML directly, with an empty base URL and no history URL, as UTF-8
        // text/html.
        binding.webQuestionTopic.loadDataWithBaseURL(
                "",
                getHtmlData(question),
                "text/html",
                "utf-8", null);
    }

    /**
     * 设置文字大小
     */
    private void updateFontSize() {
        float questionTopicFontSize = 14;
        float parsingFontSize = 13;
        LogUtils.e("updateFontSize", "------updateFontSize------");
        // Reads the stored size setting: 1 is large, 2 is small and any other value uses the
        // medium defaults. For example, 1 gives 16sp answer text, 15sp analysis text and a 120%
        // text zoom in the WebView.
        int doExamFontSize = SPhelper.getInt("sp_key_do_exam_font_size");
        if (doExamFontSize == 1) {
            LogUtils.e("updateFontSize", "------updateFontSize------large");
            questionTopicFontSize = 16;
            parsingFontSize = 15;
            // webSettings is null until initWebView has run, so the zoom changes only once the
            // WebView is set up.
            if (webSettings != null) {
                webSettings.setTextZoom(120);
            }
        } else if (doExamFontSize == 2) {
            LogUtils.e("updateFontSize", "------updateFontSize------small");
            questionTopicFontSize = 12;
            parsingFontSize = 11;
            if (webSettings != null) {
                webSettings.setTextZoom(80);
            }
        } else {
            LogUtils.e("updateFontSize", "------updateFontSize------else");
            questionTopicFontSize = 14;
            parsingFontSize = 13;
            if (webSettings != null) {
                webSettings.setTextZoom(100);
            }
        }
        // setTextSize with a float uses sp units, so these sizes also follow the system font
        // scale.
        binding.tvTextTrueAnswer.setTextSize(questionTopicFontSize);
        binding.tvTrueAnswer.setTextSize(questionTopicFontSize);

        binding.tvTextMineAnswer.setTextSize(questionTopicFontSize);
        binding.tvMineAnswer.setTextSize(questionTopicFontSize);

        binding.tvTextQuestionParsing.setTextSize(parsingFontSize);
        binding.tvQuestionParsing.setTextSize(parsingFontSize);

        binding.tvTextRelationInfo.setTextSize(parsingFontSize);
        binding.tvRelationInfo.setTextSize(parsingFontSize);

        if (mockOptionListAdapter != null) {
            mockOptionListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新解析以及下一步状态
     */
    private void updateParseAndNextShowStatus() {

        // Reloads the question each time, so the correct answer and the analysis match the
        // activity's current data.
        mMockQuestionEntity = getMockQuestionEntity();

        if (mMockQuestionEntity != null) {
            //刷新答案选项
            if (mockOptionEntityList.size() > 0) {
                // Joins the keys of options whose correct flag is 1 with no separator. For
                // example, options A and C marked correct give "AC", and a list with no correct
                // option gives an empty string.
                StringBuffer stringBuilder = new StringBuffer();
                for (int i = 0; i < mockOptionEntityList.size(); i++) {
                    RealPaperBean.DataBean.ListBean.OptionsBean mockOptionEntity = mockOptionEntityList.get(i);
                    if (mockOptionEntity != null) {
                        Integer correct = mockOptionEntity.getCorrect();
                        if (correct == 1) {
                            stringBuilder.append(mockOptionEntity.getKey());
                        }
                    }
                }
                binding.tvTrueAnswer.setText(stringBuilder.toString());
            } else {
                binding.tvTrueAnswer.setText("");
            }

            //刷新解析
            if (!StringUtils.isEmpty(mMockQuestionEntity.getAnalysis())) {
                binding.tvQuestionParsing.setText(mMockQuestionEntity.getAnalysis());

                binding.tvTextQuestionParsing.setVisibility(View.VISIBLE);
                binding.tvQuestionParsing.setVisibility(View.VISIBLE);
            } else {
                binding.tvQuestionParsing.setText("");

                binding.tvTextQuestionParsing.setVisibility(View.GONE);
                binding.tvQuestionParsing.setVisibility(View.GONE);
            }
        }


        // Repeats the adapter setup from initData, so a new answer at once changes the selection
        // and the result display.
        if (!StringUtils.isEmpty(userAnswer)) {
            mockOptionListAdapter.setUserAnswer(userAnswer);
        }
        mockOptionListAdapter.setTempAnswer(tempAnswer);
        //6. 显示正确答案或者是当前用户的选中答案
        if (getMockMode() == MockExamMode.parsing) {
            mockOptionListAdapter.setShowResult(true);
        } else if (getMockMode() == MockExamMode.practice) {
            mockOptionListAdapter.setShowResult(!StringUtils.isEmpty(userAnswer));
        } else {
            mockOptionListAdapter.setShowResult(false);
        }
        //7. 刷新适配器
        mockOptionListAdapter.notifyDataSetChanged();

        if (!StringUtils.isEmpty(userAnswer)) {
            binding.tvMineAnswer.setText(userAnswer);
            binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.quxiao));
        } else {
            // For no answer, night mode uses white here, while updateThemeMode uses
            // text_night_white_color for the same case.
            binding.tvMineAnswer.setText("无");
            boolean isOpenNightMode = DensityUtil.getIsOpenNightMode();
            if (isOpenNightMode) {
                binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.white));
            } else {
                binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_3));
            }
        }

        // Parsing mode always shows the answer panel, standard mode always hides it, and practice
        // mode shows it only once an answer is committed.
        if (getMockMode() == MockExamMode.parsing) {
            binding.llParentParsing.setVisibility(View.VISIBLE); //答案和解析父view
        } else if (getMockMode() == MockExamMode.standard) {
            binding.llParentParsing.setVisibility(View.GONE); //答案和解析父view
        } else if (getMockMode() == MockExamMode.practice) {
            if (StringUtils.isEmpty(userAnswer)) {
                binding.llParentParsing.setVisibility(View.GONE); //答案和解析父view
            } else {
                binding.llParentParsing.setVisibility(View.VISIBLE); //答案和解析父view
            }
        } else {
            binding.llParentParsing.setVisibility(View.GONE); //答案和解析父view
        }

        //这里的tvNextStep用来标识退出 还是提交 还是下一题 还是交卷
        int totalPager = getTotalPager();
        // Parsing mode shows "退出" on the last page and "下一题" elsewhere. In the other modes an
        // unanswered page shows "提交", and an answered one shows "交卷" (standard, last page), "退出"
        // (practice, last page) or "下一题". The click handler in initListener branches the same way,
        // so both must change together.
        if (currentPosition == totalPager - 1) { //最后一题
            if (getMockMode() == MockExamMode.parsing) {
                binding.tvNextStep.setText("退出");
            } else {
                if (StringUtils.isEmpty(userAnswer)) { //没有选择答案
                    binding.tvNextStep.setText("提交");
                } else {
                    if (getMockMode() == MockExamMode.standard) {
                        binding.tvNextStep.setText("交卷");
                    } else {
                        binding.tvNextStep.setText("退出");
                    }
                }
            }
        } else { //非最后一题
            if (getMockMode() == MockExamMode.parsing) {
                binding.tvNextStep.setText("下一题");
            } else {
                if (StringUtils.isEmpty(userAnswer)) { //没有选择答案
                    binding.tvNextStep.setText("提交");
                } else {
                    binding.tvNextStep.setText("下一题");
                }
            }
        }
    }


    /**
     * Wraps the question HTML in a page whose viewport fits the device width and whose images
     * shrink to fit that width. Only the body colors differ between night and day, which is why a
     * theme change must call initWebView again.
     */
    private String getHtmlData(String bodyHTML) {
        boolean isOpenNightMode = DensityUtil.getIsOpenNightMode();
        if (isOpenNightMode) {
            String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head>";
            return "<html>" + head + "<body style='background-color:#111111;color:#EFEFEF;font-size:16.5px'>" + bodyHTML + "</body></html>";
        } else {
            String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head>";
            return "<html>" + head + "<body style='background-color:#FFFFFF;color:#333333;font-size:16.5px'>" + bodyHTML + "</body></html>";
        }
    }

    /**
     * Reads the mode from the hosting activity. If the cast or the read fails, for example when
     * getActivity() returns null after detaching, the exception is swallowed and standard mode is
     * assumed.
     */
    private MockExamMode getMockMode() {
        try {
            return ((DoMockQuestionActivity) getActivity()).mockExamMode;
        } catch (Exception e) {

        }
        return MockExamMode.standard;
    }

    /**
     * Falls back to 0 on any failure, which makes the last-page checks never match.
     */
    private int getTotalPager() {
        try {
            return ((DoMockQuestionActivity) getActivity()).totalPager;
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * Like the other calls to the activity below, any exception is swallowed, so the press does
     * nothing when the host cannot be reached.
     */
    private void openAnswerSheet() {
        try {
            ((DoMockQuestionActivity) getActivity()).showAnswerSheet();
        } catch (Exception e) {

        }
    }

    private void commitPaper() {
        try {
            ((DoMockQuestionActivity) getActivity()).commitPaper(false);
        } catch (Exception e) {

        }
    }

    /**
     * Turns the draft into the committed answer. The keys are sorted, and the brackets are
     * stripped from List.toString's "[A, C]" form, giving "A, C"; an empty draft commits "". The
     * result is reported to the activity for currentPosition, in the comma-separated format that
     * initData later splits.
     */
    private void updateChoice() {
        try {
            if (tempAnswer.size() > 0) {
                Collections.sort(tempAnswer);
                String toString1 = tempAnswer.toString();
                if (toString1.contains("[")) {
                    toString1 = toString1.replace("[", "");
                }
                if (toString1.contains("]")) {
                    toString1 = toString1.replace("]", "");
                }
                userAnswer = toString1;
            } else {
                userAnswer = "";
            }
            ((DoMockQuestionActivity) getActivity()).updateUserChoice(currentPosition, userAnswer);
        } catch (Exception e) {

        }
    }

    /**
     * Paging belongs to the activity; this only forwards the request and ignores failures.
     */
    private void jumpNextPage() {
        try {
            ((DoMockQuestionActivity) getActivity()).switchNextPage();
        } catch (Exception e) {

        }
    }

    private void jumpLastPage() {
        try {
            ((DoMockQuestionActivity) getActivity()).switchLastPage();
        } catch (Exception e) {

        }
    }

    private RealPaperBean.DataBean.ListBean getMockQuestionEntity() {
        try {
            // Bounds-checks currentPosition against the activity's list. It returns null when the
            // index is out of range, when the list is empty or when the activity cannot be read.
            if (((DoMockQuestionActivity) getActivity()).mMockQuestionEntityList.size() > 0 && currentPosition < ((DoMockQuestionActivity) getActivity()).mMockQuestionEntityList.size() && currentPosition >= 0) {
                return ((DoMockQuestionActivity) getActivity()).mMockQuestionEntityList.get(currentPosition);
            }
        } catch (Exception e) {

        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateFragment, so no more events arrive once the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);                //解除注册
    }

    //EventBus接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // EVENT_EXAM_THEME_MODE_CHANGE recolors the views and reloads the HTML, whose colors are
        // fixed inside the page. EVENT_EXAM_FONT_SIZE_CHANGE only resizes the text views and
        // changes the WebView zoom, without a reload.
        if (event.getType() == AppConstants.EVENT_EXAM_THEME_MODE_CHANGE) { //主题模式变更
            updateThemeMode();
            initWebView();
        } else if (event.getType() == AppConstants.EVENT_EXAM_FONT_SIZE_CHANGE) { //文字大小模式变更
            updateFontSize();
        }
    }
}
