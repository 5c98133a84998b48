package app.image

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.cache.LruCache
import app.options.ImageOptions
import app.transform.TransformationFactory
import com.caldatra.base.LeanCloudApp
import com.bumptech.glide.Glide
import glide.transform.BlurTransformation

/**
 * Glide 图片加载
 */
object ImageLoader {

    private val tag = ImageLoader::class.java.simpleName
    private val transformation = TransformationFactory()
    /**
     * Built once with radius 5. loadTransformedBitmap does not use it and builds its own.
     */
    private val bitmapCache = LruCache<Bitmap>(BlurTransformation(5))

    //--------------------------------------------------------------------------

    @JvmStatic
    fun loadImage(
        mContext: Context,
        url: String,
        holder: Int,
        imageView: ImageView
    ) {
        Glide.with(mContext)
            .asDrawable()
            .placeholder(holder)
            .load(url)
            .centerCrop()
            .apply(transformation)
            .into(imageView)
    }

    //--------------------------------------------------------------------------

    fun applyDefaults() {
        // This changes the shared transformation, so every later loadImage call picks up the
        // global options.
        transformation.applyOptions(ImageOptions.global)
    }

    //--------------------------------------------------------------------------

    fun loadTransformedBitmap(context: Context, view: ImageView, bitmap: Bitmap, radius: Int) {
        // A new cache is made on each call so the caller's radius applies. For example, radius 10
        // gives BlurTransformation(10).
        val factory = LruCache(BlurTransformation(radius))
        Glide.with(context)
            .load(bitmap)
            .apply(TransformationFactory.create(factory))
            .apply(ImageOptions.no_cache)
            .into(view)
    }

    //--------------------------------------------------------------------------

    fun clearMemory() {
        // Uses the application context, so clearing is not tied to any caller's Activity.
        Glide.get(LeanCloudApp.context)
            .clearMemory()
    }
}
