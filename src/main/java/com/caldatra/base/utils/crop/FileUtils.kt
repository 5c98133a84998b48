/*
 * Holds the app's storage directory paths under the external cache directory, plus helpers that
 * write byte arrays to files, read files back into bytes, list or recursively delete directory
 * contents, create directories and save bitmaps as PNG. Each path is built once, on first access
 * to the object, from LeanCloudApp.instance.externalCacheDir. The write helpers open the target
 * file directly and do not create parent folders, so a matching init or isPathExist call has to
 * run first.
 */
package com.caldatra.base.utils.crop

import android.graphics.Bitmap
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import com.caldatra.base.LeanCloudApp
import com.caldatra.base.widget.utils.LogUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

object FileUtils {
    private val TAG = FileUtils::class.java.simpleName

    /**
     * 更新存储地址
     */
    @JvmField
    var UPDATEPATH = LeanCloudApp.instance.externalCacheDir.toString() + "/sensor/update"
    /**
     * 下载mp3音乐地址
     */
    @JvmField
    var SoundPath = LeanCloudApp.instance.externalCacheDir.toString() + "/sensor/sound/"
    /**
     * 下载pdf地址
     */
    var PDFPATH = LeanCloudApp.instance.externalCacheDir.toString() + "/sensor/pdf/"
    /**
     * 下载背景音乐地址
     */
    var MUSICATH = LeanCloudApp.instance.externalCacheDir.toString() + "/sensor/music"
    /**
     * AAC文件地址
     */
    var AACPATH = LeanCloudApp.instance.externalCacheDir.toString() + "/sensor/aac"
    /**
     * 下载保存路径
     */
    var SAVEPATH = LeanCloudApp.instance.externalCacheDir.toString() + "/sensor/image/"
    /**
     * json保存地址
     */
    var JSONPATH = LeanCloudApp.instance.externalCacheDir.toString() + "/sensor/json/"
    /**
     * 缓存路径
     */
    var CACHE_PATH = LeanCloudApp.instance.externalCacheDir.toString() + "/sensor/cache/"

    /**
     * Paths are joined by plain string concatenation. UPDATEPATH, MUSICATH and AACPATH have no
     * trailing slash, while the rest do, so callers that append a file name must add the separator
     * themselves for those three.
     */
    var TEST_PATH = LeanCloudApp.instance.externalCacheDir.toString() + "/sensor/test/"

    /**
     * OkHttp缓存路径
     */
    var OKHTTP_CACHE_PATH = LeanCloudApp.instance.externalCacheDir.toString() + "/sensor/okhttp/cache/"
    /**
     * 下载缓存路径
     */
    var DOWNLOAD_CACHE_PATH = LeanCloudApp.instance.externalCacheDir.toString() + "/sensor/download/cache/"
    /**
     * 截图路径
     */
    var SCREENSHOTPATH = LeanCloudApp.instance.externalCacheDir.toString() + "/sensor/screenshot/"
    /**
     * 崩溃日志路径
     */
    var CRASH_PATH = LeanCloudApp.instance.externalCacheDir.toString() + "/sensor/crashInfo/"

    @JvmField
    val NEWS_PICTURE = LeanCloudApp.instance.externalCacheDir.toString() + "/sensor/picture/"

    /**
     * 字节到文件
     */
    @Throws(IOException::class)
    fun byteToFile(fileBytes: ByteArray?, path: String?) {
        // FileOutputStream creates the file or truncates an existing one, and throws
        // FileNotFoundException if the parent directory is missing. The finally block closes the
        // stream even when the write throws.
        val arrayOutputStream = FileOutputStream(File(path))
        try {
            arrayOutputStream.write(fileBytes)
            arrayOutputStream.flush()
        } finally {
            arrayOutputStream.close()
        }
    }

