/*
 * Fetches mock exam papers grouped by year and shows them as a list of year blocks, each with a
 * nested list of papers. init sizes and labels the title bar and then calls getData. getData posts
 * the stored token and course_major, parses the reply into SimulationBean and branches on its
 * code: 0 builds the lists, 10006 starts one-key login, and any other code shows the server
 * message. SimulationAdapter binds one year per row and gives it a SimulationsAdapter for that
 * year's children. Tapping a paper's practice button opens DoExamActivity with the paper id as
 * "nodeid" and module "6".
 */
package com.welvitec.student.ui.question;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.SimulationBean;
import com.welvitec.student.databinding.ActivitySimulationBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class SimulationActivity extends BaseActivity<ActivitySimulationBinding> {

    @Override
    public void init() {
        // The title height is a quarter of the screen width, so a 1080 px wide screen gives 270
        // px.
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        titleParams.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(titleParams);

        setImmBar(true);

        binding.llTitle.tvTitleContent.setText("模拟考试");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs last in init, after the title bar is set up. The list stays empty until the
        // response arrives.
        getData();
    }

    private void getData() {
        // The token and course type come from SPhelper and are turned into strings. categoryid is
        // always sent empty.
        OkHttpUtils.post().url("https://devapi.studyapp.example/question/TestPaper")
                .addHeader("Access-Token", SPhelper.getString("token") + "")
                .addParams("type", SPhelper.getInt("course_major") + "")
                .addParams("categoryid", "")
                .build()
                .execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String s) {
                        Log.d("Record做题记录", s);
                        SimulationBean simulationBean = JSON.parseObject(s, SimulationBean.class);
                        // On success the layout manager and adapter are created here, in the
                        // callback.
                        if (simulationBean.getCode() == 0) {
                            List<SimulationBean.DataBean.ListBean> list = simulationBean.getData().getList();
                            binding.recycSimulation.setLayoutManager(new LinearLayoutManager(mContext));
                            SimulationAdapter simulationAdapter = new SimulationAdapter(R.layout.item_the_years_real_question, list);
                            binding.recycSimulation.setAdapter(simulationAdapter);
                            simulationAdapter.notifyDataSetChanged();
                        } else if (simulationBean.getCode() == 10006) {
                            // Unlike the other branches, this passes mContext to the login flow
                            // with no cast.
                            OneKeyLogin.OneKeyLogin(mContext);
                        } else {
                            Toast.makeText(mContext, simulationBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Outer list: each row is one year block that holds its own nested list of papers.
     */
    class SimulationAdapter extends BaseQuickAdapter<SimulationBean.DataBean.ListBean, BaseViewHolder> {

        public SimulationAdapter(int layoutResId, @Nullable List<SimulationBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SimulationBean.DataBean.ListBean item) {

            LinearLayout ll_parent = helper.getView(R.id.ll_parent);
            RecyclerView rc_child = helper.getView(R.id.rc_child);

            // The first year block gets top padding as well
            if (helper.getAdapterPosition()==0){
                // All four sides get 16 dp of padding, converted to pixels.
                ll_parent.setPadding(
                        DensityUtil.dip2px(getContext(), 16),
                        DensityUtil.dip2px(getContext(), 16),
                        DensityUtil.dip2px(getContext(), 16),
                        DensityUtil.dip2px(getContext(), 16)
                );
            }else {
                // Later blocks get zero top padding, so only the previous block's bottom padding
                // separates consecutive blocks.
                ll_parent.setPadding(
                        DensityUtil.dip2px(getContext(), 16),
                        0,
                        DensityUtil.dip2px(getContext(), 16),
                        DensityUtil.dip2px(getContext(), 16)
                );
            }

            TextView tv_year = helper.getView(R.id.tv_year);
            tv_year.setText(item.getYear()+"年");
            // A new layout manager and child adapter are created on every bind, so a recycled year
            // row always shows the children of the item now bound to it.
            rc_child.setLayoutManager(new LinearLayoutManager(getContext()));
            rc_child.setAdapter(new SimulationsAdapter(R.layout.item_the_years_real_question_child,item.getChildren()));

        }
    }
    /**
     * Inner list: binds one paper per row with its title, question count and correct count.
     */
    class SimulationsAdapter extends BaseQuickAdapter<SimulationBean.DataBean.ListBean.ChildrenBean, BaseViewHolder> {

        public SimulationsAdapter(int layoutResId, @Nullable List<SimulationBean.DataBean.ListBean.ChildrenBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SimulationBean.DataBean.ListBean.ChildrenBean item) {


            int adapterPosition = helper.getAdapterPosition();
            // The position is counted within the child adapter, so the first paper of each year
            // hides its divider and every later paper shows one.
            helper.setVisible(R.id.view_line,adapterPosition!=0);
            TextView tv_title = helper.getView(R.id.tv_title);
            TextView tv_questiontotal = helper.getView(R.id.tv_questiontotal);
            TextView tv_correctTotal = helper.getView(R.id.tv_correctTotal);
            tv_title.setText(item.getTitle()+"");
            tv_questiontotal.setText("共"+item.getQuestiontotal()+"题");
            // Appending an empty string makes the number text rather than a resource id.
            tv_correctTotal.setText(item.getCorrectTotal()+"");

            helper.getView(R.id.tv_lianxi).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    intent.setClass(mContext,DoExamActivity.class);
                    // The paper id is passed exactly as getId returns it, with no string
                    // conversion.
                    intent.putExtra("nodeid",item.getId());
                    intent.putExtra("module","6");
                    startActivity(intent);
                }
            });
        }
    }
}
