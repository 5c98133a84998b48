/*
 * Lets the user pick an image, then renders a transformed copy of it on a worker thread and shows
 * and saves the result. onActivityResult records the first picked path in outputFile and shows a
 * bounded, rotated decode. startConversion saves the displayed image to a timestamped file, keeps
 * it in resultFile, and starts ConvertThread with the picked file as input and that saved file as
 * destination. The thread overwrites the destination with PNG bytes and posts them to handler as
 * message 1, which updates the image view, wires the preview click and starts a media scan. Both
 * buttons first require the write-storage permission.
 */
package com.caldatra.spirit.picture

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Message
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.ImageUtils
import com.caldatra.base.utils.MediaScanner
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPicturePixelBinding
import com.hjq.permissions.OnPermissionCallback
import com.tapadoo.alerter.Alerter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 图片像素化
 */
@Route(path = "/spirit/PicturePixelActivity")
class PicturePixelActivity : BaseVBActivity<ActivityPicturePixelBinding>(R.layout.activity_picture_pixel) {

    /**
     * Decoded preview of the picked image; startConversion only checks it for null, because the
     * worker decodes the file again on its own.
     */
    var bitmap: Bitmap? = null
    /**
     * Stays null until the first scan callback assigns it; after that, the handler skips the
     * scanning block.
     */
    var mediaScanner: MediaScanner? = null
    var conversionThread: ConvertThread? = null
    /**
     * Source of the conversion, set from the first picked path; despite its name, it becomes
     * ConvertThread's inputFile.
     */
    var outputFile: File? = null
    /**
     * Destination the worker overwrites, whose path the success alert shows.
     */
    var resultFile: File? = null

    val colorBlack = Color.BLACK
    val requestCode = 101
    val pickIntent = Intent(Intent.ACTION_GET_CONTENT)

    @SuppressLint("HandlerLeak")
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {

            if (msg.what == 1) {
                // The worker sends null as obj when rendering or writing fails, so this cast
                // is checked before the bytes are used.
                val byteArray = msg.obj as? ByteArray
                if (byteArray == null) {
                    dismissLoadingDialog()
                    return
                }
                // Shows the bytes the worker returned instead of reading resultFile back from
                // disk.
                binding.image.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size))

                // 转换成功
                Alerter.create(this@PicturePixelActivity)
                    .setTitle("转换成功")
                    .setText("已保存到" + resultFile?.absolutePath)
                    .setBackgroundColorInt(resources.getColor(R.color.success))
                    .show()

                dismissLoadingDialog()

                // Each click calls saveBitmap, which writes another timestamped copy of the shown
                // result, and opens the folder using that copy's path.
                binding.previewView.setOnClickListener {
                    FileUtil.openFolder(this@PicturePixelActivity, saveBitmap().absolutePath)
                }

