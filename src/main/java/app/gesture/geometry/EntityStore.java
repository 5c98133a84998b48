package app.gesture.geometry;

/**
 * The per-key shape store under the name the point and note handlers import (static imports of
 * currentKey, circlePointsByKey, notesByKey, resetTempCirclePoint): the same statics as
 * {@link ShapeStore}, reached through this subclass.
 */
public class EntityStore extends ShapeStore {
}
