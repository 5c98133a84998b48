/*
 * Exposes the avatar detail screen's refresh container, its list and the binding object of the
 * included black title bar as final fields. The constructor sets them once from parts that a
 * subclass supplies.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.databinding.CommonTitleBlackLayoutBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of the layout activity_avatar_detail: the refresh layout, the avatar list and the
 * included black title bar.
 */
public abstract class ActivityAvatarDetailBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CommonTitleBlackLayoutBinding commonTitle;

    /**
     * Hands the component, the root and the observed-field count to ViewDataBinding, then stores
     * the three parts in parameter order.
     */
    public ActivityAvatarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
        CommonTitleBlackLayoutBinding commonTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.commonTitle = commonTitle;
    }
}
