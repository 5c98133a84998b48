/*
 * Shows a two-column grid of images, either from a JSON cache in ShareHanUtils or fetched one at a
 * time through SceneApi.getMobileImage. Each fetch result arrives in onSceneLoaded, which adds it
 * to pendingList and posts message 1 to the handler. The handler then fetches again or, at 20
 * items, caches the list and moves it into sceneList. A fetch starts in initData even when the
 * cache was loaded, so the new items are appended after the cached ones. Tapping an item opens a
 * preview dialog whose save button asks for storage permission and then writes the bitmap to disk
 * through SaveImageTarget.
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
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R as BaseR
import com.caldatra.base.adapter.ImageListViewSceneAdapterV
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
import java.text.SimpleDateFormat
import java.util.Date
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import scene.SceneCallback
import scene.SceneApi
import com.hjq.permissions.OnPermissionCallback
import com.tapadoo.alerter.Alerter

@Route(path = "/spirit/ImageListMobileActivity")
class ImageListMobileActivity : BaseVBActivity<ActivityImageListBingBinding>(R.layout.activity_image_list_bing),
    SceneCallback {

    /**
     * Used only by the debug log in onSceneLoaded.
     */
    private val logTag = "ImageListBingActivity"

    private val adapter = ImageListViewSceneAdapterV()
    /**
     * Holds the items the grid shows; click handlers index it by adapter position, so it must stay
     * in step with the adapter.
     */
    private val sceneList = arrayListOf<SceneBean>()

    /**
     * Collects successful fetch results; it is copied into sceneList when the loop ends and is
     * never cleared.
     */
    private val pendingList = arrayListOf<SceneBean>()

    // Keeps fetching until 20 images are collected, then caches and shows them
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message 1 is the only one used: onSceneLoaded sends it and onDestroy removes it.
            if (msg.what == 1) {
                // Fetching repeats until the count reaches 20; a failed or null result ends the
                // loop in onSceneLoaded, which shows what was collected uncached.
                if (pendingList.size < 20) {
                    SceneApi.getMobileImage(this@ImageListMobileActivity)
                } else {
                    dismissLoadingDialog()
                    // The JSON written here is what initView reads back on the next launch.
                    ShareHanUtils.setValue(
                        this@ImageListMobileActivity,
                        ShareHanUtils.keyMobile,
                        Gson().toJson(pendingList)
                    )
                    sceneList.addAll(pendingList)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initView() {
        val json = ShareHanUtils.getValue(this, ShareHanUtils.keyMobile)
        // An empty value means nothing is cached, so the loading dialog stays up until the handler
        // reaches 20 items or a fetch fails.
        if (json.isNotEmpty()) {
            // The TypeToken keeps the generic element type, so Gson can build SceneBean objects.
            val list = Gson().fromJson(json, object : TypeToken<ArrayList<SceneBean>>() {}.type) as List<SceneBean>
            sceneList.addAll(list)
        } else {
            showLoadingDialog(this)
        }
        // Later code adds to sceneList and calls notifyDataSetChanged, rather than passing a new
        // list.
        adapter.setNewInstance(sceneList)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        adapter.setOnItemClickListener { baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            MaterialAlertDialogBuilder(this).create().run {
                val inflate = View.inflate(this@ImageListMobileActivity, R.layout.dialog_tp, null)
                setView(inflate)
                show()
                val mImageView = inflate.findViewById<ImageView>(R.id.imageView)
                val mButton1 = inflate.findViewById<MaterialButton>(R.id.button1)
                val mButton2 = inflate.findViewById<MaterialButton>(R.id.button2)
                mButton1.setText(BaseR.string.cancel)
                mButton1.setBackgroundColor(resources.getColor(R.color.itemBackColor))
                mButton1.setTextColor(resources.getColor(R.color.editTextColor))
                mButton2.setText(BaseR.string.save)
                mButton2.setBackgroundColor(resources.getColor(R.color.zts))
                mButton2.setTextColor(resources.getColor(R.color.white))
                // thumbnail(0.1F) shows a copy at a tenth of the size while the full image loads.
                Glide.with(this@ImageListMobileActivity)
                    .load(sceneList[position].imgurl)
                    .thumbnail(0.1F)
                    .dontAnimate()
                    .priority(Priority.IMMEDIATE).into(mImageView)
                mButton1.setOnClickListener {
                    dismiss()
                }
                mButton2.setOnClickListener {
                    dismiss()
                    // The dialog closes before the permission prompt, and the image is only
                    // fetched again for saving once permission is granted.
                    PermissionsUtils.getWriteStorage(this@ImageListMobileActivity).request(object :
                        OnPermissionCallback {
                        override fun onDenied(permissions: List<String?>, never: Boolean) {
                            super.onDenied(permissions, never)
                            ToastUitls.showShortToast(
                                this@ImageListMobileActivity,
                                "图片操作需要读写权限"
                            )
                        }

                        override fun onGranted(permissions: List<String?>, all: Boolean) {
                            // all is true only if every requested permission was granted, so a
                            // partial grant shows the same toast as a denial.
                            if (all) {
                                loadImage(
                                    this@ImageListMobileActivity,
                                    sceneList[position].imgurl
                                )
                            } else {
                                ToastUitls.showShortToast(
                                    this@ImageListMobileActivity,
                                    "图片操作需要读写权限"
                                )
                            }
                        }

                    })
                }
                window!!.attributes.run {
                    val m = resources.displayMetrics
                    // Integer division runs first, giving about 90% of the screen width: 1080 / 10
                    // * 9 = 972, and 1085 also gives 972.
                    width = m.widthPixels / 10 * 9
                    window!!.attributes = this
                }
            }
        }
    }

    override fun initData() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        // Runs whether or not the cache was found, so each launch fetches again.
        SceneApi.getMobileImage(this)
    }


    /**
     * Receives the bitmap that Glide decodes for loadImage and saves it on a new thread, off the
     * main thread.
     */
    class SaveImageTarget(private val context: Context, private val activity: ImageListMobileActivity) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            Thread(Runnable {
                saveBitmap(bitmap, context, activity)
            }).start()
        }

        private companion object {
            private fun saveBitmap(bitmap: Bitmap, context: Context, activity: ImageListMobileActivity) {
                // The folder is named after the activity title and the file name comes from the
                // current time to the second, so two saves in the same second get the same name.
                val file = Utils.SaveImage(
                    bitmap,
                    FileUtil.getDirName(context) + "/" + activity.title + "/",
                    "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
                )

                // Once the scan finishes, the callback broadcasts the file's URI and shows a
                // success alert with the saved path.
                MediaScannerConnection.scanFile(
                    context, arrayOf(file),
                    null
                ) { path, uri ->
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = uri
                    context.sendBroadcast(intent)
                    Alerter.create(activity)
                        .setTitle("保存成功")
                        .setText("已保存到$file")
                        .setBackgroundColorInt(context.resources.getColor(BaseR.color.success))
                        .show()
                }
            }
        }
    }

    /**
     * Only exceptions thrown while starting the Glide request are caught and ignored; later load
     * failures are not handled here.
     */
    private fun loadImage(context: Context, o: Any?) {
        try {
            Glide.with(context).asBitmap().load(o)
                .into(SaveImageTarget(context, this))
        } catch (e: Exception) {

        }
    }

    override fun onSceneLoaded(bean: SceneBean?) {
        LogUtils.d(logTag, "GsonUtils" + GsonUtils.toJson(bean))
        // A null bean or one without success ends the loop.
        if (bean != null && bean.success) {
                pendingList.add(bean)
                // The 50 ms delay spaces out requests; the handler decides whether to fetch again.
                handler.sendEmptyMessageDelayed(1, 50)
        } else {
            dismissLoadingDialog()
            // Items collected before the failure are shown but not written to the cache.
            sceneList.addAll(pendingList)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any queued fetch. A request already in flight can still reach onSceneLoaded and
        // post again.
        handler.removeMessages(1)
    }
}
