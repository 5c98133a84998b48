/*
 * Holds direct references to the views of a screen with two buttons, a main image, a preview
 * image, an image used as a save control, a DiscreteSeekBar, a LinearLayout and the included title
 * binding. The constructor hands the component, root and observed-field count to ViewDataBinding,
 * then stores each view in a final field, so a subclass must supply them in this exact order.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.google.android.material.button.MaterialButton;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class ActivityPicturePixelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView previewView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * saveButton is an ImageView rather than a button, so it accepts click listeners but not
   * MaterialButton's styling methods.
   */
  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final DiscreteSeekBar seekBar;

  @NonNull
  public final CommonTitleCollectLayoutBinding titleInclude;

  public ActivityPicturePixelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, ImageView image,
      ImageView previewView, LinearLayout contentLayout, ImageView saveButton,
      DiscreteSeekBar seekBar, CommonTitleCollectLayoutBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.image = image;
    this.previewView = previewView;
    this.contentLayout = contentLayout;
    this.saveButton = saveButton;
    this.seekBar = seekBar;
    this.titleInclude = titleInclude;
  }
}
