/*
 * Shows a two-column grid of images that XjhImageLoader delivers one at a time, caches the batch
 * as JSON in shared preferences, and lets the user preview any image and save it to storage.
 * initData starts loading. Each onImageLoaded callback appends to pendingImages and posts a
 * delayed message, whose handler either asks for the next image or, once 20 are held, persists the
 * batch and publishes it to the grid. initView first fills the grid from the cached JSON if there
 * is any, and otherwise shows a loading dialog until the batch is published. Saving asks for
 * storage permission, downloads the bitmap with Glide, writes it on a worker thread and has the
 * media scanner index it before confirming.
 */
package com.caldatra.spirit.normal.image

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R as BaseR
import com.caldatra.base.adapter.ImageListViewXjhAdapter
import com.caldatra.base.bean.XjhImage
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.utils.sp.ShareHanUtils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityImageListBingBinding
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Date

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tapadoo.alerter.Alerter
import com.hjq.permissions.OnPermissionCallback
import xjhloader.XjhImageCallback
import xjhloader.XjhImageLoader

@Route(path = "/spirit/ImageListXjhActivity")
class ImageListXjhActivity : BaseVBActivity<ActivityImageListBingBinding>(R.layout.activity_image_list_bing),
    XjhImageCallback {
    private var tag = "ImageListBingActivity"
    private var adapter = ImageListViewXjhAdapter()
    /**
     * The list shown by the grid: setNewInstance hands the adapter this same instance, so adding
     * to it and notifying is enough to refresh the view.
     */
    private var images = ArrayList<XjhImage>()
    /**
     * Images collected in the current load. This whole list is what gets persisted and appended to
     * images.
     */
    private var pendingImages = ArrayList<XjhImage>()
    /**
     * The handler is created while the activity is constructed, on the main thread, so its
     * messages run there and may touch the adapter.
     */
    private val handler = object : Handler() {
        @SuppressLint("NotifyDataSetChanged")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // After the 19th image the size is 19, so one more load is requested. The 20th
                // image makes it 20 and takes the publish branch.
                if (pendingImages.size < 20) {
                    XjhImageLoader.load(this@ImageListXjhActivity)
                } else { //更新
                    dismissLoadingDialog()
                    // Caches the batch as JSON so the next initView can show it without waiting
                    // for the loader.
                    ShareHanUtils.setValue(
                        this@ImageListXjhActivity,
                        ShareHanUtils.keyXjh,
                        Gson().toJson(pendingImages)
                    )
                    images.addAll(pendingImages)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initView() {
        val json = ShareHanUtils.getValue(this, ShareHanUtils.keyXjh)
        // An empty value means nothing is cached yet, so the loading dialog stays up until the
        // handler publishes the first batch.
        if (json.isNotEmpty()) {
            val gson = Gson()
            // The token keeps the generic element type, which a plain class literal would lose, so
            // Gson builds XjhImage items.
            val type = XjhImageListToken().type
            val imagesList =
                gson.fromJson<ArrayList<XjhImage>>(json, type)
            images.addAll(imagesList)
        } else {
            showLoadingDialog(this)
        }
        adapter.setNewInstance(images)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        adapter.setOnItemClickListener { adapter, view, position ->
            val dialogBuilder = MaterialAlertDialogBuilder(this).create()
            val dialogView = View.inflate(this, R.layout.dialog_tp, null)
            dialogBuilder.setView(dialogView)
            dialogBuilder.show()
            val imageView = dialogView.findViewById<ImageView>(R.id.imageView)
            val button1 = dialogView.findViewById<MaterialButton>(R.id.button1)
            val button2 = dialogView.findViewById<MaterialButton>(R.id.button2)
            //取消
            button1.setText(BaseR.string.cancel)
            button1.setBackgroundColor(resources.getColor(R.color.itemBackColor))
            button1.setTextColor(resources.getColor(R.color.editTextColor))
            //保存
            button2.setText(BaseR.string.save)
            button2.setBackgroundColor(resources.getColor(R.color.zts))
            button2.setTextColor(resources.getColor(R.color.white))
            // The stored img value gets the "http:" prefix here. The same URL is used for the
            // preview and for the download.
            val imgUrl = "http:" + images[position].img
            // The 0.1 thumbnail gives a tenth-size image first, while the full image loads.
            Glide.with(this@ImageListXjhActivity).load(imgUrl).thumbnail(0.1f).dontAnimate()
                .priority(Priority.IMMEDIATE).into(imageView)
            //取消
            button1.setOnClickListener { onCancelClick(it, dialogBuilder) }
            //下载
            button2.setOnClickListener { onSaveClick(it, dialogBuilder, imgUrl) }

            val lp = dialogBuilder.window!!.attributes
            // Integer division truncates first: 1080 px gives 108 * 9 = 972, and 1085 px also
            // gives 972.
            lp.width = resources.displayMetrics.widthPixels / 10 * 9
            dialogBuilder.window!!.attributes = lp
        }
    }


    private fun onCancelClick(it: View?, dialogBuilder: AlertDialog) {
        dialogBuilder.dismiss()
    }

    private fun onSaveClick(it: View?, dialogBuilder: AlertDialog, imgUrl: String) {
        dialogBuilder.dismiss()
        PermissionsUtils.getWriteStorage(this).request(object : OnPermissionCallback {
            override fun onDenied(permission: List<String>, isAll: Boolean) {
                super.onDenied(permission, isAll)
                ToastUitls.showShortToast(this@ImageListXjhActivity, "图片操作需要读写权限")
            }

            override fun onGranted(permission: List<String>, isAll: Boolean) {
                // isAll is false when only some of the requested permissions were granted, and
                // saving needs all of them.
                if (!isAll) {
                    ToastUitls.showShortToast(this@ImageListXjhActivity, "图片操作需要读写权限")
                    return
                }
                loadBitmap(this@ImageListXjhActivity, imgUrl)
            }
        })
    }


    override fun initData() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        XjhImageLoader.load(this)
    }

    override fun onImageLoaded(info: XjhImage) {
        LogUtils.d(tag, "GsonUtils" + GsonUtils.toJson(info))
        pendingImages.add(info)
        // Each delivered image queues one message after 50 ms, and that message decides whether to
        // fetch again or publish.
        handler.sendEmptyMessageDelayed(1, 50)
    }


    /**
     * 下载图片
     */
    private fun loadBitmap(context: Context, imgUrl: Any?) {
        try {
            Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        // Writing the file runs on a new thread, off the main thread that Glide
                        // calls back on.
                        val thread = Thread {
                            saveBitmap(resource, context, this@ImageListXjhActivity)
                        }
                        thread.start()
                    }
                })
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued messages so that, after destroy, no further loads are requested and the
        // list is not touched.
        handler.removeMessages(1)
    }

    companion object {

        private fun saveBitmap(bitmap: Bitmap?, context: Context, activity: ImageListXjhActivity) {
            // A save at 14:05:09 is named "Image-14-05-09.png". The folder is the app directory
            // plus the activity title. Once the file is written, the media scanner is asked to
            // index the path, and its callback then calls notifySaved.
            val title = "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
            val path = Utils.SaveImage(
                bitmap, FileUtil.getDirName(context) +
                        "/" + activity.title + "/", title
            )
            //刷新图库
            MediaScannerConnection.scanFile(
                context, arrayOf(
                    path
                ), null
            ) { path1, uri -> notifySaved(context, activity, path, path1, uri) }
        }

        private fun notifySaved(
            context: Context,
            activity: ImageListXjhActivity,
            path: String,
            path1: String?,
            uri: Uri?
        ) {
            val intent = Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
            )
            // Broadcasts the URI that the scanner returned for the file, then shows an Alerter
            // with the saved path.
            intent.data = uri
            context.sendBroadcast(intent)
            Alerter.create(activity).setTitle("保存成功")
                .setText("已保存到$path").setBackgroundColorInt(context.resources.getColor(BaseR.color.success))
                .show()
        }

    }

}
