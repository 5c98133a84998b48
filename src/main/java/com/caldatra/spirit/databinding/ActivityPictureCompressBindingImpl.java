/*
 * Builds the compress-screen binding from an inflated view tree and keeps the included title
 * binding in step with it. mapBindings turns the tree into a 13-slot array using the two static
 * tables, and the second constructor casts each slot into the inherited fields, then registers the
 * title binding and marks everything dirty. mDirtyFlags, guarded by the instance lock, records
 * pending work; since the layout declares no variables or expressions, a rebind only clears it and
 * forwards to the title binding.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.spirit.R;

import binding.BR;

public class ActivityPictureCompressBindingImpl extends ActivityPictureCompressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: 0 is the root, 1 the included title layout declared here, and 2 to 12
        // the id-bearing views below; the count must equal the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"common_title_collect_layout"}, new int[]{1}, new int[]{com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.cardview1, 3);
        sViewsWithIds.put(R.id.tp1, 4);
        sViewsWithIds.put(R.id.cardview2, 5);
        sViewsWithIds.put(R.id.tp2, 6);
        sViewsWithIds.put(R.id.seekbar1, 7);
        sViewsWithIds.put(R.id.button1, 8);
        sViewsWithIds.put(R.id.button2, 9);
        sViewsWithIds.put(R.id.txt1, 10);
        sViewsWithIds.put(R.id.txt2, 11);
        sViewsWithIds.put(R.id.textView, 12);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityPictureCompressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityPictureCompressBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // The 1 is the count of observed local fields, with the title binding as field 0. Indices
        // follow the table above: preview1 comes from slot 4 (tp1), label1 from slot 10 (txt1),
        // textButton from slot 12 (textView); a view of another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the processed layout put on the root view, which mapBindings has already
        // used.
        this.rootLayout.setTag(null);

        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Ends the constructor with flag 0x2 set, so the first pass runs the initial bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a pending 0x1 from the title binding is subsumed by the full
            // invalidation.
            mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout counts as pending here even when this binding's own
        // flags are zero.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleLayout(CommonTitleCollectLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
