/*
 * Lets the user pick images, shows the first one through a sketch-style transformation, and writes
 * the displayed result to a PNG file. Both buttons first request write-storage permission: the
 * first opens a content picker whose result arrives in onActivityResult, and the second calls
 * saveImage. selectedBitmap is set by the picker result and checked before saving, but the saved
 * pixels come from the image view's drawable. Saving runs on a background thread; the media
 * scanner callback then hides the loading dialog and reports the path, while the preview link is
 * posted to the UI thread.
 */
package com.caldatra.spirit.picture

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
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureSketchBinding
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.OnPermissionCallback
import filter.SketchTransformation
import com.tapadoo.alerter.Alerter

/**
 * 图片转素描线
 */
@Route(path = "/spirit/PictureSketchActivity")
class PictureSketchActivity :
    BaseVBActivity<ActivityPictureSketchBinding>(R.layout.activity_picture_sketch) {

    /**
     * Ties the picker launch to its result; onActivityResult ignores results that carry any other
     * code.
     */
    val requestCode = 101

    /**
     * Reused picker intent whose MIME type and multiple-selection extra are set in onPreInit, so
     * it must not be launched before that runs.
     */
    private val pickIntent = Intent(Intent.ACTION_GET_CONTENT)

    /**
     * Rotated, downsampled source photo; it stays null until a pick succeeds, and saveImage uses
     * that to refuse saving.
     */
    private var selectedBitmap: Bitmap? = null

    /**
     * 保存图片
     */
    private fun saveImage() {
        // Without a picked image the view has no sketch to save, so only a warning banner is
        // shown.
        if (selectedBitmap == null) {
            Alerter
                .create(this)
                .setTitle("温馨提示")
                .setText("请先选择图片")
                .setBackgroundColorInt(resources.getColor(R.color.error))
                .show()
        } else {
            showLoadingDialog(this)
            // File writing and media scanning stay off the main thread; the loading dialog shown
            // just before is dismissed in the scan callback.
            Thread { saveBitmapToFile(this) }.start()
        }
    }

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()

        // Any image MIME type is accepted, and with multiple selection the results may come back
        // in clipData instead of data.
        pickIntent.type = "image/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        // Captured so the anonymous listeners below can refer to the activity rather than to their
        // own this.
        val activity = this
        binding.firstButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                PermissionsUtils
                    .getWriteStorage(activity)
                    .request(object : OnPermissionCallback {
                        override fun onDenied(list: List<String>?, permanently: Boolean) {
                            super.onDenied(list, permanently)
                            ToastUitls.showShortToast(
                                activity,
                                "本操作需要读写权限"
                            )
                        }

                        override fun onGranted( permissions: List<String>, allGranted: Boolean) {
                            // A partial grant is treated the same as a denial, so the picker opens
                            // only when allGranted is true.
                            if (!allGranted) {
                                ToastUitls.showShortToast(
                                    activity,
                                    "本操作需要读写权限"
                                )
                                return
                            } else {
                                activity.startActivityForResult(pickIntent, activity.requestCode)
                            }
                        }
                    })

            }
        })

        binding.secondButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                PermissionsUtils.getWriteStorage(activity)
                    .request(object : OnPermissionCallback {
                        override fun onDenied(list: List<String>?, permanently: Boolean) {
                            super.onDenied(list, permanently)
                            ToastUitls.showShortToast(
                                activity,
                                "本操作需要读写权限"
                            )
                        }

                        override fun onGranted( permissions: List<String>, allGranted: Boolean) {
                            if (!allGranted) {
                                ToastUitls.showShortToast(
                                    activity,
                                    "本操作需要读写权限"
                                )
                                return
                            } else {
                                saveImage()
                            }
                        }
                    })
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                // collect the file paths of the selected images
                val imageSelectPathUri = ArrayList<String>()
                // With a null intent there is nothing to read, so the image view and
                // selectedBitmap stay as they were.
                if (null != data) {
                    // checking for multiple selected images
                    if (null != data.clipData) {
                        // Each picked item's uri is converted to a path; with three images picked
                        // the list holds three paths, but only index 0 is displayed later.
                        for (index in 0 until data.clipData!!.itemCount) {
                            imageSelectPathUri.add(
                                FileUtil.convertUriToFilePath(
                                    applicationContext,
                                    data.clipData!!.getItemAt(index).uri
                                )
                            )
                        }
                    } else {
                        imageSelectPathUri.add(
                            FileUtil.convertUriToFilePath(
                                applicationContext,
                                data.data
                            )
                        )
                    }

                    binding.image.visibility = View.VISIBLE
                    // The rotation degree is read from the original file before decoding so that
                    // the downsampled bitmap can be turned upright afterwards.
                    val degree = ImageUtils.getBitmapDegree(imageSelectPathUri[0])
                    // 1024 by 1024 are the bounds passed to the sampled decode, which limits
                    // memory use for large photos.
                    selectedBitmap = FileUtil.decodeSampleBitmapFromPath(
                        imageSelectPathUri[0],
                        1024,
                        1024
                    )
                    selectedBitmap = ImageUtils.rotateBitmapByDegree(selectedBitmap, degree)

                    // The sketch effect is applied only as a transformation at display time, so
                    // selectedBitmap itself remains the unfiltered photo.
                    Glide.with(this)
                        .asBitmap()
                        .load(selectedBitmap)
                        .apply(RequestOptions.bitmapTransform(SketchTransformation()))
                        .into(binding.image)
                }
            }
        }
    }

    private fun saveBitmapToFile(activity: Activity) {
        // The saved bitmap is the one the image view currently shows, which is the transformed
        // result, so this cast assumes the view holds a BitmapDrawable.
        val drawable = binding.image.drawable
        val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap

        // The name holds only hours, minutes and seconds; saving at 14:05:09 gives
        // Image-14-05-09.png, so two saves in the same second of different days get the same name.
        val fileName = "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
        val path = FileUtil.getDirName(this@PictureSketchActivity) + "/图片转素描/"

        val savedImagePath = Utils.SaveImage(
            bitmap,
            path,
            fileName
        )
        // Scanning makes the new file visible to media apps; the callback then broadcasts the uri,
        // hides the loading dialog and shows the success banner with the path.
        MediaScannerConnection.scanFile(this@PictureSketchActivity, arrayOf(savedImagePath), null
        ) { path: String?, uri: Uri? ->
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = uri
            sendBroadcast(intent)
            dismissLoadingDialog()
            Alerter
                .create(this@PictureSketchActivity)
                .setTitle("保存成功")
                .setText("已保存到$savedImagePath")
                .setBackgroundColorInt(resources.getColor(R.color.success))
                .show()
        }
        // This is queued right after scanFile starts, so the preview link can appear before the
        // scan callback has run.
        runOnUiThread { showPreviewPath(activity) }
    }

    private fun showPreviewPath(activity: Activity) {
        if (binding.textButton == null) {
            return
        }
        val path = FileUtil.getDirName(this@PictureSketchActivity) + "/图片转素描/"
        binding.textButton.visibility = View.VISIBLE
        // The label shows the folder rather than the file because a click opens that folder.
        binding.textButton.text = "查看预览： 系统路径$path"
        binding.textButton.setOnClickListener{
            FileUtil.openFolder(activity,path)
        }
    }
}
