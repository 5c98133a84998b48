/*
 * Holds direct references to the views of a screen with one image, two buttons, a text button, a
 * LinearLayout and the included title binding. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding, then stores each view in a final field in argument
 * order.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityPictureSketchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final ImageView image;

  /**
   * rootLayout is the LinearLayout with id root, not the outermost view of the layout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialButton textButton;

  @NonNull
  public final CommonTitleCollectLayoutBinding titleInclude;

  public ActivityPictureSketchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, ImageView image,
      LinearLayout rootLayout, MaterialButton textButton, CommonTitleCollectLayoutBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.image = image;
    this.rootLayout = rootLayout;
    this.textButton = textButton;
    this.titleInclude = titleInclude;
  }
}
