/*
 * Finds the calendar screen's views and its included title bar once at construction, and runs the
 * title's binding together with this one. A sixteen-slot table puts the root at 0, the included
 * title at 1 and the fourteen views with ids at slots 2 to 15. mapBindings fills the array, and
 * the private constructor reorders the slots into the parent's alphabetical parameter list. No
 * variables or observed fields are kept, so a rebind clears the dirty flag and runs the included
 * binding.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.spirit.R;

public class ActivityCalendarLayoutBindingImpl extends ActivityCalendarLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots; the root's single include puts the title binding into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 15 follow the order of views in the layout. This differs from the order of
        // the constructor parameters below.
        sViewsWithIds.put(R.id.solar_year_month_text, 2);
        sViewsWithIds.put(R.id.lunar_year_month_text, 3);
        sViewsWithIds.put(R.id.change_btn, 4);
        sViewsWithIds.put(R.id.today_btn, 5);
        sViewsWithIds.put(R.id.setting_btn, 6);
        sViewsWithIds.put(R.id.calendar_layout, 7);
        sViewsWithIds.put(R.id.solar_day_text, 8);
        sViewsWithIds.put(R.id.solar_week_of_day_text, 9);
        sViewsWithIds.put(R.id.lunar_day_text, 10);
        sViewsWithIds.put(R.id.lunar_info_text, 11);
        sViewsWithIds.put(R.id.wuxing_text, 12);
        sViewsWithIds.put(R.id.god_btn, 13);
        sViewsWithIds.put(R.id.yi_text, 14);
        sViewsWithIds.put(R.id.ji_text, 15);
    }
    // views
    @Nullable
    private final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding mboundView1;

    public ActivityCalendarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters, so slot numbers jump: calendarLayout
        // takes slot 7, changeBtn slot 4, godBtn slot 13, and rootLayout slot 0.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView1 = (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1];
        // Makes this binding the container of the included title binding.
        setContainedBinding(this.mboundView1);
        // There is no separate root field; the root is reached through rootLayout, and its layout
        // tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all ones. The flags become 0x1, the title is
        // invalidated and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated as well, so a full rebind refreshes the title too.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included title binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the title binding runs, so a rebind requested during
            // that run is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
