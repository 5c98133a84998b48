/*
 * Shows a live camera preview through a GPUImage filter chain. The user can pick a filter from a
 * dialog, hold a compare button to see the unfiltered image, switch cameras, and save a PNG that
 * is then media-scanned. onPreInit wires up the views and asks for permissions. Once every
 * permission is granted, initCamera creates the preview and pipes its frames into gpuImageView.
 * onResume starts the camera at the view's size and onPause stops it. The compare listener and the
 * filter dialog both read currentFilter.
 */
package com.caldatra.spirit.gpuimage

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGpuCameraBinding

import java.text.SimpleDateFormat
import java.util.Date

import jp.co.cyberagent.android.gpuimage.GPUImageView
import jp.co.cyberagent.android.gpuimage.util.GPUImageFilterTools
import jp.co.cyberagent.android.gpuimage.util.Rotation

import com.hjq.permissions.OnPermissionCallback

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

import preview.CameraPreview
import preview.LegacyCameraPreview

import com.tapadoo.alerter.Alerter

import utils.UriUtils

@Route(path = "/spirit/MagicCameraActivity")
class MagicCameraActivity:BaseVBActivity<ActivityGpuCameraBinding>(R.layout.activity_gpu_camera),View.OnClickListener {
    private var gpuImageView: GPUImageView? = null
    /**
     * Stays null until a filter of a new class is chosen, so onAdjust calls before that change
     * nothing.
     */
    private var filterHolder: GPUImageFilterTools.FilterAdjuster? = null
    private lateinit var context: Context //上下文环境
    private var camera: CameraPreview? = null //摄像机模块
    private val TAG = MagicCameraActivity::class.java.simpleName

    /**
     * Plain pass-through filter used as the unfiltered baseline. currentFilter starts as this
     * filter, so comparing shows no difference until another filter is picked.
     */
    private val originalFilter = GPUImageFilter()
    private var currentFilter:GPUImageFilter = originalFilter
    private var filterNameView: TextView? = null //滤镜名字TextView
    private val filterTools = GPUImageFilterTools() //滤镜工具

    override fun onPreInit() {
        setTransparentStatusBar()
        context = this@MagicCameraActivity
        setupFavoriteButton()
        gpuImageView = findViewById<View>(R.id.gpuimage) as GPUImageView
        filterNameView = findViewById(R.id.filter_name_tv)
        filterNameView?.setOnClickListener(this)
        binding.compareIv.setOnTouchListener(compareTouchListener) //设置触摸点击事件
        binding.closeIv.setOnClickListener(this)
        binding.saveIv.setOnClickListener(this)
        binding.switchCameraIv.setOnClickListener(this)
        requestCameraPermission()
    }



    /**
     * 对比触摸事件监听
     */
    private val compareTouchListener = View.OnTouchListener { v, event ->
        when(v.id) {
            R.id.compare_iv -> {
                when (event.action) {
                    // Pressing shows the baseline filter and releasing restores the chosen one; no
                    // other touch actions are handled.
                    MotionEvent.ACTION_DOWN -> gpuImageView?.setFilter(originalFilter)
                    MotionEvent.ACTION_UP -> gpuImageView?.setFilter(currentFilter)
                }
            }
        }
        // Returning true consumes ACTION_DOWN, which is what lets this listener go on to receive
        // ACTION_UP.
        true
    }

    /**
     * GPU滤镜选择监听
     */
    private val filterSelectListener = object :GPUImageFilterTools.FilterChangeListener{
        override fun onAdjust(intensity: Int) {
            // After the adjuster changes the filter's parameter, requestRender redraws the frame
            // so the new intensity appears.
            filterHolder?.adjust(intensity)
            gpuImageView?.requestRender()
        }

        override fun onFilterSelected(filter: GPUImageFilter) {
            setCurrentFilter(filter)
        }
    }

    /**
     * 保存成功的监听
     */
    private val saveCallback = object :GPUImageView.OnPictureSavedListener{
        override fun onPictureSaved(uri: Uri) {
            // The saved content Uri is turned into a file path and scanned so the image shows up
            // in the gallery.
            val path = UriUtils.getPath(this@MagicCameraActivity, uri)
            MediaScannerConnection.scanFile(
                context, arrayOf(path), arrayOf("image/*")
            ) { scannedPath, scannedUri ->
                showSaveSuccess(path, scannedPath, scannedUri)
            }
        }
    }

    /**
     * 通知系统图库更新并提示保存成功
     */
    private fun showSaveSuccess(path: String, path1: String?, uri: Uri?) {
        // The scan result Uri is also broadcast. The alert shows the path from the save, and the
        // loading dialog opened in savePhoto is closed here.
        val scannerIntent: Intent =
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scannerIntent.data = uri
        sendBroadcast(scannerIntent)
        Alerter.create(this).setTitle("保存成功").setText("已保存到$path").setBackgroundColorInt(resources.getColor(
            R.color.success)).show()
        dismissLoadingDialog()
    }

