/*
 * Holds a single final reference to the protractor view of the activity_second_protractor layout.
 * It is assigned once in the constructor, after the root and the observed-field count go to the
 * base class.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_second_protractor: the protractor whose arm follows gravity.
 */
public abstract class ActivitySecondProtractorBinding extends ViewDataBinding {

    @NonNull
    public final com.caldatra.base.widget.ProtractorView protractorView;

    public ActivitySecondProtractorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.caldatra.base.widget.ProtractorView protractorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.protractorView = protractorView;
    }
}
