/*
 * Binds the rubbish screen. The static tables send seven view ids and one included title layout to
 * slots in a 10-entry array. The constructor spreads those slots over the ActivityRubbishBinding
 * fields plus its own rootLayout. mDirtyFlags, guarded by this object's lock, is set by
 * invalidateAll and onCommonTitleChanged, read by hasPendingBindings, and cleared by
 * executeBindings before the included commonTitle is rebound. Invalidation and the lifecycle owner
 * are passed to commonTitle so the pair stay in step.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.spirit.R;

import binding.BR;

public class ActivityRubbishBindingImpl extends ActivityRubbishBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // bit 0x1: included title layout changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    /**
     * Holds the top-level view from slot 0, which the base class has no field for.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    static {
        // The include sits under slot 1, the collapsing toolbar, and its binding lands in slot 2;
        // slots 3 to 9 come from the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"common_title_collect_layout"}, new int[] {2},
                new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.textInputLayout, 4);
        sViewsWithIds.put(R.id.textInputEditText, 5);
        sViewsWithIds.put(R.id.root, 6);
        sViewsWithIds.put(R.id.cardview1, 7);
        sViewsWithIds.put(R.id.textview1, 8);
        sViewsWithIds.put(R.id.fab, 9);
    }

    public ActivityRubbishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityRubbishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 comes from R.id.root but is cast to SmartRefreshLayout. The layout must keep that
        // id on a view of that type.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[9]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[2]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
                );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.commonTitle);
        // The toolbar has no entry in the id table, so it was found by its layout tag, which is
        // cleared here just as the root's was.
        this.collapsingToolbar.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with a full-rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which the full rebind already covers.
                mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock; pending work in the title counts as pending work for this
        // binding.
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
                // Slot 0 is the only observed field, as the count of 1 passed to super declares.
                return onCommonTitleChanged((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCommonTitleChanged(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding CommonTitle, int fieldId) {
        switch (fieldId) {
            case BR.commonTitle: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing comes first, so bits set during the title's rebind survive for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
}
