/*
 * Declares the typed view handles for a store screen with eight numbered sections, each made of a
 * ConstraintLayout container, a TextView and a RecyclerView, all held under one root
 * ConstraintLayout. The class is abstract: FragmentWebStoreFragmentBindingImpl finds the views in
 * the inflated layout and passes them up through the constructor, which only stores them. Once
 * constructed, every field is final and marked @NonNull, so callers can read any section's views
 * directly without null checks or lookups.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWebStoreFragmentBinding extends ViewDataBinding {
  /**
   * recyclerView1 to recyclerView8 each belong to the section with the same number; the Impl reads
   * them from binding slots 3, 6, 9 and so on up to 24, every third slot.
   */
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

  /**
   * This is the root view itself, which the Impl takes from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * For each number N, typeN is the TextView inside the typeNLayout container, and recyclerViewN
   * is that section's list. Keep the three fields for a section in step when adding or removing a
   * section.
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

  /**
   * Arguments are assigned strictly by position. Because many neighbouring parameters share a
   * type, swapping recyclerView1 and recyclerView2, or type1 and type2, still compiles but binds
   * the wrong views, so the Impl's argument order must match this list exactly.
   */
  public FragmentWebStoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
      RecyclerView recyclerView4, RecyclerView recyclerView5, RecyclerView recyclerView6,
      RecyclerView recyclerView7, RecyclerView recyclerView8, ConstraintLayout rootLayout,
      TextView type1, ConstraintLayout type1Layout, TextView type2, ConstraintLayout type2Layout,
      TextView type3, ConstraintLayout type3Layout, TextView type4, ConstraintLayout type4Layout,
      TextView type5, ConstraintLayout type5Layout, TextView type6, ConstraintLayout type6Layout,
      TextView type7, ConstraintLayout type7Layout, TextView type8, ConstraintLayout type8Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.recyclerView6 = recyclerView6;
    this.recyclerView7 = recyclerView7;
    this.recyclerView8 = recyclerView8;
    this.rootLayout = rootLayout;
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
  }
}
