/*
 * Binds the ID-card check screen. mapBindings fills seven slots: the root at 0 and six views with
 * ids at 1 to 6. The private constructor passes slots 1 to 6 to the base fields in order, and
 * keeps the root only as a plain View. State is a one-bit dirty flag; the layout has no variables,
 * so a rebind only clears it.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.R;

public class ActivityIdCardCheckBindingImpl extends ActivityIdCardCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.copyCardView, 2);
        sViewsWithIds.put(R.id.fab, 3);
        sViewsWithIds.put(R.id.inputEditText, 4);
        sViewsWithIds.put(R.id.inputLayout, 5);
        // Slot numbers here are also the constructor's cast indexes, so changing one means
        // changing both.
        sViewsWithIds.put(R.id.textView, 6);
    }

    @NonNull
    private final View mboundView0;

    /**
     * All bits are set at start. invalidateAll in the constructor sets it to bit 0, which stays
     * pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityIdCardCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityIdCardCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root is held as a plain View; only setTag is called on it.
        this.mboundView0 = (View) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so nothing here schedules a rebind on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
