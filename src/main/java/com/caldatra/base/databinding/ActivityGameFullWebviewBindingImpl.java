/*
 * Builds the full-screen game web view binding by mapping the inflated root into a seven-slot
 * array through the id map and casting each slot into its field. Nothing is observed and no
 * expressions exist. The dirty flag only records that a rebind was asked for, and executeBindings
 * just clears it.
 */
package com.caldatra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityGameFullWebviewBindingImpl extends ActivityGameFullWebviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // No included layouts, so views are located only through the id map.
    includedLayouts = null;
    // Slot numbers: 1 progress bar, 2 web view, 3 status bar, 4 back button, 5 title, 6 right
    // button; slot 0 is the root, giving seven slots in all.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.caldatra.base.R.id.progress_webView, 1);
    viewIdMap.put(com.caldatra.base.R.id.common_web_view, 2);
    viewIdMap.put(com.caldatra.base.R.id.status_bar, 3);
    viewIdMap.put(com.caldatra.base.R.id.back_btn, 4);
    viewIdMap.put(com.caldatra.base.R.id.title_tv, 5);
    viewIdMap.put(com.caldatra.base.R.id.right_btn, 6);
  }
  /**
   * Starts with every bit set so the binding reports pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityGameFullWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }
  public ActivityGameFullWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observed fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (android.webkit.WebView) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.Button) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks a full rebind; there are no child bindings to invalidate as well.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so any id is accepted and ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, since the layout has no binding expressions to evaluate.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
