/*
 * Holds typed, non-null references to the views of the phone info screen, so callers can use them
 * without looking views up by id. A subclass finds each view in the inflated tree and passes it to
 * the constructor. The constructor assigns each final field once. The screen has nine text views,
 * each with its own constraint container, and nine recycler views, all inside one nested scroll
 * view. It also holds the binding of an included title layout rather than a view for it.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;

public abstract class ActivityPhoneInfoBinding extends ViewDataBinding {
    /**
     * Root of the inflated layout. The subclass takes it from slot 0 of the mapped bindings and
     * clears its tag after construction.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;
    @NonNull
    public final RecyclerView recyclerView4;
    @NonNull
    public final RecyclerView recyclerView5;
    @NonNull
    public final RecyclerView recyclerView6;
    @NonNull
    public final RecyclerView recyclerView7;
    @NonNull
    public final RecyclerView recyclerView8;
    @NonNull
    public final RecyclerView recyclerView9;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * This is the binding of the included title layout, not a view. The subclass registers it as a
     * contained binding, so its rebinds, pending state and lifecycle owner follow this binding.
     */
    @NonNull
    public final CommonTitleCollectLayoutBinding titleLayout;
    /**
     * The typeN text views, typeNLayout containers and recyclerViewN lists take consecutive
     * binding slots, so each numbered group sits together in the slot table. For example,
     * type1_layout is slot 3, type1 is slot 4 and recyclerView1 is slot 5.
     */
    @NonNull
    public final TextView type1;
    @NonNull
    public final ConstraintLayout type1Layout;
    @NonNull
    public final TextView type2;
    @NonNull
    public final ConstraintLayout type2Layout;
    @NonNull
    public final TextView type3;
    @NonNull
    public final ConstraintLayout type3Layout;
    @NonNull
    public final TextView type4;
    @NonNull
    public final ConstraintLayout type4Layout;
    @NonNull
    public final TextView type5;
    @NonNull
    public final ConstraintLayout type5Layout;
    @NonNull
    public final TextView type6;
    @NonNull
    public final ConstraintLayout type6Layout;
    @NonNull
    public final TextView type7;
    @NonNull
    public final ConstraintLayout type7Layout;
    @NonNull
    public final TextView type8;
    @NonNull
    public final ConstraintLayout type8Layout;
    @NonNull
    public final TextView type9;
    @NonNull
    public final ConstraintLayout type9Layout;
    /**
     * Parameter order must match the casts in the subclass constructor exactly. The views come in
     * runs of the same type, so swapping two RecyclerView arguments would still compile and would
     * bind the wrong list. _localFieldCount tells ViewDataBinding how many observed fields to
     * track.
     */
    public ActivityPhoneInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, RecyclerView recyclerView1, RecyclerView recyclerView2,
        RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5,
        RecyclerView recyclerView6, RecyclerView recyclerView7, RecyclerView recyclerView8,
        RecyclerView recyclerView9, NestedScrollView scrollView,
        CommonTitleCollectLayoutBinding titleLayout, TextView type1,
        ConstraintLayout type1Layout, TextView type2, ConstraintLayout type2Layout,
        TextView type3, ConstraintLayout type3Layout, TextView type4,
        ConstraintLayout type4Layout, TextView type5, ConstraintLayout type5Layout,
        TextView type6, ConstraintLayout type6Layout, TextView type7,
        ConstraintLayout type7Layout, TextView type8, ConstraintLayout type8Layout,
        TextView type9, ConstraintLayout type9Layout) {
        // The superclass must run first, because it stores the root before any field here is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.recyclerView6 = recyclerView6;
        this.recyclerView7 = recyclerView7;
        this.recyclerView8 = recyclerView8;
        this.recyclerView9 = recyclerView9;
        this.scrollView = scrollView;
        this.titleLayout = titleLayout;
        this.type1 = type1;
        this.type1Layout = type1Layout;
        this.type2 = type2;
        this.type2Layout = type2Layout;
        this.type3 = type3;
        this.type3Layout = type3Layout;
        this.type4 = type4;
        this.type4Layout = type4Layout;
        this.type5 = type5;
        this.type5Layout = type5Layout;
        this.type6 = type6;
        this.type6Layout = type6Layout;
        this.type7 = type7;
        this.type7Layout = type7Layout;
        this.type8 = type8;
        this.type8Layout = type8Layout;
        this.type9 = type9;
        this.type9Layout = type9Layout;
    }
}
