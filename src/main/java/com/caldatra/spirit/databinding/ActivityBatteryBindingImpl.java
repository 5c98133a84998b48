/*
 * Builds the binding for the layout declared by ActivityBatteryBinding, whose root is a
 * LinearLayoutCompat. It maps the view tree into fourteen slots, casts each slot and passes it up,
 * keeping the root here. No variables are bound, so the included collect title is the only bound
 * work. Invalidation, pending checks, the lifecycle owner and execution forward to
 * commonTitleLayout, and a dirty bit records title changes until the next bind.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.R;

import binding.BR;

public class ActivityBatteryBindingImpl extends ActivityBatteryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 is the included title binding, and 2 to 13 are the
        // twelve id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 comes from R.id.battery_level and becomes batteryLevelImage; each _BatteryInfo id
        // feeds the matching Info field.
        sViewsWithIds.put(R.id.battery_level, 2);
        sViewsWithIds.put(R.id.preview_battery, 3);
        sViewsWithIds.put(R.id.battery_percent, 4);
        sViewsWithIds.put(R.id.status_BatteryInfo, 5);
        sViewsWithIds.put(R.id.plugged_BatteryInfo, 6);
        sViewsWithIds.put(R.id.level_BatteryInfo, 7);
        sViewsWithIds.put(R.id.scale_BatteryInfo, 8);
        sViewsWithIds.put(R.id.voltage_BatteryInfo, 9);
        sViewsWithIds.put(R.id.temperature_BatteryInfo, 10);
        sViewsWithIds.put(R.id.technology_BatteryInfo, 11);
        sViewsWithIds.put(R.id.health_BatteryInfo, 12);
        sViewsWithIds.put(R.id.runtime_BatteryInfo, 13);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Bit 0x1 records a title change and bit 0x2 a full invalidation; the value -1 lasts only
     * until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityBatteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityBatteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so slot numbers jump. For
        // example, healthInfo takes slot 12 (health_BatteryInfo), and voltageInfo, the last
        // argument, takes slot 9.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag left from mapping before setRootTag stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        setContainedBinding(this.commonTitleLayout);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the title binds on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        commonTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Consulted outside the lock, so the title's own pending work counts even when this
        // binding's flags are zero.
        if (commonTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChanged((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCommonTitleChanged(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding CommonTitle, int fieldId) {
        // Any field id other than BR._all is ignored and returns false, leaving the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset before the title runs, so changes flagged during that pass remain pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitleLayout);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): commonTitleLayout
        flag 1 (0x2L): null
        flag mapping end*/
}
