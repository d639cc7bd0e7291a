/*
 * Connects a SmartRefreshLayout's pull-down and pull-up gestures to downOnRefresh and loadMore,
 * which do nothing until a page overrides them.
 */
package com.welvitec.student.base;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * BaseActivity 与 BaseLazyFragment 共用的下拉刷新/上拉加载：页面重写 downOnRefresh()/loadMore() 去请求数据，
 * 刷新动画在这里结束，页面不用自己调用 finishRefresh/finishLoadMore。
 */
public interface RefreshPage {

    default void initRefreshLayout(final SmartRefreshLayout refreshLayout, boolean isLoadMore) {
        // With isLoadMore false the pull-up gesture is turned off, so loadMore never fires.
        refreshLayout.setEnableLoadMore(isLoadMore);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // finishRefresh(1000) ends the animation 1000 ms after the pull, whether or not
                // the request has returned. It is scheduled before the callback, so the animation
                // still ends if downOnRefresh throws.
                refreshLayout.finishRefresh(1000);
                downOnRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Uses the same 1000 ms timed finish for the footer, independent of when new data
                // arrives.
                refreshLayout.finishLoadMore(1000);
                loadMore();
            }
        });
    }

    //下拉刷新
    default void downOnRefresh() {
    }

    //上拉加载更多
    default void loadMore() {
    }
}
