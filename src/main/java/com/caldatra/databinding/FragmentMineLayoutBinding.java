/*
 * Keeps the three ColorTextViewBg views and the NormalViewPager of its layout in final public
 * fields. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding first, then stores each view once; the pager field has the NormalViewPager type,
 * so callers use it without a cast.
 */
package com.caldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_mine_layout: the three tabs and the pager of MineFragment.
 */
public abstract class FragmentMineLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.caldatra.base.widget.color.ColorTextViewBg type1;

    @NonNull
    public final com.caldatra.base.widget.color.ColorTextViewBg type2;

    @NonNull
    public final com.caldatra.base.widget.color.ColorTextViewBg type3;

    @NonNull
    public final com.caldatra.base.viewpager.NormalViewPager viewPager;

    /**
     * Views arrive in the order of their slots in the subclass's bindings array.
     */
    public FragmentMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.caldatra.base.widget.color.ColorTextViewBg type1,
            com.caldatra.base.widget.color.ColorTextViewBg type2,
            com.caldatra.base.widget.color.ColorTextViewBg type3,
            com.caldatra.base.viewpager.NormalViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
        this.viewPager = viewPager;
    }
}
