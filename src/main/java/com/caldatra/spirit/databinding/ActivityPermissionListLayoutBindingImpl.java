/*
 * Builds the permission list screen's binding by finding each view that has an id in the inflated
 * tree and casting it into the typed fields. The constructor maps the views, tags the root with
 * this binding and calls invalidateAll, which sets the dirty flag and asks for a rebind.
 * executeBindings later clears that flag. No variables or observed fields exist, so setVariable
 * and onFieldChange change no state.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.widget.CallbackEditText;
import com.caldatra.spirit.R;

public class ActivityPermissionListLayoutBindingImpl extends ActivityPermissionListLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.titleBtn, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.right_btn, 5);
        sViewsWithIds.put(R.id.permission_ll, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public ActivityPermissionListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must be one more than the highest slot, 7, or recyclerView's slot would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPermissionListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots above: back_btn was put at 2, so bindings[2] becomes
        // backBtn, and a wrong index would throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (com.caldatra.base.widget.color.ColorImageView) bindings[2]
            , (com.caldatra.base.widget.color.ColorConstraintLayout) bindings[0]
            , (LinearLayoutCompat) bindings[6]
            , (RecyclerView) bindings[7]
            , (com.caldatra.base.widget.color.ColorTextViewBg) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (CallbackEditText) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x1 rather than adding it, so any earlier state is replaced by a single
                // pending full rebind.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
