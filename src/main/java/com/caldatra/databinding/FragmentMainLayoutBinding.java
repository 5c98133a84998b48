/*
 * Holds four views of its layout in final public fields: three ColorTextViewBg views named type1
 * to type3 and a ViewPager. The constructor forwards the binding component, root and field count
 * to ViewDataBinding and stores each view once, so the fields never change after construction.
 */
package com.caldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_main_layout.
 */
public abstract class FragmentMainLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.caldatra.base.widget.color.ColorTextViewBg type1;

    @NonNull
    public final com.caldatra.base.widget.color.ColorTextViewBg type2;

    @NonNull
    public final com.caldatra.base.widget.color.ColorTextViewBg type3;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Parameters follow the order in which the subclass reads the views from its bindings array.
     */
    public FragmentMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.caldatra.base.widget.color.ColorTextViewBg type1,
            com.caldatra.base.widget.color.ColorTextViewBg type2,
            com.caldatra.base.widget.color.ColorTextViewBg type3,
            androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
        this.viewPager = viewPager;
    }
}
