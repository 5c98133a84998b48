/*
 * Holds direct references to the views of a screen with an image, a DiscreteSeekBar, a text input
 * field inside its TextInputLayout, three buttons, two cards and the included title binding. The
 * constructor passes the component, root and observed-field count to ViewDataBinding, then stores
 * each view in a final field. A subclass must supply the views in this exact order, because
 * several arguments share a type and would compile in the wrong order.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class ActivityPictureTextBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DiscreteSeekBar seekBar;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final MaterialButton thirdButton;

  /**
   * commontitle is a nested binding of the shared title layout, not a view, so its views are
   * reached as its own fields.
   */
  @NonNull
  public final CommonTitleCollectLayoutBinding commontitle;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  /**
   * The arguments repeat types such as MaterialButton and MaterialCardView, so swapping firstCard
   * and secondCard, or two buttons, would compile and silently misassign the fields.
   */
  public ActivityPictureTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, ImageView imageView,
      DiscreteSeekBar seekBar, TextInputEditText inputEdit, TextInputLayout inputLayout,
      MaterialButton thirdButton, CommonTitleCollectLayoutBinding commontitle,
      MaterialCardView firstCard, MaterialCardView secondCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.imageView = imageView;
    this.seekBar = seekBar;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.thirdButton = thirdButton;
    this.commontitle = commontitle;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
  }
}
