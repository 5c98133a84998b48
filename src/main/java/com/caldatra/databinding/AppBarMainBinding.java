/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout, so callers
 * reach them through final fields instead of repeated id lookups. The static bind method builds an
 * instance from a view tree: it looks up each required child by resource id in a fixed order, then
 * hands all of them to the constructor, which only stores them. A caller obtains the root view
 * first, passes it to bind, and then reads the fields or getRoot. A missing child ends bind with
 * an exception naming that id, so a caller gets either a fully populated binding or none.
 */
package com.caldatra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatra.R;
import com.caldatra.base.widget.CustomViewPager;
import com.caldatra.base.widget.InterceptLinearLayout;
import com.caldatra.base.widget.MarqueeAnimTextView;
import com.caldatra.base.widget.color.ColorImageView;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and mainContainer
   * refers to the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ColorImageView appAdd;

  @NonNull
  public final ColorImageView appCollect;

  @NonNull
  public final ColorImageView appSanner;

  @NonNull
  public final ColorImageView appSearch;

  @NonNull
  public final ColorImageView appSetting;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blackGround;

  @NonNull
  public final LinearLayout radioMain;

  @NonNull
  public final ImageView radioMainIv;

  @NonNull
  public final TextView radioMainTv;

  @NonNull
  public final LinearLayout radioSecond;

  @NonNull
  public final ImageView radioSecondIv;

  @NonNull
  public final TextView radioSecondTv;

  @NonNull
  public final LinearLayout radioThird;

  @NonNull
  public final ImageView radioThirdIv;

  @NonNull
  public final TextView radioThirdTv;

  /**
   * Looked up under the id radiogroup and typed as the project's InterceptLinearLayout, not as any
   * RadioGroup class.
   */
  @NonNull
  public final InterceptLinearLayout radioGroup;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final LinearLayoutCompat statusBar;

  @NonNull
  public final MarqueeAnimTextView tabContent;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final ConstraintLayout viewPagerTitle;

  public AppBarMainBinding(@NonNull ConstraintLayout rootView, @NonNull ColorImageView appAdd,
      @NonNull ColorImageView appCollect, @NonNull ColorImageView appSanner,
      @NonNull ColorImageView appSearch, @NonNull ColorImageView appSetting,
      @NonNull View blackGround, @NonNull LinearLayout radioMain, @NonNull ImageView radioMainIv,
      @NonNull TextView radioMainTv, @NonNull LinearLayout radioSecond,
      @NonNull ImageView radioSecondIv, @NonNull TextView radioSecondTv,
      @NonNull LinearLayout radioThird, @NonNull ImageView radioThirdIv,
      @NonNull TextView radioThirdTv, @NonNull InterceptLinearLayout radioGroup,
      @NonNull ConstraintLayout mainContainer, @NonNull LinearLayoutCompat statusBar,
      @NonNull MarqueeAnimTextView tabContent, @NonNull TextView tabTitle,
      @NonNull CustomViewPager viewPager, @NonNull ConstraintLayout viewPagerTitle) {
    this.rootView = rootView;
    this.appAdd = appAdd;
    this.appCollect = appCollect;
    this.appSanner = appSanner;
    this.appSearch = appSearch;
    this.appSetting = appSetting;
    this.blackGround = blackGround;
    this.radioMain = radioMain;
    this.radioMainIv = radioMainIv;
    this.radioMainTv = radioMainTv;
    this.radioSecond = radioSecond;
    this.radioSecondIv = radioSecondIv;
    this.radioSecondTv = radioSecondTv;
    this.radioThird = radioThird;
    this.radioThirdIv = radioThirdIv;
    this.radioThirdTv = radioThirdTv;
    this.radioGroup = radioGroup;
    this.mainContainer = mainContainer;
    this.statusBar = statusBar;
    this.tabContent = tabContent;
    this.tabTitle = tabTitle;
    this.viewPager = viewPager;
    this.viewPagerTitle = viewPagerTitle;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, narrowing the View return type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only when all 21 lookups succeed. The labelled block missingId lets any
   * failed lookup jump past the return while id still holds the failing id; for example, if appAdd
   * and appCollect are found but appSanner is null, id is R.id.appSanner when control reaches the
   * throw below.
   */
  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.appAdd;
      // findChildViewById searches beneath rootView and returns null when no view there has this
      // id; its generic result is assigned to the declared type, so a view of another type under
      // this id fails here with a ClassCastException.
      ColorImageView appAdd = ViewBindings.findChildViewById(rootView, id);
      if (appAdd == null) {
        break missingId;
      }

      id = R.id.appCollect;
      ColorImageView appCollect = ViewBindings.findChildViewById(rootView, id);
      if (appCollect == null) {
        break missingId;
      }

      id = R.id.appSanner;
      ColorImageView appSanner = ViewBindings.findChildViewById(rootView, id);
      if (appSanner == null) {
        break missingId;
      }

      id = R.id.appSearch;
      ColorImageView appSearch = ViewBindings.findChildViewById(rootView, id);
      if (appSearch == null) {
        break missingId;
      }

      id = R.id.appSetting;
      ColorImageView appSetting = ViewBindings.findChildViewById(rootView, id);
      if (appSetting == null) {
        break missingId;
      }

      id = R.id.black_ground;
      View blackGround = ViewBindings.findChildViewById(rootView, id);
      if (blackGround == null) {
        break missingId;
      }

      id = R.id.radio_main;
      LinearLayout radioMain = ViewBindings.findChildViewById(rootView, id);
      if (radioMain == null) {
        break missingId;
      }

      id = R.id.radio_main_iv;
      ImageView radioMainIv = ViewBindings.findChildViewById(rootView, id);
      if (radioMainIv == null) {
        break missingId;
      }

      id = R.id.radio_main_tv;
      TextView radioMainTv = ViewBindings.findChildViewById(rootView, id);
      if (radioMainTv == null) {
        break missingId;
      }

      id = R.id.radio_second;
      LinearLayout radioSecond = ViewBindings.findChildViewById(rootView, id);
      if (radioSecond == null) {
        break missingId;
      }

      id = R.id.radio_second_iv;
      ImageView radioSecondIv = ViewBindings.findChildViewById(rootView, id);
      if (radioSecondIv == null) {
        break missingId;
      }

      id = R.id.radio_second_tv;
      TextView radioSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (radioSecondTv == null) {
        break missingId;
      }

      id = R.id.radio_third;
      LinearLayout radioThird = ViewBindings.findChildViewById(rootView, id);
      if (radioThird == null) {
        break missingId;
      }

      id = R.id.radio_third_iv;
      ImageView radioThirdIv = ViewBindings.findChildViewById(rootView, id);
      if (radioThirdIv == null) {
        break missingId;
      }

      id = R.id.radio_third_tv;
      TextView radioThirdTv = ViewBindings.findChildViewById(rootView, id);
      if (radioThirdTv == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      InterceptLinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root serves as the container directly; this cast runs after 16 lookups and before the
      // remaining five, and throws ClassCastException rather than the missing-view exception if
      // rootView is not a ConstraintLayout.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.status_bar;
      LinearLayoutCompat statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_content;
      MarqueeAnimTextView tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_title;
      ConstraintLayout viewPagerTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and mainContainer end up as the
      // same instance.
      return new AppBarMainBinding((ConstraintLayout) rootView, appAdd, appCollect, appSanner,
          appSearch, appSetting, blackGround, radioMain, radioMainIv, radioMainTv, radioSecond,
          radioSecondIv, radioSecondTv, radioThird, radioThirdIv, radioThirdTv, radioGroup,
          mainContainer, statusBar, tabContent, tabTitle, viewPager, viewPagerTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups after it are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