    /**
     * 字节到json
     */
    @Throws(IOException::class)
    fun byteToJson(fileByte: ByteArray, path: String?) {
        // Decodes as UTF-8, then toByteArray() re-encodes with Kotlin's default UTF-8. Valid input
        // is therefore written back byte for byte, while malformed sequences come out as U+FFFD
        // replacement characters.
        val json = String(fileByte, 0, fileByte.size, Charset.forName("UTF-8"))
        val arrayOutputStream = FileOutputStream(File(path))
        try {
            arrayOutputStream.write(json.toByteArray())
            arrayOutputStream.flush()
        } finally {
            arrayOutputStream.close()
        }
    }

    @Throws(IOException::class)
    fun dataToJson(bs: ByteArray?, path: String?) {
        val byteInt = ByteArrayInputStream(bs)
        val byteInOut = FileOutputStream(File(path))
        val buf = ByteArray(2048)
        var size = 0
        // Copies in 2048-byte chunks until read returns -1. For example, 5000 input bytes are
        // written as 2048, 2048 and then 904.
        while (-1 != byteInt.read(buf).also { size = it }) {
            byteInOut.write(buf, 0, size)
        }
        byteInOut.flush()
        byteInOut.close()
        byteInt.close()
    }

    /**
     * 删除指定目录下文件及目录
     */
    // 删除文件夹下的所有文件和子文件夹
    fun deleteFolderFile(filePath: String?, deleteThisPath: Boolean) {
        // A null or empty path does nothing. With deleteThisPath false, only the contents are
        // removed and the root directory itself is kept.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                val file = File(filePath)
                if (file.isDirectory) { // 处理目录
                    val files = file.listFiles()
                    // Children are always deleted with deleteThisPath true, so subdirectories are
                    // emptied depth-first before their own delete is tried. If listFiles returns
                    // null, forEach throws and the catch below ends this level.
                    files.forEach {
                        deleteFolderFile(it.absolutePath, true)
                    }

                }
                if (deleteThisPath) {
                    if (!file.isDirectory) {
                        // 如果是文件，删除
                        file.delete()
                    } else { // 目录
                        // A directory is removed only once it is empty. If any child failed to
                        // delete, the directory stays.
                        if (file.listFiles().size == 0) { // 目录下没有文件或者目录，删除
                            file.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 文件转字节
     */
    fun fileToBytes(file: File?): ByteArray? {
        try {
            val input = FileInputStream(file)
            val buffer = ByteArrayOutputStream(0x4000)
            val data = ByteArray(0x4000)
            // Reads in 16384-byte (0x4000) chunks into a growable buffer. A missing file or I/O
            // failure is logged and the method returns null instead of throwing.
            var nRead: Int = input.read(data)

            while (nRead != -1) {
                buffer.write(data, 0, nRead)
                nRead = input.read(data)
            }
            input.close()
            buffer.close()
            return buffer.toByteArray()
        } catch (eq: FileNotFoundException) {
            eq.printStackTrace()
            LogUtils.d(TAG, "getDownloadImageData fileToBytes 1$eq")
        } catch (ie: IOException) {
            ie.printStackTrace()
            LogUtils.d(TAG, "getDownloadImageData fileToBytes 2$ie")
        }
        return null
    }

    /**
     * 读取文件下列表
     */
    fun getFilesAllName(path: String?): List<String>? {
        val file = File(path)
        // listFiles is null when the path is not a directory or cannot be read, so null here means
        // "no listing", while an empty directory gives an empty list. Only direct children are
        // listed, not recursively.
        val files = file.listFiles() ?: run {
            Log.e("error", "空目录")
            return null
        }
        val s = ArrayList<String>()
        files.forEach {
            val fileName = it.absolutePath
            s.add(fileName)
        }
        return s
    }

    /**
     * 初始化录音文件夹
     */
    fun initAACDir() {
        val state = Environment.getExternalStorageState()
        // The directory is created only when external storage reports MEDIA_MOUNTED. mkdirs also
        // creates missing parents such as the sensor folder, and an existing directory is left as
        // is.
        if (Environment.MEDIA_MOUNTED == state) {
            LogUtils.d(TAG, "initAACDir ")
            val myPath = File(AACPATH)
            if (!myPath.exists()) {
                val mkdirs = myPath.mkdirs()
                LogUtils.d(TAG, "initAACDir $mkdirs")
            }
        } else {
            LogUtils.d(TAG, "initAACDir false")
        }
    }

    /**
     * 初始化下载图片文件夹
     */
    fun initImageDir() {
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state) {
            LogUtils.d(TAG, "initImageDir ")
            val myPath = File(SAVEPATH)
            if (!myPath.exists()) {
                val mkdirs = myPath.mkdirs()
                LogUtils.d(TAG, "initImageDir $mkdirs")
            }
        } else {
            LogUtils.d(TAG, "initImageDir false")
        }
    }

    /**
     * 截图路径
     */
    fun initImageShot() {
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state) {
            LogUtils.d(TAG, "initImageDir ")
            // Same mounted-check pattern as initImageDir, applied to SCREENSHOTPATH.
            val myPath = File(SCREENSHOTPATH)
            if (!myPath.exists()) {
                val mkdirs = myPath.mkdirs()
                LogUtils.d(TAG, "initImageDir $mkdirs")
            }
        } else {
            LogUtils.d(TAG, "initImageDir false")
        }
    }

    /**
     * 初始化音乐文件夹
     */
    fun initMusicDir() {
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state) {
            LogUtils.d(TAG, "initMusicDir ")
            val myPath = File(MUSICATH)
            if (!myPath.exists()) {
                val mkdirs = myPath.mkdirs()
                LogUtils.d(TAG, "initMusicDir $mkdirs")
            }
        } else {
            LogUtils.d(TAG, "initMusicDir false")
        }
    }

    /**
     * 初始化下载PDF文件夹
     */
    fun initPdfDir() {
        // Unlike the other init methods, this one creates the directory without checking the
        // external storage state.
        val myPath = File(PDFPATH)
        LogUtils.d(TAG, "initImageDir ${myPath.exists()}")
        if (!myPath.exists()) {
            val mkdirs = myPath.mkdirs()
            LogUtils.d(TAG, "initImageDir $mkdirs")
        }
    }

    /**
     * 文件夹不存在创建输出文件夹
     */
    fun isPathExist(path: String?) {
        val file = File(path)
        // The mkdirs result is ignored, so the caller gets no sign of failure.
        if (!file.exists()) file.mkdirs()
    }

    //保存位图到文件，文件已存在则先删除
    fun saveBitmapToFile(filePath: String?, mBitmap: Bitmap): String? {
        var needSaveFilePath: String? = null
        var file = File(filePath)
        // Any existing file is removed first, so the PNG always replaces the old content.
        if (file.exists()) {
            file.delete()
        }
        try {
            file.createNewFile()
        } catch (e: IOException) {
            // createNewFile fails, for example, when the parent directory is missing. In that case
            // the method returns null without writing.
            return null
        }
        var fos: FileOutputStream
        try {
            fos = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 does not change the output. The boolean
            // result of compress is not checked.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            try {
                fos.flush()
                fos.close()
                // The absolute path is returned only after both flush and close succeed; any
                // failure leaves the result null.
                needSaveFilePath = file.absolutePath
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return needSaveFilePath
    }

    /**
     * 读取文件下列表
     */
    fun getFilesAllName(path: String?, s: MutableList<String>) {
        val file = File(path)
        // Appends the listing to the caller's list instead of returning one. A null listing leaves
        // the list unchanged, and repeated calls add duplicate entries.
        val files = file.listFiles() ?: run {
            Log.e("error", "空目录")
            return
        }
        files.forEach {
            val fileName = it.absolutePath
            s.add(fileName)
        }
    }
}
