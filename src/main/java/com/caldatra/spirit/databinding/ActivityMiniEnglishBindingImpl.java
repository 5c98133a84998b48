/*
 * Binds the mini-English layout. The first constructor maps ten slots (root, title binding and
 * eight id views) and passes them, root included, to ActivityMiniEnglishBinding, then schedules a
 * first rebind. The layout binds no expressions, so dirtyFlags only marks pending work.
 * executeBindings clears it and runs the included title, and each flag update is made under this
 * object's lock.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.spirit.R;

import binding.BR;

public class ActivityMiniEnglishBindingImpl extends ActivityMiniEnglishBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots: root at 0, the title binding at 1 inside the root, and eight id views at 2 to
        // 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"common_title_collect_layout"},
                new int[]{1},
                new int[]{com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 9 follow this list. Note that id textView fills slot 7, which is cast to
        // AutoCompleteTextView, and id copy fills slot 8, which becomes copyCard.
        sViewsWithIds.put(R.id.textInputLayout, 2);
        sViewsWithIds.put(R.id.textInputEditText, 3);
        sViewsWithIds.put(R.id.button1, 4);
        sViewsWithIds.put(R.id.button2, 5);
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.copy, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
    }

    // bit 0x1: included title changed, bit 0x2: full rebind pending
    public long dirtyFlags = -1;

    public ActivityMiniEnglishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Creates the ten-slot array from the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityMiniEnglishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, as in onFieldChange. The casts must line up with the parent's
        // parameter order; for example, the fourth argument is slot 8 and the ninth is slot 7.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            );
        // Nests the title binding for executeBindingsOn.
        setContainedBinding(this.commonTitle);
        // rootLayout comes from the parent constructor, so its mapping tag is cleared only after
        // super returns.
        this.rootLayout.setTag(null);
        // Makes this binding reachable from the root view.
        setRootTag(root);
        // Called once every field exists, because it invalidates commonTitle.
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
     * Only BR._all adds bit 0x1 and returns true; other field ids return false and leave the flags
     * alone.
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
