/*
 * Declares the views of a page layout with a tab row, two ColorTextViewBg views and a ViewPager as
 * final fields of a data-binding base class. The root ConstraintLayout is itself one of these
 * fields, so the concrete subclass passes it up rather than keeping its own copy. The constructor
 * forwards the first three arguments to ViewDataBinding and stores the rest.
 */
package com.caldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldatra.base.widget.color.ColorTextViewBg;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final ColorTextViewBg type1;

  @NonNull
  public final ColorTextViewBg type2;

  @NonNull
  public final ViewPager viewPager;

  public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayoutCompat tabLayout, ColorTextViewBg type1,
      ColorTextViewBg type2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.type1 = type1;
    this.type2 = type2;
    this.viewPager = viewPager;
  }
}
