/*
 * Shows one multiple-choice question inside the exam pager and records the learner's answer to it.
 * On creation it reads its page index, takes the matching question from the host DoExamActivity's
 * list, renders the question as text and in a WebView, and binds the options to
 * ExamOptionListAdapter. Option taps toggle keys in tempAnswer until the save button joins them
 * into userAnswer. From then on the options are locked, the parsing panel appears, and the answer
 * and a correctness flag are written back to the activity. Theme and font size are applied at
 * start and again when EventBus reports a change, so the fragment registers on creation and
 * unregisters in onDestroy.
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
import com.welvitec.student.databinding.FragmentQuestionMultiChoiceBinding;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.LogUtils;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.StringUtils;
import com.welvitec.student.utils.ToastUtils;
import com.welvitec.student.utils.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionMultiChoiceFragment extends BaseFragment<FragmentQuestionMultiChoiceBinding> {
    /**
     * Options of the current question. initData replaces this list with the question's own list
     * only when that is non-null, so otherwise it stays empty and every loop and size check sees
     * zero options.
     */
    private List<RealPaperBean.DataBean.ListBean.OptionsBean> examOptionEntityList = new ArrayList<>();
    /**
     * Question at currentPosition in the activity's list. It stays null when the index is out of
     * range, and initData then skips all binding, leaving the adapter null as well.
     */
    private RealPaperBean.DataBean.ListBean mExamQuestionEntity;
    /**
     * Committed answer: the chosen keys, sorted and joined by ", ". Empty means nothing is saved
     * yet. A non-empty value blocks further option taps and switches the layout to the result
     * view. Example: tempAnswer [C, A] sorts to [A, C], prints as "[A, C]" and becomes "A, C".
     */
    private String userAnswer = "";
    /**
     * Keys toggled before saving. The list is mutated in place, and the toggle logic keeps each
     * key at most once.
     */
    private final List<String> tempAnswer = new ArrayList<>();
    private ExamOptionListAdapter examOptionListAdapter;
    /**
     * Zero-based page index, compared with the activity's totalPager to detect the last question.
     */
    private int currentPosition = 0;
    /**
     * Set by initWebView so that updateFontSize can change the text zoom; it is null until then,
     * which is why every zoom call is guarded.
     */
    WebSettings webSettings;

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        // Page index comes from the arguments and defaults to 0. initData runs first so that the
        // adapter and webSettings exist before the theme and font-size code touches them.
        currentPosition = getArguments().getInt("position", 0);
        initData();
        initListener();
        //更新主题模式
        updateThemeMode();
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Recolours the static views for night or day mode, then repaints the options and reapplies
     * font sizes. The tvMineAnswer colour is left alone in parsingDirect, where a user answer is
     * never loaded.
     */
    private void updateThemeMode() {
        if (DensityUtil.getIsOpenNightMode()) {
            binding.llParentSingleChoice.setBackgroundColor(UiUtils.getColor(R.color.night_color));
            binding.tvQuestionTopic.setTextColor(UiUtils.getColor(R.color.white));

            binding.tvTextTrueAnswer.setTextColor(UiUtils.getColor(R.color.color_primary));
            binding.tvTextMineAnswer.setTextColor(UiUtils.getColor(R.color.error));
            binding.tvTextQuestionParsing.setTextColor(UiUtils.getColor(R.color.white));
            binding.tvQuestionParsing.setTextColor(UiUtils.getColor(R.color.white));
            binding.tvTextRelationInfo.setTextColor(UiUtils.getColor(R.color.white));
            binding.tvRelationInfo.setTextColor(UiUtils.getColor(R.color.white));

            binding.llParentParsing.setBackgroundResource(R.drawable.shape_question_parsing_bg_night);

            // viewParent is hidden at night here, but updateParseAndNextShowStatus also sets its
            // visibility, so whichever runs later wins.
            binding.viewParent.setVisibility(View.GONE);

            if (((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {
                if (!StringUtils.isEmpty(userAnswer)) {
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.quxiao));
                } else {
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.white));
                }
            }
        } else {
            binding.llParentSingleChoice.setBackgroundColor(UiUtils.getColor(R.color.white));
            binding.tvQuestionTopic.setTextColor(UiUtils.getColor(R.color.text_3));


            binding.tvTextTrueAnswer.setTextColor(UiUtils.getColor(R.color.color_primary));
            binding.tvTextMineAnswer.setTextColor(UiUtils.getColor(R.color.error));
            binding.tvTextQuestionParsing.setTextColor(UiUtils.getColor(R.color.white));
            binding.tvQuestionParsing.setTextColor(UiUtils.getColor(R.color.text_3));
            binding.tvTextRelationInfo.setTextColor(UiUtils.getColor(R.color.text_color_AAA));
            binding.tvRelationInfo.setTextColor(UiUtils.getColor(R.color.text_3));


            binding.llParentParsing.setBackgroundResource(R.color.white);

            binding.viewParent.setVisibility(View.VISIBLE);
            if (((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {
                if (!StringUtils.isEmpty(userAnswer)) {
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.quxiao));
                } else {
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_3));
                }
            }
        }

        // The adapter is null when no question was found, so the options are only redrawn when it
        // exists.
        if (examOptionListAdapter != null) {
            examOptionListAdapter.notifyDataSetChanged();
        }
        // 加载当前字体模式显示问题
        updateFontSize();
    }

    /**
     * Reads the mode stored under "sp_key_do_exam_font_size": 1 raises every size, 2 lowers them,
     * and any other value keeps the defaults. Example of the default: question 16, score 14, text
     * 13, rate 12, web zoom 100.
     */
    private void updateFontSize() {
        LogUtils.e("updateFontSize", "------updateFontSize------");

        float questionTxtSize = 16;
        float scoreTxtSize = 12;
        float txtSize = 13;
        float rateTxtSize = 12;

        int currentMode = SPhelper.getInt("sp_key_do_exam_font_size");
        if (currentMode == 1) {
            LogUtils.e("updateFontSize", "------updateFontSize------large");
            questionTxtSize = 18;
            scoreTxtSize = 16;
            txtSize = 15;
            rateTxtSize = 14;

            // The WebView zoom follows the same mode. Because initWebView runs inside initData
            // before this method on creation, webSettings is already set whenever a question
            // exists.
            if (webSettings != null) {
                webSettings.setTextZoom(120);
            }
        } else if (currentMode == 2) {
            LogUtils.e("updateFontSize", "------updateFontSize------small");
            questionTxtSize = 14;
            scoreTxtSize = 12;
            txtSize = 11;
            rateTxtSize = 10;

            if (webSettings != null) {
                webSettings.setTextZoom(80);
            }
        } else {
            LogUtils.e("updateFontSize", "------updateFontSize------else");
            // The default branch only overrides the score size; the other three keep their initial
            // values.
            scoreTxtSize = 14;
            if (webSettings != null) {
                webSettings.setTextZoom(100);
            }
        }
        binding.tvQuestionTopic.setTextSize(questionTxtSize);
        binding.tvTextTrueAnswer.setTextSize(scoreTxtSize);
        binding.tvTrueAnswer.setTextSize(scoreTxtSize);

        binding.tvTextMineAnswer.setTextSize(scoreTxtSize);
        binding.tvMineAnswer.setTextSize(scoreTxtSize);

        binding.tvTextQuestionParsing.setTextSize(txtSize);
        binding.tvQuestionParsing.setTextSize(txtSize);

        binding.tvTextRelationInfo.setTextSize(txtSize);
        binding.tvRelationInfo.setTextSize(txtSize);

        binding.tvQuestionDifficultLevel.setTextSize(rateTxtSize);
        // The next button uses the question size, not the score size.
        binding.tvNextQuestion.setTextSize(questionTxtSize);

        if (examOptionListAdapter != null) {
            examOptionListAdapter.notifyDataSetChanged();
        }
    }

    private void initListener() {
        // On the last page the action depends on the mode: show grades, finish the activity, or
        // submit. On any other page the pager moves forward.
        binding.tvNextQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last page check: with 10 pages, position 9 gives 9 + 1 == 10.
                if (((DoExamActivity)getActivity()).totalPager == currentPosition + 1) {
                    if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades) {
                        //解析环节
                        //查看成绩
                        ((DoExamActivity) getActivity()).jumpToGrades();
                    } else if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect) {
                        //直接解析
                        //退出
                        getActivity().finish();
                    } else {
                        //最后一题点击提交
                        ((DoExamActivity) getActivity()).submit();
                    }

                } else {
                    ((DoExamActivity) getActivity()).switchVPToNext();
                }
            }
        });
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no option picked, a toast asks for an answer and nothing is saved.
                if (tempAnswer.size() <= 0) {
                    ToastUtils.showCenterToast("请作答", false);
                    return;
                }

                // Sorting makes the stored answer independent of tap order, then List.toString
                // brackets are stripped. Example: taps C then A give "A, C".
                Collections.sort(tempAnswer);
                String result = tempAnswer.toString();
                if (result.contains("[")) {
                    result = result.replace("[", "");
                }
                if (result.contains("]")) {
                    result = result.replace("]", "");
                }
                userAnswer = result;

                // Telling the adapter the committed answer lets it mark the rows. From now on
                // userAnswer is non-empty, so item clicks are ignored.
                examOptionListAdapter.setUserAnswer(userAnswer);
                examOptionListAdapter.notifyDataSetChanged();
                //保存
                updateParseAndNextShowStatus();

                ((DoExamActivity) getActivity()).updateUserChoice(currentPosition, userAnswer);

                // Correctness is stored on the shared question entity in the activity's list. The
                // page advances automatically only when the answer is correct and the auto-next
                // setting is on.
                if (checkIsAnswerTrue()) {
                    //答案正确了
                    ((DoExamActivity) getActivity()).mExamQuestionEntityList.get(currentPosition).setCorrect(true);
                    if (DensityUtil.getIsAutoNextQuestion()) {
                        ((DoExamActivity) getActivity()).switchVPToNextByTrue();
                    }
                } else {
                    //答案错误
                    ((DoExamActivity) getActivity()).mExamQuestionEntityList.get(currentPosition).setCorrect(false);
                }
            }
        });
    }

    /**
     * Gathers the keys of options whose correct flag is 1 and compares them with tempAnswer. Equal
     * sizes plus containsAll mean equal sets, because tempAnswer never holds a key twice. Example:
     * correct [A, C] and chosen [C, A] give true; chosen [A] gives false on size.
     */
    private boolean checkIsAnswerTrue() {
        List<String> trueAnswerList = new ArrayList<>();
        for (int i = 0; i < examOptionEntityList.size(); i++) {
            if (examOptionEntityList.get(i).getCorrect() == 1) {
                trueAnswerList.add(examOptionEntityList.get(i).getKey());
            }
        }

        // A size mismatch rules out a match before any element is checked; for example, correct
        // [A, B] against chosen [A] returns false here.
        if (trueAnswerList.size() != tempAnswer.size()) {
            return false;
        }
        //判断集合元素是否一样
        if (trueAnswerList.size() != tempAnswer.size()) {
            return false;
        } else {
            Collections.sort(tempAnswer);
            Collections.sort(trueAnswerList);
            boolean result = trueAnswerList.containsAll(tempAnswer);

            return result;
        }
    }

    private void initData() {
        // The lookup is bounds-checked against the activity's list. Any failure leaves
        // mExamQuestionEntity null, and the block below is then skipped.
        if (currentPosition >= 0) {
            try {
                if (((DoExamActivity) getActivity()).mExamQuestionEntityList.size() > 0 && currentPosition < ((DoExamActivity) getActivity()).mExamQuestionEntityList.size()) {
                    mExamQuestionEntity = ((DoExamActivity) getActivity()).mExamQuestionEntityList.get(currentPosition);
                }
            } catch (Exception ex) {

            }
        }

        if (mExamQuestionEntity != null) {
            String questionStr = mExamQuestionEntity.getQuestion();
            // The question is shown both as Html-parsed text and, through initWebView, as full
            // HTML in the WebView.
            binding.tvQuestionTopic.setText(Html.fromHtml(questionStr));
            initWebView();

            List<RealPaperBean.DataBean.ListBean.OptionsBean> tempList = mExamQuestionEntity.getOptions();
            if (tempList != null) {
                examOptionEntityList = tempList;
            }

            binding.rcExamOptionList.setLayoutManager(new LinearLayoutManager(mContext));
            examOptionListAdapter = new ExamOptionListAdapter(examOptionEntityList);
            binding.rcExamOptionList.setAdapter(examOptionListAdapter);
            // A saved answer is restored in every mode except parsingDirect. A restored non-empty
            // answer locks the options just like a fresh save.
            if (((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {
                if (!StringUtils.isEmpty(mExamQuestionEntity.getUserAnswer())) {
                    userAnswer = mExamQuestionEntity.getUserAnswer();
                    examOptionListAdapter.setUserAnswer(userAnswer);
                }
            }
            // Both parsing modes turn on result marking in the adapter.
            if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades
                    ||((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect) {
                //解析界面
                examOptionListAdapter.setShowResult(true);
            }
            examOptionListAdapter.notifyDataSetChanged();
            examOptionListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Taps are bounds-checked and only toggle keys while nothing is saved. Tapping
                    // a chosen key removes it, and tapping it again adds it back.
                    if (examOptionEntityList.size() > 0 && position < examOptionEntityList.size()) {
                        if (StringUtils.isEmpty(userAnswer)) {
                            RealPaperBean.DataBean.ListBean.OptionsBean optionsBean = examOptionEntityList.get(position);
                            String key = optionsBean.getKey();
                            if (tempAnswer.contains(key)) {
                                tempAnswer.remove(key);
                            } else {
                                tempAnswer.add(key);
                            }
                            examOptionListAdapter.setTempAnswer(tempAnswer);
                            examOptionListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

            // Sets the first visibility of the parsing panel, the save button and the next button
            // from the restored answer and the mode.
            updateParseAndNextShowStatus();
        }
    }

    /**
     * Runs at start and again on theme change, because both the WebView background and the HTML
     * colours depend on night mode. Each call reconfigures the settings and reloads the page.
     */
    private void initWebView() {
        if (mExamQuestionEntity == null) {
            return;
        }
        //   设置Web视图
        if (DensityUtil.getIsOpenNightMode()) {
            binding.webQuestionTopic.setBackgroundColor(UiUtils.getColor(R.color.night_color));
        } else {
            binding.webQuestionTopic.setBackgroundColor(UiUtils.getColor(R.color.white));
        }
        binding.webQuestionTopic.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webSettings = binding.webQuestionTopic.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= 11) {
            webSettings.setDisplayZoomControls(false);
        }
        //设置 可以访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // LOAD_NO_CACHE makes the WebView fetch resources from the network instead of using cached
        // copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webQuestionTopic.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Network images are explicitly allowed once the page has finished loading.
                view.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On an SSL error the load is cancelled rather than continued.
                handler.cancel();
            }

            // Returning true keeps any link from navigating inside the question view.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 不在题目视图内打开链接
                return true;
            }
        });
        String question = mExamQuestionEntity.getQuestion();
        // The question HTML is wrapped by getHtmlData and loaded with an empty base URL.
        binding.webQuestionTopic.loadDataWithBaseURL("", getHtmlData(question), "text/html", "utf-8", null);
    }

    //获取HTML数据
    private String getHtmlData(String content) {
        // Wraps the content in a page whose viewport matches the device width and whose images
        // scale down to fit. Body colours follow the night flag, and the base font size of 16.5px
        // is then scaled by the text zoom; at zoom 120 it renders at about 19.8px.
        if (DensityUtil.getIsOpenNightMode()) {//夜间模式
            return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                    "user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body style='background-color:#111111;" +
                    "color:#EFEFEF;font-size:16.5px'>" + content + "</body></html>";
        } else {//白天模式
            return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                    "user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head><body style='background-color:#FFFFFF;" +
                    "color:#333333;font-size:16.5px'>" + content + "</body></html>";
        }
    }

    /**
     * Two states. While answering (no saved answer, not a parsing mode) the parsing panel is
     * hidden and save is shown. Otherwise the panel shows the correct keys, the user's answer and
     * the analysis, and save is hidden.
     */
    private void updateParseAndNextShowStatus() {
        if (StringUtils.isEmpty(userAnswer) && ((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingGrades && ((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {
            binding.llParentParsing.setVisibility(View.GONE);
            binding.tvSave.setVisibility(View.VISIBLE);
            binding.viewParent.setVisibility(View.GONE);
        } else {
            binding.llParentParsing.setVisibility(View.VISIBLE);
            binding.viewParent.setVisibility(View.VISIBLE);
            if (mExamQuestionEntity != null) {
                if (examOptionEntityList.size() > 0) {
                    // The correct keys are concatenated in option order without separators.
                    // Example: A and C correct give "AC", while the user's answer reads "A, C".
                    StringBuffer trueAnswerStr = new StringBuffer();

                    StringBuffer lvStringBuffer = new StringBuffer();

                    for (int i = 0; i < examOptionEntityList.size(); i++) {
                        RealPaperBean.DataBean.ListBean.OptionsBean optionsBean = examOptionEntityList.get(i);
                        if (optionsBean != null) {
                            if (optionsBean.getCorrect() == 1) {
                                //正确答案
                                trueAnswerStr.append(optionsBean.getKey());
                            }

                            if (lvStringBuffer.length() > 0) {
                                lvStringBuffer.append("        ");
                            }
                            lvStringBuffer.append(String.format(UiUtils.getString(R.string.string_format_select_rate), optionsBean.getKey(), optionsBean.getSelectrate()));
                            lvStringBuffer.append("%");
                        }
                    }
                    binding.tvTrueAnswer.setText(trueAnswerStr.toString());
                } else {
                    binding.tvTrueAnswer.setText("");
                }
            }

            // parsingDirect leaves tvMineAnswer untouched. Otherwise an empty answer, as in
            // parsingGrades with no response, shows "无".
            if (((DoExamActivity) getActivity()).doExamMode != DoExamMode.parsingDirect) {
                if (!StringUtils.isEmpty(userAnswer)) {
                    binding.tvMineAnswer.setText(userAnswer);
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.quxiao));
                } else {
                    binding.tvMineAnswer.setText("无");
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(DensityUtil.getIsOpenNightMode() ? R.color.white : R.color.text_3));
                }
            }

            // A missing analysis clears the text, so no stale text remains when the view is
            // reused.
            if (!StringUtils.isEmpty(mExamQuestionEntity.getAnalysis())) {
                binding.tvQuestionParsing.setText(mExamQuestionEntity.getAnalysis());
            } else {
                binding.tvQuestionParsing.setText("");
            }

            binding.tvSave.setVisibility(View.GONE);
        }

        // On the last page the button reads "back to grades" or "exit" in the two parsing modes.
        // While answering, it shows submit only after an answer is saved.
        if (((DoExamActivity) getActivity()).totalPager == currentPosition + 1) {
            if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades) {
                //跳转成绩
                binding.tvNextQuestion.setVisibility(View.VISIBLE);
                binding.tvNextQuestion.setText("返回查看成绩");
            } else if (((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect) {
                //退出
                binding.tvNextQuestion.setVisibility(View.VISIBLE);
                binding.tvNextQuestion.setText("退出");
            } else {
                //最后一题
                if (!StringUtils.isEmpty(userAnswer)) {
                    binding.tvNextQuestion.setVisibility(View.VISIBLE);
                    binding.tvNextQuestion.setText(UiUtils.getString(R.string.exam_question_submit));
                } else {
                    binding.tvNextQuestion.setVisibility(View.GONE);
                }
            }
        } else {
            // On other pages the next button appears once answered, or always in either parsing
            // mode.
            if (!StringUtils.isEmpty(userAnswer) || ((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingGrades || ((DoExamActivity) getActivity()).doExamMode == DoExamMode.parsingDirect) {
                binding.tvNextQuestion.setVisibility(View.VISIBLE);
                binding.tvNextQuestion.setText(UiUtils.getString(R.string.exam_question_next));
            } else {
                binding.tvNextQuestion.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The page index is saved so a recreated fragment can recover it in onActivityCreated.
        outState.putInt("position", currentPosition);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // When the fragment is recreated, the index comes from saved state instead of the
            // arguments.
            currentPosition = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateFragment, so no events reach a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    //接收eventbus发送过来的消息，更新主题或字体
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // A theme change recolours the views and also reloads the WebView, because its colours are
        // baked into the HTML markup. A font change only needs the sizes and zoom reapplied.
        if (messageEvent.getType() == AppConstants.EVENT_EXAM_THEME_MODE_CHANGE) {
            //主题风格修改
            updateThemeMode();
            initWebView();
        } else if (messageEvent.getType() == AppConstants.EVENT_EXAM_FONT_SIZE_CHANGE) {
            //字体大小修改
            updateFontSize();
        }
    }
}
