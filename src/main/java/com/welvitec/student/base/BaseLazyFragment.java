/*
 * Defers a fragment's loading until it is both resumed and visible to the user. onResume and
 * setUserVisibleHint each check the other condition and meet in onVisible, which calls
 * loadDataStart on the first visit and resumeLoadData on each later one.
 */
package com.welvitec.student.base;

import androidx.viewbinding.ViewBinding;

/**
 * 懒加载 Fragment：第一次对用户可见时调用 loadDataStart()，之后每次重新可见调用 resumeLoadData()。
 * 也提供下拉刷新/上拉加载（RefreshPage）。
 */
public abstract class BaseLazyFragment<VB extends ViewBinding> extends BaseFragment<VB> implements RefreshPage {

    protected final String TAG = getClass().getSimpleName();
    /**
     * An instance field that is not saved in a Bundle, so a newly created instance starts again
     * with loadDataStart.
     */
    private boolean isFirstLoad = true;

    public abstract void resumeLoadData();

    public abstract void loadDataStart();

    @Override
    public void onResume() {
        super.onResume();
        // The visible hint is true by default, so outside a pager the fragment loads on its first
        // resume.
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onVisible();
        }
    }

    private void onVisible() {
        if (isFirstLoad) {
            isFirstLoad = false;
            loadDataStart();
        } else {
            resumeLoadData();
        }
    }
}
