/*
 * Binds the second ruler screen, which has no variables or includes. Four ids map to slots 1 to 4
 * of a 5-entry array, slot 0 is the CoordinatorLayout root kept in rootLayout, and the constructor
 * feeds the slots to the base fields. The single dirty flag, guarded by this object's lock, is set
 * by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.spirit.R;

public class ActivityRulerSecondBindingImpl extends ActivityRulerSecondBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    static {
        // Slot numbers must stay below the 5 passed to mapBindings, so adding an id also means
        // raising that count.
        sViewsWithIds.put(R.id.rulerView, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.right_btn, 3);
        sViewsWithIds.put(R.id.setting_btn, 4);
    }

    public ActivityRulerSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityRulerSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.caldatra.base.widget.color.ColorImageView) bindings[2]
                , (com.caldatra.base.widget.color.ColorImageView) bindings[3]
                , (com.caldatra.base.widget.tools.RulerView) bindings[1]
                , (com.caldatra.base.widget.color.ColorImageView) bindings[4]
                );
        // The base class has no field for the root, so this class keeps it and clears its tag
        // before setRootTag.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing else runs here, because no variables or included bindings are declared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
