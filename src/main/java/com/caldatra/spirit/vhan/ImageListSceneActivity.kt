/*
 * Shows a grid of scene images, fetched one at a time through SceneApi and cached as JSON, and
 * lets the user view and save each one. initViews fills sceneList from the cached JSON when it
 * exists, and fetchImages starts the chain: each successful onSceneImage result goes into
 * sceneList1 and, through the handler, triggers the next request until 20 are held. At that point
 * they are cached and appended to the shown list. Tapping an item opens a preview dialog whose
 * save button asks for storage permission and reloads the image as a bitmap through Glide. The
 * bitmap is written to disk on a worker thread, and then the media scanner indexes the file.
 */
package com.caldatra.spirit.vhan

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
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
import java.text.SimpleDateFormat
import java.util.Date
import scene.SceneCallback
import scene.SceneApi
import com.hjq.permissions.OnPermissionCallback
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tapadoo.alerter.Alerter

@Route(path = "/spirit/ImageListSceneActivity")
class ImageListSceneActivity : BaseVBActivity<ActivityImageListBingBinding>(R.layout.activity_image_list_bing),
    SceneCallback {

    private var logTag = "ImageListBingActivity"
    private var adapter = ImageListViewSceneAdapter()
    /**
     * Backs the adapter directly; every position used by the preview dialog and by saving indexes
     * into this list.
     */
    private var sceneList = ArrayList<SceneBean>()
    /**
     * Collects the results of the current fetch run; it is copied into sceneList only when the run
     * ends, either by reaching 20 items or by a failed result.
     */
    private var sceneList1 = ArrayList<SceneBean>()

    override fun initViews() {
        // A non-empty value is the JSON array written by the handler after a full run; an empty
        // value means nothing is cached yet, so a loading dialog stays up until the fetch chain
        // ends.
        val value = ShareHanUtils.getValue(this, ShareHanUtils.keyScene)
        if (value.isNotEmpty()) {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<SceneBean>>() {
            }.type
            val list = gson.fromJson(value, type) as MutableList<SceneBean>
            sceneList.addAll(list)
        } else {
            showLoadingDialog(this)
        }
        // The adapter gets this same list instance, so later additions need only
        // notifyDataSetChanged rather than another setNewInstance call.
        adapter.setNewInstance(sceneList)
        val bind = binding
        bind.recyclerView.adapter = adapter
        // Only position is used, to pick the item in sceneList for the dialog's image and for
        // saving.
        adapter.setOnItemClickListener { adapter, view, position ->
            showImageDialog(this, adapter, view, position)
        }

    }

    override fun fetchImages() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        // Passes this activity as the SceneCallback, so the result arrives in onSceneImage and
        // starts the request chain.
        SceneApi.getSceneImage(this)
    }


    /**
     * Created with the no-argument constructor during activity construction, so it runs on the
     * main thread's looper, and the adapter changes it makes happen there.
     */
    private val handler: Handler =
        object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 1) {
                    // keep requesting until enough images are collected, then cache and show them
                    if (sceneList1.size < 20) {
                        SceneApi.getSceneImage(this@ImageListSceneActivity)
                    } else {
                        dismissLoadingDialog()
                        // Only a full run is written to the cache; a run ended by a failed result
                        // in onSceneImage shows its partial results without saving them.
                        ShareHanUtils.setValue(
                            this@ImageListSceneActivity,
                            ShareHanUtils.keyScene,
                            Gson().toJson(sceneList1)
                        )
                        sceneList.addAll(sceneList1)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending message 1, so no further request is started after the activity is
        // gone.
        handler.removeMessages(1)
    }

    /**
     * A null or unsuccessful bean ends the run: the results so far are shown, posted through the
     * handler so that the adapter is changed on its thread. A success schedules message 1 after 50
     * ms, and the handler decides whether to ask for another image.
     */
    override fun onSceneImage(bean: SceneBean?) {
        LogUtils.d(logTag, "GsonUtils" + GsonUtils.toJson(bean))
        if (bean != null && bean.success) {
            sceneList1.add(bean)
            handler.sendEmptyMessageDelayed(1, 50)
        } else {
            handler.post {
                dismissLoadingDialog()
                sceneList.addAll(sceneList1)
                adapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Loads the image as a Bitmap into a BitmapSaveTarget, which writes it to storage once Glide
     * delivers it.
     */
    private fun load(c: Context, o: Any?) {
        try {
            Glide.with(c).asBitmap().load(o).into(
                BitmapSaveTarget(
                    c, this
                )
            )
        } catch (e: Exception) {
        }
    }


    /**
     * 展示图片
     */
    private fun showImageDialog(context: ImageListSceneActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Holds the created AlertDialog rather than a builder; it is shown before its window is
        // resized further down.
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(context).create()
        val contentView: View = View.inflate(context, R.layout.dialog_tp, null)
        materialAlertDialogBuilder.setView(contentView)
        materialAlertDialogBuilder.show()
        val imageView = contentView.findViewById<ImageView>(R.id.imageView)
        val button1: MaterialButton = contentView.findViewById<MaterialButton>(R.id.button1)
        val button2: MaterialButton = contentView.findViewById<MaterialButton>(R.id.button2)

        button1.setText(com.caldatra.base.R.string.cancel)
        button1.setBackgroundColor(context.resources.getColor(R.color.itemBackColor))
        button1.setTextColor(context.resources.getColor(R.color.editTextColor))

        button2.setText(com.caldatra.base.R.string.save)
        button2.setBackgroundColor(context.resources.getColor(R.color.zts))
        button2.setTextColor(context.resources.getColor(R.color.white))

        // A thumbnail at 10% size appears first while the full image for this position loads.
        Glide.with(context)
            .load(sceneList[position].imgurl).thumbnail(0.10f)
            .dontAnimate()
            .priority(Priority.IMMEDIATE)
            .into(imageView)

        button1.setOnClickListener { v -> dismissDialog(materialAlertDialogBuilder, v) }
        button2.setOnClickListener { v -> requestSaveImage(materialAlertDialogBuilder, context, position, v) }

        // The width is 90% of the screen, with the integer division done first: a 1085-pixel
        // screen gives 1085 / 10 = 108, and 108 times 9 = 972.
        val alertDialog = materialAlertDialogBuilder.window
        alertDialog!!.attributes = alertDialog.attributes.apply {
            width = context.resources.displayMetrics.widthPixels / 10 * 9
        }

    }

    private fun dismissDialog(materialAlertDialogBuilder: AlertDialog, view: View) {
        materialAlertDialogBuilder.dismiss()
    }

    private fun requestSaveImage(
        materialAlertDialogBuilder: AlertDialog,
        context: ImageListSceneActivity, position: Int,
        o: View
    ) {
        // The preview closes before the permission prompt appears.
        materialAlertDialogBuilder.dismiss()
        PermissionsUtils.getWriteStorage(context).request(object : OnPermissionCallback {
            override fun onGranted(
                permissions: MutableList<String>,
                all: Boolean
            ) {
                // A grant that leaves out any requested permission is treated like a refusal.
                if (!all) {
                    ToastUitls.showShortToast(context, "图片操作需要读写权限")
                    return
                }
                context.load(context, context.sceneList[position].imgurl)
            }

            override fun onDenied(
                permissions: MutableList<String>,
                never: Boolean
            ) {
                super.onDenied(permissions, never)
                ToastUitls.showShortToast(context, "图片操作需要读写权限")
            }
        })
    }

    /**
     * Receives the bitmap loaded by load and hands saving to a new thread, so the disk write stays
     * off the main thread where Glide delivers it.
     */
    private class BitmapSaveTarget(
        private val context: Context,
        private val activity: ImageListSceneActivity
    ) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            Thread {
                saveBitmap(resource, context, activity)
            }.start()
        }

        private fun saveBitmap(
            bitmap: Bitmap,
            context: Context,
            activity: ImageListSceneActivity
        ) {
            // File names carry only the time of day, so two saves in the same second produce the
            // same name, for example Image-14-03-07.png.
            val format = SimpleDateFormat("HH-mm-ss")
            val formattedDate = format.format(Date())
            val name = "Image-$formattedDate.png"
            // The folder is the app directory from FileUtil plus the activity title, and the path
            // returned by Utils.SaveImage is the one that is scanned and reported.
            val savedPath: String =
                Utils.SaveImage(
                    bitmap,
                    FileUtil.getDirName(context) + "/" + activity.title + "/",
                    name
                )
            // Once the scanner has indexed the file, its callback passes the path and content Uri
            // on to notifyImageSaved.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(savedPath), null
            ) { path, uri ->
                notifyImageSaved(context, activity, savedPath, path, uri)
            }
        }

        private fun notifyImageSaved(
            context: Context,
            activity: ImageListSceneActivity,
            savedPath: String,
            path: String?,
            uri: Uri?
        ) {
            // Also broadcasts a scan request for the Uri returned by the scanner, then shows a
            // success banner with the saved path over the activity.
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            mediaScanIntent.data = uri
            context.sendBroadcast(mediaScanIntent)
            Alerter.create(activity)
                .setTitle("保存成功")
                .setText("已保存到$savedPath")
                .setBackgroundColorInt(context.resources.getColor(com.caldatra.base.R.color.success))
                .show()
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
        }

    }
}
