/*
 * Wires the picture blur screen: it finds the views by id, casts them into the typed fields and
 * attaches the included title binding as a child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings act on this binding first and then on the title binding. A
 * commonTitle change reported by the child sets a dirty bit, and executeBindings clears every bit
 * before running the child's pending work.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.spirit.R;

import binding.BR;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ActivityPictureBlurBindingImpl extends ActivityPictureBlurBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 equals the bindings array: slot 0 holds the root, slot 1 holds the included
        // title binding, and the ids below fill slots 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"common_title_collect_layout"}
            , new int[] {1}
            , new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.seekbar1, 5);
        sViewsWithIds.put(R.id.button1, 6);
        sViewsWithIds.put(R.id.button2, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPictureBlurBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs the same count, 8, so that button2's slot 7 fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPictureBlurBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view with id textView sits in slot 4 and is cast to MaterialButton, so its type
        // follows the layout, not its name.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (DiscreteSeekBar) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            );
        // Slot 0 is the top ConstraintLayout and is kept apart from the base class field root,
        // which holds the LinearLayout from slot 2; the constructor parameter root is the View
        // that was passed in.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and overwrites any bit that
                // onChangeCommonTitleBinding set.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title binding, so both bindings observe under one
        // lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitleBinding((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true and sets 0x1 only for the commonTitle field id; for example, flags of 0x2
     * become 0x3, and any other id leaves them unchanged and returns false.
     */
    public final boolean onChangeCommonTitleBinding(CommonTitleCollectLayoutBinding CommonTitle, int fieldId) {
        if (fieldId == BR.commonTitle) {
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
        // Runs the title binding's pending work now, inside this pass, after this binding's flags
        // are cleared.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
