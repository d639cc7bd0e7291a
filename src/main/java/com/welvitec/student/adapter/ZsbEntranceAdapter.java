/*
 * Shows one page of a paged grid of entrance tiles (name, description, icon) from a shared list.
 * Each page adapter gets a page index and page size and maps its local positions into the full
 * list. The last page may hold fewer tiles than the page size.
 */
package com.welvitec.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvitec.student.R;
import com.welvitec.student.entity.ModelZsbEntrance;
import com.welvitec.student.utils.StringUtils;

import java.util.List;

public class ZsbEntranceAdapter extends RecyclerView.Adapter<ZsbEntranceAdapter.EntranceViewHolder> {

    private final Context mContext;
    /**
     * homeEntrances and mDatas hold the same list; binds read the first and the count reads the
     * second.
     */
    private final List<ModelZsbEntrance> homeEntrances;
    private final int mPageSize;
    private final List<ModelZsbEntrance> mDatas;
    private final int mIndex;
    private final LayoutInflater mLayoutInflater;


    public ZsbEntranceAdapter(Context context, List<ModelZsbEntrance> list, int index, int pageSize) {
        mContext = context;
        homeEntrances = list;
        mPageSize = pageSize;
        mDatas = list;
        mIndex = index;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public EntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's XML layout params are dropped; the holder sets
        // its own params instead.
        View itemView = mLayoutInflater.inflate(R.layout.item_zsb_entrance, null);
        return new EntranceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EntranceViewHolder holder, int position) {
        //holder.entranceIconImageView设置图片
        final int pos = position + mIndex * mPageSize;
        holder.entranceNameTextView.setText(homeEntrances.get(pos).getName());
        holder.entrance_desc.setText(homeEntrances.get(pos).getDesc());
        holder.entranceIconImageView.setImageResource(homeEntrances.get(pos).getImage());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModelZsbEntrance entrance = homeEntrances.get(pos);
                if (entrance != null) {
                    String name = entrance.getName();
                    if (StringUtils.isEmpty(name)) {

                    }

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // With 10 entries and page size 8, page 0 gets 8 tiles (10 is more than 8) and page 1 gets
        // 10 − 8 = 2 (10 is at most 16).
        if (mDatas.size() <= (mIndex + 1) * mPageSize) {
            return mDatas.size() - mIndex * mPageSize;
        } else {
            return mPageSize;
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns the global list index; RecyclerView uses item ids only when stable ids are
        // enabled.
        return position + mIndex * mPageSize;
    }

    class EntranceViewHolder extends RecyclerView.ViewHolder {
        private final TextView entranceNameTextView;
        private final ImageView entranceIconImageView;
        private final TextView entrance_desc;

        public EntranceViewHolder(View itemView) {
            super(itemView);
            //设置条目布局
            entranceIconImageView = (ImageView) itemView.findViewById(R.id.entrance_image);//图标
            entranceNameTextView = (TextView) itemView.findViewById(R.id.entrance_name);//名字
            entrance_desc = (TextView) itemView.findViewById(R.id.entrance_desc);//描述
            // Row height is a quarter of the screen width, so a 1080-pixel-wide screen gives
            // 270-pixel tiles.
            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (mContext.getResources().getDisplayMetrics().widthPixels / 4.0f)));
        }
    }

}
