/*
 * Fills the help-book binding from an inflated view tree and keeps it in step with its included
 * title layout. The static tables map each view id, and the included layout, to a slot of the
 * array that mapBindings returns. The constructor hands those slots to the parent and registers
 * the title binding as contained. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each act on this binding first and then pass the same call to the title
 * binding, so the two are rebound, checked and given an owner together.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatra.spirit.R;

import binding.BR;

public class ActivityHelpBookBindingImpl extends ActivityHelpBookBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the count given to mapBindings. The root at slot 0 includes
        // common_title_black_layout into slot 1, and slots 2 to 8 hold the seven ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_black_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_black_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.permissionTv, 2);
        sViewsWithIds.put(R.id.pathName1, 3);
        sViewsWithIds.put(R.id.pathName2, 4);
        sViewsWithIds.put(R.id.pathName3, 5);
        sViewsWithIds.put(R.id.type1, 6);
        sViewsWithIds.put(R.id.type2, 7);
        sViewsWithIds.put(R.id.type3, 8);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityHelpBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityHelpBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which onFieldChange sends to the title
        // binding. Arguments follow the parent's parameter order, so the first is slot 3 and the
        // fifth is the included binding from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.caldatra.base.databinding.CommonTitleBlackLayoutBinding) bindings[1]
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[6]
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[7]
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the title as contained makes its rebind requests go through this binding
        // rather than being scheduled on their own.
        setContainedBinding(this.commonTitleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; bit 0x1 is set only by onCommonTitleChanged.
                mDirtyFlags = 0x2L;
        }
        commonTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included title counts as pending here: with this binding's flags at
        // 0 and the title dirty, the result is still true.
        if (commonTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChanged((com.caldatra.base.databinding.CommonTitleBlackLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCommonTitleChanged(com.caldatra.base.databinding.CommonTitleBlackLayoutBinding CommonTitle, int fieldId) {
        // Only a change reported as BR.commonTitle sets bit 0x1 and returns true; other field ids
        // leave the flags unchanged.
        if (fieldId == BR.commonTitle) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the title binding runs, so a change flagged during that
            // run leaves them non-zero for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitleBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The title gets the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commonTitleBinding.setLifecycleOwner(lifecycleOwner);
    }
    // bit 0: included title binding changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
