/*
 * Builds the bottom web view binding from an inflated root. mapBindings walks the tree with the
 * include table and id map and fills a four-slot array, whose slots are cast into the superclass
 * fields. The included title binding is the only observed child: bit 0x1 marks a title change and
 * bit 0x2 a full invalidation. executeBindings clears both bits and rebinds the title. The layout
 * declares no variables.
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

public class ActivityBottomWebviewBindingImpl extends ActivityBottomWebviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // Four slots: 0 is the root, 1 the included title, 2 the progress bar and 3 the web view; the
    // title include sits under the root at index 0.
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    includedLayouts.setIncludes(0, 
        new String[] {"common_title_black_layout"},
        new int[] {1},
        new int[] {com.caldatra.base.R.layout.common_title_black_layout});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.caldatra.base.R.id.progress_webView, 2);
    viewIdMap.put(com.caldatra.base.R.id.common_web_view, 3);
  }
  /**
   * All bits set, so a fresh binding reports pending work until its first executeBindings.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityBottomWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }
  public ActivityBottomWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves observed field id 0, which onFieldChange routes to the
    // title binding.
    super(bindingComponent, root, 1
        , (com.caldatra.base.widget.BottomWebView) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        , (com.caldatra.base.databinding.CommonTitleBlackLayoutBinding) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding as the container of the included title binding.
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier bits with the full-invalidate bit, and invalidates the title too
        // so both rebind on the next pass.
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
    // Pending work in the included title also counts as pending here.
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so any id and value are accepted, ignored, and reported as set.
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
        return onChangeTitleLayout((com.caldatra.base.databinding.CommonTitleBlackLayoutBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTitleLayout(CommonTitleBlackLayoutBinding TitleLayout, int fieldId) {
    // Only a whole-object change of the title sets bit 0x1; any narrower field id is reported as
    // not handled.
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
    // Flags are cleared first, then the title binding runs its own pending bindings.
    executeBindingsOn(titleLayout);
  }
}
