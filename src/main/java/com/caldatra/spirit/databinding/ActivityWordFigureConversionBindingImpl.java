/*
 * Binds a layout rooted at a LinearLayout, with the title layout included directly under the root
 * and sixteen views looked up by id. mapBindings fills an eighteen-entry array: slot 0 is the
 * root, slot 1 the title and slots 2 to 17 the rest. The constructor reorders those slots into the
 * superclass's parameter order. No fields are observed: the local field count is 0, onFieldChange
 * returns false, and a single flag bit set by invalidateAll drives executeBindings, which only
 * runs the title binding.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityWordFigureConversionBindingImpl extends ActivityWordFigureConversionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eighteen slots, the same count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
        new String[] {"common_title_collect_layout"},
        new int[] {1},
        new int[] { com.caldatra.base.R.layout.common_title_collect_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.caldatra.spirit.R.id.tv_input, 2);
    sViewsWithIds.put(com.caldatra.spirit.R.id.tv_results, 3);
    // The buttons are listed 7, 8, 9, 4, 5, 6, 1, 2, 3, 0 and get slots 4 to 13 in that order. For
    // example, btn_7 is slot 4 and btn_0 is slot 13.
    sViewsWithIds.put(com.caldatra.spirit.R.id.btn_7, 4);
    sViewsWithIds.put(com.caldatra.spirit.R.id.btn_8, 5);
    sViewsWithIds.put(com.caldatra.spirit.R.id.btn_9, 6);
    sViewsWithIds.put(com.caldatra.spirit.R.id.btn_4, 7);
    sViewsWithIds.put(com.caldatra.spirit.R.id.btn_5, 8);
    sViewsWithIds.put(com.caldatra.spirit.R.id.btn_6, 9);
    sViewsWithIds.put(com.caldatra.spirit.R.id.btn_1, 10);
    sViewsWithIds.put(com.caldatra.spirit.R.id.btn_2, 11);
    sViewsWithIds.put(com.caldatra.spirit.R.id.btn_3, 12);
    sViewsWithIds.put(com.caldatra.spirit.R.id.btn_0, 13);
    sViewsWithIds.put(com.caldatra.spirit.R.id.btn_pt, 14);
    sViewsWithIds.put(com.caldatra.spirit.R.id.btn_clr, 15);
    sViewsWithIds.put(com.caldatra.spirit.R.id.iv_del, 16);
    sViewsWithIds.put(com.caldatra.spirit.R.id.btn_negate, 17);
  }

  // views
  @Nullable
  public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding title;

  /**
   * rootLayout is declared here because the superclass has no root field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public ActivityWordFigureConversionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public ActivityWordFigureConversionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed. Arguments follow the superclass order
    // btn0 to btn9, so slots are reordered: btn0 takes slot 13, btn1 slot 10 and btn7 slot 4,
    // while btnClr takes 15, btnNegate 17 and btnPt 14.
    super(bindingComponent, root, 0
        , (Button) bindings[13]
        , (Button) bindings[10]
        , (Button) bindings[11]
        , (Button) bindings[12]
        , (Button) bindings[7]
        , (Button) bindings[8]
        , (Button) bindings[9]
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (Button) bindings[6]
        , (Button) bindings[15]
        , (Button) bindings[17]
        , (Button) bindings[14]
        , (ImageButton) bindings[16]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // The title binding from slot 1 is kept in this class's own field and registered as contained,
    // so its rebind requests route here.
    this.title = (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1];
    setContainedBinding(this.title);
    // Slot 0 is the root; its tag is cleared next, as with the other mapped views.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0 is the only flag, so invalidateAll sets it directly.
          dirtyFlags = 0x1L;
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
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, every change notification is ignored.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing before delegating keeps any change raised during execution for the next pass.
      dirtyFlags = 0;
    }
    executeBindingsOn(title);
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
