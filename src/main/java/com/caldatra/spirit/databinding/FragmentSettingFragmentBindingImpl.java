/*
 * Builds the settings screen binding from an inflated root. The static table assigns 39 view ids
 * to slots 1 to 39, mapBindings walks the tree into a 40-element array, and the array constructor
 * casts each slot and passes it to the parent in that class's parameter order. The constructor
 * then clears the root's tag, registers this binding on the root and marks bindings dirty. No
 * variables or observable fields exist, so the only state is the dirty flag, read and written
 * under this object's monitor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldatra.spirit.R;

public class FragmentSettingFragmentBindingImpl extends FragmentSettingFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sparseIntArray;
    static {
        includedLayouts = null;
        // Slots run in blocks of seven, each starting with a menu layout at 1, 8, 15, 22 and 29
        // and followed by two containers, each with its icon and label. The last four slots, 36 to
        // 39, hold the remaining views, and every slot must be unique and below 40.
        sparseIntArray = new android.util.SparseIntArray();
        sparseIntArray.put(R.id.menu_layout, 1);
        sparseIntArray.put(R.id.show_image1, 2);
        sparseIntArray.put(R.id.setting_iv, 3);
        sparseIntArray.put(R.id.setting_tv, 4);
        sparseIntArray.put(R.id.show_image2, 5);
        sparseIntArray.put(R.id.about_tv, 6);
        sparseIntArray.put(R.id.about_iv, 7);
        sparseIntArray.put(R.id.menu_layout2, 8);
        sparseIntArray.put(R.id.show_image3, 9);
        sparseIntArray.put(R.id.permission_iv, 10);
        sparseIntArray.put(R.id.permission_tv, 11);
        sparseIntArray.put(R.id.show_image4, 12);
        sparseIntArray.put(R.id.effects_tv, 13);
        sparseIntArray.put(R.id.effects_iv, 14);
        sparseIntArray.put(R.id.menu_layout3, 15);
        sparseIntArray.put(R.id.show_image5, 16);
        sparseIntArray.put(R.id.update_iv, 17);
        sparseIntArray.put(R.id.update_tv, 18);
        sparseIntArray.put(R.id.show_image6, 19);
        sparseIntArray.put(R.id.notice_tv, 20);
        sparseIntArray.put(R.id.notice_iv, 21);
        sparseIntArray.put(R.id.menu_layout4, 22);
        sparseIntArray.put(R.id.show_image7, 23);
        sparseIntArray.put(R.id.report_iv, 24);
        sparseIntArray.put(R.id.report_tv, 25);
        sparseIntArray.put(R.id.show_image8, 26);
        sparseIntArray.put(R.id.share_tv, 27);
        sparseIntArray.put(R.id.share_iv, 28);
        sparseIntArray.put(R.id.menu_layout5, 29);
        sparseIntArray.put(R.id.show_image9, 30);
        sparseIntArray.put(R.id.store_iv, 31);
        sparseIntArray.put(R.id.store_tv, 32);
        sparseIntArray.put(R.id.show_image10, 33);
        sparseIntArray.put(R.id.game_tv1, 34);
        sparseIntArray.put(R.id.game_iv1, 35);
        sparseIntArray.put(R.id.appInfo, 36);
        sparseIntArray.put(R.id.banner, 37);
        sparseIntArray.put(R.id.match_button, 38);
        sparseIntArray.put(R.id.match_textView, 39);
    }

    public FragmentSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is one more than the highest slot, 39 for match_textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, includedLayouts, sparseIntArray));
    }
    /**
     * Casts run in the parent's parameter order, not slot order: aboutIv takes bindings[7] while
     * aboutTv takes bindings[6], since about_tv is mapped before about_iv. A slot holding a view
     * of another type throws ClassCastException here, at construction.
     */
    public FragmentSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.caldatra.base.widget.MarqueeAnimTextView) bindings[36]
            , (com.youth.banner.Banner) bindings[37]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (com.roger.match.library.MatchButton) bindings[38]
            , (com.roger.match.library.MatchTextView) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // bindings[0] is the root, reached through the parent's rootLayout field; clearing its tag
        // drops the layout marker, and setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to -1 by this point, so this call
        // leaves it at 1 and queues the first rebind.
        invalidateAll();
    }

    /**
     * The lock keeps this write consistent with the reset in executeBindings, and requestRebind
     * schedules the pass that performs that reset.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every id and discards the value; nothing in this class reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag without writing any view property.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
