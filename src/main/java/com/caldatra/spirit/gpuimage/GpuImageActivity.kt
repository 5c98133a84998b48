/*
 * Shows a photo through a GPUImage filter on a GLSurfaceView and lets the user change the filter,
 * pick or shoot a new photo, and save the filtered result. The image is loaded in onPreInit from
 * BitmapStore under "gpuimage.jpg", falling back to a bundled drawable. Picking and shooting both
 * end in onActivityResult, which decodes the new photo, stores it back under the same name and
 * swaps it into gpuImage. Saving runs saveImageToFile on a worker thread, then the media-scan
 * callback shows the result and recycles the saved bitmap. The bitmap field is shared by all of
 * these paths, so each one reassigns or clears it.
 */
package com.caldatra.spirit.gpuimage

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.opengl.GLSurfaceView
import android.provider.MediaStore
import android.view.View

import androidx.core.content.FileProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.utils.crop.Crop
import com.caldatra.base.utils.crop.FileUtils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGpuImageBinding

import app.bitmap.BitmapStore

import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.util.GPUImageFilterTools

import com.hjq.permissions.OnPermissionCallback

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

import com.tapadoo.alerter.Alerter

@Route(path = "/spirit/GpuImageActivity")
class GpuImageActivity : BaseVBActivity<ActivityGpuImageBinding>(R.layout.activity_gpu_image), View.OnClickListener {
    /**
     * Renderer for the current image and filter; onDestroy nulls it, so every use goes through a
     * safe call.
     */
    private var gpuImage: GPUImage? = null
    /**
     * Built by setFilter for the filter in use; stays null until a filter is chosen, so slider
     * moves before that change nothing.
     */
    private var filterAdjuster: GPUImageFilterTools.FilterAdjuster? = null
    private var context: Context? = null
    /**
     * Image currently handed to gpuImage, or the filtered copy during a save; recycleSavedBitmap
     * sets it to null afterwards.
     */
    private var bitmap: Bitmap? = null

    /**
     * Target of the camera capture, kept here because onActivityResult reads the photo back from
     * this Uri rather than from the result intent.
     */
    private var imageUri: Uri? = null

    private var glSurfaceView: GLSurfaceView? = null
    /**
     * Filter last applied; setFilter compares its class with the newly chosen filter.
     */
    private var filter: GPUImageFilter? = null

    /**
     * Owns the filter picker dialog and is released in onDestroy.
     */
    private val filterTools = GPUImageFilterTools();

    override fun onPreInit() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        binding.changeBtn.setOnClickListener(this)
        binding.saveBtn.setOnClickListener(this)
        binding.changeImage.setOnClickListener(this)
        setupFavoriteButton()

        context = this
        gpuImage = GPUImage(this)

