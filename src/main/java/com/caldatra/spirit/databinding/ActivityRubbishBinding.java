/*
 * Declares the rubbish screen's view fields, each a non-null final reference set once in the
 * constructor so callers reach views without lookups. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores the views it was given by
 * position.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityRubbishBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout;

  @NonNull
  public final android.widget.TextView textView;

  @NonNull
  public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  /**
   * Arguments are matched by position, not by name, so a reordered call compiles whenever the
   * types happen to line up. ActivityRubbishBindingImpl passes collapsingToolbar last, from slot
   * 1, the same view that hosts the included commonTitle.
   */
  public ActivityRubbishBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   com.google.android.material.appbar.AppBarLayout appBar,
                                   com.google.android.material.card.MaterialCardView cardView,
                                   com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab,
                                   com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
                                   com.google.android.material.textfield.TextInputEditText inputEditText,
                                   com.google.android.material.textfield.TextInputLayout inputLayout,
                                   android.widget.TextView textView,
                                   com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle,
                                   com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar) {
    // The superclass must be set up first, since Java requires it before any final field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.cardView = cardView;
    this.fab = fab;
    this.refreshLayout = refreshLayout;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.textView = textView;
    this.commonTitle = commonTitle;
    this.collapsingToolbar = collapsingToolbar;
  }
}
