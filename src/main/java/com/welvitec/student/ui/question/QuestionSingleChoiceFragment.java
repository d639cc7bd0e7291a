/*
 * Shows one single-choice exam question, picked by position from the hosting DoExamActivity's
 * question list. The question stem is rendered as HTML text and in a WebView, and the options
 * appear in a RecyclerView. The first option tapped becomes the page's fixed answer. The answer
 * and whether it is correct are written back into the activity's list, and the answer/analysis
 * panel and the next/submit button are then revealed. The activity's doExamMode decides whether
 * results show at once (parsingGrades, parsingDirect) and what the last-page button does. Night
 * mode and font size are applied at creation and again when EventBus theme or font events arrive.
 */
package com.welvitec.student.ui.question;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welvitec.student.R;
import com.welvitec.student.adapter.ExamOptionListAdapter;
import com.welvitec.student.base.BaseFragment;
import com.welvitec.student.bean.RealPaperBean;
import com.welvitec.student.constants.AppConstants;
import com.welvitec.student.constants.DoExamMode;
import com.welvitec.student.constants.MessageEvent;
import com.welvitec.student.databinding.FragmentSingleChoiceBinding;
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

/**
 * Works only inside DoExamActivity: every method casts getActivity() to it and reads its question
 * list, totalPager and doExamMode directly.
 */
public class QuestionSingleChoiceFragment extends BaseFragment<FragmentSingleChoiceBinding> {

    /**
     * Created in initData only when the position is valid, so it stays null otherwise;
     * updateThemeMode and updateFontSize check for that before refreshing.
     */
    private ExamOptionListAdapter examOptionListAdapter;
    /**
     * Entry of the activity's list at currentPosition; stays null when the position is out of
     * range, and initWebView then returns early.
     */
    private RealPaperBean.DataBean.ListBean mExamQuestionEntity;
    /**
     * Replaced by the question's own options list when that is non-null, so it holds the same list
     * object as the question entry; otherwise it stays empty.
     */
    private List<RealPaperBean.DataBean.ListBean.OptionsBean> examOptionEntityList = new ArrayList<>();
    /**
     * Empty means nothing chosen yet; once set, further option taps are ignored, so a page keeps
     * its first answer.
     */
    private String userAnswer = "";  //当前用户选择的答案
    /**
     * Kept from the latest initWebView so updateFontSize can change the page zoom; while null,
     * font changes reach only the TextViews.
     */
    WebSettings webSettings;


    /**
     * Order matters: the position must be read before initData indexes the list, and initData must
     * build the adapter before updateThemeMode refreshes it. In night mode viewParent is hidden
     * last, after initData may have shown it.
     */
    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        currentPosition = getArguments().getInt("position", 0);

