package net;

/**
 * The options an Interceptor is handed with a request; no member of it is read.
 */
public final class Options {
}
