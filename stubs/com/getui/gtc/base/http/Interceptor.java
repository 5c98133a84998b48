package com.getui.gtc.base.http;

/**
 * Stand-in for the interceptor type of Getui's GTC HTTP client (Getui's closed SDK, not served
 * here). The app only names the type; no request is ever sent.
 */
public interface Interceptor {
}
