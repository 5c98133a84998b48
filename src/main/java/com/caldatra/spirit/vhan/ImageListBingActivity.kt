/*
 * Shows a grid of Bing images. The list comes from JSON saved in shared preferences, or is fetched
 * one image per request until a batch of 20 is collected. Each successful response in onBingLoaded
 * adds one entry to fetchedImages and posts a delayed message. The handler then either requests
 * the next image or, at 20, saves the batch, appends it to cachedImages and refreshes the adapter.
 * Tapping an item opens a preview dialog; saving asks for storage permission, then ImageSaveTarget
 * writes the bitmap on a background thread and hands the file to the media scanner.
 */
package com.caldatra.spirit.vhan

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.ImageListViewBingAdapter
import com.caldatra.base.bean.ImageListBing
import com.caldatra.base.bean.ImageListBingBean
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Date

import com.bumptech.glide.request.target.SimpleTarget

import com.bumptech.glide.request.transition.Transition

import com.tapadoo.alerter.Alerter

import com.hjq.permissions.OnPermissionCallback

import api.ImageListBingView
import api.ApiRequests

@Route(path = "/spirit/ImageListBingActivity")
class ImageListBingActivity :
    BaseVBActivity<ActivityImageListBingBinding>(R.layout.activity_image_list_bing), ImageListBingView {
    /**
     * Used only as the log tag in onBingLoaded.
     */
    var tag = "ImageListBingActivity"
    var adapter = ImageListViewBingAdapter()
    /**
     * The list handed to the adapter in initViews, so click positions index into it; it only
     * grows, by appending.
     */
    var cachedImages = ArrayList<ImageListBingBean>()
    /**
     * Images gathered by the current fetch loop; its size is what ends the loop.
     */
    var fetchedImages = ArrayList<ImageListBingBean>()

    /**
     * A subclass is needed so Gson can read the generic element type when parsing the saved JSON
     * list.
     */
    class BingListTypeToken : TypeToken<ArrayList<ImageListBingBean>>()

    // Keeps requesting images until 20 are collected, then caches and shows them
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1){
                // Worked count: the first request comes from fetchImages; after the 19th success
                // the size is 19, so a 20th request goes out; after the 20th success the size is
                // 20 and the loop stops, giving 20 requests in all.
                if (fetchedImages.size < 20){
                  ApiRequests.getImageListBing(this@ImageListBingActivity)
            }else{
                  dismissLoadingDialog()
                  // Persists only this batch as JSON under keyBing, the key initViews reads on the
                  // next launch.
                  ShareHanUtils.setValue(this@ImageListBingActivity, ShareHanUtils.keyBing, Gson().toJson(fetchedImages))
                  cachedImages.addAll(fetchedImages)
                  adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The adapter and view arguments are not used; only position matters, picking the entry of
     * cachedImages to show and save.
     */
    private fun showImageDialog(
        activity: ImageListBingActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val builder = MaterialAlertDialogBuilder(activity)
        val dialog = builder.create()
        val inflate =
            View.inflate(activity, R.layout.dialog_tp,null)
        dialog.setView(inflate)
        dialog.show()

        val ivTp = inflate.findViewById<ImageView>(R.id.imageView)
        val btnCancel = inflate.findViewById<MaterialButton>(R.id.button1)
        val btnSave = inflate.findViewById<MaterialButton>(R.id.button2)
        btnCancel.setText(com.caldatra.base.R.string.cancel)
        btnCancel.setBackgroundColor(resources.getColor(R.color.itemBackColor))
        btnCancel.setTextColor(resources.getColor(R.color.editTextColor))
        btnSave.setText(com.caldatra.base.R.string.save)
        btnSave.setBackgroundColor(resources.getColor(R.color.zts))
        btnSave.setTextColor(resources.getColor(R.color.white))
        // 显示图片
        Glide.with(activity)
            .load(activity.cachedImages[position].url)
            .thumbnail(0.1f)
            .dontAnimate()
            .priority(Priority.IMMEDIATE)
            .into(ivTp)
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        btnSave.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed first, so the permission prompt appears over the list.
            PermissionsUtils.getWriteStorage(activity).request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant is treated like a denial and shows the same message.
                    if (!allGranted) {
                        ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                        return
                    }
                    activity.loadImage(activity, activity.cachedImages[position].url)
                }
            })
        }
        val window = dialog.window
        val attributes = window!!.attributes
        // Integer division runs before the multiply: a 1085 px wide screen gives 1085 / 10 = 108,
        // times 9 = 972 px.
        attributes.width = resources.displayMetrics.widthPixels / 10 * 9
        dialog.window!!.attributes = attributes
    }

    class ImageSaveTarget(val context: Context, val activity: ImageListBingActivity) :
        SimpleTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap, transition: Transition<in Bitmap>?
        ) {
            // Writing the file happens off the main thread; Glide delivers the decoded bitmap
            // here.
            Thread {
                saveBitmap(resource, context, activity)
            }.start()
        }

        private fun saveBitmap(resource: Bitmap, context: Context, activity: ImageListBingActivity) {
            val dirName = FileUtil.getDirName(context)
            // Files go into a subfolder named after the activity title inside the app's save
            // directory.
            val fullPath = dirName + "/" + activity.title + "/"
            // The name carries only hours, minutes and seconds, so two saves within the same
            // second get the same file name.
            val fileName = "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
            val saveImage = Utils.SaveImage(resource, fullPath, fileName)
            // Once the scanner has indexed the file, notifySaved runs with the scanned path and
            // content URI.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(saveImage),
                null
            ) { path: String?, uri: Uri? ->
                notifySaved(context, activity, saveImage, path, uri)
            }
        }

        private fun notifySaved(
            context: Context, activity: ImageListBingActivity,
            saveImage: String, path: String?, uri: Uri?
        ) {
            // Also broadcasts the scanned URI so gallery apps pick up the new image.
            val scanFileIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            scanFileIntent.data = uri
            context.sendBroadcast(scanFileIntent)
            Alerter.create(activity)
                .setTitle("保存成功")
                .setText("已保存到$saveImage")
                .setBackgroundColorInt(context.getResources().getColor(com.caldatra.base.R.color.success))
                .show()
        }
    }

    override fun initViews() {
        //显示存储的图片列表
        val json = ShareHanUtils.getValue(this, ShareHanUtils.keyBing)
        // With no saved list the grid starts empty and a loading dialog is shown; with one, the
        // saved images appear at once.
        if (json.isNotEmpty()) {
            val jsonList: List<ImageListBingBean> =
                Gson().fromJson(json, BingListTypeToken().type)
            cachedImages.addAll(jsonList)
        } else {
            //showing loading
            showLoadingDialog(this)
        }
        // The adapter is given cachedImages itself, which is why later code appends to that list
        // and then calls notifyDataSetChanged.
        adapter.setNewInstance(cachedImages)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { olAdapter:BaseQuickAdapter<*,
            *>, view: View, position: Int ->
            showImageDialog(
                this@ImageListBingActivity, olAdapter, view, position
            )
        }
    }

    override fun fetchImages() {
        showLoadingDialog(this)
        setTransparentStatusBar()
        ApiRequests.getImageListBing(this)
    }

    override fun onBingLoaded(bing: ImageListBing?) {
        LogUtils.d(tag, "GsonUtils" + GsonUtils.toJson(bing))
        // A null response counts as a failure, the same as success being false.
        if (bing != null && bing.success) {
                fetchedImages.add(bing.data)
                // The 50 ms delay spaces out consecutive requests; the next one is sent from the
                // handler, not here.
                handler.sendEmptyMessageDelayed(1, 50)
        } else {
            // The loop ends here: show what was fetched without caching a partial set.
            dismissLoadingDialog()
            cachedImages.addAll(fetchedImages)
            adapter.notifyDataSetChanged()
        }
    }

    fun loadImage(context: Context, url: Any?) {
        try {
            // Decodes the URL as a bitmap and hands it to ImageSaveTarget, which writes it to
            // storage.
            Glide.with(context).asBitmap().load(url).into(ImageSaveTarget(context, this))
        }catch (e: Exception){
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued tick so no further request is sent after the activity is destroyed.
        handler.removeMessages(1)
    }
}
