/*
 * Abstract holder for the level screen: the level view and the included title binding, which a
 * subclass passes in once and which never change afterward.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityLevelBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.caldatra.spirit.widget.LevelView levelView;
    @NonNull
    public final com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleBinding;
    public ActivityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.caldatra.spirit.widget.LevelView levelView
        , com.caldatra.base.databinding.CommonTitleCollectLayoutBinding titleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelView = levelView;
        this.titleBinding = titleBinding;
    }

}
