package com.getui.gs.util.log;

import com.getui.gtc.base.http.LoggerInterceptor;

/**
 * Stand-in for the Getui GS SDK's log holder (not served here). Plain: one logger that writes
 * nothing.
 */
public final class LogHelper {
    private static final LogHelper INSTANCE = new LogHelper();

    public final LoggerInterceptor.Logger logger = new LoggerInterceptor.Logger() {
    };

    public static LogHelper getInstance() {
        return INSTANCE;
    }
}
