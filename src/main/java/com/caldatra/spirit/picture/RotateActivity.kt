/*
 * Shows a picture in drawViewer and lets the user rotate, flip, reset and save it, or swap it for
 * one from the album or camera. onPreInit loads the stored rotate.jpg, or a bundled image if there
 * is none, then wires the viewer's listeners and a RotateController before handing the viewer the
 * bitmap. onClick routes button ids to the rotator or viewer, and onActivityResult decodes a new
 * picture and runs the same reset-and-set sequence. The bitmap field is shared by display, saving
 * and recycling, so each of these paths replaces or clears it.
 */
package com.caldatra.spirit.picture

import app.bitmap.RotateController
import app.gesture.callback.ActionCallback
import app.gesture.callback.ItemCallback
import app.gesture.callback.ResetCallback
import app.gesture.geometry.GestureState
import app.gesture.listener.OnSingleScrollListener
import app.util.Logger
import app.util.SizeChangeListener
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.BitmapUtils
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.ImageUtils
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.utils.crop.Crop
import com.caldatra.base.utils.crop.FileUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityRotateBinding
import com.hjq.permissions.OnPermissionCallback
import com.tapadoo.alerter.Alerter
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Implements the viewer and gesture callback interfaces so drawViewer and RotateController events
 * land here; several of those callbacks are left empty.
 */
@Route(path = "/spirit/RotateActivity")
class RotateActivity : BaseVBActivity<ActivityRotateBinding>(R.layout.activity_rotate), View.OnClickListener, OnSingleScrollListener, SizeChangeListener, ActionCallback, ResetCallback, ItemCallback {
    /**
     * Image most recently handed to drawViewer; replaced on load, on save and on activity results,
     * and recycled when a save finishes and in onDestroy.
     */
    private var bitmap: Bitmap? = null
    /**
     * Created in onPreInit, so every use goes through ?. and does nothing while it is null.
     */
    private var rotator: RotateController? = null
    /**
     * Set by takePicture before the camera starts and read back when request code 100 returns.
     */
    private var cameraUri: Uri? = null


    companion object {
        private val TAG = RotateActivity::class.java.simpleName
    }

    /**
     * Asks the viewer to recompute its rotation after an item is removed.
     */
    override fun onItemRemoved(position: Int) {
        binding.drawViewer.updateRotation()
    }

    override fun onReset() {
        rotator?.onResetMatrix(false);
    }

