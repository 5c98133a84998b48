/*
 * Builds a PopupWindowCalendarSelectorSolarBinding from an inflated tree using the same id-to-slot
 * table as the non-solar selector, so both layouts need views with the same ids. mapBindings fills
 * ten slots, and the second constructor casts them into the parent's fields with slot 0 as the
 * RelativeLayout root. The dirty flag is the only binding state.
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

public class PopupWindowCalendarSelectorSolarBindingImpl extends PopupWindowCalendarSelectorSolarBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    // No included layouts are mapped, so mapBindings reads only this tree's own views.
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

  public PopupWindowCalendarSelectorSolarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public PopupWindowCalendarSelectorSolarBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each cast must match the view's real class in the layout, or construction fails with a
    // ClassCastException. bindings[1], close_btn, is cast only to View.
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
    // Writes to a long need not be atomic in Java, so the lock also stops a reader from seeing
    // half of an update made by invalidateAll or executeBindings on another thread.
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
      // Clearing to zero is the whole binding step, and nothing is evaluated. hasPendingBindings
      // then returns false until invalidateAll runs.
      mDirtyFlags = 0;
    }
  }
}
