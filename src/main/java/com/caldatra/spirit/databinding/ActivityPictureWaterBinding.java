/*
 * Holds final references to the views of the picture-watermark screen and to its included title
 * binding. A subclass finds the views and passes them all to the single constructor, in the order
 * its parameters list. The base class does no lookup of its own and keeps no state beyond these
 * fields and what ViewDataBinding holds.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class ActivityPictureWaterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton b1Button;

  @NonNull
  public final MaterialButton b2Button;

  @NonNull
  public final MaterialButton b3Button;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ImageView previewView;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final DiscreteSeekBar seekBar1;

  @NonNull
  public final DiscreteSeekBar seekBar2;

  @NonNull
  public final DiscreteSeekBar seekBar3;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * This is a nested binding object for an included layout, not a View. Its own views are reached
   * through its fields.
   */
  @NonNull
  public final CommonTitleCollectLayoutBinding commonTitleLayout;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final MaterialButton xztpButton;

  @NonNull
  public final MaterialCardView ysCard;

  @NonNull
  public final MaterialCardView ys1Card;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The subclass passes 1 for the included
   * title binding. Every other argument is stored as given, in the order the parameters list.
   */
  public ActivityPictureWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton b1Button, MaterialButton b2Button, MaterialButton b3Button, ImageView imgView,
      ImageView previewView, ImageView saveButton, DiscreteSeekBar seekBar1,
      DiscreteSeekBar seekBar2, DiscreteSeekBar seekBar3, TextInputEditText textInputEditText,
      TextInputLayout textInputLayout, CommonTitleCollectLayoutBinding commonTitleLayout,
      MaterialButtonToggleGroup toggleGroup, MaterialButton xztpButton, MaterialCardView ysCard,
      MaterialCardView ys1Card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b1Button = b1Button;
    this.b2Button = b2Button;
    this.b3Button = b3Button;
    this.imgView = imgView;
    this.previewView = previewView;
    this.saveButton = saveButton;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.commonTitleLayout = commonTitleLayout;
    this.toggleGroup = toggleGroup;
    this.xztpButton = xztpButton;
    this.ysCard = ysCard;
    this.ys1Card = ys1Card;
  }
}
