/*
 * Fills the introduce-info binding from the inflated view and keeps its included title binding in
 * step. mapBindings fills four slots from the static tables: the root at 0, the title include at
 * 1, and the button and WebView at 2 and 3. The constructor registers the title as contained, and
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act here first and
 * then on the title binding.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatra.spirit.R;

import binding.BR;

public class ActivityIntroduceInfoBindingImpl extends ActivityIntroduceInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, one include and two ids. common_title_black_layout is included
        // inside slot 0 and stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_black_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_black_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkBtn, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityIntroduceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must match the IncludedLayouts size so that slots 2 and 3 fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityIntroduceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field 0 for the title. Arguments follow the parent's order: slot
        // 2 first, then the included binding from slot 1, then slot 3.
        super(bindingComponent, root, 1
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[2]
            , (com.caldatra.base.databinding.CommonTitleBlackLayoutBinding) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the title binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.commonTitleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; only onCommonTitleChanged sets 0x1.
                mDirtyFlags = 0x2L;
        }
        commonTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty title makes this return true even when this binding's flags are 0.
        if (commonTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is handled; other ids give false.
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChanged((com.caldatra.base.databinding.CommonTitleBlackLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCommonTitleChanged(com.caldatra.base.databinding.CommonTitleBlackLayoutBinding CommonTitle, int fieldId) {
        // Only BR.commonTitle sets bit 0x1 and returns true; any other field id is ignored.
        if (fieldId == BR.commonTitle) {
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
            // Cleared before the title binding executes, so flags raised during that call survive
            // for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitleBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title the same owner as this binding.
        commonTitleBinding.setLifecycleOwner(lifecycleOwner);
    }
    // bit 0: included title binding changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
