/*
 * Binds a ConstraintLayout root that directly contains the included title layout, plus a TextView,
 * a Button and a RecyclerView looked up by id. The static tables drive mapBindings to fill five
 * slots, and the three-argument constructor spreads slots 1 to 4 over the superclass fields and
 * keeps slot 0 as rootLayout. Bit 0 of dirtyFlags records a whole-binding change from the title,
 * and bit 1 records invalidateAll. executeBindings resets both and runs the title binding.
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

public class ActivityWifiScanBindingImpl extends ActivityWifiScanBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Size 5 matches the count given to mapBindings. The title include belongs to the root at slot
    // 0 and fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"common_title_collect_layout"},
        new int[] {1},
        new int[] { com.caldatra.base.R.layout.common_title_collect_layout});
    // Ids map to slots 2, 3 and 4; the constructor casts exactly these slots.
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
    // No variables exist in this layout, so every id is accepted and ignored.
    boolean variableSet = true;
    return variableSet;
  }

  public ActivityWifiScanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityWifiScanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in superclass parameter order: button 3, list 4, title 1, text 2. The
    // leading 1 means one observed field, the title.
    super(bindingComponent, root, 1
        , (Button) bindings[3]
        , (RecyclerView) bindings[4]
        , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the view's tag, which mapBindings used as its lookup marker.
    this.rootLayout.setTag(null);
    // Without this link, rebind requests from the title would not pass through this binding.
    setContainedBinding(this.title);
    setRootTag(root);
    // Must follow the field assignments, since it calls title.invalidateAll.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 1 alone replaces whatever was set before; hasPendingBindings treats any nonzero
          // value as pending.
          dirtyFlags = 0x2L;
    }
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A title with pending work makes this binding report pending too.
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down to the included binding.
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Id 0 is the only observed field; any other id falls through to false.
        return onChangeTitle((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeTitle(
      com.caldatra.base.databinding.CommonTitleCollectLayoutBinding Title, int fieldId) {
    // Only a BR._all notification marks bit 0 and triggers a rebind; narrower field changes return
    // false.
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
      // Reset before running the title, so a change raised during that run is kept for the next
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
