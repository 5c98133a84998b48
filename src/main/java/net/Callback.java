package net;

/**
 * What a Call reports to once it ends (Call.enqueue); no member of it is called.
 */
public interface Callback {
}
