package com.caldatra.base.utils;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Plain GET requests over OkHttp.
 */
public class HttpUtil {

    /**
     * One client shared by every request, so its connection pool and threads are reused.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /** Asks for the address in the background; OkHttp answers on its own thread through callback. */
    public static void sendOkHttpRequest(String address, Callback callback) {
        // A malformed address throws IllegalArgumentException here, before the callback is
        // reached.
        client.newCall(new Request.Builder().url(address).build()).enqueue(callback);
    }
}
