/*
 * Connects the picture-text screen's views to a binding object. A static table gives each view
 * that has an id, plus the one included title layout, a fixed slot. The constructor fills those
 * slots through mapBindings and passes them to the parent binding class. mDirtyFlags records when
 * a rebind is due and is read and written only under the instance lock. No expressions are bound
 * here, so executeBindings only clears the flags and runs the included title binding.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.R;

import binding.BR;

public class ActivityPictureTextBindingImpl extends ActivityPictureTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending while it is being built. The
     * constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    static {
        // Eleven slots: 0 is the root ConstraintLayout, 1 is the included title binding, and 2 to
        // 10 are the ids listed below. The constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.textInputLayout, 4);
        sViewsWithIds.put(R.id.textInputEditText, 5);
        sViewsWithIds.put(R.id.ys, 6);
        sViewsWithIds.put(R.id.ys1, 7);
        sViewsWithIds.put(R.id.seekbar1, 8);
        sViewsWithIds.put(R.id.button1, 9);
        sViewsWithIds.put(R.id.button2, 10);
    }

    public ActivityPictureTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityPictureTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; its only field, id 0, is the included title binding
        // handled in onFieldChange. Each cast must match the view found at that slot. For example,
        // R.id.img is put at 2, and bindings[2] is cast to ImageView.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that it carries no layout marker, and setRootTag then attaches
        // this binding to root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.commontitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so hasPendingBindings stays true until
        // executeBindings has run it.
        commontitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (commontitle.hasPendingBindings()) {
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
        commontitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommontitle((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommontitle(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding CommonTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Any single-property
        // id returns false and leaves the flags unchanged.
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
            // The flags are cleared before the included binding runs, so a change that arrives
            // during the run sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commontitle);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
