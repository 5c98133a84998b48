package watermark

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import watermarkconfig.WatermarkConfig
import kotlin.math.sqrt

/**
 * Draws a text watermark over a copy of a picture, repeated across it on lines turned by -30
 * degrees: `create(context, picture).setConfig(config).build().into(imageView)`. The picture
 * itself is left as it is; with [setRecycle], the watermarked picture that the view showed before
 * is recycled when the new one takes its place.
 */
class WatermarkBuilder private constructor(private val context: Context, private val source: Bitmap?) {
    private var recycle = false
    private var config: WatermarkConfig? = null

    /** The watermarked picture, once built (null when there was no picture). */
    var outputImage: Bitmap? = null
        private set

    fun setRecycle(recycle: Boolean): WatermarkBuilder = apply { this.recycle = recycle }

    fun setConfig(config: WatermarkConfig): WatermarkBuilder = apply { this.config = config }

    fun build(): WatermarkBuilder = apply {
        // Without a picture or a config, outputImage stays null and into() does nothing.
        val picture = source ?: return@apply
        val mark = config ?: return@apply
        // Drawing goes onto a mutable ARGB copy, so source is left as it is and immutable pictures
        // still work.
        val output = picture.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = mark.color
            alpha = mark.alpha
            textSize = mark.size.toFloat()
        }
        val lines = mark.text.split("\n")
        val lineHeight = paint.fontSpacing
        // Kept at 1 pixel or more, so the x loop always advances, even with empty text and zero
        // spacing.
        val blockWidth = (lines.maxOf { paint.measureText(it) } + mark.spacing).coerceAtLeast(1f)
        val blockHeight = lineHeight * lines.size + mark.spacing
        // Tiling spans the diagonal around the centre, so the rotated grid still covers every
        // corner. For a 300x400 picture the diagonal is 500: x runs from -100 to 400 and y from
        // -50 to 450.
        val diagonal = sqrt((output.width * output.width + output.height * output.height).toFloat())
        canvas.save()
        canvas.rotate(-30f, output.width / 2f, output.height / 2f)
        var y = (output.height - diagonal) / 2
        while (y < (output.height + diagonal) / 2) {
            var x = (output.width - diagonal) / 2
            while (x < (output.width + diagonal) / 2) {
                // ascent is negative, so subtracting it puts the top of each block, not its
                // baseline, at y.
                lines.forEachIndexed { i, line -> canvas.drawText(line, x, y - paint.ascent() + i * lineHeight, paint) }
                x += blockWidth
            }
            y += blockHeight
        }
        canvas.restore()
        outputImage = output
    }

    fun into(view: ImageView) {
        val output = outputImage ?: return
        val before = (view.drawable as? BitmapDrawable)?.bitmap
        view.setImageBitmap(output)
        // Only an older bitmap is recycled, never the source or the new output, so a view that
        // showed the source keeps it usable.
        if (recycle && before != null && before !== source && before !== output) {
            before.recycle()
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context, source: Bitmap?): WatermarkBuilder = WatermarkBuilder(context, source)
    }
}
