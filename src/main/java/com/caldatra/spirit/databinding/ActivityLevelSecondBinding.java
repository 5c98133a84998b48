/*
 * Abstract holder for the second level screen: an orientation view, the included title binding and
 * four colored text views. A subclass supplies every reference in one constructor call, and the
 * final fields keep those references fixed afterward.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityLevelSecondBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.caldatra.spirit.widget.LevelOrienView orientationView;
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleBinding;
    @NonNull
    public final com.caldatra.base.widget.color.ColorTextView firstText;
    @NonNull
    public final com.caldatra.base.widget.color.ColorTextView secondText;
    @NonNull
    public final com.caldatra.base.widget.color.ColorTextView thirdText;
    @NonNull
    public final com.caldatra.base.widget.color.ColorTextView fourthText;
    /**
     * Parameters map positionally onto fields, so a subclass must pass the four text views in
     * first-to-fourth order after the orientation view and title binding; _localFieldCount is
     * passed straight to ViewDataBinding.
     */
    public ActivityLevelSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.caldatra.spirit.widget.LevelOrienView orientationView
        , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleBinding
        , com.caldatra.base.widget.color.ColorTextView firstText
        , com.caldatra.base.widget.color.ColorTextView secondText
        , com.caldatra.base.widget.color.ColorTextView thirdText
        , com.caldatra.base.widget.color.ColorTextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orientationView = orientationView;
        this.titleBinding = titleBinding;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
