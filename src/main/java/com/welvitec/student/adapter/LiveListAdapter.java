/*
 * Shows one page of live-course entries in a RecyclerView, covering the part of a shared list that
 * starts at mIndex * mPageSize. Each row shows the title, description and view count, loads a
 * rounded cover image, and gets a click handler. A click on an entry whose islive is 1 opens
 * CoursePlayActivity if the entry has a play URL, or CourseDetailActivity with its course id if it
 * has none. Entries with any other islive value do nothing when clicked.
 */
package com.welvitec.student.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseApp;
import com.welvitec.student.bean.LivelistBean;
import com.welvitec.student.ui.course.CourseDetailActivity;
import com.welvitec.student.ui.course.CoursePlayActivity;
import com.welvitec.student.utils.GlideUtils;

import java.util.List;

public class LiveListAdapter extends RecyclerView.Adapter<LiveListAdapter.EntranceViewHolder> {

    /**
     * homeEntrances and mDatas are the same list; rows are read through homeEntrances and the
     * count through mDatas.
     */
    private final List<LivelistBean> homeEntrances;
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private final List<LivelistBean> mDatas;
    private final int mPageSize;//每页个数
    private final int mIndex;

    public LiveListAdapter(Context mContext, List<LivelistBean> homeEntrances, int mIndex, int pageSize) {
        this.mContext = mContext;
        this.homeEntrances = homeEntrances;
        this.mPageSize = pageSize;
        this.mDatas = homeEntrances;
        this.mIndex = mIndex;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public EntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntranceViewHolder(mLayoutInflater.inflate(R.layout.item_live_list, null));
    }

    @Override
    public void onBindViewHolder(EntranceViewHolder holder, int position) {
        // Index in the whole list; e.g. page size 4, page 2, position 1 gives 9.
        final int pos = mIndex * mPageSize + position;
        // Joining each value to an empty string turns it into text, so a null title shows as
        // "null" instead of throwing.
        holder.tv_title.setText("" + homeEntrances.get(pos).getTitle());
        holder.tv_desc.setText("" + homeEntrances.get(pos).getDesc());
        holder.tv_pagenum.setText("" + homeEntrances.get(pos).getLooknum());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LivelistBean livelistBean = homeEntrances.get(pos);
                // The entry is read from the list again at click time, so it reflects what the
                // list holds then.
                if (livelistBean != null) {
                    if (homeEntrances.get(pos).getIslive() == 1) {
                        // A non-null play URL means the stream is playing now. Playback receives
                        // the entry id as the section id, islive "1", the URL and the video id,
                        // all as string extras.
                        if (homeEntrances.get(pos).getLiveplayurl() != null) {
                            //直播跳转
                            Log.d("LiveListAdapter", "CourseDetail课程详情:" + homeEntrances.get(pos).getId());
                            Intent intent = new Intent(mContext, CoursePlayActivity.class);
                            intent.putExtra("sesectionid", "" + homeEntrances.get(pos).getId());
                            intent.putExtra("islive", "1");
                            intent.putExtra("liveUrl", homeEntrances.get(pos).getLiveplayurl());
                            intent.putExtra("videoId", "" + homeEntrances.get(pos).getAli_videoid());
                            mContext.startActivity(intent);
                        } else {
                            //跳转课程详情
                            Intent intent = new Intent(mContext, CourseDetailActivity.class);
                            // With no URL, the entry opens its course's detail page, keyed by
                            // course_id rather than the entry's own id.
                            intent.putExtra("courseid", "" + homeEntrances.get(pos).getCourse_id());
                            mContext.startActivity(intent);
                        }
                    }
                }
            }
        });

        // The image load is given the application context from BaseApp rather than mContext.
        GlideUtils.showCornerdp5(BaseApp.getContext(), homeEntrances.get(pos).getCover(), holder.iv_thumb, R.mipmap.ic_launcher);
        // A new outline provider is set on every bind; it clips the cover to 16-pixel rounded
        // corners sized from the view at that time.
        holder.iv_thumb.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        holder.iv_thumb.setClipToOutline(true);
    }

    @Override
    public int getItemCount() {
        // With 9 items and a page size of 4, pages 0 and 1 show 4 rows each and page 2 shows 9 - 8
        // = 1.
        return mDatas.size() <= (mIndex + 1) * mPageSize ? mDatas.size() - (mIndex) * mPageSize : mPageSize;
    }

    @Override
    public long getItemId(int position) {
        // The id is the index in the whole list, the same index read in onBindViewHolder.
        return position + mIndex * mPageSize;
    }

    class EntranceViewHolder extends RecyclerView.ViewHolder {

        private final GlideImageView iv_thumb;
        private final TextView tv_title;
        private final TextView tv_desc;
        private final TextView tv_pagenum;

        /**
         * The row height set below follows the screen width, not the content; on a 1080-pixel-wide
         * display each row is 270 pixels tall.
         */
        public EntranceViewHolder(View itemView) {
            super(itemView);
            iv_thumb = (GlideImageView) itemView.findViewById(R.id.iv_thumb);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            tv_pagenum = (TextView) itemView.findViewById(R.id.tv_pagenum);
            //给代码中的View指定布局参数，宽是填充父窗体，高是总宽度的除以4
            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (mContext.getResources().getDisplayMetrics().widthPixels / 4F)));
        }
    }
}
