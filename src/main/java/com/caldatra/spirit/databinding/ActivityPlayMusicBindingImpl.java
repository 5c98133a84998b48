/*
 * Builds the binding for a twenty-two-view layout. The static id table assigns each of the 21
 * id-bearing views a slot, mapBindings fills a 22-slot array with the root at 0, and the second
 * constructor casts those slots into the base class's parameters. With no includes and no
 * observable fields, the only state is one dirty bit in mDirtyFlags. invalidateAll sets it and
 * executeBindings clears it, binding nothing else.
 */
package com.caldatra.spirit.databinding;

public class ActivityPlayMusicBindingImpl extends ActivityPlayMusicBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so every slot comes from the id table: title_layout is slot 1,
        // and each following id takes the next number up to collect_iv at 21.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caldatra.spirit.R.id.title_layout, 1);
        sViewsWithIds.put(com.caldatra.spirit.R.id.music_play_view, 2);
        sViewsWithIds.put(com.caldatra.spirit.R.id.center_iv, 3);
        sViewsWithIds.put(com.caldatra.spirit.R.id.music_seekBar, 4);
        sViewsWithIds.put(com.caldatra.spirit.R.id.speed_tv, 5);
        sViewsWithIds.put(com.caldatra.spirit.R.id.current_tv, 6);
        sViewsWithIds.put(com.caldatra.spirit.R.id.all_time_tv, 7);
        sViewsWithIds.put(com.caldatra.spirit.R.id.menu_layout, 8);
        sViewsWithIds.put(com.caldatra.spirit.R.id.left_iv, 9);
        sViewsWithIds.put(com.caldatra.spirit.R.id.left_30_iv, 10);
        sViewsWithIds.put(com.caldatra.spirit.R.id.play_iv, 11);
        sViewsWithIds.put(com.caldatra.spirit.R.id.right_30_iv, 12);
        sViewsWithIds.put(com.caldatra.spirit.R.id.right_iv, 13);
        sViewsWithIds.put(com.caldatra.spirit.R.id.list_layout, 14);
        sViewsWithIds.put(com.caldatra.spirit.R.id.recyclerView, 15);
        sViewsWithIds.put(com.caldatra.spirit.R.id.menu2_layout, 16);
        sViewsWithIds.put(com.caldatra.spirit.R.id.clean_all_iv, 17);
        sViewsWithIds.put(com.caldatra.spirit.R.id.speed_iv, 18);
        sViewsWithIds.put(com.caldatra.spirit.R.id.setting_iv, 19);
        sViewsWithIds.put(com.caldatra.spirit.R.id.history_iv, 20);
        sViewsWithIds.put(com.caldatra.spirit.R.id.collect_iv, 21);
    }

    public ActivityPlayMusicBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 22 covers the root at slot 0 plus the 21 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityPlayMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // all_time_tv at slot 7 goes first as allTimeText, the root at slot 0 goes eighteenth as
        // rootLayout, and title_layout at slot 1 goes last as a plain View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[17]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[20]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[10]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.caldatra.spirit.widget.MusicRotateView) bindings[2]
            , (com.caldatra.base.widget.ColorSeekBar) bindings[4]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[12]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[19]
            , (com.caldatra.base.widget.color.ColorImageView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Clears the layout tag on the root now that mapBindings has placed it at slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues the first bind once the root tag is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; no other bits exist because nothing is observed.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field id can match and every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass; the views keep whatever the layout and
            // callers set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
