/*
 * Contract for an operation started with a callback and able to be cancelled.
 */
package net;

public interface Call extends Cloneable {
    void enqueue(Callback callback);
    void cancel();
}
