/*
 * Declares typed references for a layout with an icon image, a RelativeLayout content area, four
 * text views, a LinearLayoutCompat bottom bar and an included title binding. The constructor
 * forwards the component, root and field count to ViewDataBinding and stores every reference once
 * in a final field.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;

public abstract class ActivityMagneticBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final CommonTitleCollectLayoutBinding titleLayout;

  /**
   * Parameters are stored in the order given; any subclass must cast its mapped slots to match
   * this order, titleLayout last.
   */
  public ActivityMagneticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RelativeLayout contentLayout, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, LinearLayoutCompat bottomLayout,
      CommonTitleCollectLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.bottomLayout = bottomLayout;
    this.titleLayout = titleLayout;
  }
}
