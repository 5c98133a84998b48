/*
 * Gives callers direct, non-null references to the search screen's header controls, results list
 * and outer layout. Each is stored once by the constructor after ViewDataBinding is set up.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivitySearchLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.caldatra.base.widget.color.ColorImageView backButton;

  @NonNull
  public final com.caldatra.base.widget.color.ColorConstraintLayout contentLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.caldatra.base.widget.color.ColorTextViewBg rightButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout statusBar;

  @NonNull
  public final android.widget.TextView titleButton;

  @NonNull
  public final com.caldatra.base.widget.CallbackEditText titleView;

  /**
   * Arguments are positional. contentLayout receives slot 0, the layout's root view, from
   * ActivitySearchLayoutBindingImpl rather than a view found by id.
   */
  public ActivitySearchLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.caldatra.base.widget.color.ColorImageView backButton,
      com.caldatra.base.widget.color.ColorConstraintLayout contentLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.caldatra.base.widget.color.ColorTextViewBg rightButton,
      androidx.constraintlayout.widget.ConstraintLayout statusBar, android.widget.TextView titleButton,
      com.caldatra.base.widget.CallbackEditText titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.rightButton = rightButton;
    this.statusBar = statusBar;
    this.titleButton = titleButton;
    this.titleView = titleView;
  }
}
