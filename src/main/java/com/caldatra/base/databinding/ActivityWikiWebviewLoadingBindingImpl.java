/*
 * Attaches the loading web layout to ActivityWikiWebviewLoadingBinding. Eight view ids take the
 * slots 1 to 8. mapBindings fills a nine-entry array with the root at slot 0, and the second
 * constructor casts each slot to the type in the parent's matching parameter. No variables or
 * observed fields exist, so mDirtyFlags only marks the rebind queued during construction:
 * invalidateAll sets it to 1, executeBindings resets it to 0 and hasPendingBindings checks it.
 */
package com.caldatra.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.base.R;

public class ActivityWikiWebviewLoadingBindingImpl extends ActivityWikiWebviewLoadingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot values are array indices, with 0 kept for the root; for example, rotate_btn at 7
        // means rotateButton is read from bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_webView, 1);
        sViewsWithIds.put(R.id.common_web_view, 2);
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.refresh_btn, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.rotate_btn, 7);
        sViewsWithIds.put(R.id.right_btn, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityWikiWebviewLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the root plus the eight ids mapped above, so the highest slot, 8 for right_btn,
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityWikiWebviewLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields; the casts follow the parent's parameter order, so
        // refreshButton (slot 5) comes before rightButton (slot 8) and rotateButton (slot 7).
        super(bindingComponent, root, 0
            , (com.caldatra.base.widget.color.ColorImageView) bindings[4]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[5]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[8]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[6]
            );


        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done, then setRootTag stores this binding on root
        // so it can be looked up from the view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Lowers the all-ones starting value to 1 and requests a rebind, which keeps
        // hasPendingBindings true until executeBindings runs.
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
        // Returns true for any id without keeping the value, as no variables are bound in this
        // layout.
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
            // Resetting the flag is the whole binding pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
