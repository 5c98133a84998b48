package com.getui.gs.net;

import com.getui.gtc.base.http.Interceptor;

/**
 * Stand-in for the Getui GS SDK's signing interceptor (not served here). Plain: it keeps the
 * client key and key id it is made with; no request is sent.
 */
final class RequestClient implements Interceptor {
    private final String clientKey;
    private final String clientKeyId;

    RequestClient(String clientKey, String clientKeyId) {
        this.clientKey = clientKey;
        this.clientKeyId = clientKeyId;
    }
}
