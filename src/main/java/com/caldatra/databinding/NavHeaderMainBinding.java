/*
 * Holds typed references to the views of a header layout whose root is an
 * InterceptConstraintLayout, among them menu rows, text labels, a divider, an image and an
 * XBanner. The static bind method looks up each child by resource id in a fixed order and, when
 * every one is found, passes them to the constructor, which only stores them. A missing child
 * stops the lookups and raises an exception naming that id, so callers get either a fully
 * populated binding or none.
 */
package com.caldatra.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldatra.R;
import com.caldatra.base.widget.InterceptConstraintLayout;
import com.stx.xhb.androidx.XBanner;

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * The view given to bind, cast to InterceptConstraintLayout only after all 20 children have been
   * found.
   */
  @NonNull
  public final InterceptConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat aboutApp;

  @NonNull
  public final LinearLayoutCompat aboutUs;

  @NonNull
  public final LinearLayoutCompat appScore;

  @NonNull
  public final LinearLayoutCompat appStore;

  @NonNull
  public final TextView appTv;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final LinearLayoutCompat feedBack;

  @NonNull
  public final TextView gameTv;

  @NonNull
  public final LinearLayoutCompat helpBook;

  @NonNull
  public final LinearLayoutCompat menuLayout;

  @NonNull
  public final LinearLayoutCompat officeNotice;

  @NonNull
  public final LinearLayoutCompat permissionLayout;

  /**
   * Typed as AppCompatTextView while the other labels are plain TextView; bind assigns the lookup
   * result to exactly this type.
   */
  @NonNull
  public final AppCompatTextView qqTv;

  @NonNull
  public final LinearLayoutCompat settingLayout;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final ImageView taizhi;

  @NonNull
  public final LinearLayoutCompat updateNotice;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final TextView webTv;

  /**
   * A banner view from the XBanner library, found under the id xbanner like the other children.
   */
  @NonNull
  public final XBanner xbanner;

  public NavHeaderMainBinding(@NonNull InterceptConstraintLayout rootView,
      @NonNull LinearLayoutCompat aboutApp, @NonNull LinearLayoutCompat aboutUs,
      @NonNull LinearLayoutCompat appScore, @NonNull LinearLayoutCompat appStore,
      @NonNull TextView appTv, @NonNull View divideLine, @NonNull LinearLayoutCompat feedBack,
      @NonNull TextView gameTv, @NonNull LinearLayoutCompat helpBook,
      @NonNull LinearLayoutCompat menuLayout, @NonNull LinearLayoutCompat officeNotice,
      @NonNull LinearLayoutCompat permissionLayout, @NonNull AppCompatTextView qqTv,
      @NonNull LinearLayoutCompat settingLayout, @NonNull LinearLayoutCompat shareLayout,
      @NonNull ImageView taizhi, @NonNull LinearLayoutCompat updateNotice,
      @NonNull TextView versionTv, @NonNull TextView webTv, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.aboutApp = aboutApp;
    this.aboutUs = aboutUs;
    this.appScore = appScore;
    this.appStore = appStore;
    this.appTv = appTv;
    this.divideLine = divideLine;
    this.feedBack = feedBack;
    this.gameTv = gameTv;
    this.helpBook = helpBook;
    this.menuLayout = menuLayout;
    this.officeNotice = officeNotice;
    this.permissionLayout = permissionLayout;
    this.qqTv = qqTv;
    this.settingLayout = settingLayout;
    this.shareLayout = shareLayout;
    this.taizhi = taizhi;
    this.updateNotice = updateNotice;
    this.versionTv = versionTv;
    this.webTv = webTv;
    this.xbanner = xbanner;
  }

  /**
   * Returns the root with its concrete InterceptConstraintLayout type, narrowing the View type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public InterceptConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves all 20 children in order and returns a binding only when none is null. A failed
   * lookup breaks out of the missingId block with id still set; for example, if every lookup
   * before menu_Layout succeeds and that one returns null, id is R.id.menu_Layout when the throw
   * below runs.
   */
  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the missing view.
    int id;
    missingId: {
      id = R.id.aboutApp;
      // findChildViewById returns null when no view beneath rootView has this id; its generic
      // result is assigned to LinearLayoutCompat, so a view of another type under this id fails
      // with a ClassCastException.
      LinearLayoutCompat aboutApp = ViewBindings.findChildViewById(rootView, id);
      if (aboutApp == null) {
        break missingId;
      }

      id = R.id.aboutUs;
      LinearLayoutCompat aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.appScore;
      LinearLayoutCompat appScore = ViewBindings.findChildViewById(rootView, id);
      if (appScore == null) {
        break missingId;
      }

      id = R.id.appStore;
      LinearLayoutCompat appStore = ViewBindings.findChildViewById(rootView, id);
      if (appStore == null) {
        break missingId;
      }

      id = R.id.appTv;
      TextView appTv = ViewBindings.findChildViewById(rootView, id);
      if (appTv == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.feedBack;
      LinearLayoutCompat feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.gameTv;
      TextView gameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameTv == null) {
        break missingId;
      }

      id = R.id.helpBook;
      LinearLayoutCompat helpBook = ViewBindings.findChildViewById(rootView, id);
      if (helpBook == null) {
        break missingId;
      }

      id = R.id.menu_Layout;
      LinearLayoutCompat menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.officeNotice;
      LinearLayoutCompat officeNotice = ViewBindings.findChildViewById(rootView, id);
      if (officeNotice == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      LinearLayoutCompat permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.qqTv;
      AppCompatTextView qqTv = ViewBindings.findChildViewById(rootView, id);
      if (qqTv == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayoutCompat settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayoutCompat shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.taizhi;
      ImageView taizhi = ViewBindings.findChildViewById(rootView, id);
      if (taizhi == null) {
        break missingId;
      }

      id = R.id.updateNotice;
      LinearLayoutCompat updateNotice = ViewBindings.findChildViewById(rootView, id);
      if (updateNotice == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.webTv;
      TextView webTv = ViewBindings.findChildViewById(rootView, id);
      if (webTv == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = ViewBindings.findChildViewById(rootView, id);
      if (xbanner == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; if it is not an InterceptConstraintLayout,
      // a ClassCastException is thrown instead of the missing-view exception.
      return new NavHeaderMainBinding((InterceptConstraintLayout) rootView, aboutApp, aboutUs,
          appScore, appStore, appTv, divideLine, feedBack, gameTv, helpBook, menuLayout, officeNotice,
          permissionLayout, qqTv, settingLayout, shareLayout, taizhi, updateNotice, versionTv, webTv,
          xbanner);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, since the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
