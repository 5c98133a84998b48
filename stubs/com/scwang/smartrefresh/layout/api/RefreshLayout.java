package com.scwang.smartrefresh.layout.api;

/** Stand-in for SmartRefreshLayout 1.x's layout interface, the type its listeners receive. */
public interface RefreshLayout {

    RefreshLayout finishLoadMore(boolean success);
}
