/*
 * Exposes a weather city screen's RecyclerView and the binding of its included common title
 * layout; a subclass passes both in once through the constructor, and the root view is not held
 * here.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatra.base.databinding.CommonTitleCollectLayoutBinding;

public abstract class ActivityWeatherCityLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonTitleCollectLayoutBinding titleBinding;

    public ActivityWeatherCityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, CommonTitleCollectLayoutBinding titleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBinding = titleBinding;
    }
}
