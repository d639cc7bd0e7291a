/*
 * Shows course days as a horizontal strip of tabs, each one seventh of the screen wide, with a
 * weekday title, a day label and an oval background that turns yellow when the entry's selected
 * flag is 1. A tap on a tab reports its entity and position to the registered listener. The caller
 * changes selected flags in the shared list, then notifies with the UPDATE_STATE payload. The
 * partial bind then redraws only the colours and background, leaving texts, width and the click
 * listener in place.
 */
package com.welvitec.student.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvitec.student.R;
import com.welvitec.student.entity.CourseDayEntity;
import com.welvitec.student.utils.DensityUtil;
import com.welvitec.student.utils.StringUtils;
import com.welvitec.student.utils.UiUtils;

import java.util.List;

public class CourseDayTabAdapter extends RecyclerView.Adapter<CourseDayTabAdapter.LabelHolder> {

    /**
     * Can be null; getItemCount then returns 0, so no bind runs.
     */
    private final List<CourseDayEntity> list;
    private final Activity activity;
    private final LayoutInflater inflater;
    private OnLabelClickListener onLabelClickListener;

    /**
     * Integer payload codes read by the partial bind; only the first payload is checked.
     */
    public static final int
            UPDATE_STATE = 101,
            UPDATE_NAME = 102;


    public CourseDayTabAdapter(List<CourseDayEntity> list, Activity activity) {
        this.list = list;
        this.activity = activity;
        // The inflater is taken from the activity once and reused for every row.
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LabelHolder(inflater.inflate(R.layout.item_course_day_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position) {
        // p is captured for the click listener, so a click reports the position the row had when
        // it was bound.
        final int p = holder.getAdapterPosition();
        // A null entry returns early, leaving whatever the recycled holder last showed.
        if (list == null || list.get(p) == null) return;
        CourseDayEntity bean = list.get(p);
        if (bean.getSelected() == 1) {
            holder.tv_day.setTextColor(UiUtils.getColor(R.color.white));
            holder.tv_day.setBackgroundResource(R.drawable.shape_oval_yellow);
        } else {

            // getIstoday() is compared with equals, so it must not be null on unselected entries.
            if (bean.getIstoday().equals("1")) {
                holder.tv_day.setTextColor(UiUtils.getColor(R.color.white));
            } else {
                holder.tv_day.setTextColor(UiUtils.getColor(R.color.white));
            }
            holder.tv_day.setBackgroundResource(R.drawable.shape_oval_course_tab_day_nor);
        }
        // Empty or missing title and day become empty text, so recycled rows don't keep old
        // labels.
        holder.tv_week.setText(StringUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());
        holder.tv_day.setText(!StringUtils.isEmpty(bean.getDay()) ? bean.getDay() : "");

        // 动态设置宽度
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.ll_item_parent.getLayoutParams();
        // Integer division fits seven tabs per screen: a 1080 px width gives 154 px per tab. The
        // leftover 2 px are not used.
        params.width = DensityUtil.getScreenWidth(activity) / 7;
        holder.ll_item_parent.setLayoutParams(params);

        // A new listener is attached on each full bind; it holds the entry and position from that
        // bind.
        holder.ll_item_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLabelClickListener != null) {
                    onLabelClickListener.onClick(bean, p);
                }
            }
        });

    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position, @NonNull List<Object> payloads) {
        // No payload means a full rebind. An Integer UPDATE_STATE payload redraws only the
        // selection look, and any other payload leaves the row unchanged.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (payloads.get(0) instanceof Integer)
                switch ((int) payloads.get(0)) {
                    case UPDATE_STATE:
                        // 仅仅更新显示状态
                        if (list.get(position).getSelected() == 1) {
                            holder.tv_day.setTextColor(UiUtils.getColor(R.color.white));
                            holder.tv_day.setBackgroundResource(R.drawable.shape_oval_yellow);
                        } else {
                            if (list.get(position).getIstoday().equals("1")) {
                                holder.tv_day.setTextColor(UiUtils.getColor(R.color.white));
                            } else {
                                holder.tv_day.setTextColor(UiUtils.getColor(R.color.white));
                            }
                            holder.tv_day.setBackgroundResource(R.drawable.shape_oval_course_tab_day_nor);
                        }
                        break;
                }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Caches the two labels and the parent layout so binds don't look them up again.
     */
    final class LabelHolder extends RecyclerView.ViewHolder {

        private final TextView tv_week, tv_day;
        private final LinearLayout ll_item_parent;

        public LabelHolder(View itemView) {
            super(itemView);
            tv_week = itemView.findViewById(R.id.tv_week);
            tv_day = itemView.findViewById(R.id.tv_day);
            ll_item_parent = itemView.findViewById(R.id.ll_item_parent);
        }
    }

    /**
     * Can be replaced at any time, because click handlers read the field when clicked.
     */
    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    public interface OnLabelClickListener {
        /**
         * Receives the entity and the position captured at bind time.
         */
        void onClick(CourseDayEntity entity, int position);
    }


}
