/*
 * Fills the date-calculator binding by walking an inflated view tree once. Each view with a
 * registered id goes into a numbered slot, and the slots are cast and handed to the abstract
 * parent. The layout has no variables, no included layouts and no observed fields, so the dirty
 * flag only records that a full rebind was asked for. executeBindings just clears that flag and
 * writes to no view.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.R;

public class ActivityDateCalculatorBindingImpl extends ActivityDateCalculatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no nested binding takes a slot.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use
        // slots 1 to 9 and mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview1, 1);
        sViewsWithIds.put(R.id.cardview2, 2);
        sViewsWithIds.put(R.id.cardview3, 3);
        sViewsWithIds.put(R.id.textInputEditText, 4);
        sViewsWithIds.put(R.id.textview1, 5);
        sViewsWithIds.put(R.id.textview2, 6);
        sViewsWithIds.put(R.id.textview3, 7);
        sViewsWithIds.put(R.id.textview4, 8);
        sViewsWithIds.put(R.id.textview5, 9);
    }

    @NonNull
    private final View mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityDateCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root, places views into a 10-slot array by the ids in
        // sViewsWithIds, and the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityDateCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so nothing here listens for changes. Each cast must match
        // the id registered for that slot: for example, slot 4 holds the textInputEditText view
        // and becomes editText.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the tag that mapBindings read from the root, which leaves setRootTag free to
        // attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the same lock that invalidateAll and hasPendingBindings use. A
            // concurrent invalidateAll is therefore either seen before the reset or sets the flag
            // again after it.
            mDirtyFlags = 0;
        }
    }
}
