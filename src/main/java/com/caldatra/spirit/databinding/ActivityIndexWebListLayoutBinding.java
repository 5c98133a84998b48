/*
 * Holds typed references to a tabbed screen for a subclass to fill: a colored constraint layout, a
 * sliding tab strip, a ViewPager2 and the binding of an included title layout. The constructor
 * forwards the component, root and observed-field count to ViewDataBinding and stores each
 * argument unchanged.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.base.widget.color.ColorConstraintLayout;
import com.caldatra.spirit.utils.SlidingTabLayout;

public abstract class ActivityIndexWebListLayoutBinding extends ViewDataBinding {
    /**
     * ActivityIndexWebListLayoutBindingImpl fills this from slot 0, the root view itself, so this
     * field also serves as the screen's root.
     */
    @NonNull
    public final ColorConstraintLayout constraintLayout;
    @NonNull
    public final SlidingTabLayout tabLayout;
    /**
     * Held as the included layout's binding object, so the title's own views are reached through
     * it.
     */
    @NonNull
    public final CommonTitleCollectLayoutBinding commonTitleBinding;
    @NonNull
    public final ViewPager2 viewPager;
    public ActivityIndexWebListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ColorConstraintLayout constraintLayout
        , SlidingTabLayout tabLayout
        , CommonTitleCollectLayoutBinding commonTitleBinding
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.tabLayout = tabLayout;
        this.commonTitleBinding = commonTitleBinding;
        this.viewPager = viewPager;
    }

}
