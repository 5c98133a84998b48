/*
 * Exposes the game fragment's header LinearLayout and its RecyclerView as final, non-null fields,
 * which a subclass sets once from the mapped layout.
 */
package com.caldatra.spirit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_game_fragment: the header and the grid of games.
 */
public abstract class FragmentGameFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Assigns the fields in parameter order, so the caller passes the header container first and
     * the list second.
     */
    public FragmentGameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout linearLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }
}
