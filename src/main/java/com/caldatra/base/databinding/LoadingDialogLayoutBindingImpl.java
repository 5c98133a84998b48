/*
 * Builds a LoadingDialogLayoutBinding from an inflated tree. mapBindings fills a 13-slot array
 * using the id table, and the second constructor casts slot 0 to the root and slots 1 to 12 to the
 * twelve LoadingView fields. With no variables or observed fields, binding work reduces to the
 * dirty flag, which invalidateAll sets, executeBindings clears and hasPendingBindings checks.
 */
package com.caldatra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.R;

public class LoadingDialogLayoutBindingImpl extends LoadingDialogLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives slots 1 to 12 to the twelve view ids in the order they are put here. The array size of
   * 13 below adds slot 0 for the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.circle_brood_view, 1);
    sViewsWithIds.put(R.id.cool_wait_view, 2);
    sViewsWithIds.put(R.id.electric_fan_view, 3);
    sViewsWithIds.put(R.id.day_night_view, 4);
    sViewsWithIds.put(R.id.whorl_view, 5);
    sViewsWithIds.put(R.id.material_view, 6);
    sViewsWithIds.put(R.id.gear_view, 7);
    sViewsWithIds.put(R.id.level_view, 8);
    sViewsWithIds.put(R.id.collision_view, 9);
    sViewsWithIds.put(R.id.swap_view, 10);
    sViewsWithIds.put(R.id.guard_view, 11);
    sViewsWithIds.put(R.id.dance_view, 12);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with all bits set, so a fresh binding reports pending work until executeBindings first
   * clears it. Any nonzero value counts as pending.
   */
  public long mDirtyFlags = -1L;

  public LoadingDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public LoadingDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the parent's alphabetical parameters. For example, collision_view
    // was put at 9, so bindings[9] is the second argument, collisionView, and whorl_view at 5 is
    // the last.
    super(bindingComponent, root, 0
        , (app.dinus.com.loadingdrawable.LoadingView) bindings[1]
        , (app.dinus.com.loadingdrawable.LoadingView) bindings[9]
        , (app.dinus.com.loadingdrawable.LoadingView) bindings[2]
        , (app.dinus.com.loadingdrawable.LoadingView) bindings[12]
        , (app.dinus.com.loadingdrawable.LoadingView) bindings[4]
        , (app.dinus.com.loadingdrawable.LoadingView) bindings[3]
        , (app.dinus.com.loadingdrawable.LoadingView) bindings[7]
        , (app.dinus.com.loadingdrawable.LoadingView) bindings[11]
        , (app.dinus.com.loadingdrawable.LoadingView) bindings[8]
        , (app.dinus.com.loadingdrawable.LoadingView) bindings[6]
        , (app.dinus.com.loadingdrawable.LoadingView) bindings[10]
        , (app.dinus.com.loadingdrawable.LoadingView) bindings[5]
        );
    // instantiate & attach subviews
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Called after the root's tag is cleared, so the stored binding reference is what stays on the
    // root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
