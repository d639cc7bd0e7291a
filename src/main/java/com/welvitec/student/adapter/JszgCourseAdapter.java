/*
 * Binds GetzsbBean course entries into the item_gome_course row by passing their fields to
 * HomeCourseAdapter.showCourse, so these rows look like the home course rows.
 */
package com.welvitec.student.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvitec.student.R;
import com.welvitec.student.bean.GetzsbBean;

import java.util.List;

/**
 * 教师资格证页课程列表（专升本页的 ZsbCourseAdapter 同此）。
 */
public class JszgCourseAdapter extends BaseQuickAdapter<GetzsbBean.DataBean.ListBean.CourselistBean, BaseViewHolder> {

    public JszgCourseAdapter(List<GetzsbBean.DataBean.ListBean.CourselistBean> data) {
        super(R.layout.item_gome_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetzsbBean.DataBean.ListBean.CourselistBean item) {
        // The cover goes in as is, while title and description are also concatenated, so a null
        // title shows the text "null" rather than an empty view.
        HomeCourseAdapter.showCourse(helper, item.getCover(), "" + item.getTitle(), "" + item.getDesc(),
                "" + item.getPrice(), "" + item.getPay_num());
    }
}
