/*
 * Lets the user pick an image, previews it with its file size, and writes a scaled, re-encoded
 * JPEG copy into a folder on external storage, then shows that copy and its size. Both button
 * clicks first request storage permission in the companion object. Picking opens the system
 * chooser, and onActivityResult loads the first returned file into sourceFile and selectedBitmap.
 * Compressing checks selectedBitmap, shows a loading dialog and runs compressInBackground on a new
 * thread, which configures CompressBuilder through ChainSetter and hands the work to
 * ImageCompressor, which uses UriFileHelper for names and paths. Afterwards the new file is passed
 * to the media scanner, and the preview, size label and folder button are updated on the UI
 * thread.
 */
package com.caldatra.spirit.picture

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.ImageUtils
import com.caldatra.base.utils.MediaScanner
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureCompressBinding
import com.hjq.permissions.OnPermissionCallback
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow
import com.tapadoo.alerter.Alerter

/**
 * 图片压缩工具
 */
@Route(path = "/spirit/PictureCompressActivity")
class PictureCompressActivity :  BaseVBActivity<ActivityPictureCompressBinding>(R.layout.activity_picture_compress)  {

    /**
     * Picked image after rotation by its stored degree. It stays null until a pick succeeds, and
     * compressSelected refuses to start while it is null. Its width and height become the
     * compressor's maximum bounds.
     */
    private var selectedBitmap: Bitmap? = null
    /**
     * Assigned only in onMediaScanned. While it is null, compressInBackground scans the new file
     * through MediaScannerConnection; once it is set, later compressions skip that block.
     */
    private var mediaScanner: MediaScanner? = null
    /**
     * Passed to startActivityForResult and matched in onActivityResult to recognise the chooser's
     * result.
     */
    val requestCode = 101
    private val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
    /**
     * Set to the activity in onPreInit; FileUtil.getDirName reads it to build both the output
     * folder and the folder shown on the result button.
     */
    private var context: Context? = null
    /**
     * Written on the background thread by compressInBackground, then read by the scan callback and
     * by showResult for the path and the size.
     */
    private var compressedFile: File? = null
    /**
     * File for the first picked path. Its name becomes the output file name and its length fills
     * the first size label.
     */
    private var sourceFile: File? = null

    /**
     * The click handlers live in the companion object, so each lambda passes the activity to them
     * explicitly.
     */
    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()

