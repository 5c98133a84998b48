package net;

/**
 * A response as an Interceptor returns it; no member of it is read.
 */
public final class Response {
}
