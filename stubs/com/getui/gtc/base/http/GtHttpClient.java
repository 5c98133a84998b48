package com.getui.gtc.base.http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Getui's GTC HTTP client (not served here). Plain: it is built with its
 * interceptors and sends nothing.
 */
public final class GtHttpClient {
    private final List<Interceptor> interceptors;

    private GtHttpClient(List<Interceptor> interceptors) {
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(interceptors));
    }

    public static final class Builder {
        private final List<Interceptor> interceptors = new ArrayList<>();

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public GtHttpClient build() {
            return new GtHttpClient(interceptors);
        }
    }
}
