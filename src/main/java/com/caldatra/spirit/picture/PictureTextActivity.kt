/*
 * Lets the user pick a photo, type some text, choose a background color and a font size, then
 * renders the photo as text on a worker thread and saves the result as a PNG. A picked image
 * arrives in onActivityResult, which fills sourceFile and sourceBitmap and shows the image. The
 * save button checks the text, asks for storage permission and then calls startRendering. That
 * method first writes the displayed image to a timestamped file, then a SaveTextThread decodes
 * sourceFile again, renders it, overwrites that file and posts the PNG bytes to resultHandler as
 * message 1. The handler shows the result, reports the path, starts a media scan and reveals a
 * button that opens the output folder.
 */
package com.caldatra.spirit.picture

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.ImageUtils
import com.caldatra.base.utils.MediaScanner
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.widget.ColorPickerDialogBuilder
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureTextBinding
import com.flask.colorpicker.ColorPickerView
import com.hjq.permissions.OnPermissionCallback
import com.tapadoo.alerter.Alerter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/spirit/PictureTextActivity")
class PictureTextActivity : BaseVBActivity<ActivityPictureTextBinding>(R.layout.activity_picture_text) {

    /**
     * The MIME type and the multi-select extra are only added in onPreInit, so that method must
     * run before any pick.
     */
    private val pickIntent: Intent = Intent(Intent.ACTION_GET_CONTENT)
    /**
     * onActivityResult compares against this value to recognise the picker's reply.
     */
    val requestCode = 101
    /**
     * This color is handed to the renderer. It starts as black and only the picker's positive
     * button replaces it.
     */
    private var backgroundColor: Int = Color.BLACK
    /**
     * The worker decodes this path again. sourceBitmap is only used for display and as the "image
     * chosen" check in startRendering.
     */
    private var sourceFile: File? = null
    private var sourceBitmap: Bitmap? = null
    private var renderTask: SaveTextThread? = null
    /**
     * This is kept so that resultHandler can report the saved path after the worker finishes.
     */
    private var resultFile: File? = null
    /**
     * This is set in the first scan callback. Once it is non-null, later results skip the whole
     * scan block in resultHandler.
     */
    private var mediaScanner: MediaScanner? = null

    override fun onPreInit() {

        // 状态栏透明
        setTransparentStatusBar()
        // 设置标题内容
        setupTitle()
        // 设置返回按钮
        setupBackButton()
        // 设置收藏按钮
        setupFavoriteButton()

        pickIntent.setType("image/*")
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        // 设置相关的点击事件
        binding.firstButton.setOnClickListener { onPickClick(this,it) }
        binding.secondButton.setOnClickListener { onSaveClick(this,it) }
        binding.firstCard.setOnClickListener { onColorClick(this,it) }
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Typing clears the error that onSaveClick shows for empty text.
                binding.inputLayout.setErrorEnabled(false)
            }

            override fun afterTextChanged(s: Editable) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    // 将图片控件当前显示的图片保存到“图片文字化”目录
    private fun saveResultImage(): File {
        // This reads whatever the image view shows: before rendering that is the rotated source,
        // and inside resultHandler it is the rendered result.
        val drawable = binding.imageView.drawable as BitmapDrawable
        // The name uses only the time of day, so 14:05:09 gives "Image-14-05-09.png" in the 图片文字化
        // folder. Each call writes the bitmap out again.
        var savePath: String = Utils.SaveImage(
            drawable.bitmap,
            FileUtil.getDirName(this) + "/图片文字化/",
            "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
        )
        return File(savePath)
    }

    private fun startRendering() {
        // Only onActivityResult sets sourceBitmap, so null here means no pick has succeeded yet.
        if (sourceBitmap == null) {
            Alerter.create(this)
                .setTitle("温馨提示")
                .setText("请先选择图片")
                .setBackgroundColorInt(resources.getColor(R.color.error))
                .show()
        } else {
            // The check is repeated because this method runs later, from the asynchronous
            // permission callback.
            if (TextUtils.isEmpty(binding.inputEdit.text)) {
                return
            }
            // The dialog stays up until resultHandler dismisses it, for either a payload or a null
            // result.
            showLoadingDialog(this)
            // The output file is created first from the displayed image. The worker then
            // overwrites the same path with the rendered PNG.
            val destFile: File = saveResultImage()
            resultFile = destFile
            // The text is copied to a String and the seek bar progress is taken as the font size
            // here on the main thread, so the worker reads no views.
            renderTask = sourceFile?.let {
                SaveTextThread(
                    resultHandler,
                    it,
                    destFile,
                    backgroundColor,
                    binding.inputEdit.text.toString(),
                    binding.seekBar.progress
                )
            }
            renderTask!!.start()
        }
    }

