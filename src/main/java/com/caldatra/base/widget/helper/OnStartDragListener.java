package com.caldatra.base.widget.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asked to start dragging an item, for example when its handle is touched.
 */
public interface OnStartDragListener {

    /**
     * Receives the holder whose item should start being dragged.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
