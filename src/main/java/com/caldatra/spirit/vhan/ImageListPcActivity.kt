/*
 * Shows a grid of scene images, filled either from a JSON list cached in shared preferences or by
 * asking SceneApi.getPcImage for one image at a time with this activity as the callback. Each
 * successful result goes into lastLoadedScene, and a delayed handler message either requests the
 * next image or, once 20 are gathered, caches the batch, copies it into scenes and refreshes the
 * adapter. Tapping an item opens a dialog with the full image. Its save button asks for storage
 * permission, decodes the image with Glide, writes it on a worker thread, has the media scanner
 * index it and shows a success banner.
 */
package com.caldatra.spirit.vhan

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Message
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import scene.SceneApi
import scene.SceneCallback
import com.tapadoo.alerter.Alerter
import com.hjq.permissions.OnPermissionCallback
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/spirit/ImageListPcActivity")
class ImageListPcActivity : BaseVBActivity<ActivityImageListBingBinding>(R.layout.activity_image_list_bing),
    SceneCallback {
    private val logTag = "ImageListBingActivity"
    private val adapter = ImageListViewSceneAdapter()
    /**
     * The same instance is handed to the adapter in initViews, so every addAll here must be
     * followed by notifyDataSetChanged to show up.
     */
    private val scenes: ArrayList<SceneBean> = ArrayList<SceneBean>()
    /**
     * Collects the successful results of the current request chain; its size decides whether
     * another request is made.
     */
    private val lastLoadedScene: ArrayList<SceneBean> = ArrayList<SceneBean>()
    /**
     * Built with no looper argument, so it uses the looper of the thread that creates the
     * activity. For example, after the 19th image the size is 19 and another request follows;
     * after the 20th the chain stops and those 20 are cached.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // 不足 20 张时继续请求，够数后缓存并刷新列表
                if (lastLoadedScene.size < 20) {
                    SceneApi.getPcImage(this@ImageListPcActivity)
                } else {
                    dismissLoadingDialog()
                    ShareHanUtils.setValue(this@ImageListPcActivity, ShareHanUtils.keyPc, Gson().toJson(lastLoadedScene))
                    scenes.addAll(lastLoadedScene)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * A null bean or one whose success flag is false ends the chain.
     */
    override fun onSceneLoaded(sceneBean: SceneBean?) {
        LogUtils.d(logTag, "GsonUtils" + GsonUtils.toJson(sceneBean))
        if (null != sceneBean && sceneBean.success) {
            lastLoadedScene.add(sceneBean)
            // Only queues message 1, so the handler makes the continue-or-stop decision 50 ms
            // later.
            handler.sendEmptyMessageDelayed(1, 50)
        } else {
            // The chain ends here: what was loaded is shown, without caching a partial batch.
            dismissLoadingDialog()
            scenes.addAll(lastLoadedScene)
            adapter.notifyDataSetChanged()
        }
    }

    override fun initViews() {
        // Read from the same key the handler writes once a full batch is collected.
        val temp: String = ShareHanUtils.getValue(this, ShareHanUtils.keyPc)
        if (temp.isNotEmpty() && temp.length > 0) {
            // The TypeToken keeps the generic element type, so Gson builds SceneBean objects
            // rather than maps.
            val scenes1: List<SceneBean> = Gson().fromJson(temp, object : TypeToken<ArrayList<SceneBean>>() {}.type)
            scenes.addAll(scenes1)
        } else {
            // Dismissed either in the handler after a full batch or in the failure branch of
            // onSceneLoaded.
            showLoadingDialog(this)
        }

        adapter.setNewInstance(scenes)
        binding!!.recyclerView!!.adapter = adapter
        // The lambda's adapter parameter shadows the field; i is a position into scenes.
        adapter.setOnItemClickListener { adapter, view, i ->
            showImageDialog(
                this@ImageListPcActivity,
                adapter,
                view,
                i
            )
        }
    }

    /**
     * 展示原始图的Dialog
     */
    private fun showImageDialog(activity: ImageListPcActivity, adapter: BaseQuickAdapter<*, *>, view: View?, i: Int) {
        // The window width can only be adjusted once the dialog is created, so it is set after
        // show at the end of this method.
        val dialog: AlertDialog = MaterialAlertDialogBuilder(activity).create()
        val convertView = View.inflate(activity, R.layout.dialog_tp, null)
        dialog.setView(convertView)
        dialog.show()
        val imageView: ImageView = convertView.findViewById(R.id.imageView)
        val button1: MaterialButton = convertView.findViewById(R.id.button1)
        val button2: MaterialButton = convertView.findViewById(R.id.button2)
        button1.setText(BaseR.string.cancel)
        button1.setBackgroundColor(activity.resources.getColor(R.color.itemBackColor))
        button1.setTextColor(activity.resources.getColor(R.color.editTextColor))
        button2.setText(BaseR.string.save)
        button2.setBackgroundColor(activity.resources.getColor(R.color.zts))
        button2.setTextColor(activity.resources.getColor(R.color.white))
        // thumbnail(0.1f) shows a tenth-size version while the full image loads.
        Glide.with(activity)
            .load(scenes[i].imgurl) // 设置图片路径
            .thumbnail(0.1f)
            .dontAnimate().priority(Priority.IMMEDIATE).into(imageView)
        button1.setOnClickListener { dismissDialog(dialog, it) }
        // Only the position is passed; the URL is read from scenes again inside the permission
        // callback.
        button2.setOnClickListener {
            requestSaveImage(
                dialog,
                activity,
                i,
                it
            )
        }
        val params: WindowManager.LayoutParams = dialog.getWindow()!!.getAttributes()
        val displayMetrics: DisplayMetrics = activity.getResources().getDisplayMetrics()
        // Divides before multiplying: 1080 px gives 972, and 1075 px gives 107 * 9 = 963.
        params.width = displayMetrics.widthPixels / 10 * 9
        dialog.getWindow()!!.setAttributes(params)
    }

    /**
     * Closes the dialog first, then saves only if every requested permission was granted; a
     * partial grant shows the same toast as a denial.
     */
    private fun requestSaveImage(dialog: AlertDialog, activity: ImageListPcActivity, i: Int, it: View?) {
        dialog.dismiss()
        PermissionsUtils.getWriteStorage(activity)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean
                ) {
                    if (!all) {
                        ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                    } else {
                        activity.loadImage(activity, activity.scenes[i].imgurl)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                }
            })
    }

    private fun dismissDialog(dialog: AlertDialog, v: View?) {
        dialog.dismiss()
    }

    private fun loadImage(c: Context, path: Any?) {
        try {
            // Glide decodes the URL to a Bitmap and hands it to ImageSaveCallback; exceptions
            // thrown synchronously here are ignored.
            Glide.with(c)
                .asBitmap()
                .load(path)
                .into(ImageSaveCallback(c, this))
        } catch (e: Exception) {
        }
    }

    /**
     * Holds the activity so that its title can name the folder and the banner can be shown on it.
     */
    class ImageSaveCallback(
        private val context: Context,
        private val activity: ImageListPcActivity
    ) :
        SimpleTarget<Bitmap>() {
        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            // The file write runs on a new thread rather than on the thread that delivers the
            // resource.
            val thread = Thread {
                saveBitmap(bitmap, context, activity)
            }
            thread.start()
        }

        private fun saveBitmap(bitmap: Bitmap, c: Context, activity: ImageListPcActivity) {
            // The folder is the app directory plus the activity title. The name has one-second
            // resolution, so two saves within the same second get the same file name.
            val path: String = Utils.SaveImage(
                bitmap,
                FileUtil.getDirName(c) + "/" + activity.title.toString() + "/",
                "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
            )
            // The listener runs after the scan completes, then rebroadcasts the returned uri and
            // shows a banner with the saved path.
            MediaScannerConnection.scanFile(
                c, arrayOf<String?>(
                    path
                ), null
            ) { scannedPath, uri ->
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.setData(uri)
                c.sendBroadcast(intent)
                Alerter.create(activity)
                    .setTitle("保存成功")
                    .setText("已保存到" + path)
                    .setBackgroundColorInt(c.getResources().getColor(BaseR.color.success))
                    .show()
            }
        }
    }

    /**
     * Sets up the status bar, back button and title, then starts the first request; later requests
     * come only from the handler.
     */
    override fun fetchImages() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        SceneApi.getPcImage(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a queued message 1 so the handler makes no request after destruction.
        handler.removeMessages(1)
    }

}
