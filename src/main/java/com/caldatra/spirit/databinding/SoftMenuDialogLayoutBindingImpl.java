/*
 * Connects the menu dialog layout to its abstract binding. IDs menu_type0 to menu_type5 get slots
 * 1 to 6, mapBindings fills an array of seven from the view tree, and the second constructor casts
 * the slots into the superclass fields. The root LinearLayout sits in slot 0 and is kept only
 * here. No variables or observed fields exist, so the binding's state is just mDirtyFlags, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.R;

public class SoftMenuDialogLayoutBindingImpl extends SoftMenuDialogLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings places the root at slot 0. The order here matches
        // the superclass constructor's parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_type0, 1);
        sViewsWithIds.put(R.id.menu_type1, 2);
        sViewsWithIds.put(R.id.menu_type2, 3);
        sViewsWithIds.put(R.id.menu_type3, 4);
        sViewsWithIds.put(R.id.menu_type4, 5);
        sViewsWithIds.put(R.id.menu_type5, 6);
    }
    /**
     * The root LinearLayout is reached through slot 0 rather than an ID, and only this class holds
     * a reference to it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    
    public SoftMenuDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the highest slot, 6, plus one for the root, so the array holds every
        // mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SoftMenuDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[2]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[3]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[4]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[5]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag left on the root. setRootTag then stores this binding on the root
        // view so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    /**
     * Sets the flags to 0x1 under the lock, then requests a rebind so executeBindings runs.
     */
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

    /**
     * There are no variables, so the arguments are ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flags only. With no bound expressions, the views are left as inflated.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first invalidateAll/executeBindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
