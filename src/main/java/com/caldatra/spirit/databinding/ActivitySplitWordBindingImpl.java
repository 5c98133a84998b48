/*
 * Concrete binding for the word-splitting page. It resolves the inflated tree into an 11-slot
 * array through mapBindings, using a static include table and an ID-to-slot table, then casts
 * those slots into the base fields and keeps the root ConstraintLayout itself. A two-bit dirty
 * mask records a full invalidation (0x2) or a commonTitle change from the included title binding
 * (0x1). hasPendingBindings checks both this mask and the child. executeBindings only clears the
 * mask and delegates to the title binding.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import binding.BR;

/**
 * 分词页布局绑定文件实现
 */
public class ActivitySplitWordBindingImpl extends ActivitySplitWordBinding{

    // bind data
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * ID-to-slot table covering slots 2 to 10. For example, R.id.fab maps to 10, which becomes the
     * fab field; slot 0 is the root and slot 1 is the included title binding.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // fields
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // The 11 must match the count passed to mapBindings, or the slot array will not fit the
        // table.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"common_title_collect_layout"}, new int[]{1}, new int[]{com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldatra.spirit.R.id.editLayout, 2);
        sViewsWithIds.put(com.caldatra.spirit.R.id.textInputLayout, 3);
        sViewsWithIds.put(com.caldatra.spirit.R.id.textInputEditText, 4);
        sViewsWithIds.put(com.caldatra.spirit.R.id.content, 5);
        sViewsWithIds.put(com.caldatra.spirit.R.id.card, 6);
        sViewsWithIds.put(com.caldatra.spirit.R.id.textView, 7);
        sViewsWithIds.put(com.caldatra.spirit.R.id.copy, 8);
        sViewsWithIds.put(com.caldatra.spirit.R.id.imageView3, 9);
        sViewsWithIds.put(com.caldatra.spirit.R.id.fab, 10);
    }

    public ActivitySplitWordBindingImpl(
            @Nullable
                    DataBindingComponent bindingComponent,
            @NonNull
                    View root) {
        // mapBindings walks the root and returns the array that the second constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the included title layout observe the same lifecycle owner as this page.
        commonTitleLayout.setLifecycleOwner(lifecycleOwner);
    }
    public ActivitySplitWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 1
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (LinearLayout) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[8]
                , (LinearLayout) bindings[2]
                , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
        );
        // Slot 0 is the root view tagged for this layout, cast to its root type.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag that identified this view during mapping.
        this.rootLayout.setTag(null);

        setContainedBinding(commonTitleLayout);
        setRootTag(root);
        // Marking everything dirty here ensures the first frame runs a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        commonTitleLayout.invalidateAll();
        // Schedules executeBindings; the mask itself only records why a pass is needed.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child alone is enough to report pending work.
        if (commonTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        {
            // Returns true for every ID and discards the value; no state changes.
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists because localFieldCount is 1. Any other slot falls through
                // and reports no change.
                return onChangeCommonTitleLayout((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonTitleLayout(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding CommonTitleLayout, int fieldId) {
        if (fieldId == BR.commonTitle) {
            synchronized (this) {
                // Under the same lock as the other mask updates, so this set cannot be lost to a
                // concurrent reset.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before delegating, so a bit set while the child runs is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(commonTitleLayout);
    }


    /* flag mapping
        flag 0 (0x1L): commonTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
