/*
 * Binds the love-words layout. The first constructor maps four slots (root, title binding, text
 * view and refresh button) and hands them to ActivityLoveWordsBinding, then schedules a first
 * rebind. With no expressions in the layout, dirtyFlags only records pending work. invalidateAll
 * and title changes set it, executeBindings clears it and passes control to the included title.
 * Reads and writes of dirtyFlags take this object's lock.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.spirit.R;

import binding.BR;

public class ActivityLoveWordsBindingImpl extends ActivityLoveWordsBinding {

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
        // textView maps to slot 2 and refreshBtn to slot 3; the constructor below depends on these
        // indexes.
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.refreshBtn, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0x1: included title changed, bit 0x2: full rebind pending
    public long dirtyFlags = -1;

    public ActivityLoveWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces the four-slot array from the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityLoveWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, matching onFieldChange. Slot 3 is passed before slot 2 because
        // the parent takes the refresh button first.
        super(bindingComponent, root, 1
            , (com.caldatra.base.widget.color.ColorTextViewBg) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            );
        // Nests the title under this binding for executeBindingsOn.
        setContainedBinding(this.commonTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root.
        this.rootLayout.setTag(null);
        // Lets the root view lead back to this binding.
        setRootTag(root);
        // Placed after all assignments because it calls commonTitle.invalidateAll.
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
     * Only BR._all ORs in 0x1 and returns true; any other field id returns false without touching
     * the flags.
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
