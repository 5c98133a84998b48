package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collection helpers.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** A snapshot of the collection, safe to walk while the original changes. */
    public static <T> List<T> copyOf(Collection<T> collection) {
        // A shallow copy in which the elements are shared; a null collection throws
        // NullPointerException.
        return new ArrayList<>(collection);
    }
}
