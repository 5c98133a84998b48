/*
 * Holds fourteen view references for one screen, with fields named for weather, humidity, wind, UV
 * and tip readings: TextViews, ColorTextViews, ColorImageViews and one LinearLayoutCompat. Each is
 * stored once by the constructor and exposed as a final public field. Unlike the other holders
 * here, it has no included title binding.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextView;

public abstract class ActivityHanWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView weatherTextView;

  @NonNull
  public final ColorImageView weatherIcon;

  @NonNull
  public final ColorTextView weatherDesc;

  @NonNull
  public final TextView humidityText;

  @NonNull
  public final TextView humidityLabel;

  @NonNull
  public final ColorTextView windDesc;

  @NonNull
  public final ColorImageView windIcon;

  @NonNull
  public final TextView windLabel;

  @NonNull
  public final TextView windText;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final ColorTextView uvDesc;

  @NonNull
  public final TextView uvLabel;

  @NonNull
  public final TextView uvText;

  @NonNull
  public final ColorTextView tipDesc;

  /**
   * Fields are stored in parameter order. Several parameters share a type, such as the eight
   * TextViews, so a caller that swaps two of them still compiles but fills the wrong fields.
   */
  public ActivityHanWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView weatherTextView, ColorImageView weatherIcon, ColorTextView weatherDesc,
      TextView humidityText, TextView humidityLabel, ColorTextView windDesc,
      ColorImageView windIcon, TextView windLabel, TextView windText, LinearLayoutCompat infoLayout,
      ColorTextView uvDesc, TextView uvLabel, TextView uvText, ColorTextView tipDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weatherTextView = weatherTextView;
    this.weatherIcon = weatherIcon;
    this.weatherDesc = weatherDesc;
    this.humidityText = humidityText;
    this.humidityLabel = humidityLabel;
    this.windDesc = windDesc;
    this.windIcon = windIcon;
    this.windLabel = windLabel;
    this.windText = windText;
    this.infoLayout = infoLayout;
    this.uvDesc = uvDesc;
    this.uvLabel = uvLabel;
    this.uvText = uvText;
    this.tipDesc = tipDesc;
  }
}
