/*
 * Converts, stores, loads and resizes Android bitmaps. The encoding helpers turn a bitmap into
 * JPEG or PNG bytes. The file helpers write and read images either under FileUtils.SAVEPATH or at
 * an explicit path. The scaling helpers shrink images to a pixel bound or to a kilobyte budget.
 * The budget-based getZoomImage measures size through bitmapToByteArray and rescales through the
 * dimension-based getZoomImage, looping until the result fits. Most failures are caught and
 * reported as null or a printed stack trace instead of being thrown.
 */
package com.caldatra.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import com.caldatra.base.utils.crop.FileUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {

    private val TAG = BitmapUtils::class.java.simpleName

    /**
     * 压缩图片的最大size
     */
    private const val MAX_SIZE = 1000


    /**
     * bitmap to byte
     */
    fun bitmap2byteArray(bitmap: Bitmap): ByteArray {

        val stream = ByteArrayOutputStream()
        // Quality 100 keeps the most detail and gives the largest JPEG output.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)


        return stream.toByteArray()
    }

    /**
     * bitmap 转成byte 数组
     *
     * @param bitmap bitmap对象
     * @param needRecycle 转换后是否回收bitmap
     * @return 返回图片数组，bitmap为空或已回收时返回null
     */
    fun bitmapToByteArray(bitmap: Bitmap?, needRecycle: Boolean): ByteArray? {
        if (bitmap == null) {
            return null
        }
        if (bitmap!!.isRecycled()) {
            return null
        }
        val output = ByteArrayOutputStream()
        bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            // Recycling happens only after compress has written the bytes, so the result is
            // complete, but the caller must not draw the bitmap afterwards.
            bitmap!!.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            Log.e(TAG, e.toString())
        }

        return result
    }

    /**
     *
     * 删除图片
     */
    fun deleteBitmap(fileName: String) {
        // Names are resolved against FileUtils.SAVEPATH, the same base that saveBitmap and
        // getBitmapFromLocal use; a missing file is silently ignored.
        val file = File(FileUtils.SAVEPATH, fileName)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * 存图片
     */
    fun saveBitmap(fileName: String, bitmap: Bitmap) {
        try {
            val file = File(FileUtils.SAVEPATH, fileName)
            val parent = file.parentFile
            // Missing directories are created first so that FileOutputStream can open the file.
            if (!parent.exists()) {
                parent.mkdirs()
            }
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
        } catch (e: Exception) {
            // Errors are only printed, so the caller cannot tell whether the file was written.
            e.printStackTrace()
        }

    }

    /**
     * 保存bitmap到本地
     * @param filePath
     * @param mBitmap
     */
    fun saveBitmapToFile(filePath: String, mBitmap: Bitmap): String? {
        val file = File(filePath)
        // An existing file is deleted before writing. The method returns the absolute path on
        // success and null if creating, opening or flushing the file fails.
        if (file.exists()) {
            file.delete()
        }
        try {
            file.createNewFile()
        } catch (e: IOException) {
            return null
        }

        var iOut: FileOutputStream? = null
        try {
            iOut = FileOutputStream(file)
        } catch (e1: FileNotFoundException) {
            e1.printStackTrace()
            return null
        }

        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, iOut)
        try {
            iOut.flush()
            iOut.close()
            return file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null

    }

    /**
     * 获取本地图片
     */
    fun getBitmapFromLocal(fileName: String): Bitmap? {
        try {
            val file = File(FileUtils.SAVEPATH, fileName)
            if (file.exists()) {
                // use closes the stream even if decoding throws; decodeStream yields null for data
                // it cannot decode.
                return FileInputStream(file).use { BitmapFactory.decodeStream(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    fun startActionCrop(bitmap: Bitmap): Bitmap {
        var width = bitmap.width.toDouble()
        var height = bitmap.height.toDouble()
        // Aspect ratio is kept by scaling the longer side down to MAX_SIZE. For example, 2000x1500
        // gives bili 0.5 and becomes 1000x750. Square images take the height branch, and toInt
        // truncates fractional sizes.
        if (width > height) {
            if (width > MAX_SIZE) {
                val bili = MAX_SIZE / width
                height *= bili
                width = MAX_SIZE.toDouble()
            }
        } else {
            if (height > MAX_SIZE) {
                val bili = MAX_SIZE / height
                width *= bili
                height = MAX_SIZE.toDouble()
            }
        }

        return Bitmap.createScaledBitmap(bitmap, width.toInt(), height.toInt(), true)
    }

    fun startActionCrop(bitmap: Bitmap, maxSize: Int): Bitmap {
        var width = bitmap.width.toDouble()
        var height = bitmap.height.toDouble()
        // Same aspect-preserving shrink as above, but the limit is the caller's maxSize; images
        // already within the bound keep their size.
        if (width > height) {
            if (width > maxSize) {
                val bili = maxSize / width
                height *= bili
                width = maxSize.toDouble()
            }
        } else {
            if (height > maxSize) {
                val bili = maxSize / height
                width *= bili
                height = maxSize.toDouble()
            }
        }

        return Bitmap.createScaledBitmap(bitmap, width.toInt(), height.toInt(), true)
    }


    /**
     * 将图片缩放到指定尺寸
     *
     * @param orgBitmap
     * @param newWidth
     * @param newHeight
     * @return 缩放后的bitmap，原图为空、已回收或指定尺寸不大于0时返回null
     */


    fun getZoomImage(orgBitmap: Bitmap?, newWidth: Double, newHeight: Double): Bitmap? {
        if (orgBitmap == null) {
            return null
        }
        if (orgBitmap!!.isRecycled()) {
            return null
        }
        var bitmapWidth = orgBitmap!!.getWidth()
        var bitmapHeight = orgBitmap!!.getHeight()
        val widthScale: Float
        val heigthScale: Float
        var matrix: Matrix? = null
        if (newWidth <= 0 || newHeight <= 0) {
            return null
        }
        // Width and height are scaled independently, so the aspect ratio changes unless the
        // targets match it; for example, 400x200 to 200x100 gives 0.5 on both axes.
        widthScale = newWidth.toFloat() / bitmapWidth
        heigthScale = newHeight.toFloat() / bitmapHeight

        matrix = Matrix()
        //设置缩放比例
        matrix!!.postScale(widthScale, heigthScale)

        return Bitmap.createBitmap(orgBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true)
    }

    /**
     * 获得一个缩放到一定大小的图片
     *
     * @param bitmap
     * @param maxSize 单位kb
     */
    fun getZoomImage(bitmap: Bitmap?, maxSize: Double): Bitmap? {
        if (bitmap == null) {
            return null
        }
        if (bitmap.isRecycled) {
            return null
        }
        var realMaxSize = maxSize
        // Size is measured as PNG bytes divided by 1024 with integer division, so 3000 bytes count
        // as 2 KB.
        var bitmapSize = bitmapToByteArray(bitmap, false)?.let { (it.size / 1024).toDouble() } ?: 0.0
        var zoomImage: Bitmap? = null

        while (bitmapSize > realMaxSize) {
            // 在上一次缩放结果的基础上继续缩放，并以缩放后的图片大小判断是否达标
            val source = zoomImage ?: bitmap
            // Encoded size grows roughly with pixel area, so dividing each side by the square root
            // of the ratio aims at the budget: 400 KB against 100 KB gives sqrt 2 per side, about
            // half the area.
            val sqrt = Math.sqrt(bitmapSize / realMaxSize)
            zoomImage = getZoomImage(source, source.width / sqrt, source.height / sqrt)
            bitmapToByteArray(zoomImage, false)?.let { bitmapSize = (it.size / 1024).toDouble() }
        }

        // When the image is already within the budget, the original bitmap is returned unscaled.
        return zoomImage ?: bitmap
    }
}
