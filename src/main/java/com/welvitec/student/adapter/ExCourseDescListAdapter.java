/*
 * Feeds an ExpandableListView from the list given to the constructor: each chapter is a group and
 * its sections are that group's children. A group row shows the chapter name and an up or down
 * arrow depending on whether it is expanded. A child row shows the trimmed section title. Tapping
 * a child row starts CoursePlayActivity with the section id and the islive value when the purchase
 * flag is 1. For any other flag value it shows a toast asking the user to buy the course.
 */
package com.welvitec.student.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitec.student.R;
import com.welvitec.student.bean.CourseVideoListBean;
import com.welvitec.student.ui.course.CoursePlayActivity;

import java.util.List;

/**
 * 课程详情列表
 * 自定义Adapter实现二级列表
 */
public class ExCourseDescListAdapter extends BaseExpandableListAdapter {
    /**
     * Chapters in display order. Each DataBean's getSectionlist() supplies that group's children,
     * so a null section list throws in getChildrenCount or getChild.
     */
    private final List<CourseVideoListBean.DataBean> course_list;
    private final Context mContext;
    private final int islive;
    /**
     * Compared only against 1; every other value, 0 included, stops playback and shows the
     * purchase toast instead.
     */
    private final int mIsbuy;   //1 已购买

    /**
     * Replaces any earlier callback; passing null clears it.
     */
    public void setAuditionClick(auditionClick auditionClick) {
        mAuditionClick = auditionClick;
    }

    private auditionClick mAuditionClick;

    //定义试听回调接口
    public interface auditionClick {
        /**
         * Receives the chapter (group) and section (child) positions of the row involved.
         */
        void onAuditionClick(int groupPosition, int childPosition);
    }

    public ExCourseDescListAdapter(Context mContext, List<CourseVideoListBean.DataBean> courses, int islive, int isbuy) {
        this.course_list = courses;
        this.mContext = mContext;
        this.islive = islive;
        this.mIsbuy = isbuy;
    }

    @Override
    public int getGroupCount() {
        return course_list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return course_list.get(groupPosition).getSectionlist().size();
    }

    @Override
    public CourseVideoListBean.DataBean getGroup(int groupPosition) {
        return course_list.get(groupPosition);
    }

    @Override
    public CourseVideoListBean.DataBean.SectionlistBean getChild(int groupPosition, int childPosition) {
        return course_list.get(groupPosition).getSectionlist().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, and child ids repeat across groups (the first section of every
        // chapter is 0), so stable ids are reported as unavailable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is ignored and a new group view is inflated on every call, so the arrow and
        // title are always set on a fresh view.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group_course, null);
        TextView group_title = convertView.findViewById(R.id.tv_name);
        ImageView iv_jiant = convertView.findViewById(R.id.iv_jiant);
        if (isExpanded) {
            //展开
            iv_jiant.setImageResource(R.mipmap.cehua_arrow_small_up);
        } else {
            iv_jiant.setImageResource(R.mipmap.cehua_arrow_small_down);
        }
        group_title.setText(getGroup(groupPosition).getChaptername());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child rows reuse convertView through the tagged ViewHolder, so each field set below has
        // to be set on every bind to avoid keeping an earlier row's state.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_catalog_content, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CourseVideoListBean.DataBean.SectionlistBean child = getChild(groupPosition, childPosition);
        // trim() removes surrounding whitespace; a null title would throw here.
        holder.content_title.setText(child.getTitle().trim());

        // The download-type icon is hidden on every child row.
        holder.tv_downType.setVisibility(View.GONE);

        // The click is handled on ll_parent directly, because isChildSelectable returns false and
        // so the list's own child-click path is not used.
        holder.ll_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsbuy == 1) {
                    //跳转播放
                    Intent intent = new Intent(mContext, CoursePlayActivity.class);
                    // The section id and islive are passed as strings by joining them to an empty
                    // string, e.g. id 42 becomes "42".
                    intent.putExtra("sesectionid", "" + getChild(groupPosition, childPosition).getId());
                    intent.putExtra("islive", "" + islive);
                    mContext.startActivity(intent);

                } else {
                    Toast.makeText(mContext, "请购买课程", Toast.LENGTH_SHORT).show();
                }

            }
        });


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    private class ViewHolder {
        public View rootView;
        public TextView content_title;
        public TextView tv_time;
        public LinearLayout course_item_ly;
        public ImageView tv_downType;
        public LinearLayout ll_parent;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.content_title = (TextView) rootView.findViewById(R.id.content_title);
            this.tv_time = (TextView) rootView.findViewById(R.id.tv_time);
            this.course_item_ly = (LinearLayout) rootView.findViewById(R.id.course_item_ly);
            this.tv_downType = (ImageView) rootView.findViewById(R.id.tv_downType);
            this.ll_parent = (LinearLayout) rootView.findViewById(R.id.ll_parent);
        }

    }
}
