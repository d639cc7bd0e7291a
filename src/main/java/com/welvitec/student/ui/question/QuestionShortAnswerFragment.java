/*
 * Shows one short-answer question from the host DoExamActivity's question list, picked by the
 * "position" argument. The question HTML goes into a WebView, and the user's typed answer, the
 * reference answer and the analysis are shown or hidden by state. userAnswer and isFinish are
 * loaded from the list entry in initData and changed by the see-answer and save taps.
 * updateParseAndNextShowStatus reads them together with the activity's doExamMode and totalPager
 * to set every visibility and the bottom button label. Theme and font-size changes arrive through
 * EventBus, so the fragment must be registered before events fire and is unregistered in
 * onDestroy.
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

import com.welvitec.student.R;
import com.welvitec.student.base.BaseFragment;
import com.welvitec.student.bean.RealPaperBean;
import com.welvitec.student.constants.AppConstants;
import com.welvitec.student.constants.DoExamMode;
import com.welvitec.student.constants.MessageEvent;
import com.welvitec.student.databinding.FragmentQuestionShortAnswerBinding;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.LogUtils;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.StringUtils;
import com.welvitec.student.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 问答题
 */
public class QuestionShortAnswerFragment extends BaseFragment<FragmentQuestionShortAnswerBinding> {

    /**
     * The list entry for this page. It stays null if the list is empty or the position is out of
     * range, and every reader checks for that.
     */
    private RealPaperBean.DataBean.ListBean mExamQuestionEntity;
    /**
     * An empty value means the user has not answered. Both click handlers accept a new answer only
     * while this is empty, so the first answer is final.
     */
    private String userAnswer="";
    /**
     * Set when the user reveals the answer with an empty input box. It unlocks the analysis and
     * the next button just as an answer does.
     */
    private boolean isFinish =false; //用户是否点击了查看答案

    /**
     * Index into the activity's list. It also marks the last page: with totalPager 10, position 9
     * is last because 10 == 9 + 1.
     */
    private int currentPosition =0;

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        // Requires an arguments bundle to be set. A missing "position" key falls back to the first
        // question.
        currentPosition = getArguments().getInt("position",0);
        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated create from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // initData runs before updateThemeMode so that initWebView has already filled webSettings
        // when updateFontSize sets the text zoom.
        initListener();
        initData();

