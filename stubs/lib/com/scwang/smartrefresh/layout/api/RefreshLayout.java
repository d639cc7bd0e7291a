// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), a library no registry here
// serves: the layout as the refresh and load-more listeners receive it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void setEnableLoadMore(boolean enabled);

    void finishRefresh(int delayed);

    void finishLoadMore(int delayed);
}
