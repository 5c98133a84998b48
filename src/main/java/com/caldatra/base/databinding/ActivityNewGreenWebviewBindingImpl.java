/*
 * Builds the MyWebView screen binding from an inflated layout. mapBindings uses the id table to
 * fill a seven-entry array. The second constructor casts those entries into the parent's six view
 * fields and keeps entry 0 as the root ConstraintLayout. With no variables or observables, the
 * binding only tracks a dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.caldatra.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.R;

public class ActivityNewGreenWebviewBindingImpl extends ActivityNewGreenWebviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, since the layout includes no other layouts.
        sIncludes = null;
        // Six ids take slots 1 to 6 and the root takes slot 0, so mapBindings is told 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_webView, 1);
        sViewsWithIds.put(R.id.common_web_view, 2);
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.right_btn, 6);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActivityNewGreenWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityNewGreenWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds common_web_view and is cast to MyWebView. If the layout declares a
        // different class for that id, the cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.caldatra.base.widget.color.ColorImageView) bindings[4]
            , (com.caldatra.base.widget.greenWebView.MyWebView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[5]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Keeps this binding as the root view's tag so it can be found from the view.
        setRootTag(root);
        // Moves the flag from the initializer's all-ones value to 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id and returns true without retaining the value.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