        context = this
        pickIntent.type = "image/*"
        // With multiple selection allowed, results can arrive in clipData instead of the intent's
        // data, and onActivityResult reads both forms.
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        binding.button1.setOnClickListener { onPickImageClick(this, it) }
        binding.button2.setOnClickListener { onCompressClick(this,it) }
    }

    /**
     * 格式化文件大小为友好单位
     * @param size 文件大小（字节）
     * @return 格式化后的文件大小字符串
     */
    private fun formatSize(size: Long): String {
        // Sizes of zero or less return "0" with no unit, which also keeps log10 away from zero and
        // negative input.
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // The unit index is the floor of the size's log base 1024. For 1,500,000 bytes, log10 is
        // about 6.18 and log10(1024) is about 3.01, giving index 2 (MB); 1,500,000 / 1024² is
        // about 1.43, which prints as "1.4 MB".
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }

    /**
     * 执行图片压缩操作
     * 1. 检查是否已选择图片
     * 2. 显示加载对话框
     * 3. 在后台线程中执行压缩
     */
    private fun compressSelected() {
        // With nothing picked there is nothing to compress, so an error alert is shown and no
        // thread is started.
        if (selectedBitmap == null) {
            Alerter.create(this)
                .setTitle("温馨提示")
                .setText("请先选择图片")
                .setBackgroundColorInt(resources.getColor(R.color.error))
                .show()
            return
        }

        // compressInBackground closes this dialog after success and again in its finally block.
        showLoadingDialog(this)
        // Decoding and file writing run on a plain new thread; view updates are posted back
        // through runOnUiThread.
        Thread(Runnable { compressInBackground(this) }).start()
    }

    /**
     * 清除预览图片
     */
    private fun clearPreview() {
        // Resets the result side so a newly picked image is not shown beside the previous
        // compression's output.
        binding.preview2.setImageDrawable(null)
        binding.label2.text = "Size : -"
    }

    /**
     * 处理从Activity返回的图片选择结果
     * @param requestCode 请求代码
     * @param resultCode 结果代码
     * @param data 返回的数据
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of other requests and cancelled picks are ignored.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            val filePaths = mutableListOf<String>()
            data?.let {
                // A multiple pick lists its items in clipData, while a single pick arrives as the
                // intent's data Uri; each Uri is converted to a file path.
                if (it.clipData != null) {
                    for (i in 0..<it.clipData!!.itemCount) {
                        val uri = it.clipData!!.getItemAt(i).uri
                        filePaths.add(FileUtil.convertUriToFilePath(applicationContext, uri))
                    }
                } else {
                    filePaths.add(FileUtil.convertUriToFilePath(applicationContext, it.data))
                }
            }
            // Only the first path is used for the source file, the preview and the later
            // compression.
            if (filePaths.isEmpty()) return
            sourceFile = File(filePaths[0])
            binding.imageLayout.visibility = View.VISIBLE
            clearPreview()
            // The angle ImageUtils reads from the file is applied so the preview appears upright.
            // The copy gives a mutable ARGB_8888 bitmap before rotation.
            val degree = ImageUtils.getBitmapDegree(filePaths[0])
            selectedBitmap = ImageUtils.rotateBitmapByDegree(
                BitmapFactory.decodeFile(filePaths[0]).copy(Bitmap.Config.ARGB_8888, true),
                degree)
            binding.preview1.setImageBitmap(selectedBitmap)
            // Shows the source file's size on disk, not the decoded bitmap's memory size.
            binding.label1.text = String.format("Size : %s", formatSize(sourceFile!!.length()))
        }
    }

    /**
     * Companion members can reach the enclosing class's private fields, which is how these
     * handlers read and write the activity's state through the parameter.
     */
    companion object {
        /**
         * 处理选择图片按钮的点击事件
         * @param view 被点击的视图
         */
        private fun onPickImageClick(activity: PictureCompressActivity, view: View) {
            // The chooser opens only when every requested permission is granted; a partial grant
            // and a denial show the same toast.
            PermissionsUtils.getWriteStorage(activity).request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                        return
                    }
                    activity.startActivityForResult(activity.pickIntent, activity.requestCode)
                }
            })
        }

        /**
         * 处理压缩按钮的点击事件
         * @param view 被点击的视图
         */
        private fun onCompressClick(activity: PictureCompressActivity, view: View) {
            // Uses the same permission gate as picking, then leaves the check for a picked image
            // to compressSelected.
            PermissionsUtils.getWriteStorage(activity).request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                        return
                    }
                    activity.compressSelected()
                }
            })
        }

        /**
         * 在后台线程中执行压缩操作
         * 1. 获取源文件信息
         * 2. 执行压缩操作
         * 3. 刷新媒体库
         * 4. 更新UI显示压缩结果
         */
        private fun compressInBackground(activity: PictureCompressActivity) {
            try {
                // The output keeps the full original name, and buildOutputPath appends the
                // format's extension after it, so photo.jpg is written as photo.jpg.jpeg.
                val fileName = activity.sourceFile!!.name
                // The bounds are the picked bitmap's width and height after rotation, while
                // decodeScaledBitmap compares them with the dimensions stored in the file. Quality
                // comes from the seek bar, and the output is always JPEG.
                activity.compressedFile = CompressBuilder.ChainSetter(activity)
                    .setMaxWidth((activity.selectedBitmap?.width?.toFloat() ?: 0) as Float)
                    .setMaxHeight((activity.selectedBitmap?.height?.toFloat() ?: 0) as Float)
                    .setQuality(activity.binding.seekBar1.progress)
                    .setFormat(Bitmap.CompressFormat.JPEG)
                    .setFileName(fileName)
                    .setDestinationPath(FileUtil.getExternalStorageDir() + FileUtil.getDirName(activity.context) + "/图片压缩/")
                    .builder
                    .compressFile(activity.sourceFile)

                // The alert shows the absolute path of the written file.
                Alerter.create(activity)
                    .setTitle("压缩成功")
                    .setText("已保存到" + activity.compressedFile!!.absolutePath)
                    .setBackgroundColorInt(activity.resources.getColor(R.color.success))
                    .show()
                activity.dismissLoadingDialog()
                // On the first compression no MediaScanner exists yet, so the file is scanned here
                // and the callback creates one.
                if (activity.mediaScanner == null) {
                    MediaScannerConnection.scanFile(activity,
                        arrayOf(activity.compressedFile!!.absolutePath), null
                    ) { path, uri -> onMediaScanned(activity, path, uri) }
                }
                // View changes must run on the main thread, hence runOnUiThread.
                activity.runOnUiThread { showResult(activity) }
            } catch (e: Exception) {
                // Any exception, including a missing source file, ends in a short toast, and the
                // loading dialog is still dismissed in finally.
                e.printStackTrace()
                activity.runOnUiThread { ToastUitls.showShortToast(activity, "压缩失败") }
            } finally {
                // 确保关闭加载对话框
                activity.dismissLoadingDialog()
            }
        }

        /**
         * 媒体扫描完成后的回调
         * @param path 扫描的文件路径
         * @param uri 扫描后的URI
         */
        private fun onMediaScanned(activity: PictureCompressActivity, path: String, uri: Uri?) {
            // Runs from the scan connection's callback. It stores a new MediaScanner on the
            // activity, scans the file again through it and also broadcasts a scan intent carrying
            // the Uri the first scan returned.
            activity.mediaScanner = MediaScanner(activity)
            activity.mediaScanner!!.scanFile(activity.compressedFile!!.absolutePath, "image/*")
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            mediaScanIntent.data = uri
            activity.sendBroadcast(mediaScanIntent)
        }

        /**
         * 显示压缩结果
         * 1. 加载压缩后的图片到预览区域
         * 2. 显示压缩后的文件大小
         * 3. 设置查看按钮的点击事件
         */
        @SuppressLint("SetTextI18n")
        private fun showResult(activity: PictureCompressActivity) {
            if (activity.binding.textButton == null) return

            // Decodes the written file instead of reusing selectedBitmap, so the preview shows the
            // actual JPEG output.
            activity.binding.preview2.setImageBitmap(BitmapFactory.decodeFile(activity.compressedFile!!.absolutePath))
            activity.binding.label2.text =
                String.format("Size : %s", activity.formatSize(activity.compressedFile!!.length()))
            activity.binding.textButton.visibility = View.VISIBLE
            // The button shows the folder relative to external storage, without the external
            // storage prefix used when writing.
            val path = FileUtil.getDirName(activity.context) + "/图片压缩/"
            activity.binding.textButton.text = "查看预览： 系统路径$path"
            activity.binding.textButton.setOnClickListener { onOpenResultClick(activity, path, it) }
        }

        /**
         * 处理查看结果按钮的点击事件
         * @param path 要打开的文件夹路径
         * @param view 被点击的视图
         */
        private fun onOpenResultClick(activity: PictureCompressActivity, path: String, view: View) {
            // Opens the folder path built in showResult, not the file itself.
            FileUtil.openFolder(activity, path)
        }

    }

    /**
     * Holds the compression settings. The defaults are 720×960 bounds, JPEG, ARGB_8888 and quality
     * 80. The constructor is private, so instances come from ChainSetter, whose setters change the
     * fields in place and return the same setter for chaining. compressFile then forwards every
     * setting to ImageCompressor.compressToFile.
     */
    class CompressBuilder private constructor(
        /**
         * 获取应用上下文
         * @return 应用上下文
         */
        val context: Context
    ) {
        private var maxWidth = 720.0f

        private var maxHeight = 960.0f

        private var format = Bitmap.CompressFormat.JPEG

        private var config = Bitmap.Config.ARGB_8888

        /**
         * Handed to Bitmap.compress, which expects a value from 0 to 100; here the seek bar's
         * progress supplies it.
         */
        private var quality = 80

        /**
         * Default output folder, which compressInBackground replaces through setDestinationPath.
         */
        private var destinationPath = context.cacheDir.path + File.pathSeparator + "CompressHelper"

        /**
         * ChainSetter has no setter for prefix, so it stays null, and buildOutputPath treats that
         * as an empty prefix.
         */
        private var prefix: String? = null

        /**
         * When this is null or empty, the output name comes from the source Uri's file name up to
         * its first dot.
         */
        private var fileName: String? = null

        /**
         * The builder is created together with the ChainSetter and read through the builder
         * property after the setter calls.
         */
        class ChainSetter constructor(context: Context) {
            val builder: CompressBuilder = CompressBuilder(context)
            fun setFormat(compressFormat: Bitmap.CompressFormat): ChainSetter {
                builder.format = compressFormat
                return this
            }

            fun setDestinationPath(destinationDirectoryPath: String): ChainSetter {
                builder.destinationPath = destinationDirectoryPath
                return this
            }

            fun setFileName(fileName: String?): ChainSetter {
                builder.fileName = fileName
                return this
            }

            fun setMaxWidth(maxWidth: Float): ChainSetter {
                builder.maxWidth = maxWidth
                return this
            }

            fun setMaxHeight(maxHeight: Float): ChainSetter {
                builder.maxHeight = maxHeight
                return this
            }

            fun setQuality(quality: Int): ChainSetter {
                builder.quality = quality
                return this
            }
        }

        fun compressFile(file: File?): File {
            // The file is passed on as a file Uri, which UriFileHelper.getFilePath resolves back
            // to a path for decoding.
            val fileUri = Uri.fromFile(file)
            return ImageCompressor.compressToFile(
                context, fileUri,
                maxWidth, maxHeight,
                format, config,
                quality,
                destinationPath, prefix,
                fileName
            )
        }

        companion object
    }

    /**
     * Stateless helpers that decode, scale, rotate and write an image. compressToFile is the entry
     * point and calls the other helpers in order.
     */
    private class ImageCompressor {
        companion object {
            /**
             * 按给定参数压缩图片并写入输出目录
             */
            fun compressToFile(
                context: Context, imageUri: Uri, maxWidth: Float,
                maxHeight: Float, compressFormat: Bitmap.CompressFormat,
                bitmapConfig: Bitmap.Config?, quality: Int,
                parentPath: String, prefix: String?, fileName: String?
            ): File {
                // The extension is the format's enum name in lower case, so JPEG gives "jpeg" and
                // PNG gives "png".
                val extension = compressFormat.name.lowercase(Locale.getDefault())
                val filePath = buildOutputPath(
                    context, parentPath,
                    imageUri, extension, prefix, fileName
                )
                var fileOutputStream: FileOutputStream? = null

                try {
                    // Opening the stream creates the target file or truncates an existing one with
                    // the same name.
                    fileOutputStream = FileOutputStream(filePath)
                    // When decodeScaledBitmap returns null, compress is not called and the file
                    // created by the stream stays empty, but its File is still returned.
                    decodeScaledBitmap(
                        context, imageUri, maxWidth, maxHeight, bitmapConfig
                    )?.compress(compressFormat, quality, fileOutputStream)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    // The exception is rethrown so compressInBackground shows its failure toast.
                    // Errors while closing the stream are ignored.
                    throw e
                } finally {
                    try {
                        fileOutputStream?.close()
                    } catch (ignored: IOException) {
                    }
                }

                return File(filePath)
            }

            /**
             * 在输出目录下生成压缩后文件的完整路径
             */
            private fun buildOutputPath(
                context: Context, parentPath: String,
                uri: Uri, extension: String, prefix: String?, fileName: String?
            ): String {
                // Missing parent folders are created, and the result of mkdirs is not checked.
                val file = File(parentPath)
                if (!file.exists()) {
                    file.mkdirs()
                }
                var mprefix = prefix
                if (TextUtils.isEmpty(mprefix)) {
                    mprefix = ""
                }
                var mresultFileName = fileName
                // An empty name falls back to the Uri's file name cut at the first dot. For
                // "cat.photo.png" and an empty prefix, the result is "cat", which becomes
                // "cat.jpeg".
                if (TextUtils.isEmpty(mresultFileName)) {
                    mresultFileName =
                        "$mprefix${
                            UriFileHelper.splitFileName(
                                UriFileHelper.getFileName(
                                    context,
                                    uri
                                )
                            )[0]
                        }"
                }
                return file.absolutePath + File.separator + mresultFileName + "." + extension
            }

            /**
             * 按最大宽高解码并缩放图片，再按 EXIF 方向旋转
             */
            fun decodeScaledBitmap(
                context: Context, imageUri: Uri, maxWidth: Float, maxHeight: Float,
                bitmapConfig: Bitmap.Config?
            ): Bitmap? {
                // The Uri is resolved to a path, and every decoding step below reads that path.
                val filePath = UriFileHelper.getFilePath(context, imageUri)
                var scaledBitmap: Bitmap? = null
                val bm = BitmapFactory.Options()
                // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and
                // returns null, so the stream decode below also runs and repeats the bounds read.
                bm.inJustDecodeBounds = true
                var bitmap: Bitmap? =
                    BitmapFactory.decodeFile(filePath, bm)
                if (bitmap == null) {
                    var fis: FileInputStream? = null
                    try {
                        fis = FileInputStream(filePath)
                        BitmapFactory.decodeStream(fis, null, bm)
                        fis.close()
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                var actualHeight = bm.outHeight
                var actualWidth = bm.outWidth
                // A value of -1 means the bounds could not be read. The EXIF ImageLength and
                // ImageWidth tags are tried next, and each defaults to 1.
                if (actualHeight == -1 || actualWidth == -1) {
                    try {
                        val exif =
                            ExifInterface(filePath!!)
                        actualHeight = exif.getAttributeInt("ImageLength", 1)
                        actualWidth = exif.getAttributeInt("ImageWidth", 1)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // As a last resort, a full decode supplies the size; if that decode also fails,
                // the method returns null.
                if (actualWidth <= 0 || actualHeight <= 0) {
                    val fallbackBitmap = BitmapFactory.decodeFile(filePath)
                        ?: return null
                    actualWidth = fallbackBitmap.width
                    actualHeight = fallbackBitmap.height
                }

                // The image is fitted inside the bounds while keeping its ratio. For 4000×3000
                // against 1080×1440, imgRatio is 1.33, which is above maxRatio 0.75, so width
                // becomes 1080 and height becomes 1080/4000×3000 = 810.
                val imgRatio = actualWidth.toFloat() / actualHeight.toFloat()
                val maxRatio = maxWidth / maxHeight

                // Images already within both bounds keep their size.
                if (actualHeight > maxHeight || actualWidth > maxWidth) {
                    if (imgRatio < maxRatio) {
                        actualWidth = (maxHeight / actualHeight * actualWidth).toInt()
                        actualHeight = maxHeight.toInt()
                    } else if (imgRatio > maxRatio) {
                        actualHeight = (maxWidth / actualWidth * actualHeight).toInt()
                        actualWidth = maxWidth.toInt()
                    } else {
                        actualHeight = maxHeight.toInt()
                        actualWidth = maxWidth.toInt()
                    }
                }

                // 此处大致与压缩省内存有关
                bm.inSampleSize = calculateSampleSize(bm, actualWidth, actualHeight)
                // This pass decodes the pixels, reduced by inSampleSize, and BitmapFactory
                // overwrites outWidth and outHeight with the reduced size. The 16 KB array is
                // scratch space for the decoder.
                bm.inJustDecodeBounds = false
                bm.inPurgeable = true
                bm.inInputShareable = true
                bm.inTempStorage = ByteArray(16 * 1024)

                try {
                    bitmap =
                        BitmapFactory.decodeFile(filePath, bm)
                    if (bitmap == null) {
                        val fis: FileInputStream?
                        try {
                            fis = FileInputStream(filePath)
                            BitmapFactory.decodeStream(fis, null, bm)
                            fis.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }

                    }
                } catch (exception: OutOfMemoryError) {
                    exception.printStackTrace()
                }

                // The target bitmap is created at the computed size and the decoded bitmap is then
                // drawn onto it through a scale matrix.
                if (actualHeight > 0 && actualWidth > 0) {
                    try {
                        // 创建目标位图
                        scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, bitmapConfig!!)
                    } catch (exception: OutOfMemoryError) {
                        exception.printStackTrace()
                    }

                    // 将反编码后的bitmap画在画布上
                    val ratioX = actualWidth.toFloat() / bm.outWidth
                    val ratioY = actualHeight.toFloat() / bm.outHeight
                    val scaleMatrix = Matrix()
                    scaleMatrix.setScale(ratioX, ratioY, 0f, 0f)
                    val canvas = Canvas(scaledBitmap!!)
                    canvas.setMatrix(scaleMatrix)
                    canvas.drawBitmap(
                        bitmap!!, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG)
                    )
                    // The EXIF orientation is read from the source file, because the redrawn
                    // pixels carry no EXIF data.
                    try {
                        val exif =
                            ExifInterface(filePath!!)
                        val orientation = exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            0
                        )
                        val matrix = Matrix()
                        // Values 6, 3 and 8 are ExifInterface's rotate-90, rotate-180 and
                        // rotate-270 orientations. Any other value, including the default 0,
                        // leaves the matrix as identity.
                        when (orientation) {
                            6 -> matrix.postRotate(90f)
                            3 -> matrix.postRotate(180f)
                            8 -> matrix.postRotate(270f)
                        }
                        // The rotated copy replaces scaledBitmap, so the pixels written to the
                        // output are already upright.
                        scaledBitmap = Bitmap.createBitmap(
                            scaledBitmap, 0, 0, scaledBitmap.width,
                            scaledBitmap.height, matrix, true
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
                return scaledBitmap
            }

            /**
             * Returns a decode subsampling factor: first the rounded smaller of the height and
             * width ratios, then raised until the decoded pixel count is at most twice the
             * target's.
             */
            private fun calculateSampleSize(
                options: BitmapFactory.Options,
                reqWidth: Int, reqHeight: Int
            ): Int {
                val height = options.outHeight
                val width = options.outWidth
                var inSampleSize: Int
                // Images that already fit need no subsampling, so the factor is 1.
                if (height <= reqHeight && width <= reqWidth) {
                    inSampleSize = 1
                } else {
                    val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
                    val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())
                    inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
                }

                // For 4000×3000 against 1080×810 the ratios both round to 4. totalOut is
                // 12,000,000 and totalReq is 1,749,600, and 12,000,000/16 = 750,000, so the loop
                // keeps 4.
                var totalOut: Float = (width * height).toFloat()
                var totalReq: Float = (reqWidth * reqHeight * 2).toFloat()

                while (totalOut / (inSampleSize * inSampleSize) > totalReq) {
                    inSampleSize++
                }

                return inSampleSize
            }
        }
    }

    /**
     * Resolves display names and file paths for Uris through the content resolver, and splits a
     * file name at its first dot.
     */
    private class UriFileHelper {

        companion object {

            /**
             * 获取当前体系下 Uri 文件的文件名
             *
             * @param context Android 系统上下文
             * @param uri Uri 文件
             * @return 文件名
             */
            @SuppressLint("Range")
            fun getFileName(context: Context, uri: Uri): String {
                var result: String? = null
                // For content Uris, the name is read from the DISPLAY_NAME column of the first
                // row, and the cursor is closed in finally.
                if (uri.scheme == "content") {
                    val cursor =
                        context.contentResolver.query(uri, null, null, null, null)
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                result =
                                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            cursor.close()
                        }

                    }
                }
                // Without a display name, the Uri path after its first separator is used. For
                // "/storage/x/a.jpg" the separator is at 0, giving "storage/x/a.jpg".
                if (result == null) {
                    result = uri.path!!
                    val cut = result.indexOf(File.separator)
                    if (cut != -1) {
                        result = result.substring(cut + 1)
                    }
                }
                return result
            }

            /**
             * 获取当前体系下 Uri 文件的路径
             *
             * @param context Android 系统上下文
             * @param uri    Uri 文件
             * @return 文件路径
             */
            fun getFilePath(context: Context, uri: Uri): String? {
                // When the query returns no cursor, the Uri's own path is returned. Otherwise the
                // path is the MediaStore DATA column of the first row.
                val cursor =
                    context.contentResolver.query(uri, null, null, null, null) ?: return uri.path
                cursor.moveToFirst()
                val filePath =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                cursor.close()
                return filePath
            }

            /**
             * 切割文件名
             *
             * @param fileName 文件名
             * @return 文件名|文件格式  字符串数组
             */
            fun splitFileName(fileName: String?): Array<String> {
                // Splits at the first dot and keeps the dot with the remainder, so "a.b.jpg" gives
                // ["a", ".b.jpg"] and a name without a dot gives [name, ""].
                val index = fileName!!.indexOf(".")
                val nameFormatArray: Array<String> = if (index != -1) {
                    arrayOf(fileName.substring(0, index), fileName.substring(index))
                } else {
                    arrayOf(fileName, "")
                }
                return nameFormatArray
            }
        }
    }
}