    private fun onPickClick(activity: PictureTextActivity, view: View) {
        // In this callback the flag is false when only some of the requested permissions were
        // granted, and that case gets the same toast as a denial.
        PermissionsUtils.getWriteStorage(this).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String?>, granted: Boolean) {
                if (!granted) {
                    ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                    return
                }
                // The reply comes back to onActivityResult with requestCode 101.
                startActivityForResult(activity.pickIntent, requestCode)
            }

            override fun onDenied(permissions: MutableList<String?>?, neverAsk: Boolean) {
                super.onDenied(permissions, neverAsk)
                ToastUitls.showShortToast(activity, "图片操作需要读写权限")
            }

        })
    }

    private fun onSaveClick(activity: PictureTextActivity, view: View) {
        // With no text the render is never started and the error stays under the input until the
        // user types.
        if (TextUtils.isEmpty(binding.inputEdit.text)) {
            binding.inputLayout.setError("请输入文字内容")
            binding.inputLayout.setErrorEnabled(true)
        } else {
            PermissionsUtils.getWriteStorage(this).request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, granted: Boolean) {
                    if (!granted) {
                        ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                        return
                    }
                    activity.startRendering()
                }

                override fun onDenied(permissions: MutableList<String?>?, neverAsk: Boolean) {
                    super.onDenied(permissions, neverAsk)
                    ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                }

            })
        }
    }

    private fun onColorClick(activity: PictureTextActivity, v: View) {
        // Only the positive button changes state. The initial color is the current background, so
        // reopening the picker shows the last choice.
        ColorPickerDialogBuilder
            .with(v.context)
            .setTitle("背景颜色")
            .initialColor(backgroundColor)
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener { selectedColor: Int -> onColorChanged(selectedColor) }
            .setPositiveButton("确定") { d, selectedColor, allColors ->
                onColorPicked(activity, d, selectedColor, allColors)
            }
            .setNegativeButton("取消") { d, which -> onColorCancelled(d, which) }
            .showColorEdit(true)
            .showAlphaSlider(false)
            .setColorEditTextColor(resources.getColor(R.color.editTextColor))
            .build()
            .show()
    }

    private fun onColorCancelled(d: DialogInterface?, which: Int) {

    }

    private fun onColorPicked(
        activity: PictureTextActivity,
        d: DialogInterface,
        color: Int,
        allColors: Array<Int>?
    ) {
        // The color is stored for the next render, and the second card previews it.
        backgroundColor = color
        binding.secondCard.setCardBackgroundColor(color)
    }

    private fun onColorChanged(selectedColor: Int) {

    }

    /**
     * This thread receives every input through its constructor, so it reads no views off the main
     * thread.
     */
    inner class SaveTextThread(
        private var handler: Handler,
        private var inputFile: File?,
        private var outputFile: File,
        private var backColor: Int,
        private var text: String?,
        private var fontSize: Int
    ) : Thread() {

        // 0 --> 文字模式
        // 1 --> 色块模式
        private var style: Int = 0

        override fun run() {
            // A null input file gives null data, which resultHandler treats as a failure.
            val data =
                inputFile?.let { renderTextToFile(it, outputFile, text, fontSize) }
            // Message 1 is sent whether data holds bytes or is null.
            handler.sendMessage(handler.obtainMessage(1, data))
        }

        private fun renderTextToFile(input: File, output: File, text: String?, fontSize: Int): ByteArray? {
            // The image is decoded again from the path at a requested 1024 by 1024, independent of
            // sourceBitmap, and rotated with the degree read from the same path.
            val bitmap: Bitmap = FileUtil.decodeSampleBitmapFromPath(input.absolutePath, 1024, 1024)
            val degree = ImageUtils.getBitmapDegree(input.absolutePath)

            val rotateBitmap: Bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree)
            val finalBitmap =
                if (style == 0) {
                    ImageUtils.getTextBitmap(rotateBitmap,backColor,text,fontSize)
                } else {
                    ImageUtils.getBlockBitmap(rotateBitmap,fontSize)
                }

            var outputStream: FileOutputStream? = null
            var arrayOutputStream: ByteArrayOutputStream? = null
            try {
                // 保存字节数组，用于通过 Handler 传递
                val data: ByteArray?

                // 保存字节数组到外部储存
                outputStream = FileOutputStream(output)
                arrayOutputStream = ByteArrayOutputStream()
                // The same byte array is both written to the file and returned for the handler, so
                // the PNG is encoded only once.
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, arrayOutputStream)
                data = arrayOutputStream.toByteArray()
                outputStream.write(data, 0, data.size)
                outputStream.flush()
                // The finally block still closes both streams before this value is returned.
                return data
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                if (arrayOutputStream != null) {
                    try {
                        arrayOutputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            // This is reached only after an exception was caught above.
            return null
        }

    }

    @SuppressLint("HandlerLeak")
    private val resultHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {

                // A failed render sends message 1 with a null payload; the loading dialog is then
                // dismissed and nothing else is shown.
                val imageData = msg.obj as? ByteArray
                if (imageData == null) {
                    dismissLoadingDialog()
                    return
                }
                // The returned bytes are decoded directly instead of reading the file back.
                binding.imageView.setImageBitmap(
                    BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
                )

                Alerter.create(this@PictureTextActivity)
                    .setTitle("转换成功")
                    .setText("已保存到" + resultFile?.absolutePath)
                    .setBackgroundColorInt(resources.getColor(R.color.success))
                    .show()

                dismissLoadingDialog()

                // 扫描保存的图片
                val activity = this@PictureTextActivity
                // The scan runs only while mediaScanner is still null.
                if (activity.mediaScanner == null) {
                    val pathList =
                        arrayOf(activity.saveResultImage().absolutePath)
                    MediaScannerConnection.scanFile(activity, pathList, null, object : MediaScannerConnection.OnScanCompletedListener {
                            override fun onScanCompleted(path: String?, uri: Uri?) {
                                activity.mediaScanner = MediaScanner(activity)
                                activity.mediaScanner?.scanFile(
                                    activity.saveResultImage().absolutePath,
                                    "image/*"
                                )
                                // The URI reported by the scan is broadcast so that other apps see
                                // the new image.
                                val media = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                media.data = uri
                                activity.sendBroadcast(media)
                            }
                        })
                }

                // The handler already runs on the main thread, so this block runs immediately.
                activity.runOnUiThread {
                    if (binding.thirdButton == null) {
                        return@runOnUiThread
                    }
                    val dir =
                        FileUtil.getDirName(activity) + "/图片文字化/"
                    binding.thirdButton.visibility = View.VISIBLE
                    binding.thirdButton.text =
                        "查看预览： " + "系统路径" + dir
                    // The button opens the folder that holds the saved images.
                    binding.thirdButton.setOnClickListener { FileUtil.openFolder(activity, dir) }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this activity's picker request with an OK result is handled. Cancelling leaves the
        // current image and state unchanged.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            var pathList = ArrayList<String>()
            data?.let {
                // clipData is present when several images were chosen. Otherwise the single URI in
                // data.data is used.
                if (data.clipData != null) {
                    for (i in 0 until data.clipData!!.itemCount) {
                        val item: ClipData.Item = data.clipData!!.getItemAt(i)
                        pathList?.add(
                            FileUtil.convertUriToFilePath(
                                this.applicationContext,
                                item.uri
                            )
                        )
                    }
                } else {
                    pathList.add(
                        FileUtil.convertUriToFilePath(
                            this.applicationContext,
                            data.data
                        )
                    )
                }

                // 将源文件转化并显示到图片控件上
                binding.imageView.visibility = View.VISIBLE
                // Only the first selected image is used, and any other paths are converted but
                // ignored.
                sourceFile = File(pathList[0])

                val degree = ImageUtils.getBitmapDegree(pathList[0])
                sourceBitmap = FileUtil.decodeSampleBitmapFromPath(pathList[0], 1024, 1024)
                sourceBitmap = ImageUtils.rotateBitmapByDegree(sourceBitmap, degree)
                // The displayed bitmap is what saveResultImage writes first when rendering starts.
                binding.imageView.setImageBitmap(sourceBitmap)
            }
        }
    }
}
