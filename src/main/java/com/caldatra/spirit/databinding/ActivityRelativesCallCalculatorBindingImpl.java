/*
 * Binds a LinearLayout-rooted calculator screen to ActivityRelativesCallCalculatorBinding.
 * mapBindings fills 19 slots from the include table and the id table. The second constructor casts
 * the id-mapped slots into the parent and keeps the root and title binding here. With no variables
 * and no observed fields, the binding only tracks one dirty bit and forwards invalidation, pending
 * checks, the lifecycle owner and execution to the title binding.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.caldatra.spirit.R;

public class ActivityRelativesCallCalculatorBindingImpl extends ActivityRelativesCallCalculatorBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The title binding lives only in this class, because the parent declares no field for it.
     */
    @Nullable
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding mboundView01;

    static {
        // The 19 slots are the root at 0, the title include at 1 and 17 id-mapped views at 2
        // through 18.
        sIncludes = new IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        // Ids differ from field names. For example, btn_clr maps to slot 7, which becomes
        // btnClear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_input, 2);
        sViewsWithIds.put(R.id.tv_results, 3);
        sViewsWithIds.put(R.id.sw_sex, 4);
        sViewsWithIds.put(R.id.btn_h, 5);
        sViewsWithIds.put(R.id.btn_w, 6);
        sViewsWithIds.put(R.id.btn_clr, 7);
        sViewsWithIds.put(R.id.iv_del, 8);
        sViewsWithIds.put(R.id.btn_f, 9);
        sViewsWithIds.put(R.id.btn_m, 10);
        sViewsWithIds.put(R.id.btn_ob, 11);
        sViewsWithIds.put(R.id.btn_lb, 12);
        sViewsWithIds.put(R.id.btn_os, 13);
        sViewsWithIds.put(R.id.btn_ls, 14);
        sViewsWithIds.put(R.id.btn_s, 15);
        sViewsWithIds.put(R.id.btn_d, 16);
        sViewsWithIds.put(R.id.btn_each, 17);
        sViewsWithIds.put(R.id.btn_eq, 18);
    }

    public ActivityRelativesCallCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size passed here must equal the IncludedLayouts count of 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityRelativesCallCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which is why onFieldChange handles no cases. The casts
        // follow the parent's parameter order, for example slot 4 (sw_sex) before slot 2
        // (tv_input).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Assigned before setContainedBinding so that the call receives the title binding itself,
        // not an unset field.
        this.mboundView01 = (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1];
        this.setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x1, replacing the all-ones start value. Any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so the title binding's lock is never taken while this one is
        // held.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change report returns false and is not treated as
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the title binding executes, so a change raised during that run stays
            // pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
