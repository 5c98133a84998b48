package com.caldatra.spirit.widget.group;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView of the home screen's grouped note list, which can refresh its own adapter.
 */
public class GroupRecyclerView extends RecyclerView {

    public GroupRecyclerView(@NonNull Context context) {
        super(context);
    }

    public GroupRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Redraws every row from the adapter's data; does nothing without an adapter. */
    public void notifyDataSetChanged() {
        // This rebinds every row without change animations, because the adapter is told nothing
        // about which rows changed.
        Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
