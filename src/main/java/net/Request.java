package net;

/**
 * A request as an Interceptor receives it; no member of it is read.
 */
public final class Request {
}
