/*
 * Binds a layout whose root holds an included title layout and four views with ids. Static tables
 * give slot 0 to the root ConstraintLayout, slot 1 to the title binding, and slots 2 to 5 to
 * luckPanLayout, rotatePan, go and fab. The constructors map the root once and cast those slots
 * into the parent's fields. A dirty-flag word drives rebinds, and invalidation, pending checks,
 * the lifecycle owner and execution are each forwarded to the title binding, whose title-field
 * changes set bit 0x1.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BR;

public class ActivityLuckyWheelBindingImpl extends ActivityLuckyWheelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The six slots are the root, the include and the four id views; mapBindings uses the same
        // count.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
                new int[] {1},
                new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot order here fixes the casts below: slot 4, id go, becomes goImage and slot 5, id
        // fab, becomes fabButton.
        sViewsWithIds.put(com.caldatra.spirit.R.id.luckPanLayout, 2);
        sViewsWithIds.put(com.caldatra.spirit.R.id.rotatePan, 3);
        sViewsWithIds.put(com.caldatra.spirit.R.id.go, 4);
        sViewsWithIds.put(com.caldatra.spirit.R.id.fab, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLuckyWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once, filling the six slots from the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityLuckyWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves local id 0 for the title binding; the casts take slot 5
        // first because the parent lists fabButton first.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.caldatra.base.widget.tools.LuckPanLayout) bindings[2]
            , (com.caldatra.base.widget.tools.RotatePan) bindings[3]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x2, replacing any pending 0x1 title bit.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's flags or the title binding's pending state show work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted with true and ignored, as there are no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding is given the same lifecycle owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, titleLayout, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding TitleLayout, int fieldId) {
        // A BR.title change ORs in 0x1 and returns true; other fields are ignored.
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
        // Resets the flags, then runs the title binding's pending bindings, its only binding work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
