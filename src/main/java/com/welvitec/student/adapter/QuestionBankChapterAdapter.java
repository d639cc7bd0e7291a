/*
 * Shows one chapter row of a question bank: its name, the finished count and "/" followed by the
 * total. For example, 3 finished of 10 shows "3" and "/10".
 */
package com.welvitec.student.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvitec.student.R;
import com.welvitec.student.bean.ChapterBean;

import java.util.List;

public class QuestionBankChapterAdapter extends BaseQuickAdapter<ChapterBean.DataBean.ListBean.CatageryInfoBean, BaseViewHolder> {

    /**
     * The caller supplies the layout, which must contain tv_name, tv_finishcount and tv_count.
     */
    public QuestionBankChapterAdapter(int layoutResId, List<ChapterBean.DataBean.ListBean.CatageryInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterBean.DataBean.ListBean.CatageryInfoBean item) {
        ((TextView)helper.getView(R.id.tv_name)).setText(item.getName());
        ((TextView)helper.getView(R.id.tv_finishcount)).setText(""+item.getFinishcount());
        ((TextView)helper.getView(R.id.tv_count)).setText("/"+item.getCount());


    }





}
