package record;

import app.gesture.geometry.ShapeStore;

/**
 * Clearing of the drawn shapes, under the name the draw screen imports.
 */
public class DrawRecords {

    /**
     * Clears the shapes of the current key, the previews and the selection (see
     * {@link ShapeStore#clearAll()}).
     */
    public static void clearAll() {
        // Forwards to ShapeStore, so both names clear the same shapes.
        ShapeStore.clearAll();
    }
}
