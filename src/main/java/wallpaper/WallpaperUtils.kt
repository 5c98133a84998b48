package wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.graphics.drawable.toBitmap

/** The wallpapers the system shows: the desktop's and the lock screen's, as bitmaps. */
object WallpaperUtils {

    /** The desktop wallpaper: the image set for it, else the built-in one the system shows. */
    @JvmStatic
    fun getDesktopWallpaper(activity: Activity): Bitmap? {
        val manager = WallpaperManager.getInstance(activity)
        // getWallpaperFile gives null when no image is set for that screen; the drawable then
        // gives the one the system shows.
        return read(manager, WallpaperManager.FLAG_SYSTEM) ?: manager.drawable?.toBitmap()
    }

    /** The lock screen's own wallpaper; null when the lock screen shows the desktop's. */
    @JvmStatic
    fun getLockScreenWallpaper(activity: Activity): Bitmap? =
        read(WallpaperManager.getInstance(activity), WallpaperManager.FLAG_LOCK)

    /**
     * use closes the descriptor after decoding. A file that cannot be decoded gives null.
     */
    private fun read(manager: WallpaperManager, which: Int): Bitmap? =
        manager.getWallpaperFile(which)?.use { BitmapFactory.decodeFileDescriptor(it.fileDescriptor) }
}
