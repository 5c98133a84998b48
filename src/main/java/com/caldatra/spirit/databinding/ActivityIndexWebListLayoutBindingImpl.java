/*
 * Populates the tabbed-screen binding from the inflated view and keeps its included title binding
 * in step. mapBindings fills four slots from the static tables: the root at 0, the included title
 * at 1, and the tab strip and pager at 2 and 3. No separate root field is kept; the parent's
 * constraint layout field takes slot 0. Invalidation, pending checks, execution and the lifecycle
 * owner are applied here first and then passed on to the title binding.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatra.spirit.R;

import binding.BR;

public class ActivityIndexWebListLayoutBindingImpl extends ActivityIndexWebListLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, one include and two ids. The include sits inside slot 0 and is
        // stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    public ActivityIndexWebListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must equal the IncludedLayouts size above, or slots 2 and 3 would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityIndexWebListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field 0 for the title binding.
        super(bindingComponent, root, 1
            , (com.caldatra.base.widget.color.ColorConstraintLayout) bindings[0]
            , (com.caldatra.spirit.utils.SlidingTabLayout) bindings[2]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Slot 0 is the root, so this clears the root's tag through the parent field.
        this.constraintLayout.setTag(null);
        setContainedBinding(this.commonTitleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind; onCommonTitleChanged sets 0x1.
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
        // A dirty title keeps this binding pending even when its own flags are 0.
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
        // Only local field 0, the title binding, is routed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChanged((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCommonTitleChanged(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding CommonTitle, int fieldId) {
        // Only BR.commonTitle sets bit 0x1; other ids return false and change nothing.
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
            // Cleared before the title binding runs, so a change flagged during that run stays
            // pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitleBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the title follows this binding's lifecycle.
        commonTitleBinding.setLifecycleOwner(lifecycleOwner);
    }
    // bit 0: included title binding changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
