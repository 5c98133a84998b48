/*
 * Wraps an inflated root by walking its tree once with mapBindings into five slots, the root in
 * slot 0 and the views with ids type_1, type_2, type_3 and view_pager in slots 1 to 4, then casts
 * slots 1 to 4 into the base class fields. The layout has no variables or observed fields, so the
 * dirty flag is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings resets it.
 */
package com.caldatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.R;

public class FragmentMineLayoutBindingImpl extends FragmentMineLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_1, 1);
        sViewsWithIds.put(R.id.type_2, 2);
        sViewsWithIds.put(R.id.type_3, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Every bit is set at first; invalidateAll in the constructor replaces it with 0x1L.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldatra.base.widget.color.ColorTextViewBg) bindings[1]
            , (com.caldatra.base.widget.color.ColorTextViewBg) bindings[2]
            , (com.caldatra.base.widget.color.ColorTextViewBg) bindings[3]
            , (com.caldatra.base.viewpager.NormalViewPager) bindings[4]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings write it with;
        // any nonzero value, including the initial -1L, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so binding only resets the flag and touches no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
