package app.options

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Glide request options the image loader applies.
 */
object ImageOptions {
    /** Every load: cache both the source and the result on disk. */
    val global: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)

    /** A one-off picture: neither the memory nor the disk cache keeps it. */
    val no_cache: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
}
