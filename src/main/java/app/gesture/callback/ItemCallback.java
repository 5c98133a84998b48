/*
 * Single-method listener that receives the int index of a removed item.
 */
package app.gesture.callback;

public interface ItemCallback {
    void onItemRemoved(int index);
}
