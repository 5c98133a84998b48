/*
 * Builds the phone info binding from an inflated view tree and tracks when the included title
 * binding needs to rebind. The static tables tell mapBindings which of 30 slots each listed view
 * id and the included title layout fill. The second constructor then casts those slots into the
 * typed fields. Pending work is kept as bits in dirtyFlags: invalidateAll sets bit 1, and a
 * whole-object change reported by the title binding sets bit 0. executeBindings clears both bits
 * before running the title binding's own bindings. No variables are bound, so a rebind only
 * forwards work to the included layout.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.spirit.R;

import binding.BR;

public class ActivityPhoneInfoBindingImpl extends ActivityPhoneInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the slot count. It must equal the size passed to mapBindings below and be larger
        // than every index used in either table.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Views under slot 0, the root, include common_title_collect_layout, and its binding lands
        // in slot 1. The name, slot and resource arrays run in parallel, with one entry per
        // include.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        // Maps each view id to its slot in the bindings array, using slots 2 to 29 after the root
        // at 0 and the include at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.type1_layout, 3);
        sViewsWithIds.put(R.id.type1, 4);
        sViewsWithIds.put(R.id.recyclerView1, 5);
        sViewsWithIds.put(R.id.type2_layout, 6);
        sViewsWithIds.put(R.id.type2, 7);
        sViewsWithIds.put(R.id.recyclerView2, 8);
        sViewsWithIds.put(R.id.type3_layout, 9);
        sViewsWithIds.put(R.id.type3, 10);
        sViewsWithIds.put(R.id.recyclerView3, 11);
        sViewsWithIds.put(R.id.type4_layout, 12);
        sViewsWithIds.put(R.id.type4, 13);
        sViewsWithIds.put(R.id.recyclerView4, 14);
        sViewsWithIds.put(R.id.type5_layout, 15);
        sViewsWithIds.put(R.id.type5, 16);
        sViewsWithIds.put(R.id.recyclerView5, 17);
        sViewsWithIds.put(R.id.type6_layout, 18);
        sViewsWithIds.put(R.id.type6, 19);
        sViewsWithIds.put(R.id.recyclerView6, 20);
        sViewsWithIds.put(R.id.type7_layout, 21);
        sViewsWithIds.put(R.id.type7, 22);
        sViewsWithIds.put(R.id.recyclerView7, 23);
        sViewsWithIds.put(R.id.type8_layout, 24);
        sViewsWithIds.put(R.id.type8, 25);
        sViewsWithIds.put(R.id.recyclerView8, 26);
        sViewsWithIds.put(R.id.type9_layout, 27);
        sViewsWithIds.put(R.id.type9, 28);
        sViewsWithIds.put(R.id.recyclerView9, 29);
    }

    public ActivityPhoneInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 30 entries, indexed as the tables above
        // say.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot. Changing an index in sViewsWithIds without changing it here
     * either hands a view of the wrong kind to a field, which throws ClassCastException, or binds
     * the wrong list. The 1 is the local field count, for the one observed title binding.
     */
    public ActivityPhoneInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            );
        // Clears the tag the root view carried while the bindings were mapped.
        this.rootLayout.setTag(null);
        // Makes this binding the container of the title binding, so the child is driven through
        // this binding's rebind cycle.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs executeBindings. Until this call,
        // dirtyFlags still holds its all-ones initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits are replaced by the invalidate-all
                // bit, bit 1. Bit 0 is not needed, because the child is invalidated directly on
                // the next line.
                dirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        // The child is invalidated before the rebind is requested, so its bindings are pending
        // when the rebind runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here too, because executeBindings
        // runs it through executeBindingsOn.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised. Nothing is stored, and true is returned for any id and any
        // value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the title binding observing the same lifecycle as this
        // binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding, the only observed field, which matches the count of
        // 1 passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding TitleLayout, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0 and returns true so that a rebind
        // follows. Any other field id is ignored and returns false.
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
            // Flags are cleared under the lock before binding. A change that arrives while the
            // child is binding therefore sets a fresh bit and is not lost.
            dirtyFlags = 0;
        }
        // This layout has nothing of its own to bind, so this step only runs the title binding's
        // pending work.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag mapping end*/
}
