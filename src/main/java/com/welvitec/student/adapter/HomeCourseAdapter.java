/*
 * Binds home course cards into the item_gome_course row. convert reads one TopcourseBean, turns
 * price and pay count into text, and passes all five values to showCourse. JszgCourseAdapter in
 * this package calls the same helper, so both lists draw rows the same way.
 */
package com.welvitec.student.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;
import com.welvitec.student.bean.TopcourseBean;
import com.welvitec.student.utils.GlideUtils;

import java.util.List;

/**
 * 首页推荐课程：封面、标题、简介、价格、购买人数。
 */
public class HomeCourseAdapter extends BaseQuickAdapter<TopcourseBean, BaseViewHolder> {

    public HomeCourseAdapter(List<TopcourseBean> data) {
        // Every row of this adapter uses the single item_gome_course layout, which showCourse
        // fills.
        super(R.layout.item_gome_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopcourseBean item) {
        // The "" + concatenation turns each value into its text form, so a price of 99 shows as
        // "99" and a null value would show as the text "null".
        showCourse(helper, item.getCover(), item.getTitle(), item.getDesc(), "" + item.getPrice(), "" + item.getPay_num());
    }

    /**
     * 填充 item_gome_course 的一行；JszgCourseAdapter 共用。
     */
    static void showCourse(BaseViewHolder helper, String cover, String title, String desc, String price, String payNum) {
        GlideImageView iv_thumb = helper.getView(R.id.iv_thumb);
        // The launcher icon resource is handed to GlideUtils together with the cover URL and the
        // target view.
        GlideUtils.showCornerdp5(iv_thumb.getContext(), cover, iv_thumb, R.mipmap.ic_launcher);
        // The provider reads the view's width and height each time the outline is requested, so
        // the corners keep a radius of 16 pixels as the thumbnail resizes.
        iv_thumb.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        // Without clipping, the outline would only shape the shadow, and the image would still
        // draw square corners.
        iv_thumb.setClipToOutline(true);
        ((TextView) helper.getView(R.id.tv_title)).setText(title);
        ((TextView) helper.getView(R.id.tv_desc)).setText(desc);
        ((TextView) helper.getView(R.id.tv_price)).setText(price);
        ((TextView) helper.getView(R.id.tv_paynum)).setText(payNum);
    }
}
