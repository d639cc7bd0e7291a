/*
 * Shows the points-exchange list. init sets up the title bar, whose right-hand text opens
 * ExchangeActivity and whose back button closes the screen. It then attaches PointsmallAdapter to
 * a vertical RecyclerView and fills the shared list with five empty strings. Each row gets a
 * rounded thumbnail and a button that opens ConfirmationActivity. No data is loaded from the
 * network, so the rows differ only by position.
 */
package com.welvitec.student.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.base.BaseRecyclerAdapter;
import com.welvitec.student.base.CommonViewHolder;
import com.welvitec.student.databinding.ActivityPointsmallBinding;
import com.welvitec.student.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城
 */
public class PointsmallActivity extends BaseActivity<ActivityPointsmallBinding> {


    /**
     * Holds the same instance that is passed to the adapter; the five placeholder strings are its
     * only contents.
     */
    private final List<String> stringList = new ArrayList<>();

    @Override
    public void init() {

        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        params.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(params);

        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("积分兑换");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.llTitle.tvTitleRight.setText("兑换记录");
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setTextColor(getResources().getColor(R.color.color_primary));
        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, ExchangeActivity.class));
            }
        });


        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.recycPointsmall.setLayoutManager(new LinearLayoutManager(mContext));
        PointsmallAdapter adapter = new PointsmallAdapter(mContext, stringList, R.layout.item_mine_pointsmall);
        binding.recycPointsmall.setAdapter(adapter);

        // Five rows are added after the adapter is set, so notifyDataSetChanged is needed for them
        // to appear.
        for (int i = 0; i < 5; i++) {

            stringList.add("");
        }
        adapter.notifyDataSetChanged();

    }


    /**
     * bindData never reads item or position, so every row is bound the same way.
     */
    class PointsmallAdapter extends BaseRecyclerAdapter<String> {

        public PointsmallAdapter(Context context, List<String> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        protected void bindData(CommonViewHolder holder, String item, int position) {
            GlideImageView imageView = (GlideImageView) holder.getView(R.id.iv_thumb);
            // A new outline provider is created on each bind. The radius of 16 is in pixels, so
            // the visible rounding varies with screen density.
            ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    //setRoundRect为设置view圆角的核心方法，
                    // 参数五是radius，这个属性就是圆角的幅度，会根据这个数值变角的圆角幅度。
                    //getWidth为系统方法，直接获得这个View的宽高
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
                }
            };
            // Rounding takes effect only together with setClipToOutline(true); the outline alone
            // does not clip the image.
            imageView.setOutlineProvider(viewOutlineProvider);
            //设置是否裁剪
            imageView.setClipToOutline(true);


            TextView textView = (TextView) holder.getView(R.id.tv_lijiduihuan);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // No row data is passed along, so ConfirmationActivity opens the same way from
                    // every row.
                    startActivity(new Intent(mContext, ConfirmationActivity.class));

                }
            });
        }
    }

}
