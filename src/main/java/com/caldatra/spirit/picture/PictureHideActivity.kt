/*
 * Lets the user pick a cover image and a secret image, combines them into one bitmap on a
 * background thread, and saves the result as a PNG. Each button asks for storage permission, then
 * opens the shared image picker with its own request code. onActivityResult decodes the first
 * chosen file, corrects its rotation, shows it in preview1 or preview2 and sets the matching flag.
 * When both flags are set the fab appears, and startHiding reads the two preview bitmaps back,
 * matches their sizes and passes them to BitmapPixelUtil.makeHideImage while progress goes to the
 * progress bar. The result is written to disk on another thread, handed to the media scanner, and
 * a link to its folder is shown.
 */
package com.caldatra.spirit.picture

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.BitmapPixelUtil
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.ImageUtils
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureHideBinding
import java.text.SimpleDateFormat
import java.util.Date
import com.hjq.permissions.OnPermissionCallback
import com.tapadoo.alerter.Alerter

@Route(path = "/spirit/PictureHideActivity")
class PictureHideActivity : BaseVBActivity<ActivityPictureHideBinding>(R.layout.activity_picture_hide) {
    // Flag - 已选择封面图片
    private var coverSelected = false

    // Flag - 已选择隐藏图片
    private var secretSelected = false

    /**
     * The two request codes are how onActivityResult tells which preview a picked image belongs
     * to, because both buttons launch the same pickIntent.
     */
    val coverRequestCode: Int = 101
    val secretRequestCode: Int = 102
    /**
     * One intent is shared by both buttons and configured once in onPreInit. It allows multiple
     * selection, but only the first returned image is ever used.
     */
    private val pickIntent = Intent(Intent.ACTION_GET_CONTENT)

