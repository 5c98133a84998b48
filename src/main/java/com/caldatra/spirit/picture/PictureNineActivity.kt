/*
 * Lets the user pick images, hands the first picked path to Utils.startUCrop, cuts the cropped
 * result into slices shown in nine image views, and saves those slices as JPEG files. choose asks
 * for storage permission and launches the picker with requestCode. onActivityResult turns the
 * returned URIs into file paths and starts the crop. When the crop returns, it decodes the image
 * and starts the slicer, and sliceListener fills the views and keeps slicedBitmaps for save. save
 * writes each slice on an IO thread and tells the media scanner about each file on the main
 * thread. A loading dialog is shown when slicing or saving starts, and the listener or the save
 * callbacks dismiss it.
 */
package com.caldatra.spirit.picture

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.BitmapSlicer
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.NinePicBitmapSlicer
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityPictureNineBinding
import com.yalantis.ucrop.UCrop
import com.hjq.permissions.OnPermissionCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.tapadoo.alerter.Alerter
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

@Route(path = "/spirit/PictureNineActivity")
class PictureNineActivity : BaseVBActivity<ActivityPictureNineBinding>(R.layout.activity_picture_nine) {

    /**
     * The views are added in order from iv_image1 to iv_image9, and that order decides which slice
     * goes to which view. The picker allows multiple selection, but only the first path is ever
     * cropped.
     */
    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()

