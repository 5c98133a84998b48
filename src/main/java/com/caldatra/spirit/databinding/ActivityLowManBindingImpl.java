/*
 * Binds the low-man layout. The first constructor maps four slots and passes them, root included,
 * to ActivityLowManBinding, so rootLayout is inherited rather than declared here. A first rebind
 * is scheduled at the end of construction. dirtyFlags only tracks pending work, since the layout
 * binds no expressions. executeBindings clears it and delegates to the included title, with flag
 * access kept under this object's lock.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.spirit.R;

import binding.BR;

public class ActivityLowManBindingImpl extends ActivityLowManBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four slots: root at 0, the title binding at 1 inside the root, then two id views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"common_title_collect_layout"},
                new int[]{1},
                new int[]{com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // textView goes to slot 2, and the view with id copyTv to slot 3, which becomes copyBtn.
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.copyTv, 3);
    }

    // bit 0x1: included title changed, bit 0x2: full rebind pending
    public long dirtyFlags = -1;

    public ActivityLowManBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the four-slot array from the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityLowManBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 fits the single onFieldChange case. Slot 0 is cast here because the
        // parent stores the root.
        super(bindingComponent, root, 1
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            );
        // Registers the title as a nested binding.
        setContainedBinding(this.commonTitle);
        // rootLayout was already assigned by the parent constructor, so its mapping tag can be
        // cleared here.
        this.rootLayout.setTag(null);
        // Records this binding on the root view for lookup.
        setRootTag(root);
        // Last step, as it reaches into commonTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChanged((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1 and returns true; any other field id changes nothing and returns false.
     */
    public final boolean onCommonTitleChanged(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding CommonTitle, int fieldId) {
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
            this.dirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
}
