/*
 * Binds the level screen layout. The level view (slot 2) and the included title binding (slot 1)
 * go to the base class, and the colored root stays here. Local field 0 observes the title binding,
 * and a BR.title change sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings clears
 * both bits and then executes the title binding, which also receives invalidation and the
 * lifecycle owner.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.spirit.R;

import binding.BR;

public class ActivityLevelBindingImpl extends ActivityLevelBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included title layout at 1 (declared on the root), and
        // the view with id mainView at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 2);
    }
    // views
    @NonNull
    public final com.caldatra.base.widget.color.ColorLinearLayoutCompat mboundView0;

    public ActivityLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves all three slots in one tree walk before the other constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.caldatra.spirit.widget.LevelView) bindings[2]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            );
        this.mboundView0 = (com.caldatra.base.widget.color.ColorLinearLayoutCompat) bindings[0];
        // Clearing the root tag removes the layout marker, and setRootTag then links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // After field initializers, this moves mDirtyFlags from all ones to 0x2 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
                    // The title binding is invalidated as well, so a full invalidate covers the
                    // included layout.
                    titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
                // Pending work in the title binding also counts as pending here.
                if (titleBinding.hasPendingBindings()) {
                    return true;
                }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBinding(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding TitleBinding, int fieldId) {
        // Example: a BR.title change moves flags from 0x0 to 0x1 and returns true; any other field
        // id returns false.
        if (fieldId == BR.title) {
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
            // Clearing under the lock before executing the child lets a concurrent change set its
            // bit again afterward.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBinding
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
