/*
 * Binds a layout with no includes or observed fields. Seven id views are mapped into slots 1 to 7
 * and the root ConstraintLayout into slot 0. The constructors map the root once and cast each slot
 * into the parent's fields. A single dirty bit is set on invalidation and cleared on execution,
 * with no view values bound.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMagicCameraFilterBindingImpl extends ActivityMagicCameraFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The title bar is an ordinary view with an id, not an include, so there is no include
        // table.
        sIncludes = null;
        // Slots 1 to 7 follow this order; the casts below must use the same indices, for example
        // slot 5 (gpuimage) becomes gpuImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldatra.spirit.R.id.title_layout, 1);
        sViewsWithIds.put(com.caldatra.spirit.R.id.close_iv, 2);
        sViewsWithIds.put(com.caldatra.spirit.R.id.switch_camera_iv, 3);
        sViewsWithIds.put(com.caldatra.spirit.R.id.right_btn, 4);
        sViewsWithIds.put(com.caldatra.spirit.R.id.gpuimage, 5);
        sViewsWithIds.put(com.caldatra.spirit.R.id.save_iv, 6);
        sViewsWithIds.put(com.caldatra.spirit.R.id.filter_name_tv, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMagicCameraFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 covers the root in slot 0 plus the seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityMagicCameraFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no fields are observed; the casts pick slots out of order to
        // match the parent's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (jp.co.cyberagent.android.gpuimage.GPUImageView) bindings[5]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here, since the other views are reached through their
        // ids.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; there is no child binding to invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; no view values are set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
