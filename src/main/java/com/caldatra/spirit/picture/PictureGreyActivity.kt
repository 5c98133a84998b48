/*
 * Lets the user pick an image, turns it grey-scale and saves it as a PNG. Both buttons first ask
 * for write-storage permission. The first opens a picker; onActivityResult decodes, greys and
 * rotates the first chosen image into sourceBitmap. The second passes sourceBitmap to saveImage,
 * which writes it on a background thread, has the media scanner index it and then shows a link to
 * the output folder. sourceBitmap is the only state shared by the two paths, so saving before a
 * pick only shows a warning.
 */
package com.caldatra.spirit.picture

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.ImageUtils
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureGreyBinding
import com.hjq.permissions.OnPermissionCallback
import com.tapadoo.alerter.Alerter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

@Route(path = "/spirit/PictureGreyActivity")
class PictureGreyActivity : BaseVBActivity<ActivityPictureGreyBinding>(R.layout.activity_picture_grey) {
    /**
     * One intent is reused for every pick; its type and multiple-selection extra are set in
     * onPreInit before any button can fire.
     */
    private val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
    /**
     * Holds the greyed and rotated image; null until a pick succeeds and replaced by each new
     * pick.
     */
    private var sourceBitmap : Bitmap? = null
    /**
     * Matched in onActivityResult as this.requestCode, because the parameter there has the same
     * name.
     */
    val requestCode = 101

    companion object GreyFilter {
        // Converts a Bitmap image into a grey-scale image
        fun toGreyscale(img: Bitmap): Bitmap {
            val width = img.width
            val height = img.height
            // Pixels are row-major with stride width, so row i and column j sit at i * width + j.
            val pixels = IntArray(width * height)
            img.getPixels(pixels, 0, width, 0, 0, width, height)
            for (i in 0 until height) {
                for (j in 0 until width) {
                    val index = i * width + j
                    val colour = pixels[index]
                    // Infix calls are left-associative, so this is (colour and mask) shr 16. For
                    // 0xFF336699, R is 51, G is 102 and B is 153, giving grey 15.3 + 60.18 +
                    // 16.83, truncated to 92.
                    val R = colour and 0x00FF0000 shr 16
                    val G = colour and 0x0000FF00 shr 8
                    val B = colour and 0x000000FF
                    // NTSC luma weights
                    val greyscale = (0.30 * R + 0.59 * G + 0.11 * B).toInt()
                    // -0x1000000 is 0xFF000000, so every output pixel is fully opaque and the
                    // source alpha is dropped.
                    pixels[index] = -0x1000000 or (greyscale shl 16) or (greyscale shl 8) or greyscale
                }
            }

            // 新建图片
            val newImg = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // 设置图片数据
            newImg.setPixels(pixels, 0, width, 0, 0, width, height)

            return newImg
        }
    }

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()

        pickIntent.type = "image/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        // A partial grant (isAll false) shows the same toast as a denial and starts nothing.
        binding.button1.setOnClickListener {
            PermissionsUtils.getWriteStorage(this).request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>?, isAll: Boolean) {
                    super.onDenied(permissions, isAll)
                    ToastUitls.showShortToast(this@PictureGreyActivity, "图片操作需要读写权限")
                }

                override fun onGranted(permissions: MutableList<String>, isAll: Boolean) {
                    if (!isAll) {
                        ToastUitls.showShortToast(this@PictureGreyActivity, "图片操作需要读写权限")
                        return
                    }
                    // The chosen images come back to onActivityResult under request code 101.
                    startActivityForResult(pickIntent, requestCode)
                }
            })
        }

        binding.button2.setOnClickListener {
            PermissionsUtils.getWriteStorage(this).request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>?, isAll: Boolean) {
                    super.onDenied(permissions, isAll)
                    ToastUitls.showShortToast(this@PictureGreyActivity, "图片操作需要读写权限")
                }

                override fun onGranted(permissions: MutableList<String>, isAll: Boolean) {
                    if (!isAll) {
                        ToastUitls.showShortToast(this@PictureGreyActivity, "图片操作需要读写权限")
                        return
                    }
                    saveImage()
                }
            })
        }
    }

    private fun saveImage() {
        // Until an image has been picked, only a warning is shown and nothing is written.
        if (sourceBitmap == null){
            Alerter.create(this)
                .setTitle("温馨提示")
                .setText("请先选择图片")
                .setBackgroundColorInt(resources.getColor(R.color.error))
                .show()
        }
        else{
            showLoadingDialog(this)
            // The file write runs off the main thread, while the loading dialog stays up until the
            // scan callback dismisses it.
            Thread {
                // The name uses only hour, minute and second, so it repeats across days and within
                // one second.
                val savedFile: String = Utils.SaveImage(sourceBitmap,"${FileUtil.getDirName(this@PictureGreyActivity)}/图片转黑白/","Image-${SimpleDateFormat("HH-mm-ss").format(
                    Date()
                )}"+".png")
                // Indexes the written path so the file appears in galleries; the callback receives
                // its content uri.
                MediaScannerConnection.scanFile(this@PictureGreyActivity, arrayOf(savedFile), arrayOf("image/*")) { _, uri ->

                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = uri
                    this@PictureGreyActivity.sendBroadcast(intent)
                    Alerter.create(this@PictureGreyActivity)
                        .setTitle("保存成功")
                        .setText("已保存到${savedFile}")
                        .setBackgroundColorInt(resources.getColor(R.color.success))
                        .show()
                    dismissLoadingDialog()
                    // View changes are posted to the UI thread because the scan callback may
                    // arrive on another thread.
                    runOnUiThread {
                        binding.textButton.visibility = View.VISIBLE
                        // Rebuilds the same folder path used for saving, so the preview link opens
                        // where the file went.
                        val path = "${FileUtil.getDirName(this@PictureGreyActivity)}/图片转黑白/"
                        binding.textButton.text = "查看预览： 系统路径${path}"
                        binding.textButton.setOnClickListener {
                            FileUtil.openFolder(this@PictureGreyActivity, path)
                        }
                    }
                }
            }.start()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            val photos = ArrayList<String>()
            if (data != null) {
                // clipData is set when several images are picked; each is converted to a path, but
                // only photos[0] is used.
                if (data.clipData != null) {
                    for (i in 0 until data.clipData!!.itemCount) {
                        val mClipData = data.clipData!!.getItemAt(i)
                        photos.add(FileUtil.convertUriToFilePath(applicationContext, mClipData.uri))
                    }
                } else {
                    photos.add(FileUtil.convertUriToFilePath(applicationContext, data.data))
                }
                binding.image.visibility = View.VISIBLE

                // The rotation angle is read from the file path first, because the decoded bitmap
                // is rotated afterwards.
                val degree = ImageUtils.getBitmapDegree(photos[0])
                // Greying works per pixel, so doing it before the rotation gives the same colours
                // as doing it after.
                sourceBitmap = GreyFilter.toGreyscale(FileUtil.decodeSampleBitmapFromPath(photos[0],1024,1024))
                sourceBitmap = ImageUtils.rotateBitmapByDegree(sourceBitmap,degree)
                binding.image.setImageBitmap(sourceBitmap)
            }
        }
    }
}
