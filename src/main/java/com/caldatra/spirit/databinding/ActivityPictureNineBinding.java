/*
 * Holds direct references to the views of a screen with a grid of nine images, two buttons, a text
 * button, several texts, a card and an included title bar, so callers use fields instead of
 * looking views up. A subclass finds each view in the inflated layout and passes it to the
 * constructor, which stores it in a final field that never changes afterwards. The title bar is
 * held as a nested binding rather than a plain view, so its own views are reached through that
 * object.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityPictureNineBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageNine;

  @NonNull
  public final MaterialCardView userHeadCard;

  @NonNull
  public final RelativeLayout imagesLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final MaterialButton textButton;

  /**
   * titleInclude is a binding of its own, so its views are its fields, and its pending updates are
   * run and checked separately from this binding's.
   */
  @NonNull
  public final CommonTitleCollectLayoutBinding titleInclude;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView dividerText;

  @NonNull
  public final TextView userText;

  /**
   * The constructor forwards only the component, the root and the observed-field count to
   * ViewDataBinding, then copies each view argument into the field of the same position. A
   * subclass must keep this exact order because many arguments share a type. Swapping two
   * ImageView arguments would still compile and would quietly put the wrong image in a field.
   */
  public ActivityPictureNineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, ImageView imageOne,
      ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive,
      ImageView imageSix, ImageView imageSeven, ImageView imageEight, ImageView imageNine,
      MaterialCardView userHeadCard, RelativeLayout imagesLayout, LinearLayout timeLayout,
      LinearLayout titleLayout, MaterialButton textButton, CommonTitleCollectLayoutBinding titleInclude,
      TextView contentText, TextView deleteText, TextView dividerText, TextView userText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.imageNine = imageNine;
    this.userHeadCard = userHeadCard;
    this.imagesLayout = imagesLayout;
    this.timeLayout = timeLayout;
    this.titleLayout = titleLayout;
    this.textButton = textButton;
    this.titleInclude = titleInclude;
    this.contentText = contentText;
    this.deleteText = deleteText;
    this.dividerText = dividerText;
    this.userText = userText;
  }
}
