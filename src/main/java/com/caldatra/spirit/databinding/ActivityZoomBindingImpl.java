/*
 * Binds a layout rooted at a RelativeLayout, with the title layout included directly under the
 * root, a ZoomView and a seek bar. mapBindings fills a four-entry array, and the three-argument
 * constructor passes all four slots, root included, to the superclass. The title binding is
 * observed as local field 0: a whole-binding change sets bit 0, invalidateAll sets bit 1, and
 * executeBindings clears both and runs the title binding.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.ZoomView;

import binding.BR;

public class ActivityZoomBindingImpl extends ActivityZoomBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: root 0, title 1, zoom_view 2 and sb_zoom 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"common_title_collect_layout"},
        new int[] {1},
        new int[] { com.caldatra.base.R.layout.common_title_collect_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.caldatra.spirit.R.id.zoom_view, 2);
    sViewsWithIds.put(com.caldatra.spirit.R.id.sb_zoom, 3);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  public ActivityZoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityZoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 goes to the superclass rootLayout parameter, so this class declares no root field of
    // its own.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[0]
        , (AppCompatSeekBar) bindings[3]
        , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
        , (ZoomView) bindings[2]
        );
    // Reads the superclass field, so this step can only run after super returns.
    this.rootLayout.setTag(null);
    setContainedBinding(this.title);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Sets bit 1 alone; any nonzero value counts as pending in hasPendingBindings.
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
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the title binding; other ids return false.
        return onChangeTitle((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeTitle(
      com.caldatra.base.databinding.CommonTitleCollectLayoutBinding Title, int fieldId) {
    // Only BR._all marks bit 0 and requests a rebind.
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
      // Cleared before the title runs, so a change raised during that run survives for the next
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
