/*
 * Pager adapter over a list of fragments plus a parallel array of titles; one position indexes
 * both.
 */
package com.welvitec.student.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Fragment 页面 + 标题（供 SlidingTabLayout 显示）。
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;
    private final String[] titles;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        // titles must have at least fragments.size() entries, or getPageTitle throws
        // ArrayIndexOutOfBoundsException for the positions that have none.
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The list is held by reference; the pager only sees changes to it after
        // notifyDataSetChanged.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
