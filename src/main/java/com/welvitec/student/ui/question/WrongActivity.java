/*
 * Hosts the wrong-question book as a tabbed pager. init sizes and fills the title bar like the
 * other question screens. It then creates ten WrongFragment pages and hands them with their tab
 * titles to ViewPagerAdapter. Finally it links the tab strip to the pager.
 */
package com.welvitec.student.ui.question;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.base.ViewPagerAdapter;
import com.welvitec.student.databinding.ActivityWrongBinding;
import com.welvitec.student.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class WrongActivity extends BaseActivity<ActivityWrongBinding> {

    private final List<Fragment> list = new ArrayList<>();
    private String[] titles;

    @Override
    public void init() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        params.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(params);
        setImmBar(true);
        binding.llTitle.tvTitleContent.setText("错题本");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titles = new String[10];
        // Fragments and titles are filled in the same loop, so index i of titles labels page i.
        // Every tab gets the same label.
        for (int i = 0; i < 10; i++) {
            WrongFragment wrongFragment = new WrongFragment();
            list.add(wrongFragment);
            titles[i] = "全部";
        }
        // Each WrongFragment sends its own request when created, so the offscreen limit bounds how
        // many load ahead of the visible page.
        binding.viewpager.setOffscreenPageLimit(1);
        binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list, titles));
        // The tab strip is linked only after the pager has its adapter, so it can read the page
        // titles.
        binding.tab.setViewPager(binding.viewpager);

    }
}
