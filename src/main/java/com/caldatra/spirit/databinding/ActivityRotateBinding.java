/*
 * Holds final references to the views of a screen built around a DrawViewer, together with the
 * binding of its included title layout. A subclass passes all twelve references once through the
 * constructor, and callers use these public fields instead of looking views up by id.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRotateBinding extends ViewDataBinding {

    /**
     * compactLayout is declared first but is the fourth constructor argument.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat compactLayout;

    @NonNull
    public final com.caldatra.base.widget.InterceptLinearLayout interceptLayout;

    @NonNull
    public final android.widget.TextView textTop;
    /**
     * The only view here from this app's own widget package. It sits among the text views in the
     * constructor order.
     */
    @NonNull
    public final com.caldatra.spirit.widget.DrawViewer drawViewer;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout;

    @NonNull
    public final android.widget.TextView textMiddle;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat compatLayoutB;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat compatLayoutC;

    @NonNull
    public final android.widget.TextView textBottom;
    /**
     * A binding object, not a View. Callers reach the title layout's views through it.
     */
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleBinding;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat compatLayoutD;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat compatLayoutE;

    /**
     * The parameter order differs from the field order: interceptLayout comes first and
     * compactLayout fourth, then compatLayoutD before compatLayoutE. Fields are assigned by name,
     * so only subclass casts must match this sequence.
     */
    public ActivityRotateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.caldatra.base.widget.InterceptLinearLayout interceptLayout
        , android.widget.TextView textTop
        , com.caldatra.spirit.widget.DrawViewer drawViewer
        , androidx.appcompat.widget.LinearLayoutCompat compactLayout
        , android.widget.RelativeLayout relativeLayout
        , android.widget.TextView textMiddle
        , androidx.appcompat.widget.LinearLayoutCompat compatLayoutB
        , androidx.appcompat.widget.LinearLayoutCompat compatLayoutC
        , android.widget.TextView textBottom
        , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleBinding
        , androidx.appcompat.widget.LinearLayoutCompat compatLayoutD
        , androidx.appcompat.widget.LinearLayoutCompat compatLayoutE
    ) {
        // Runs before any field is set. It passes the component, root and local field count to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.compactLayout = compactLayout;
        this.interceptLayout = interceptLayout;
        this.textTop = textTop;
        this.drawViewer = drawViewer;
        this.compatLayoutB = compatLayoutB;
        this.relativeLayout = relativeLayout;
        this.textMiddle = textMiddle;
        this.compatLayoutC = compatLayoutC;
        this.textBottom = textBottom;
        this.titleBinding = titleBinding;
        this.compatLayoutE = compatLayoutE;
        this.compatLayoutD = compatLayoutD;
    }
}
