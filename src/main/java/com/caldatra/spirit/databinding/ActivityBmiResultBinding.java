/*
 * Keeps final references to four views of one layout: an image and three text views. The
 * constructor forwards the binding component, root and observed field count to ViewDataBinding and
 * stores each view once. No included binding is held.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBmiResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView resultImage;
    @NonNull
    public final android.widget.TextView resultTitle;
    @NonNull
    public final android.widget.TextView resultValue;
    @NonNull
    public final android.widget.TextView resultDescription;

    /**
     * The three TextView parameters share a type, so the compiler cannot catch them being passed
     * out of order.
     */
    public ActivityBmiResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView resultImage
        , android.widget.TextView resultTitle
        , android.widget.TextView resultValue
        , android.widget.TextView resultDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultImage = resultImage;
        this.resultTitle = resultTitle;
        this.resultValue = resultValue;
        this.resultDescription = resultDescription;
    }

}