        // Reuses the last photo that was picked or shot, since onActivityResult saves each new one
        // under this name.
        bitmap = BitmapStore.instance.loadBitmap("gpuimage.jpg")
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.image_secondfloor)
        }
        glSurfaceView = findViewById(R.id.surfaceView) as GLSurfaceView
        // The surface is attached before setImage so the image is drawn on this view.
        gpuImage?.setGLSurfaceView(glSurfaceView)
        gpuImage?.setImage(bitmap)
    }

    private fun checkWritePermission() {
        PermissionsUtils.getWriteStorage(this)
            .request(object : OnPermissionCallback {
                override fun onDenied(list: MutableList<String>?, isDoNotAsk: Boolean) {
                    super.onDenied(list, isDoNotAsk)
                    ToastUitls.showShortToast(this@GpuImageActivity, "图片操作需要读写权限")
                }

                override fun onGranted(permissions: MutableList<String>, isAll: Boolean) {
                    // A partial grant is handled like a denial and the source dialog is not shown.
                    if (!isAll) {
                        ToastUitls.showShortToast(this@GpuImageActivity, "图片操作需要读写权限")
                        return
                    }
                    showSourceDialog()
                }

            })
    }

    companion object {
        private val tag = GpuImageActivity::class.java.simpleName

        /**
         * Item positions follow the select_album array: 0 opens the gallery, 1 asks for the camera
         * permission and then shoots, 2 closes the dialog.
         */
        fun onSourceSelected(activity: GpuImageActivity, di: DialogInterface?, item: Int) {
            LogUtils.d(tag, "which=$item")
            when (item) {
                0 ->            //打开相册
                    Crop.pickImage(activity)
                1 ->//拍照
                    PermissionsUtils.getCameraStorage(activity)
                        .request(object : OnPermissionCallback {
                            override fun onDenied(list: MutableList<String>?, isDoNotAsk: Boolean) {
                                super.onDenied(list, isDoNotAsk)
                                ToastUitls.showShortToast(activity, "本操作需要相机权限")
                            }

                            override fun onGranted(permissions: MutableList<String>, isAll: Boolean) {
                                if (!isAll) {
                                    ToastUitls.showShortToast(activity, "本操作需要相机权限")
                                    return
                                }
                                activity.takePicture()
                            }

                        })
                // di is dereferenced with !!, so this position must be reached through a dialog
                // click.
                2 -> di!!.dismiss()
            }
        }

        /**
         * Runs on the worker thread started by saveImage; it replaces the displayed bitmap field
         * with the filtered render so that the scan callback can recycle that copy later.
         */
        fun saveImageToFile(activity: GpuImageActivity) {
            activity.bitmap = activity.gpuImage?.bitmapWithFilterApplied
            val dir = FileUtil.getDirName(activity.context) + "/滤镜大师/"
            // Time of day only, e.g. 14:05:09 gives "Image-14-05-09.png".
            val fileName = "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
            val savedFile = Utils.SaveImage(activity.bitmap, dir, fileName)

            MediaScannerConnection.scanFile(
                activity.context, arrayOf(savedFile), arrayOf("image/*")
            ) { path: String?, uri: Uri? ->
                onImageScanned(activity, savedFile, path, uri)
            }
        }

        /**
         * Announces the file to the media scanner, shows the saved path, and closes the loading
         * dialog opened in saveImage.
         */
        fun onImageScanned(activity: GpuImageActivity, savedFile: String, s: String?, uri: Uri?) {
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = uri
            activity.sendBroadcast(intent)
            Alerter.create(
                activity
            ).setTitle("保存成功").setText("已保存到$savedFile")
                .setBackgroundColorInt(activity.resources.getColor(R.color.success))
                .show()
            activity.dismissLoadingDialog()
            //回收Bitmap所占用的内存空间
            activity.runOnUiThread { recycleSavedBitmap(activity) }
        }

        /**
         * Frees the filtered copy made by saveImageToFile; the field is then null until
         * onActivityResult assigns a new image.
         */
        fun recycleSavedBitmap(activity: GpuImageActivity) {
            if (activity.bitmap != null) {
                activity.bitmap!!.recycle()
            }
            if (activity.bitmap != null) {
                activity.bitmap = null
            }
            ToastUitls.showShortToast(activity.context, "保存成功")
        }
    }


    private fun showSourceDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setItems(com.caldatra.base.R.array.select_album) { di, which -> onSourceSelected(this, di, which) }
        builder.create().show()
    }

    /**
     * The loading dialog stays up until onImageScanned dismisses it after the file has been
     * scanned.
     */
    private fun saveImage() {
        val currentTime = System.currentTimeMillis()
        showLoadingDialog(this)
        Thread {
            //耗时操作在这儿
            saveImageToFile(this)
        }.start()
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            // Each selection or slider move is followed by requestRender so the surface redraws
            // with the new state.
            R.id.change_btn -> filterTools.showDialog(this, object : GPUImageFilterTools.FilterChangeListener {
                override fun onFilterSelected(filter1: GPUImageFilter) {
                    setFilter(filter1)
                    gpuImage?.requestRender()
                }

                override fun onAdjust(percentage: Int) {
                    filterAdjuster?.adjust(percentage)
                    gpuImage?.requestRender()
                }
            }, 0)
            R.id.change_image -> checkWritePermission()
            R.id.save_btn -> saveImage()
        }
    }

    /**
     * The image is released from gpuImage before the reference is dropped, and the picker tools
     * are released before the base class tears down.
     */
    override fun onDestroy() {
        if (gpuImage != null) {
            gpuImage?.deleteImage()
            gpuImage = null
        }
        filterTools.release()
        super.onDestroy()
    }

    private fun setFilter(filter1: GPUImageFilter?) {
        // True when no filter is set yet, or when the new filter is non-null and of a different
        // class. Picking another instance of the current filter's class keeps the old filter and
        // its adjuster, and passing null while a filter is set changes nothing.
        val filterChanged = (filter == null || filter1 != null && filter?.javaClass != filter1.javaClass)
        if (filterChanged) {
            filter = filter1
            gpuImage?.setFilter(filter)
            filterAdjuster = GPUImageFilterTools.FilterAdjuster(filter)
        }
    }

    private fun takePicture() {
        LogUtils.d(tag, "takePicture begin")
        val mPictureDir = FileUtils.NEWS_PICTURE
        val pictureDir = File(mPictureDir)
        if (!pictureDir.exists()) {
            pictureDir.mkdirs()
        }
        // Named by epoch milliseconds, e.g. 1700000000000.png, inside the picture folder created
        // just above.
        val photoFile = File(mPictureDir + System.currentTimeMillis() + ".png")
        imageUri = FileProvider.getUriForFile(
            this,
            "$packageName.file-provider",
            photoFile
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        // Request code 100 is the one onActivityResult treats as a finished camera capture.
        startActivityForResult(intent, 100)
        LogUtils.d(tag, "takePicture end")
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The old image is detached from gpuImage and recycled only once a branch below has left
        // a fresh bitmap; otherwise it stays on screen.
        val oldBitmap = bitmap

        if (requestCode == 100
            && resultCode == Activity.RESULT_OK
        ) {
            imageUri?.let { uri ->
                var bitmapStream: InputStream? = null
                try {
                    bitmapStream = contentResolver.openInputStream(uri)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                // If opening the stream failed, bitmapStream is null here and decoding yields
                // null, so nothing is saved and the current image is kept.
                bitmap = BitmapFactory.decodeStream(bitmapStream)
                bitmap?.let {
                    val bitmapStore = BitmapStore.instance
                    // The scaled copy goes on screen while the full decoded bitmap is what gets
                    // written to the store.
                    bitmap = bitmapStore.scaleBitmap(it, 1080)
                    bitmapStore.saveBitmap("gpuimage.jpg", it)
                }
            }
        } else if (requestCode == 101 || requestCode == 102) {
            bitmap = BitmapStore.instance.loadBitmap("gpuimage.jpg")
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.image_secondfloor)
            }
        } else if (requestCode == Crop.REQUEST_PICK && resultCode == Activity.RESULT_OK) {
            intent?.data?.let {
                var bitmapStream: InputStream? = null
                try {
                    bitmapStream = contentResolver.openInputStream(it)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                bitmap = BitmapFactory.decodeStream(bitmapStream)
                bitmap?.let { bitmap1 ->
                    val bitmapStore = BitmapStore.instance
                    bitmap = bitmapStore.scaleBitmap(bitmap1, 1080)
                    // As in the camera branch, the unscaled bitmap is stored and the scaled one is
                    // displayed.
                    bitmapStore.saveBitmap("gpuimage.jpg", bitmap1)
                }

            }
        }
        // Called for every request code; an unmatched code or a failed decode keeps the old bitmap.
        if (bitmap == null) {
            bitmap = oldBitmap
        } else if (oldBitmap != null && bitmap !== oldBitmap) {
            // The renderer drops its reference to the image before the old bitmap's memory is
            // freed.
            gpuImage?.deleteImage()
            oldBitmap.recycle()
        }
        // Reached on every result, so the renderer is reset to the new image or to the restored
        // old one.
        gpuImage?.setImage(bitmap)
    }
}
