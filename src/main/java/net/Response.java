package net;

/**
 * A response as an Interceptor returns it; no member of it is read yet.
 */
public final class Response {
}