    /**
     * The bitmap is loaded first so setBitmap has an image; the rotator is built and reset before
     * the viewer gets the bitmap, and the reset with true only follows setBitmap.
     */
    override fun onPreInit() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        setupFavoriteButton()
        // 设置背景图片
        bitmap = BitmapUtils.getBitmapFromLocal("rotate.jpg")
                ?: BitmapFactory.decodeResource(resources, R.mipmap.rotate_bg);
        // 监听图片缩放比例
        binding.drawViewer.setOnScaleRatioChangeListener(this);
        // 监听图片拖动
        binding.drawViewer.setOnSingleScrollListener(this);
        // 监听图片点击
        binding.drawViewer.setOnSingleTapListener(this);
        // 监听图片解码
        binding.drawViewer.setOnDecodeListener(this);
        // 监听图片旋转动作
        binding.drawViewer.setOnRotateListener(this);
        rotator = RotateController(this, binding.drawViewer)
        rotator?.setupListeners()
        rotator?.resetForActivity(this)
        binding.drawViewer.setBitmap(bitmap);
        rotator?.onResetMatrix(true);
        // These seven views share onClick, which chooses the action by view id.
        binding.textMiddle.setOnClickListener(this)
        binding.textTop.setOnClickListener(this)
        binding.textBottom.setOnClickListener(this)
        binding.compatLayoutC.setOnClickListener(this)
        binding.compatLayoutB.setOnClickListener(this)
        binding.compactLayout.setOnClickListener(this)
        binding.compatLayoutE.setOnClickListener(this)
    }


    /**
     * Shows the album dialog only when every requested permission is granted; a partial grant or a
     * denial just shows a toast.
     */
    private fun requestAlbumPermission() {
        PermissionsUtils.getWriteStorage(this).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                if (!allGranted) {
                    ToastUitls.showShortToast(this@RotateActivity, "图片操作需要读写权限")
                    return;
                }
                showAlbumDialog()
            }

            override fun onDenied(permissions: List<String?>?, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                ToastUitls.showShortToast(this@RotateActivity, "图片操作需要读写权限")
            }

        })
    }

    /**
     * Required by SizeChangeListener; size changes are ignored.
     */
    override fun onSizeChanged(width: Float, height: Float) {
    }

    /**
     * Returning false leaves the scroll unconsumed.
     */
    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onAction() {

    }

    /**
     * The isRecycled check keeps a second call from recycling the same bitmap twice; the field
     * itself is not cleared.
     */
    private fun recycleBitmap() {
        if (bitmap != null && !bitmap!!.isRecycled) {
            bitmap!!.recycle()
        }
    }

    /**
     * Captures what the viewer currently draws, saves it as a PNG on a worker thread, then
     * registers the file with the media scanner.
     */
    private fun saveEditedImage() {
        showLoadingDialog(this@RotateActivity)
        binding.drawViewer.invalidate()
        // Drawing cache must be on for getDrawingCache to return the viewer's rendered content.
        binding.drawViewer.setDrawingCacheEnabled(true)
        // bitmap now points at the view's drawing cache turned as the view is, not the loaded
        // image, so the later recycle in the scan callback and in onDestroy acts on that picture.
        bitmap = ImageUtils.rotateBitmapByDegree(binding.drawViewer.getDrawingCache(), binding.drawViewer.rotation.toInt())
        // The file write runs off the UI thread; a null rotated bitmap ends the thread before
        // anything is written.
        val thread = Thread {
            if (bitmap == null) {
                return@Thread
            }
            // The name comes from the clock, e.g. a save at 14:05:09 writes Image-14-05-09.png, so
            // two saves in the same second get the same name.
            val imagePath = Utils.SaveImage(bitmap, FileUtil.getDirName(this@RotateActivity) + "/旋转工具/", "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png")
            // Runs once the scanner has indexed the file; the returned uri is rebroadcast so the
            // gallery picks up the new image.
            MediaScannerConnection.scanFile(this@RotateActivity, arrayOf(imagePath), arrayOf("image/*"), object : MediaScannerConnection.OnScanCompletedListener {
                override fun onScanCompleted(path: String?, uri: Uri?) {
                    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    mediaScanIntent.data = uri
                    sendBroadcast(mediaScanIntent)
                    Alerter.create(this@RotateActivity)
                            .setTitle("保存成功")
                            .setText("已保存到$imagePath")
                            .setBackgroundColorInt(resources.getColor(R.color.success))
                            .show()
                    dismissLoadingDialog()
                    GestureState.clearAll()
                    // Recycles and nulls the saved bitmap on the UI thread, so a later
                    // recycleBitmap in onDestroy finds nothing to recycle.
                    runOnUiThread {
                        bitmap?.recycle()
                        bitmap = null
                        ToastUitls.showShortToast(this@RotateActivity, "保存成功")
                    }
                }
            })
        }
        thread.start()
    }


    override fun onClick(view: View) {
        val id = view.id
        when (id) {
            // Full reset: matrix reset with true, rotator state cleared, then the current bitmap
            // is set again.
            R.id.reset_btn -> {
                rotator?.onResetMatrix(true);
                rotator?.resetState();
                binding.drawViewer.setBitmap(bitmap);
            }
            R.id.back_btn -> finish()
            R.id.change_image -> requestAlbumPermission()
            R.id.save_btn -> saveEditedImage()
            // Both flips reset the matrix without the full flag and pass the clicked id on, so the
            // viewer can tell which axis was chosen.
            R.id.horizontal_layout, R.id.vertical_layout -> {
                rotator?.onResetMatrix(false)
                binding.drawViewer.refreshBitmap(id);
            }

            // Each rotation step starts from a partial matrix reset, the same as the flips.
            R.id.rotate_right -> {
                rotator?.onResetMatrix(false);
                rotator?.rightRotate();
            }

            R.id.rotate_left -> {
                rotator?.onResetMatrix(false);
                rotator?.leftRotate();
            }
            else -> {

            }

        }
    }

    /**
     * Creates the target folder if needed, builds a file named from the current milliseconds and
     * opens the camera with a FileProvider uri as output.
     */
    private fun takePicture() {
        Logger.log(TAG, "takePicture begin")
        val desFile = FileUtils.NEWS_PICTURE;
        val fileParent = File(desFile)
        if (!fileParent.exists()) {
            fileParent.mkdirs()
        }

        val files = File(desFile + System.currentTimeMillis() + ".png")
        // The authority is this package's name plus .file-provider, so it has to match the
        // provider declared for this app.
        cameraUri = FileProvider.getUriForFile(this, "$packageName.file-provider", files)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Lets the camera app read the uri it is given.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
        // Request code 100 is the one onActivityResult treats as a camera result.
        startActivityForResult(intent, 100)
        Logger.log(TAG, "takePicture end")
    }

    /**
     * List index 0 opens the picker through Crop, 1 asks for permission and then takes a photo, 2
     * closes the dialog; other indexes do nothing.
     */
    private fun showAlbumDialog() {
        AlertDialog.Builder(this).apply {
            setItems(com.caldatra.base.R.array.select_album) { dialog, which ->
                Logger.log(TAG, "which=$which")
                when (which) {
                    0 -> Crop.pickImage(this@RotateActivity)
                    1 -> {
                        PermissionsUtils.getWriteStorage(this@RotateActivity).request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                                if (!allGranted) {
                                    ToastUitls.showShortToast(this@RotateActivity, "拍照操作需要相机权限")
                                    return;
                                }
                                takePicture()
                            }

                            override fun onDenied(permissions: List<String?>?, doNotAskAgain: Boolean) {
                                super.onDenied(permissions, doNotAskAgain)
                                ToastUitls.showShortToast(this@RotateActivity, "拍照操作需要相机权限")
                            }

                        })

                    }
                    2 -> dialog.dismiss()
                    else -> {

                    }
                }
            }
        }.create().show()
    }

    /**
     * Frees whatever bitmap is still held when the activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        recycleBitmap()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Resets the viewer for every result, whatever the request, then may replace bitmap; the
     * closing reset-and-set runs even when bitmap is unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        binding.drawViewer.reset();
        var inputStream: InputStream? = null;
        // 相机拍照返回
        if (requestCode == 100 && resultCode == RESULT_OK) {
            try {
                // A null cameraUri or a missing file leaves inputStream null, and the decode that
                // follows is given that null stream.
                cameraUri?.let {
                    inputStream = contentResolver.openInputStream(it)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            bitmap = BitmapFactory.decodeStream(inputStream)
            bitmap?.let {
                // The cropped copy becomes the displayed bitmap, while the decoded image it was
                // cropped from is what gets written to rotate.jpg for the next launch.
                bitmap = BitmapUtils.startActionCrop(it, 1080)
                BitmapUtils.saveBitmap("rotate.jpg", it)
            }
        } else if (requestCode == 101 || requestCode == 102) {
            // Request codes 101 and 102 reload rotate.jpg whatever the result code, with a bundled
            // drawable when none is stored.
            bitmap = BitmapUtils.getBitmapFromLocal("rotate.jpg")
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.image_secondfloor)
            }
        } else if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            // Only a picker result that carries a data uri replaces the bitmap; otherwise the
            // previous one is shown again.
            if (result != null && result.data != null) {
                try {
                    inputStream = contentResolver.openInputStream(result.data!!)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                bitmap = BitmapFactory.decodeStream(inputStream)
                bitmap?.let {
                    bitmap = BitmapUtils.startActionCrop(it, 1080)
                    BitmapUtils.saveBitmap("rotate.jpg", it)
                }
            }
        }
        // Same sequence as reset_btn, so a newly loaded picture starts with a reset matrix and
        // state.
        rotator?.onResetMatrix(true);
        rotator?.resetState();
        binding.drawViewer.setBitmap(bitmap);
    }

}
