/*
 * Builds the extract-audio binding from an inflated view tree. The static tables number the views,
 * mapBindings fills a seven-slot array from them, and the private constructor casts each slot into
 * a field. The included title becomes a child binding in mboundView1, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on to it. The
 * layout binds no variables, so a rebind only clears the single dirty bit and runs the child.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.R;

public class ActivityExtractAudioBindingImpl extends ActivityExtractAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the included title, and 2 to 6 are the views with ids.
        // The include is found under slot 0, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.button1, 3);
        sViewsWithIds.put(R.id.button2, 4);
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.textView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding mboundView1;

    /**
     * Starts with all bits set; the first invalidateAll narrows it to 0x1, and zero means no
     * rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityExtractAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityExtractAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. The title is linked below through setContainedBinding
        // instead, so onFieldChange has nothing to match.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView1 = (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's own pending state counts too, so a title that still needs binding keeps this
        // binding pending after its own flags reach 0.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(mboundView1);
    }
}
