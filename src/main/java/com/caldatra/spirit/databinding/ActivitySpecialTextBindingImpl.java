/*
 * Concrete binding for the special-text page: it maps an inflated view tree into the base class
 * fields and keeps a small dirty mask that drives rebinding. The public constructor asks
 * mapBindings for a 12-slot array using the static include and ID tables. The second constructor
 * casts each slot into the base constructor, links the title binding and marks everything dirty.
 * After that, a commonTitle change reported by the title binding sets a bit, and executeBindings
 * clears the mask and runs the title binding's pending work, since this layout has no expressions
 * of its own.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.BR;

/**
 * 特殊文本页布局绑定文件实现
 */
public class ActivitySpecialTextBindingImpl extends ActivitySpecialTextBinding{

    // bind data
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Shared by all instances. Index 0 is the root, which holds one include of
     * common_title_collect_layout stored at slot 1; the size 12 must equal the count given to
     * mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // 状态
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"common_title_collect_layout"}, new int[]{1}, new int[]{com.caldatra.base.R.layout.common_title_collect_layout});
        // Maps view IDs to slots 2 to 11. For example, R.id.textInputEditText goes to 3, so
        // bindings[3] becomes textInputEditText, and the view with ID imageView3 at slot 11 fills
        // imageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldatra.spirit.R.id.textInputLayout, 2);
        sViewsWithIds.put(com.caldatra.spirit.R.id.textInputEditText, 3);
        sViewsWithIds.put(com.caldatra.spirit.R.id.textInputLayout1, 4);
        sViewsWithIds.put(com.caldatra.spirit.R.id.textInputEditText1, 5);
        sViewsWithIds.put(com.caldatra.spirit.R.id.button1, 6);
        sViewsWithIds.put(com.caldatra.spirit.R.id.button2, 7);
        sViewsWithIds.put(com.caldatra.spirit.R.id.card, 8);
        sViewsWithIds.put(com.caldatra.spirit.R.id.textView, 9);
        sViewsWithIds.put(com.caldatra.spirit.R.id.copy, 10);
        sViewsWithIds.put(com.caldatra.spirit.R.id.imageView3, 11);
    }

    public ActivitySpecialTextBindingImpl(
            @Nullable
                    androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
                    android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included layout's observers tied to the same lifecycle as this
        // page.
        commonTitleLayout.setLifecycleOwner(lifecycleOwner);
    }
    public ActivitySpecialTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The slot indexes here must match sViewsWithIds; for example, card is bindings[8] and the
        // title binding is bindings[1].
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.card.MaterialCardView) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
        );
        this.rootLayout.setTag(null);
        // Makes the title binding's rebind requests run through this binding's executeBindings.
        setContainedBinding(commonTitleLayout);
        // Stores this binding in the root view's tag so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit is set here; the title binding tracks its own state
            // and is invalidated separately.
            mDirtyFlags = 0x2L;
        }
        commonTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        {
            // Accepts any variable ID and value without storing anything or touching the dirty
            // mask.
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot. Returning true tells ViewDataBinding to
                // schedule a rebind.
                return onChangeCommonTitleLayout((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonTitleLayout(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding CommonTitleLayout, int fieldId) {
        if (fieldId == BR.commonTitle) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The mask is cleared before the child runs, so any bit set during that run survives
            // into the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(commonTitleLayout);
    }


    /* flag mapping
        flag 0 (0x1L): commonTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
