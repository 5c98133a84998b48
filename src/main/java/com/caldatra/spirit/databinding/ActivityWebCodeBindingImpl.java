/*
 * Connects a layout rooted at a CoordinatorLayout to typed view fields and to an included title
 * binding placed inside the CollapsingToolbarLayout. The static tables tell mapBindings which slot
 * of a nine-entry array each view fills. The two-argument constructor builds that array and the
 * three-argument one hands the slots to the superclass. Changes are tracked in dirtyFlags: bit 0
 * is set when the title binding reports a whole-binding change, bit 1 by invalidateAll, and
 * executeBindings clears both and runs the title binding's pending work.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BR;

public class ActivityWebCodeBindingImpl extends ActivityWebCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the count passed to mapBindings. The include is declared inside the
        // view at slot 1 (the CollapsingToolbarLayout), and its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"common_title_collect_layout"},
            new int[] {2},
            new int[] { com.caldatra.base.R.layout.common_title_collect_layout});
        // Views found by id land in slots 3 to 8, and slot 0 is the root. Each slot number must
        // match the cast used for it in the three-argument constructor, or construction fails with
        // a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.caldatra.spirit.R.id.app_bar, 3);
        sViewsWithIds.put(com.caldatra.spirit.R.id.textInputLayout, 4);
        sViewsWithIds.put(com.caldatra.spirit.R.id.textInputEditText, 5);
        sViewsWithIds.put(com.caldatra.spirit.R.id.root, 6);
        sViewsWithIds.put(com.caldatra.spirit.R.id.textView, 7);
        sViewsWithIds.put(com.caldatra.spirit.R.id.fab, 8);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, since this binding declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityWebCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityWebCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the title binding, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view.
        this.coordinatorRoot.setTag(null);
        // Makes this binding the container of the title binding, so rebind requests from the title
        // go through this one.
        setContainedBinding(this.title);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because invalidateAll reads title and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags, including the all-ones start value, with bit 1 only,
                // the bit labelled null in the flag mapping. It then invalidates the title binding
                // as well so both rebind.
                dirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending here, even when this
        // binding's own flags are zero.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes under the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title binding; any other id reports no change.
            case 0 :
                return onChangeTitle((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding TitleBinding, int fieldId) {
        // Only a BR._all change sets bit 0 and asks for a rebind. A change to one specific field
        // of the title returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title runs, so a change raised during execution sets a
            // fresh bit and is not lost.
            dirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
