/*
 * Connects the play-settings screen's layout to ActivityPlaySettingBinding. A static table gives
 * eighteen ids fixed slots, with the included black title layout in slot 1. The constructor fills
 * the slots through mapBindings and passes them, cast, to the base constructor. The root is kept
 * as the base field rootLayout rather than a separate field. mDirtyFlags tracks two bits under the
 * instance lock: 0x2 for full invalidation and 0x1 for a whole change of the title binding.
 * executeBindings clears the bits and runs the included binding, since this layout binds no
 * expressions of its own.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.R;

import binding.BR;

public class ActivityPlaySettingBindingImpl extends ActivityPlaySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * All bits set at first, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;
    static {
        // Twenty slots: 0 is the root, 1 is the included title layout, and 2 to 19 are the ids put
        // below. The same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include is inside slot 0, and its binding goes to slot 1, which the constructor
        // casts to CommonTitleBlackLayoutBinding.
        sIncludes.setIncludes(0,
            new String[] {"common_title_black_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_black_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_icon_title_ll, 2);
        sViewsWithIds.put(R.id.change_icon_tv, 3);
        sViewsWithIds.put(R.id.play_iv, 4);
        sViewsWithIds.put(R.id.change_icon_ll, 5);
        sViewsWithIds.put(R.id.blue_iv, 6);
        sViewsWithIds.put(R.id.gold_iv, 7);
        sViewsWithIds.put(R.id.red_iv, 8);
        sViewsWithIds.put(R.id.white_iv, 9);
        sViewsWithIds.put(R.id.green_iv, 10);
        sViewsWithIds.put(R.id.light_blue_iv, 11);
        sViewsWithIds.put(R.id.orange_iv, 12);
        sViewsWithIds.put(R.id.change_bg_tv, 13);
        sViewsWithIds.put(R.id.change_bg_ll, 14);
        sViewsWithIds.put(R.id.gery_bg, 15);
        sViewsWithIds.put(R.id.brown_bg, 16);
        sViewsWithIds.put(R.id.graphite_bg, 17);
        sViewsWithIds.put(R.id.gery1_bg, 18);
        sViewsWithIds.put(R.id.gery2_bg, 19);
    }

    public ActivityPlaySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityPlaySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers. For example,
        // blueIcon comes first and reads bindings[6], where R.id.blue_iv is put, and rootLayout
        // reads bindings[0], the root itself.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.caldatra.base.widget.color.ColorLinearLayoutCompat) bindings[0]
            , (com.caldatra.base.databinding.CommonTitleBlackLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            );
        // The root's tag is cleared through rootLayout because slot 0 has no field of its own
        // here. setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setContainedBinding(this.commonTitleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so it keeps hasPendingBindings true until
        // executeBindings runs it.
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
        // Pending work in the title binding counts even when this binding's own flags are zero.
        if (commonTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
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
                // Local field 0 is the included title binding. Any other id returns false.
                return onChangeCommontitle((com.caldatra.base.databinding.CommonTitleBlackLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommontitle(com.caldatra.base.databinding.CommonTitleBlackLayoutBinding CommonTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. Single-property
        // changes leave the flags unchanged and return false.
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
            // The flags are cleared first, so a change that lands while the child runs sets a new
            // bit and is not lost.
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
