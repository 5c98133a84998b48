/*
 * Holds typed references to a note list screen for a subclass to fill: a pull-to-refresh
 * container, a RecyclerView, a search field and its icon, icons for switching the view and adding
 * a note, an order label with its arrow, and a note-count label. Unlike the other screen bindings
 * shown, this parent declares no included title binding; ActivityNoteListLayoutBindingImpl
 * declares that field itself. The constructor forwards the component, root and observed-field
 * count to ViewDataBinding and stores each argument unchanged.
 */
package com.caldatra.spirit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldatra.base.widget.color.ColorImageView;
import com.caldatra.base.widget.color.ColorTextView;

public abstract class ActivityNoteListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout coreListRefresh;
    @NonNull
    public final RecyclerView coreListView;
    @NonNull
    public final EditText editSearchContext;
    @NonNull
    public final ColorImageView ivAddNote;
    /**
     * Typed as a plain ImageView, while the other icons here are ColorImageView.
     */
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final ColorImageView ivSearch;
    @NonNull
    public final ColorImageView ivSwitchView;
    @NonNull
    public final TextView tvNoteCount;
    @NonNull
    public final ColorTextView tvOrderBy;
    public ActivityNoteListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRefreshLayout coreListRefresh
        , RecyclerView coreListView
        , EditText editSearchContext
        , ColorImageView ivAddNote
        , ImageView ivDown
        , ColorImageView ivSearch
        , ColorImageView ivSwitchView
        , TextView tvNoteCount
        , ColorTextView tvOrderBy
    ) {
        // ActivityNoteListLayoutBindingImpl passes 0 observed fields, so ViewDataBinding watches
        // nothing for this screen.
        super(_bindingComponent, _root, _localFieldCount);
        this.coreListRefresh = coreListRefresh;
        this.coreListView = coreListView;
        this.editSearchContext = editSearchContext;
        this.ivAddNote = ivAddNote;
        this.ivDown = ivDown;
        this.ivSearch = ivSearch;
        this.ivSwitchView = ivSwitchView;
        this.tvNoteCount = tvNoteCount;
        this.tvOrderBy = tvOrderBy;
    }

}