        pickIntent.type = "image/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        imageViewList.apply {
            add(findViewById(R.id.iv_image1))
            add(findViewById(R.id.iv_image2))
            add(findViewById(R.id.iv_image3))
            add(findViewById(R.id.iv_image4))
            add(findViewById(R.id.iv_image5))
            add(findViewById(R.id.iv_image6))
            add(findViewById(R.id.iv_image7))
            add(findViewById(R.id.iv_image8))
            add(findViewById(R.id.iv_image9))
        }
    }

    /**
     * This is the picker's request code, kept apart from UCrop.REQUEST_CROP. In onActivityResult a
     * parameter has the same name, so that method reads this field as this.requestCode.
     */
    val requestCode = 101
    private val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
    private val defaultSlicer: BitmapSlicer = NinePicBitmapSlicer()
    /**
     * This is the same instance as defaultSlicer. The listener is registered on it again for every
     * crop result.
     */
    private val slicer: BitmapSlicer = defaultSlicer
    private var sourceBitmap: Bitmap? = null
    /**
     * The field is null only between recycling the old slices and storing the new ones in
     * onSliceSuccess. save treats null as meaning no image has been chosen.
     */
    private var slicedBitmaps: MutableList<Bitmap>? = mutableListOf()
    private val imageViewList: MutableList<ImageView> = mutableListOf()
    /**
     * This is another name for imageViewList, not a copy.
     */
    private val imageViews = imageViewList

    fun choose(view: View) {
        PermissionsUtils.getWriteStorage(this)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    isAll: Boolean
                ) {
                    // isAll is false when only some of the requested permissions were granted, and
                    // the picker is not opened in that case.
                    if (!isAll) {
                        ToastUitls.showShortToast(this@PictureNineActivity, "图片操作需要读写权限")
                        return
                    }
                    startActivityForResult(pickIntent, requestCode)
                }

                override fun onDenied(
                    permissions: MutableList<String>?,
                    doNotAskAgain: Boolean
                ) {
                    super.onDenied(permissions, doNotAskAgain)
                    ToastUitls.showShortToast(this@PictureNineActivity, "图片操作需要读写权限")
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is the crop result. The image is decoded at a bound of 1024 by 1024 to limit
        // memory, and the loading dialog stays up until sliceListener dismisses it.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri: String? = UCrop.getOutput(data!!)?.path
            sourceBitmap =
                FileUtil.decodeSampleBitmapFromPath(resultUri, 1024, 1024)
            slicer.setSrcBitmap(sourceBitmap).registerListener(sliceListener).slice()
            showLoadingDialog(this)
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data!!)
        }
        // This is a separate if rather than an else, so the picker result is checked even after
        // the crop branch has run.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            val mSelected: MutableList<String>? = ArrayList()
            if (data != null) {
                // Multiple picks arrive as clip data, a single pick as the intent data
                val clipData = data.clipData
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        mSelected!!.add(
                            FileUtil.convertUriToFilePath(
                                applicationContext,
                                item.uri
                            )
                        )
                    }
                } else mSelected!!.add(
                    FileUtil.convertUriToFilePath(applicationContext, data.data)
                )
            }
            // With no data, nothing was selected, so the method returns without cropping.
            if (mSelected!!.isEmpty()) return
            Utils.startUCrop(this, mSelected!![0], 1f, 1f)
        }
    }

    private val sliceListener: BitmapSlicer.BitmapSliceListener =
        object : BitmapSlicer.BitmapSliceListener {

            override fun onSliceFailed() {
                ToastUitls.showShortToast(this@PictureNineActivity, "切片失败")
                dismissLoadingDialog()
            }

            override fun onSliceSuccess(srcBitmap: Bitmap, desBitmaps: MutableList<Bitmap>) {
                // The decoded source is recycled and cleared from the slicer, so the next crop
                // decodes a fresh bitmap.
                srcBitmap.recycle()
                slicer.setSrcBitmap(null)
                for (imageView in imageViewList) {
                    imageView.setImageBitmap(null)
                    imageView.visibility = View.GONE
                }
                // The previous slices are recycled before being replaced, since every view was
                // just cleared and no longer shows them.
                this@PictureNineActivity.slicedBitmaps?.let {
                    for (temp in it) {
                        temp.recycle()
                    }
                }
                this@PictureNineActivity.slicedBitmaps = null
                // desBitmaps must hold at least as many bitmaps as there are views (nine), or the
                // indexing throws.
                for (index in 0 until imageViews.size) {
                    imageViews[index].setImageBitmap(desBitmaps[index])
                    imageViews[index].visibility = View.VISIBLE
                }
                this@PictureNineActivity.slicedBitmaps = desBitmaps
                this@PictureNineActivity.dismissLoadingDialog()
            }
        }

    fun save(view: View) {
        val temp = slicedBitmaps
        if (temp == null) {
            ToastUitls.showShortToast(this, "请选择图片")
            return
        }
        showLoadingDialog(this)
        // The folder is named by time of day, for example 14-05-09. Two saves in the same second
        // share a folder, but their file names still differ by saveName.
        val format = SimpleDateFormat("HH-mm-ss")
        val currentTime = format.format(Date())
        var baseName = "/" + resources.getString(R.string.app_name) +
                "/九宫格切图/" + currentTime + "/"
        // The folder is under external storage, where Utils.SaveImage writes the slices.
        if (!FileUtil.isExistFile(FileUtil.getExternalStorageDir() + baseName)) {
            FileUtil.makeDir(FileUtil.getExternalStorageDir() + baseName)
        }
        val baseDir = File(FileUtil.getExternalStorageDir() + baseName)
        var saveName = "" + System.currentTimeMillis()
        val slices = arrayListOf<File>()
        if (!baseDir.exists()) {
            baseDir.mkdirs()
        }
        // Each slice is mapped on the IO thread. Its position from indexOf gives a 1-based suffix,
        // so the third slice ends in "_3.jpg", prefixed by the folder name such as "14-05-09" and
        // the millisecond stamp.
        Observable.fromIterable(temp).map { t ->
            val index = slicedBitmaps?.indexOf(t)
            val fileName = Utils.SaveImage(
                t, FileUtil.getDirName(this) +
                        "/九宫格切图/" + currentTime + "/",
                File(baseName).name + saveName + "_" + (index?.plus(1)) + ".jpg"
            )
            // The file at the returned path is written again with the bitmap as a JPEG at quality
            // 100.
            val bos = FileOutputStream(fileName)
            t.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.close()
            return@map File(fileName)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each written file is collected on the main thread. The scan broadcast makes the
                // file visible to gallery apps.
                val uri = Uri.fromFile(it)
                slices.add(it)
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            }, {
                // An error ends the stream, and files written before it stay on disk.
                ToastUitls.showShortToast(this, "导出失败")
                it.printStackTrace()
                dismissLoadingDialog()
            }, {
                // On completion, the code shows the success alert and reveals the text button. The
                // button opens the folder, and its tag holds the saved files.
                dismissLoadingDialog()
                Alerter.create(this)
                    .setTitle("保存成功")
                    .setText(
                        "已保存到" +
                                baseName
                    )
                    .setBackgroundColorInt(resources.getColor(R.color.success))
                    .show()
                binding.textButton.visibility = View.VISIBLE
                binding.textButton.text =
                    "查看预览： 系统路径$baseName"
                binding.textButton.setOnClickListener {
                    FileUtil.openFolder(this, baseName)
                }
                binding.textButton.tag = slices
            })
    }
}
