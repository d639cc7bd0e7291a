/*
 * Shows past exam papers grouped by year and lets the user open one for practice. init sizes and
 * fills the title bar, wires back to finish, then getData posts a request carrying the stored
 * token and course major. The callback parses the reply into QuestionRealPaperBean. On code 0 it
 * builds the outer adapter over the year list, and each year row hosts a nested RecyclerView with
 * a child adapter over that year's papers. Any other code shows the server message as a toast.
 * Tapping a paper's practice view opens DoExamActivity with that paper's id as node id, module "8"
 * and finishquestion 0.
 */
package com.welvitec.student.ui.question;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.QuestionRealPaperBean;
import com.welvitec.student.databinding.ActivityTheYearsRealQuestionBinding;
import com.welvitec.student.group.MyCallback;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.SPhelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class TheYearsRealQuestionActivity extends BaseActivity<ActivityTheYearsRealQuestionBinding> {

    private TheYearsRealQuestionAdapter theYearsRealQuestionAdapter;

    @Override
    public void init() {
        // The title height is a quarter of the screen width, cast down to whole pixels; for
        // example a width of 1080 px gives 270 px.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        params.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(params);
        setImmBar(true);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitleContent.setText("历年真题");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        // The list stays empty until the response arrives, because the adapter is only attached
        // inside the callback.
        getData();
    }

    private final List<String> stringList = new ArrayList<>();

    private void getData() {

        // Appending "" to the token turns a null token into the text "null". The int major is sent
        // as its decimal text.
        OkHttpUtils.post().url("https://devapi.example/question/RealPaper").addHeader("Access-Token", SPhelper.getString("token") + "").addParams("type", "" + SPhelper.getInt("course_major")).
                addParams("categoryid", "").build().
                execute(new MyCallback(mContext) {
                    @Override
                    public void paseData(String response) {
                        Log.d("TheYears历年真题", response);
                        QuestionRealPaperBean questionRealPaperBean = JSON.parseObject(response, QuestionRealPaperBean.class);
                        // Only code 0 counts as success here, and no other code gets special
                        // handling.
                        if (questionRealPaperBean.getCode() == 0) {
                            // The layout manager and adapter are created per response, so each
                            // successful call replaces the whole list.
                            binding.rcYearsQuestion.setLayoutManager(new LinearLayoutManager(mContext));
                            theYearsRealQuestionAdapter = new TheYearsRealQuestionAdapter(questionRealPaperBean.getData().getList());
                            binding.rcYearsQuestion.setAdapter(theYearsRealQuestionAdapter);
                        } else {
                            Toast.makeText(mContext, questionRealPaperBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Inner (non-static) so that its nested child adapters can reach the activity's mContext and
     * startActivity.
     */
    class TheYearsRealQuestionAdapter extends BaseQuickAdapter<QuestionRealPaperBean.DataBean.ListBean, BaseViewHolder> {

        public TheYearsRealQuestionAdapter(List<QuestionRealPaperBean.DataBean.ListBean> data) {
            super(R.layout.item_the_years_real_question, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, QuestionRealPaperBean.DataBean.ListBean listBean) {
            LinearLayout ll_parent = holder.getView(R.id.ll_parent);
            RecyclerView rc_child = holder.getView(R.id.rc_child);
            // Only the first row gets top padding. Later rows rely on the previous row's 16 dp
            // bottom padding, so rows sit 16 dp apart.
            if (holder.getAdapterPosition() == 0) {
                ll_parent.setPadding(DensityUtil.dip2px(getContext(), 16), DensityUtil.dip2px(getContext(), 16), DensityUtil.dip2px(getContext(), 16), DensityUtil.dip2px(getContext(), 16));
            } else {
                ll_parent.setPadding(DensityUtil.dip2px(getContext(), 16), 0, DensityUtil.dip2px(getContext(), 16), DensityUtil.dip2px(getContext(), 16));
            }
            holder.<TextView>getView(R.id.tv_year).setText(listBean.getYear() + "");
            // Each bind creates a fresh layout manager and child adapter, so a recycled row never
            // keeps another year's papers.
            rc_child.setLayoutManager(new LinearLayoutManager(getContext()));
            rc_child.setAdapter(new TheYearsRealQuestionChildAdapter(listBean.getChildren()));
        }
    }

    class TheYearsRealQuestionChildAdapter extends BaseQuickAdapter<QuestionRealPaperBean.DataBean.ListBean.ChildrenBean, BaseViewHolder> {

        public TheYearsRealQuestionChildAdapter(List<QuestionRealPaperBean.DataBean.ListBean.ChildrenBean> data) {
            super(R.layout.item_the_years_real_question_child, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, QuestionRealPaperBean.DataBean.ListBean.ChildrenBean childrenBean) {
            // The divider is hidden on the first child, so lines appear only between papers.
            if (holder.getAdapterPosition() == 0) {
                holder.setVisible(R.id.view_line, false);
            } else {
                holder.setVisible(R.id.view_line, true);
            }
            holder.<TextView>getView(R.id.tv_title).setText(childrenBean.getTitle() + "");
            holder.<TextView>getView(R.id.tv_questiontotal).setText("共" + childrenBean.getQuestiontotal() + "题");
            TextView tv_lianxi = holder.getView(R.id.tv_lianxi);
            holder.<TextView>getView(R.id.tv_correctTotal).setText(childrenBean.getCorrectTotal());

            // The listener is reset on every bind and captures the bound item, so a recycled row
            // opens the paper it currently shows.
            tv_lianxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, DoExamActivity.class);
                    intent.putExtra("nodeid", childrenBean.getId());
                    intent.putExtra("module", "8");
                    intent.putExtra("finishquestion", 0);
                    startActivity(intent);
                }
            });
        }
    }
}
