/*
 * Loads a set of questions from the server and shows them one per page in a ViewPager. It also
 * runs a one-second timer that counts down for papers and counts up for practices, and it submits
 * all answers as one JSON array. After a submission the same pages are rebuilt in a parsing mode
 * that can show either all questions or only the wrong ones. mExamQuestionEntityList is the shared
 * state: every page gets its index into it, and every header update reads it at the ViewPager's
 * current item. The normal order is init, then requestQuestion, then the getData callback, then
 * initFragments. Later, submit or onActivityResult switch doExamMode and call initFragments again.
 */
package com.welvitec.student.ui.question;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.R;
import com.welvitec.student.adapter.MyFragmentStateAdapter;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.CodeBean;
import com.welvitec.student.bean.PaperAnswerBean;
import com.welvitec.student.bean.QuestionAnswerBean;
import com.welvitec.student.bean.RealPaperBean;
import com.welvitec.student.constants.AppConstants;
import com.welvitec.student.constants.DoExamMode;
import com.welvitec.student.constants.MessageEvent;
import com.welvitec.student.databinding.ActivityDoExamBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.utils.ClickUtils;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.IsLoginUtil;
import com.welvitec.student.utils.LogUtils;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.StringUtils;
import com.welvitec.student.utils.ToastUtils;
import com.welvitec.student.utils.UiUtils;
import com.welvitec.student.widget.DialogBuilder;
import com.welvitec.student.widget.SwipeDirection;
import com.welvitec.student.widget.dialog.DoExamSetDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pages are created with only a "position" argument. That position indexes
 * mExamQuestionEntityList, which is why the list and the public update and switch methods are
 * public.
 */
public class DoExamActivity extends BaseActivity<ActivityDoExamBinding> {

    /**
     * getData replaces this reference with the parsed server list. The wrong-only views then cut
     * it down in place to the questions whose isCorrect is false. Page positions, swipe rules,
     * header labels and submissions all read it, so any change to its contents must be followed by
     * initFragments.
     */
    public List<RealPaperBean.DataBean.ListBean> mExamQuestionEntityList = new ArrayList<>();//当前试卷所有的数据
    /**
     * Keeps a copy of the full list while the wrong-only subset is shown. A "type 1" result copies
     * it back into mExamQuestionEntityList and then empties it.
     */
    public List<RealPaperBean.DataBean.ListBean> mTempExamQuestionEntityList = new ArrayList<>();
    /**
     * Set to the wall-clock time in milliseconds when a standard-mode load starts the timer.
     */
    private long startTime = 0;
    /**
     * Size of mExamQuestionEntityList at the last initFragments run. The resume index from
     * finishquestion is checked against it.
     */
    public int totalPager = 0;
    private final String mPracticeId = "";
    /**
     * Filled by countGrades after a paper submission succeeds.
     */
    private int wrongQuestionNumber = 0;
    /**
     * Raw response body of the last practice submission. jumpToGrades passes it to the summary
     * screen as the "results" extra.
     */
    private String mResults;
    /**
     * Result entry taken from a successful practice submission that did not come from the exit
     * dialog.
     */
    private QuestionAnswerBean.DataBean.ListBean resultResEntity;


    /**
     * It becomes parsingDirect when either intent flag asks for parsing, and parsingGrades after a
     * submission or a summary-screen result. Only standard mode pauses the timer in onPause,
     * restricts swiping and asks before leaving.
     */
    public DoExamMode doExamMode = DoExamMode.standard;//考试模式（考试状态，交卷后，错题练习）
    /**
     * Request codes matched in onActivityResult. An OK result for REQUEST_SUBMIT_TO_LOGIN calls
     * submit again.
     */
    public int REQUEST_DO_EXAM = 1001;
    public int REQUEST_SUBMIT_TO_LOGIN = 1002;
    private String mNodeId = "";
    /**
     * Total seconds from the "countdown" extra, 0 when it is absent. A positive value together
     * with a non-empty paper id makes isPaper true.
     */
    private int mCountDown = 0;
    private String mPaperId = "";
    private String mPaperTitle = "";
    private String mNodeName = "";
    private String mJiluid;
    private String mTypeid;
    private String mMode;
    private String mModule;
    private String mContentType = "";
    private String mOrderMode = "";
    /**
     * finishquestion：进度
     */
    private String mPracticeid = "";
    private String mCoursePracticeId = "";
    private String mCoursePracticeTitle = "";
    /**
     * Resume point read from the "finishquestion" extra, -1 when it is absent. initFragments
     * accepts it only between 1 and totalPager. Submission sets it to 0 and the parsing results
     * set it to -1, which both open page 1.
     */
    private int finishquestion = -1;

    /**
     * Set by the favourite click before getCollect runs. The response callback reads it again to
     * choose its toast and the new is_collect value.
     */
    private int DEAL_FAV = 0;//DEAL_FAV：1添加收藏，非1取消收藏
    /**
     * Either flag turns doExamMode into parsingDirect in init. isDirectWrongParsing also makes
     * initFragments keep only the wrong questions.
     */
    boolean isDirectParsing = false;//是否直接进入解析界面
    boolean isDirectWrongParsing = false;

    private QuestionAnswerBean.DataBean.ListBean mQuestionlist;

    private MyFragmentStateAdapter fragmentStateAdapter;

    /**
     * Set when the user confirms the exit dialog. A successful submission then closes with
     * RESULT_OK instead of opening the grades. A failed submission clears it again.
     */
    private boolean userClickBack = false;
    String id = "";

