/*
 * Holds final references to the tab strip and the pager for the avatar gallery, set once by the
 * constructor from views that the concrete subclass finds and passes up.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_avatar: the tab strip and the pages of the gallery.
 */
public abstract class ActivityAvatarBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Passes the component, the root and the count of observed local fields to ViewDataBinding,
     * then stores the two views.
     */
    public ActivityAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
