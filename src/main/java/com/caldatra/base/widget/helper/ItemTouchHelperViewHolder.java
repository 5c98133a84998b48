package com.caldatra.base.widget.helper;

/**
 * A view holder told when its item is picked up for a drag or swipe and when it is let go.
 */
public interface ItemTouchHelperViewHolder {

    /** The item was picked up. */
    void onItemSelected();

    /** The item was released and its move or swipe is over. */
    void onItemClear();
}
