package watermarkconfig

import android.graphics.Color

/**
 * A text watermark: its text (lines split at "\n"), colour, opacity (0-255), text size and the
 * spacing between its repeats, in pixels of the picture.
 */
class WatermarkConfig(val text: String) {
    var color = Color.WHITE
        private set
    var alpha = 255
        private set
    var size = 40
        private set
    var spacing = 100
        private set

    fun setColor(color: Int): WatermarkConfig = apply { this.color = color }

    /**
     * Clamped: 300 becomes 255 and -5 becomes 0.
     */
    fun setAlpha(alpha: Int): WatermarkConfig = apply { this.alpha = alpha.coerceIn(0, 255) }

    /**
     * Size stays at 1 or more, and spacing below stays at 0 or more.
     */
    fun setSize(size: Int): WatermarkConfig = apply { this.size = maxOf(1, size) }

    fun setSpacing(spacing: Int): WatermarkConfig = apply { this.spacing = maxOf(0, spacing) }
}
