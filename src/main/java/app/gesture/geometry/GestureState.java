package app.gesture.geometry;

/**
 * Clearing of the drawn shapes, under the name the rotate screen imports.
 */
public class GestureState {

    /**
     * Clears the shapes of the current key, the previews and the selection (see
     * {@link ShapeStore#clearAll()}).
     */
    public static void clearAll() {
        // Only delegates; ShapeStore.clearAll() decides what is cleared.
        ShapeStore.clearAll();
    }
}
