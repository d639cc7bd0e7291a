/*
 * Shows the user's study statistics: the title bar links to the monthly report and the back button
 * closes the screen, while a separate button opens target adjustment. Two independent POST
 * requests run at start: one fills total time, days, streak, the ranking list and the user's own
 * ranking row, and the other fills the study-target sentence. Pull-down refresh repeats only the
 * study-data request. In both callbacks code 10006 starts one-key login and any other non-zero
 * code shows the server message. The inner adapter marks the first three ranks with medal images
 * and the rest with numbers.
 */
package com.welvitec.student.ui.course;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.base.BaseRecyclerAdapter;
import com.welvitec.student.base.CommonViewHolder;
import com.welvitec.student.bean.StudyDataBean;
import com.welvitec.student.bean.StudyPlanBean;
import com.welvitec.student.databinding.ActivityLearningtodayBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.GlideUtils;
import com.welvitec.student.utils.SPhelper;
import com.welvitec.student.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

//学习数据
public class LearningTodayActivity extends BaseActivity<ActivityLearningtodayBinding> {

    /**
     * Page counter, reset to 1 on each pull-down refresh.
     */
    private int mPage = 1;
    /**
     * Ranking rows from the last successful study-data reply; a new adapter is built over them
     * each time.
     */
    private List<StudyDataBean.DataBean.ListBean.RankingdataBean.RankinglistBean> rankinglist;

