/*
 * Builds the binding for the layout declared by ActivityBmiCalculateBinding, which is rooted at a
 * LinearLayout. It maps the view tree into eleven slots and passes nine typed views up. It keeps
 * the included collect title in its own field and does not observe it, so only a full invalidation
 * sets a dirty bit. Pending checks, the lifecycle owner and execution still forward to the title.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.R;

public class ActivityBmiCalculateBindingImpl extends ActivityBmiCalculateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the included title binding, and 2 to 10 are the nine
        // id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sex, 2);
        sViewsWithIds.put(R.id.et_age, 3);
        sViewsWithIds.put(R.id.ll_sex_1, 4);
        sViewsWithIds.put(R.id.iv_sex_1, 5);
        sViewsWithIds.put(R.id.ll_sex_2, 6);
        sViewsWithIds.put(R.id.iv_sex_2, 7);
        sViewsWithIds.put(R.id.et_height, 8);
        sViewsWithIds.put(R.id.et_weight, 9);
        sViewsWithIds.put(R.id.btn_calculate, 10);
    }
    // views
    @Nullable
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleLayout;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Only bit 0x1 exists, and it means a full invalidation; invalidateAll sets it and
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivityBmiCalculateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityBmiCalculateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no field ids are watched, so changes in the title never mark
        // this binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Kept in this class's own field, so code typed as ActivityBmiCalculateBinding must cast
        // to reach the title.
        this.commonTitleLayout = (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1];
        // Links the title to this binding, so the title's rebind requests run through this one.
        setContainedBinding(this.commonTitleLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // After executeBindings, the title is the only source of pending work until invalidateAll
        // runs again.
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
        // No fields are observed, so every change notification is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitleLayout);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
