/*
 * Holds final references to the play-settings screen's views, including its root layout and the
 * included black title binding. A subclass locates every view and passes them all to the one
 * constructor. This class only stores them for callers to use. Several fields are icon or
 * background image views that share the same types. The parameter order, not the field names,
 * decides which argument goes to which field.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleBlackLayoutBinding;
import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorLinearLayoutCompat;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityPlaySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blueIcon;

  @NonNull
  public final ShapeableImageView brownBg;

  @NonNull
  public final LinearLayoutCompat changeBgLayout;

  @NonNull
  public final TextView changeBgTitle;

  @NonNull
  public final LinearLayoutCompat changeIconLayout;

  @NonNull
  public final LinearLayoutCompat changeIconTitleLayout;

  @NonNull
  public final TextView changeIconTitle;

  @NonNull
  public final ShapeableImageView gery1Bg;

  @NonNull
  public final ShapeableImageView gery2Bg;

  @NonNull
  public final ShapeableImageView geryBg;

  @NonNull
  public final ImageView goldIcon;

  @NonNull
  public final ShapeableImageView graphiteBg;

  @NonNull
  public final ImageView greenIcon;

  @NonNull
  public final ImageView lightBlueIcon;

  @NonNull
  public final ImageView orangeIcon;

  @NonNull
  public final ColorImageView playIcon;

  @NonNull
  public final ImageView redIcon;

  /**
   * This field is the layout's root view itself. The subclass passes bindings[0] here rather than
   * keeping a separate root field.
   */
  @NonNull
  public final ColorLinearLayoutCompat rootLayout;

  /**
   * This is the binding for an included layout, not a View. Its views are reached through its own
   * fields.
   */
  @NonNull
  public final CommonTitleBlackLayoutBinding commonTitleLayout;

  @NonNull
  public final ImageView whiteIcon;

  /**
   * The constructor forwards _localFieldCount to ViewDataBinding unchanged; the subclass passes 1
   * for the title binding. Each other argument is stored as given, so swapping two arguments of
   * the same type, such as two ImageViews, would attach a field to the wrong view without any
   * error.
   */
  public ActivityPlaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blueIcon, ShapeableImageView brownBg, LinearLayoutCompat changeBgLayout,
      TextView changeBgTitle, LinearLayoutCompat changeIconLayout,
      LinearLayoutCompat changeIconTitleLayout, TextView changeIconTitle,
      ShapeableImageView gery1Bg, ShapeableImageView gery2Bg, ShapeableImageView geryBg,
      ImageView goldIcon, ShapeableImageView graphiteBg, ImageView greenIcon,
      ImageView lightBlueIcon, ImageView orangeIcon, ColorImageView playIcon, ImageView redIcon,
      ColorLinearLayoutCompat rootLayout, CommonTitleBlackLayoutBinding commonTitleLayout,
      ImageView whiteIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueIcon = blueIcon;
    this.brownBg = brownBg;
    this.changeBgLayout = changeBgLayout;
    this.changeBgTitle = changeBgTitle;
    this.changeIconLayout = changeIconLayout;
    this.changeIconTitleLayout = changeIconTitleLayout;
    this.changeIconTitle = changeIconTitle;
    this.gery1Bg = gery1Bg;
    this.gery2Bg = gery2Bg;
    this.geryBg = geryBg;
    this.goldIcon = goldIcon;
    this.graphiteBg = graphiteBg;
    this.greenIcon = greenIcon;
    this.lightBlueIcon = lightBlueIcon;
    this.orangeIcon = orangeIcon;
    this.playIcon = playIcon;
    this.redIcon = redIcon;
    this.rootLayout = rootLayout;
    this.commonTitleLayout = commonTitleLayout;
    this.whiteIcon = whiteIcon;
  }
}
