package app.transform

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

/**
 * Request options that carry the image loader's settings and transformations.
 */
class TransformationFactory : RequestOptions() {

    fun applyOptions(options: RequestOptions) {
        // Merges the given options into this one; values set in the options replace ours.
        apply(options)
    }

    companion object {
        /**
         * Returns a plain RequestOptions from Glide's bitmapTransform, not a
         * TransformationFactory.
         */
        fun create(transformation: Transformation<Bitmap>): RequestOptions = bitmapTransform(transformation)
    }
}
