package state;

/**
 * The shared gesture state under the name the shape tools and the draw screen import: the same
 * static fields as {@link app.gesture.state.GestureState}, reached through this subclass.
 */
public class GestureState extends app.gesture.state.GestureState {
}
