/*
 * Binds the rotate screen's view tree. The static tables send ten view ids and one included title
 * layout to slots in a 12-entry array, and the constructor hands those slots to the
 * ActivityRotateBinding fields. The remaining methods track when a rebind is due, with dirty state
 * kept in mDirtyFlags under this object's lock. invalidateAll and onCommonTitleChanged set bits,
 * hasPendingBindings reads them, and executeBindings clears them before rebinding the included
 * title. Every invalidation and the lifecycle owner are passed on to titleBinding, so the two stay
 * in step.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.spirit.R;

import binding.BR;

public class ActivityRotateBindingImpl extends ActivityRotateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // bit 0x1: included title layout changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    static {
        // Sized to the 12 binding slots; the include hangs under slot 0, the root view, and its
        // binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"common_title_collect_layout"}, new int[] {1},
                new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 2 to 11 because slots 0 and 1 belong to the root and the included title,
        // so a new id needs a free slot and a larger count in mapBindings.
        sViewsWithIds.put(R.id.dcmView, 2);
        sViewsWithIds.put(R.id.top_menu, 3);
        sViewsWithIds.put(R.id.reset_btn, 4);
        sViewsWithIds.put(R.id.change_image, 5);
        sViewsWithIds.put(R.id.save_btn, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.rotate_right, 8);
        sViewsWithIds.put(R.id.rotate_left, 9);
        sViewsWithIds.put(R.id.horizontal_layout, 10);
        sViewsWithIds.put(R.id.vertical_layout, 11);
    }

    public ActivityRotateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivityRotateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.caldatra.base.widget.InterceptLinearLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (com.caldatra.spirit.widget.DrawViewer) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                );
        this.relativeLayout.setTag(null);
        // Links the included title to this binding, so its rebinds run through executeBindingsOn
        // here.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with a full-rebind request before first
        // use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a pending 0x1 is folded into the
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a clean parent still reports pending work while the title
        // is dirty.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChanged((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCommonTitleChanged(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding CommonTitle, int fieldId) {
        switch (fieldId) {
            case BR.commonTitle: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the title runs, so a change arriving during that pass sets fresh bits
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
}
