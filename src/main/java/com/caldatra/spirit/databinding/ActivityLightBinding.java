/*
 * Holds typed, final references to an image view, a text view and an included title binding,
 * together forming one layout's binding. The constructor passes the component, root and field
 * count to ViewDataBinding and stores each view once.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;

public abstract class ActivityLightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lightImage;

  @NonNull
  public final CommonTitleCollectLayoutBinding titleLayout;

  @NonNull
  public final TextView valueText;

  public ActivityLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lightImage, CommonTitleCollectLayoutBinding titleLayout, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lightImage = lightImage;
    this.titleLayout = titleLayout;
    this.valueText = valueText;
  }
}
