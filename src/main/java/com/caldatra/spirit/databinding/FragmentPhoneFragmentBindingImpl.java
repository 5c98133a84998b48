/*
 * Builds the phone screen binding from an inflated root. The static table assigns 24 view ids to
 * slots 1 to 24, mapBindings walks the tree into a 25-element array, and the array constructor
 * casts each slot to its view type and passes them to the parent in that class's parameter order.
 * The constructor then clears the root's tag, stores this binding on the root and marks bindings
 * dirty. With no variables or observable fields, the dirty flag is the only state, and it is
 * guarded by this object's monitor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.R;

public class FragmentPhoneFragmentBindingImpl extends FragmentPhoneFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sparseIntArray;
    static {
        includedLayouts = null;
        // Each id's slot must be unique and less than 25; adding a view means adding an entry
        // here, raising the count in the public constructor and adding the matching cast in the
        // super call.
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(R.id.back_bg1, 1);
        sparseIntArray.put(R.id.back_bg2, 2);
        sparseIntArray.put(R.id.back_bg3, 3);
        sparseIntArray.put(R.id.memory_bar, 4);
        sparseIntArray.put(R.id.memory_tv, 5);
        sparseIntArray.put(R.id.rom_bar, 6);
        sparseIntArray.put(R.id.rom_tv, 7);
        sparseIntArray.put(R.id.battery_bar, 8);
        sparseIntArray.put(R.id.battery_tv, 9);
        sparseIntArray.put(R.id.battery_percent, 10);
        sparseIntArray.put(R.id.battery_layout, 11);
        sparseIntArray.put(R.id.battery_level, 12);
        sparseIntArray.put(R.id.preview_battery, 13);
        sparseIntArray.put(R.id.phone_iv, 14);
        sparseIntArray.put(R.id.phone_tv1, 15);
        sparseIntArray.put(R.id.phone_iv2, 16);
        sparseIntArray.put(R.id.phone_tv2, 17);
        sparseIntArray.put(R.id.phone_iv3, 18);
        sparseIntArray.put(R.id.phone_tv3, 19);
        sparseIntArray.put(R.id.phone_iv4, 20);
        sparseIntArray.put(R.id.phone_tv4, 21);
        sparseIntArray.put(R.id.phone_iv5, 22);
        sparseIntArray.put(R.id.phone_tv5, 23);
        sparseIntArray.put(R.id.phone_tv6, 24);
    }

    public FragmentPhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest slot, 24 for phone_tv6; slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includedLayouts, sparseIntArray));
    }
    public FragmentPhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.caldatra.base.widget.CustomCircleBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.caldatra.base.widget.CustomCircleBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (com.caldatra.base.widget.CustomCircleBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayout is bindings[0], the root; clearing its tag drops the layout marker it
        // carried, and setRootTag then records this binding on the root so it can be looked up
        // from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to -1 by this point, so this call
        // leaves it at 1 and queues the first rebind.
        invalidateAll();
    }

    /**
     * Setting the flag and requesting a rebind schedules executeBindings, which resets it; until
     * then hasPendingBindings reports true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; no view property is written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
