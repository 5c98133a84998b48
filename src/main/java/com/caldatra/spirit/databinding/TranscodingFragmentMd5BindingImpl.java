/*
 * Data-binding implementation for a layout with a root LinearLayout and five child views with ids:
 * a radio button, two text views, an input field and a button. The layout has no bound variables,
 * so the dirty-flag methods only record that one empty binding pass is owed.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.caldatra.spirit.R;

public class TranscodingFragmentMd5BindingImpl extends TranscodingFragmentMd5Binding  {

    
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // children start at 1 and the array size passed below is 6.
        sViewsWithIds.put(R.id.fag_md5_encode, 1);
        sViewsWithIds.put(R.id.fag_md5_clear, 2);
        sViewsWithIds.put(R.id.fag_md5_input, 3);
        sViewsWithIds.put(R.id.fag_md5_deal, 4);
        sViewsWithIds.put(R.id.fag_md5_result, 5);
    }
    
    // views
    
    
    public final android.widget.LinearLayout mboundView0;

    public TranscodingFragmentMd5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast and passed in the superclass's parameter order, not slot order: 2, 4, 1, 3,
     * 5. A local field count of 0 means no observables are tracked.
     */
    public TranscodingFragmentMd5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This guarantees one binding pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The single flag 0x1 marks the binding dirty, and requestRebind schedules
        // executeBindings, which clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, yet every id is reported as accepted without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, because no expressions are bound to these views.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
