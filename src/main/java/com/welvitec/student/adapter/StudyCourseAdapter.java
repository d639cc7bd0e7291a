/*
 * Lists the user's enrolled courses: cover image with rounded corners, title, description and
 * study progress. Progress is shown both as a bar and as a percentage label with one decimal
 * place.
 */
package com.welvitec.student.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sunfusheng.GlideImageView;
import com.welvitec.student.R;
import com.welvitec.student.bean.CourseBean;
import com.welvitec.student.utils.GlideUtils;

import java.util.List;

public class StudyCourseAdapter extends BaseQuickAdapter<CourseBean.DataBean.ListBean.CourselistBean, BaseViewHolder> {

    public StudyCourseAdapter(List<CourseBean.DataBean.ListBean.CourselistBean> mCourseList) {
        super(R.layout.item_study_course, mCourseList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.DataBean.ListBean.CourselistBean item) {

        GlideImageView iv_thumb = helper.getView(R.id.iv_thumb);
        // Loads the cover URL and falls back to the launcher icon.
        GlideUtils.showUrlNormal(getContext(),item.getCover(),iv_thumb,R.mipmap.ic_launcher);

        // 16-pixel corner radius; the clip call below is what applies it to the drawn image.
        iv_thumb.setOutlineProvider(new ViewOutlineProvider() {// 设置圆角
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);// 数值越大 角越大
            }
        });
        iv_thumb.setClipToOutline(true);//裁剪



        // String concatenation turns a null title or description into the text "null" instead of
        // failing.
        helper.setText(R.id.tv_title,""+item.getTitle());
        helper.setText(R.id.tv_desc,""+item.getDesc());

        ProgressBar pb_question_progress = helper.getView(R.id.pb_question_progress);

        // study_speed is read as a fraction and rounded to one decimal percent. For example,
        // "0.4567" becomes 456.7, which rounds to 457 and then gives 45.7. The bar gets 45 and the
        // label reads "45.7%". A null or non-numeric value makes parseDouble throw.
        double pro = Math.round(Double.parseDouble(item.getStudy_speed())*1000)/10.0;
           pb_question_progress.setProgress((int)pro);


        helper.setText(R.id.tv_jindu,pro+"%");

    }

}