    @Override
    public void init() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // Title height is a quarter of the screen width, truncated by the cast: a width of 1080
        // gives 270 px.
        layoutParams.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("学习数据");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("月度报告");
        binding.llTitle.tvTitleRight.setTextColor(getResources().getColor(R.color.color_primary));
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        // The right-hand title text opens the monthly report screen.
        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, ReportActivity.class));
            }
        });
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        //调整目标
        binding.tvAdjusttarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, AdjusttargetActivity.class));
            }
        });
        //刷新
        initRefreshLayout(binding.smartlayout, true);
        //请求数据
        getData();
        //学习目标
        getPlan();
    }

    @Override
    public void downOnRefresh() {
        super.downOnRefresh();
        mPage = 1;
        getData();
    }

    //获取数据：今日学习、排名
    private void getData() {
        // Posts with the token header and no parameters; on success it fills the totals, the
        // ranking list and the user's own row from a single reply.
        OkHttpUtils
                .post()
                .url("https://devapi.study-app.example/user/getstudydata")
                .addHeader("Access-Token", SPhelper.getString("token") + "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String json) {
                        Log.d("LearningToday今日学习数据", json);
                        StudyDataBean bean = JSON.parseObject(json, StudyDataBean.class);
                        if (bean.getCode() == 0) {
                            StudyDataBean.DataBean.ListBean list = bean.getData().getList();
                            //累计学习时长
                            StudyDataBean.DataBean.ListBean.ListendataBean listendata = list.getListendata();
                            // Appending "" turns the numbers into text; passing a bare int to
                            // setText would be treated as a string resource id.
                            binding.tvTotaltime.setText(listendata.getTotaltime() + "");
                            binding.tvTotalday.setText(listendata.getTotalday() + "");
                            //连续学习
                            binding.tvLianxu.setText(listendata.getLianxu() + "");

                            //学习排名
                            rankinglist = list.getRankingdata().getRankinglist();
                            // A new layout manager and adapter are set on each successful reply,
                            // replacing the previous list.
                            binding.recycleRanking.setLayoutManager(new LinearLayoutManager(mContext));
                            LearningTodayAdapter learningTodayAdapter = new LearningTodayAdapter(mContext, rankinglist, R.layout.item_learning_course);
                            binding.recycleRanking.setAdapter(learningTodayAdapter);
                            //我的排名
                            GlideUtils.showUrlNormal(mContext, list.getRankingdata().getMyranking().getAvatar(), binding.ivAvatar, R.mipmap.default_avatar);
                            binding.tvName.setText(list.getRankingdata().getMyranking().getNickname() + "");
                            binding.tvMingci.setText(list.getRankingdata().getMyranking().getTotaltimes() + "");
                            // The user's own time comes from listendata's total time, while
                            // tvMingci shows myranking's total times.
                            binding.tvTime.setText(listendata.getTotaltime() + "分钟");


                        } else if (bean.getCode() == 10006) {
                            OneKeyLogin.OneKeyLogin(mContext);
                        } else {
                            ToastUtils.showCenterToast(bean.getMessage(), false);
                        }
                    }
                });
    }

    //获取目标
    private void getPlan() {
        // Builds the target sentence from two numbers: a 30-day plan with 60 minutes a day reads
        // "目标30天，每天学习60分钟".
        OkHttpUtils
                .post()
                .url("https://devapi.study-app.example/user/getstudyplan")
                .addHeader("Access-Token", SPhelper.getString("token") + "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String json) {
                        Log.d("LearningToday今日学习目标", json);
                        StudyPlanBean bean = JSON.parseObject(json, StudyPlanBean.class);
                        if (bean.getCode() == 0) {
                            binding.tvTarget.setText("目标" + bean.getData().getStudy_day_plan() + "天，每天学习" + bean.getData().getStudy_plan_time() + "分钟");

                        } else if (bean.getCode() == 10006) {
                            OneKeyLogin.OneKeyLogin(mContext);
                        } else {
                            ToastUtils.showCenterToast(bean.getMessage(), false);
                        }
                    }
                });
    }

    /**
     * Renders one ranking row: a rank marker, the avatar with a default fallback, the nickname and
     * the minutes studied.
     */
    class LearningTodayAdapter extends BaseRecyclerAdapter<StudyDataBean.DataBean.ListBean.RankingdataBean.RankinglistBean> {

        public LearningTodayAdapter(Context context, List<StudyDataBean.DataBean.ListBean.RankingdataBean.RankinglistBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        protected void bindData(CommonViewHolder holder, StudyDataBean.DataBean.ListBean.RankingdataBean.RankinglistBean bean, int position) {
            //冠亚季军
            ImageView iv_ranking = (ImageView) holder.getView(R.id.iv_ranking);
            //数字
            TextView tv_ranking = (TextView) holder.getView(R.id.tv_ranking);
            // Each branch sets both views' visibility because row views are reused; without that,
            // a reused row could show both a medal and a number.
            if (position == 0) {
                iv_ranking.setImageResource(R.mipmap.iv_learning_champion);
                tv_ranking.setVisibility(View.GONE);
                iv_ranking.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                iv_ranking.setImageResource(R.mipmap.iv_learning_silvermedal);
                tv_ranking.setVisibility(View.GONE);
                iv_ranking.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                iv_ranking.setImageResource(R.mipmap.iv_learing_bronzemedal);
                tv_ranking.setVisibility(View.GONE);
                iv_ranking.setVisibility(View.VISIBLE);
            } else {
                tv_ranking.setVisibility(View.VISIBLE);
                // Evaluated left to right, so position 3 gives 3 + 1 = 4 before the text
                // conversion and shows "4", not "31".
                tv_ranking.setText(position + 1 + "");
                iv_ranking.setVisibility(View.GONE);
            }
            //头像
            ImageView iv_avatar = (ImageView) holder.getView(R.id.iv_avatar);
            GlideUtils.showUrlNormal(mContext, bean.getAvatar(), iv_avatar, R.mipmap.default_avatar);
            //昵称
            TextView tv_name = (TextView) holder.getView(R.id.tv_name);
            tv_name.setText(bean.getNickname() + "");
            //时长
            TextView tv_time = (TextView) holder.getView(R.id.tv_time);
            tv_time.setText(bean.getTotaltimes() + "分钟");
        }
    }
}
