/*
 * Creates the concrete binding for the tabbed layout by letting mapBindings collect the root and
 * the five id-tagged views into an array, then casting each slot into the base constructor. The
 * layout declares no variables and no observables. The only state is a dirty flag: it is set by
 * construction and invalidateAll, read by hasPendingBindings and cleared by executeBindings,
 * always under the instance lock.
 */
package com.caldatra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.R;

public class FragmentThirdLayoutBindingImpl extends FragmentThirdLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to the tab strip, the three labels and the pager, in that order. Slot 0
        // holds the root.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.type_1, 2);
        sViewsWithIds.put(R.id.type_2, 3);
        sViewsWithIds.put(R.id.type_3, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    /**
     * Initialised to all bits set so the binding is pending from creation; invalidateAll then
     * replaces it with the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentThirdLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentThirdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order differs from the slot order: root first, then tab
        // strip, labels 1 to 3 and pager, matching slots 0 to 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.caldatra.base.widget.color.ColorTextViewBg) bindings[2]
            , (com.caldatra.base.widget.color.ColorTextViewBg) bindings[3]
            , (com.caldatra.base.widget.color.ColorTextViewBg) bindings[4]
            , (com.caldatra.base.viewpager.NormalViewPager) bindings[5]
            );
        // Clears the root's tag, then tags the root with this binding so the binding can later be
        // looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock shared with hasPendingBindings and executeBindings, so a
                // reader never sees a half-finished update.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only zeroes the flags and leaves the views
            // unchanged.
            mDirtyFlags = 0;
        }
    }
}
