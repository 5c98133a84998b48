/*
 * Builds an ActivityMainBinding from an inflated root view. mapBindings walks the view tree and
 * fills a 12-slot array: the root ConstraintLayout goes in slot 0, and each view whose id is
 * listed in sViewsWithIds goes in that view's slot. The constructor then casts the slots into the
 * parent's fields. No variables or expressions are bound, so the dirty-flag methods only track
 * whether the one pending rebind has run.
 */
package com.caldatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These indices must match the casts in the private constructor and stay below the 12
        // passed to mapBindings; adding an id means raising both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.black_ground, 1);
        sViewsWithIds.put(R.id.radio_main, 2);
        sViewsWithIds.put(R.id.radio_main_iv, 3);
        sViewsWithIds.put(R.id.radio_main_tv, 4);
        sViewsWithIds.put(R.id.radio_second, 5);
        sViewsWithIds.put(R.id.radio_second_iv, 6);
        sViewsWithIds.put(R.id.radio_second_tv, 7);
        sViewsWithIds.put(R.id.radio_third, 8);
        sViewsWithIds.put(R.id.radio_third_iv, 9);
        sViewsWithIds.put(R.id.radio_third_tv, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts as all ones, so a binding is pending until executeBindings clears it. invalidateAll
     * sets only bit 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and then set through setRootTag, so the binding can later be
        // found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this lock, here and in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views. Clearing the flags makes hasPendingBindings
        // return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
