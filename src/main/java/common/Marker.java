/*
 * Empty final class with no members, state or subclasses.
 */
package common;

public final class Marker {
}
