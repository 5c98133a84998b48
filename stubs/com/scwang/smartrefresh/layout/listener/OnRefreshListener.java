package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stand-in for SmartRefreshLayout 1.x's refresh listener: the content was pulled down at its top. */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
