/*
 * Binds a layout rooted at a ConstraintLayout that holds the included title layout directly,
 * together with a result TextView, a scan button and a RecyclerView. mapBindings fills a
 * five-entry array from the static tables. The three-argument constructor casts slots 1 to 4 into
 * the superclass fields and slot 0 into rootLayout. The title binding is the one observed field: a
 * whole-binding change from it sets bit 0, invalidateAll sets bit 1, and executeBindings clears
 * both and delegates to the title.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.BR;

public class ActivityWifiDetectBindingImpl extends ActivityWifiDetectBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: root 0, title 1, and three id-mapped views 2 to 4. Include index 0 means the
    // title sits directly under the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"common_title_collect_layout"},
        new int[] {1},
        new int[] { com.caldatra.base.R.layout.common_title_collect_layout});
    // tv_result goes to slot 2, btn_scan to 3 and lv_scan to 4. These numbers are the indexes cast
    // in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.caldatra.spirit.R.id.tv_result, 2);
    sViewsWithIds.put(com.caldatra.spirit.R.id.btn_scan, 3);
    sViewsWithIds.put(com.caldatra.spirit.R.id.lv_scan, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any id without storing anything, because the layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  public ActivityWifiDetectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityWifiDetectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass parameters, not slot order: slot 3 is the button, slot
    // 4 the list, slot 1 the title and slot 2 the text.
    super(bindingComponent, root, 1
        , (Button) bindings[3]
        , (RecyclerView) bindings[4]
        , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding as the title's container so the title's rebind requests are routed
    // here.
    setContainedBinding(this.title);
    setRootTag(root);
    // Sets the initial dirty state last, after every field is assigned, because invalidateAll
    // touches title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Overwrites the initial all-ones value with bit 1 alone; any set bit still counts as
          // pending.
          dirtyFlags = 0x2L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks this binding's own flags under the lock first. The title binding is asked
      // afterwards, outside the lock.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner as this one.
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Only local field 0, the title binding, is observed; other ids return false.
      case 0 :
        return onChangeTitle((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeTitle(
      com.caldatra.base.databinding.CommonTitleCollectLayoutBinding Title, int fieldId) {
    // Returning true for BR._all tells the framework to schedule a rebind. Other field ids leave
    // the flags untouched.
    if (fieldId == BR._all) {
      synchronized(this) {
            dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared first so that changes arriving while the title executes set new bits for the next
      // pass.
      dirtyFlags = 0;
    }
    executeBindingsOn(title);
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
  flag mapping end*/
}
