package com.getui.gtc.base.http;

/**
 * Stand-in for the logging interceptor of Getui's GTC HTTP client (not served here). Plain: it
 * keeps the logger it is given.
 */
public final class LoggerInterceptor implements Interceptor {
    /** The logger type the interceptor writes to. */
    public interface Logger {
    }

    private final Logger logger;

    public LoggerInterceptor(Logger logger) {
        this.logger = logger;
    }
}
