/*
 * Concrete binding for a layout whose root ConstraintLayout holds one RecyclerView with id
 * recycleView, found as slot 1 of a two-slot array. There are no variables, includes or observed
 * fields. The binding therefore only tracks whether a rebind is pending through dirtyFlags, and
 * executeBindings simply clears that value.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatra.spirit.R;

/**
 * An implementation of FragmentIndexThemeListItemLayoutBinding
 * LayoutBinding for binding data to view class.
 */
public class FragmentIndexThemeListItemLayoutBindingImpl extends FragmentIndexThemeListItemLayoutBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycleView, 1);
  }

  // To keep track of pending binds.
  public long dirtyFlags = -1L;

  public FragmentIndexThemeListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are two slots: 0 is the root and 1 is the RecyclerView registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FragmentIndexThemeListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 observed fields, so onFieldChange has nothing to handle and returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
    );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Invalidate all pending bindings.
    invalidateAll();
  }

  /**
   * Marks all bindings dirty and requests a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the initial -1; either value is non-zero and so reads as pending.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Checks if any bindings have been changed since the last
   * {@link #executeBindings()}.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so clearing the flags is all this pass does; hasPendingBindings then
      // returns false.
      this.dirtyFlags = 0;
    }
  }
}
