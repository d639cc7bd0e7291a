/*
 * Binds live-course entries to list rows: it loads a rounded cover image, sets the title and
 * description, and sets a live status label. The label shows the live-now text when a play URL is
 * present, and the waiting text when it isn't. Rows that are not live entries get a cleared label.
 */
package com.welvitec.student.adapter;

import android.graphics.Outline;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;
import com.welvitec.student.bean.GetzsbBean;
import com.welvitec.student.utils.GlideUtils;
import com.welvitec.student.utils.UiUtils;

import java.util.List;

public class CourseLiveListAdapter extends BaseQuickAdapter<GetzsbBean.DataBean.ListBean.LivelistBean, BaseViewHolder> {
    public CourseLiveListAdapter(List<GetzsbBean.DataBean.ListBean.LivelistBean> data) {
        super(R.layout.item_course_live_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GetzsbBean.DataBean.ListBean.LivelistBean item) {
        GlideImageView giv_thumb = (GlideImageView) holder.getView(R.id.iv_thumb);
        // Logs the cover value, or "null" when it is missing, under the CourseLiveESS tag.
        Log.d("CourseLiveESS", String.valueOf(item.getCover()));
        // Cover loading goes through GlideUtils, with R.mipmap.ic_launcher passed as the fallback
        // image argument.
        GlideUtils.showCornerdp5(getContext(), item.getCover(), giv_thumb, R.mipmap.ic_launcher);

        // The outline is rebuilt on each bind. Its size is read from the view at outline time, so
        // the rounded corners follow the current size; the radius is 16 px.
        giv_thumb.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        // The outline has no visible effect without clipping turned on.
        giv_thumb.setClipToOutline(true);

        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_desc, item.getDesc());

        TextView tv_daizhibo = (TextView) holder.getView(R.id.tv_daizhibo);
        // Only live entries (1) get a label, others have it cleared; a play URL marks them as live
        // now, and no URL as waiting to start.
        if (item.getIslive() == 1) {
            //判断是否有播放
            if (item.getLiveplayurl() != null) {
                tv_daizhibo.setText("直播中");
                // Colours are read from the app resources through UiUtils on each bind.
                tv_daizhibo.setTextColor(UiUtils.getResources().getColor(R.color.text_islive));

            } else {
                tv_daizhibo.setText("待直播");
                tv_daizhibo.setTextColor(UiUtils.getResources().getColor(R.color.text_fd9e56));
            }

        } else {
            // Clearing is needed because a recycled row would otherwise keep the label from an
            // earlier live entry.
            tv_daizhibo.setText("");
        }

    }

}
