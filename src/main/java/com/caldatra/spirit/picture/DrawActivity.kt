/*
 * Shows a picture that the user annotates through DrawTextHelper, and lets them replace the
 * picture, choose a pen colour and drawing mode, and save the result. onPreInit loads the starting
 * bitmap, wires the viewer's listeners to this activity and sets up the helper. Replacing the
 * picture runs checkStoragePermission, then buildSelectAlbumDialog, then either the gallery or
 * takePicture, and ends in onActivityResult. That method decodes the result, stores it as
 * "rotate.jpg" and resets the helper before showing it. The bitmap field, cameraUri and the global
 * GestureState are shared between these callbacks; saving captures the viewer on the UI thread and
 * writes the file on a worker thread.
 */
package com.caldatra.spirit.picture

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.core.content.FileProvider
import app.bitmap.BitmapStore
import app.bitmap.DrawTextHelper
import app.callback.OnIndexSelectedListener
import app.gesture.callback.ActionCallback
import app.gesture.callback.ResetCallback
import app.gesture.listener.OnSingleScrollListener
import state.GestureState
import record.DrawRecords
import app.util.Logger
import app.util.SizeChangeListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R as BaseR
import com.caldatra.base.bean.wall.DrawType
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.utils.crop.Crop
import com.caldatra.base.utils.crop.FileUtils
import com.caldatra.base.widget.ColorPickerDialogBuilder
import com.caldatra.base.widget.view.DrawListDialog
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityDrawBinding
import com.flask.colorpicker.ColorPickerView
import com.hjq.permissions.OnPermissionCallback
import com.tapadoo.alerter.Alerter
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 绘制相关交互界面
 */
