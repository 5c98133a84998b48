/*
 * Connects the detail dialog layout to its abstract binding. A static table gives the seven menu
 * views slots 1 to 7, mapBindings fills an array of eight from the inflated tree, and the second
 * constructor casts each slot and hands it to the superclass. The root LinearLayout sits in slot 0
 * and is kept only in this class. There are no variables or observed fields, so binding work
 * reduces to setting and clearing mDirtyFlags.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.R;

public class SoftDetailDialogLayoutBindingImpl extends SoftDetailDialogLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so the IDs menu_type to menu_type5 take slots 1 to 7 in the
        // same order as the superclass constructor's parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_type, 1);
        sViewsWithIds.put(R.id.menu_type0, 2);
        sViewsWithIds.put(R.id.menu_type1, 3);
        sViewsWithIds.put(R.id.menu_type2, 4);
        sViewsWithIds.put(R.id.menu_type3, 5);
        sViewsWithIds.put(R.id.menu_type4, 6);
        sViewsWithIds.put(R.id.menu_type5, 7);
    }
    /**
     * The root LinearLayout has no ID in the table, so it is reached through slot 0 and is not
     * exposed by the abstract class.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    
    public SoftDetailDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 covers the root at slot 0 and the seven mapped views at slots 1 to 7; it
        // has to grow if a view is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SoftDetailDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag left on the root before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    /**
     * Replaces the initial all-ones value with 0x1 and schedules executeBindings.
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
     * The layout declares no variables, so every id is accepted without storing anything.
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
     * Only clears the flags, after which hasPendingBindings returns false until the next
     * invalidateAll.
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
