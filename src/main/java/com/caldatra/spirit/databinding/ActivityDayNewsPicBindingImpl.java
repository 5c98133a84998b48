/*
 * Binds the day-news picture layout. mapBindings fills a four-slot array: slot 0 is the root, slot
 * 1 a LinearLayoutCompat, slot 2 the included title bar's binding and slot 3 the image with id
 * img. The screen has no variables of its own, so binding work is tracking dirty flags and
 * forwarding execution and lifecycle to the included title binding.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatra.spirit.R;

import binding.BR;

/**
 * DataBinding 实现类
 */
public class ActivityDayNewsPicBindingImpl extends ActivityDayNewsPicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include in slot 1 inflates common_title_collect_layout, and its binding lands in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"common_title_collect_layout"}, new int[]{2}, new int[]{com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The image with id img has no binding tag and is mapped to slot 3 by id.
        sViewsWithIds.put(R.id.img, 3);
    }

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    /**
     * Dirty bits: 0x1 means the included title changed, and 0x2 is set by invalidateAll. The
     * initial value -1 marks every bit dirty.
     */
    public long mDirtyFlags = -1;

    public ActivityDayNewsPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityDayNewsPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, matching the single watched field, the included title
        // binding at local id 0.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[2]);
        linearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // Clears the tags that were used to find these views during mapping.
        linearLayout.setTag(null);
        rootLayout.setTag(null);
        // Registers the include so its changes reach onFieldChange with local id 0.
        setContainedBinding(commonTitleBinding);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public final boolean onChangeCommonTitle(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding CommonTitle, int fieldId) {
        // Only a whole-object change, BR._all, marks the title dirty. Any other field id is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonTitle(((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object), fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the child binds, so a change raised during
            // the pass sets its bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitleBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both rebind on the next pass.
        commonTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this screen even when its own flags are
        // clear.
        if (commonTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title also observes with it.
        commonTitleBinding.setLifecycleOwner(lifecycleOwner);
    }
}
