package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_second_protractor.
 */
public abstract class ActivitySecondProtractorBinding extends ViewDataBinding {

    public ActivitySecondProtractorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
