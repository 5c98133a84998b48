/*
 * Abstract holder for a button, a RecyclerView, a result TextView and an included title binding. A
 * subclass finds the views and passes them in through the constructor, which stores each one in a
 * final field.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;

public abstract class ActivityWifiDetectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScan;

  @NonNull
  public final RecyclerView lvScan;

  @NonNull
  public final CommonTitleCollectLayoutBinding title;

  @NonNull
  public final TextView tvResult;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
   * subclass tracks.
   */
  public ActivityWifiDetectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnScan, RecyclerView lvScan, CommonTitleCollectLayoutBinding title, TextView tvResult)
      {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.lvScan = lvScan;
    this.title = title;
    this.tvResult = tvResult;
  }
}
