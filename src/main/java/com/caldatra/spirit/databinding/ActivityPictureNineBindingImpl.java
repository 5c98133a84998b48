/*
 * Builds the nine-image screen's binding from an inflated view tree and tracks whether it needs
 * updating. The static tables tell ViewDataBinding.mapBindings which of 22 array slots each view
 * and the included title fill. The three-argument constructor then casts those slots into the
 * base-class fields. Afterwards dirtyFlags is the only shared state: invalidateAll sets it,
 * onTitleChanged adds to it, hasPendingBindings reads it and executeBindings clears it. No
 * variables are bound, so executing only forwards work to the included title binding.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.spirit.R;

import binding.BR;

public class ActivityPictureNineBindingImpl extends ActivityPictureNineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 covers slot 0 for the root, slot 1 for the included title and slots 2 to 21
        // for the views with ids below. It must match the count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 0, the root, contains one include: the layout named common_title_collect_layout,
        // whose binding fills slot 1 and becomes titleInclude.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to a slot. For example, R.id.button1 goes to slot 3, and the
        // constructor casts bindings[3] to MaterialButton as firstButton.
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.button1, 3);
        sViewsWithIds.put(R.id.button2, 4);
        sViewsWithIds.put(R.id.iv_user_head, 5);
        sViewsWithIds.put(R.id.tv_user, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.layout_images, 8);
        sViewsWithIds.put(R.id.iv_image1, 9);
        sViewsWithIds.put(R.id.iv_image2, 10);
        sViewsWithIds.put(R.id.iv_image3, 11);
        sViewsWithIds.put(R.id.iv_image4, 12);
        sViewsWithIds.put(R.id.iv_image5, 13);
        sViewsWithIds.put(R.id.iv_image6, 14);
        sViewsWithIds.put(R.id.iv_image7, 15);
        sViewsWithIds.put(R.id.iv_image8, 16);
        sViewsWithIds.put(R.id.iv_image9, 17);
        sViewsWithIds.put(R.id.layout_time, 18);
        sViewsWithIds.put(R.id.tv_delete, 19);
        sViewsWithIds.put(R.id.tv_divider, 20);
        sViewsWithIds.put(R.id.textView, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: included title changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public ActivityPictureNineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityPictureNineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the included title at local
        // field id 0. The casts are positional, so slot 21, from R.id.textView, becomes textButton
        // as a MaterialButton.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (CommonTitleCollectLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings read. setRootTag then
        // attaches this binding to the root view so it can be found from that view later.
        this.rootLayout.setTag(null);
        // Registers titleInclude as a child so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the first executeBindings pass refresh the title
        // bar, since this binding has nothing of its own to set.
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
                // Local field 0 is the only observed field, so any other id returns false and
                // triggers no rebind.
                return onTitleChanged((CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(CommonTitleCollectLayoutBinding Title, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0. Any specific property id of the
            // title returns false and leaves the flags as they are.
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
            // Flags are cleared under the lock before the child runs. A change that arrives during
            // the child pass sets a bit again, and hasPendingBindings then reports it.
            dirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
    }
}
