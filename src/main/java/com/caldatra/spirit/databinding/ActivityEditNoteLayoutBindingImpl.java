/*
 * Binds the edit-note layout's views to the fields of its abstract parent. It looks up each view
 * id in a fixed id-to-slot table and passes the filled array, slot by slot, to the parent
 * constructor. Slot 0 is the root LinearLayout, which is kept here, and slots 1 to 17 are the
 * child views. The layout declares no variables and no observed fields, so binding is only the
 * dirty-flag cycle: invalidateAll sets a flag and asks for a rebind, and executeBindings clears
 * it.
 */
package com.caldatra.spirit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.R;

public class ActivityEditNoteLayoutBindingImpl extends ActivityEditNoteLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number is an index into the array that mapBindings fills, so it must stay
        // below the size 18 given in the constructor. The argument order at the super call must
        // agree with these slots; for example edit_content maps to 17, and bindings[17] is passed
        // as the parent's second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.iv_ok, 3);
        sViewsWithIds.put(R.id.edit_title, 4);
        sViewsWithIds.put(R.id.select_date, 5);
        sViewsWithIds.put(R.id.select_time, 6);
        sViewsWithIds.put(R.id.svg_red, 7);
        sViewsWithIds.put(R.id.svg_orange, 8);
        sViewsWithIds.put(R.id.svg_green, 9);
        sViewsWithIds.put(R.id.svg_blue, 10);
        sViewsWithIds.put(R.id.svg_light_blue, 11);
        sViewsWithIds.put(R.id.svg_black, 12);
        sViewsWithIds.put(R.id.svg_gold, 13);
        sViewsWithIds.put(R.id.no_loop, 14);
        sViewsWithIds.put(R.id.loop_week, 15);
        sViewsWithIds.put(R.id.loop_month, 16);
        sViewsWithIds.put(R.id.edit_content, 17);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityEditNoteLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is the root at slot 0 plus the 17 mapped ids. sIncludes is null because this
        // layout pulls in no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityEditNoteLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange never has a field to
        // handle here. Arguments follow the parent's parameter order, not slot order: the first is
        // slot 1, the second slot 17 and the third slot 4.
        super(bindingComponent, root, 0
            , (com.caldatra.base.widget.color.ColorImageView) bindings[1]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.caldatra.base.widget.color.ColorTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root tag is what mapBindings used to find this view. Clearing it leaves the view
        // untagged before setRootTag links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used here; any non-zero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * No layout variables exist, so nothing is stored; every id gets true.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole bind;
            // afterwards hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
