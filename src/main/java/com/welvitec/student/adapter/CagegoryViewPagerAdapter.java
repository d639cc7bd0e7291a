/*
 * Pages a ViewPager through a fixed list of prebuilt views, adding each page's view to the
 * container when it is created and removing it when it is destroyed; the view itself serves as the
 * page key.
 */
package com.welvitec.student.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CagegoryViewPagerAdapter extends PagerAdapter {
    private final List<View> mViewList;

    public CagegoryViewPagerAdapter(List<View> mViewList) {
        this.mViewList = mViewList;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same list entry that instantiateItem added, so position must still index
        // that view.
        container.removeView(mViewList.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        //在PagerAdapter中，viewpager是一个容器（container）；在adapter中需要将视图添加到容器中，否则将不显示视图
        container.addView(mViewList.get(position));
        // The view doubles as the key object that isViewFromObject compares against.
        return mViewList.get(position);
    }

    @Override
    public int getCount() {
        //没有加判断mViewList是否为空，则报空异常
        if (mViewList == null) {
            return 0;
        }
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity check works because the key returned for each page is that page's own view.
        return view == object;
    }
}
