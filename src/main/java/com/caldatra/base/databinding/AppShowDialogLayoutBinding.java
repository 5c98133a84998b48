/*
 * Holds final references to the three text views and one divider view of a dialog layout. A
 * subclass finds these views and passes them to the constructor, which sets each field once and
 * passes the local field count on to ViewDataBinding.
 */
package com.caldatra.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppShowDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tertiaryText;

    public AppShowDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView primaryText, TextView secondaryText, View divider, TextView tertiaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.divider = divider;
        this.tertiaryText = tertiaryText;
    }
}
