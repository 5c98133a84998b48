/*
 * Binds the Base64 page layout. Six views with ids are placed in slots 1 to 6 of a seven-slot
 * array, and the root goes in slot 0. The constructor casts those slots into the base fields, then
 * tags the root with this binding and marks it dirty. With no variables or observed fields, one
 * dirty bit is the whole state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it, each under the instance lock.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.spirit.R;

public class TranscodingFragmentBase64BindingImpl extends TranscodingFragmentBase64Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table puts encode at slot 1 and decode at slot 2, while the constructor passes
        // decode first. For that reason the casts below read slot 2 before slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fag_base64_encode, 1);
        sViewsWithIds.put(R.id.fag_base64_decode, 2);
        sViewsWithIds.put(R.id.fag_base64_clear, 3);
        sViewsWithIds.put(R.id.fag_base64_input, 4);
        sViewsWithIds.put(R.id.fag_base64_deal, 5);
        sViewsWithIds.put(R.id.fag_base64_result, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TranscodingFragmentBase64BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TranscodingFragmentBase64BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, fagBase64Deal reads slot 5 (fag_base64_deal) and fagBase64Input reads slot
        // 4 (fag_base64_input).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag once the root has been mapped; setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes a bound value, so the rebind only resets the bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
