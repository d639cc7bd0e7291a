/*
 * Binds a list of course attachments, showing each name and, from the item's status, either a
 * download icon or a progress area. Padding depends on where the row sits in the list: extra space
 * above the first row and twice that space below the last one.
 */
package com.welvitec.student.adapter;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvitec.student.R;
import com.welvitec.student.bean.AttachsBean;
import com.welvitec.student.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseAttachListAdapter extends BaseQuickAdapter<AttachsBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * The constructor replaces this with the list given to super, so its size follows the
     * adapter's data.
     */
    private List<AttachsBean.DataBean.ListBean> courseAttachEntityList = new ArrayList<>();

    public CourseAttachListAdapter(List<AttachsBean.DataBean.ListBean> data) {
        super(R.layout.item_course_attach_list, data);
        courseAttachEntityList = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AttachsBean.DataBean.ListBean item) {
        holder.setText(R.id.tv_attach_name, item.getName());

        LinearLayout ll_parent = (LinearLayout) holder.getView(R.id.ll_parent);
        // Padding values in dp, converted through DensityUtil.dip2px: 16 for the sides, 15 between
        // rows, 30 at the list ends.
        int nor = DensityUtil.dip2px(getContext(), 16);
        int top = DensityUtil.dip2px(getContext(), 15);
        int bot = DensityUtil.dip2px(getContext(), 30);

        // The first row takes the 30 value on top. The last row takes twice it below. With a
        // single item, only the first-row branch runs, so the doubled bottom padding is not
        // applied.
        if (holder.getAdapterPosition() == 0) {
            ll_parent.setPadding(nor, bot, nor, top);
        } else if (holder.getAdapterPosition() == courseAttachEntityList.size() - 1) {
            ll_parent.setPadding(nor, top, nor, bot * 2);
        } else {
            ll_parent.setPadding(nor, top, nor, top);
        }


        // Status 1 hides the icon and shows the progress area. Status 2 shows the yellow icon
        // without progress. Any other status shows the plain download icon.
        if (item.getStatus() == 1) {
            holder.setImageResource(R.id.iv_download, R.mipmap.ic_attach_download_yellow);
            holder.setGone(R.id.iv_download, true);
            holder.setGone(R.id.rl_parent_progress, false);
        } else if (item.getStatus() == 2) {
            holder.setImageResource(R.id.iv_download, R.mipmap.ic_attach_download_yellow);
            holder.setGone(R.id.iv_download, false);
            holder.setGone(R.id.rl_parent_progress, true);
        } else {
            holder.setImageResource(R.id.iv_download, R.mipmap.ic_donload_xiazai);
            holder.setGone(R.id.iv_download, false);
            holder.setGone(R.id.rl_parent_progress, true);
        }

        ProgressBar pb_download = (ProgressBar) holder.getView(R.id.pb_download);
        // The max is 100, so progress values are treated as percentages; this method does not set
        // the current value.
        pb_download.setMax(100);
    }

}
