package geometry;

/**
 * The per-key shape store under the name the shape tools import: the same static lists and
 * helpers as {@link app.gesture.geometry.ShapeStore}, reached through this subclass.
 */
public class ShapeStore extends app.gesture.geometry.ShapeStore {
}
