/*
 * Binds a layout whose root holds an included title layout and five views, keeping a single word
 * of dirty flags. A static table places the root in slot 0, the title binding in slot 1 and the
 * five views in slots 2 to 6. The two-argument constructor maps the root view into that array
 * once, and the three-argument constructor casts each slot into the parent's typed fields.
 * Invalidation, pending-work checks, the lifecycle owner and binding execution are all passed on
 * to the contained title binding, and a change to that binding's title field marks this one dirty.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BR;

public class ActivityLevelSecondBindingImpl extends ActivityLevelSecondBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The seven slots are: 0 for the root CoordinatorLayout, 1 for the included title binding,
        // and 2 to 6 for the ids put below; mapBindings is called with the same count of 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under the view in slot 0 and its binding lands in slot 1; these indices
        // must agree with the casts in the three-argument constructor.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
                new int[] {1},
                new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldatra.spirit.R.id.levelView, 2);
        sViewsWithIds.put(com.caldatra.spirit.R.id.tvv_vertical, 3);
        sViewsWithIds.put(com.caldatra.spirit.R.id.tvl_vertical, 4);
        sViewsWithIds.put(com.caldatra.spirit.R.id.tvv_horz, 5);
        sViewsWithIds.put(com.caldatra.spirit.R.id.tvl_horz, 6);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityLevelSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array indexed as sIncludes and sViewsWithIds
        // say, so bindings[2] holds the view with id levelView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityLevelSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for observing the title binding, the only
        // case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.caldatra.spirit.widget.LevelOrienView) bindings[2]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[6]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[4]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[5]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[3]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the title binding as contained lets its own changes and rebinds flow through
        // this binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Starts with every flag set so the first frame binds even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 the title-change bit; assigning rather than
                // OR-ing replaces whatever bits were there.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full refresh reach the title views.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; if they are clear, the title binding's pending
            // work still makes the answer true.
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
        // Returns true for any id without storing anything, since this binding declares no
        // variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner so its observers follow the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the title binding, is watched; any other id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBinding(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding TitleBinding, int fieldId) {
        // A change to the title field ORs in 0x1 and returns true so a rebind follows; changes to
        // any other field are ignored.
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
            // Clearing the flags is this binding's only own work, as it sets no view values; the
            // remaining step runs the title binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
