/*
 * Listener with a no-data notification and one that carries an int index.
 */
package app.gesture.callback;

public interface IndexCallback {
    void onCleared();

    void onIndexSelected(int index);
}
