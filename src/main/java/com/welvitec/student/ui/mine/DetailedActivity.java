/*
 * Shows a list of detail records in a vertical RecyclerView, filled here with five empty
 * placeholder strings. init sizes and sets the title, attaches a LinearLayoutManager and a
 * DetailedAdapter built over stringList, then adds the rows and notifies the adapter.
 * DetailedAdapter binds nothing per row, so each row shows item_mine_detailed as that layout
 * declares it.
 */
package com.welvitec.student.ui.mine;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.base.BaseRecyclerAdapter;
import com.welvitec.student.base.CommonViewHolder;
import com.welvitec.student.databinding.ActivityDetailedBinding;
import com.welvitec.student.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 明细记录
 *
 */
public class DetailedActivity extends BaseActivity<ActivityDetailedBinding> {
    /**
     * Row source given to the adapter: one entry per list row, whose text is not read anywhere in
     * this class.
     */
    private final List<String> stringList = new ArrayList<>();

    @Override
    public void init() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                binding.llTitle.tvTitleContent.getLayoutParams();
        params.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(params);
        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("明细");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.recycleDetailed.setLayoutManager(new LinearLayoutManager(mContext));
        DetailedAdapter adapter = new DetailedAdapter(mContext, stringList, R.layout.item_mine_detailed);
        binding.recycleDetailed.setAdapter(adapter);
        // The rows are added after setAdapter, so the notifyDataSetChanged call below is what
        // makes the RecyclerView pick up these five entries.
        for (int i = 0; i < 5; i++) {
            stringList.add("");
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Inner adapter for item_mine_detailed rows; bindData receives each String item and its
     * position but leaves the row views as inflated.
     */
    class DetailedAdapter extends BaseRecyclerAdapter<String> {
        public DetailedAdapter(Context context, List<String> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        protected void bindData(CommonViewHolder holder, String item, int position) {
        }
    }
}
