/*
 * Exposes the usual-phone screen's expandable list as a final, non-null field. A subclass sets it
 * once through the constructor.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_usual_phone.
 */
public abstract class ActivityUsualPhoneBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ExpandableListView expandListView;

    /**
     * Forwards the three base arguments to ViewDataBinding before storing the list view.
     */
    public ActivityUsualPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ExpandableListView expandListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandListView = expandListView;
    }
}
