/*
 * Shows the question bank screen: a top banner sized from the screen width, seven entry tiles, and
 * a chapter list loaded from the server. Each tile opens its activity only when the user is logged
 * in; otherwise it starts one-key login. getData posts the stored token and course major, then
 * fills the answer counters and the RecyclerView from the parsed ChapterBean. Tapping a chapter
 * opens DoExamActivity with that chapter's id and name. The fragment registers on EventBus in
 * onCreateFragment and unregisters in onDestroy. A "OneKeyLogin" event reloads the data and a
 * "SignOut" event hides the list.
 */
package com.welvitec.student.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welvitec.student.R;
import com.welvitec.student.adapter.QuestionBankChapterAdapter;
import com.welvitec.student.base.BaseLazyFragment;
import com.welvitec.student.bean.ChapterBean;
import com.welvitec.student.databinding.FragmentQuestionBankBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.ui.question.CollectionActivity;
import com.welvitec.student.ui.question.DailypracticeActivity;
import com.welvitec.student.ui.question.DoExamActivity;
import com.welvitec.student.ui.question.HighfrequencyActivity;
import com.welvitec.student.ui.question.PaperLatestActivity;
import com.welvitec.student.ui.question.RecordActivity;
import com.welvitec.student.ui.question.SimulationActivity;
import com.welvitec.student.ui.question.WrongActivity;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.IsLoginUtil;
import com.welvitec.student.utils.MsgEvent;
import com.welvitec.student.utils.SPhelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionBankFragment extends BaseLazyFragment<FragmentQuestionBankBinding> {

    /**
     * Built again on every successful load that returns chapters, so it always wraps the latest
     * mCatageryInfo.
     */
    QuestionBankChapterAdapter questionBankChapterAdapter;
    /**
     * Chapter list from the last successful response; the item click listener reads it by position
     * when the tap happens, so positions must match the list the adapter was built with.
     */
    private List<ChapterBean.DataBean.ListBean.CatageryInfoBean> mCatageryInfo;
    private final List<String> stringList = new ArrayList<>();

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {

        //高度设置为屏幕宽度3分之2
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivTopBg.getLayoutParams();
        // Banner height is 0.66 of the screen width, truncated by the int cast; for a 1080 px wide
        // screen, 1080 × 0.66 = 712.8, so the height becomes 712 px.
        layoutParams.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.66);
        binding.ivTopBg.setLayoutParams(layoutParams);

        // EventBus throws if a subscriber is registered twice, so the check keeps a repeated
        // onCreateFragment from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Every tile uses the same gate: the login check runs on each click, not once at setup, so
        // logging in later takes effect without rebuilding the view; mContext must be an Activity
        // for the cast in the login branch.
        binding.linWrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsLoginUtil.isLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, WrongActivity.class);
                    startActivity(intent);
                } else {
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });

        binding.linCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsLoginUtil.isLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, CollectionActivity.class);
                    startActivity(intent);
                } else {
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });

        binding.linRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsLoginUtil.isLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, RecordActivity.class);
                    startActivity(intent);
                } else {
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });

        binding.linSimulation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsLoginUtil.isLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, SimulationActivity.class);
                    startActivity(intent);
                } else {
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });

        binding.linPaperLatest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsLoginUtil.isLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, PaperLatestActivity.class);
                    startActivity(intent);
                } else {
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });

        binding.linDailypractice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsLoginUtil.isLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, DailypracticeActivity.class);
                    startActivity(intent);
                } else {
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });

        binding.linHighfrequency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsLoginUtil.isLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, HighfrequencyActivity.class);
                    startActivity(intent);
                } else {
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }
            }
        });

        // Data is fetched right away because the lazy-load hooks below are empty.
        initRefreshLayout(binding.smartlayout, true);
        getData();
    }


    /**
     * Left empty; loading is driven by onCreateFragment, pull-to-refresh and login events instead.
     */
    @Override
    public void loadDataStart() {
    }

    @Override
    public void resumeLoadData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * MAIN thread mode delivers the event on the UI thread, so the view changes below can run
     * directly; strings other than the two handled here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent msgEvent) {
        if (msgEvent.getObject().equals("OneKeyLogin")) {
            // Reloads so the request carries the token saved by the new login.
            getData();
        } else if (msgEvent.getObject().equals("SignOut")) {
            // Only the visibility changes; the old adapter data stays in place until the next
            // successful load replaces it.
            binding.rcChapter.setVisibility(View.GONE);
            binding.courseNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void downOnRefresh() {
        // The base refresh handling runs first, then the list is fetched again.
        super.downOnRefresh();
        getData();
    }

    /**
     * Posts the stored token as a header and the course major as the "type" parameter, with an
     * empty categoryid; the "" + concatenation turns the int preference into a string.
     */
    private void getData() {
        OkHttpUtils
                .post()
                .url("https://devapi.example/question/CatageryList")
                .addHeader("Access-Token", "" + SPhelper.getString("token"))
                .addParams("type", "" + SPhelper.getInt("course_major"))
                .addParams("categoryid", "")
                .build()
                .execute(new MyCallback(mContext) {
                    // The response is parsed with fastjson; code 0 means success, 10006 forces a
                    // sign-out, and any other code shows the server message.
                    @Override
                    public void paseData(String response) {
                        Log.d("QuestionBank章节练习", response);
                        ChapterBean chapterBean = JSON.parseObject(response, ChapterBean.class);
                        if (chapterBean.getCode() == 0) {
                            ChapterBean.DataBean.ListBean.AnswerInfoBean answerInfo = chapterBean.getData().getList().getAnswerInfo();
                            // With no answer info, the count and accuracy views keep whatever text
                            // they had before.
                            if (answerInfo != null) {
                                binding.tvNum.setText("" + answerInfo.getAll_question_num());
                                binding.tvAccuracy.setText("" + answerInfo.getAccuracy());
                            }

                            mCatageryInfo = chapterBean.getData().getList().getCatageryInfo();
                            // A null or empty chapter list shows the no-data placeholder instead
                            // of the RecyclerView.
                            if (mCatageryInfo != null && mCatageryInfo.size() != 0) {
                                binding.rcChapter.setVisibility(View.VISIBLE);
                                binding.courseNoData.setVisibility(View.GONE);
                                // A new layout manager and adapter are set on every load, so the
                                // previous adapter and its listener are dropped.
                                binding.rcChapter.setLayoutManager(new LinearLayoutManager(mContext));
                                questionBankChapterAdapter = new QuestionBankChapterAdapter(R.layout.item_question_bank_chapter, mCatageryInfo);
                                binding.rcChapter.setAdapter(questionBankChapterAdapter);
                                questionBankChapterAdapter.notifyDataSetChanged();
                                // The listener reads mCatageryInfo when tapped; tapping the third
                                // row (i = 2) sends the id of element 2 as a string under "nodeid"
                                // and its name under "nodename".
                                questionBankChapterAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, DoExamActivity.class);
                                        intent.putExtra("nodeid", "" + mCatageryInfo.get(i).getId());
                                        intent.putExtra("nodename", mCatageryInfo.get(i).getName());
                                        // Chapter practice always opens with contenttype "chapter"
                                        // and module "1".
                                        intent.putExtra("contenttype", "chapter");
                                        intent.putExtra("module", "1");
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                binding.rcChapter.setVisibility(View.GONE);
                                binding.courseNoData.setVisibility(View.VISIBLE);
                            }
                        } else if (chapterBean.getCode()==10006){
                            // Clears all stored preferences, including the token, before posting
                            // SignOut; this fragment also receives that event and hides its list,
                            // then the login screen is shown.
                            SPhelper.clearAll();
                            EventBus.getDefault().post(new MsgEvent("SignOut"));
                            OneKeyLogin.OneKeyLogin((Activity) mContext);
                        } else {
                            // Any other code shows the server's message as a short toast.
                            Toast.makeText(mContext, chapterBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
