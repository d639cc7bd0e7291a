/*
 * Shows exchange records in a vertical RecyclerView, filled here with five empty placeholder
 * strings. init sizes and sets the title bar, attaches a LinearLayoutManager and an
 * ExchangeAdapter over stringList, then adds the rows and notifies the adapter. For each bound row
 * the adapter gives the iv_picture image rounded corners by clipping it to a rounded-rectangle
 * outline; the item string itself is not used.
 */
package com.welvitec.student.ui.mine;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.base.BaseRecyclerAdapter;
import com.welvitec.student.base.CommonViewHolder;
import com.welvitec.student.databinding.ActivityExchangeBinding;
import com.welvitec.student.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换记录
 *
 */
public class ExchangeActivity extends BaseActivity<ActivityExchangeBinding> {
    private final List<String> stringList = new ArrayList<>();

    @Override
    public void init() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                binding.llTitle.tvTitleContent.getLayoutParams();
        params.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(params);
        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("兑换记录");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.recycleExchange.setLayoutManager(new LinearLayoutManager(mContext));
        ExchangeAdapter adapter = new ExchangeAdapter(mContext, stringList, R.layout.item_recycle_exchange);
        binding.recycleExchange.setAdapter(adapter);
        // The rows are added after setAdapter, so the notifyDataSetChanged call below is needed
        // for the list to show these five rows.
        for (int i = 0; i < 5; i++) {
            stringList.add("");
        }
        adapter.notifyDataSetChanged();
    }

    class ExchangeAdapter extends BaseRecyclerAdapter<String> {
        public ExchangeAdapter(Context context, List<String> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        protected void bindData(CommonViewHolder holder, String item, int position) {
            // A new outline provider is attached on every bind, including when a recycled holder
            // is rebound, so each shown image gets the rounded shape whatever its earlier state.
            GlideImageView imageView = (GlideImageView) holder.getView(R.id.iv_picture);
            imageView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline covers the view's full current width and height with a 16 px
                    // corner radius, so a 200 by 150 px image gets a 200 by 150 rounded rectangle.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
                }
            });
            // Without clipping to the outline, the outline would only shape shadows and the image
            // corners would stay square.
            imageView.setClipToOutline(true);
        }
    }
}
