package http;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;

import callback.StringCallback;
import net.api.HttpClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A GET of a page as text, on the app's HTTP client:
 * {@code HttpRequest.create(context, url).addHeader(name, value).setCallback(callback).execute()}.
 * The answer comes to the callback on the main thread; an HTTP error status comes with its body
 * and an IOException. The factories, header and callback setters and the run each go by several
 * names, as the screens call them.
 */
public final class HttpRequest {

    private final Context context;
    private final String url;
    private final Headers.Builder headers = new Headers.Builder();
    /**
     * An empty subclass, so a request with no callback set still has something to deliver to.
     */
    private StringCallback callback = new StringCallback() {
    };

    private HttpRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public static HttpRequest create(Context context, String url) {
        return new HttpRequest(context, url);
    }

    public static HttpRequest build(Context context, String url) {
        return create(context, url);
    }

    public static HttpRequest get(Context context, String url) {
        return create(context, url);
    }

    public static HttpRequest load(Context context, String url) {
        return create(context, url);
    }

    public static HttpRequest newRequest(Context context, String url) {
        return create(context, url);
    }

    /** Adds a header line (a name may come more than once). */
    public HttpRequest addHeader(String name, String value) {
        headers.add(name, value);
        return this;
    }

    /** Sets the header, replacing any value it had. */
    public HttpRequest header(String name, String value) {
        headers.set(name, value);
        return this;
    }

    public HttpRequest setHeader(String name, String value) {
        return header(name, value);
    }

    public HttpRequest setCallback(StringCallback callback) {
        this.callback = callback;
        return this;
    }

    public HttpRequest callback(StringCallback callback) {
        return setCallback(callback);
    }

    /** Sends the request in the background. */
    public void execute() {
        // The Handler is bound to the main looper, so every outcome is posted to the main thread,
        // a URL that fails to parse included. None is delivered inline on the caller's thread.
        Handler main = new Handler(context.getMainLooper());
        Request request;
        try {
            // A malformed or null URL fails here, before any call is made. It reaches the callback
            // as an empty body with that exception.
            request = new Request.Builder().url(url).headers(headers.build()).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            main.post(() -> deliver("", e));
            return;
        }
        HttpClient.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> deliver("", e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path. That is why the body is
                // read here, on OkHttp's thread, and only the string is posted on.
                try (Response answer = response) {
                    String body = answer.body().string();
                    // A non-2xx answer still delivers its body, together with an IOException
                    // naming the status, e.g. "HTTP 404".
                    IOException error = answer.isSuccessful() ? null : new IOException("HTTP " + answer.code());
                    main.post(() -> deliver(body, error));
                } catch (IOException e) {
                    main.post(() -> deliver("", e));
                }
            }
        });
    }

    public void start() {
        execute();
    }

    /**
     * Each result goes to all three methods, in this order, so a callback overriding several sees
     * the same result several times.
     */
    private void deliver(String body, Exception error) {
        callback.onResponse(body, error);
        callback.onResult(body, error);
        callback.onComplete(body, error);
    }
}
