/*
 * Generic holder type with no members, open only to subclassing.
 */
package app.base2

abstract class BaseHolder<T>