    /**
     * 请求相机使用权限
     */
    fun requestCameraPermission() = PermissionsUtils.getCameraStorage(this@MagicCameraActivity)
        .request(object : OnPermissionCallback {
            override fun onDenied(permission: List<String>, never: Boolean) {
                super.onDenied(permission, never)
                ToastUitls.showShortToast(this@MagicCameraActivity, "需要读写和拍照权限")
            }
            override fun onGranted(
                permission: List<String>,
                isAllGranted: Boolean
            ) {
                // A partial grant gets the same toast as a denial; the camera is set up only when
                // every requested permission is granted.
                if (!isAllGranted) {
                    ToastUitls.showShortToast(this@MagicCameraActivity, "需要读写和拍照权限")
                } else {
                    initCamera()
                }
            }
        })

    /**
     * 将相机角度转换为旋转方向
     */
    private fun toRotation(orientation: Int): Rotation {
        // Maps the camera angle to a rotation, so 270 gives ROTATION_270. Any other value, 0
        // included, gives NORMAL.
        return when (orientation) {
            90 -> Rotation.ROTATION_90
            180 -> Rotation.ROTATION_180
            270 -> Rotation.ROTATION_270
            else -> Rotation.NORMAL
        }
    }

    /**
     * 初始化相机
     */
    private fun initCamera(){
        // The preview is created and hooked up here, but it is not started here; starting happens
        // in onResume.
        camera = LegacyCameraPreview(this)
        //预览帧监听
        camera!!.setOnPreviewFrameListener { data, width, height ->
            gpuImageView?.updatePreviewFrame(data, width, height)
        }
        gpuImageView?.setRatio(3f / 4)
        // Must run after camera is assigned, because updateRotation returns at once while camera
        // is null.
        updateRotation()
        gpuImageView?.setRenderMode(1)
    }

    /**
     * 保存照片
     */
    private fun savePhoto() {
        val filename = SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
        val path = FileUtil.getDirName(context) + "/魔法相机/"
        // The dialog stays open until showSaveSuccess closes it after the media scan.
        showLoadingDialog(this@MagicCameraActivity)
        gpuImageView?.saveToPictures(path,filename,saveCallback)
    }

    /**
     * 设置当前滤镜
     */
    private fun setCurrentFilter(filter: GPUImageFilter){
        // Filters are compared by class. Picking a filter of the type already shown keeps the
        // current instance and adjuster, so its intensity is not reset.
        if (currentFilter.javaClass!=filter.javaClass){
            currentFilter = filter
            gpuImageView?.setFilter(filter)
            filterHolder = GPUImageFilterTools.FilterAdjuster(currentFilter)
        }
    }

    /**
     * 更新预览旋转方向
     */
    private fun updateRotation() {
        // The rest of the method is skipped when there is no camera yet.
        val rotation = camera?.let { toRotation(it.orientation) } ?: return
        var flipHorizontal = false
        var flipVertical = false
        // 前置摄像头需要翻转画面
        if (camera != null && camera!!.isFrontFacing) {
            // For a front camera at 90 or 270, the image is flipped vertically only. At 0 or 180
            // it is flipped horizontally only. For example, 270 gives flipVertical true and
            // flipHorizontal false.
            flipVertical = rotation != Rotation.NORMAL && rotation != Rotation.ROTATION_180
            flipHorizontal = !flipVertical
        }
        gpuImageView?.gpuImage?.setRotation(rotation, flipHorizontal, flipVertical)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.filter_name_tv ->{
                filterTools.showDialog(this, filterSelectListener,1)
            }
            R.id.close_iv -> finish()
            R.id.save_iv -> savePhoto()
            R.id.switch_camera_iv -> {
                // The previous image is cleared before switching. Rotation is then recomputed,
                // since the new camera may report a different orientation and facing.
                gpuImageView?.gpuImage?.deleteImage()
                camera?.switchCamera()
                updateRotation()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The filter tools are released when the screen is destroyed.
        filterTools.release()
    }

    override fun onPause() {
        super.onPause()
        // The camera stops on pause; onResume starts it again.
        camera?.stop()
    }

    override fun onResume() {
        super.onResume()
        gpuImageView?.let {
            // Starting needs the view's real size. If layout hasn't finished yet, a one-shot
            // listener waits for the first layout pass.
            if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested) {
                camera?.start(it.width, it.height)
            } else {
                it.addOnLayoutChangeListener(object :View.OnLayoutChangeListener{
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself first, so later layout changes do not start
                        // the camera again.
                        it.removeOnLayoutChangeListener(this)
                        camera?.start(it.width, it.height)
                    }
                })
            }
        }
    }
}
