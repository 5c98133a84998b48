package app.gesture.listener;

/**
 * Empty marker interface.
 */
public interface TransformMarker {}
