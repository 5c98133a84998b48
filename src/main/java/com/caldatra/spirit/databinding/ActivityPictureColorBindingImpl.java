/*
 * Wires the picture color screen: it finds its fifteen views by id, casts them into the typed
 * fields and attaches the included title binding as a child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings act on this binding and then forward to the title binding.
 * A commonTitle change reported by the child sets a dirty bit, and executeBindings clears all bits
 * and then runs the child's pending work.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.spirit.R;

import binding.BR;

public class ActivityPictureColorBindingImpl extends ActivityPictureColorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 16 matches the bindings array: slot 0 is the root LinearLayout, slot 1 holds
        // the included title binding, and the ids below fill slots 2 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0
            , new String[] {"common_title_collect_layout"}
            , new int[] {1}
            , new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mImageView1, 2);
        sViewsWithIds.put(R.id.mImageView2, 3);
        sViewsWithIds.put(R.id.mLayout1, 4);
        sViewsWithIds.put(R.id.mLayout2, 5);
        sViewsWithIds.put(R.id.mTVx, 6);
        sViewsWithIds.put(R.id.mTVy, 7);
        sViewsWithIds.put(R.id.mTVa, 8);
        sViewsWithIds.put(R.id.mTVr, 9);
        sViewsWithIds.put(R.id.mTVg, 10);
        sViewsWithIds.put(R.id.mTVb, 11);
        sViewsWithIds.put(R.id.mTVc, 12);
        sViewsWithIds.put(R.id.mMenu1, 13);
        sViewsWithIds.put(R.id.button2, 14);
        // The id suo fills slot 15, which the constructor casts to MaterialButton and passes as
        // lockButton.
        sViewsWithIds.put(R.id.suo, 15);
    }

    public ActivityPictureColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityPictureColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot table: mTVa comes from slot 8 and mTVb from slot 11, and the
        // order of these arguments, not the order of the ids above, decides which field receives
        // which view.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (ImageView) bindings[2]
            , (com.caldatra.base.widget.SelectView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (LinearLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            );
        // this.root is the base class field holding the LinearLayout from slot 0, while the plain
        // root below is the View passed to the constructor; here the top view and the root field
        // are the same object.
        this.root.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and replaces any earlier bits rather than adding to
                // them.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts as pending for this binding.
        if (titleLayout.hasPendingBindings()) {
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
        // Gives the title binding the same lifecycle owner, so it observes under the same
        // lifecycle as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitleBinding((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 and returns true only for the commonTitle field id; for example, flags of 0x2 after
     * invalidateAll become 0x3, and any other id returns false without touching them.
     */
    public final boolean onChangeCommonTitleBinding(CommonTitleCollectLayoutBinding CommonTitle, int fieldId) {
        if (fieldId == BR.commonTitle) {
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
        // Runs the title binding's pending work inside this pass, after the flags here are cleared
        // to 0.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
