/*
 * Exposes the screen layout's LinearLayout root as a non-null final field, set once after
 * ViewDataBinding receives the component, root and field count.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityScreenBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout root;

  public ActivityScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
