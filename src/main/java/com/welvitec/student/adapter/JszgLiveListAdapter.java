/*
 * Binds course live-stream entries to rows through BaseQuickAdapter. Each row loads its cover
 * image clipped to rounded corners and fills in the title, description and a live-status label.
 */
package com.welvitec.student.adapter;

import android.graphics.Outline;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;
import com.welvitec.student.bean.GetzsbBean;
import com.welvitec.student.utils.GlideUtils;
import com.welvitec.student.utils.UiUtils;

import java.util.List;

public class JszgLiveListAdapter extends BaseQuickAdapter<GetzsbBean.DataBean.ListBean.LivelistBean, BaseViewHolder> {

    public JszgLiveListAdapter(List<GetzsbBean.DataBean.ListBean.LivelistBean> data) {
        super(R.layout.item_course_live_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GetzsbBean.DataBean.ListBean.LivelistBean item) {


        GlideImageView iv_course = helper.getView(R.id.iv_thumb);
        Log.d("CourseLiveESS", String.valueOf(item.getCover()));
        GlideUtils.showCornerdp5(getContext(), item.getCover(), iv_course, R.mipmap.ic_launcher);
        // The outline rounds the image view itself with a 16-pixel radius and is computed from the
        // view's current size each time it is requested.
        iv_course.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        // Without this call the outline affects only shadows, not what gets drawn.
        iv_course.setClipToOutline(true);

        ((TextView) helper.getView(R.id.tv_title)).setText(item.getTitle());
        ((TextView) helper.getView(R.id.tv_desc)).setText(item.getDesc());
        // Rows are recycled, so the else branch has to clear the text, or another item's label
        // would stay visible.
        TextView itemView = helper.getView(R.id.tv_daizhibo);
        // The label is only filled for islive == 1 and cleared otherwise. A play URL means live now; no URL means
        // scheduled.
        if (item.getIslive() == 1) {
            // Only null counts as having no URL; an empty string still shows the live label.
            if (item.getLiveplayurl() != null) {
                itemView.setText("直播中");
                itemView.setTextColor(UiUtils.getResources().getColor(R.color.text_islive));
            } else {
                itemView.setText("待直播");
                itemView.setTextColor(UiUtils.getResources().getColor(R.color.text_fd9e56));
            }

        } else {
            itemView.setText("");
        }

    }
}
