// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshLayout (the library
// is not served here): the members of the refresh layout that the app's list screens use.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Ends the running refresh after {@code delayed} milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the running load-more after {@code delayed} milliseconds; noMoreData closes it for good. */
    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);

    /** Starts a refresh as the pull-down gesture does; false when one is already running. */
    boolean autoRefresh();

    /** Starts a load-more as the pull-up gesture does; false when it is off, running or at the end. */
    boolean autoLoadMore();
}
