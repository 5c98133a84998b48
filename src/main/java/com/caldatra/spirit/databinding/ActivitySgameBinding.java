package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout activity_sgame: the list of heroes and the list of the chosen hero's skins.
 */
public abstract class ActivitySgameBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv1;

    /**
     * Both lists are stored as given, in slot order 2 then 3, with no null check.
     */
    public ActivitySgameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv
        , androidx.recyclerview.widget.RecyclerView rv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.rv1 = rv1;
    }
}
