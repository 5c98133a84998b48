/*
 * Builds the common web view binding from an inflated root. mapBindings uses the include table and
 * id map to fill a four-slot array, and the constructor casts those slots into the superclass
 * fields. The included title binding is the only observed child. Its whole-object changes set bit
 * 0x1 and a full invalidation sets bit 0x2. executeBindings clears the flags and rebinds just the
 * title.
 */
package com.caldatra.base.databinding;

import binding.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityCommonWebviewBindingImpl extends ActivityCommonWebviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // Four slots: 0 root, 1 included title, 2 progress bar, 3 web view; the title include hangs
    // off the root at index 0.
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    includedLayouts.setIncludes(0, 
        new String[] {"common_title_collect_layout"},
        new int[] {1},
        new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.caldatra.base.R.id.progress_webView, 2);
    viewIdMap.put(com.caldatra.base.R.id.webview, 3);
  }
  /**
   * Starts with every bit set so the new binding counts as pending until executeBindings first
   * runs.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityCommonWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }
  public ActivityCommonWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers here must match the include table and id map above, or the casts pick the wrong
    // views.
    super(bindingComponent, root, 1
        , (android.widget.ProgressBar) bindings[2]
        , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
        , (com.caldatra.base.widget.greenWebView.MyWebView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the container of the included title binding.
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces earlier bits with the full-invalidate bit and also invalidates the title so
        // both rebind together.
        mDirtyFlags = 0x2L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included title's own pending work makes this binding pending too.
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is accepted and silently dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLayout((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTitleLayout(CommonTitleCollectLayoutBinding TitleLayout, int fieldId) {
    // Only a whole-object change of the title marks this binding dirty; other field ids return
    // false.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Clears flags before delegating to the title binding's pending work.
    executeBindingsOn(titleLayout);
  }
}
