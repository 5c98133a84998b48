/*
 * Connects a ConstraintLayout-rooted screen to its Rc4 binding. The static tables tell
 * ViewDataBinding.mapBindings where each view and the included title layout go in a 12-slot array,
 * and the constructor hands those slots to the parent binding. The remaining methods keep one
 * dirty-flag word in step with the included title binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first and then forward to the
 * title binding, so the two refresh together.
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

public class ActivityRc4BindingImpl extends ActivityRc4Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // The 12 slots are the root at 0, the include at 1 and the ten id-mapped views at 2
        // through 11. This count must equal the size passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The title layout sits inside the view at slot 0, and its binding object is stored in
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        // Maps each view id to its slot. For example, R.id.button1 goes to slot 6, which the
        // constructor casts to the first MaterialButton argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayout, 2);
        sViewsWithIds.put(R.id.textInputEditText, 3);
        sViewsWithIds.put(R.id.textInputLayout1, 4);
        sViewsWithIds.put(R.id.textInputEditText1, 5);
        sViewsWithIds.put(R.id.button1, 6);
        sViewsWithIds.put(R.id.button2, 7);
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.copy, 10);
        sViewsWithIds.put(R.id.imageView3, 11);
    }

    public ActivityRc4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array from the two static tables. Moving an id
        // to another slot here means changing the matching cast in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityRc4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which matches the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Links the title binding to this one, so rebinds the title requests are driven through
        // this binding.
        setContainedBinding(this.commonTitle);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run before this constructor body, so this replaces the
                // all-ones start value. Any non-zero value keeps hasPendingBindings true until
                // executeBindings resets the flags.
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
        // The lock is released before the title binding is asked, so its own lock is never taken
        // while this one is held.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding, so the object is cast to that type.
                return onChangeTitleBinding((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBinding(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding TitleBinding, int fieldId) {
        // Only a whole-object change sets bit 0x1 and is reported as handled. Any other field id
        // returns false.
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
            // Flags are cleared before the title binding runs, so a change raised during that run
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
