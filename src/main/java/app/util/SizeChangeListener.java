package app.util;

/**
 * Receives the viewer's current zoom on every draw (the x scale of its support matrix, passed as
 * both width and height factor).
 */
public interface SizeChangeListener {
    /**
     * Runs on each draw, so any work done here repeats every frame.
     */
    void onSizeChanged(float width, float height);
}
