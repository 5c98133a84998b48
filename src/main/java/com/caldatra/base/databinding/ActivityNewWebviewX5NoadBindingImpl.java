/*
 * Binds a web page screen's layout to typed view references. The static table gives eight view ids
 * the slots 1 to 8. The first constructor has mapBindings fill a nine-entry array with the root at
 * slot 0, and the second casts each slot and passes it to the parent constructor. The layout
 * declares no variables or observed fields, so mDirtyFlags only records whether the rebind queued
 * at construction is still pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.caldatra.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.base.R;

public class ActivityNewWebviewX5NoadBindingImpl extends ActivityNewWebviewX5NoadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the bindings array, and slot 0 is left for the root; for
        // example, back_btn maps to 4, so the back button is found in bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_webView, 1);
        sViewsWithIds.put(R.id.common_web_view, 2);
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.left_btn, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.refresh_btn, 7);
        sViewsWithIds.put(R.id.right_btn, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityNewWebviewX5NoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus the eight mapped ids; a smaller count would leave no slot
        // for right_btn at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityNewWebviewX5NoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, then the views in the parent constructor's parameter order,
        // which is not slot order, so each cast must match its parameter's type.
        super(bindingComponent, root, 0
            , (com.caldatra.base.widget.color.ColorImageView) bindings[4]
            , (com.tencent.smtt.sdk.WebView) bindings[2]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[7]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[6]
            );


        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done, then setRootTag attaches this binding to
        // root so it can be looked up from the view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the flag to 1 and queues a rebind, so hasPendingBindings stays true until
        // executeBindings has run once.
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because this layout has no variables to
        // apply.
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
