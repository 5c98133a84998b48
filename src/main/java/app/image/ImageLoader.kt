/*
 * Loads images into ImageView targets through Glide. loadImage combines a placeholder, a center
 * crop and one shared RequestOptions instance. applyDefaults mutates that shared instance in
 * place, so every loadImage call made after it carries the global options. loadTransformedBitmap
 * blurs an in-memory bitmap using no-cache options. clearMemory empties Glide's memory cache
 * through the application context.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.options.ImageOptions
import com.caldatra.base.LeanCloudApp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import glide.transform.BlurTransformation

/**
 * Glide 图片加载
 */
object ImageLoader {

    private val tag = ImageLoader::class.java.simpleName
    /**
     * This one instance is shared by every loadImage call and is mutable, so any change to it
     * reaches all later requests.
     */
    private val options = RequestOptions()
    private val defaultBlur = MultiTransformation<Bitmap>(BlurTransformation(5))

    //--------------------------------------------------------------------------

    @JvmStatic
    fun loadImage(
        mContext: Context,
        url: String,
        holder: Int,
        imageView: ImageView
    ) {
        // Glide.with ties the request to the lifecycle of the given context.
        Glide.with(mContext)
            .asDrawable()
            .placeholder(holder)
            .load(url)
            .centerCrop()
            .apply(options)
            .into(imageView)
    }

    //--------------------------------------------------------------------------

    fun applyDefaults() {
        // This changes the shared options, so every later loadImage call picks up the
        // global options.
        options.apply(ImageOptions.global)
    }

    //--------------------------------------------------------------------------

    fun loadTransformedBitmap(context: Context, view: ImageView, bitmap: Bitmap, radius: Int) {
        // A new transformation is made on each call so the caller's radius applies. For example,
        // radius 10 gives BlurTransformation(10).
        val blur = MultiTransformation(BlurTransformation(radius))
        Glide.with(context)
            .load(bitmap)
            .apply(RequestOptions.bitmapTransform(blur))
            .apply(ImageOptions.no_cache)
            .into(view)
    }

    //--------------------------------------------------------------------------

    fun clearMemory() {
        // Uses the application context rather than a caller's context; Glide requires clearMemory
        // to run on the main thread.
        Glide.get(LeanCloudApp.context)
            .clearMemory()
    }
}
