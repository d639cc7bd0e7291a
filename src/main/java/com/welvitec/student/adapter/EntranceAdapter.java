/*
 * Shows one page of home-screen entrance tiles in a RecyclerView. Several adapters can share one
 * list, and each adapter covers the slice that starts at mIndex * mPageSize. Binding turns a page
 * position into an index in that list, fills in the name and icon, and sets a click handler. When
 * IsLoginUtil.isLogin() is false, a click opens the one-key login flow. Otherwise the entry's name
 * is compared with string resources to choose which activity to start, and a name that matches
 * none of them does nothing.
 */
package com.welvitec.student.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvitec.student.R;
import com.welvitec.student.entity.ModelHomeEntrance;
import com.welvitec.student.ui.course.JszgActivity;
import com.welvitec.student.ui.course.ZsbMainActivity;
import com.welvitec.student.ui.login.onekeylogin.OneKeyLogin;
import com.welvitec.student.utils.IsLoginUtil;
import com.welvitec.student.utils.StringUtils;
import com.welvitec.student.utils.UiUtils;

import java.util.List;

public class EntranceAdapter extends RecyclerView.Adapter<EntranceAdapter.EntranceViewHolder> {

    /**
     * homeEntrances and mDatas point to the same list passed to the constructor. Rows are read
     * through homeEntrances and the item count through mDatas.
     */
    private final List<ModelHomeEntrance> homeEntrances;
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private final List<ModelHomeEntrance> mDatas;
    private final int mPageSize;//每页个数
    /**
     * Zero-based page number; together with mPageSize it gives this page's offset into the shared
     * list.
     */
    private final int mIndex;

    public EntranceAdapter(Context mContext, List<ModelHomeEntrance> homeEntrances, int mIndex, int pageSize) {
        this.mContext = mContext;
        this.homeEntrances = homeEntrances;
        this.mPageSize = pageSize;
        this.mDatas = homeEntrances;
        this.mIndex = mIndex;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public EntranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntranceViewHolder(mLayoutInflater.inflate(R.layout.item_home_entrance, null));
    }

    @Override
    public void onBindViewHolder(EntranceViewHolder holder, int position) {
        // Turns the page position into an index in the whole list; e.g. with mPageSize 8 and
        // mIndex 1, position 2 maps to 10. pos is final so the click handler reads the same index
        // later.
        final int pos = position + mIndex * mPageSize;
        holder.entranceNameTextView.setText(homeEntrances.get(pos).getName());
        holder.entranceIconImageView.setImageResource(homeEntrances.get(pos).getImage());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //未登录时跳转登录
                if (IsLoginUtil.isLogin()) {
                    // The entry is read again at click time, so it reflects what the list holds
                    // then, not at bind time.
                    ModelHomeEntrance homeEntrance = homeEntrances.get(pos);
                    if (homeEntrance != null && !StringUtils.isEmpty(homeEntrance.getName())) {
                        //开始分类

                        if (homeEntrance.getName().equals(UiUtils.getString(R.string.string_home_enter_zsb))) {
                            Intent intent = new Intent(mContext, ZsbMainActivity.class);
                            mContext.startActivity(intent);
                        } else if (homeEntrance.getName().equals(UiUtils.getString(R.string.string_home_enter_jszg))) {
                            Intent intent = new Intent(mContext, JszgActivity.class);
                            intent.putExtra("zsb", "教师资格");
                            mContext.startActivity(intent);
                        } else if (homeEntrance.getName().equals(UiUtils.getString(R.string.string_home_enter_jszp))) {
                            Intent intent = new Intent(mContext, JszgActivity.class);
                            intent.putExtra("zsb", "教师招聘");
                            mContext.startActivity(intent);
                        } else if (homeEntrance.getName().equals(UiUtils.getString(R.string.string_home_enter_tgjs))) {
                            Intent intent = new Intent(mContext, JszgActivity.class);
                            intent.putExtra("zsb", "特岗教师");
                            mContext.startActivity(intent);
                        }

                    }
                } else {
                    // The cast needs the adapter to have been built with an Activity context; any
                    // other Context type throws ClassCastException here.
                    OneKeyLogin.OneKeyLogin((Activity) mContext);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the full mPageSize unless this is the last page, which gets the remainder. E.g.
        // with 10 items and a page size of 8, page 0 shows 8 and page 1 shows 10 - 8 = 2.
        return mDatas.size() <= (mIndex + 1) * mPageSize ? mDatas.size() - (mIndex) * mPageSize : mPageSize;
    }

    @Override
    public long getItemId(int position) {
        // Returns the index in the whole list rather than the page position, the same index used
        // in onBindViewHolder.
        return position + mIndex * mPageSize;
    }

    class EntranceViewHolder extends RecyclerView.ViewHolder {

        private final ImageView entranceIconImageView;
        private final TextView entranceNameTextView;

        /**
         * The height set below follows the screen width, not the content; on a 1080-pixel-wide
         * screen each tile is 270 pixels tall.
         */
        public EntranceViewHolder(View itemView) {
            super(itemView);
            entranceIconImageView = (ImageView) itemView.findViewById(R.id.entrance_image);
            entranceNameTextView = (TextView) itemView.findViewById(R.id.entrance_name);

            //给代码中的View指定布局参数，宽是填充父窗体，高是总宽度的除以4
            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (mContext.getResources().getDisplayMetrics().widthPixels / 4F)));
        }
    }
}
