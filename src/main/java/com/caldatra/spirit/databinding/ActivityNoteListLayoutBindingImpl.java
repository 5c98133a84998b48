/*
 * Fills the note list binding from the inflated view and manages an included title binding that
 * this subclass declares, not its parent. mapBindings fills eleven slots: the root at 0, the
 * included title at 1 and nine child views at 2 to 10. The title binding is assigned after the
 * parent constructor and registered as contained; invalidation, pending checks, execution and the
 * lifecycle owner are then passed on to it. The observed-field count is 0, so onFieldChange never
 * flags this binding.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.caldatra.spirit.R;

public class ActivityNoteListLayoutBindingImpl extends ActivityNoteListLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root, one include and nine ids. common_title_collect_layout is
        // included inside slot 0 and stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {com.caldatra.base.R.layout.common_title_collect_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_search_context, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.iv_switch_view, 4);
        sViewsWithIds.put(R.id.tv_order_by, 5);
        sViewsWithIds.put(R.id.iv_down, 6);
        sViewsWithIds.put(R.id.core_list_refresh_id, 7);
        sViewsWithIds.put(R.id.core_list_view_id, 8);
        sViewsWithIds.put(R.id.tv_note_count, 9);
        sViewsWithIds.put(R.id.iv_add_note, 10);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityNoteListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must equal the IncludedLayouts size so that slot 10, the add icon, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityNoteListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields here, unlike the other screens with a title include, so changes inside
        // the title never reach onFieldChange. Arguments follow the parent's order: slot 7 first,
        // then slot 8, then slot 2.
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[3]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[5]
            );
        // Must be assigned before setContainedBinding and invalidateAll, since both use this
        // field; the parent constructor has no parameter for it.
        this.commonTitleBinding = (com.caldatra.base.databinding.CommonTitleCollectLayoutBinding) bindings[1];
        setContainedBinding(this.commonTitleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit used here, meaning a full rebind.
                mDirtyFlags = 0x1L;
        }
        commonTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty title still counts as pending when this binding's own flags are 0.
        if (commonTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no local field id is handled, so the result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the title binding executes, so a rebind requested during that call
            // stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitleBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the title binding.
        commonTitleBinding.setLifecycleOwner(lifecycleOwner);
    }


    // bit 0: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Assigned only once, from slot 1 in the array constructor; every method above calls it
     * directly.
     */
    @Nullable
    public final CommonTitleCollectLayoutBinding commonTitleBinding;
}
