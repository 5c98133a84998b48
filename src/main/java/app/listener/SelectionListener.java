package app.listener;

import androidx.annotation.IntRange;

/**
 * A call-back for notifying when the selection has been changed.
 *
 */
public abstract class SelectionListener {


    /**
     * Called when an item at given position is selected.
     *
     * @param position the position of item.
     */

    public abstract void onSelect(@IntRange(from = 0) int position);

    /**
     * Called when an item at given position is de-selected.
     *
     * @param position the position of item.
     */

    public abstract void onDeselect(int position);


}