    /**
     * Reads every extra before anything that depends on isPaper or doExamMode. It then applies the
     * font, wires the buttons, starts the asynchronous question load and applies the theme.
     * onNewIntent calls it again, so each step has to tolerate a second run.
     */
    @Override
    public void init() {
        if (getIntent() != null) {
            mNodeName = getIntent().getStringExtra("nodename");//节点名称
            mContentType = getIntent().getStringExtra("contenttype");
            mModule = getIntent().getStringExtra("module");
            mOrderMode = getIntent().getStringExtra("ordermode");
            mPracticeid = getIntent().getStringExtra("practiceid");
            finishquestion = getIntent().getIntExtra("finishquestion", -1);

            mNodeId = getIntent().getStringExtra("nodeid");
            mTypeid = getIntent().getStringExtra("typeid");
            mMode = getIntent().getStringExtra("mode");
            mJiluid = getIntent().getStringExtra("jiluid");
            mPaperId = getIntent().getStringExtra("paperid");
            mPaperTitle = getIntent().getStringExtra("papertitle");
            mCountDown = getIntent().getIntExtra("countdown", 0);//计时
            // The remaining seconds start equal to the full countdown and drop by one each tick.
            // getPaperAnswer later takes the difference between the two as the time used.
            mTempCountDown = mCountDown;
            mCoursePracticeId = getIntent().getStringExtra("coursepracticeid");
            mCoursePracticeTitle = getIntent().getStringExtra("coursepracticetitle");
            isDirectParsing = getIntent().getBooleanExtra("isDirectParsing", false);//是否直接进入解析界面
            isDirectWrongParsing = getIntent().getBooleanExtra("isDirectWrongParsing", false);
            // Parsing views have no timer, so the whole time bar is hidden.
            if (isDirectParsing || isDirectWrongParsing) {
                //直接进入解析界面
                doExamMode = DoExamMode.parsingDirect;
                binding.llTime.setVisibility(View.GONE);
            } else {
                binding.llTime.setVisibility(View.VISIBLE);
            }

            LogUtils.e("mNodeName", "mNodeName=" + mNodeName + ",mCoursePracticeTitle=" + mCoursePracticeTitle);

            if (!StringUtils.isEmpty(mPaperTitle)) {
                binding.tvPagerName.setText(mPaperTitle);
            } else {
                if (!StringUtils.isEmpty(mCoursePracticeTitle)) {
                    binding.tvPagerName.setText(mCoursePracticeTitle);
                }
            }
        }

        // Standard mode starts locked to forward swipes. updateScrollStatus relaxes this per page
        // once a question is answered.
        if (DoExamMode.standard == doExamMode) {
            //如果是考试状态，只允许向左滑动
            binding.vpDoExam.setAllowedSwipeDirection(SwipeDirection.left);
        }

        // init can run again through onNewIntent. EventBus throws if the same subscriber is
        // registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        updateFontSize();
        initListener();
        requestQuestion();
        updateThemeMode();

    }

    /**
     * Every branch makes the same getData call and differs only in which header views are shown.
     * Papers show the score and type header. Course practices show the type header without a
     * score. Plain practices show the small type label and the favourite button.
     */
    private void requestQuestion() {
        if (isPaper()) {
            //试卷
            getData("1", mNodeId, mJiluid, mTypeid, mMode, mModule);
            binding.tvQuestionType.setVisibility(View.GONE);
            binding.tvPagerQuestionScore.setVisibility(View.VISIBLE);
            binding.tvPagerQuestionType.setVisibility(View.VISIBLE);
            binding.tvPagerName.setVisibility(View.VISIBLE);
            binding.llFavQuestion.setVisibility(View.GONE);
        } else {
            if (!StringUtils.isEmpty(mCoursePracticeId)) {
                getData("1", mNodeId, mJiluid, mTypeid, mMode, mModule);
                binding.tvQuestionType.setVisibility(View.GONE);
                binding.tvPagerQuestionScore.setVisibility(View.INVISIBLE);
                binding.tvPagerQuestionType.setVisibility(View.VISIBLE);
                binding.tvPagerName.setVisibility(View.VISIBLE);
                binding.llFavQuestion.setVisibility(View.GONE);
            } else {
                getData("1", mNodeId, mJiluid, mTypeid, mMode, mModule);
                binding.tvQuestionType.setVisibility(View.VISIBLE);
                binding.tvPagerQuestionScore.setVisibility(View.GONE);
                binding.tvPagerQuestionType.setVisibility(View.GONE);
                binding.tvPagerName.setVisibility(View.GONE);
                binding.llFavQuestion.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // init reads its ids and flags from getIntent(), so the new intent replaces the old one.
        setIntent(intent);
        // The mode is reset before init so that init's flag check decides afresh. Without this, a
        // parsing mode from the previous intent would survive into a normal session.
        doExamMode = DoExamMode.standard;
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isPauseTime is only set by onPause in standard mode. The tick is queued first and then
        // the flag is cleared. By the time the queued tick runs on the main thread, the flag is
        // false, so the handler schedules the next one.
        if (isPauseTime) {
            handler.sendEmptyMessage(1);
            isPauseTime = false;
        }
        LogUtils.e("DoExamActivity", "------DoExamActivity------onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the pending tick stops the timer while the screen is hidden. Setting the flag
        // tells onResume to restart it.
        if (doExamMode == DoExamMode.standard) {
            LogUtils.e("DoExamActivity", "------DoExamActivity------onPause1");
            isPauseTime = true;
            handler.removeMessages(1);
        }
        LogUtils.e("DoExamActivity", "------DoExamActivity------onPause");
    }

    /**
     * Both conditions must hold. For example, a paper id with a countdown of 0 is treated as a
     * practice, with a count-up timer and practice submission.
     */
    private boolean isPaper() {
        return mCountDown > 0 && !StringUtils.isEmpty(mPaperId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 means holding the key does not reopen the dialog. Returning true
        // keeps the system from finishing the activity itself.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed so the handler does not update views after the activity is
        // destroyed.
        handler.removeMessages(1);

        EventBus.getDefault().unregister(this);
    }

    private void exit() {
        // In standard mode, leaving asks first (when logged in). The parsing modes just close.
        if (doExamMode == DoExamMode.standard) {
            if (IsLoginUtil.isLogin()) {
                new DialogBuilder(this)
                        .title("提示")
                        .message("未完成的练习会保存到练习历史中，是否确认退出练习？")
                        .leftText("确认")
                        .rightText("取消")
                        .setLeftOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The flag must be set before submit. The success callbacks check
                                // it to close the screen rather than switch to grades.
                                userClickBack = true;
                                submit();
                            }
                        }).setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).build().show();

            } else {
                // A user who is not logged in leaves without anything being submitted.
                finish();
            }

        } else {
            finish();
        }
    }

