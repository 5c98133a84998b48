/*
 * Concrete binding for the update log screen; it locates four slots in the inflated tree. It keeps
 * the root ConstraintLayout itself as mboundView0, because the abstract binding has no field for
 * it. The included title binding receives every invalidation, pending check, lifecycle owner and
 * execution. No variables or expressions are bound, so the dirty mask only records that work is
 * pending: bit 0x2 marks a full invalidation and bit 0x1 marks a title change.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatra.spirit.R;

import binding.BR;

public class ActivityUpdateLogBindingImpl extends ActivityUpdateLogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 is the included title, 2 is the title text and 3
        // is the web view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"common_title_black_layout"}, new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_black_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUpdateLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-entry array once from sIncludes and sViewsWithIds, and the
        // other constructor reads it back by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityUpdateLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.caldatra.base.databinding.CommonTitleBlackLayoutBinding) bindings[1]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[2]
            , (com.caldatra.base.widget.BottomWebView) bindings[3]
            );
        // The root is cast here because the abstract class exposes no field for it; a root of any
        // other type would throw ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included title binding to this one so that its rebinds are driven from here.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, for example 0x1 after a title change, counts as pending even when the
            // title binding itself is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, as this binding holds no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((com.caldatra.base.databinding.CommonTitleBlackLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(com.caldatra.base.databinding.CommonTitleBlackLayoutBinding TitleBinding, int fieldId) {
        // Only a change of all properties (BR._all) sets bit 0x1; a change to a single named
        // property returns false.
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
            // Flags are cleared before the title binding runs, so a change reported during that
            // run sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