@Route(path = "/spirit/DrawActivity")
class DrawActivity : BaseVBActivity<ActivityDrawBinding>(R.layout.activity_draw),
    View.OnClickListener, OnSingleScrollListener,
    SizeChangeListener, ActionCallback, ResetCallback, OnIndexSelectedListener {

    /**
     * Assigned first thing in onPreInit after the UI setup calls; it is lateinit, so reading it
     * before then throws.
     */
    lateinit var context: Context

    /**
     * The picture currently shown in the viewer; onActivityResult replaces it and onDestroy
     * recycles it.
     */
    var bitmap: Bitmap? = null
    /**
     * Set by takePicture and read back in onActivityResult for request code 100, because that path
     * gets the photo from this URI rather than from the result intent.
     */
    var cameraUri: Uri? = null
    var drawHelper: DrawTextHelper? = null
    /**
     * Starts as black and keeps the last confirmed choice, so the colour picker reopens on the
     * colour the user chose before.
     */
    var paintColor = Color.BLACK
    /**
     * Created once on first use and reused afterwards; drawTypes is filled only in that first
     * call, so the list never gets duplicate entries.
     */
    var drawListDialog: DrawListDialog? = null
    val drawTypes = arrayListOf<DrawType>()

    /**
     * The helper must be created and reset before the viewer gets the bitmap, and
     * onResetMatrix(true) runs after setBitmap so it works on the new image.
     */
    override fun onPreInit() {
        //状态栏沉浸
        setTransparentStatusBar()
        //替换返回按钮
        setupBackButton()
        //修改标题
        setupTitle()
        //修改转发收藏按钮
        setupFavoriteButton()

        context = this
        // Prefers a bitmap stored earlier under "draw.jpg" and falls back to the bundled rotate_bg
        // image when nothing is stored.
        bitmap = BitmapStore.loadBitmap("draw.jpg")
        if (null == bitmap) {
            bitmap = BitmapFactory.decodeResource(resources, R.mipmap.rotate_bg)
        }
        binding.drawViewer.setOnScaleRatioChangeListener(this)
        binding.drawViewer.setOnSingleScrollListener(this)
        binding.drawViewer.setOnSingleTapListener(this)
        binding.drawViewer.setOnDecodeListener(this)

        drawHelper = DrawTextHelper(this, binding.drawViewer)
        drawHelper?.resetDrawing(this)
        drawHelper?.setupListeners()
        drawHelper?.registerEditDialogListener()

        binding.drawViewer.setBitmap(bitmap)
        drawHelper?.onResetMatrix(true)

        //点击监听
        binding.resetBtn.setOnClickListener(this)
        binding.commonTitle.backBtn.setOnClickListener(this)
        binding.drawColor.setOnClickListener(this)
        binding.changeImage.setOnClickListener(this)
        binding.saveBtn.setOnClickListener(this)
        binding.drawType.setOnClickListener(this)
    }

    /**
     * Hides the sticker preview after an action, but only when GestureState.editFlag is false;
     * while editing, the preview stays visible.
     */
    override fun onAction() {
        if (!GestureState.editFlag) {
            binding.stickerImagePreview.visibility = View.GONE
        }
    }

    /**
     * Maps the dialog positions 1 to 5 onto GestureState values, and any other position falls back
     * to dragMode. For example, position 3 stores GestureState.rotateSize into
     * GestureState.cornerSize through setPhotoStatus.
     */
    override fun onIndexSelected(position: Int) {
        when (position) {
            1 -> setPhotoStatus(GestureState.edgeSize)
            2 -> setPhotoStatus(GestureState.lineSize)
            3 -> setPhotoStatus(GestureState.rotateSize)
            4 -> setPhotoStatus(GestureState.hitMode)
            5 -> setPhotoStatus(GestureState.minDistance)
            else -> setPhotoStatus(GestureState.dragMode)
        }
    }

    /**
     * Passes false to onResetMatrix, unlike the reset button and onActivityResult, which pass
     * true.
     */
    override fun onReset() {
        drawHelper?.onResetMatrix(false)
    }

    /**
     * The ids 1 to 5 given to the DrawType entries match the positions handled in onIndexSelected.
     */
    private fun showDrawTypeDialog() {
        if (drawListDialog == null) {
            drawTypes.add(
                DrawType(
                    1,
                    BaseR.drawable.ic_baseline_brush_24,
                    "滑动绘制一条直线",
                    "单击选中支持编辑修改"
                )
            )
            drawTypes.add(
                DrawType(
                    2,
                    BaseR.drawable.ic_baseline_signal_cellular_null_24,
                    "直线+单独一个点",
                    "单击选中支持编辑修改"
                )
            )
            drawTypes.add(
                DrawType(
                    3,
                    BaseR.drawable.ic_baseline_check_box_outline_blank_24,
                    "滑动绘制对角线",
                    "单击选中支持编辑修改"
                )
            )
            drawTypes.add(
                DrawType(
                    4,
                    BaseR.drawable.ic_baseline_panorama_fish_eye_24,
                    "滑动绘制对角线",
                    "单击选中支持编辑修改"
                )
            )
            drawTypes.add(
                DrawType(
                    5,
                    BaseR.drawable.ic_baseline_format_shapes_24,
                    "点击任意位置",
                    "单击选中支持编辑修改"
                )
            )
            drawListDialog = DrawListDialog(context, drawTypes)
        }
        // The listener is set again on every call, so a reused dialog still reports back to this
        // activity.
        drawListDialog?.setOnSelectDrawListener(this@DrawActivity)
        drawListDialog?.show()
    }

    /**
     * Opens the album chooser only when every requested permission was granted; a partial grant or
     * a denial only shows a toast.
     */
    private fun checkStoragePermission() {
        PermissionsUtils.getWriteStorage(this)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUitls.showShortToast(this@DrawActivity, "图片操作需要读写权限")
                    } else {
                        buildSelectAlbumDialog()
                    }
                }

                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUitls.showShortToast(this@DrawActivity, "图片操作需要读写权限")
                }
            })
    }

    /**
     * Recycles the bitmap and clears the field, so a later call does nothing; it is called only
     * from onDestroy.
     */
    private fun recycleBitmap() {
        if (null != bitmap) {
            bitmap?.recycle()
            bitmap = null
        }
    }

    /**
     * Item 0 starts the gallery pick, whose result comes back as Crop.REQUEST_PICK. Item 1 asks
     * for the camera permission and then calls takePicture, and item 2 only closes the dialog.
     */
    private fun buildSelectAlbumDialog() {
        val activity = this
        AlertDialog.Builder(this)
            .setItems(BaseR.array.select_album) { dialog, which ->
                Logger.log(TAG, "which=$which")
                when (which) {
                    0 -> Crop.pickImage(activity) //选择图片
                    1 -> PermissionsUtils.getCameraStorage(activity) //相机申请权限
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                if (!all) {
                                    ToastUitls.showShortToast(activity, "拍照操作需要相机权限")
                                } else {
                                    activity.takePicture()
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                                super.onDenied(permissions, never)
                                ToastUitls.showShortToast(activity, "拍照操作需要相机权限")
                            }
                        })
                    2 -> {
                        //取消是直接关闭弹窗
                        dialog.dismiss()
                    }
                }
            }.create().show()
    }

    /**
     * On confirm, the chosen colour is stored in paintColor and passed to both applyColor and
     * setColor of the helper. Selection changes before confirm and the cancel button have no
     * effect.
     */
    private fun showColorPickerDialog() {
        ColorPickerDialogBuilder
            .with(this)
            .setTitle("画笔颜色")
            .initialColor(paintColor)
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener { _ ->
                //色值变化时调用
            }
            .setPositiveButton("确定") { _, selectedColor, _ ->
                paintColor = selectedColor
                drawHelper?.applyColor(selectedColor)
                drawHelper?.setColor(selectedColor)
            }
            .setNegativeButton("取消") { _, _ ->
                //取消按钮关闭
            }.showColorEdit(true)
            .showAlphaSlider(false)
            .setColorEditTextColor(resources.getColor(R.color.editTextColor))
            .build()
            .show()
    }

    /**
     * The drawing cache is read and copied on the UI thread before the worker starts. The copy is
     * ARGB_8888 and immutable, and the worker writes only this copy.
     */
    private fun saveDrawing() {
        showLoadingDialog(this)
        //绘制完成保存图片
        binding.drawViewer.invalidate()
        // The drawing cache must be enabled before drawingCache is read; if it yields null, the
        // copy is null and nothing is saved.
        binding.drawViewer.isDrawingCacheEnabled = true
        val captured = binding.drawViewer.drawingCache?.copy(Bitmap.Config.ARGB_8888, false)
        val activity = this

        object : Thread() {
            override fun run() {
                // This is a copy of the drawing cache taken before the thread started, so a later
                // reassignment of the field does not change what gets written. If nothing was
                // captured, the thread ends without saving.
                val bitmap = captured ?: return

                // The file goes under the app directory in a "标注大师" folder and is named from the
                // wall-clock time. For example, a save at 14:05:09 writes "Image-14-05-09.png".
                val savedFile: String = Utils.SaveImage(
                    bitmap, FileUtil.getDirName(activity.context) + "/标注大师/",
                    "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
                )

                //通知更新媒体库
                MediaScannerConnection.scanFile(
                    activity.context, arrayOf(savedFile), arrayOf("image/*")
                ) { path, uri ->
                    //刷新相册
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = uri
                    activity.sendBroadcast(intent)
                    Alerter.create(activity)
                        .setTitle("保存成功")
                        .setText("已保存到$savedFile")
                        .setBackgroundColorInt(activity.resources.getColor(R.color.success))
                        .show()
                    activity.dismissLoadingDialog()
                    // Clears the stored draw records only after the file has been written and
                    // scanned.
                    DrawRecords.clearAll()

                    // Recycles the captured copy on the UI thread once saving is done; the
                    // isRecycled check keeps it from being recycled twice.
                    activity.runOnUiThread {
                        if (!bitmap.isRecycled) {
                            bitmap.recycle()
                        }
                        ToastUitls.showShortToast(activity.context, "保存成功")
                    }
                }
            }
        }.start()
    }

    /**
     * Every drawing-mode choice is written into the single global GestureState.cornerSize, so the
     * last selection wins.
     */
    private fun setPhotoStatus(status: Int) {
        GestureState.cornerSize = status
        Logger.log(TAG, "setPhotoStatus status" + GestureState.cornerSize)
    }

    /**
     * Creates the target directory if it is missing and builds the file name from the current
     * millisecond timestamp plus ".png", appended directly to the directory string.
     */
    private fun takePicture() {
        Logger.log(TAG, "takePicture begin")
        val file = FileUtils.NEWS_PICTURE
        val isFile = File(file)
        if (!isFile.exists()) {
            isFile.mkdirs()
        }
        val picName = System.currentTimeMillis()
        val file1 = File("$file$picName.png")
        // FileProvider needs a provider declared with the authority packageName +
        // ".file-provider"; the resulting URI is kept in cameraUri for onActivityResult.
        cameraUri = FileProvider.getUriForFile(
            this,
            packageName + ".file-provider", file1
        )
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        // Grants the camera app temporary read access to the content URI passed as EXTRA_OUTPUT.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //临时权限
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
        // Request code 100 is the value onActivityResult checks to recognise a camera result.
        startActivityForResult(intent, 100)
        Logger.log(TAG, "takePicture end")
    }

    /**
     * The viewer is reset for every result, cancelled ones included. After the branch runs, the
     * helper matrix and state are reset and the current bitmap is shown again, even if it did not
     * change.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.drawViewer.reset()
        var stream: InputStream? = null
        if (requestCode == 100 && resultCode == RESULT_OK) {
            //拍照返回
            try {
                val uri = cameraUri
                if (uri != null) {
                    // The photo is read through the URI saved by takePicture; if that URI is null,
                    // no stream is opened.
                    stream = contentResolver.openInputStream(uri)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            bitmap = BitmapFactory.decodeStream(stream)
            bitmap?.let {
                bitmap = BitmapStore.scaleBitmap(it, 1080)
                // The decoded bitmap is passed to scaleBitmap with 1080, and the field holds the
                // scaled result. The bitmap saved as "rotate.jpg" is the decoded one before
                // scaling.
                BitmapStore.saveBitmap("rotate.jpg", it)
            }
        } else if (requestCode == 101 || requestCode == 102) {
            // For request codes 101 and 102, the picture is reloaded from "rotate.jpg" whatever
            // the result code was, with image_secondfloor as the fallback.
            bitmap = BitmapStore.loadBitmap("rotate.jpg")
            if (null == bitmap) {
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.image_secondfloor)
            }
        } else if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK && data != null && data.data != null) {
            //相册选图返回
            try {
                // Reached only for a successful gallery pick with non-null data, so the !! on
                // data.data cannot fail here.
                stream = contentResolver.openInputStream(data.data!!)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            bitmap = BitmapFactory.decodeStream(stream)
            bitmap?.let {
                bitmap = BitmapStore.scaleBitmap(it, 1080)
                BitmapStore.saveBitmap("rotate.jpg", it)
            }
        }
        drawHelper?.onResetMatrix(true)
        drawHelper?.resetState()
        binding.drawViewer.setBitmap(bitmap)
    }

    /**
     * Click handler for all the buttons registered in onPreInit; the back button id comes from the
     * shared common title layout.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.change_image -> { //选择图片文件
                checkStoragePermission()
            }
            R.id.back_btn -> {
                finish()
            }
            // Redraws from the current bitmap field, so after a picture change it restarts from
            // the new picture, not from the first one.
            R.id.reset_btn -> {
                drawHelper?.onResetMatrix(true)
                drawHelper?.resetState()
                binding.drawViewer.setBitmap(bitmap)
            }
            R.id.draw_color -> { //调用取色盘
                showColorPickerDialog()
            }
            R.id.save_btn -> { //保存文件
                saveDrawing()
            }
            R.id.draw_type -> {
                //绘制类型
                showDrawTypeDialog()
            }
        }
    }

    /**
     * Recycles the displayed bitmap after the base class has finished its own teardown.
     */
    protected override fun onDestroy() {
        super.onDestroy()
        recycleBitmap()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {

        /**
         * Log tag used by the Logger calls in this class.
         */
        val TAG = DrawActivity::class.java.simpleName
    }

    /**
     * Returns false and does nothing with the scroll.
     */
    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    /**
     * Size changes from the viewer are received here but not acted on.
     */
    override fun onSizeChanged(width: Float, height: Float) {
    }
}