    private void initListener() {
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direct parsing closes at once. isDirectWrongParsing also sets parsingDirect, so
                // exit simply finishes in that case too.
                if (isDirectParsing) {
                    finish();
                } else {
                    exit();//判断是否登录后，弹出确认退出框或直接退出
                }
            }
        });

        binding.llFavQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current page's is_collect decides the action: a collected question is
                // cancelled and any other value is added.
                int currentPager = binding.vpDoExam.getCurrentItem();
                if (mExamQuestionEntityList.get(currentPager).getIs_collect() == 1) {
                    DEAL_FAV = 0;//点击后是取消收藏
                } else {
                    DEAL_FAV = 1;//点击后是添加收藏
                }
                getCollect();
            }
        });

        binding.llExamSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The settings dialog opens only when ClickUtils.isClick allows it. Its theme
                // callback reapplies the whole colour scheme.
                if (ClickUtils.isClick()) {
                    DoExamSetDialog doExamSetDialog = new DoExamSetDialog(mContext, true);
                    doExamSetDialog.setOnDealClickListener(new DoExamSetDialog.OnDealClickListener() {
                        @Override
                        public void themeMode() {
                            updateThemeMode();
                        }
                    });
                    doExamSetDialog.show();
                }
            }
        });
    }


    /**
     * 试卷剩余倒计时（秒）
     */
    private int mTempCountDown = 0;
    /**
     * Message 1 is a one-second tick that re-posts itself unless isPauseTime is set. Papers count
     * mTempCountDown down. For example, at 90 the tick shows "01:30" and leaves 89. At 0 it shows
     * a dialog that cannot be cancelled and posts no further tick. Practices count useTime up
     * instead.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {

                if (isPaper()) {
                    if (mTempCountDown > 0) {
                        // getTimeFromInt expects milliseconds, so the remaining seconds are
                        // multiplied by 1000.
                        String time = getTimeFromInt(mTempCountDown * 1000);
                        binding.tvTime.setText(time);
                        mTempCountDown--;
                        if (!isPauseTime) {
                            handler.sendEmptyMessageDelayed(1, 1000);
                        }
                    } else {
                        binding.tvTime.setText("00:00");
                        new DialogBuilder(mContext)
                                .title("提示")
                                .message("答题时间到，请确认交卷")
                                .setCancelable(false)
                                .rightText("确定")
                                .setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        submit();
                                    }
                                })
                                .build().show();
                    }
                } else {
                    // useTime is in milliseconds and grows before it is shown, so the first tick
                    // displays "00:01".
                    useTime = useTime + 1000;
                    binding.tvTime
                            .setText(getTimeFromInt(useTime));
                    if (!isPauseTime) {
                        LogUtils.e("正计时", "------正计时-------");
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                }
            }
            return false;
        }
    });


    /**
     * Turns milliseconds into "mm:ss", or into "hh:mm:ss" once the total exceeds 3600 seconds. For
     * example, 3725000 ms gives 3725 seconds, which is hour 1, remainder 125, minute 2, second 5,
     * shown as "01:02:05". 90000 ms gives "01:30".
     */
    public static String getTimeFromInt(int time) {

        int minute = 0;
        int second = 0;
        int hour = 0;
        // 获取总秒数
        int all_second = time / 1000;
        // Seconds left over after removing whole hours; only the over-an-hour branch uses it.
        int last_second = all_second % 3600;
        if (all_second > 3600) {
            hour = all_second / 3600;

            // An exact number of hours leaves minutes and seconds at zero. For example, 7200
            // seconds shows "02:00:00".
            if (last_second != 0) {
                if (last_second >= 60) {
                    // 获取分钟数
                    minute = last_second / 60;

                    last_second = last_second % 60;

                    // 获取秒数
                    second = last_second;
                    if (second == 0) {
                        second = 0;
                    }

                } else {
                    second = last_second;
                }

            } else {
                second = 0;
                minute = 0;
            }
        } else {
            // 获取分钟数
            minute = all_second / 60;

            second = all_second % 60;
            if (second == 0) {
                second = 0;
            }
        }

        String out_hour = "";

        String out_minute = "";

        String out_second = "";

        // Each part is padded to two digits: 5 becomes "05" and 12 stays "12".
        if (hour >= 10) {
            out_hour = hour + "";
        } else {
            out_hour = "0" + hour;
        }

        if (minute >= 10) {
            out_minute = minute + "";
        } else {
            out_minute = "0" + minute;
        }

        if (second >= 10) {
            out_second = second + "";
        } else {
            out_second = "0" + second;
        }

        if (hour > 0) {
            return out_hour + ":" + out_minute + ":" + out_second;
        } else {
            // 不足一小时，只显示分秒
            return out_minute + ":" + out_second;
        }
    }

    public void switchVPToNext() {
        // Does nothing on the last page. The runnable reads the current item when it runs, so a
        // swipe during the 100 ms delay moves on from the newer page.
        if (binding.vpDoExam.getCurrentItem() < mExamQuestionEntityList.size() - 1) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.vpDoExam.setCurrentItem(binding.vpDoExam.getCurrentItem() + 1);
                }
            }, 100);
        }
    }

    /**
     * Same forward step as switchVPToNext, but with a 300 ms delay.
     */
    public void switchVPToNextByTrue() {
        if (binding.vpDoExam.getCurrentItem() < mExamQuestionEntityList.size() - 1) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.vpDoExam.setCurrentItem(binding.vpDoExam.getCurrentItem() + 1);
                }
            }, 300);
        }
    }

    public void updateUserChoice(int pos, String choice) {
        // pos must be a valid index into the current list. Re-evaluating the swipe rule lets an
        // answered question be swiped in both directions at once.
        mExamQuestionEntityList.get(pos).setUserAnswer(choice);
        updateScrollStatus();
    }

    public void updateShortAnswerFinish(int pos, boolean state) {
        // Marks a short-answer question as finished. This counts as answered for the swipe rule
        // even when no answer text is stored.
        mExamQuestionEntityList.get(pos).setShortAnswerFinish(state);
        updateScrollStatus();
    }


    /**
     * The tick is removed first so the used-time figures stop changing before they are read.
     * Papers go to getPaperAnswer and plain practices to getPracticeResult. A user who is not
     * logged in gets a dialog offering login instead.
     */
    public void submit() {
        if (IsLoginUtil.isLogin()) {
            handler.removeMessages(1);
            if (isPaper()) {//试卷提交
                getPaperAnswer();
            } else {//练习提交
                if (StringUtils.isEmpty(mCoursePracticeId)) {
                    // 客观提交练习
                    getPracticeResult();
                }
            }
        } else {
            new DialogBuilder(mContext)
                    .title("提示")
                    .message("请先登录，登录后可以查看成绩")
                    .leftText("取消")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .rightText("去登录")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OneKeyLogin.OneKeyLogin(mContext);
                        }
                    })
                    .build().show();
        }
    }

    /**
     * Only practices open the summary screen. The raw response goes with it, and the screen's
     * result comes back under REQUEST_DO_EXAM.
     */
    public void jumpToGrades() {
        if (!isPaper()) {// 客观题
            Intent intent = new Intent(mContext, QuestionSummaryActivity.class);
            intent.putExtra("results", mResults);
            startActivityForResult(intent, REQUEST_DO_EXAM);
        }
    }

    /**
     * In standard mode, an unanswered current question without a finished short answer allows only
     * forward swipes, and any other state allows both. The two parsing modes always allow both. A
     * page index outside the list leaves the setting unchanged, and any exception is ignored.
     */
    private void updateScrollStatus() {
        try {
            if (binding.vpDoExam != null) {
                int currentPager = binding.vpDoExam.getCurrentItem();
                if (mExamQuestionEntityList.size() > 0 && currentPager >= 0 && currentPager < mExamQuestionEntityList.size()) {
                    String userAnswer = mExamQuestionEntityList.get(currentPager).getUserAnswer();
                    boolean isShortAnswerFinish = mExamQuestionEntityList.get(currentPager).isShortAnswerFinish();

                    if (StringUtils.isEmpty(userAnswer)
                            && !isShortAnswerFinish
                            && doExamMode != DoExamMode.parsingGrades
                            && doExamMode != DoExamMode.parsingDirect) {
                        //当前试题没有答案，只允许继续往右边翻页
                        binding.vpDoExam.setAllowedSwipeDirection(SwipeDirection.left);
                    } else {
                        binding.vpDoExam.setAllowedSwipeDirection(SwipeDirection.all);
                    }
                }
            }
        } catch (Exception e) {
            //不处理
        }
    }

    /**
     * Builds one fragment per question in the current list, passing its index as "position". Type
     * ids 1 and 3 use the single-choice page, 2 and 5 the multi-choice page, and 4, 6 and 7 the
     * short-answer page. Any other id gets the unsupported page. For example, a type id of 5
     * becomes a multi-choice page.
     */
    private void initFragments() {
        // For direct wrong parsing, the full list is copied to mTempExamQuestionEntityList and the
        // live list keeps only questions whose isCorrect is false. This happens before the pages
        // are built, so positions refer to the subset.
        if (isDirectWrongParsing) {
            for (int i = 0; i < mExamQuestionEntityList.size(); i++) {
                List<RealPaperBean.DataBean.ListBean.OptionsBean> options = mExamQuestionEntityList.get(i).getOptions();
                if (options != null) {

                    String innerOptionStringBuilder = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        List<RealPaperBean.DataBean.ListBean.OptionsBean> option23 = options.stream()
                                .filter(optionsBean -> optionsBean.getCorrect() == 1).collect(Collectors.toList());
                        if (option23.size() > 0) {
                            for (int q = 0; q < option23.size(); q++) {
                                innerOptionStringBuilder = innerOptionStringBuilder + option23.get(q).getKey();
                            }
                        }
                    } else {
                        List<RealPaperBean.DataBean.ListBean.OptionsBean> option23 = new ArrayList<>();
                        for (int k = 0; k < options.size(); k++) {
                            if (options.get(k).getCorrect() == 1) {
                                option23.add(options.get(k));
                            }
                        }
                        if (option23.size() > 0) {
                            for (int q = 0; q < option23.size(); q++) {
                                innerOptionStringBuilder = innerOptionStringBuilder + option23.get(q).getKey();
                            }
                        }
                    }

                }
            }

            doExamMode = DoExamMode.parsingDirect;
            // Both branches give the same subset. The stream API is only available from API level
            // 24, so older devices use a plain loop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                List<RealPaperBean.DataBean.ListBean> collect = mExamQuestionEntityList.stream()
                        .filter(examQuestionEntity -> !(examQuestionEntity.isCorrect())).collect(Collectors.toList());
                mTempExamQuestionEntityList.clear();
                mTempExamQuestionEntityList.addAll(mExamQuestionEntityList);
                mExamQuestionEntityList.clear();
                mExamQuestionEntityList.addAll(collect);
            } else {
                List<RealPaperBean.DataBean.ListBean> wrong = new ArrayList<>();
                for (int j = 0; j < mExamQuestionEntityList.size(); j++) {
                    if (!mExamQuestionEntityList.get(j).isCorrect()) {
                        wrong.add(mExamQuestionEntityList.get(j));
                    }
                }
                mTempExamQuestionEntityList.clear();
                mTempExamQuestionEntityList.addAll(mExamQuestionEntityList);
                mExamQuestionEntityList.clear();
                mExamQuestionEntityList.addAll(wrong);
            }
        }
        totalPager = mExamQuestionEntityList.size();
        List<Fragment> fragments = new ArrayList<>();

        int len = mExamQuestionEntityList.size();
        for (int j = 0; j < len; j++) {
            String questionTypeId = String.valueOf(mExamQuestionEntityList.get(j).getTypeid());
            if (questionTypeId.equals("1") || questionTypeId.equals("3")) {
                QuestionSingleChoiceFragment questionSingleChoiceFragment = new QuestionSingleChoiceFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", j);
                questionSingleChoiceFragment.setArguments(bundle);
                fragments.add(questionSingleChoiceFragment);
            } else if (questionTypeId.equals("2") || questionTypeId.equals("5")) {
                QuestionMultiChoiceFragment questionMultiChoiceFragment = new QuestionMultiChoiceFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", j);
                questionMultiChoiceFragment.setArguments(bundle);
                fragments.add(questionMultiChoiceFragment);
            } else if (questionTypeId.equals("4") || questionTypeId.equals("6") || questionTypeId.equals("7")) {
                QuestionShortAnswerFragment questionShortAnswerFragment = new QuestionShortAnswerFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", j);
                questionShortAnswerFragment.setArguments(bundle);
                fragments.add(questionShortAnswerFragment);
            } else {
                QuestionNotSupportFragment fragment = new QuestionNotSupportFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", j);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }

        // A new adapter is created on every call, so rerunning after a submission or a result
        // rebuilds every page against the current list and mode.
        fragmentStateAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(), fragments);
        binding.vpDoExam.setAdapter(fragmentStateAdapter);
        fragmentStateAdapter.notifyDataSetChanged();

        // A valid finishquestion opens the page just after the last finished one, clamped to the
        // last page. For example, 3 of 10 gives index 3, shown as "4/10". 10 of 10 gives 10,
        // clamped to 9 and shown as "10/10". A value of 0 or -1 opens page 1.
        boolean isLegalFinish = finishquestion > 0 && finishquestion <= totalPager;

        if (isLegalFinish) {
            int number = finishquestion - 1 >= 0 ? finishquestion - 1 : 0;
            number++;

            if (number >= totalPager) {
                number = totalPager - 1;
            }
            binding.vpDoExam.setCurrentItem(number);
            binding.tvPageNum.setText(number + 1 + "" + "/" + mExamQuestionEntityList.size());
        } else {
            binding.vpDoExam.setCurrentItem(0);
            binding.tvPageNum.setText("1/" + mExamQuestionEntityList.size());
        }
        // Swipe rule, favourite icon and type label are refreshed for the page just selected,
        // because setCurrentItem was called before the listener below is attached.
        updateScrollStatus();
        updateFavStatus();
        updateQuestionType();


        binding.vpDoExam.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager positions are zero-based, so the displayed page number is one higher,
                // for example position 0 shows "1" of the total.
                position++;
                String string = String.format(UiUtils.getString(R.string.exam_page_number),
                        position, mExamQuestionEntityList.size());
                binding.tvPageNum.setText(string);
                updateScrollStatus();
                updateFavStatus();//更新收藏的图标状态
                updateQuestionType();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Sets the same type label on both header views, and requestQuestion decides which one is
     * visible. For papers it also shows the score. A whole score such as 2.0 is formatted as the
     * integer 2, while 1.5 keeps its fraction.
     */
    private void updateQuestionType() {
        int currentPager = binding.vpDoExam.getCurrentItem();
        if (mExamQuestionEntityList.size() > 0 && currentPager < mExamQuestionEntityList.size()) {
            String TypeId = String.valueOf(mExamQuestionEntityList.get(currentPager).getTypeid());
            if (TypeId.equals("1")) {
                binding.tvQuestionType.setText("单选题");
                binding.tvPagerQuestionType
                        .setText("单选题");
            } else if (TypeId.equals("2")) {
                binding.tvQuestionType.setText("多选题");
                binding.tvPagerQuestionType
                        .setText("多选题");
            } else if (TypeId.equals("3")) {
                binding.tvQuestionType.setText("判断题");
                binding.tvPagerQuestionType
                        .setText("判断题");
            } else if (TypeId.equals("4")) {
                binding.tvQuestionType.setText("材料分析题");
                binding.tvPagerQuestionType
                        .setText("材料分析题");
            } else if (TypeId.equals("5")) {
                binding.tvQuestionType.setText("不定项选择题");
                binding.tvPagerQuestionType.setText("不定项选择题");
            } else if (TypeId.equals("6")) {
                binding.tvQuestionType.setText("填空题");
                binding.tvPagerQuestionType.setText("填空题");
            } else if (TypeId.equals("7")) {
                binding.tvQuestionType.setText("问答题");
                binding.tvPagerQuestionType.setText("问答题");
            } else {
                binding.tvQuestionType.setText("未知题型");
                binding.tvPagerQuestionType.setText("未知题型");
            }

            if (isPaper()) {
                double score = mExamQuestionEntityList.get(currentPager).getScore();
                if (score % 1 == 0) {
                    binding.tvPagerQuestionScore.setText(String
                            .format(UiUtils.getString(R.string.string_format_question_score), (int) score));
                } else {
                    binding.tvPagerQuestionScore.setText(String
                            .format(UiUtils.getString(R.string.string_format_question_score), score));
                }
            }

        }
    }

    /**
     * A collected question gets the selected icon. Otherwise the plain icon is white in night mode
     * and black in day mode.
     */
    private void updateFavStatus() {
        int currentPager = binding.vpDoExam.getCurrentItem();
        if (mExamQuestionEntityList.size() > 0 && currentPager < mExamQuestionEntityList.size()) {
            int is_collect = mExamQuestionEntityList.get(currentPager).getIs_collect();
            Log.d("DoExam收藏", "isFav:" + is_collect);
            boolean isOpenNightMode = DensityUtil.getIsOpenNightMode();
            if (is_collect == 1) {
                //收藏
                binding.ivFavQuestion.setImageResource(R.mipmap.ic_exam_collect_sel);
            } else {
                binding.ivFavQuestion.setImageResource(isOpenNightMode
                        ? R.mipmap.ic_exam_collect_nor_white
                        : R.mipmap.ic_exam_collect_nor_black);
            }
        }
    }

    /**
     * Recolours the header for night or day mode. It ends with updateFavStatus because the
     * unselected favourite icon also depends on the mode.
     */
    private void updateThemeMode() {
        boolean isOpenNightMode = DensityUtil.getIsOpenNightMode();
        if (isOpenNightMode) {
            setStatusBarDarkTheme(true);
            binding.llRootParent
                    .setBackgroundColor(UiUtils.getColor(R.color.night_color));
            binding.ivBack.setImageResource(R.mipmap.ic_back_white);
            binding.tvQuestionType.setTextColor(UiUtils.getColor(R.color.white));
            binding.tvPageNum.setTextColor(UiUtils.getColor(R.color.white));

            binding.tvTime.setTextColor(UiUtils.getColor(R.color.white));
            binding.ivExamSet.setImageResource(R.mipmap.ic_mine_set);
            binding.ivTime.setImageResource(R.mipmap.ic_do_exam_time_white);

            binding.tvPagerQuestionType
                    .setTextColor(UiUtils.getColor(R.color.text_night_white_color));
            binding.tvPagerQuestionScore
                    .setTextColor(UiUtils.getColor(R.color.text_night_white_color));
            binding.tvPagerName
                    .setTextColor(UiUtils.getColor(R.color.text_night_white_color));
            binding.llTime.setBackgroundResource(R.color.text_0);

        } else {
            setStatusBarDarkTheme(false);
            binding.llRootParent
                    .setBackgroundColor(UiUtils.getColor(R.color.white));
            binding.ivBack.setImageResource(R.mipmap.back_black);

            binding.tvQuestionType.setTextColor(UiUtils.getColor(R.color.text_0));
            binding.tvPageNum.setTextColor(UiUtils.getColor(R.color.text_0));
            binding.tvTime.setTextColor(UiUtils.getColor(R.color.text_3));
            binding.ivExamSet.setImageResource(R.mipmap.ic_do_exam_set);
            binding.ivTime.setImageResource(R.mipmap.ic_do_exam_time);

            binding.tvPagerQuestionType
                    .setTextColor(UiUtils.getColor(R.color.text_3));
            binding.tvPagerQuestionScore
                    .setTextColor(UiUtils.getColor(R.color.text_color_AAA));
            binding.tvPagerName
                    .setTextColor(UiUtils.getColor(R.color.text_3));
            binding.llTime.setBackgroundResource(R.drawable.shape_zsb_entrance_item_bg);
        }
        updateFavStatus();
    }

    /**
     * Both modes draw behind a transparent status bar. Day mode adds the light-status-bar flag so
     * the system icons turn dark. Only day mode with eye mode enabled tints the viewHover overlay
     * with DensityUtil.getFilterColor(40). Night mode always leaves the overlay transparent.
     */
    @Override
    public void setStatusBarDarkTheme(boolean isDoDark) {
        Window window = getWindow();
        if (isDoDark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);

            binding.viewHover.setBackgroundColor(Color.TRANSPARENT);
        } else {

            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            );
            window.setStatusBarColor(Color.TRANSPARENT);
            //护眼
            if (DensityUtil.getIsOpenEyeMode()) {
                binding.viewHover.setBackgroundColor(DensityUtil.getFilterColor(40));
            } else {
                binding.viewHover.setBackgroundColor(Color.TRANSPARENT);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The summary screen's "type" extra chooses the next view: 1 shows every question, 2 shows
        // only wrong ones and 3 starts over. An OK result with no data closes this screen.
        if (requestCode == REQUEST_DO_EXAM && resultCode == RESULT_OK) {
            if (data != null) {
                int type = data.getIntExtra("type", -1);
                if (type == 1) {
                    //本题全部解析
                    finishquestion = -1;
                    doExamMode = DoExamMode.parsingGrades;
                    // When a wrong-only subset is showing, the full list is restored from the copy
                    // before rebuilding, and the copy is emptied. Otherwise the current list is
                    // rebuilt as it is.
                    if (mTempExamQuestionEntityList.size() > 0) {
                        mExamQuestionEntityList.clear();
                        mExamQuestionEntityList.addAll(mTempExamQuestionEntityList);

                        initFragments();
                        mTempExamQuestionEntityList.clear();
                    } else {
                        initFragments();
                    }
                } else if (type == 2) {
                    //错题解析
                    finishquestion = -1;
                    doExamMode = DoExamMode.parsingGrades;
                    // As in initFragments, the full list is kept in mTempExamQuestionEntityList
                    // before the live list is cut down to the wrong questions. This lets a later
                    // "type 1" result restore everything.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        List<RealPaperBean.DataBean.ListBean> wrong = mExamQuestionEntityList.stream()
                                .filter(examQuestionEntity -> !(examQuestionEntity.isCorrect())).collect(Collectors.toList());
                        mTempExamQuestionEntityList.clear();
                        mTempExamQuestionEntityList.addAll(mExamQuestionEntityList);
                        mExamQuestionEntityList.clear();
                        mExamQuestionEntityList.addAll(wrong);
                        initFragments();
                    } else {
                        List<RealPaperBean.DataBean.ListBean> wrong = new ArrayList<>();
                        for (int i = 0; i < mExamQuestionEntityList.size(); i++) {
                            if (!mExamQuestionEntityList.get(i).isCorrect()) {
                                wrong.add(mExamQuestionEntityList.get(i));
                            }
                        }
                        mTempExamQuestionEntityList.clear();
                        mTempExamQuestionEntityList.addAll(mExamQuestionEntityList);
                        mExamQuestionEntityList.clear();
                        mExamQuestionEntityList.addAll(wrong);
                        initFragments();
                    }

                } else if (type == 3) {
                    //再做一次
                    useTime = 0;
                    // Switching back to standard before requestQuestion is needed because the load
                    // callback starts the timer only in standard mode. useTime is zeroed so the
                    // count-up starts again from 0.
                    finishquestion = -1;
                    doExamMode = DoExamMode.standard;
                    requestQuestion();
                }
            } else {
                finish();
            }
        } else if (requestCode == REQUEST_SUBMIT_TO_LOGIN && resultCode == RESULT_OK) {
            //登录成功后提交试卷
            submit();
        }
    }

    /**
     * Posts the ids to the question-list endpoint with the stored token and the saved course
     * major. A code of 0 marks the correct options, starts the timer in standard mode, swaps in
     * the new list and builds the pages. Any other code only shows the server message.
     */
    private void getData(String mtypeid, String mNodeId, String mJiluid, String mTypeid, String mMode, String mModule) {

        Log.d("DoExam习题或考试试题", ":" +
                "categoryid:" + mNodeId +
                ":recordid:" + mJiluid +
                ":typeid:" + mTypeid +
                ":mode:" + mMode +
                ":module:" + mModule);
        OkHttpUtils.post()
                .url("https://devapi.exam-host.example/question/getQuestionList")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("type", "" + SPhelper.getInt("course_major"))
                .addParams("categoryid", "" + mNodeId)
                .addParams("recordid", "" + mJiluid)
                .addParams("typeid", "" + mTypeid)
                .addParams("mode", "" + mMode)
                .addParams("module", "" + mModule)
                .build().execute(new MyCallback(mContext) {
            @Override
            public void paseData(String response) {
                Log.d("DoExam习题或考试试题", response);
                RealPaperBean mRealPaperBean = JSON.parseObject(response, RealPaperBean.class);
                if (mRealPaperBean.getCode() == 0) {
                    List<RealPaperBean.DataBean.ListBean> list = mRealPaperBean.getData().getList();


                    // For type ids 1, 2, 3 and 5, each option's correct flag is derived from the
                    // answer string. An answer longer than the key is compared character by
                    // character. A match sets 1, and a mismatch sets 0 only if no earlier
                    // character matched. For example, answer "AC" with key "C" gives 0 at "A" and
                    // then 1 at "C". Equal lengths need an exact match. A key longer than the
                    // answer leaves the flag unchanged.
                    for (int j = 0; j < list.size(); j++) {
                        int typeid = Integer.parseInt(list.get(j).getTypeid());
                        if (typeid == 1
                                || typeid == 2
                                || typeid == 3
                                || typeid == 5) {

                            for (int i = 0; i < list.get(j).getOptions().size(); i++) {
                                String answer = list.get(j).getAnswer();
                                String key = list.get(j).getOptions().get(i).getKey();
                                if (answer.length() > key.length()) {

                                    for (int k = 0; k < answer.length(); k++) {
                                        Log.d("DoExam截取", answer.substring(k, k + 1));

                                        if (answer.substring(k, k + 1).equals(key)) {
                                            list.get(j).getOptions().get(i).setCorrect(1);
                                        } else {
                                            if (list.get(j).getOptions().get(i).getCorrect() != 1)
                                                list.get(j).getOptions().get(i).setCorrect(0);
                                        }

                                    }
                                } else if (answer.length() == key.length()) {
                                    if (answer.equals(key)) {
                                        list.get(j).getOptions().get(i).setCorrect(1);
                                    } else {
                                        list.get(j).getOptions().get(i).setCorrect(0);
                                    }
                                }

                            }

                        }
                    }
                    if (list != null) {

                        // The first tick arrives one second after the questions load. Parsing
                        // views never start the timer.
                        if (DoExamMode.standard == doExamMode) {
                            //只有考试状态才管理时间和计时
                            startTime = System.currentTimeMillis();

                            handler.sendEmptyMessageDelayed(1, 1000);
                        }
                        // The parsed list replaces the reference itself, so initFragments and
                        // every later lookup use the server's list object.
                        mExamQuestionEntityList = list;
                        initFragments();
                    }
                    // An empty result shows a blocking dialog whose only button closes the screen.
                    if (mExamQuestionEntityList.size() <= 0) {

                        new DialogBuilder(mContext)
                                .title("提示")
                                .message("试题数据异常")
                                .rightText("退出")
                                .setCancelable(false)
                                .setRightOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }).build().show();
                    }
                } else {
                    Toast.makeText(mContext, mRealPaperBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * True while onPause has stopped the timer in standard mode. The tick handler checks it before
     * posting the next tick.
     */
    private boolean isPauseTime = false;//是否暂停计时

    /**
     * Count-up practice time in milliseconds, increased by 1000 on each tick.
     */
    private int useTime = 0;

    /**
     * 练习提交接口
     */

    private int commitRequestFailedCount = 0;

    private void getPracticeResult() {
        // A practice counts up: elapsed seconds are useTime in whole seconds, with a minimum of 1.
        // For example, 150000 ms gives 150. When the timer never ticked, 1 is sent.
        int i = useTime / 1000 > 0 ? useTime / 1000 : 1;
        String usedTime = i + "";
        // answerInfo holds one object per question in list order, with questionid, typeid and
        // useranswer. A missing or empty answer is sent as an empty string, so unanswered
        // questions are still included.
        JSONArray jsonArray = new JSONArray();
        try {
            for (int j = 0; j < mExamQuestionEntityList.size(); j++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("questionid", mExamQuestionEntityList.get(j).getId());
                jsonObject.put("typeid", mExamQuestionEntityList.get(j).getTypeid());
                String userAnswer = mExamQuestionEntityList.get(j).getUserAnswer();
                if (!StringUtils.isEmpty(userAnswer)) {
                    jsonObject.put("useranswer", userAnswer);
                } else {
                    jsonObject.put("useranswer", "");
                }
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // finishnum is the size of the whole list, answered or not, and the practice is sent with
        // module "1" and an empty categoryid.
        OkHttpUtils.post()
                .url("https://devapi.exam-host.example/question/postQuestionAnswer")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("type", "" + SPhelper.getInt("course_major"))
                .addParams("categoryid", "")
                .addParams("recordid", "" + mJiluid)
                .addParams("answerInfo", "" + jsonArray.toString())
                .addParams("usetime", "" + usedTime)//答题耗时,秒
                .addParams("finishnum", "" + mExamQuestionEntityList.size())//答题数量
                .addParams("module", "1")
                .build().execute(new MyCallback(mContext) {

            @Override
            public void paseData(String response) {
                Log.d("DoExam提交练习", response);
                // The raw body is kept before parsing so that jumpToGrades can pass the exact
                // response on.
                mResults = response;
                QuestionAnswerBean questionAnswer = JSON.parseObject(response, QuestionAnswerBean.class);

                if (questionAnswer.getCode() == 0) {
                    mQuestionlist = questionAnswer.getData().getList();
                    // EVENT_FINISH_ONE_QUESTION_PRACTICE follows a successful practice submission,
                    // and EVENT_FINISH_ONE_QUESTION_MOCK follows a paper submission.
                    EventBus.getDefault().post(new MessageEvent(AppConstants.EVENT_FINISH_ONE_QUESTION_PRACTICE, ""));
                    // A confirmed exit closes the screen with RESULT_OK. Otherwise doExamMode
                    // switches to parsingGrades before initFragments rebuilds the pages, and
                    // finishquestion set to 0 opens page 1. The summary screen then opens.
                    if (userClickBack) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        resultResEntity = questionAnswer.getData().getList();
                        binding.vpDoExam.setAllowedSwipeDirection(SwipeDirection.all);
                        doExamMode = DoExamMode.parsingGrades;
                        finishquestion = 0;
                        initFragments();
                        ToastUtils.showCenterToast("提交成功", false);
                        jumpToGrades();
                    }


                } else {
                    Toast.makeText(mContext, questionAnswer.getMessage(), Toast.LENGTH_SHORT).show();
                }

                // Every failed response whose code is not 19003 runs this block. Each one
                // increments the counter and clears userClickBack. From the second such response
                // on, the screen closes with RESULT_OK.
                if (questionAnswer.getCode() != 0 && questionAnswer.getCode() != 19003) {
                    commitRequestFailedCount++;
                    userClickBack = false;
                    if (commitRequestFailedCount > 1) {
                        //退出当前界面
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });
    }

    /**
     * Counts questions whose isCorrect is false. The stream branch and the loop branch give the
     * same number, and an empty list gives 0.
     */
    private void countGrades() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            List<RealPaperBean.DataBean.ListBean> collect = mExamQuestionEntityList.stream()
                    .filter(examQuestionEntity -> !(examQuestionEntity.isCorrect())).collect(Collectors.toList());
            if (collect != null && collect.size() > 0) {
                wrongQuestionNumber = collect.size();
            } else {
                wrongQuestionNumber = 0;
            }
        } else {
            List<RealPaperBean.DataBean.ListBean> wrong = new ArrayList<>();
            for (int i = 0; i < mExamQuestionEntityList.size(); i++) {
                if (!mExamQuestionEntityList.get(i).isCorrect()) {
                    wrong.add(mExamQuestionEntityList.get(i));
                }
            }
            if (wrong.size() > 0) {
                wrongQuestionNumber = wrong.size();
            } else {
                wrongQuestionNumber = 0;
            }
        }
    }

    /**
     * 试卷提交接口
     */
    private PaperAnswerBean.DataBean.ListBean pagerResultResEntity = null;

    private void getPaperAnswer() {
        // Elapsed seconds are the start countdown minus what is left: for example, 3600 at start
        // and 1200 left sends 2400. A zero or negative difference sends 1.
        int i = mCountDown - mTempCountDown > 0 ? mCountDown - mTempCountDown : 1;
        String usedTime = i + "";
        // Builds the same per-question answer array as the practice submission, with empty strings
        // for unanswered questions.
        JSONArray jsonArray = new JSONArray();
        try {
            for (int j = 0; j < mExamQuestionEntityList.size(); j++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("questionid", mExamQuestionEntityList.get(j).getId());
                jsonObject.put("typeid", mExamQuestionEntityList.get(j).getTypeid());
                String userAnswer = mExamQuestionEntityList.get(j).getUserAnswer();
                if (!StringUtils.isEmpty(userAnswer)) {
                    jsonObject.put("useranswer", userAnswer);
                } else {
                    jsonObject.put("useranswer", "");
                }
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpUtils.post()
                .url("https://devapi.exam-host.example/question/postPaperAnswer")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("answerInfo", "" + jsonArray.toString())
                .addParams("type", "" + SPhelper.getInt("course_major"))
                .addParams("paperid", "" + mNodeId)
                .addParams("usetime", "" + usedTime)//答题耗时,秒
                .addParams("paper_type", "")
                .build().execute(new MyCallback(mContext) {

            @Override
            public void paseData(String response) {
                Log.d("DoExam提交试卷", response);
                PaperAnswerBean paperAnswerBean = com.alibaba.fastjson.JSONObject.parseObject(response, PaperAnswerBean.class);
                if (paperAnswerBean.getCode() == 0) {
                    // A successful paper submission posts the mock-finished event first. It then
                    // either closes, when the user asked to leave, or rebuilds the pages in
                    // parsing mode, counts the wrong answers and calls jumpToGrades.
                    EventBus.getDefault().post(new MessageEvent(AppConstants.EVENT_FINISH_ONE_QUESTION_MOCK, ""));

                    if (userClickBack) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        pagerResultResEntity = paperAnswerBean.getData().getList();

                        binding.vpDoExam.setAllowedSwipeDirection(SwipeDirection.all);
                        doExamMode = DoExamMode.parsingGrades;
                        finishquestion = 0;
                        initFragments();
                        ToastUtils.showCenterToast("提交成功", false);
                        countGrades();
                        jumpToGrades();
                    }

                } else {
                    Toast.makeText(mContext, paperAnswerBean.getMessage(), Toast.LENGTH_SHORT).show();
                }

                // Same counting rule as the practice submission: any failure code other than 19003
                // counts, and the second one closes the screen.
                if (paperAnswerBean.getCode() != 0 && paperAnswerBean.getCode() != 19003) {
                    commitRequestFailedCount++;
                    userClickBack = false;
                    ToastUtils.ToastShort(mContext, paperAnswerBean.getMessage());
                    if (commitRequestFailedCount > 1) {
                        //退出当前界面
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });
    }

    private void getCollect() {
        // The page index is captured when the request is sent so the callback updates that same
        // question. The callback reads DEAL_FAV when the response arrives, not the value used to
        // build the action here.
        final int currentPager = binding.vpDoExam.getCurrentItem();
        String questionid = String.valueOf(mExamQuestionEntityList.get(currentPager).getId());
        String typeid = String.valueOf(mExamQuestionEntityList.get(currentPager).getTypeid());
        // DEAL_FAV of 1 sends "add" and any other value sends "cancel".
        String action = DEAL_FAV == 1 ? "add" : "cancel";
        Log.d("DoExamTOKEN", "" + mNodeId);
        Log.d("DoExamTOKEN", "" + questionid);
        Log.d("DoExamTOKEN", "" + typeid);
        OkHttpUtils.post().url("https://devapi.exam-host.example/question/dealCollect")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("type", "" + SPhelper.getInt("course_major"))
                .addParams("categoryid", "" + mNodeId)
                .addParams("questionid", "" + questionid)
                .addParams("typeid", "" + typeid)
                .addParams("action", "" + action)
                .build().execute(new MyCallback(mContext) {

            @Override
            public void paseData(String response) {
                Log.d("DoExam收藏", response);
                CodeBean codeBean = com.alibaba.fastjson.JSONObject.parseObject(response, CodeBean.class);
                if (codeBean.getCode() == 0) {
                    // is_collect is set on the page that was current when the request was sent;
                    // the icon then shows whichever page is current now.
                    if (DEAL_FAV == 1) {
                        //添加收藏
                        ToastUtils.showCenterToast("收藏成功", false);
                        mExamQuestionEntityList.get(currentPager).setIs_collect(1);
                    } else {//取消收藏
                        ToastUtils.showCenterToast("取消收藏", false);
                        mExamQuestionEntityList.get(currentPager).setIs_collect(0);
                    }
                    updateFavStatus();

                } else {
                    Toast.makeText(mContext, codeBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Delivered on the main thread, so the handler can change views directly. Event types other
     * than the font-size change are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        switch (event.getType()) {

            // EVENT_EXAM_FONT_SIZE_CHANGE reapplies the font size chosen in the settings dialog.
            case AppConstants.EVENT_EXAM_FONT_SIZE_CHANGE:
                updateFontSize();
                break;
        }
    }

    /**
     * A saved value of 1 selects the large sizes and 2 the small ones, and any other value gets
     * the default set. setTextSize takes sp units. tvQuestionType stays at 18 in all three cases,
     * while the other labels change.
     */
    private void updateFontSize() {
        int font = SPhelper.getInt("sp_key_do_exam_font_size");
        if (font == 1) {
            LogUtils.e("updateFontSize", "------updateFontSize------large");
            binding.tvQuestionType.setTextSize(18);
            binding.tvPageNum.setTextSize(18);

            binding.tvPagerQuestionType.setTextSize(18);
            binding.tvPagerQuestionScore.setTextSize(16);
            binding.tvPagerName.setTextSize(20);
        } else if (font == 2) {
            LogUtils.e("updateFontSize", "------updateFontSize------small");
            binding.tvQuestionType.setTextSize(18);
            binding.tvPageNum.setTextSize(12);

            binding.tvPagerQuestionType.setTextSize(14);
            binding.tvPagerQuestionScore.setTextSize(12);
            binding.tvPagerName.setTextSize(16);
        } else {
            LogUtils.e("updateFontSize", "------updateFontSize------else");
            binding.tvQuestionType.setTextSize(18);
            binding.tvPageNum.setTextSize(18);

            binding.tvPagerQuestionType.setTextSize(16);
            binding.tvPagerQuestionScore.setTextSize(14);
            binding.tvPagerName.setTextSize(18);
        }
    }
}
