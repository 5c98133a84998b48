/*
 * Holds typed, non-null references to twelve LoadingView widgets that one layout shows together. A
 * subclass looks the views up and passes them to the constructor, which stores each in its final
 * field. Nothing else is kept, and no variables are declared.
 */
package com.caldatra.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.dinus.com.loadingdrawable.LoadingView;

public abstract class LoadingDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView circleBroodView;

  @NonNull
  public final LoadingView collisionView;

  @NonNull
  public final LoadingView coolWaitView;

  @NonNull
  public final LoadingView danceView;

  @NonNull
  public final LoadingView dayNightView;

  @NonNull
  public final LoadingView electricFanView;

  @NonNull
  public final LoadingView gearView;

  @NonNull
  public final LoadingView guardView;

  @NonNull
  public final LoadingView levelView;

  @NonNull
  public final LoadingView materialView;

  @NonNull
  public final LoadingView swapView;

  @NonNull
  public final LoadingView whorlView;

  public LoadingDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView circleBroodView, LoadingView collisionView, LoadingView coolWaitView,
      LoadingView danceView, LoadingView dayNightView, LoadingView electricFanView,
      LoadingView gearView, LoadingView guardView, LoadingView levelView, LoadingView materialView,
      LoadingView swapView, LoadingView whorlView) {
    // The parameters, like the fields, run alphabetically by name. A subclass must pass each view
    // in that order, not in the order its layout lists them.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBroodView = circleBroodView;
    this.collisionView = collisionView;
    this.coolWaitView = coolWaitView;
    this.danceView = danceView;
    this.dayNightView = dayNightView;
    this.electricFanView = electricFanView;
    this.gearView = gearView;
    this.guardView = guardView;
    this.levelView = levelView;
    this.materialView = materialView;
    this.swapView = swapView;
    this.whorlView = whorlView;
  }
}
