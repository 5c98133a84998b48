/*
 * Exposes the transcoding screen's TabLayout and ViewPager as final, non-null fields, which a
 * subclass sets once from the mapped layout.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout transcoding_activity_main: the tabs and the pager of the Base64 and MD5 pages.
 */
public abstract class TranscodingActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout transcodingTabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager transcodingViewPager;

    /**
     * Stores the tabs and then the pager, in the order the subclass passes them.
     */
    public TranscodingActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout transcodingTabLayout
        , androidx.viewpager.widget.ViewPager transcodingViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transcodingTabLayout = transcodingTabLayout;
        this.transcodingViewPager = transcodingViewPager;
    }
}
