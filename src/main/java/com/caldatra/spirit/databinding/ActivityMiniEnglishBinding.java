/*
 * Exposes the mini-English screen's views to callers: two Material buttons, two Material cards, an
 * auto-complete text view, an image, the root ConstraintLayout, a text input layout with its edit
 * text, and the included title binding. Each is final and set once in the constructor. The root is
 * held here, so ActivityMiniEnglishBindingImpl passes it down instead of keeping its own.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMiniEnglishBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton button1;

  @NonNull
  public final com.google.android.material.button.MaterialButton button2;

  @NonNull
  public final com.google.android.material.card.MaterialCardView card;

  /**
   * Filled from the view with id copy, slot 8 in the subclass's array.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView copyCard;

  @NonNull
  public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle;

  /**
   * Filled from the view with id textView, slot 7 in the subclass's array.
   */
  @NonNull
  public final android.widget.AutoCompleteTextView autoCompleteText;

  @NonNull
  public final android.widget.ImageView imageView3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText textInputEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayout;

  /**
   * Ten arguments in a fixed order that differs from field order. The subclass passes slots 4, 5,
   * 6, 8, 9, 0, 3, 2, 7 and 1 in this sequence.
   */
  public ActivityMiniEnglishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton button1,
      com.google.android.material.button.MaterialButton button2,
      com.google.android.material.card.MaterialCardView card,
      com.google.android.material.card.MaterialCardView copyCard,
      android.widget.ImageView imageView3,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.google.android.material.textfield.TextInputEditText textInputEditText,
      com.google.android.material.textfield.TextInputLayout textInputLayout,
      android.widget.AutoCompleteTextView autoCompleteText,
      com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.card = card;
    this.copyCard = copyCard;
    this.imageView3 = imageView3;
    this.rootLayout = rootLayout;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.autoCompleteText = autoCompleteText;
    this.commonTitle = commonTitle;
  }
}
