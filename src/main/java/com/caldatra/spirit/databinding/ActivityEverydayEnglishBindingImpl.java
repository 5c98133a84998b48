/*
 * Binds a ConstraintLayout-rooted screen that includes the shared common_title_collect_layout
 * title bar and also has an image view, two text views and a ColorTextViewBg button. The static
 * tables tell mapBindings where each view goes in a six-slot array, and the constructors pass
 * those slots to the parent class. Invalidation, pending checks, the lifecycle owner and bind
 * passes are each passed on to the included title binding. mDirtyFlags, guarded by synchronizing
 * on this binding, is the only state tracked here. No variables are bound, so a bind pass just
 * clears the flags and rebinds the title.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BR;

public class ActivityEverydayEnglishBindingImpl extends ActivityEverydayEnglishBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the included title, and 2 to 5 are the views with ids
        // below. setIncludes records that the view in slot 0 holds the include and that its
        // binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldatra.spirit.R.id.imageView, 2);
        sViewsWithIds.put(com.caldatra.spirit.R.id.englishTv, 3);
        sViewsWithIds.put(com.caldatra.spirit.R.id.chineseTv, 4);
        sViewsWithIds.put(com.caldatra.spirit.R.id.refreshBtn, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityEverydayEnglishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills the six-slot array that the
        // next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityEverydayEnglishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local id 0 for the included title binding, the only case
        // onFieldChange handles. The casts follow the parent constructor's parameter order, not
        // slot order: slot 4 comes first, then 3, 2, 5 and 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.caldatra.base.widget.color.ColorTextViewBg) bindings[5]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root view during mapping.
        this.rootLayout.setTag(null);
        // Makes this binding the container of the included one, so the title's rebind requests
        // come through here.
        setContainedBinding(this.commonTitle);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first bind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 rather than OR-ing it in, which also drops flag 0. Any nonzero
                // value is enough for hasPendingBindings to report work.
                mDirtyFlags = 0x2L;
        }
        // The title binding keeps its own flags, so it is invalidated separately.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock because the included binding guards its own flags.
        if (commonTitle.hasPendingBindings()) {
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
        // Passed down so the included title observes the same lifecycle.
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0, the included title binding, is the only observed field. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true. A change to a single
        // field of the title returns false here.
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
            // Flags are cleared under the lock before binding, so a change that lands during the
            // pass sets a flag again and is bound on the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
