/*
 * Creates the binding for the screen with the seek bar and preview image. The static tables map
 * nine slots: the root, the included title and seven views with ids. The second constructor casts
 * those slots into the base fields. dirtyFlags is set by invalidateAll and onTitleChanged, read by
 * hasPendingBindings and cleared by executeBindings. Executing does nothing on its own views and
 * only forwards to the title binding.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.spirit.R;

import binding.BR;

public class ActivityPicturePixelBindingImpl extends ActivityPicturePixelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots are 0 for the root, 1 for the included title and 2 to 8 for the id map
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.root fills slot 2 and becomes the LinearLayout contentLayout. The outermost
        // ConstraintLayout is slot 0 and is held in rootLayout, so the id named root is not the
        // tree's root.
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.preview_view, 4);
        sViewsWithIds.put(R.id.save_btn, 5);
        sViewsWithIds.put(R.id.seekbar1, 6);
        sViewsWithIds.put(R.id.button1, 7);
        sViewsWithIds.put(R.id.button2, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: included title changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public ActivityPicturePixelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityPicturePixelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The positional casts must line up with the base constructor. For example, slot 6 from
        // R.id.seekbar1 must be a DiscreteSeekBar, or the cast throws at construction.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[6]
            , (CommonTitleCollectLayoutBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings read from the outer layout, before setRootTag links this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The child title is invalidated together with this binding so that the first pass also
        // refreshes the title bar.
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
            // Only BR._all marks the title as changed. Any narrower property id is ignored and
            // returns false.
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
            // Clearing first under the lock means a change raised while the title binding executes
            // sets a bit again for a later pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }
}
