/*
 * Builds the resource download screen: it sizes and fills the shared title bar, then hosts three
 * fragments in a swipeable pager that is linked to a tab strip. The right-hand title action opens
 * MyInformationActivity, and the back area closes this activity.
 */
package com.welvitec.student.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.welvitec.student.R;
import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.base.ViewPagerAdapter;
import com.welvitec.student.databinding.ActivityDataDownloadBinding;
import com.welvitec.student.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class DataDownloadActivity extends BaseActivity<ActivityDataDownloadBinding> {
    /**
     * Tab labels, one per fragment added in init; by position they line up with NewestFragment,
     * HotFragment and PackFragment.
     */
    private final String[] titles = new String[]{"最新", "最热", "资源包"};

    @Override
    public void init() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        // The height is a quarter of the width DensityUtil reports, truncated to int; a width of
        // 1080 gives 270.
        layoutParams.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(layoutParams);

        setStatusBarDarkTheme(false);
        binding.llTitle.tvTitleContent.setText("资料下载");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setText("我的资料");
        binding.llTitle.tvTitleRight.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext,MyInformationActivity.class));
            }
        });
        binding.llTitle.tvTitleRight.setTextColor(getResources().getColor(R.color.color_primary));
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        List<Fragment> list = new ArrayList<>();
        list.add(new NewestFragment());
        list.add(new HotFragment());
        list.add(new PackFragment());
        binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), list, titles));
        binding.tab.setViewPager(binding.viewpager);
        // With three pages, a limit of 2 keeps every other page on either side of the current one,
        // so all three stay attached whichever tab is showing.
        binding.viewpager.setOffscreenPageLimit(2);
    }


}
