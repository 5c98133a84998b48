/*
 * Concrete binding for the wallvideo detail screen, with no includes, variables or observed
 * fields. It locates eight slots and keeps the root ConstraintLayout itself. dirtyFlags serves
 * only to report whether a rebind is pending. executeBindings has nothing to apply beyond clearing
 * the flags. invalidateAll sets the flags to 1 and schedules that pass.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.caldatra.spirit.R;

/**
 * An implementation of ActivityWallvideoDetailBinding
 * LayoutBinding for binding data to view class.
 */
public class ActivityWallvideoDetailBindingImpl extends ActivityWallvideoDetailBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and ids map to slots 1 to 7. The constructor reads the views back by
    // these indices, so any change here must be mirrored there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.back_btn, 2);
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.changeBtn, 4);
    sViewsWithIds.put(R.id.right_btn, 5);
    sViewsWithIds.put(R.id.srl, 6);
    sViewsWithIds.put(R.id.rv, 7);
  }
  @NonNull
  public final ConstraintLayout rootLayout;

  // To keep track of pending binds.
  public long dirtyFlags = -1L;

  public ActivityWallvideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 8 covers slot 0 plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ActivityWallvideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 means there are no observed fields, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (com.caldatra.base.widget.color.ColorImageView) bindings[2]
        , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[4]
        , (com.caldatra.base.widget.color.ColorImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (com.caldatra.base.widget.color.ColorTextView) bindings[3]
    );
    // Initialize members with parameters.
    this.rootLayout = (ConstraintLayout) bindings[0];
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
      // Any non-zero value makes hasPendingBindings report true until executeBindings clears it.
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
      this.dirtyFlags = 0;
    }
  }
}
