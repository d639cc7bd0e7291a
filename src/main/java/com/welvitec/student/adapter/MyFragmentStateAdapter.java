/*
 * Pages a list of Fragment instances in a ViewPager, returning the instance at each position and
 * using the list size as the page count.
 */
package com.welvitec.student.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器（首页四个 tab、做题页每题一个 Fragment）。
 */
public class MyFragmentStateAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;

    public MyFragmentStateAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, not copied, so later changes to it reach this adapter,
        // but the pager only sees them after notifyDataSetChanged.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position must run from 0 to getCount() - 1; anything else makes the list throw
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
