/*
 * Maps an inflated daily-news view tree into six slots and hands them to the abstract parent. Slot
 * 0 is the root layout, slot 1 is the binding of the included title layout, and the remaining
 * views take the slots after that. This binding owns the title binding as a child, so
 * invalidation, pending-binding checks, the lifecycle owner and execution are all passed down to
 * it. With no variables or observed fields, its own dirty flag only records that a full rebind was
 * asked for.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatra.spirit.R;

public class ActivityDayNewsBindingImpl extends ActivityDayNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. The include inside the view at slot 0 puts the binding of
        // common_title_collect_layout into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        // The plain views take slots 2 to 5, after the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.weiyu, 4);
        sViewsWithIds.put(R.id.news, 5);
    }
    // views

    public ActivityDayNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, also inflating and binding the included title layout, and
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDayNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // date comes from slot 3 and img from slot 2, because the arguments follow the parent's
        // parameter order rather than slot order. rootLayout is the root itself in slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the title binding as a child, so its change notices and rebinds go through
        // this binding.
        setContainedBinding(this.titleLayout);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full rebind also refreshes the title bar.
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
        // Pending work in the title binding also counts, so the screen is not reported idle while
        // the title bar still has updates.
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
        // Passes the same owner to the title binding so both observe one lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings right after this one's flag is cleared,
        // because the title bar is the only part with anything to bind.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