        //初始化主题模式
        updateThemeMode();
    }

    private void initListener() {
        //下一题 or 提交
        binding.tvNextQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same last-page test as in updateParseAndNextShowStatus, so the action here
                // matches the label that method gave the button.
                if(((DoExamActivity)getActivity()).totalPager==currentPosition+1){
                    //当前是最后一题：判卷解析时返回成绩，直接解析时退出页面
                    if(((DoExamActivity)getActivity()).doExamMode== DoExamMode.parsingGrades){
                        ((DoExamActivity)getActivity()).jumpToGrades();
                    }else if(((DoExamActivity)getActivity()).doExamMode== DoExamMode.parsingDirect){
                        // In direct parsing there is no grade page to return to, so the last page
                        // just closes the activity.
                        getActivity().finish();
                    }else{
                        //测验模式下，点击提交
                        ((DoExamActivity)getActivity()).submit();
                    }
                }else{
                    ((DoExamActivity)getActivity()).switchVPToNext();
                }
            }
        });

        //查看答案
        binding.llSeeAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input made only of spaces counts as empty and takes the reveal
                // branch below.
                String inputAnswer = binding.etAnswer.getText().toString().trim();
                if(!StringUtils.isEmpty(inputAnswer)){
                    //如果输入框有内容，正常提交
                    if(StringUtils.isEmpty(userAnswer)){
                        // This tap and a later save tap do nothing once an answer is stored.
                        userAnswer = inputAnswer;
                        // The entry is then marked correct with no comparison against the
                        // reference answer, and the text is passed to the activity.
                        updateParseAndNextShowStatus();

                        //更新已答列表状态
                        ((DoExamActivity)getActivity()).mExamQuestionEntityList.get(currentPosition).setCorrect(true);
                        ((DoExamActivity)getActivity()).updateUserChoice(currentPosition,userAnswer);
                    }
                }else{
                    //如果输入框没内容，直接点击查看答案
                    ((DoExamActivity)getActivity()).updateShortAnswerFinish(currentPosition,true);
                    // The activity is told first so the list keeps the reveal, and initData
                    // restores it if the page is rebuilt. The refresh then shows the analysis with
                    // the "no answer" row.
                    isFinish =true;
                    updateParseAndNextShowStatus();
                }
            }
        });

        //保存
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputAnswer = binding.etAnswer.getText().toString().trim();
                // Same as the filled branch of see-answer, but an empty box does nothing instead
                // of revealing the answer.
                if(!StringUtils.isEmpty(inputAnswer) && StringUtils.isEmpty(userAnswer)){

                    userAnswer = inputAnswer;
                    updateParseAndNextShowStatus();

                    //更新已答列表状态
                    ((DoExamActivity)getActivity()).mExamQuestionEntityList.get(currentPosition).setCorrect(true);
                    ((DoExamActivity)getActivity()).updateUserChoice(currentPosition,userAnswer);
                }
            }
        });
    }

    private void updateThemeMode() {
        // Chooses between the night and day palettes for the page, parsing box, input box and
        // answer texts.
        if(DensityUtil.getIsOpenNightMode()){
            binding.llParentShortAnswer.setBackgroundColor(UiUtils.getColor(R.color.night_color));

            binding.llParentParsing.setBackgroundResource(R.drawable.shape_question_parsing_bg_night);
            binding.tvQuestionParsing.setTextColor(UiUtils.getColor(R.color.white));
            binding.viewLine.setBackgroundColor(UiUtils.getColor(R.color.text_color_222));
            binding.tvSeeAnswer.setTextColor(UiUtils.getColor(R.color.white));
            binding.ivArrowSeeAnswer.setImageResource(R.mipmap.ic_arrow_right_white);

            binding.etAnswer.setBackgroundResource(R.drawable.shape_question_parsing_bg_night);
            binding.etAnswer.setTextColor(UiUtils.getColor(R.color.white));
            binding.etAnswer.setHintTextColor(UiUtils.getColor(R.color.text_color_AAA));

            binding.tvTrueAnswer.setTextColor(UiUtils.getColor(R.color.white));
            binding.tvTextInputAnswer.setTextColor(UiUtils.getColor(R.color.white));
            binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.white));
        }else{
            binding.llParentShortAnswer.setBackgroundColor(UiUtils.getColor(R.color.white));

            binding.llParentParsing.setBackgroundResource(R.drawable.shape_question_parsing_bg);
            binding.tvQuestionParsing.setTextColor(UiUtils.getColor(R.color.text_3));
            binding.viewLine.setBackgroundColor(UiUtils.getColor(R.color.common_page_background_color));
            binding.tvSeeAnswer.setTextColor(UiUtils.getColor(R.color.color_primary));
            binding.ivArrowSeeAnswer.setImageResource(R.mipmap.ic_arrow_right_blue);

            binding.etAnswer.setBackgroundResource(R.drawable.shape_question_parsing_bg);
            binding.etAnswer.setTextColor(UiUtils.getColor(R.color.text_3));
            binding.etAnswer.setHintTextColor(UiUtils.getColor(R.color.text_color_AAA));

            binding.tvTrueAnswer.setTextColor(UiUtils.getColor(R.color.black));
            binding.tvTextInputAnswer.setTextColor(UiUtils.getColor(R.color.text_3));
            binding.tvMineAnswer.setTextColor(UiUtils.getColor(R.color.text_3));
        }

        //设置文字大小
        updateFontSize();
    }


    /**
     * 根据保存的字号设置（1大号，2小号，其他中号），修改各控件字号
     */
    private void updateFontSize() {
        LogUtils.e("updateFontSize","------updateFontSize------");
        // Example: with 1 stored, the sizes become 15, 16 and 18 and the WebView zoom becomes 120
        // percent.
        int index = SPhelper.getInt("sp_key_do_exam_font_size");
        // The medium defaults, used for any stored value other than 1 or 2.
        float parsingTextSize=13f,textSize=14f,titleSize=16f;
        if (index == 1) {
            LogUtils.e("updateFontSize","------updateFontSize------large");
            parsingTextSize=15f;textSize=16f;titleSize=18f;
            // webSettings is null until initWebView has run, so only the native text sizes change
            // then.
            if(webSettings!=null){
                webSettings.setTextZoom(120);//大的
            }
        } else if (index == 2) {
            LogUtils.e("updateFontSize","------updateFontSize------small");
            parsingTextSize=11f;textSize=12f;titleSize=14f;
            if(webSettings!=null){
                webSettings.setTextZoom(80);//小的
            }
        } else {
            LogUtils.e("updateFontSize","------updateFontSize------else");
            if(webSettings!=null){
                webSettings.setTextZoom(100);//中间--默认
            }
        }
        // textSize covers answers, the see-answer label and the input box. The parsing texts are
        // one step smaller, and the next button and input label use titleSize.
        binding.tvTextTrueAnswer.setTextSize(textSize);
        binding.tvTrueAnswer.setTextSize(textSize);
        binding.tvMineAnswer.setTextSize(textSize);

        binding.tvTextQuestionParsing.setTextSize(parsingTextSize);
        binding.tvQuestionParsing.setTextSize(parsingTextSize);
        binding.tvNextQuestion.setTextSize(titleSize);

        binding.tvSeeAnswer.setTextSize(textSize);
        binding.etAnswer.setTextSize(textSize);
        binding.tvTextInputAnswer.setTextSize(titleSize);

    }

    /*******************************************************************************************************
     * 根据ViewPager，获取当前详情
     ******************************************************************************************************/
    private void initData(){

        //题目列表为空时不处理
        if(((DoExamActivity)getActivity()).mExamQuestionEntityList.size()<=0){
            // Leaves mExamQuestionEntity null, so the WebView is not loaded and the state refresh
            // is skipped.
            return;
        }

        //根据position,获取详情
        if(currentPosition >= 0 && currentPosition < ((DoExamActivity)getActivity()).mExamQuestionEntityList.size()){
            mExamQuestionEntity = ((DoExamActivity)getActivity()).mExamQuestionEntityList.get(currentPosition);
            if (mExamQuestionEntity != null) {
                // Restoring from the list entry lets a rebuilt page keep an answer or reveal made
                // earlier.
                userAnswer = mExamQuestionEntity.getUserAnswer();
                isFinish = mExamQuestionEntity.isShortAnswerFinish();

                initWebView();//设置富文本
                updateParseAndNextShowStatus();//更新判卷，下一步显示与否
            }
        }
    }

    /**
     * Shared with updateFontSize, which changes its text zoom on font-size events.
     */
    WebSettings webSettings;
    private void initWebView() {
        // Nothing to load when no entry was found.
        if (mExamQuestionEntity == null)
            return;
        //获取富文本
        //1.判断是否开启了夜间模式，allWebView默认颜色为白色背景。当开启夜间模式时，切换背景为黑色,字体为白色
        if (DensityUtil.getIsOpenNightMode()) {
            // The view background is set to the same theme as the body color in getHtmlData.
            binding.webQuestionTopic.setBackgroundColor(UiUtils.getColor(R.color.night_color));
        } else {
            binding.webQuestionTopic.setBackgroundColor(UiUtils.getColor(R.color.white));
        }

        //将webView 的LayerType设置为LAYER_TYPE_SOFTWARE
        binding.webQuestionTopic.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //获取设置对象
        webSettings = binding.webQuestionTopic.getSettings();
        //在安卓5.0版本之前，默认允许其加载混合网络协议内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 在安卓5.0版本之后，默认不允许加载http与https混合内容
            //若是在 5.0 以上的设备中，需要开启允许 http 与 https 混合使用
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 设置支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 设置(自动)允许页面可以弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // DOM storage and database support are turned on for scripts in the question HTML.
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        //嵌入式浏览器板扩展设置
        webSettings.setBuiltInZoomControls(false);
        // SINGLE_COLUMN together with overview mode fits content to the view width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应大小
        webSettings.setLoadWithOverviewMode(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setDisplayZoomControls(false);//不显示缩放按钮
        }
        webSettings.setAllowFileAccess(true); //允许访问文件
        webSettings.setAppCacheEnabled(true); //设置缓存
        // Resources the page requests are fetched from the network each time instead of from
        // cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webview中缓存

        //设置WebViewClient
        binding.webQuestionTopic.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //加载完成时
            @Override
            public void onPageFinished(WebView view, String url) {
                // Network images are allowed once the page has finished loading.
                view.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }

            //证书错误时
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancel rejects the request, so content with certificate errors is not loaded.
                handler.cancel(); // 不加载证书无效的内容
            }

            //拦截所有链接跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true consumes every link tap, so the WebView never navigates away from
                // the question.
                return true;
            }
        });

        // The question is HTML and is wrapped by getHtmlData before loading.
        String questionTopic = mExamQuestionEntity.getQuestion();//获取题目
        //加载富文本
        binding.webQuestionTopic.loadDataWithBaseURL("", getHtmlData(questionTopic), "text/html", "utf-8", null);
    }


    /**
     * 将题目内容包装成完整的html，并按主题模式设置样式
     *
     * @param bodyHTML
     * @return
     */
    private String getHtmlData(String bodyHTML) {
        // The viewport fixes the scale to the device width, and the img rule keeps pictures within
        // the page width at their own ratio.
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>"
                + "</head>";
        //夜间模式下，文件颜色与背景颜色互换
        if(DensityUtil.getIsOpenNightMode()){
            // Body colors are written into the HTML itself, so a theme switch needs a reload. The
            // fixed 16.5px is scaled by textZoom, so 120 percent gives about 19.8px.
            return "<html>" + head + "<body style='background-color:#111111;color:#EFEFEF;font-size:16.5px'>"+bodyHTML+"</body>" + "</html>";
        }else{
            return "<html>" + head + "<body style='background-color:#FFFFFF;color:#333333;font-size:16.5px'>"+bodyHTML+"</body>" + "</html>";
        }
    }


    /**
     * 更新答案解析和下一题显示状态
     */
    private void updateParseAndNextShowStatus() {
        // Input state only for an unanswered, unrevealed question in exam mode. Both parsing modes
        // always show the answer and analysis.
        if(StringUtils.isEmpty(userAnswer) && !isFinish && ((DoExamActivity)getActivity()).doExamMode != DoExamMode.parsingGrades && ((DoExamActivity)getActivity()).doExamMode != DoExamMode.parsingDirect){
            //未答隐藏答案解析
            binding.llParentParsing.setVisibility(View.GONE);
            binding.etAnswer.setVisibility(View.VISIBLE);
            binding.tvSave.setVisibility(View.VISIBLE);
            binding.llSeeAnswer.setVisibility(View.VISIBLE);

            binding.tvNoAnswer.setVisibility(View.GONE);
            binding.tvMineAnswer.setVisibility(View.GONE);
            binding.tvTextInputAnswer.setText("填写答案");
        }else{
            //已答显示答案解析
            binding.llParentParsing.setVisibility(View.VISIBLE);
            // A null entry or missing field gives blank text rather than a stale value from an
            // earlier state.
            if(mExamQuestionEntity!=null){
                if(!StringUtils.isEmpty(mExamQuestionEntity.getAnswer())){
                    binding.tvTrueAnswer.setText(mExamQuestionEntity.getAnswer());
                }else{
                    binding.tvTrueAnswer.setText("");
                }
            }else{
                binding.tvTrueAnswer.setText("");
            }

            if(mExamQuestionEntity!=null && !StringUtils.isEmpty(mExamQuestionEntity.getAnalysis())){
                binding.tvQuestionParsing.setText(mExamQuestionEntity.getAnalysis());
            }else{
                binding.tvQuestionParsing.setText("");
            }

            binding.etAnswer.setVisibility(View.GONE);
            binding.tvSave.setVisibility(View.GONE);
            binding.llSeeAnswer.setVisibility(View.GONE);

            //直接解析时，不显示我的答案
            if(((DoExamActivity)getActivity()).doExamMode != DoExamMode.parsingDirect){
                if(!StringUtils.isEmpty(userAnswer)){
                    binding.tvNoAnswer.setVisibility(View.GONE);
                    binding.tvMineAnswer.setVisibility(View.VISIBLE);
                    binding.tvMineAnswer.setText(userAnswer);
                    // Set again here because updateThemeMode colors this row only when the theme
                    // changes.
                    binding.tvMineAnswer.setTextColor(UiUtils.getColor(DensityUtil.getIsOpenNightMode() ? R.color.white : R.color.text_3));
                }else{
                    binding.tvNoAnswer.setVisibility(View.VISIBLE);
                    binding.tvMineAnswer.setVisibility(View.GONE);
                }
            }

            binding.tvTextInputAnswer.setText("我的答案");
        }

        // The last page's button goes back to grades, exits, or submits, depending on the mode.
        if(((DoExamActivity)getActivity()).totalPager== currentPosition +1){
            //最后一题时
            if(((DoExamActivity)getActivity()).doExamMode== DoExamMode.parsingGrades){
                //判卷解析时
                binding.tvNextQuestion.setVisibility(View.VISIBLE);
                binding.tvNextQuestion.setText("返回查看成绩");
            }else if(((DoExamActivity)getActivity()).doExamMode== DoExamMode.parsingDirect){
                //直接解析时
                binding.tvNextQuestion.setVisibility(View.VISIBLE);
                binding.tvNextQuestion.setText("退出");
            }else{
                //测验模式
                if(StringUtils.isEmpty(userAnswer) && !isFinish){
                    binding.tvNextQuestion.setVisibility(View.GONE);
                }else{
                    binding.tvNextQuestion.setVisibility(View.VISIBLE);
                    binding.tvNextQuestion.setText(UiUtils.getString(R.string.exam_question_submit));
                }
            }
        }else{
            //非最后一题时，显示下一题
            if(StringUtils.isEmpty(userAnswer) && !isFinish && ((DoExamActivity)getActivity()).doExamMode != DoExamMode.parsingGrades && ((DoExamActivity)getActivity()).doExamMode != DoExamMode.parsingDirect){
                // Same condition as the top of this method, so next appears exactly when the
                // analysis does.
                binding.tvNextQuestion.setVisibility(View.GONE);
            }else{
                binding.tvNextQuestion.setVisibility(View.VISIBLE);
                binding.tvNextQuestion.setText(UiUtils.getString(R.string.exam_question_next));
            }
        }
    }


    //解析控件销毁
    @Override
    public void onDestroy() {
        // Unregistering here pairs with the register call in onCreateFragment, so the destroyed
        // fragment no longer receives theme or font events.
        super.onDestroy();

        //销毁EventBus
        EventBus.getDefault().unregister(this);
    }


    /*******************************************************************************************************
     * EventBus
     ******************************************************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A theme change reloads the WebView because its colors are in the HTML string. A font
        // change only needs updateFontSize, since text zoom applies to the loaded page.
        if (event.getType() == AppConstants.EVENT_EXAM_THEME_MODE_CHANGE) {
            //切换主题
            updateThemeMode();
            initWebView();//webView也修改主题
        } else if (event.getType() == AppConstants.EVENT_EXAM_FONT_SIZE_CHANGE) {
            //切换字号
            updateFontSize();
        }
    }
}
