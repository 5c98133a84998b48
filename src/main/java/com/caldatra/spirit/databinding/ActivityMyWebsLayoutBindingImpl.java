/*
 * Binds a layout of root, included title, recycler and tip view onto the fields of
 * ActivityMyWebsLayoutBinding. The static tables drive mapBindings, and the second constructor
 * casts the slots, parents the title binding and queues the first bind. mDirtyFlags is read and
 * written only inside synchronized blocks. It is set by invalidateAll or by a whole-object title
 * change, and cleared by executeBindings, which then runs the title binding's own pass.
 */
package com.caldatra.spirit.databinding;

import binding.BR;

public class ActivityMyWebsLayoutBindingImpl extends ActivityMyWebsLayoutBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots are the root at 0, the include at 1, recycleView at 2 and titleTip at 3.
        // The include is declared as living inside the root, index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldatra.spirit.R.id.recycleView, 2);
        sViewsWithIds.put(com.caldatra.spirit.R.id.titleTip, 3);
    }

    public ActivityMyWebsLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMyWebsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order: bindings[2] goes second as
        // recyclerView, and bindings[1] goes third as titleBinding.
        super(bindingComponent, root, 1
            , (com.caldatra.base.widget.color.ColorConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[3]
            );
        // Clears the layout tag on the root now that mapBindings has placed it at slot 0.
        this.rootLayout.setTag(null);
        // Makes the title binding a child, so that its rebind requests reach this binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole-layout flag; the titleBinding gets its own invalidation next.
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
        // A pending change in the title binding also keeps this binding pending.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with the same lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChanged((com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onCommonTitleChanged(com.caldatra.base.databinding.CommonTitleCollectLayoutBinding ObservableField, int fieldId) {
        // Any whole-object change sets 0x1 and returns true, asking for a rebind; field-specific
        // ids return false.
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
            mDirtyFlags = 0;
        }
        // The only work in a pass is running the title binding's pending bindings.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
