/*
 * Reads the bitmap into an int array and blurs it in two passes. A horizontal pass writes into a
 * second array, and a vertical pass writes back into the first, which then fills a pool bitmap of
 * the source size. Each channel, alpha included, is averaged on its own.
 */
package glide.transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that blurs a picture with a box blur of the given radius (in pixels),
 * one horizontal and one vertical pass.
 */
class BlurTransformation(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val pixels = IntArray(width * height)
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height)
        val passed = IntArray(pixels.size)
        // Along rows: each pixel is a step of 1 and each line starts a width further on.
        blur(pixels, passed, width, height, 1, width)
        // Down columns: the step is width and each line starts one pixel further on, reading the
        // horizontal result.
        blur(passed, pixels, height, width, width, 1)
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /** Averages each run of [length] pixels (step [step]) over the window of 2 * radius + 1. */
    private fun blur(src: IntArray, dst: IntArray, length: Int, lines: Int, step: Int, lineStep: Int) {
        for (line in 0 until lines) {
            val start = line * lineStep
            for (i in 0 until length) {
                // The four channel sums are kept apart, so colours don't bleed into one another's
                // bytes.
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (k in maxOf(0, i - radius)..minOf(length - 1, i + radius)) {
                    val c = src[start + k * step]
                    // ushr keeps alpha's high bit from sign-extending, so an opaque 255 stays
                    // positive in the sum.
                    a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                }
                // Integer division truncates each average; with radius 2 an edge pixel averages 3
                // pixels and an inner pixel averages 5.
                dst[start + i * step] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The radius is part of the cache key and of equals, so different radii are cached
        // separately.
        messageDigest.update("glide.transform.BlurTransformation$radius".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.radius == radius

    /**
     * Matches equals: equal radii give equal hashes.
     */
    override fun hashCode(): Int = javaClass.name.hashCode() * 31 + radius
}
