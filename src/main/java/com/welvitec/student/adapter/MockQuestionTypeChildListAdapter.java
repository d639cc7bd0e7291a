/*
 * Draws one numbered cell of the answer sheet for a question and colours it by whether the
 * question has been answered. Cell height is sized to the six-column grid that the parent adapter
 * sets up.
 */
package com.welvitec.student.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvitec.student.R;
import com.welvitec.student.bean.RealPaperBean;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.StringUtils;
import com.welvitec.student.utils.UiUtils;

import java.util.List;

public class MockQuestionTypeChildListAdapter extends BaseQuickAdapter<RealPaperBean.DataBean.ListBean, BaseViewHolder> {

    public MockQuestionTypeChildListAdapter(List<RealPaperBean.DataBean.ListBean> data) {
        super(R.layout.item_mock_question_type_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RealPaperBean.DataBean.ListBean item) {
        TextView tv_number = helper.getView(R.id.tv_number);
        // positionnumber is zero-based, so a question stored at 0 is labelled "1".
        tv_number.setText(String.valueOf(item.getPositionnumber() + 1));

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv_number.getLayoutParams();
        // Screen width minus a 120-dp allowance, split over six columns, so the cells fit the
        // six-column grid built by the parent list.
        params.height = (DensityUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 120)) / 6;
        tv_number.setLayoutParams(params);

        // A question counts as answered if it has a non-empty userAnswer or if its short answer is
        // marked finished; only when both are missing does the cell keep the "no" style.
        if (StringUtils.isEmpty(item.getUserAnswer())&& !item.isShortAnswerFinish()) {
            tv_number.setBackgroundResource(R.drawable.shape_answer_sheet_item_no);
            tv_number.setTextColor(UiUtils.getColor(R.color.text_6));
        } else {
            tv_number.setBackgroundResource(R.drawable.shape_answer_sheet_item_yes);
            tv_number.setTextColor(UiUtils.getColor(R.color.white));
        }


    }
}
