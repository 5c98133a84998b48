/*
 * Builds a list of scene images, filled either from a JSON cache in ShareHanUtils under keyKatong
 * or by repeated SceneApi.getKatongImage requests. Each request answers through onSceneReceived,
 * which posts a message to the handler. The handler either asks for the next scene or, once 20 are
 * collected or a request fails, moves the collected beans into sceneList and refreshes the
 * adapter. Only a full batch of 20 is written back to the cache. Tapping an item opens a preview
 * dialog; its save button asks for storage permission, then downloads the bitmap with Glide and
 * writes it to disk on a worker thread before a media scan.
 */
package com.caldatra.spirit.vhan

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R as BaseR
import com.caldatra.base.adapter.ImageListViewSceneAdapter
import com.caldatra.base.bean.SceneBean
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
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Date

import com.bumptech.glide.request.target.SimpleTarget

import com.bumptech.glide.request.transition.Transition

import scene.SceneCallback
import scene.SceneApi

import com.hjq.permissions.OnPermissionCallback

import com.tapadoo.alerter.Alerter

@Route(path = "/spirit/ImageListKatongActivity")
class ImageListKatongActivity : BaseVBActivity<ActivityImageListBingBinding>(R.layout.activity_image_list_bing),
    SceneCallback {
    private var logTag: String = "ImageListBingActivity"

    private var adapter: ImageListViewSceneAdapter = ImageListViewSceneAdapter();
    private var sceneList: ArrayList<SceneBean> = ArrayList();
    /**
     * Scenes gathered by the current run of requests. They are kept apart from sceneList so that
     * only a completed batch is serialized into the cache, and they are copied into sceneList when
     * the run completes or fails.
     */
    private val pendingScenes = ArrayList<SceneBean>()

    /**
     * Subclassed so Gson can read the generic element type ArrayList<SceneBean> at runtime, which
     * a plain class literal would lose to erasure.
     */
    private class SceneListToken : TypeToken<ArrayList<SceneBean>>()

    /**
     * A non-null successful bean is queued and message 1 is posted 50 ms later, so the next
     * request starts from the handler rather than inside this callback. Any null or unsuccessful
     * bean ends the run through message 2.
     */
    override fun onSceneReceived(bean: SceneBean?) {
        LogUtils.d(logTag, "GsonUtils" + GsonUtils.toJson(bean))
        if (bean != null && bean.success) {
            pendingScenes.add(bean)
            handler.sendEmptyMessageDelayed(1,50)
        } else {
            handler.sendEmptyMessage(2)
        }
    }

    private
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {//未满20张继续拉取，满后缓存并刷新列表
                // Loading stops once 20 scenes are collected; a failed or null response sends
                // message 2 instead, which stops loading and shows what was collected uncached.
                if(pendingScenes.size<20){
                    // Passing the activity again routes the next response back into
                    // onSceneReceived, which closes the request loop.
                    SceneApi.getKatongImage(this@ImageListKatongActivity)
                }else{
                    dismissLoadingDialog()
                    // setupList parses this cached JSON on a later start. A run ended by message 2
                    // is never written here.
                    ShareHanUtils.setValue(
                        this@ImageListKatongActivity,
                        ShareHanUtils.keyKatong,
                        Gson().toJson(pendingScenes)
                    )
                    sceneList.addAll(pendingScenes)
                    adapter.notifyDataSetChanged()
                }
            } else if (msg.what == 2) {
                dismissLoadingDialog()
                sceneList.addAll(pendingScenes)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun setupList() {

        // A non-empty cached string is parsed and shown at once. An empty one means no batch has
        // been cached, so the loading dialog stays up until the handler dismisses it on message 1
        // or 2.
        var tmpBingList = ShareHanUtils.getValue(this, ShareHanUtils.keyKatong)
        if (tmpBingList.length > 0) {
            var tmpList: List<SceneBean> =
                Gson().fromJson(tmpBingList, SceneListToken().type)
            sceneList.addAll(tmpList)
        } else {
            showLoadingDialog(this)
        }

        // Later additions go into sceneList and are followed by notifyDataSetChanged, so this is
        // the list the adapter is given to display.
        adapter.setNewInstance(sceneList)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, i ->
            val builder = MaterialAlertDialogBuilder(this)
            val alertDialog = builder.create()
            val dialogView: View = View.inflate(this, R.layout.dialog_tp, null)
            alertDialog.setView(dialogView)
            alertDialog.show()
            val imageView = dialogView.findViewById<ImageView>(R.id.imageView)
            val button1 = dialogView.findViewById<MaterialButton>(R.id.button1)
            val button2 = dialogView.findViewById<MaterialButton>(R.id.button2)
            button1.setText(com.caldatra.base.R.string.cancel)
            button1.setBackgroundColor(resources.getColor(R.color.itemBackColor))
            button1.setTextColor(resources.getColor(R.color.editTextColor))
            button2.setText(com.caldatra.base.R.string.save)
            button2.setBackgroundColor(resources.getColor(R.color.zts))
            button2.setTextColor(resources.getColor(R.color.white))
            // Position i indexes sceneList for both this preview and the save below. The 0.1-scale
            // thumbnail shows while the full image loads.
            Glide.with(this).load(sceneList.get(i).imgurl).thumbnail(0.1f).dontAnimate()
                .priority(
                    Priority.IMMEDIATE
                ).into(imageView)
            button1.setOnClickListener { alertDialog.dismiss() }
            button2.setOnClickListener {
                alertDialog.dismiss()
                // Saving goes ahead only when every requested permission is granted. A denial and
                // a partial grant show the same toast.
                PermissionsUtils.getWriteStorage(this).request(object : OnPermissionCallback {
                    override fun onDenied(permissions: List<String?>, never: Boolean) {
                        super.onDenied(permissions, never)
                        ToastUitls.showShortToast(this@ImageListKatongActivity, "图片操作需要读写权限")
                    }

                    override fun onGranted(permissions: List<String?>, all: Boolean) {
                        if (all == false) {
                            ToastUitls.showShortToast(this@ImageListKatongActivity, "图片操作需要读写权限")
                        } else {
                            loadImageInto(
                                this@ImageListKatongActivity,
                                sceneList.get(i).imgurl
                            )
                        }
                    }
                })
            }
            val dialogWindow = alertDialog.window
            val lp = dialogWindow!!.attributes

            //设置对话框的宽度
            val d = resources.displayMetrics // 获取屏幕宽、高用

            // The integer division happens first, so a 1080-pixel screen gives 108 * 9 = 972, and
            // a 1085-pixel screen also gives 972.
            lp.width = d.widthPixels / 10 * 9 // 宽度设置为屏幕的0.9

            dialogWindow.attributes = lp
        }
    }

     /**
      * Requests the bitmap asynchronously. The try covers only starting the request; saving,
      * scanning and the Alerter run later from the Glide callback and the worker thread.
      */
     private fun loadImageInto(context: Context, url: Any?) {
        try {
            Glide.with(context).asBitmap().load(url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        Thread(Runnable {
                            // The PNG goes into a folder named after the activity title under
                            // FileUtil.getDirName and gets a time-of-day name. For example, a save
                            // at 14:05:09 yields Image-14-05-09.png. The path that SaveImage
                            // returns is what gets scanned and reported.
                            val img = Utils.SaveImage(
                            resource,
                            FileUtil.getDirName(context) + "/" + this@ImageListKatongActivity.title + "/",
                            "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png")
                        // After the scan finishes, the scanned uri is also broadcast with
                        // ACTION_MEDIA_SCANNER_SCAN_FILE, and the Alerter shows the saved path.
                        MediaScannerConnection.scanFile(context, arrayOf(img), null,
                            MediaScannerConnection.OnScanCompletedListener { path, uri ->
                                val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                scanIntent.data = uri
                                context.sendBroadcast(scanIntent)
                                Alerter.create(this@ImageListKatongActivity)
                                    .setTitle("保存成功")
                                    .setText("已保存到" + img)
                                    .setBackgroundColorInt(context.resources.getColor(BaseR.color.success))
                                    .show();
                            })
                        }).start()
                    }
                })
        } catch (e: Exception) {

        }
    }

    override fun startLoading() {
        setTransparentStatusBar()
        setupTitle()

        // Starts the request loop; the result arrives in onSceneReceived.
        SceneApi.getKatongImage(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping queued messages stops a delayed message 1 from issuing another request after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }


}
