/*
 * Connects the picture-watermark screen's layout to ActivityPictureWaterBinding. sViewsWithIds
 * gives fifteen ids fixed slots, and the included title layout takes slot 1. The constructor
 * resolves the slots through mapBindings, casts each one, and passes them to the base constructor.
 * Change tracking uses two bits in mDirtyFlags: 0x2 for full invalidation and 0x1 for the title
 * binding changing as a whole. invalidateAll and onChangeCommontitle set these bits,
 * hasPendingBindings reads them, and executeBindings clears them and forwards to the included
 * binding.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.R;

import binding.BR;

public class ActivityPictureWaterBindingImpl extends ActivityPictureWaterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set so the binding reports pending work before the constructor
     * finishes. invalidateAll then replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    static {
        // Seventeen slots: 0 is the root ConstraintLayout, 1 is the included title layout, and 2
        // to 16 are the ids put below. The count passed to mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits inside slot 0 (the root), and its binding is stored at slot 1, which
        // the constructor casts to CommonTitleCollectLayoutBinding.
        sIncludes.setIncludes(0,
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.preview_view, 3);
        sViewsWithIds.put(R.id.save_btn, 4);
        sViewsWithIds.put(R.id.xztp, 5);
        sViewsWithIds.put(R.id.textInputLayout, 6);
        sViewsWithIds.put(R.id.textInputEditText, 7);
        sViewsWithIds.put(R.id.toggle, 8);
        sViewsWithIds.put(R.id.b1, 9);
        sViewsWithIds.put(R.id.b2, 10);
        sViewsWithIds.put(R.id.b3, 11);
        sViewsWithIds.put(R.id.ys, 12);
        sViewsWithIds.put(R.id.ys1, 13);
        sViewsWithIds.put(R.id.seekbar1, 14);
        sViewsWithIds.put(R.id.seekbar2, 15);
        sViewsWithIds.put(R.id.seekbar3, 16);
    }

    public ActivityPictureWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityPictureWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // b1Button comes first but reads bindings[9], which is where R.id.b1 is put, and
        // xztpButton reads bindings[5] for R.id.xztp.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[14]
            , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[15]
            , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the title binding as contained ties its rebinds to this binding.
        setContainedBinding(this.commonTitleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child after setting this binding's own flag, so that both count as
        // pending before requestRebind schedules the work.
        commonTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Work pending in the included binding also counts, even when this binding's own flags are
        // zero.
        if (commonTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding. Any other id falls through and
                // returns false.
                return onChangeCommontitle((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommontitle(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding CommonTitle, int fieldId) {
        // A whole-object change (BR._all) sets bit 0x1 and returns true. Changes to single
        // properties return false.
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
            // Clearing before forwarding means that a change arriving while the child runs sets a
            // new bit rather than being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitleLayout);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
