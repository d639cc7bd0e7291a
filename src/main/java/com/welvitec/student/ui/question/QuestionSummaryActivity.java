/*
 * Shows the result of a finished practice session from a JSON string in the "results" extra, then
 * reports the user's next choice back to the launching screen. init parses that string into
 * QuestionAnswerBean, fills the score and count fields, and lists a per-type breakdown through
 * SummaryAdapter. Each of the three buttons finishes with RESULT_OK and an integer "type" extra of
 * 1, 2 or 3. The back arrow and the hardware back key go through exit, which also returns
 * RESULT_OK but with no data, so the caller can tell them apart only by the missing "type".
 */
package com.welvitec.student.ui.question;

import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.bean.QuestionAnswerBean;
import com.welvitec.student.databinding.ActivityQuestionSummaryBinding;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.ToastUtils;

import java.util.List;

public class QuestionSummaryActivity extends BaseActivity<ActivityQuestionSummaryBinding> {

    @Override
    public void init() {

        // The cast requires the title view's parent to be a RelativeLayout. The height is a
        // quarter of the screen width, so a 1080 px wide screen gives a 270 px title.
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        titleParams.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(titleParams);

        setImmBar(false);

        binding.llTitle.tvTitleContent.setText("练习结果");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.llTitle.ivTitleRight.setImageResource(R.mipmap.ic_practice_fenxiang);
        binding.llTitle.ivTitleRight.setVisibility(View.VISIBLE);

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });

        // Precondition: the caller must put a "results" JSON that holds data.list, because each
        // level is dereferenced directly.
        String values = getIntent().getStringExtra("results");
        QuestionAnswerBean questionAnswerBean = JSON.parseObject(values, QuestionAnswerBean.class);
        QuestionAnswerBean.DataBean.ListBean list = questionAnswerBean.getData().getList();
        List<QuestionAnswerBean.DataBean.ListBean.OptionInfoBean> optionInfo = list.getOptionInfo();
        // Appending an empty string turns the number into text, so setText never gets a bare int,
        // which it would read as a resource id.
        binding.tvFenshu.setText(list.getSumScore() + "");
        binding.tvZongfen.setText("分/" + list.getAllScore() + "分");
        binding.tvGong.setText(list.getQuestiontotal() + "");
        binding.tvDadui.setText(list.getCorrectTotal() + "");
        binding.tvDacuo.setText(list.getErrorTotal() + "");
        binding.recycleSummary.setLayoutManager(new LinearLayoutManager(mContext));
        SummaryAdapter summaryAdapter = new SummaryAdapter(R.layout.item_question_summary, optionInfo);
        binding.recycleSummary.setAdapter(summaryAdapter);
        summaryAdapter.notifyDataSetChanged();

        binding.tvAllParsing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("type", 1);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.tvWrongParsing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wrong-answer review is offered only when at least one answer was wrong.
                // Otherwise a toast appears and the screen stays open.
                if (list.getErrorTotal() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("type", 2);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showCenterToast("你太优秀了没有错题", false);
                }

            }
        });
        binding.tvResetPractice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("type", 3);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    /**
     * Binds one row per question type from the list's option info.
     */
    class SummaryAdapter extends BaseQuickAdapter<QuestionAnswerBean.DataBean.ListBean.OptionInfoBean, BaseViewHolder> {

        public SummaryAdapter(int layoutResId, @Nullable List<QuestionAnswerBean.DataBean.ListBean.OptionInfoBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuestionAnswerBean.DataBean.ListBean.OptionInfoBean item) {
            TextView tv_single = helper.getView(R.id.tv_single);
            TextView tv_singlecommon = helper.getView(R.id.tv_singlecommon);
            TextView tv_singleanswer = helper.getView(R.id.tv_singleanswer);
            TextView tv_singlecorrect = helper.getView(R.id.tv_singlecorrect);
            tv_single.setText(item.getTypeid_text() + "");
            // The count sits inside a blue font tag, so a total of 5 shows 共5道 with the 5 in blue.
            tv_singlecommon.setText(Html.fromHtml("共" + "<font color='#245CFF'>" + item.getTotal() + "</font>" + "道"));
            tv_singleanswer.setText(Html.fromHtml("答对" + "<font color='#245CFF'>" + item.getCorrect() + "</font>" + "道"));
            // The rate is a fraction that is scaled to a percentage and rounded, so 0.667 becomes
            // 66.7 and then 67.
            tv_singlecorrect.setText(Html.fromHtml("正确率" + "<font color='#245CFF'>" + Math.round(item.getRate() * 100) + "</font>" + "%"));

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press calls exit. Auto-repeats from a held key, and
        // all other keys, go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finishes without an intent, so the caller sees RESULT_OK but no "type" extra.
     */
    private void exit() {
        setResult(RESULT_OK);
        finish();
    }
}
