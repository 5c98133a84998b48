package com.caldatra.base.widget.helper;

/**
 * An adapter whose items can be reordered by dragging and removed by swiping.
 */
public interface ItemTouchHelperAdapter {

    /**
     * An item was dragged one step from fromPosition to toPosition.
     *
     * @return true if the adapter moved it
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /** The item at position was swiped away. */
    void onItemDismiss(int position);
}