    override fun onPreInit() {
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        setTransparentStatusBar()
        pickIntent.type = "image/*"
        // With multiple selection allowed the picker can return its images in clipData rather than
        // data, so onActivityResult checks both.
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        val activity = this

        binding.button1.setOnClickListener {
            PermissionsUtils.getWriteStorage(activity)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, granted: Boolean) {
                        // When the granted flag is false, the picker is not opened and only the
                        // toast is shown.
                        if (!granted) {
                            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                            return
                        }
                        startActivityForResult(pickIntent, coverRequestCode)
                    }

                    override fun onDenied(permissions: List<String>, granted: Boolean) {
                        super.onDenied(permissions, granted)
                        ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                    }
                })
        }

        binding.button2.setOnClickListener {
            PermissionsUtils.getWriteStorage(activity)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, granted: Boolean) {
                        if (!granted) {
                            ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                            return
                        }
                        startActivityForResult(pickIntent, secretRequestCode)
                    }

                    override fun onDenied(permissions: List<String>, granted: Boolean) {
                        super.onDenied(permissions, granted)
                        ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                    }
                })
        }
        // The fab is only made visible once both images are chosen, and startHiding checks both
        // flags again in any case.
        binding.fab.setOnClickListener { startHiding() }
    }

    /**
     * 图片隐藏
     */
    fun startHiding() {
        // Both flags are cleared before the worker starts, so further fab taps do nothing until
        // onHideFinished sets them back to true.
        if (coverSelected && secretSelected) {
            showLoadingDialog(this)
            secretSelected = false
            coverSelected = false
            val activity = this
            // 开启单独的线程进行图片隐藏
            object : Thread() {
                override fun run() {
                    // A null drawable ends the worker without producing a result or saving
                    // anything.
                    if (binding.preview1.drawable == null) return
                    if (binding.preview2.drawable == null) return

                    // The cast relies on setImageBitmap in onActivityResult having set a
                    // BitmapDrawable. Those bitmaps are mutable ARGB_8888 copies.
                    var bitmap1 = (binding.preview1.drawable as BitmapDrawable).bitmap
                    var bitmap2 = (binding.preview2.drawable as BitmapDrawable).bitmap
                    // 如果两个不一样大就缩放到相同的大小
                    if (bitmap1.byteCount > bitmap2.byteCount) {
                        // The image with the larger byteCount is scaled to the other's width and
                        // height. For example, a 4000x3000 ARGB_8888 bitmap (48,000,000 bytes)
                        // against a 1920x1080 one (8,294,400 bytes) is scaled to 1920x1080. Equal
                        // byte counts leave both bitmaps unchanged.
                        bitmap1 = BitmapPixelUtil.scaleBitmap(bitmap1, bitmap2.width, bitmap2.height)
                    } else if (bitmap1.byteCount < bitmap2.byteCount) {
                        bitmap2 = BitmapPixelUtil.scaleBitmap(bitmap2, bitmap1.width, bitmap1.height)
                    }
                    // 隐藏图片
                    val result: Bitmap =
                        BitmapPixelUtil
                            .makeHideImage(bitmap1, bitmap2) { progress ->
                                reportProgress(activity, progress)
                            }

                    // The result is handed back to the UI thread, and saving is started from there
                    // on yet another thread.
                    runOnUiThread { onHideFinished(activity, result) }
                }
            }.start()
        }
    }

    /**
     * Called from the worker thread through makeHideImage's callback, so the view update is posted
     * to the UI thread.
     */
    private fun reportProgress(activity: PictureHideActivity, progress: Float) {
        activity.runOnUiThread {
            updateProgress(activity, progress)
        }
    }

    private fun updateProgress(activity: PictureHideActivity, progress: Float) {
        val progressBar = activity.findViewById<ContentLoadingProgressBar>(R.id.progress_bar)
        // The fraction is turned into a whole percent, so 0.42 sets the bar to 42.
        progressBar.progress = (progress * 100).toInt()
    }

    private fun onHideFinished(
        activity: PictureHideActivity,
        result: Bitmap
    ) {
        Thread { saveImage(result, activity) }.start()
        // Both flags are set back to true, so the same pair can be hidden again without picking
        // new images.
        activity.secretSelected = true
        activity.coverSelected = activity.secretSelected
    }

    private fun saveImage(result: Bitmap, activity: PictureHideActivity) {
        // The file name uses only hour, minute and second, for example Image-14-05-09.png at
        // 14:05:09. It goes into the 隐藏图 folder under FileUtil.getDirName.
        val str: String = Utils.SaveImage(
            result,
            FileUtil.getDirName(activity) + "/隐藏图/",
            "Image-" + SimpleDateFormat(
                "HH-mm-ss"
            ).format(
                Date()
            ) + ".png"
        )

        // The path returned by SaveImage is scanned so it shows in media apps. The callback also
        // broadcasts the scanned uri and shows the success banner with that path.
        MediaScannerConnection.scanFile(
            activity, arrayOf(str),
            arrayOf("image/*")
        ) { path, uri ->
            val intent =
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = uri
            activity.sendBroadcast(intent)
            Alerter.create(activity)
                .setTitle("保存成功").setText("已保存到$str")
                .setBackgroundColorInt(activity.resources.getColor(R.color.success)).show()
        }
        activity.dismissLoadingDialog()
        // Once saving has been started, the preview link is set up on the UI thread.
        activity.runOnUiThread {
            showPreview(activity)
        }
    }

    private fun openFolder(activity: PictureHideActivity, path: String, v: View?) {
        FileUtil.openFolder(activity, path)
    }

    /**
     * Shows the text button with the output folder path and makes a click open that folder via
     * FileUtil.openFolder.
     */
    private fun showPreview(activity: PictureHideActivity) {
        if (activity.binding.textButton == null) return
        val path = FileUtil.getDirName(activity) + "/隐藏图/"
        activity.binding.textButton.setVisibility(View.VISIBLE)
        activity.binding.textButton.text = "查看预览： 系统路径$path"
        activity.binding.textButton.setOnClickListener { v ->
            openFolder(
                activity,
                path,
                v
            )
        }
    }

    /**
     * 回调后更新页面显示
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 选择封面图
        if (requestCode == coverRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val paths: MutableList<String> = ArrayList()
                if (data != null) {
                    // When clipData is present, every selected uri is converted to a file path.
                    // Otherwise the single data uri is used.
                    if (data.clipData != null) {
                        for (i in 0 until data.clipData!!.itemCount) {
                            val item = data.clipData!!.getItemAt(i)
                            paths.add(
                                FileUtil.convertUriToFilePath(
                                    applicationContext,
                                    item.uri
                                )
                            )
                        }
                    } else {
                        paths.add(
                            FileUtil.convertUriToFilePath(
                                applicationContext,
                                data.data
                            )
                        )
                    }
                }
                // If nothing came back, the method returns before setting the flag or the preview,
                // and the fab check below is skipped as well.
                if (paths.isEmpty()) return
                coverSelected = true
                // 解决图片转方向的问题
                val degree = ImageUtils.getBitmapDegree(paths[0])
                // The bitmap is decoded from the first path and copied to a mutable ARGB_8888
                // bitmap. It is then rotated by the degree that ImageUtils.getBitmapDegree reads
                // from the same file.
                val bitmap = ImageUtils.rotateBitmapByDegree(
                    BitmapFactory.decodeFile(paths[0])
                        .copy(Bitmap.Config.ARGB_8888, true),
                    degree
                )
                binding.preview1.setImageBitmap(bitmap)
            }
            // 选择隐藏图
        } else if (requestCode == secretRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val paths: MutableList<String> = ArrayList()
                if (data != null) {
                    if (data.clipData != null) {
                        for (i in 0 until data.clipData!!.itemCount) {
                            val item = data.clipData!!.getItemAt(i)
                            paths.add(
                                FileUtil.convertUriToFilePath(
                                    applicationContext,
                                    item.uri
                                )
                            )
                        }
                    } else {
                        paths.add(
                            FileUtil.convertUriToFilePath(
                                applicationContext,
                                data.data
                            )
                        )
                    }
                }
                if (paths.isEmpty()) return
                // This branch mirrors the cover branch above but fills preview2 and sets
                // secretSelected.
                secretSelected = true
                val degree = ImageUtils.getBitmapDegree(paths[0])
                val bitmap = ImageUtils.rotateBitmapByDegree(
                    BitmapFactory.decodeFile(paths[0])
                        .copy(Bitmap.Config.ARGB_8888, true),
                    degree
                )
                binding.preview2.setImageBitmap(bitmap)
            }
        }
        // 只有两张图都存在的时候才会显示fab在屏幕上
        if (coverSelected) {
            if (secretSelected) {
                binding.fab.setVisibility(View.VISIBLE)
            }
        }
    }
}
