/*
 * Declares a final class without any members, fields or behaviour of its own.
 */
package app.misc;

public final class EmptyToken {
}
