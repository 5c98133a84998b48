/*
 * Keeps final references to thirteen views of one layout: two image views, ten text views and an
 * included collect title binding. ActivityBatteryBindingImpl finds the views and passes them to
 * the constructor. The constructor forwards the binding component, root and observed field count
 * to ViewDataBinding, then stores each reference once.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBatteryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView batteryLevelImage;
    @NonNull
    public final android.widget.TextView batteryPercent;
    @NonNull
    public final android.widget.TextView healthInfo;
    @NonNull
    public final android.widget.TextView levelInfo;
    @NonNull
    public final android.widget.TextView pluggedInfo;
    @NonNull
    public final android.widget.ImageView previewBattery;
    @NonNull
    public final android.widget.TextView runtimeInfo;
    @NonNull
    public final android.widget.TextView scaleInfo;
    @NonNull
    public final android.widget.TextView statusInfo;
    @NonNull
    public final android.widget.TextView technologyInfo;
    @NonNull
    public final android.widget.TextView temperatureInfo;
    /**
     * This is the included title's binding, not a view; the views of that layout are reached
     * through it.
     */
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleLayout;
    @NonNull
    public final android.widget.TextView voltageInfo;

    /**
     * Parameters come in field-declaration order, not layout order. Each view must be passed in
     * its matching position, because most parameters share the type TextView and a swap would
     * still compile.
     */
    public ActivityBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView batteryLevelImage
        , android.widget.TextView batteryPercent
        , android.widget.TextView healthInfo
        , android.widget.TextView levelInfo
        , android.widget.TextView pluggedInfo
        , android.widget.ImageView previewBattery
        , android.widget.TextView runtimeInfo
        , android.widget.TextView scaleInfo
        , android.widget.TextView statusInfo
        , android.widget.TextView technologyInfo
        , android.widget.TextView temperatureInfo
        , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding commonTitleLayout
        , android.widget.TextView voltageInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryLevelImage = batteryLevelImage;
        this.batteryPercent = batteryPercent;
        this.healthInfo = healthInfo;
        this.levelInfo = levelInfo;
        this.pluggedInfo = pluggedInfo;
        this.previewBattery = previewBattery;
        this.runtimeInfo = runtimeInfo;
        this.scaleInfo = scaleInfo;
        this.statusInfo = statusInfo;
        this.technologyInfo = technologyInfo;
        this.temperatureInfo = temperatureInfo;
        this.commonTitleLayout = commonTitleLayout;
        this.voltageInfo = voltageInfo;
    }

}
