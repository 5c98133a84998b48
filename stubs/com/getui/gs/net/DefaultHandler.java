package com.getui.gs.net;

import com.getui.gtc.base.http.Interceptor;

/**
 * Stand-in for the Getui GS SDK's default interceptor (not served here). Plain: no request is
 * sent.
 */
final class DefaultHandler implements Interceptor {
}
