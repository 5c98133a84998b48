/*
 * Binds a layout of root, included title, text input layout, its edit text and a copy view onto
 * the fields of ActivityOpenQqBinding. The tables give mapBindings five slots, and the second
 * constructor casts them, parents the title binding and queues the first bind. mDirtyFlags holds
 * two bits under synchronized access: 0x2 for a full invalidation and 0x1 for a whole-object title
 * change. executeBindings clears both, then runs the title binding's pass.
 */
package com.caldatra.spirit.databinding;

import binding.BR;

public class ActivityOpenQqBindingImpl extends ActivityOpenQqBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the include at 1, and textInputLayout, textInputEditText and
        // copyTv at 2, 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldatra.spirit.R.id.textInputLayout, 2);
        sViewsWithIds.put(com.caldatra.spirit.R.id.textInputEditText, 3);
        sViewsWithIds.put(com.caldatra.spirit.R.id.copyTv, 4);
    }

    public ActivityOpenQqBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityOpenQqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots follow the base parameter order, not slot order. For example, copyTv at slot 4
        // goes first as copyView, and the root at slot 0 goes second.
        super(bindingComponent, root, 1
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            );
        // Clears the layout tag on the root once mapBindings has placed it.
        this.rootLayout.setTag(null);
        // Routes the title binding's rebind requests through this binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-layout bit; the title binding is invalidated on its own
                // next.
                mDirtyFlags = 0x2L;
        }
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChanged((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCommonTitleChanged(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding ObservableField, int fieldId) {
        // Only BR._all marks 0x1 and returns true for a rebind; other ids leave the flags
        // unchanged.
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
            mDirtyFlags = 0;
        }
        // Binds nothing itself; only the included title binding's pending work runs.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
