/*
 * Lets the user pick an image, preview it blurred at a radius chosen on a seek bar, and save what
 * is shown as a PNG. button1 requests storage permission and opens the picker. onActivityResult
 * decodes, rotates and stores the image in selectedBitmap, then renders it into img through
 * ImageLoader. Releasing seekbar1 renders selectedBitmap again with the new radius. button2
 * requests permission and calls blurAndSave, which shows a loader and starts a thread. That
 * thread's scan callback reports success, dismisses the loader and posts the folder link to the UI
 * thread.
 */
package com.caldatra.spirit.picture

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.ImageUtils
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureBlurBinding
import app.image.ImageLoader
import com.tapadoo.alerter.Alerter
import com.hjq.permissions.OnPermissionCallback
import java.text.SimpleDateFormat
import java.util.Date
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

@Route(path = "/spirit/PictureBlurActivity")
class PictureBlurActivity : BaseVBActivity<ActivityPictureBlurBinding>(R.layout.activity_picture_blur) {

    /**
     * Lets onActivityResult recognise the reply to the picker launched by onPickClick.
     */
    val requestCode = 101
    private val pickIntent: Intent = Intent(Intent.ACTION_GET_CONTENT)
    /**
     * Passed to every loadTransformedBitmap call and never replaced by its output, so each radius
     * is applied to the same unblurred source.
     */
    private var selectedBitmap: Bitmap? = null

