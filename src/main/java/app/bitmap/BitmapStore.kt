/*
 * Reads, writes and downsizes bitmaps kept as files under FileUtils.SAVEPATH. Load and save
 * resolve the given name against that same directory, so a name written by saveBitmap can be read
 * back by loadBitmap. Both catch every exception and print its stack trace, so callers see only a
 * null result or nothing at all.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.caldatra.base.utils.crop.FileUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object BitmapStore {
    private val TAG = BitmapStore::class.java.simpleName

    /** This object, as some screens reach it. */
    val instance: BitmapStore
        get() = this

    /**
     * Returns null when the file is missing or when opening it throws. decodeStream also returns
     * null for data it cannot decode.
     */
    fun loadBitmap(fileName: String?): Bitmap? {
        try {
            val file = File(FileUtils.SAVEPATH, fileName)
            if (file.exists()) {
                val fis = FileInputStream(file)
                return BitmapFactory.decodeStream(fis)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun saveBitmap(fileName: String?, bitmap: Bitmap) {
        try {
            val file = File(FileUtils.SAVEPATH, fileName)
            val fileParent = file.parentFile
            // Creates missing parent directories, so a name that contains subfolders can still be
            // written.
            if (!fileParent.exists()) fileParent.mkdirs()
            val fos = FileOutputStream(file)
            // Always writes JPEG at quality 100 whatever the name's extension, so any alpha
            // channel is dropped.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fits the longer side into size and keeps the aspect ratio; images already within size keep
     * their dimensions. Example: 2000x1000 with size 500 gives scale 0.25 and 500x250. Square
     * images take the height branch.
     */
    fun scaleBitmap(bitmap: Bitmap, size: Int): Bitmap {
        var width = bitmap.width.toDouble()
        var height = bitmap.height.toDouble()
        if (width > height) {
            if (width > size) {
                val scale = size / width
                width = size.toDouble()
                height *= scale
            }
        } else {
            if (height > size) {
                val scale = size / height
                height = size.toDouble()
                width *= scale
            }
        }
        // Fractional sides are truncated, e.g. a height of 333.3 becomes 333.
        return Bitmap.createScaledBitmap(bitmap, width.toInt(), height.toInt(), true)
    }
}
