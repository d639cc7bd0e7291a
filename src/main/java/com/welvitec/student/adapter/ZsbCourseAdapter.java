/*
 * Reuses JszgCourseAdapter unchanged, so its rows use the same layout and the same binding.
 */
package com.welvitec.student.adapter;

import com.welvitec.student.bean.GetzsbBean;

import java.util.List;

/**
 * 专升本页课程列表，与教师资格证页相同。
 */
public class ZsbCourseAdapter extends JszgCourseAdapter {

    public ZsbCourseAdapter(List<GetzsbBean.DataBean.ListBean.CourselistBean> data) {
        super(data);
    }
}