    @SuppressLint("CheckResult")
    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        // Unlike the GIF screen, any image type can be picked.
        pickIntent.type = "image/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        binding.button1.setOnClickListener { onPickClick(this, it) }
        binding.button2.setOnClickListener { onSaveClick(this, it) }
        binding.seekbar1.setOnProgressChangeListener(object : DiscreteSeekBar.OnProgressChangeListener {
            // Re-applies the blur with the chosen radius
            override fun onStopTrackingTouch(seekBar: org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) {
                // The radius is read only when the touch ends, because onProgressChanged is empty.
                // Dragging therefore does not render each step.
                val value = binding.seekbar1.progress
                LogUtils.d(TAG, "radius seekBar$value")
                if (selectedBitmap != null) {
                    ImageLoader.loadTransformedBitmap(this@PictureBlurActivity, binding.img, selectedBitmap!!, value)
                }
            }

            override fun onStartTrackingTouch(seekBar: org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) {}
            override fun onProgressChanged(seekBar: org.adw.library.widgets.discreteseekbar.DiscreteSeekBar, value: Int, fromUser: Boolean) {}
        })
    }

    /**
     * The picker opens only when onGranted reports hasPermission. Otherwise a toast is shown.
     */
    fun onPickClick(activity: PictureBlurActivity, it: View) {
        PermissionsUtils.getWriteStorage(activity)
            .request(object : OnPermissionCallback {
                override fun onDenied(requestList: MutableList<String>?, denyForever: Boolean) {
                    super.onDenied(requestList, denyForever)
                    ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                }

                override fun onGranted(permissions: MutableList<String>, hasPermission: Boolean) {
                    if (!hasPermission) {
                        ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                        return
                    }
                    activity.startActivityForResult(activity.pickIntent, activity.requestCode)
                }
            })
    }

    /**
     * Uses the same permission gate as onPickClick, but a grant leads to blurAndSave.
     */
    fun onSaveClick(activity: PictureBlurActivity, it: View) {
        PermissionsUtils.getWriteStorage(activity)
            .request(object : OnPermissionCallback {
                override fun onDenied(requestList: MutableList<String>?, denyForever: Boolean) {
                    super.onDenied(requestList, denyForever)
                    ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                }

                override fun onGranted(permissions: MutableList<String>, hasPermission: Boolean) {
                    if (!hasPermission) {
                        ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                        return
                    }
                    activity.blurAndSave()
                }
            })
    }

    private fun blurAndSave() {
        // The save needs a picked bitmap first. What gets written is the drawable shown in
        // binding.img, not selectedBitmap.
        if (selectedBitmap == null) {
            Alerter.create(this)
                .setTitle("温馨提示")
                .setText("请先选择图片")
                .setBackgroundColorInt(resources.getColor(R.color.error))
                .show()
            return
        }
        // The loader shown here is dismissed in onImageScanned once the media scanner answers. The
        // file write runs on a new thread, not the UI thread.
        showLoadingDialog(this)
        Thread { saveBlurredImage(this) }.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            val paths = ArrayList<String>()
            if (data != null) {
                if (data.clipData != null) {
                    for (i in 0 until data.clipData!!.itemCount) {
                        val clipData = data.clipData!!.getItemAt(i)
                        paths.add(FileUtil.convertUriToFilePath(applicationContext, clipData.uri))
                    }
                } else {
                    paths.add(FileUtil.convertUriToFilePath(applicationContext, data.data))
                }
                binding.img.visibility = View.VISIBLE
                // The rotation is read from the file path first and then applied to the decoded
                // bitmap, so the preview shows the picture upright.
                val degree = ImageUtils.getBitmapDegree(paths[0])
                // Decoded with a requested size of 1024 by 1024 instead of the full file.
                selectedBitmap = FileUtil.decodeSampleBitmapFromPath(paths[0], 1024, 1024)
                selectedBitmap = ImageUtils.rotateBitmapByDegree(selectedBitmap, degree)
                // The current seek bar value is reused, so a new pick appears at the radius
                // already chosen.
                val value = binding.seekbar1.progress
                if (selectedBitmap != null) {
                    ImageLoader.loadTransformedBitmap(this, binding.img, selectedBitmap!!, value)
                }
            }
        }
    }

    companion object {
        /**
         * Log tag used for the radius messages.
         */
        private val TAG = PictureBlurActivity::class.java.simpleName

        // Saves the image currently shown and hands it to the media scanner
        @JvmStatic
        private fun saveBlurredImage(fragment: PictureBlurActivity) {
            // With no drawable in img, nothing is saved and the scan callback is never reached.
            if (fragment.binding.img.drawable == null)
                return
            // The name carries the save time, for example Image-14-05-09.png. Saves within the
            // same second produce the same name in the fixed folder.
            val savedFile =
                Utils.SaveImage((fragment.binding.img.drawable as BitmapDrawable).bitmap, FileUtil.getDirName(fragment) + "/毛玻璃图片/", "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png")
            MediaScannerConnection.scanFile(fragment, arrayOf<String>(savedFile), arrayOf<String>("image/*")) { path, uri -> onImageScanned(fragment, savedFile, path, uri) }
        }

        @JvmStatic
        private fun onImageScanned(fragment: PictureBlurActivity, savedFile: String, path: String?, uri: Uri?) {
            // Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE for the uri the scanner returned.
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            mediaScanIntent.data = uri
            fragment.sendBroadcast(mediaScanIntent)
            Alerter.create(fragment)
                .setTitle("保存成功")
                .setText("已保存到" + savedFile)
                .setBackgroundColorInt(fragment.resources.getColor(R.color.success))
                .show()
            fragment.dismissLoadingDialog()
            // showSavedPreview changes views, so it is posted to the UI thread instead of running
            // inside the scan callback.
            fragment.runOnUiThread {
                showSavedPreview(fragment)
            }
        }

        @JvmStatic
        private fun showSavedPreview(fragment: PictureBlurActivity) {
            if (fragment.binding.textView == null)
                return
            // The folder is rebuilt from getDirName and the same folder name used in
            // saveBlurredImage, so the link points where the file was written.
            val path = FileUtil.getDirName(fragment) + "/毛玻璃图片/"
            fragment.binding.textView.visibility = View.VISIBLE
            fragment.binding.textView.text = "查看预览： 系统路径$path"
            fragment.binding.textView.setOnClickListener {
                onOpenFolderClick(fragment, path, it)
            }
        }

        @JvmStatic
        private fun onOpenFolderClick(fragment: PictureBlurActivity, path: String, view: View) {
            FileUtil.openFolder(fragment, path)
        }
    }
}
