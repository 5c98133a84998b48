/*
 * Binds the exchange screen. The static tables tell mapBindings to put the root in slot 0, the
 * included common_title_collect_layout binding in slot 1, and the exchangeWall and exchangeLock
 * views in slots 2 and 3. The root ConstraintLayout is held in the parent's field, filled from
 * slot 0. Invalidation, pending checks, the lifecycle owner and bind passes are passed on to the
 * included title binding. mDirtyFlags, guarded by synchronizing on this binding, is the only state
 * tracked here.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;

public class ActivityExchangePicBindingImpl extends ActivityExchangePicBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all. setIncludes records that the root in slot 0 holds the include, whose
        // binding is put in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // exchangeWall goes to slot 2 and exchangeLock to slot 3. The constructor below passes
        // slot 3 first because the parent lists exchangeLock first.
        sViewsWithIds.put(com.caldatra.spirit.R.id.exchangeWall, 2);
        sViewsWithIds.put(com.caldatra.spirit.R.id.exchangeLock, 3);
    }

    public ActivityExchangePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityExchangePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the included title binding local id 0.
        super(bindingComponent, root, 1
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[3]
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            );
        // rootLayout was already set by the parent from slot 0. Its mapping tag is cleared here.
        this.rootLayout.setTag(null);
        // Routes the title's rebind requests through this binding.
        setContainedBinding(this.titleLayoutBinding);
        setRootTag(root);
        // The first invalidation marks the whole binding dirty so the first pass binds the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to flag 1 only. The title binding is invalidated after the lock
                // is released.
                mDirtyFlags = 0x2L;
        }
        titleLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending state counts as this binding's, so a dirty title alone
        // makes this return true.
        if (titleLayoutBinding.hasPendingBindings()) {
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
        titleLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is observed. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding TitleLayout, int fieldId) {
        // Only a whole-object change sets flag 0. Per-field changes of the title return false.
        if (fieldId == BR._all) {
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
            // Clearing before the title is rebound means a change arriving mid-pass is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayoutBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
