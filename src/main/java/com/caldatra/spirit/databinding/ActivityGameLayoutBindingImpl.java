/*
 * Binds the game layout. The include table puts the title binding in slot 1 under the root, the id
 * table puts the RecyclerView in slot 2, and mapBindings fills a three-slot array from both. The
 * title is the public commonTitle and is observed as local field 0: a whole-object change from it
 * sets dirty bit 0x1, while bit 0x2 marks a full invalidation. Lifecycle, pending checks and
 * execute calls are all forwarded to the title binding.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.R;

import binding.BR;

public class ActivityGameLayoutBindingImpl extends ActivityGameLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    private final View mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityGameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityGameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title binding, which onFieldChange knows as id 0.
        super(bindingComponent, root, 1
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, kept apart from 0x1, which onChangeCommonTitle sets.
            // After a title change the flags read 0x3 until executeBindings sets them to 0.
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
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonTitle(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding CommonTitle, int fieldId) {
        // Only a whole-object change (BR._all) of the title marks this binding dirty. A change to
        // a single property of the title returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
}
