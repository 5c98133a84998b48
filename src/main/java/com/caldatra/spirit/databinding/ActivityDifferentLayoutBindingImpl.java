/*
 * Binds the web-content layout. mapBindings fills a three-slot array: slot 0 is the root
 * ConstraintLayout, slot 1 the included black title bar's binding and slot 2 the WebView found by
 * id. With no layout variables of its own, this binding only tracks dirty bits and forwards
 * binding passes, invalidation and the lifecycle owner to the included title.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatra.spirit.R;

import binding.BR;

/**
 * DataBinding 实现类
 */
public class ActivityDifferentLayoutBindingImpl extends ActivityDifferentLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root, slot 0, contains the include of common_title_black_layout, whose binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_title_black_layout"}, new int[]{1}, new int[]{com.caldatra.base.R.layout.common_title_black_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The WebView is looked up by its id and stored in slot 2.
        sViewsWithIds.put(R.id.webView, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 records a change in the included title, and 0x2 a full invalidation. The starting
     * value -1 means all bits are set.
     */
    public long mDirtyFlags = -1;

    public ActivityDifferentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityDifferentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched, the included title at local id 0. onFieldChange handles
        // exactly that case.
        super(bindingComponent, root, 1, (com.caldatra.base.databinding.CommonTitleBlackLayoutBinding) bindings[1], (android.webkit.WebView) bindings[2]);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's mapping tag once the view has been located.
        rootLayout.setTag(null);
        // Makes the include report its changes back to this binding.
        setContainedBinding(commonTitleBinding);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public final boolean onChangeCommonTitle(com.caldatra.base.databinding.CommonTitleBlackLayoutBinding CommonTitle, int fieldId) {
        // Only a change to the whole title object, BR._all, sets bit 0x1. Other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonTitle(((com.caldatra.base.databinding.CommonTitleBlackLayoutBinding) object), fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing of its own needs evaluating, so a pass only resets the flags and runs the
            // child's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitleBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 instead of OR-ing, then also invalidates the child and
            // asks for a rebind.
            mDirtyFlags = 0x2L;
        }
        commonTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included title still has some.
        if (commonTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the child stays on the same lifecycle.
        commonTitleBinding.setLifecycleOwner(lifecycleOwner);
    }
}
