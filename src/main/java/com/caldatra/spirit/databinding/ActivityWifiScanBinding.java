/*
 * Abstract holder for a button, a RecyclerView, a TextView and an included title binding, filled
 * once by a subclass constructor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;

public abstract class ActivityWifiScanBinding extends ViewDataBinding {
  @NonNull
  public final Button scanButton;

  @NonNull
  public final RecyclerView scanList;

  @NonNull
  public final CommonTitleCollectLayoutBinding title;

  @NonNull
  public final TextView resultText;

  /**
   * The parameters keep the names btnScan, lvScan and tvResult but are stored in scanButton,
   * scanList and resultText. The subclass must pass them in this order.
   */
  public ActivityWifiScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnScan, RecyclerView lvScan, CommonTitleCollectLayoutBinding title, TextView tvResult)
      {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanButton = btnScan;
    this.scanList = lvScan;
    this.title = title;
    this.resultText = tvResult;
  }
}
