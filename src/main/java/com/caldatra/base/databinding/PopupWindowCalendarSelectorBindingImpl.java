/*
 * Builds a PopupWindowCalendarSelectorBinding from an inflated tree. mapBindings fills ten slots,
 * using the nine ids below plus slot 0 for the RelativeLayout root, and the second constructor
 * casts the slots into the parent's fields. No data is bound, so the rebind cycle only sets and
 * clears mDirtyFlags.
 */
package com.caldatra.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.R;

public class PopupWindowCalendarSelectorBindingImpl extends PopupWindowCalendarSelectorBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_btn, 1);
    sViewsWithIds.put(R.id.bottom_layout, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
    sViewsWithIds.put(R.id.tv_average, 4);
    sViewsWithIds.put(R.id.tv_lunar, 5);
    sViewsWithIds.put(R.id.tv_confirm, 6);
    sViewsWithIds.put(R.id.ssp_year, 7);
    sViewsWithIds.put(R.id.ssp_month, 8);
    sViewsWithIds.put(R.id.ssp_day, 9);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public PopupWindowCalendarSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten is the nine mapped ids plus the root slot. A new id in the table needs this count raised
    // to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public PopupWindowCalendarSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The pickers arrive in reverse slot order: ssp_day at 9 fills dayPicker, ssp_month at 8 fills
    // monthPicker and ssp_year at 7 fills yearPicker. This is because the parent lists day before
    // month before year.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.view.View) bindings[1]
        , (com.caldatra.base.widget.calendarchange.StringScrollPicker) bindings[9]
        , (com.caldatra.base.widget.calendarchange.StringScrollPicker) bindings[8]
        , (com.caldatra.base.widget.calendarchange.StringScrollPicker) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // instantiate & attach subviews
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The tag on rootLayout is cleared before setRootTag writes this binding onto root. In this
    // order, the binding reference is not erased when both are the same view.
    this.rootLayout.setTag(null);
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
