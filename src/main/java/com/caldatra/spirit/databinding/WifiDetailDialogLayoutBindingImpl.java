/*
 * Concrete binding for the same dialog layout. A static id table places eight child views into
 * slots 1–8 of a nine-entry array, and the constructor hands them to the superclass. The
 * variable-free dirty-flag methods only record that one empty binding pass is owed.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.caldatra.spirit.R;

public class WifiDetailDialogLayoutBindingImpl extends WifiDetailDialogLayoutBinding  {

    
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    static {
        // The six content views take slots 1–6 and the two buttons come last, at 7 and 8.
        sViewsWithIds.put(R.id.dialogContent1, 1);
        sViewsWithIds.put(R.id.dialogContent2, 2);
        sViewsWithIds.put(R.id.dialogContent3, 3);
        sViewsWithIds.put(R.id.dialogContent4, 4);
        sViewsWithIds.put(R.id.dialogContent5, 5);
        sViewsWithIds.put(R.id.dialogContent6, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }
    
    // views
    
    
    public final android.widget.LinearLayout mboundView0;

    public WifiDetailDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public WifiDetailDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons come from slots 7 and 8 but go to the first and last parameters. So slot 7,
        // the cancel id, becomes dialogClose and slot 8, the submit id, becomes dialogOk.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[8]
            );
        // The root LinearLayout sits in slot 0 and has no entry in the id table. Its tag is
        // cleared before setRootTag records this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; requestRebind then schedules executeBindings to clear
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones initial value also reads as pending until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is reported as accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags is the entire binding pass.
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
