/*
 * Turns an inflated web page layout into a binding object. A static id-to-slot table drives
 * mapBindings, which returns a ten-entry array. The second constructor casts the entries into the
 * parent's nine view fields and keeps slot 0 as the root ConstraintLayout. No variables or
 * observables are bound, so the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.caldatra.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.R;

public class ActivityCommonWebviewLoadingBindingImpl extends ActivityCommonWebviewLoadingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Slots 1 to 9 are assigned by id and slot 0 holds the root, hence the size of 10 in the
        // mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_webView, 1);
        sViewsWithIds.put(R.id.common_web_view, 2);
        sViewsWithIds.put(R.id.spaceView, 3);
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.back_btn, 5);
        sViewsWithIds.put(R.id.refresh_btn, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.rotate_btn, 8);
        sViewsWithIds.put(R.id.right_btn, 9);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ActivityCommonWebviewLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityCommonWebviewLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in parent parameter order. For example, rightBtn takes slot 9 and
        // rotateBtn takes slot 8, even though rotate appears first in the list.
        super(bindingComponent, root, 0
            , (com.caldatra.base.widget.color.ColorImageView) bindings[5]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[6]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[9]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[8]
            , (androidx.legacy.widget.Space) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[7]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag left on the root while mapping, before the binding tag is
        // attached.
        this.rootView.setTag(null);
        setRootTag(root);
        // By this point the initializer has set every dirty bit. This call narrows the flag to 1
        // and asks for a rebind.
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
        // Reports that the variable was set for any id, yet keeps no reference to it.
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
