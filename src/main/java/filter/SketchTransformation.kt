/*
 * Reads the bitmap into an int array, takes each pixel's grey level, and blurs the inverted grey
 * in two box-blur passes. It then colour-dodges grey with that blur and writes opaque grey pixels
 * into a pool bitmap of the source size. The arrays are reused between passes.
 */
package filter

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that turns a picture into a pencil sketch: its grey levels colour-dodged
 * with their blurred negative, so flat areas go white and edges stay as dark lines.
 */
class SketchTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val pixels = IntArray(width * height)
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height)
        // The weights sum to 1, so white stays 255; alpha is dropped.
        val grey = IntArray(pixels.size) {
            val c = pixels[it]
            (0.299 * ((c shr 16) and 0xff) + 0.587 * ((c shr 8) and 0xff) + 0.114 * (c and 0xff)).toInt()
        }
        val negative = IntArray(grey.size) { 255 - grey[it] }
        val passed = IntArray(grey.size)
        // The first pass runs along rows into passed; the second runs down columns (step width)
        // back into negative, which then holds the blurred negative.
        boxBlur(negative, passed, width, height, 1, width)
        boxBlur(passed, negative, height, width, width, 1)
        for (i in pixels.indices) {
            val blend = negative[i]
            // Colour dodge: grey 100 with blend 155 gives 100*255/100 = 255, and with blend 55
            // gives 25500/200 = 127. The blend >= 255 case avoids dividing by zero.
            val v = if (blend >= 255) 255 else minOf(255, grey[i] * 255 / (255 - blend))
            // Sets alpha to 255 and the same value in all three colour channels.
            pixels[i] = (0xff shl 24) or (v shl 16) or (v shl 8) or v
        }
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /** Averages each run of [length] values (step [step]) over a window of 2 * RADIUS + 1. */
    private fun boxBlur(src: IntArray, dst: IntArray, length: Int, lines: Int, step: Int, lineStep: Int) {
        for (line in 0 until lines) {
            val start = line * lineStep
            for (i in 0 until length) {
                var sum = 0
                var n = 0
                // The window is clipped at the edges, so fewer values are averaged there: with
                // RADIUS 4, i = 0 averages 5 values and i = 2 averages 7.
                for (k in maxOf(0, i - RADIUS)..minOf(length - 1, i + RADIUS)) {
                    sum += src[start + k * step]
                    n++
                }
                dst[start + i * step] = sum / n
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The cache key includes the radius, so a changed RADIUS does not reuse earlier
        // disk-cached results.
        messageDigest.update("filter.SketchTransformation$RADIUS".toByteArray())
    }

    /**
     * Every instance gives the same result, so any two count as equal for Glide's caching.
     */
    override fun equals(other: Any?): Boolean = other is SketchTransformation

    override fun hashCode(): Int = javaClass.name.hashCode()

    private companion object {
        const val RADIUS = 4
    }
}