        initData();
        initListener();
        updateThemeMode();
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (DensityUtil.getIsOpenNightMode()){
            binding.viewParent.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the colours of the page, the stem and the analysis panel for the current theme, then
     * applies the font size. The colour of the user's answer is only changed outside
     * parsingDirect, and an answered question uses the same colour in both themes.
     */
    private void updateThemeMode() {
        if (DensityUtil.getIsOpenNightMode()) {     //夜间模式开
            binding.llParentSingleChoice.setBackgroundColor(UiUtils.getColor(R.color.night_color));
            binding.tvQuestionTopic.setTextColor(UiUtils.getColor(R.color.text_night_white_color));

            binding.llParentParsing.setBackgroundResource(R.color.night_color);
            binding.tvTextTrueAnswer.setTextColor(UiUtils.getColor(R.color.color_primary));
            binding.tvTextMineAnswer.setTextColor(UiUtils.getColor(R.color.color_primary));
            binding.tvTextQuestionParsing.setTextColor(UiUtils.getColor(R.color.text_night_white_color));
            binding.tvQuestionParsing.setTextColor(UiUtils.getColor(R.color.text_night_white_color));
            binding.tvTextRelationInfo.setTextColor(UiUtils.getColor(R.color.text_night_white_color));
            binding.tvRelationInfo.setTextColor(UiUtils.getColor(R.color.text_night_white_color));

            binding.viewParent.setVisibility(View.GONE);

            // An empty userAnswer gets the theme's plain text colour; a chosen one keeps the
            // highlight colour.
            if (((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {
                if (!StringUtils.isEmpty(userAnswer)) {
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.quxiao));
                } else {
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_night_white_color));
                }
            }
        } else {

            binding.llParentSingleChoice.setBackgroundColor(UiUtils.getColor(R.color.white));
            binding.tvQuestionTopic.setTextColor(UiUtils.getColor(R.color.text_3));

            binding.llParentParsing.setBackgroundResource(R.drawable.white_buttomshape10);
            binding.tvTextTrueAnswer.setTextColor(UiUtils.getColor(R.color.color_primary));
            binding.tvTextMineAnswer.setTextColor(UiUtils.getColor(R.color.quxiao));
            binding.tvTextQuestionParsing.setTextColor(UiUtils.getColor(R.color.white));
            binding.tvQuestionParsing.setTextColor(UiUtils.getColor(R.color.text_3));
            binding.tvTextRelationInfo.setTextColor(UiUtils.getColor(R.color.text_color_AAA));
            binding.tvRelationInfo.setTextColor(UiUtils.getColor(R.color.text_3));
            if (((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {
                if (!StringUtils.isEmpty(userAnswer)) {
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.quxiao));
                } else {
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_3));
                }
            }
        }
        // Null when initData skipped the question because of a bad position.
        if (examOptionListAdapter != null) {
            examOptionListAdapter.notifyDataSetChanged();
        }
        updateFontSize();

    }

    /**
     * Reads the stored size level. Level 1 gives a 18/16/15 stem, answer and analysis size with
     * 120% page zoom. Level 2 gives 14/12/11 with 80%. Any other value gives 16/14/13 with 100%.
     * Example: level 1 puts the stem at 18sp and scales the WebView text to 120%.
     */
    private void updateFontSize() {
        LogUtils.e("updateFontSize","------updateFontSize------");
        float niv_tvQuestions = 0;
        float fm_tvTrueAnwsers_trueAnswer_minAnswer = 0;
        float fm_info = 0;
        int fontinteger = SPhelper.getInt("sp_key_do_exam_font_size");
        if (fontinteger == 1) {
            LogUtils.e("updateFontSize","------updateFontSize------large");
            niv_tvQuestions = 18;
            fm_tvTrueAnwsers_trueAnswer_minAnswer = 16;
            fm_info = 15;
            if (webSettings != null) {
                webSettings.setTextZoom(120);
            }
        } else if (fontinteger == 2) {
            LogUtils.e("updateFontSize","------updateFontSize------small");
            niv_tvQuestions = 14;
            fm_tvTrueAnwsers_trueAnswer_minAnswer = 12;
            fm_info = 11;
            if (webSettings != null) {
                webSettings.setTextZoom(80);
            }
        } else {
            LogUtils.e("updateFontSize","------updateFontSize------else");
            niv_tvQuestions = 16;
            fm_tvTrueAnwsers_trueAnswer_minAnswer = 14;
            fm_info = 13;
            if (webSettings != null) {
                webSettings.setTextZoom(100);
            }
        }
        binding.tvQuestionTopic.setTextSize(niv_tvQuestions);
        binding.tvTextTrueAnswer.setTextSize(fm_tvTrueAnwsers_trueAnswer_minAnswer);
        binding.tvTrueAnswer.setTextSize(fm_tvTrueAnwsers_trueAnswer_minAnswer);
        binding.tvTextMineAnswer.setTextSize(fm_tvTrueAnwsers_trueAnswer_minAnswer);
        binding.tvMineAnswer.setTextSize(fm_tvTrueAnwsers_trueAnswer_minAnswer);
        // The analysis label stays at 12 whatever the level.
        binding.tvTextQuestionParsing.setTextSize(12);
        binding.tvQuestionParsing.setTextSize(fm_info);
        binding.tvTextRelationInfo.setTextSize(fm_info);
        binding.tvRelationInfo.setTextSize(fm_info);

        // The next/submit button follows the stem size.
        binding.tvNextQuestion.setTextSize(niv_tvQuestions);
        if (examOptionListAdapter != null) {
            examOptionListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Index into the activity's question list; also compared with totalPager to detect the last
     * page. It comes from the arguments and is restored from saved state.
     */
    private int currentPosition = 0;  //当前fragment对应显示的位置

    /**
     * On the last page (totalPager == currentPosition + 1, e.g. position 9 of 10), parsingGrades
     * returns to the grades, parsingDirect closes the activity, and answering submits. Any other
     * page moves the pager forward.
     */
    private void initListener() {
        binding.tvNextQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((DoExamActivity) getActivity()).totalPager == currentPosition + 1) {
                    if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades) {
                        ((DoExamActivity) getActivity()).jumpToGrades();
                    } else if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect) {
                        //直接退出页面
                        getActivity().finish();
                    } else {
                        ((DoExamActivity) getActivity()).submit();
                    }
                } else {
                    ((DoExamActivity) getActivity()).switchVPToNext();

                }
            }
        });
    }

    /**
     * Runs only for a non-empty list and a position within its bounds; otherwise the page stays
     * blank and the adapter stays null.
     */
    private void initData() {
        if (((DoExamActivity) getActivity()).mExamQuestionEntityList.size() > 0 && currentPosition < ((DoExamActivity) getActivity()).mExamQuestionEntityList.size() && currentPosition >= 0) {
            mExamQuestionEntity = ((DoExamActivity) getActivity()).mExamQuestionEntityList.get(currentPosition);
            if (mExamQuestionEntity != null) {
                String question = mExamQuestionEntity.getQuestion();
                binding.tvQuestionTopic.setText(Html.fromHtml(question));
                // The same stem HTML is loaded into the WebView as well as the TextView.
                initWebView();//使用webview加载题干
                //答案选项
                List<RealPaperBean.DataBean.ListBean.OptionsBean> options = mExamQuestionEntity.getOptions();
                if (options != null) {
                    examOptionEntityList = options;
                }
                //用户选择的当前题的答案
                binding.rcExamOptionList.setLayoutManager(new LinearLayoutManager(mContext));
                examOptionListAdapter = new ExamOptionListAdapter(examOptionEntityList);
                binding.rcExamOptionList.setAdapter(examOptionListAdapter);
                // A stored answer is restored so a revisited or rebuilt page shows its earlier
                // choice.
                if (!StringUtils.isEmpty(mExamQuestionEntity.getUserAnswer())) {
                    //如果已经存在用户提交的答案
                    userAnswer = mExamQuestionEntity.getUserAnswer();
                    examOptionListAdapter.setUserAnswer(userAnswer);
                } else {
                    // With no stored answer, the empty choice is still reported to the activity
                    // and a correctness flag is stored. userAnswer is empty here, so the flag is
                    // true only if no option is marked correct. Example: with B correct, "" is
                    // compared with "B" and the question counts as wrong until answered.
                    examOptionListAdapter.setUserAnswer(userAnswer);
                    //如果没有用户答案,将选择的单词也返回到activity
                    String trueAnswer = "";//获取正确答案
                    // Keeps the key of the last option with correct == 1.
                    for (int i = 0; i < examOptionEntityList.size(); i++) {
                        if (examOptionEntityList.get(i).getCorrect() == 1) {
                            trueAnswer = examOptionEntityList.get(i).getKey();
                        }
                    }
                    boolean isChoiceRight = userAnswer.equals(trueAnswer);
                    ((DoExamActivity) getActivity()).mExamQuestionEntityList.get(currentPosition).setCorrect(isChoiceRight);
                    ((DoExamActivity) getActivity()).updateUserChoice(currentPosition, userAnswer);
                }
                //设置如果是解析模式则显示答案
                if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades || ((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect) {
                    // The parsing modes show right and wrong options on the list immediately.
                    examOptionListAdapter.setShowResult(true);
                }
                examOptionListAdapter.notifyDataSetChanged();

                examOptionListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Guards against a click position outside the options list.
                        if (examOptionEntityList.size() > 0 && position < examOptionEntityList.size()) {
                            // Only the first choice counts; later taps do nothing.
                            if (StringUtils.isEmpty(userAnswer)) {
                                userAnswer = examOptionEntityList.get(position).getKey();
                                examOptionListAdapter.setUserAnswer(userAnswer);
                                examOptionListAdapter.notifyDataSetChanged();
                                //如果在解析模式下就显示相关解析信息,否则是答题,判断是否需要提交或者下一题
                                updateParseAndNextShowStatus();
                                ((DoExamActivity) getActivity()).updateUserChoice(currentPosition, userAnswer);  //选择换时候告诉activity

                                // Records correctness in the activity's list. With auto-next on, a
                                // correct answer advances the pager.
                                if (examOptionEntityList.get(position).getCorrect() == 1) {
                                    ((DoExamActivity) getActivity()).mExamQuestionEntityList.get(currentPosition).setCorrect(true);
                                    //如果是自动切换预设
                                    if (DensityUtil.getIsAutoNextQuestion()) {
                                        ((DoExamActivity) getActivity()).switchVPToNextByTrue();
                                        // On the last question (index size - 1, e.g. 9 of 10)
                                        // auto-next also submits the exam.
                                        if (currentPosition == ((DoExamActivity) getActivity()).mExamQuestionEntityList.size() - 1) {
                                            ((DoExamActivity) getActivity()).submit();
                                        }
                                    }
                                } else {
                                    ((DoExamActivity) getActivity()).mExamQuestionEntityList.get(currentPosition).setCorrect(false);
                                }
                            }
                        }
                    }
                });
                //如果在解析模式下就显示相关解析信息,否则是答题,判断是否需要提交或者下一题
                updateParseAndNextShowStatus();
            }
        }
    }

    /**
     * Called at creation and on each theme change. It reapplies the background and settings and
     * reloads the stem, because getHtmlData bakes the theme colours into the page.
     */
    private void initWebView() {
        if (mExamQuestionEntity == null) return;
        if (DensityUtil.getIsOpenNightMode()) {
            binding.webQuestionTopic.setBackgroundColor(UiUtils.getColor(R.color.night_color));
        } else {
            binding.webQuestionTopic.setBackgroundColor(UiUtils.getColor(R.color.white));
        }
        binding.webQuestionTopic.setLayerType(1, null);
        WebSettings webSettings = binding.webQuestionTopic.getSettings();
        // The local variable shadows the field; this line publishes it for updateFontSize.
        this.webSettings = webSettings;
        // setMixedContentMode exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(0);
        }
        webSettings.setJavaScriptEnabled(true); // 启用JS
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true); //加载进来后，webview的宽度进行整页缩放
        // setDisplayZoomControls exists only from API 11.
        if (Build.VERSION.SDK_INT >= 11) {
            webSettings.setDisplayZoomControls(false);
        }

        webSettings.setAllowFileAccess(true);// 设置可以访问文件
        webSettings.setAppCacheEnabled(true);//启用应用缓存
        // Pages are loaded fresh on each call, so a reload after a theme change shows the new
        // colours.
        webSettings.setCacheMode( WebSettings.LOAD_NO_CACHE); // 设置不使用缓，模式LOAD_NO_CACHE，不使用缓存

        binding.webQuestionTopic.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // 页面开始加载的时候
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 页面加载完成的时候
                view.getSettings().setBlockNetworkImage(false);
                // Image loading is switched back on once the page has finished loading.
                super.onPageFinished(view, url);
            }

            // Pages with certificate errors are not loaded.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时拒绝加载
                handler.cancel();
            }

            // Returning true stops the WebView from following links tapped in the question; the
            // page stays as it is.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //拦截网页中的链接跳转，不做加载
                return true;
            }

        });
        String question = mExamQuestionEntity.getQuestion();
        // The raw stem is wrapped by getHtmlData before loading, so the theme colours and image
        // scaling come with it.
        binding.webQuestionTopic.loadDataWithBaseURL("", getHtmlData(question), "text/html", "utf-8", null);
    }

    /**
     * 配置HTML代码的格式
     */
    private String getHtmlData(String bodyHTML) {
        // Both branches share the viewport, an image rule that shrinks images to the screen width,
        // and a 16.5px base size that setTextZoom then scales. Night mode uses a dark background
        // with light text; day mode uses white with dark text.
        if (DensityUtil.getIsOpenNightMode()) {
            return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                    "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                    "</head><body style='background-color:#111111;color:#EFEFEF;font-size:16.5px'>" + bodyHTML + "</body></html>";
        } else {
            return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                    "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
                    "</head><body style='background-color:#FFFFFF;color:#333333;font-size:16.5px'>" + bodyHTML + "</body></html>";
        }
    }

    /**
     * 更新显示解析还是下一题
     */
    private void updateParseAndNextShowStatus() {
        //如果在解析模式下就显示相关解析信息,否则是答题,判断是否需要提交或者下一题
        if (StringUtils.isEmpty(userAnswer) && ((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingGrades && ((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {//答题模式且未选答案
            // Answering mode with nothing chosen hides the answer panel, so the result stays
            // hidden until a choice is made.
            binding.llParentParsing.setVisibility(View.GONE);
            binding.viewParent.setVisibility(View.GONE);

        } else {
            // Shown after a choice, and always in either parsing mode.
            binding.llParentParsing.setVisibility(View.VISIBLE);
            binding.viewParent.setVisibility(View.VISIBLE);
            if (mExamQuestionEntity != null) {
                //正确答案,选择率
                if (examOptionEntityList.size() > 0) {
                    // Joins the keys of every option marked correct, e.g. only B correct gives
                    // "B", and A and C correct give "AC".
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer selectRateBuffer = new StringBuffer();
                    for (int i = 0; i < examOptionEntityList.size(); i++) {
                        RealPaperBean.DataBean.ListBean.OptionsBean optionEntity = examOptionEntityList.get(i);
                        if (optionEntity != null) {
                            if (optionEntity.getCorrect() == 1) {
                                stringBuffer.append(optionEntity.getKey());
                            }
                            if (selectRateBuffer.length() > 0) {
                                selectRateBuffer.append("        ");
                            }
                            selectRateBuffer.append(String.format(UiUtils.getString(R.string.string_format_select_rate), optionEntity.getKey(), optionEntity.getSelectrate()));
                            selectRateBuffer.append("%");
                        }
                    }
                    binding.tvTrueAnswer.setText(stringBuffer.toString());
                } else {
                    binding.tvTrueAnswer.setText("");
                }
            }
            // parsingDirect leaves the "my answer" field as it is.
            if (((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {
                if (!StringUtils.isEmpty(userAnswer)) {
                    binding.tvMineAnswer.setText(userAnswer);
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.quxiao));
                } else {
                    // "无" is shown only when the panel is visible without a choice, which happens
                    // in parsingGrades.
                    binding.tvMineAnswer.setText("无");
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(DensityUtil.getIsOpenNightMode()?R.color.white:R.color.text_3));
                }
            }

            //题目解析
            if (StringUtils.isEmpty(mExamQuestionEntity.getAnalysis())) {
                // An empty analysis clears the field so no text from an earlier question is left.
                binding.tvQuestionParsing.setText("");
            } else {
                binding.tvQuestionParsing.setText(mExamQuestionEntity.getAnalysis());
            }
        }
        // Last page: the label matches the action in initListener. In answering mode the button
        // appears only after a choice.
        if (((DoExamActivity) getActivity()).totalPager == currentPosition + 1) {  //最后一页
            if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades) {
                binding.tvNextQuestion.setVisibility(View.VISIBLE);
                binding.tvNextQuestion.setText("返回查看成绩");
            } else if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect) {
                binding.tvNextQuestion.setVisibility(View.VISIBLE);
                binding.tvNextQuestion.setText("退出");
            } else {
                if (!StringUtils.isEmpty(userAnswer)) {  //如果已选择答案
                    binding.tvNextQuestion.setVisibility(View.VISIBLE);
                    binding.tvNextQuestion.setText(UiUtils.getString(R.string.exam_question_submit));
                } else {
                    binding.tvNextQuestion.setVisibility(View.GONE);
                }
            }
        } else {
            // Other pages: "next" shows after a choice, and always when browsing results.
            if (!StringUtils.isEmpty(userAnswer) || ((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades || ((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect) {  //如果已选择答案
                binding.tvNextQuestion.setVisibility(View.VISIBLE);
                binding.tvNextQuestion.setText(UiUtils.getString(R.string.exam_question_next));
            } else {
                binding.tvNextQuestion.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps the position so a rebuilt fragment reopens the same question.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", currentPosition);
    }

    /**
     * A saved position takes precedence over the one read from the arguments.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateFragment so the destroyed fragment gets no more
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because both branches change views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // EVENT_EXAM_THEME_MODE_CHANGE reapplies colors and reloads the WebView so the page's
        // baked-in colors follow. EVENT_EXAM_FONT_SIZE_CHANGE only resizes text and rezooms the
        // page.
        if (event.getType() == AppConstants.EVENT_EXAM_THEME_MODE_CHANGE) {  //切换夜间模式
            updateThemeMode();
            initWebView();//使用webview加载题干
        } else if (event.getType() == AppConstants.EVENT_EXAM_FONT_SIZE_CHANGE) {  //切换字体大小
            updateFontSize();
        }
    }
}
