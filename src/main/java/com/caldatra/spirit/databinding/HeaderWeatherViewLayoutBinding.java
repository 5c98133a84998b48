/*
 * Declares the weather header's binding type: public final fields for four text views, an image, a
 * plain View and a circle-background text view. Each is handed in through one constructor and
 * never reassigned, while a subclass chooses which mapped view fills each field.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.color.ColorTextViewCircleBg;

public abstract class HeaderWeatherViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView humidityTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View lineView;

  @NonNull
  public final ColorTextViewCircleBg placeTv;

  @NonNull
  public final TextView temperatureTv;

  @NonNull
  public final TextView weatherTv;

  @NonNull
  public final TextView windTv;

  /**
   * Parameters are matched by position, so the subclass must pass humidityTv first and windTv
   * last, in exactly this order.
   */
  public HeaderWeatherViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView humidityTv, ImageView imageView, View lineView,
      ColorTextViewCircleBg placeTv, TextView temperatureTv, TextView weatherTv, TextView windTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.humidityTv = humidityTv;
    this.imageView = imageView;
    this.lineView = lineView;
    this.placeTv = placeTv;
    this.temperatureTv = temperatureTv;
    this.weatherTv = weatherTv;
    this.windTv = windTv;
  }
}
