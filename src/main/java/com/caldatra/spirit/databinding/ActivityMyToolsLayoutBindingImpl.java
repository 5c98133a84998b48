/*
 * Binds a layout whose root holds an included title layout, a recycler and a circled text view,
 * and keeps the included title binding in step with this one. The static tables tell mapBindings
 * which slot each view lands in. The second constructor casts those slots into the parent's
 * fields, parents the title binding and queues a first bind. mDirtyFlags, guarded by synchronized
 * blocks, records pending work: invalidateAll and title changes set bits, hasPendingBindings reads
 * them, and executeBindings clears them and forwards the pass to the title binding.
 */
package com.caldatra.spirit.databinding;

import binding.BR;

public class ActivityMyToolsLayoutBindingImpl extends ActivityMyToolsLayoutBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included title binding, and 2 and 3 the views with ids.
        // setIncludes says the include sits inside the root (index 0) and that its binding goes to
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot. For example, recycleView lands in bindings[2], which the
        // second constructor casts to RecyclerView.
        sViewsWithIds.put(com.caldatra.spirit.R.id.recycleView, 2);
        sViewsWithIds.put(com.caldatra.spirit.R.id.titleTip, 3);
    }

    public ActivityMyToolsLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMyToolsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, the only id onFieldChange handles, for the
        // title binding.
        super(bindingComponent, root, 1
            , (com.caldatra.base.widget.color.ColorConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[3]
            );
        this.colorLayout.setTag(null);
        // Links the included binding to this one so that its rebinds run through this binding.
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        // Runs last, once the views and the root tag are in place, so the first bind sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag; the included binding gets its own invalidation
                // on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included title binding counts as pending here too.
        if (commonTitle.hasPendingBindings()) {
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
        commonTitle.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true, which asks for a
        // rebind; any other field id is ignored.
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
            // No expressions are bound here, so clearing the flags and running the title binding's
            // pending work is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
