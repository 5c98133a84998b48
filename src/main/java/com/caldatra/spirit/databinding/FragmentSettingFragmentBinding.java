/*
 * Declares the settings screen's binding type: one public final field per view. The fields cover a
 * banner, a match button and text view, a marquee text view, five LinearLayoutCompat menu layouts,
 * ten LinearLayout containers and the icon and label views. Each is handed in through one
 * constructor and never reassigned, while the concrete subclass decides which mapped view fills
 * each field.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.MarqueeAnimTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.roger.match.library.MatchButton;
import com.roger.match.library.MatchTextView;
import com.youth.banner.Banner;

public abstract class FragmentSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView aboutIv;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final MarqueeAnimTextView appInfo;

  /**
   * Banner, MatchButton and MatchTextView come from outside libraries; this class only holds
   * references to them and does no setup on them.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ShapeableImageView effectsIv;

  @NonNull
  public final TextView effectsTv;

  @NonNull
  public final ShapeableImageView gameIv1;

  @NonNull
  public final MatchButton matchButton;

  @NonNull
  public final TextView gameTv1;

  @NonNull
  public final MatchTextView matchTextView;

  /**
   * menuLayout3 is declared before menuLayout2 here, but declaration order has no effect; only the
   * constructor's parameter order decides which argument lands in which field.
   */
  @NonNull
  public final LinearLayoutCompat menuLayout;

  @NonNull
  public final LinearLayoutCompat menuLayout3;

  @NonNull
  public final LinearLayoutCompat menuLayout2;

  @NonNull
  public final LinearLayoutCompat menuLayout4;

  @NonNull
  public final LinearLayoutCompat menuLayout5;

  @NonNull
  public final ShapeableImageView noticeIv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final ShapeableImageView permissionIv;

  @NonNull
  public final TextView permissionTv;

  @NonNull
  public final ShapeableImageView reportIv;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView settingIv;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final ShapeableImageView shareIv;

  @NonNull
  public final TextView shareTv;

  /**
   * In the constructor showImage10 comes right after showImage1, so callers must pass the tenth
   * container second. Because all ten share the LinearLayout type, a misordered call compiles and
   * casts fine but wires the wrong views.
   */
  @NonNull
  public final LinearLayout showImage1;

  @NonNull
  public final LinearLayout showImage10;

  @NonNull
  public final LinearLayout showImage2;

  @NonNull
  public final LinearLayout showImage3;

  @NonNull
  public final LinearLayout showImage4;

  @NonNull
  public final LinearLayout showImage5;

  @NonNull
  public final LinearLayout showImage6;

  @NonNull
  public final LinearLayout showImage7;

  @NonNull
  public final LinearLayout showImage8;

  @NonNull
  public final LinearLayout showImage9;

  @NonNull
  public final ShapeableImageView storeIv;

  @NonNull
  public final TextView storeTv;

  @NonNull
  public final ShapeableImageView updateIv;

  @NonNull
  public final TextView updateTv;

  /**
   * Arguments are matched by position: for example, the ninth view argument, matchButton, follows
   * gameTv1, and the subclass passes bindings[38] there. Many parameters share a type, so
   * reordering them here without the same change in the subclass still compiles but wires views
   * into the wrong fields.
   */
  public FragmentSettingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView aboutIv, TextView aboutTv,
      MarqueeAnimTextView appInfo, Banner banner, ShapeableImageView effectsIv, TextView effectsTv,
      ShapeableImageView gameIv1, TextView gameTv1, MatchButton matchButton,
      MatchTextView matchTextView, LinearLayoutCompat menuLayout, LinearLayoutCompat menuLayout2,
      LinearLayoutCompat menuLayout3, LinearLayoutCompat menuLayout4,
      LinearLayoutCompat menuLayout5, ShapeableImageView noticeIv, TextView noticeTv,
      ShapeableImageView permissionIv, TextView permissionTv, ShapeableImageView reportIv,
      TextView reportTv, ConstraintLayout rootLayout, ShapeableImageView settingIv,
      TextView settingTv, ShapeableImageView shareIv, TextView shareTv, LinearLayout showImage1,
      LinearLayout showImage10, LinearLayout showImage2, LinearLayout showImage3,
      LinearLayout showImage4, LinearLayout showImage5, LinearLayout showImage6,
      LinearLayout showImage7, LinearLayout showImage8, LinearLayout showImage9,
      ShapeableImageView storeIv, TextView storeTv, ShapeableImageView updateIv,
      TextView updateTv) {
    // _localFieldCount is the number of observable fields ViewDataBinding should track; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutIv = aboutIv;
    this.aboutTv = aboutTv;
    this.appInfo = appInfo;
    this.banner = banner;
    this.effectsIv = effectsIv;
    this.effectsTv = effectsTv;
    this.gameIv1 = gameIv1;
    this.gameTv1 = gameTv1;
    this.matchButton = matchButton;
    this.matchTextView = matchTextView;
    this.menuLayout = menuLayout;
    this.menuLayout2 = menuLayout2;
    this.menuLayout3 = menuLayout3;
    this.menuLayout4 = menuLayout4;
    this.menuLayout5 = menuLayout5;
    this.noticeIv = noticeIv;
    this.noticeTv = noticeTv;
    this.permissionIv = permissionIv;
    this.permissionTv = permissionTv;
    this.reportIv = reportIv;
    this.reportTv = reportTv;
    // rootLayout is the root view itself rather than a child looked up by id.
    this.rootLayout = rootLayout;
    this.settingIv = settingIv;
    this.settingTv = settingTv;
    this.shareIv = shareIv;
    this.shareTv = shareTv;
    this.showImage1 = showImage1;
    this.showImage10 = showImage10;
    this.showImage2 = showImage2;
    this.showImage3 = showImage3;
    this.showImage4 = showImage4;
    this.showImage5 = showImage5;
    this.showImage6 = showImage6;
    this.showImage7 = showImage7;
    this.showImage8 = showImage8;
    this.showImage9 = showImage9;
    this.storeIv = storeIv;
    this.storeTv = storeTv;
    this.updateIv = updateIv;
    this.updateTv = updateTv;
  }
}
