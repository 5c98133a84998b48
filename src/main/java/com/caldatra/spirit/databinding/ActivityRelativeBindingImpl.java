/*
 * Binds a CoordinatorLayout screen with an AppBarLayout to ActivityRelativeBinding. Two static
 * tables drive ViewDataBinding.mapBindings, which fills a 42-slot array in one walk of the view
 * tree. The second constructor casts those slots into the parent's fields and keeps the root and
 * app bar for itself. The binding has no variables of its own, so the lifecycle methods maintain a
 * single dirty-flag word and forward each call to the included title binding. The constructor ends
 * with invalidateAll, so the first frame runs executeBindings.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.caldatra.spirit.R;

import binding.BR;

public class ActivityRelativeBindingImpl extends ActivityRelativeBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mboundView1;

    static {
        // The 42 slots are the CoordinatorLayout at 0, the AppBarLayout at 1, the title include at
        // 2 and 39 id-mapped views at 3 through 41. This count must match the size passed to
        // mapBindings.
        sIncludes = new IncludedLayouts(42);
        // The title layout sits inside the AppBarLayout in slot 1, and its binding object goes to
        // slot 2.
        sIncludes.setIncludes(1,
            new String[] {"common_title_collect_layout"},
            new int[] {2},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        // Each id gets one slot, and the slot decides which field the view reaches. For example,
        // input maps to 6 and becomes inputView, and textview10 maps to 30 and becomes textView10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.linear3, 4);
        sViewsWithIds.put(R.id.linear4, 5);
        sViewsWithIds.put(R.id.input, 6);
        sViewsWithIds.put(R.id.result, 7);
        sViewsWithIds.put(R.id.linear5, 8);
        sViewsWithIds.put(R.id.linear20, 9);
        sViewsWithIds.put(R.id.linear6, 10);
        sViewsWithIds.put(R.id.husband, 11);
        sViewsWithIds.put(R.id.textview2, 12);
        sViewsWithIds.put(R.id.wife, 13);
        sViewsWithIds.put(R.id.textview3, 14);
        sViewsWithIds.put(R.id.back_button, 15);
        sViewsWithIds.put(R.id.textview4, 16);
        sViewsWithIds.put(R.id.ac_button, 17);
        sViewsWithIds.put(R.id.textview5, 18);
        sViewsWithIds.put(R.id.linear9, 19);
        sViewsWithIds.put(R.id.father, 20);
        sViewsWithIds.put(R.id.textview6, 21);
        sViewsWithIds.put(R.id.mother, 22);
        sViewsWithIds.put(R.id.textview7, 23);
        sViewsWithIds.put(R.id.old_brother, 24);
        sViewsWithIds.put(R.id.textview8, 25);
        sViewsWithIds.put(R.id.little_brother, 26);
        sViewsWithIds.put(R.id.textview9, 27);
        sViewsWithIds.put(R.id.linear14, 28);
        sViewsWithIds.put(R.id.old_sister, 29);
        sViewsWithIds.put(R.id.textview10, 30);
        sViewsWithIds.put(R.id.little_sister, 31);
        sViewsWithIds.put(R.id.textview11, 32);
        sViewsWithIds.put(R.id.son, 33);
        sViewsWithIds.put(R.id.textview12, 34);
        sViewsWithIds.put(R.id.daughter, 35);
        sViewsWithIds.put(R.id.textview13, 36);
        sViewsWithIds.put(R.id.linear19, 37);
        sViewsWithIds.put(R.id.mutual_view, 38);
        sViewsWithIds.put(R.id.textview14, 39);
        sViewsWithIds.put(R.id.equal, 40);
        sViewsWithIds.put(R.id.textview15, 41);
    }

    public ActivityRelativeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size passed here must equal the IncludedLayouts count, or slots 0 to 41 will not all
        // exist for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public ActivityRelativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, the first
        // argument is slot 17 (ac_button) for acButton, and the last is slot 13 (wife). The 1 is
        // the local field count, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the CoordinatorLayout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        // The app bar has no field in the parent class, so it is kept here with its tag cleared
        // the same way.
        this.mboundView1.setTag(null);
        // Links titleBinding to this binding, so rebinds the title requests are driven from here.
        setContainedBinding(this.titleBinding);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers have already set all ones by now, and this replaces that with
                // 0x2. Any non-zero value keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so this binding never holds its own lock while
        // taking the title binding's.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the title binding observes the same lifecycle as this
        // screen.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding. Any other id falls through and returns
                // false.
                return onChangeTitleBinding((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBinding(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding TitleBinding, int fieldId) {
        // Only a whole-object change sets bit 0x1 and counts as handled. A change to a single
        // field of the title binding returns false.
        if (fieldId == BR._all) {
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
            // Cleared before the title binding runs, so a change raised during that run sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
