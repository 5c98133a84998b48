package net.api;

import app.ssl.SslHelper;
import okhttp3.OkHttpClient;

/** The app's one OkHttp client, its TLS checked by the platform's trust store (SslHelper). */
public final class HttpClient {

    private static OkHttpClient client;

    private HttpClient() {
    }

    /**
     * Created lazily under the class lock, so every caller on any thread shares one client and its
     * connection pool.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .sslSocketFactory(SslHelper.INSTANCE.createSocketFactory(), SslHelper.INSTANCE.createTrustManager())
                    .hostnameVerifier(SslHelper.INSTANCE.createHostnameVerifier())
                    .build();
        }
        return client;
    }
}
