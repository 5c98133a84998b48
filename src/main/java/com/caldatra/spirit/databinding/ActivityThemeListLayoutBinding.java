/*
 * Holds typed references to the theme list screen's views: a background ConstraintLayout, a root
 * ConstraintLayout, a SlidingTabLayout, a ViewPager2 and the binding of an included title layout.
 * A subclass locates these views in the inflated tree and passes them to the constructor. The
 * constructor stores each one once in a final field, and ViewDataBinding keeps the rebind
 * bookkeeping.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.spirit.utils.SlidingTabLayout;

public abstract class ActivityThemeListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * This field holds a nested binding rather than a view, so the title's own views are reached
   * through it.
   */
  @NonNull
  public final CommonTitleCollectLayoutBinding titleBinding;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityThemeListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundLayout, ConstraintLayout rootLayout, SlidingTabLayout tabLayout,
      CommonTitleCollectLayoutBinding titleBinding, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.titleBinding = titleBinding;
    this.viewPager = viewPager;
  }
}
