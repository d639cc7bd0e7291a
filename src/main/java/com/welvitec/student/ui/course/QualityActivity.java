/*
 * Shows the course categories as four swipeable tabs under a title bar with a back button, and
 * each tab is a QualityFragment for one category.
 */
package com.welvitec.student.ui.course;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.base.ViewPagerAdapter;
import com.welvitec.student.databinding.ActivityQualityBinding;
import com.welvitec.student.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class QualityActivity extends BaseActivity<ActivityQualityBinding> {

    private final List<Fragment> list = new ArrayList<>();
    private final String[] titles = new String[]{"专升本", "教师招聘", "教师资格","特岗教师"};

    @Override
    public void init() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        int screenheight = DensityUtil.getScreenWidth(mContext);
        layoutParams.height = (int) (screenheight*0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        setStatusBarDarkTheme(false);
        binding.llTitle.tvTitleContent.setText("精品课程");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //展示分类内容
        for (int i = 0; i < titles.length; i++) {
            // Category ids start at 1, so tab index 0 gets cid 1 and the last of the four tabs
            // gets cid 4.
            list.add(new QualityFragment(i+1));
            Log.d("QualityActivityES","cid:"+(i+1));
        }

        // A limit of titles.length-1 = 3 keeps all four pages within the retained range from any
        // position, so no page is torn down while swiping.
        binding.viewpager.setOffscreenPageLimit(titles.length-1);

        // list and titles line up by index, so each tab label sits over the fragment built for
        // that position.
        binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list,
                titles));
        binding.tab.setViewPager(binding.viewpager);
    }
}
