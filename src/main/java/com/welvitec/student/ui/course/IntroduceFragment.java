/*
 * Lists a course's teachers in a vertical RecyclerView, each with a circular avatar and a
 * nickname. The one-argument constructor stores the course bean as a JSON string argument.
 * onCreateFragment parses it back and builds the adapter over its teacher list.
 */
package com.welvitec.student.ui.course;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvitec.student.R;
import com.welvitec.student.base.BaseFragment;
import com.welvitec.student.bean.CourseDetailBean;
import com.welvitec.student.databinding.FragmentIntroduceBinding;
import com.welvitec.student.utils.GlideUtils;

import java.util.List;

public class IntroduceFragment extends BaseFragment<FragmentIntroduceBinding> {
    private CourseDetailBean bean;

    public IntroduceFragment() {
    }

    public IntroduceFragment(CourseDetailBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("bean", JSON.toJSONString(bean));
        setArguments(bundle);
    }


    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        bean = JSON.parseObject(getArguments().getString("bean"), CourseDetailBean.class);
        // With no data, or a missing or empty teacher list, no layout manager or adapter is set,
        // so the list stays empty.
        if (bean.getData()==null||bean.getData().getTeacherlist()==null||bean.getData().getTeacherlist().size()<=0){
            return;
        }
        binding.recycleIntroduce.setLayoutManager(new LinearLayoutManager(mContext));
        IntroduceAdapter adapter = new IntroduceAdapter(R.layout.item_courde_introduce,bean.getData().getTeacherlist());
        binding.recycleIntroduce.setAdapter(adapter);
        adapter.notifyDataSetChanged();


    }

    /**
     * An inner class, so convert can reach the fragment's mContext for image loading.
     */
    class IntroduceAdapter extends BaseQuickAdapter<CourseDetailBean.DataBean.TeacherlistBean, BaseViewHolder>{


        public IntroduceAdapter(int layoutResId, List<CourseDetailBean.DataBean.TeacherlistBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CourseDetailBean.DataBean.TeacherlistBean item) {

            ImageView ivAvatar = helper.getView(R.id.iv_avatar);
            TextView tvNickname = helper.getView(R.id.tv_nickname);

            // Avatars are cropped to a circle, with the default avatar image as the placeholder
            // resource.
            GlideUtils.showUrlCircle(IntroduceFragment.this.mContext, item.getAvatar(),ivAvatar,R.mipmap.default_avatar);
            tvNickname.setText(""+item.getNickname());

        }
    }
}
