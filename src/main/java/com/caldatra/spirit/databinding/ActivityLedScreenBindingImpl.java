/*
 * Binds the LED screen layout across sixteen slots. A static table maps view ids to slots, the
 * constructor hands every slot to the base class in parameter order, and the included title
 * binding is observed as local field 0. When the title binding reports a BR.title change,
 * onChangeTitleBinding sets bit 0x1, while invalidateAll sets bit 0x2. executeBindings clears both
 * bits and then runs the title binding's pending work. Lifecycle owner and invalidation are
 * forwarded to the title binding as well.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.spirit.R;

import binding.BR;

public class ActivityLedScreenBindingImpl extends ActivityLedScreenBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 is the included title layout, and 2–15 are the id-mapped
        // views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id root_view maps to slot 2, which the constructor passes as contentLayout; the
        // layout root (slot 0) becomes rootView.
        sViewsWithIds.put(R.id.root_view, 2);
        sViewsWithIds.put(R.id.textInputLayout, 3);
        sViewsWithIds.put(R.id.textInputEditText, 4);
        sViewsWithIds.put(R.id.toggle, 5);
        // The ids keep their layout names: b1 and b2 feed firstLabel and secondLabel, bj and bj1
        // the first and second cards, and wz and wz1 wzCard1 and wzCard2.
        sViewsWithIds.put(R.id.b1, 6);
        sViewsWithIds.put(R.id.b2, 7);
        sViewsWithIds.put(R.id.bj, 8);
        sViewsWithIds.put(R.id.bj1, 9);
        sViewsWithIds.put(R.id.wz, 10);
        sViewsWithIds.put(R.id.wz1, 11);
        sViewsWithIds.put(R.id.seekbar1, 12);
        sViewsWithIds.put(R.id.sd, 13);
        sViewsWithIds.put(R.id.seekbar2, 14);
        sViewsWithIds.put(R.id.fab, 15);
    }

    public ActivityLedScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityLedScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches case 0 in onFieldChange, which is the title binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[12]
            , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            );
        // The root is a base-class field here, so its tag is cleared through rootView rather than
        // through a separate root field.
        this.rootView.setTag(null);
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate, and bit 0x1 is left for title changes, so the
                // two causes stay distinct.
                mDirtyFlags = 0x2L;
        }
                    titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
                if (titleBinding.hasPendingBindings()) {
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
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding; any other id falls through and returns
                // false.
                return onChangeTitleBinding((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBinding(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding TitleBinding, int fieldId) {
        // Example: a BR.title change turns flags 0x0 into 0x1 and returns true, so the base class
        // treats the change as needing a rebind.
        if (fieldId == BR.title) {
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
            mDirtyFlags = 0;
        }
        // Running the title binding after clearing the flags brings its views up to date in the
        // same pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBinding
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