                if (mediaScanner == null) {
                    // saveBitmap writes a new copy here and another inside the callback; the
                    // callback scans the second copy and broadcasts the scan intent with the uri
                    // of the first.
                    MediaScannerConnection.scanFile(this@PicturePixelActivity, arrayOf<String>(saveBitmap().absolutePath), null) { path, uri ->
                        mediaScanner = MediaScanner(this@PicturePixelActivity)
                        if (mediaScanner != null) {
                            mediaScanner!!.scanFile(saveBitmap().absolutePath, "image/*")
                        }
                        val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        scanIntent.data = uri
                        sendBroadcast(scanIntent)
                    }
                }
            }
        }
    }

    override fun onPreInit() {
        // 设置透明的状态栏
        setTransparentStatusBar()
        // 设置标题
        setupTitle()
        // 设置返回按钮
        setupBackButton()
        // 设置收藏按钮
        setupFavoriteButton()

        // The picker may return several images, but onActivityResult uses only the first.
        pickIntent.type = "image/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        val activity = this
        binding.firstButton.setOnClickListener {
            // Only a full grant (all true) opens the picker; a partial grant or a denial shows the
            // same toast.
            PermissionsUtils.getWriteStorage(activity).request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUitls.showShortToast(activity, "本操作需要读写权限")
                }

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        startActivityForResult(pickIntent, requestCode)
                    } else {
                        ToastUitls.showShortToast(activity, "本操作需要读写权限")
                    }
                }
            })
        }
        // Same permission gate as firstButton, but a full grant starts the conversion.
        binding.secondButton.setOnClickListener {
            PermissionsUtils.getWriteStorage(activity).request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUitls.showShortToast(activity, "本操作需要读写权限")
                }

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        startConversion()
                    } else {
                        ToastUitls.showShortToast(activity, "本操作需要读写权限")
                    }
                }
            })
        }
    }

    /**
     * Saves the image view's current bitmap under the folder from FileUtil.getDirName plus 图片像素化,
     * named by hour-minute-second (for example Image-14-05-09.png), and returns the saved path.
     * The cast needs the view's drawable to be a BitmapDrawable.
     */
    private fun saveBitmap(): File {
        val drawable = binding.image.drawable as BitmapDrawable
        val path = Utils.SaveImage(drawable.bitmap, FileUtil.getDirName(this) + "/图片像素化/", "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png")
        return File(path)
    }

    private fun startConversion() {
        if (bitmap == null) {
            // 需要选择图片
            Alerter.create(this)
                .setTitle("温馨提示")
                .setText("请先选择图片")
                .setBackgroundColorInt(resources.getColor(R.color.error))
                .show()
        } else {
            showLoadingDialog(this)

            // The shown image is saved first so the destination exists and its path is known; the
            // worker then truncates and rewrites this same file with the converted PNG.
            val outputImage = saveBitmap()
            resultFile = outputImage

            // The seek bar value is passed to the worker as fontSize.
            val fontSize = binding.seekBar.progress

            // No thread is created or started while outputFile is still null.
            conversionThread = outputFile?.let { ConvertThread(handler, it, outputImage, fontSize) }
            conversionThread?.start()
        }
    }

    /**
     * idx is the request code and idy the result code; other requests and cancelled picks fall
     * through the when and are ignored.
     */
    override fun onActivityResult(idx: Int, idy: Int, intent: Intent?) {
        super.onActivityResult(idx, idy, intent)
        when {
            idx == requestCode && idy == Activity.RESULT_OK -> {
                val pickPathList = mutableListOf<String>()
                if (intent != null) {
                    // clipData is set for a multi-selection; otherwise the single uri is in data.
                    if (intent.clipData != null) {
                        val clipData = intent.clipData
                        for (i in 0 until clipData!!.itemCount) {
                            val item = clipData.getItemAt(i)
                            pickPathList.add(FileUtil.convertUriToFilePath(applicationContext, item.uri))
                        }
                    } else {
                        pickPathList.add(FileUtil.convertUriToFilePath(applicationContext, intent.data))
                    }

                    binding.image.visibility = View.VISIBLE

                    outputFile = File(pickPathList[0])

                    // 加载图片
                    val degree = ImageUtils.getBitmapDegree(pickPathList[0])
                    // Decodes within 1024x1024 bounds, then rotates by the degree read from the
                    // same path.
                    bitmap = ImageUtils.rotateBitmapByDegree(FileUtil.decodeSampleBitmapFromPath(pickPathList[0], 1024, 1024), degree)
                    binding.image.setImageBitmap(bitmap)
                }
            }
        }
    }

    /**
     * Runs the conversion off the main thread and reports back only through handler.
     */
    inner class ConvertThread(private val handler: Handler, private val inputFile: File, private val outputFile: File, var fontSize: Int) : Thread() {

        private var text: String? = null
        /**
         * text, mode and color are private and never reassigned, so mode stays 1 and renderPng
         * always takes the getBlockBitmap branch.
         */
        private var mode = 1
        private var color = 0

        /**
         * Re-decodes input the same way onActivityResult does, transforms it, compresses it to PNG
         * in memory, then writes those bytes to output and returns them. An exception inside the
         * try yields null, after both streams are closed.
         */
        fun renderPng(input: File, output: File, text: String?, fontSize: Int): ByteArray? {
            val degree = ImageUtils.getBitmapDegree(input.absolutePath)
            var bitmap: Bitmap = ImageUtils.rotateBitmapByDegree(FileUtil.decodeSampleBitmapFromPath(input.absolutePath, 1024, 1024), degree)
            bitmap = if (mode == 0) {
                ImageUtils.getTextBitmap(bitmap, color, text, fontSize)
            } else {
                ImageUtils.getBlockBitmap(bitmap, fontSize)
            }

            var outputStream: FileOutputStream? = null
            var bos: ByteArrayOutputStream? = null
            try {
                outputStream = FileOutputStream(output)
                bos = ByteArrayOutputStream()
                // PNG is lossless, so the quality value 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
                var buffer = bos.toByteArray()
                outputStream.write(buffer, 0, buffer.size)
                outputStream.flush()
                return buffer
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    bos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            return null
        }

        override fun run() {
            val buffer = renderPng(inputFile, outputFile, text, fontSize)
            // what 1 matches the handler's branch; buffer may be null, which the handler treats as
            // failure and only dismisses the loading dialog.
            handler.sendMessage(handler.obtainMessage(1, buffer))
        }
    }
}
