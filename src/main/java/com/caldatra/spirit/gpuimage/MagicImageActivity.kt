/*
 * Shows a photo through GPUImage in a GLSurfaceView, lets the user apply and tune filters, replace
 * the photo from the gallery or camera, and save the filtered result as a PNG. onPreInit loads the
 * image and wires the buttons. change_image runs a permission check, then a source dialog, then
 * the gallery picker or camera, and onActivityResult swaps in the new bitmap. change_btn opens the
 * filter dialog, whose callbacks reach switchFilter and the adjuster through companion helpers.
 * save_btn renders the filtered bitmap on a worker thread, writes it, has the media scanner index
 * it and then recycles it. gpuImage, mBitmap, filter, filterAdjuster and imageUri are shared
 * across these paths.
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
import com.caldatra.base.R.array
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

import com.hjq.permissions.OnPermissionCallback

import com.tapadoo.alerter.Alerter

import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.util.GPUImageFilterTools

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * 魔法图片  滤镜处理
 */
@Route(path = "/spirit/MagicImageActivity")
class MagicImageActivity : BaseVBActivity<ActivityGpuImageBinding>(R.layout.activity_gpu_image),
    View.OnClickListener {
    /**
     * Filter currently applied; null until the first selection, and compared by class in
     * switchFilter.
     */
    private  var filter: GPUImageFilter? = null
    private  var gpuImage: GPUImage? = null
    /**
     * Adjuster built for the current filter; null until a filter is chosen, so slider moves before
     * that change nothing.
     */
    private  var filterAdjuster: GPUImageFilterTools.FilterAdjuster? = null
    private lateinit var context: Context
    /**
     * Bitmap handed to gpuImage; replaced and recycled in onActivityResult, and overwritten by the
     * filtered render during a save, after which it is recycled.
     */
    private  var mBitmap: Bitmap? = null
    /**
     * Content URI the camera writes to; set in takePicture and read back when the camera result
     * arrives.
     */
    private  var imageUri: Uri? = null
    private  var glSurfaceView: GLSurfaceView? = null
    private  val mGPUImageFilterTools = GPUImageFilterTools()

    override fun onPreInit() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        binding.changeBtn.setOnClickListener(this)
        binding.saveBtn.setOnClickListener(this)
        setupFavoriteButton()
        context = this
        gpuImage = GPUImage(this)
        // Prefers the copy stored under "gpuimage.jpg" so the last chosen picture reappears, else
        // the bundled drawable.
        mBitmap = BitmapStore.loadBitmap("gpuimage.jpg")?:BitmapFactory.decodeResource(
            resources,
            R.drawable.image_secondfloor
        )
        glSurfaceView = findViewById(R.id.surfaceView)
        // The surface is attached before setImage so the image is drawn into it.
        gpuImage?.setGLSurfaceView(glSurfaceView)
        gpuImage?.setImage(mBitmap)
        binding.changeImage.setOnClickListener(this)
    }

    /**
     * Continues to the source dialog only when every requested permission is granted; a partial
     * grant or a denial just shows a toast.
     */
    private fun requestStoragePermission() {
        PermissionsUtils.getWriteStorage(this)
            .request(object : OnPermissionCallback {
                override fun onDenied(neverAskAgainList: List<String>?, isAll: Boolean) {
                    super.onDenied(neverAskAgainList, isAll)
                    ToastUitls.showShortToast(this@MagicImageActivity, "图片操作需要读写权限")
                }

                override fun onGranted(permissions: List<String>, isAll: Boolean) {
                    if (!isAll) {
                        ToastUitls.showShortToast(this@MagicImageActivity, "图片操作需要读写权限")
                        return
                    }
                    onStoragePermissionGranted(this@MagicImageActivity)
                }
            })
    }

    private fun showImageSourceDialog() {
        val builder = AlertDialog.Builder(this)
        // The chosen index goes to onSourceSelected (0 gallery, 1 camera, 2 dismiss), so it
        // depends on the entry order of select_album.
        builder.setItems(array.select_album) { di, which -> onSourceSelected(this@MagicImageActivity, di, which) }
        builder.create().show()
    }

    private fun saveImage() {
        System.currentTimeMillis()
        showLoadingDialog(this)
        // Rendering and file writing run off the main thread; the loading dialog shown above is
        // dismissed later in onMediaScanned.
        Thread { saveImageToFile(this) }.start()
    }

    private fun switchFilter(filter: GPUImageFilter?) {
        // Keeps the current filter when none is given or it is of the same class
        if (this.filter == null || filter != null && this.filter!!.javaClass != filter.javaClass) {
            this.filter = filter
            gpuImage!!.setFilter(this.filter)
            // A fresh adjuster replaces the old one so onAdjust always targets the filter in use.
            filterAdjuster = GPUImageFilterTools.FilterAdjuster(this.filter)
        }
    }

    private fun takePicture() {
        LogUtils.d(tag, "takePicture begin")
        // Creates the folder if missing and names the file by timestamp; getUriForFile throws
        // unless a FileProvider with authority packageName + ".file-provider" is configured.
        val newPicUrl = FileUtils.NEWS_PICTURE
        val file = File(newPicUrl)
        if (!file.exists()) {
            file.mkdirs()
        }
        val filename = File(newPicUrl + System.currentTimeMillis() + ".png")
        imageUri = FileProvider.getUriForFile(
            this,
            packageName + ".file-provider",
            filename
        )
        val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        openCameraIntent.addCategory(Intent.CATEGORY_DEFAULT)
        // With EXTRA_OUTPUT set, the camera writes the full image to imageUri, and
        // onActivityResult reads it back from there rather than from the result intent.
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(openCameraIntent, REQUEST_CODE_CAMERA)
        LogUtils.d(tag, "takePicture end")
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.change_image -> requestStoragePermission()
            R.id.save_btn -> saveImage()
            // Every filter change or slider move calls requestRender so the surface redraws with
            // the new settings.
            R.id.change_btn -> mGPUImageFilterTools.showDialog(this, object : GPUImageFilterTools.FilterChangeListener {
                override fun onFilterSelected(filter: GPUImageFilter) {
                    setFilter(this@MagicImageActivity, filter)
                    getGpuImage(this@MagicImageActivity)!!.requestRender()
                }

                override fun onAdjust(progress: Int) {
                    val adjuster = getFilterAdjuster(this@MagicImageActivity)
                    // Null before any filter has been selected, in which case the progress is
                    // ignored.
                    adjuster?.adjust(progress)
                    getGpuImage(this@MagicImageActivity)!!.requestRender()
                }
            }, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result keeps the current image; any other result first releases the current
        // image and recycles the bitmap.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        // The old bitmap is released before decoding, so it is gone even if the new decode then
        // fails.
        if (mBitmap != null) {
            gpuImage!!.deleteImage()
            mBitmap!!.recycle()
            mBitmap = null
        }
        val uri = data?.data
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (imageUri != null) {
                var inputStream: InputStream? = null
                try {
                    // On FileNotFoundException the stream stays null and mBitmap ends up null.
                    inputStream = contentResolver.openInputStream(
                        imageUri!!
                    )
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                mBitmap = BitmapFactory.decodeStream(inputStream)
                val decoded = mBitmap
                if (decoded != null) {
                    // The displayed bitmap is scaled with limit 1080, while the unscaled decode is
                    // what gets stored under "gpuimage.jpg" for the next launch.
                    mBitmap = BitmapStore.scaleBitmap(decoded, 1080)
                    BitmapStore.saveBitmap("gpuimage.jpg", decoded)
                }
            }
        } else if (requestCode == REQUEST_CODE_CROP_IMAGE || requestCode == REQUEST_CODE_CROP_RESULT) {
            // Both crop request codes reload the stored copy, with the drawable as fallback, for
            // any result except a cancel.
            mBitmap = BitmapStore.loadBitmap("gpuimage.jpg")?:BitmapFactory.decodeResource(
                resources,
                R.drawable.image_secondfloor
            )
        } else if (requestCode == Crop.REQUEST_PICK && resultCode == Activity.RESULT_OK && uri != null) {
            // image picked from the gallery
            var inputStream: InputStream? = null
            inputStream = try {
                contentResolver.openInputStream(uri)
            } catch (e2: FileNotFoundException) {
                e2.printStackTrace()
                null
            }
            mBitmap = BitmapFactory.decodeStream(inputStream)
            val decoded = mBitmap
            if (decoded != null) {
                mBitmap = BitmapStore.scaleBitmap(decoded, 1080)
                BitmapStore.saveBitmap("gpuimage.jpg", decoded)
            }
        }
        // This runs on every path, so mBitmap may be null here, for example after an unreadable
        // stream.
        gpuImage!!.setImage(mBitmap)
    }

    override fun onDestroy() {
        // Releases the GL image and nulls the reference before the filter tools are released and
        // super runs.
        if (gpuImage != null) {
            gpuImage!!.deleteImage()
            gpuImage = null
        }
        mGPUImageFilterTools.release()
        super.onDestroy()
    }

    companion object {
        private val tag = MagicImageActivity::class.java.simpleName
        /**
         * Request codes that onActivityResult uses to tell results apart; the gallery pick uses
         * Crop.REQUEST_PICK instead.
         */
        const val REQUEST_CODE_CROP_IMAGE = 101
        const val REQUEST_CODE_CROP_RESULT = 102
        const val REQUEST_CODE_CAMERA = 100
        private fun onStoragePermissionGranted(gpUactivity: MagicImageActivity) {
            gpUactivity.showImageSourceDialog()
        }

        private fun getFilterAdjuster(gpUactivity: MagicImageActivity): GPUImageFilterTools.FilterAdjuster? {
            return gpUactivity.filterAdjuster
        }

        private fun getGpuImage(gpUactivity: MagicImageActivity): GPUImage? {
            return gpUactivity.gpuImage
        }

        private fun setFilter(gpUactivity: MagicImageActivity, filter: GPUImageFilter) {
            gpUactivity.switchFilter(filter)
        }

        private fun onSourceSelected(
            gpUactivity: MagicImageActivity,
            dialog: DialogInterface,
            which: Int
        ) {
            LogUtils.d(tag, "which=$which")
            when (which) {
                0 -> Crop.pickImage(gpUactivity)
                1 -> {
                    // The camera path asks for camera permission separately and applies the same
                    // all-or-nothing rule on isAll.
                    PermissionsUtils.getCamera(gpUactivity)
                        .request(object : OnPermissionCallback {
                            override fun onDenied(neverAskAgainList: List<String>?, isAll: Boolean) {
                                super.onDenied(neverAskAgainList, isAll)
                                ToastUitls.showShortToast(gpUactivity, "本操作需要相机权限")
                            }

                            override fun onGranted(permissions: List<String>, isAll: Boolean) {
                                if (!isAll) {
                                    ToastUitls.showShortToast(gpUactivity, "本操作需要相机权限")
                                    return
                                }
                                onCameraPermissionGranted(gpUactivity)
                            }
                        })
                }
                2 -> dialog.dismiss()
            }
        }
        private fun onCameraPermissionGranted(gpUactivity: MagicImageActivity) {
            gpUactivity.takePicture()
        }

        private fun saveImageToFile(gpUactivity: MagicImageActivity) {
            // Renders the current image through the current filter; storing it in mBitmap lets
            // recycleBitmapAndToast free it after saving.
            val bitmap = gpUactivity.gpuImage!!.bitmapWithFilterApplied
            gpUactivity.mBitmap = bitmap
            // Writes to the "魔法滤镜" folder under FileUtil's directory; a save at 14:05:09 gives
            // Image-14-05-09.png, so two saves within one second produce the same name.
            val savedFile: String = Utils.SaveImage(
                bitmap,
                FileUtil.getDirName(gpUactivity.context) + "/魔法滤镜/",
                "Image-" + SimpleDateFormat(
                    "HH-mm-ss"
                ).format(Date()) + ".png"
            )
            // The callback runs once the scanner has processed the file, passing the scanned path
            // and its content URI.
            MediaScannerConnection.scanFile(
                gpUactivity.context,
                arrayOf(savedFile),
                arrayOf("image/*")
            ) { path, uri -> onMediaScanned(gpUactivity, savedFile, path, uri) }
        }

        private fun onMediaScanned(
            gpUactivity: MagicImageActivity,
            savedFile: String,
            path: String?,
            uri: Uri?
        ) {
            // Broadcasts the scanned URI, shows the success alert and closes the loading dialog,
            // then recycling and the toast run on the UI thread.
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            mediaScanIntent.data = uri
            gpUactivity.sendBroadcast(mediaScanIntent)
            Alerter.create(gpUactivity)
                .setTitle("保存成功")
                .setText("已保存到$savedFile")
                .setBackgroundColorInt(gpUactivity.resources.getColor(R.color.success))
                .show()
            gpUactivity.dismissLoadingDialog()
            gpUactivity.runOnUiThread { recycleBitmapAndToast(gpUactivity) }
        }

        private fun recycleBitmapAndToast(gpUactivity: MagicImageActivity) {
            // After this the filtered bitmap can no longer be drawn, and mBitmap is cleared so
            // later code sees null.
            if (gpUactivity.mBitmap != null) {
                gpUactivity.mBitmap!!.recycle()
            }
            if (gpUactivity.mBitmap != null) {
                gpUactivity.mBitmap = null
            }
            ToastUitls.showShortToast(gpUactivity.context, "保存成功")
        }
    }
}
