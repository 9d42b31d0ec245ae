// Stands in for jwenfeng pull-to-refresh (com.jwenfeng.library.pulltorefresh.BaseRefreshListener): told
// when the user pulls a PullToRefreshLayout down (refresh) or up (load more).
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
