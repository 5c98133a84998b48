/*
 * Builds the calendar fragment's binding from an inflated view tree. A static table maps each view
 * id to a slot in the array that mapBindings fills, and the private constructor casts those slots
 * into the base class's fields. The layout has no expressions or variables, so the only state is
 * one dirty bit. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. Reads and writes of that bit are synchronized on the instance
 * because a rebind can be requested on one thread and run on another.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.spirit.R;

public class FragmentCalendarFragmentBindingImpl extends FragmentCalendarFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 go to the views with ids. Slot 0 is the root, so the array that
        // mapBindings fills needs 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.solar_year_month_text, 1);
        sViewsWithIds.put(R.id.solar_week_text, 2);
        sViewsWithIds.put(R.id.today_button, 3);
        sViewsWithIds.put(R.id.detail_button, 4);
        sViewsWithIds.put(R.id.calendar_layout, 5);
        sViewsWithIds.put(R.id.solar_day_text, 6);
        sViewsWithIds.put(R.id.solar_week_of_day_text, 7);
        sViewsWithIds.put(R.id.lunar_day_text, 8);
        sViewsWithIds.put(R.id.lunar_year_month_text, 9);
        sViewsWithIds.put(R.id.wuxing_text, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCalendarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the highest slot, 10, plus one. A new id mapped to a higher slot needs
        // this count raised so the array can hold it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, then the views in the base constructor's order. For example,
        // calendarLayout reads slot 5 because R.id.calendar_layout is mapped to 5 in the table
        // above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped; setRootTag then ties the root view back
        // to this binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled rebind runs executeBindings.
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
        // The class has no variable fields, so the value is dropped and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed up is 0, so no field change
        // ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to write, so a rebind only clears the bit, and hasPendingBindings
        // turns false afterwards.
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
