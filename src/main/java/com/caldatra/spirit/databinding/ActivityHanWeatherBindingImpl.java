/*
 * Binds the weather screen. mapBindings walks the inflated tree into fifteen slots: the
 * ConstraintLayout root at 0 and fourteen views with ids at 1 to 14. The private constructor casts
 * each slot to its widget type, including ColorImageView and ColorTextView, and passes them up.
 * The only state is a one-bit dirty flag, and with no variables or observed fields a rebind just
 * clears it.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.spirit.R;

public class ActivityHanWeatherBindingImpl extends ActivityHanWeatherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot. The constructor's casts must use the same numbers, or
        // views land in the wrong fields or fail their casts.
        sViewsWithIds.put(R.id.weatherDesc, 1);
        sViewsWithIds.put(R.id.tipDesc, 2);
        sViewsWithIds.put(R.id.windDesc, 3);
        sViewsWithIds.put(R.id.weatherIcon, 4);
        sViewsWithIds.put(R.id.weatherTextView, 5);
        sViewsWithIds.put(R.id.infoLayout, 6);
        sViewsWithIds.put(R.id.windIcon, 7);
        sViewsWithIds.put(R.id.windLabel, 8);
        sViewsWithIds.put(R.id.windText, 9);
        sViewsWithIds.put(R.id.humidityLabel, 10);
        sViewsWithIds.put(R.id.humidityText, 11);
        sViewsWithIds.put(R.id.uvDesc, 12);
        sViewsWithIds.put(R.id.uvLabel, 13);
        sViewsWithIds.put(R.id.uvText, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHanWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one slot for the root plus one for each of the fourteen ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHanWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order: slot 5
        // (weatherTextView) goes first and slot 2 (tipDesc) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[4]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[3]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the inflater's tag on the root before setRootTag stores this binding there.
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
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write into the views, so clearing the flag completes the pass.
     */
    @Override
    protected void executeBindings() {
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
