/*
 * Hook that maps a request and options to a response and may throw IOException.
 */
package net;

import java.io.IOException;

public interface Interceptor {
    /**
     * Ignores both arguments and returns null for every request.
     */
    Interceptor NONE = new Interceptor() {
        @Override
        public Response intercept(Request req, Options options) { return null; }
    };

    Response intercept(Request req, Options options) throws IOException;
}
