/*
 * Holds typed references to a layout with a ConstraintLayout root, a LinearLayoutCompat tab strip,
 * three ColorTextViewBg tab labels and a NormalViewPager. The constructor hands the binding
 * component, root and field count to ViewDataBinding and stores each view, which the subclass
 * provides from its mapped view array.
 */
package com.caldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.viewpager.NormalViewPager;
import com.caldatra.base.widget.color.ColorTextViewBg;

public abstract class FragmentThirdLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayoutCompat tabLayout;

    @NonNull
    public final ColorTextViewBg type1;

    @NonNull
    public final ColorTextViewBg type2;

    @NonNull
    public final ColorTextViewBg type3;

    @NonNull
    public final NormalViewPager viewPager;

    /**
     * Views are stored in the order received, and none is null-checked here, so a wrong cast or
     * order in the subclass would surface only when the fields are used.
     */
    public FragmentThirdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, LinearLayoutCompat tabLayout, ColorTextViewBg type1,
            ColorTextViewBg type2, ColorTextViewBg type3, NormalViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
        this.viewPager = viewPager;
    }
}
