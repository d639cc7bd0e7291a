/*
 * Runs one exam paper as a set of swipeable question pages. Intent extras choose the mode: a timed
 * exam, a practice run whose clock is hidden, or an analysis view. init reads the extras, picks a
 * MockExamMode from "type", shapes the header for that mode, and then fetches either the question
 * list or the record's analysis. Both responses mark each option's correct flag from the answer
 * string and pass the list to initFragments, which builds one page per question.
 * mMockQuestionEntityList is the shared state: page index equals list index, answers are written
 * into it through updateUserChoice, and commitPaper serialises it for submission while a Handler
 * counts down the seconds left.
 */
package com.welvitec.student.ui.question;

import android.content.Intent;
import android.graphics.Color;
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
import com.welvitec.student.bean.RealPaperBean;
import com.welvitec.student.constants.MockExamMode;
import com.welvitec.student.databinding.ActivityDoMockQuestionBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.ClickUtils;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.StringUtils;
import com.welvitec.student.utils.UiUtils;
import com.welvitec.student.widget.DialogBuilder;
import com.welvitec.student.widget.dialog.DoExamSetDialog;
import com.welvitec.student.widget.dialog.MockAnswerSheetDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoMockQuestionActivity extends BaseActivity<ActivityDoMockQuestionBinding> {

    /**
     * Questions backing the pager; after initFragments, element i is page i and carries
     * positionnumber i. Each response replaces this reference wholesale.
     */
    public List<RealPaperBean.DataBean.ListBean> mMockQuestionEntityList = new ArrayList<>();
    /**
     * Set in init from the "type" extra. Empty gives standard; "allanalysis", "erranalysis" or
     * "sc" give parsing; anything else gives practice. The mode decides the header layout, whether
     * the clock shows, and whether leaving submits the paper.
     */
    public MockExamMode mockExamMode = MockExamMode.standard;
    /**
     * Page count, set only in initFragments. It stays 0 until a response arrives, and the paging,
     * progress and submission code use that 0 as the nothing-loaded case.
     */
    public int totalPager = 0;
    private MyFragmentStateAdapter fragmentStateAdapter;
    /**
     * List from the latest response, marked in place and then handed over by reference to
     * mMockQuestionEntityList.
     */
    private List<RealPaperBean.DataBean.ListBean> mQuestionEntities;
    /**
     * From the "aieid" extra. It is sent as categoryid when loading questions and toggling
     * favourites, as recordid for the analysis, and as paperid on submission, and it is passed on
     * to the result screen.
     */
    private String mAiEid = "";
    /**
     * Passed through unchanged to getData as recordid.
     */
    private String mJiluid;
    private String mMode;
    private String mModule;
    /**
     * Passed through unchanged on submission as paper_type.
     */
    private String mPaper_type;
    private String mType = "";
    private String mTypeid;

    @Override
    public void init() {
        mAiEid = getIntent().getStringExtra("aieid");
        mType = getIntent().getStringExtra("type");
        mTypeid = getIntent().getStringExtra("typeid");
        mMode = getIntent().getStringExtra("mode");
        mJiluid = getIntent().getStringExtra("jiluid");
        mModule = getIntent().getStringExtra("module");
        // Both counters start at the same number of seconds, and only mTempCountDown is
        // decremented by the handler, so their difference is the elapsed time. If the extra is
        // absent, both are 0.
        mCountDown = mTempCountDown = getIntent().getIntExtra("tempcountdown", 0);
        mPaper_type = getIntent().getStringExtra("paper_type");
        // When StringUtils.isEmpty accepts the type, mType is stored as "" so the equals calls
        // below and in the callbacks compare against a non-null string.
        if (StringUtils.isEmpty(mType)) {
            mType = "";
            mockExamMode = MockExamMode.standard;
            binding.llFavQuestion.setVisibility(View.VISIBLE);
        } else {
            if (mType.equals("allanalysis") || mType.equals("erranalysis") || mType.equals("sc")) {
                mockExamMode = MockExamMode.parsing;
            } else {
                mockExamMode = MockExamMode.practice;
            }

            // Among non-empty types, only "sc" keeps the favourite button visible.
            if (mType.equals("sc")) {
                binding.llFavQuestion.setVisibility(View.VISIBLE);
            } else {
                binding.llFavQuestion.setVisibility(View.GONE);
            }
        }
        // Practice shows the title, the progress row and the second type row. Standard and parsing
        // show the first type row instead.
        if (mockExamMode == MockExamMode.practice) {
            binding.tvPageTitle.setText("错题练习");
            binding.tvPageTitle.setVisibility(View.VISIBLE);
            binding.llParentQuestionType.setVisibility(View.GONE);
            binding.llParentQuestionProgress.setVisibility(View.VISIBLE);
            binding.llParentQuestionType2.setVisibility(View.VISIBLE);
        } else {
            binding.tvPageTitle.setText("");
            binding.tvPageTitle.setVisibility(View.GONE);
            binding.llParentQuestionType.setVisibility(View.VISIBLE);
            binding.llParentQuestionProgress.setVisibility(View.GONE);
            binding.llParentQuestionType2.setVisibility(View.GONE);
        }

        // Only standard mode shows the clock, even though a question-list load also starts the
        // countdown for practice.
        if (mockExamMode == MockExamMode.standard) {
            binding.llTime.setVisibility(View.VISIBLE);
        } else {
            binding.llTime.setVisibility(View.GONE);
        }

        // Listeners and theme are applied before the request, so the header is usable and coloured
        // while the list loads.
        initListener();
        updateThemeMode();

        // The same three types that select parsing mode load the analysis for the record. Every
        // other type loads the question list, whose response also starts the countdown.
        if (mType.equals("allanalysis") || mType.equals("erranalysis") || mType.equals("sc")) {
            getDatas(mAiEid);
        } else {
            getData("1", mAiEid, mJiluid, mTypeid, mMode, mModule);
        }
    }

    private void initListener() {
        // The on-screen back button leaves the same way as the hardware back key, through exit.
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });

        // The settings dialog opens only when ClickUtils.isClick allows it. Its themeMode callback
        // reapplies this screen's colours so a change shows at once.
        binding.llExamSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isClick()) {
                    DoExamSetDialog doExamSetDialog = new DoExamSetDialog(mContext, false);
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

        binding.llFavQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentItem = binding.vpMock.getCurrentItem();
                // no question loaded yet at this position
                if (currentItem < 0 || currentItem >= mMockQuestionEntityList.size()) {
                    return;
                }
                // DEAL_FAV holds the requested action, the opposite of the current flag. A
                // question with is_collect 1 asks for cancel (0); any other value asks for add
                // (1).
                if (mMockQuestionEntityList.get(currentItem).getIs_collect() == 1) {
                    DEAL_FAV = 0;
                } else {
                    DEAL_FAV = 1;
                }
                getCollect();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of the back key is handled, so holding the key does not call
        // exit repeatedly. Returning true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // In standard mode, leaving goes through submission: unanswered questions bring up a
        // confirm dialog, otherwise the paper is sent at once. Before any question loads,
        // totalPager and count are both 0, so this goes straight to getPaperAnswer.
        if (mockExamMode == MockExamMode.standard) {
            commitPaper(false);
        } else {
            finish();
        }
    }

    /**
     * Type ids 1 and 3 get the single-choice page, 2 and 5 the multi-choice page, and every other
     * id the not-supported page. Each page receives only its index as the "position" argument, so
     * the pages and mMockQuestionEntityList must stay in the same order.
     */
    private void initFragments() {
        totalPager = mMockQuestionEntityList.size();
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < mMockQuestionEntityList.size(); i++) {
            // positionnumber lets showAnswerSheet map a tapped entry back to its page.
            mMockQuestionEntityList.get(i).setPositionnumber(i);
            String typeId = mMockQuestionEntityList.get(i).getTypeid() + "";
            // typeid 1单选。2多选，3判断，4材料，5不定项选择，6填空，7问答
            if (typeId.equals("1") || typeId.equals("3")) {
                MockSingleChoiceFragment mockSingleChoiceFragment = new MockSingleChoiceFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", i);
                mockSingleChoiceFragment.setArguments(bundle);
                list.add(mockSingleChoiceFragment);
            } else if (typeId.equals("2") || typeId.equals("5")) {
                MockMultiChoiceFragment mockMultiChoiceFragment = new MockMultiChoiceFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", i);
                mockMultiChoiceFragment.setArguments(bundle);
                list.add(mockMultiChoiceFragment);
            } else {
                MockNotSupportFragment mockNotSupportFragment = new MockNotSupportFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", i);
                mockNotSupportFragment.setArguments(bundle);
                list.add(mockNotSupportFragment);
            }
        }

        fragmentStateAdapter = new MyFragmentStateAdapter(getSupportFragmentManager(), list);
        binding.vpMock.setAdapter(fragmentStateAdapter);
        fragmentStateAdapter.notifyDataSetChanged();
        // The header is filled directly below for page 1 rather than waiting for onPageSelected,
        // since the listener is only attached afterwards.
        binding.vpMock.setCurrentItem(0);

        // The format gets the 1-based page and the total, for example 1 and 40 for a 40-question
        // paper.
        String positionString = String.format(UiUtils.getString(R.string.exam_page_number), (1), (mMockQuestionEntityList.size()));
        binding.tvQuestionPosition.setText(positionString);
        binding.tvQuestionPosition2.setText(positionString);
        updateFavStatus();
        updateQuestionType();
        updateProgress();
        binding.vpMock.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is 0-based, so index 4 of a 40-question paper shows 5 and 40. Both
                // position labels are set because the practice and other layouts use different
                // rows.
                String positionString = String.format(UiUtils.getString(R.string.exam_page_number), (position + 1), (mMockQuestionEntityList.size()));
                binding.tvQuestionPosition.setText(positionString);
                binding.tvQuestionPosition2.setText(positionString);
                updateProgress();
                updateFavStatus();
                updateQuestionType();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Progress is the share of pages before the current one, truncated to an int and held between
     * 2 and 100 for middle pages. Index 3 of 10 gives 30; index 1 of 80 gives 1.25, truncated to 1
     * and raised to 2. The last page always shows 100, and the first page or an empty list shows
     * 0.
     */
    private void updateProgress() {
        try {
            int currentItem = binding.vpMock.getCurrentItem();
            if (totalPager > 0) {
                if (currentItem >= totalPager - 1) {
                    binding.pbQuestionProgress.setProgress(100);
                } else if (currentItem > 0) {
                    DecimalFormat decimalFormat = new DecimalFormat();
                    decimalFormat.setMaximumFractionDigits(2);
                    decimalFormat.setMinimumFractionDigits(2);
                    int progress = (int) ((currentItem * 100) / ((double) totalPager));
                    if (progress > 100) {
                        binding.pbQuestionProgress.setProgress(100);
                    } else if (progress < 2) {
                        binding.pbQuestionProgress.setProgress(2);
                    } else {
                        binding.pbQuestionProgress.setProgress(progress);
                    }
                } else {
                    binding.pbQuestionProgress.setProgress(0);
                }
            } else {
                binding.pbQuestionProgress.setProgress(0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each label pair is set together because the practice header and the other header show
     * different rows. The type block and the score block have separate try blocks, so a failure
     * while reading the score leaves the type labels already set.
     */
    private void updateQuestionType() {
        try {
            int currentItem = binding.vpMock.getCurrentItem();
            if (mMockQuestionEntityList.size() > 0 && currentItem < mMockQuestionEntityList.size() && currentItem >= 0) {
                String typeId = mMockQuestionEntityList.get(currentItem).getTypeid() + "";
                // typeid 1单选。2多选，3判断，4材料，5不定项选择，6填空，7问答
                if (typeId.equals("1")) {
                    binding.tvQuestionType.setText("单选题");
                    binding.tvQuestionType2.setText("单选题");
                } else if (typeId.equals("2")) {
                    binding.tvQuestionType.setText("多选题");
                    binding.tvQuestionType2.setText("多选题");
                } else if (typeId.equals("3")) {
                    binding.tvQuestionType.setText("判断题");
                    binding.tvQuestionType2.setText("判断题");
                } else if (typeId.equals("4")) {
                    binding.tvQuestionType.setText("材料分析题");
                    binding.tvQuestionType2.setText("材料分析题");
                } else if (typeId.equals("5")) {
                    binding.tvQuestionType.setText("不定项选择题");
                    binding.tvQuestionType2.setText("不定项选择题");
                } else if (typeId.equals("6")) {
                    binding.tvQuestionType.setText("填空题");
                    binding.tvQuestionType2.setText("填空题");
                } else if (typeId.equals("7")) {
                    binding.tvQuestionType.setText("问答题");
                    binding.tvQuestionType2.setText("问答题");
                } else {
                    binding.tvQuestionType.setText("未知题型");
                    binding.tvQuestionType2.setText("未知题型");
                }
            }
        } catch (Exception e) {
        }

        try {
            int currentItem = binding.vpMock.getCurrentItem();
            if (mMockQuestionEntityList.size() > 0 && currentItem < mMockQuestionEntityList.size() && currentItem >= 0) {
                // The score is turned into text and parsed. "2.0" has no fraction and shows as 2,
                // while "1.5" shows as its original text. Text that does not parse throws inside
                // the try, leaving the score labels as they were.
                String score = mMockQuestionEntityList.get(currentItem).getScore() + "";
                if (StringUtils.isEmpty(score)) {
                    binding.tvQuestionScore.setText("");
                    binding.tvQuestionScore2.setText("");
                } else {
                    double finalScore = Double.parseDouble(score);
                    if (finalScore % 1 == 0) {
                        binding.tvQuestionScore.setText(String.format(UiUtils.getString(R.string.string_format_question_score), (int) finalScore));
                        binding.tvQuestionScore2.setText(String.format(UiUtils.getString(R.string.string_format_question_score), (int) finalScore));
                    } else {
                        binding.tvQuestionScore.setText(String.format(UiUtils.getString(R.string.string_format_question_score), score));
                        binding.tvQuestionScore2.setText(String.format(UiUtils.getString(R.string.string_format_question_score), score));
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * A collected question always gets the selected icon. Otherwise the unselected icon is the
     * white or black variant, chosen to contrast with the night or day background.
     */
    private void updateFavStatus() {
        try {
            int currentItem = binding.vpMock.getCurrentItem();
            if (mMockQuestionEntityList.size() > 0 && currentItem < mMockQuestionEntityList.size() && currentItem >= 0) {
                int isCollect = mMockQuestionEntityList.get(currentItem).getIs_collect();
                boolean isOpenNightMode = DensityUtil.getIsOpenNightMode();
                if (isCollect == 1) {
                    binding.ivFavQuestion.setImageResource(R.mipmap.ic_exam_collect_sel);
                } else {
                    binding.ivFavQuestion.setImageResource(isOpenNightMode ? R.mipmap.ic_exam_collect_nor_white : R.mipmap.ic_exam_collect_nor_black);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stores the answer text for a question index, which commitPaper later reads back, treating an
     * empty string as unanswered. Indexes outside the list are ignored.
     */
    public void updateUserChoice(int position, String userChoice) {
        try {
            if (mMockQuestionEntityList.size() > 0 && position < mMockQuestionEntityList.size() && position >= 0) {
                mMockQuestionEntityList.get(position).setUserAnswer(userChoice)
                ;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Moves back one page. It does nothing on the first page or before any question has loaded.
     */
    public void switchLastPage() {
        try {
            int currentItem = binding.vpMock.getCurrentItem();
            if (currentItem > 0 && totalPager > 0) {
                binding.vpMock.setCurrentItem(currentItem - 1);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Moves forward one page. It does nothing on the last page (index totalPager - 1) or when
     * there are no pages.
     */
    public void switchNextPage() {
        try {
            int currentItem = binding.vpMock.getCurrentItem();
            if (totalPager > 0 && currentItem < totalPager - 1) {
                binding.vpMock.setCurrentItem(currentItem + 1);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Recolours the header for night or day. In day mode, when eye-care is on, a filter colour is
     * laid over viewHover. updateFavStatus runs at the end because the unselected star icon
     * depends on the theme.
     */
    private void updateThemeMode() {
        boolean isOpenNightMode = DensityUtil.getIsOpenNightMode();
        if (isOpenNightMode) {
            setStatusBarDarkTheme(true);
            // 夜间模式
            binding.viewHover.setBackgroundColor(Color.TRANSPARENT);
            binding.llRootParent.setBackgroundColor(UiUtils.getColor(R.color.night_color));
            binding.ivBack.setImageResource(R.mipmap.ic_back_white);
            binding.tvPageTitle.setTextColor(UiUtils.getColor(R.color.white));
            binding.tvTime.setTextColor(UiUtils.getColor(R.color.text_night_white_color));
            binding.ivExamSet.setImageResource(R.mipmap.ic_mine_set);
            binding.tvQuestionType.setTextColor(UiUtils.getColor(R.color.white));
            binding.tvQuestionType2.setTextColor(UiUtils.getColor(R.color.white));
            binding.tvQuestionScore.setTextColor(UiUtils.getColor(R.color.white));
            binding.tvQuestionScore2.setTextColor(UiUtils.getColor(R.color.white));
            binding.tvQuestionPosition.setTextColor(UiUtils.getColor(R.color.white));
            binding.tvQuestionPosition2.setTextColor(UiUtils.getColor(R.color.white));
            binding.pbQuestionProgress.setProgressDrawable(UiUtils.getDrawable(R.drawable.progress_bar_drawable_mock_exam_night));
        } else {
            setStatusBarDarkTheme(false);
            // 日间模式
            if (DensityUtil.getIsOpenEyeMode()) {
                // 开启护眼效果
                binding.viewHover.setBackgroundColor(DensityUtil.getFilterColor(40));
            } else {
                // 取消护眼效果
                binding.viewHover.setBackgroundColor(Color.TRANSPARENT);
            }
            binding.llRootParent.setBackgroundColor(UiUtils.getColor(R.color.white));
            binding.ivBack.setImageResource(R.mipmap.back_black);
            binding.tvPageTitle.setTextColor(UiUtils.getColor(R.color.text_3));
            binding.tvTime.setTextColor(UiUtils.getColor(R.color.text_72));
            binding.ivExamSet.setImageResource(R.mipmap.ic_do_exam_set);
            binding.tvQuestionType.setTextColor(UiUtils.getColor(R.color.text_3));
            binding.tvQuestionType2.setTextColor(UiUtils.getColor(R.color.text_3));
            binding.tvQuestionScore.setTextColor(UiUtils.getColor(R.color.text_color_AAA));
            binding.tvQuestionScore2.setTextColor(UiUtils.getColor(R.color.text_color_AAA));
            binding.tvQuestionPosition.setTextColor(UiUtils.getColor(R.color.text_0));
            binding.tvQuestionPosition2.setTextColor(UiUtils.getColor(R.color.text_color_AAA));
            binding.pbQuestionProgress.setProgressDrawable(UiUtils.getDrawable(R.drawable.progress_bar_drawable_mock_exam));
        }
        updateFavStatus();
    }

    @Override
    public void setStatusBarDarkTheme(boolean isDark) {
        Window window = getWindow();
        if (isDark) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Posts the category, record, type id, mode and module together with the token and
     * course_major. On code 0 it marks correct options, starts the countdown and builds the pages.
     * On any other code it only shows the server's message, and no pages are built.
     */
    private void getData(String format, String categoryid, String recordid, String typeid, String mode, String module) {
        OkHttpUtils
                .post().url("https://api.exam-app.example/question/getQuestionList")
                .addHeader("Access-Token", SPhelper.getString("token") + "")
                .addParams("type", SPhelper.getInt("course_major") + "")
                .addParams("categoryid", categoryid + "")
                .addParams("recordid", recordid + "")
                .addParams("typeid", typeid + "")
                .addParams("mode", mode + "")
                .addParams("module", module + "").build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String s) {
                        Log.d("DoExam习题或考试试题", s);
                        RealPaperBean realPaperBean = JSON.parseObject(s, RealPaperBean.class);
                        if (realPaperBean.getCode() == 0) {
                            mQuestionEntities = realPaperBean.getData().getList();
                            for (int i = 0; i < mQuestionEntities.size(); i++) {
                                // typeid arrives as text and must be numeric for parseInt.
                                int typeid = Integer.parseInt(mQuestionEntities.get(i).getTypeid());
                                switch (typeid) {
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 5:
                                        // Each option's correct flag is set by comparing its key
                                        // with the answer. For answer "AC" with keys A, B, C and
                                        // D, the answer is longer than each key, so each answer
                                        // letter is compared: A and C become 1, B and D become 0.
                                        // For answer "B" the lengths match, so B gets 1 and the
                                        // others 0. A key longer than the answer keeps its flag as
                                        // parsed. Types 4 and above skip marking.
                                        for (int q = 0; q < mQuestionEntities.get(i).getOptions().size(); q++) {
                                            String s1 = mQuestionEntities.get(i).getAnswer();
                                            String s2 = mQuestionEntities.get(i).getOptions().get(q).getKey();
                                            if (s1.length() > s2.length()) {
                                                for (int a = 0; a < s1.length(); a++) {
                                                    int b = a + 1;
                                                    Log.d("DoExam截取", s1.substring(a, b));
                                                    if (s1.substring(a, b).equals(s2)) {
                                                        mQuestionEntities.get(i).getOptions().get(q).setCorrect(1);
                                                    } else {
                                                        // This guard keeps a match from an earlier letter
                                                        // from being reset by later letters. For key C and
                                                        // answer "CA", the second letter A does not undo the
                                                        // 1 already set by C.
                                                        if (mQuestionEntities.get(i).getOptions().get(q).getCorrect() != 1) {
                                                            mQuestionEntities.get(i).getOptions().get(q).setCorrect(0);
                                                        }
                                                    }
                                                }
                                            } else if (s1.length() == s2.length()) {
                                                if (s1.equals(s2)) {
                                                    mQuestionEntities.get(i).getOptions().get(q).setCorrect(1);
                                                } else {
                                                    mQuestionEntities.get(i).getOptions().get(q).setCorrect(0);
                                                }
                                            }

                                        }
                                        break;
                                    case 4:
                                        break;
                                    default:
                                        break;
                                }
                            }
                            if (mQuestionEntities != null) {
                                // For the types init sends here, the countdown starts now with the
                                // first tick; each tick then reposts itself one second later.
                                if (mType.equals("allanalysis") || mType.equals("erranalysis") || mType.equals("sc")) {

                                } else {
                                    //进入到考试界面，开始倒计时
                                    handler.sendEmptyMessage(1);
                                }
                                // The shared list is replaced before initFragments, which takes
                                // totalPager and the pages from it.
                                mMockQuestionEntityList = mQuestionEntities;
                                initFragments();
                            }
                            // This check runs after initFragments, so an empty response still
                            // builds an empty pager before the non-cancelable exit dialog appears;
                            // its only button finishes the activity.
                            if (mMockQuestionEntityList.size() <= 0) {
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
                                        })
                                        .build()
                                        .show();
                            }
                        } else {
                            Toast.makeText(mContext, realPaperBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Loads the analysis for the record id. The response is marked and paged exactly as in
     * getData, but no countdown is started.
     */
    private void getDatas(String paperid) {
        OkHttpUtils
                .post().url("https://api.exam-app.example/question/getPaperAnalysis")
                .addHeader("Access-Token", SPhelper.getString("token") + "")
                .addParams("recordid", paperid + "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String s) {
                        Log.d("DoExam试题解析", s);
                        RealPaperBean realPaperBean = JSON.parseObject(s, RealPaperBean.class);
                        if (realPaperBean.getCode() == 0) {
                            mQuestionEntities = realPaperBean.getData().getList();
                            for (int i = 0; i < mQuestionEntities.size(); i++) {
                                int typeid = Integer.parseInt(mQuestionEntities.get(i).getTypeid());
                                switch (typeid) {
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 5:
                                        for (int q = 0; q < mQuestionEntities.get(i).getOptions().size(); q++) {
                                            String s1 = mQuestionEntities.get(i).getAnswer();
                                            String s2 = mQuestionEntities.get(i).getOptions().get(q).getKey();
                                            if (s1.length() > s2.length()) {
                                                for (int a = 0; a < s1.length(); a++) {
                                                    int b = a + 1;
                                                    Log.d("DoExam截取", s1.substring(a, b));
                                                    if (s1.substring(a, b).equals(s2)) {
                                                        mQuestionEntities.get(i).getOptions().get(q).setCorrect(1);
                                                    } else {
                                                        if (mQuestionEntities.get(i).getOptions().get(q).getCorrect() != 1) {
                                                            mQuestionEntities.get(i).getOptions().get(q).setCorrect(0);
                                                        }
                                                    }
                                                }
                                            } else if (s1.length() == s2.length()) {
                                                if (s1.equals(s2)) {
                                                    mQuestionEntities.get(i).getOptions().get(q).setCorrect(1);
                                                } else {
                                                    mQuestionEntities.get(i).getOptions().get(q).setCorrect(0);
                                                }
                                            }

                                        }
                                        break;
                                    case 4:
                                        break;
                                    default:
                                        break;
                                }
                            }
                            if (mQuestionEntities != null) {
                                mMockQuestionEntityList = mQuestionEntities;
                                initFragments();
                            }
                            if (mMockQuestionEntityList.size() <= 0) {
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
                                        })
                                        .build()
                                        .show();
                            }
                        } else {
                            Toast.makeText(mContext, realPaperBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Lists every question in a dialog. Tapping one jumps to its positionnumber when that is
     * within range. Commit goes through commitPaper(false), so unanswered questions still prompt.
     */
    public void showAnswerSheet() {
        // 显示答题卡
        MockAnswerSheetDialog mockAnswerSheetDialog = new MockAnswerSheetDialog(mContext, mMockQuestionEntityList);
        mockAnswerSheetDialog.setOnMockAnswerSheetListener(new MockAnswerSheetDialog.OnMockAnswerSheetListener() {
            @Override
            public void onClickNumber(RealPaperBean.DataBean.ListBean entity) {
                if (entity != null) {
                    try {
                        int position = entity.getPositionnumber();
                        if (totalPager > 0 && position < totalPager && position >= 0) {
                            binding.vpMock.setCurrentItem(position);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onCommit() {
                commitPaper(false);
            }
        });
        mockAnswerSheetDialog.show();
    }

    /**
     * Serialises every question as questionid, questiontypeid and useranswer, with "" for
     * unanswered, into answerlist, which getPaperAnswer then sends. commitDirectly skips the
     * unanswered check; the time-up dialog passes true, so expiry submits at once.
     */
    public void commitPaper(boolean commitDirectly) {
        // 1. 获取用户最新的数据
        JSONArray jsonArray = new JSONArray();
        // Counts non-empty answers. The unanswered number is totalPager - count, so 50 pages with
        // 47 answered asks about 3.
        int count = 0;
        try {
            for (int i = 0; i < mMockQuestionEntityList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("questionid", mMockQuestionEntityList.get(i).getId());
                jsonObject.put("questiontypeid", mMockQuestionEntityList.get(i).getTypeid());
                String userAnswer = mMockQuestionEntityList.get(i).getUserAnswer();
                if (!StringUtils.isEmpty(userAnswer)) {
                    jsonObject.put("useranswer", userAnswer);
                    count++;
                } else {
                    jsonObject.put("useranswer", "");
                }
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // answerlist must be set here because the confirm button calls getPaperAnswer later, and
        // that method reads this field rather than taking the list as an argument.
        answerlist = jsonArray.toString();
        // In the confirm dialog, the right button only closes it and leaves the paper open for
        // more answers.
        if (totalPager - count > 0 && !commitDirectly) {
            DialogBuilder dialogBuilder = new DialogBuilder(mContext);
            dialogBuilder
                    .title("")
                    .message("您还有" + (totalPager - count) + "道题未做，确定交卷么？")
                    .leftText("确定交卷")
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //确定交卷
                            getPaperAnswer();
                        }
                    })
                    .rightTextColor(UiUtils.getColor(R.color.color_primary))
                    .rightText("继续做题")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //继续做题
                        }
                    })
                    .build()
                    .show();
        } else {
            getPaperAnswer();
        }
    }

    /**
     * Sends the answers, course_major, paper id, elapsed seconds and paper_type. On code 0 it
     * opens MockResultActivity with the same aieid and finishes this screen; otherwise it shows
     * the server's message and stays.
     */
    private void getPaperAnswer() {
        int usetime;
        // Elapsed time is the given time less the seconds left, e.g. 5400 - 5310 gives 90. With
        // no time elapsed it is sent as 1.
        if (mCountDown - mTempCountDown > 0) {
            usetime = mCountDown - mTempCountDown;
        } else {
            usetime = 1;
        }
        OkHttpUtils
                .post().url("https://api.exam-app.example/question/postPaperAnswer")
                .addHeader("Access-Token", SPhelper.getString("token") + "")
                .addParams("answerInfo", answerlist + "")
                .addParams("type", SPhelper.getInt("course_major") + "")
                .addParams("paperid", mAiEid + "")
                .addParams("usetime", usetime + "")
                .addParams("paper_type", mPaper_type + "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String s) {
                        Log.d("DoExam提交试卷", s);
                        PaperAnswerBean paperAnswerBean = com.alibaba.fastjson.JSONObject.parseObject(s, PaperAnswerBean.class);
                        if (paperAnswerBean.getCode() == 0) {
                            Intent intent = new Intent(mContext, MockResultActivity.class);
                            intent.putExtra("aieid", mAiEid);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(mContext, paperAnswerBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Seconds given at the start; set once in init and never changed afterwards.
     */
    private int mCountDown = 0;
    /**
     * Seconds left; the handler shows it in tvTime and decrements it once per tick.
     */
    private int mTempCountDown = 0;
    /**
     * Pending favourite action for getCollect: 1 sends "add", anything else sends "cancel". The
     * favourite button sets it just before the call.
     */
    private int DEAL_FAV = 0;

    /**
     * currentItem is captured as final when the request is built, so the response updates the
     * question the request was about even if the user swipes before it returns.
     */
    private void getCollect() {
        final int currentItem = binding.vpMock.getCurrentItem();
        String questionid = mMockQuestionEntityList.get(currentItem).getId() + "";
        String typeid = mMockQuestionEntityList.get(currentItem).getTypeid() + "";
        String action = "";
        if (DEAL_FAV == 1) {
            action = "add";
        } else {
            action = "cancel";
        }
        Log.d("DoExamTOKEN", mAiEid + "");
        Log.d("DoExamTOKEN", questionid + "");
        Log.d("DoExamTOKEN", typeid + "");
        OkHttpUtils
                .post().url("https://api.exam-app.example/question/dealCollect")
                .addHeader("Access-Token", SPhelper.getString("token") + "")
                .addParams("type", SPhelper.getInt("course_major") + "")
                .addParams("categoryid", mAiEid + "")
                .addParams("questionid", questionid + "")
                .addParams("typeid", typeid + "")
                .addParams("action", action + "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String s) {
                        Log.d("DoExam收藏", s);
                        CodeBean codeBean = com.alibaba.fastjson.JSONObject.parseObject(s, CodeBean.class);
                        if (codeBean.getCode() == 0) {
                            // The flag is flipped for the page that was current when the request
                            // was sent; the icon then shows whichever page is current now.
                            if (mMockQuestionEntityList.size() > 0 && currentItem < mMockQuestionEntityList.size() && currentItem >= 0) {
                                if (mMockQuestionEntityList.get(currentItem).getIs_collect() == 1) {
                                    // 取消收藏
                                    mMockQuestionEntityList.get(currentItem).setIs_collect(0);
                                } else {
                                    // 收藏
                                    mMockQuestionEntityList.get(currentItem).setIs_collect(1);
                                }
                                updateFavStatus();
                            }
                        } else {
                            Toast.makeText(mContext, codeBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Message 1 is the countdown tick. While time is left, it shows mTempCountDown seconds
     * (multiplied to milliseconds for DensityUtil.getTimeFromInt), decrements the counter and
     * reposts itself after 1000 ms. At zero it shows "00:00" and a non-cancelable dialog that
     * submits with commitPaper(true). With a tempcountdown extra of 0, the first tick goes
     * straight to that dialog.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    try {
                        if (mTempCountDown > 0) {
                            binding.tvTime.setText(DensityUtil.getTimeFromInt(mTempCountDown * 1000));
                            mTempCountDown--;
                            handler.sendEmptyMessageDelayed(1, 1000);
                        } else {
                            binding.tvTime.setText("00:00");
                            DialogBuilder dialogBuilder = new DialogBuilder(mContext);
                            dialogBuilder
                                    .title("提示")
                                    .message("答题时间到，请确认交卷")
                                    .setCancelable(false)
                                    .rightText("确定")
                                    .setRightOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            commitPaper(true);
                                        }
                                    })
                                    .build()
                                    .show();
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
            return false;
        }
    });
    /**
     * Answer array as JSON text. commitPaper builds it and getPaperAnswer sends it; it is empty
     * until the first commit.
     */
    private String answerlist = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the countdown does not update views or raise the time-up
        // dialog after the screen is destroyed.
        handler.removeMessages(1);
    }
}
