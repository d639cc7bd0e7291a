/*
 * Sets up a favourites screen: the title bar is sized and labelled, then a tabbed view pager gets
 * ten pages of the same list fragment, each with the same tab title. The back button in the title
 * bar closes the screen.
 */
package com.welvitec.student.ui.question;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.base.ViewPagerAdapter;
import com.welvitec.student.databinding.ActivityCollectionBinding;
import com.welvitec.student.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity<ActivityCollectionBinding> {
    private final List<Fragment> list = new ArrayList<>();
    private String[] titles;
    @Override
    public void init() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The title height is a quarter of the screen width, so a 1080 px wide screen gives a 270
        // px title.
        layoutParams.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);
        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("收藏");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The pages and titles are filled in the same loop, so index i in list always has
        // titles[i] as its label.
        titles = new String[10];
        for (int i = 0;i < 10;i++){
            list.add(new CollectionFragment());
            titles[i] = "全部";
        }

        // Keeps one page on each side of the current one in memory.
        binding.viewpager.setOffscreenPageLimit(1);
        binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list,titles));
        binding.tab.setViewPager(binding.viewpager);

    }
}
