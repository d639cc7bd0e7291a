/*
 * Shows the practice history screen as a tabbed pager of ten RecordFragment pages, all titled 全部,
 * under a title bar sized to a quarter of the screen width.
 */
package com.welvitec.student.ui.question;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welvitec.student.base.BaseActivity;
import com.welvitec.student.base.ViewPagerAdapter;
import com.welvitec.student.databinding.ActivityRecordBinding;
import com.welvitec.student.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseActivity<ActivityRecordBinding> {
    /**
     * The pages handed to ViewPagerAdapter. Index i pairs with titles[i].
     */
    private final List<Fragment> list = new ArrayList<>();

    private String[] titles;
    @Override
    public void init() {

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) binding.llTitle.tvTitleContent.getLayoutParams();
        titleParams.height = (int) (DensityUtil.getScreenWidth(mContext) * 0.25);
        binding.llTitle.tvTitleContent.setLayoutParams(titleParams);

        setImmBar(true);

        binding.llTitle.tvTitleContent.setText("做题记录");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The title array and the fragment list must both hold ten entries so that every page has
        // a tab label.
        titles=new String[10];
        for (int i = 0; i < 10; i++) {
            list.add(new RecordFragment());
            titles[i]="全部";
        }
        // Keeps one page on each side of the current page alive.
        binding.viewpager.setOffscreenPageLimit(1);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), list, titles);
        binding.viewpager.setAdapter(adapter);
        // The tab strip is bound after the adapter is set, so it can read the pages and titles
        // from it.
        binding.tab.setViewPager(binding.viewpager);

    }
}
