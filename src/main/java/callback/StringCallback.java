package callback;

/**
 * The answer of an {@link http.HttpRequest}, on the main thread: the body ("" when none came) and
 * the error (null when the request succeeded). Callers implement it under one of three names.
 */
public interface StringCallback {

    /**
     * All three default to doing nothing, so an implementation overrides only the name it uses.
     */
    default void onResponse(String response, Exception error) {
    }

    default void onResult(String response, Exception error) {
    }

    default void onComplete(String response, Exception error) {
    }
}
