package app.cache

import android.content.Context
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import java.security.MessageDigest

/**
 * Wraps a transformation for Glide's LRU caches: the results are cached under the wrapped
 * transformation's key, so the same transformation is not run twice on one picture.
 */
class LruCache<T>(private val transformation: Transformation<T>) : Transformation<T> {

    override fun transform(context: Context, resource: Resource<T>, outWidth: Int, outHeight: Int): Resource<T> =
        transformation.transform(context, resource, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) = transformation.updateDiskCacheKey(messageDigest)

    /**
     * equals and hashCode follow the wrapped transformation, as Glide compares transformations by
     * them for its cache keys; wrapping changes no key.
     */
    override fun equals(other: Any?): Boolean = other is LruCache<*> && other.transformation == transformation

    override fun hashCode(): Int = transformation.hashCode()
}
