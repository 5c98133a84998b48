/*
 * Binds the ruler layout screen, which has no variables or included layouts. Five view ids map to
 * slots 1 to 5 of a 6-entry array, slot 0 is the RelativeLayout root, and the constructor passes
 * the slots into the base fields. mDirtyFlags, under this object's lock, is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.spirit.R;

public class ActivityRulerLayoutBindingImpl extends ActivityRulerLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.ruler_view, 1);
        sViewsWithIds.put(R.id.ruler_text_hint, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.right_btn, 4);
        sViewsWithIds.put(R.id.setting_btn, 5);
    }

    public ActivityRulerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityRulerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange has nothing to route and always reports
        // no change.
        super(bindingComponent, root, 0
                , (com.caldatra.base.widget.color.ColorImageView) bindings[3]
                , (com.caldatra.base.widget.color.ColorImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (com.caldatra.base.widget.RulerView) bindings[1]
                , (com.caldatra.base.widget.color.ColorImageView) bindings[5]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, after which setRootTag
        // ties this binding to that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no included bindings, a single bit is enough to mark a full rebind.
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
        // Only the flag is cleared, since there are no expressions or child bindings to run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
