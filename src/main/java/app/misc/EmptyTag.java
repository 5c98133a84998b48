/*
 * Declares an empty final class; it has no members and holds no state.
 */
package app.misc;

public final class EmptyTag {
}
