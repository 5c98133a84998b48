/*
 * Builds the binding for the layout declared above from an inflated view tree. A static table
 * links each view id, and the one included title layout, to a slot in a 21-entry array.
 * mapBindings fills that array from the root, and the constructor casts each slot into the base
 * class fields. No variables are bound, so the only state is a dirty-flag word guarded by
 * synchronizing on this. The included title binding is registered as local field 0. Invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to it, so the two bindings
 * refresh together.
 */
package com.caldatra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.caldatra.R;
import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;

public class ActivityAboutUsLayoutBindingImpl extends ActivityAboutUsLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots: index 0 is the root, index 1 the included title layout, and 2 to 20
        // the ids below. This count must equal the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Inside the view at slot 0, the named layout is included and its binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_collect_layout"},
            new int[] {1},
            new int[] {R.layout.common_title_collect_layout});
        // Maps each resource id to its slot; for example, R.id.leftIv goes to 2, so bindings[2] is
        // cast to the leftIv ImageView in the constructor below. A slot number that disagrees with
        // the cast fails with a ClassCastException or binds the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftIv, 2);
        sViewsWithIds.put(R.id.rightIv, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.version_tv, 5);
        sViewsWithIds.put(R.id.offical_btn, 6);
        sViewsWithIds.put(R.id.content_tv, 7);
        sViewsWithIds.put(R.id.text_switcher, 8);
        sViewsWithIds.put(R.id.setting_btn, 9);
        sViewsWithIds.put(R.id.permission_btn, 10);
        sViewsWithIds.put(R.id.feedback_btn, 11);
        sViewsWithIds.put(R.id.different_btn, 12);
        sViewsWithIds.put(R.id.help_btn, 13);
        sViewsWithIds.put(R.id.update_btn, 14);
        sViewsWithIds.put(R.id.develop_tv, 15);
        sViewsWithIds.put(R.id.bottom_layout, 16);
        sViewsWithIds.put(R.id.user_agree, 17);
        sViewsWithIds.put(R.id.private_agree, 18);
        sViewsWithIds.put(R.id.copyright_tv, 19);
        sViewsWithIds.put(R.id.new_year_tv, 20);
    }
    // views
    @NonNull
    public final com.caldatra.base.widget.color.ColorConstraintLayout mboundView0;

    public ActivityAboutUsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the filled array that the next
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityAboutUsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the title binding takes that single
        // slot. Each cast index follows sViewsWithIds and sIncludes, e.g. bindings[16] is
        // bottom_layout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[12]
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[11]
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[6]
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[9]
            , (android.widget.TextSwitcher) bindings[8]
            , (CommonTitleCollectLayoutBinding) bindings[1]
            , (com.caldatra.base.widget.color.ColorTextViewCircleBg) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root view, which has no field in the base class, so it is kept here.
        this.mboundView0 = (com.caldatra.base.widget.color.ColorConstraintLayout) bindings[0];
        // The root's plain tag is reset before setRootTag attaches this binding to the root, so
        // the binding can be found from the view.
        this.mboundView0.setTag(null);
        // Registers the included binding as local field 0, so its changes arrive in onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        // The mDirtyFlags initializer runs as soon as super returns, so the value invalidateAll
        // writes here is the one that stays.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which the flag mapping ties to no variable. Any nonzero value
                // makes hasPendingBindings report work.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both rebind together.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flags are checked under the lock; the included binding is asked
            // afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variable ids, so every call returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it follows the same lifecycle.
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed. Any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTitle((CommonTitleCollectLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonTitle(CommonTitleCollectLayoutBinding CommonTitle, int fieldId) {
        // A change with fieldId 0 sets bit 0 (0x1) and returns true, so the base schedules a
        // rebind. Other field ids are ignored.
        if (fieldId == 0) {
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
            // Flags are cleared before the work runs, so a change that arrives during execution
            // sets a fresh bit.
            mDirtyFlags = 0;
        }
        // No view of this binding is set here; executeBindingsOn only runs the included title
        // binding's pending work.
        executeBindingsOn(commonTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
