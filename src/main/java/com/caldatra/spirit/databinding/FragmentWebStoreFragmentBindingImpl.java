/*
 * Connects the store-screen layout to its abstract binding. A static table gives each view ID a
 * slot in an array, and the first constructor has mapBindings fill that array from the inflated
 * view tree. The second constructor casts each slot to its view type and passes them to the
 * superclass. The layout declares no variables or observable fields, so the only state is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it, and executeBindings pushes
 * nothing into the views.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.R;

public class FragmentWebStoreFragmentBindingImpl extends FragmentWebStoreFragmentBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array. Slot 0 is reserved for the root, so the IDs
     * take slots 1 to 24 in groups of three per section: layout, text, list. For example,
     * R.id.type2_layout, R.id.type2 and R.id.recyclerView2 map to 4, 5 and 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type1_layout, 1);
        sViewsWithIds.put(R.id.type1, 2);
        sViewsWithIds.put(R.id.recyclerView1, 3);
        sViewsWithIds.put(R.id.type2_layout, 4);
        sViewsWithIds.put(R.id.type2, 5);
        sViewsWithIds.put(R.id.recyclerView2, 6);
        sViewsWithIds.put(R.id.type3_layout, 7);
        sViewsWithIds.put(R.id.type3, 8);
        sViewsWithIds.put(R.id.recyclerView3, 9);
        sViewsWithIds.put(R.id.type4_layout, 10);
        sViewsWithIds.put(R.id.type4, 11);
        sViewsWithIds.put(R.id.recyclerView4, 12);
        sViewsWithIds.put(R.id.type5_layout, 13);
        sViewsWithIds.put(R.id.type5, 14);
        sViewsWithIds.put(R.id.recyclerView5, 15);
        sViewsWithIds.put(R.id.type6_layout, 16);
        sViewsWithIds.put(R.id.type6, 17);
        sViewsWithIds.put(R.id.recyclerView6, 18);
        sViewsWithIds.put(R.id.type7_layout, 19);
        sViewsWithIds.put(R.id.type7, 20);
        sViewsWithIds.put(R.id.recyclerView7, 21);
        sViewsWithIds.put(R.id.type8_layout, 22);
        sViewsWithIds.put(R.id.type8, 23);
        sViewsWithIds.put(R.id.recyclerView8, 24);
    }
    
    public FragmentWebStoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 25 must equal the highest slot in sViewsWithIds plus one (24 + 1), so the
        // root at slot 0 and all 24 mapped views fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing in this layout is observed. The casts
     * follow the slots in sViewsWithIds, so changing a number there without changing it here
     * throws ClassCastException or binds the wrong view.
     */
    public FragmentWebStoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            );
        // Clears the plain tag left on the root view. setRootTag then stores this binding on the
        // root view, so it can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind so the first pass runs through
        // executeBindings.
        invalidateAll();
    }
    
    /**
     * Resets the flags to the single bit 0x1 and asks for executeBindings to run. The lock keeps
     * this write from racing with the clear in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    /**
     * Returns true whenever any dirty bit is set, including the all-ones value the field starts
     * with before the first invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables to store, so the arguments are ignored and true is returned for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields there is nothing to react to, so it always reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags under the lock. No expressions are bound, so no view is updated.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first invalidateAll/executeBindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
