/*
 * Creates the binding for the single-image screen with a text button. The static tables place
 * seven slots for mapBindings, and the second constructor casts them into the base fields.
 * dirtyFlags records pending work: invalidateAll sets it, onTitleChanged adds to it and
 * executeBindings clears it before forwarding to the title binding. No variables are bound, so the
 * included title is the only part that ever executes.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.spirit.R;

import binding.BR;

public class ActivityPictureSketchBindingImpl extends ActivityPictureSketchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven slots are 0 for the root, 1 for the included title and 2 to 6 for the ids
        // below. This count must match the 7 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.img, 3);
        // R.id.textView fills slot 4, which the constructor casts to MaterialButton and stores as
        // textButton.
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.button1, 5);
        sViewsWithIds.put(R.id.button2, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    // bit 0: included title changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public ActivityPictureSketchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityPictureSketchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (CommonTitleCollectLayoutBinding) bindings[1]
            );
        // The base class already has a field named rootLayout holding slot 2, the LinearLayout
        // with id root. The outer ConstraintLayout from slot 0 is therefore kept in rootLayout2.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Links the included title as a child so its rebind requests go through this binding.
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the title as well means the first pass refreshes the title bar, which is
        // the only bound content here.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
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
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(CommonTitleCollectLayoutBinding Title, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets bit 0. Any narrower property id returns false and marks
            // nothing.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the child runs, so changes made during that
            // pass set fresh bits.
            dirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }
}
