/*
 * Concrete binding for the video-wallpaper page. It maps the inflated view tree into a 9-slot
 * array and casts those slots into the base fields, keeping the root ConstraintLayout itself. Its
 * dirty mask and its invalidation, pending and execution steps only track and delegate to the
 * included title binding. There are no expressions of its own, so a binding pass just clears the
 * mask and runs the child.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import binding.BR;

/**
 * Works the same way as the other page bindings here, with different slot numbers.
 */
public class ActivityVideoWallpaperBindingImpl extends ActivityVideoWallpaperBinding{
    // bind data
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // The size 9 must equal the count used in mapBindings below; slot 1 holds the included
        // common_title_collect_layout binding.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"common_title_collect_layout"}, new int[]{1}, new int[]{com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8. For example, b1 maps to 5, which becomes firstButton, and lj maps to 3,
        // which becomes textView.
        sViewsWithIds.put(com.caldatra.spirit.R.id.card, 2);
        sViewsWithIds.put(com.caldatra.spirit.R.id.lj, 3);
        sViewsWithIds.put(com.caldatra.spirit.R.id.toggle, 4);
        sViewsWithIds.put(com.caldatra.spirit.R.id.b1, 5);
        sViewsWithIds.put(com.caldatra.spirit.R.id.b2, 6);
        sViewsWithIds.put(com.caldatra.spirit.R.id.button1, 7);
        sViewsWithIds.put(com.caldatra.spirit.R.id.button2, 8);

    }

    public ActivityVideoWallpaperBindingImpl(
            @Nullable
                    DataBindingComponent bindingComponent,
            @NonNull
                    View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout's observers follow this page's lifecycle.
        commonTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    public ActivityVideoWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Arguments follow the base constructor's order: the four buttons from slots 5 to 8, then
        // card, textView, the title binding and the toggle group from slot 4.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (TextView) bindings[3]
                , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
                ,(com.google.android.material.button.MaterialButtonToggleGroup) bindings[4]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag used to recognise the root during mapping.
        this.rootLayout.setTag(null);
        // Routes the title binding's rebind requests through this binding.
        setContainedBinding(commonTitleLayout);
        setRootTag(root);
        // Leaves the mask at 0x2 so the first pass always runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The child may have work pending even when this mask is 0.
        if (commonTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        {
            // Accepts any ID and value, storing nothing.
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the single observed slot. A true result makes ViewDataBinding request
                // a rebind.
                return onChangeCommonTitleLayout((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCommonTitleLayout(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding CommonTitleLayout, int fieldId) {
        if (fieldId == BR.commonTitle) {
            synchronized (this) {
                // Sets only bit 0x1 and keeps any pending full invalidation.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset before the child runs, so changes flagged during its pass are not erased.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work only if it has any.
        executeBindingsOn(commonTitleLayout);
    }


    /* flag mapping
        flag 0 (0x1L): commonTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
