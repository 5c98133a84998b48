/*
 * Shows one random image from a web service and lets the user refresh it or save it to storage.
 * initData picks either the last refreshed address kept under keyLol or a new timestamped one, and
 * loads it into a bitmap target first. Only on success is the address recorded in shownUrl and
 * drawn into the image view. refreshImage builds a new timestamped address, stores it for later
 * launches and loads it the same way. Saving needs shownUrl and storage permission, and then
 * reloads that address into BitmapSaveTarget, which writes the file on a worker thread and has the
 * media scanner index it.
 */
package com.caldatra.spirit.vhan

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.utils.sp.ShareHanUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityLolImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import java.text.SimpleDateFormat
import java.util.Date
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.OnPermissionCallback
import com.tapadoo.alerter.Alerter

/**
 * 英雄联盟皮肤图片
 */
@Route(path = "/spirit/LolImageActivity")
class LolImageActivity : BaseVBNoSensorActivity<ActivityLolImageBinding>(R.layout.activity_lol_image) {

    /**
     * Set from the launching intent in initData; used as the page title and as the folder name for
     * saved images.
     */
    private var imageTitle: String? = null
    /**
     * Requests add a time query parameter to this address, except a cached address, which already
     * carries one.
     */
    private var baseUrl: String? = "https://api.vvhan.com/api/lolskin"
    /**
     * Address of the image currently on screen; stays null until a load succeeds, and until then
     * the save button does nothing.
     */
    private var shownUrl: String? = null


    override fun onAfterSetup() {
        setupStatusBar()
        // initData has to run before setTitleText, because initData is what reads imageTitle from
        // the intent.
        initData()
        setTitleText()
        initBackButton()
        val bind = mBinding
        bind.refreshBtn.setOnClickListener { v -> refreshImage(this, v) }
        bind.saveBtn.setOnClickListener { v -> requestSaveImage(this, v) }
    }

    /**
     * 页面的标题
     */
    fun setTitleText() {
        val titleView = findViewById<View>(R.id.title_tv) as TextView
        titleView.visibility = View.VISIBLE
        titleView.text = imageTitle
    }

    override fun onDestroy() {
        // Closes a loading dialog still open from an unfinished load before the activity is
        // destroyed.
        dismissLoadingDialog()
        super.onDestroy()
    }


    /**
     * 请求存储权限，保存图片
     */
    private fun requestSaveImage(context: LolImageActivity, o: View) {
        // Nothing happens before a picture is shown; the permission request is made only for its
        // address.
        context.shownUrl?.let {
            PermissionsUtils.getWriteStorage(context).request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean
                ) {
                    // If any requested permission is missing from the grant, it counts as a
                    // refusal.
                    if (!all) {
                        ToastUitls.showShortToast(context, "图片操作需要读写权限")
                        return
                    }
                    // it is the shownUrl captured when the button was pressed, so a refresh that
                    // finishes later does not change what is saved here.
                    context.loadImage(context, it)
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
    }


    fun initData() {
        imageTitle = intent.getStringExtra("web_view_extra_title")
        var url = baseUrl
        // A non-empty stored value is the address last written by refreshImage, so the same image
        // reappears on the next launch; otherwise a new address with the current milliseconds is
        // used and is not stored.
        val value = ShareHanUtils.getValue(this, ShareHanUtils.keyLol)
        if (value.isNotEmpty()) {
            url = ShareHanUtils.getValue(this, ShareHanUtils.keyLol)
        } else {
            url = "$baseUrl?time=" + System.currentTimeMillis()
        }
        // The dialog stays open until one of the two callbacks below closes it.
        showLoadingDialog(this@LolImageActivity)
        Glide.with(this@LolImageActivity)
            .asBitmap()
            .load(url)
            .dontAnimate()
            .priority(Priority.IMMEDIATE)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    bitmap: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The delivered bitmap is not drawn itself; the address is loaded again
                    // straight into the image view, and shownUrl is set only here, after success.
                    dismissLoadingDialog()
                    shownUrl = url
                    Glide.with(this@LolImageActivity)
                        .asBitmap()
                        .load(url)
                        .dontAnimate()
                        .priority(Priority.IMMEDIATE)
                        .into(mBinding.imageView)
                }

                // On failure shownUrl keeps its previous value.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    dismissLoadingDialog()
                }

            })
    }


    /**
     * 保存图片的逻辑模板
     */
    private class BitmapSaveTarget(
        private val context: Context,
        private val activity: LolImageActivity
    ) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            // Saving runs on a new thread, so the disk write does not happen inside Glide's
            // callback.
            Thread {
                saveBitmap(resource, context, activity)
            }.start()
        }

        private fun saveBitmap(
            bitmap: Bitmap,
            context: Context,
            activity: LolImageActivity
        ) {
            // Example: a save at 09:05:30 writes Image-09-05-30.png into the folder named after
            // imageTitle.
            val format = SimpleDateFormat("HH-mm-ss")
            val formattedDate = format.format(Date())
            val name = "Image-$formattedDate.png"
            val savedPath: String =
                Utils.SaveImage(
                    bitmap,
                    FileUtil.getDirName(context) + "/" + activity.imageTitle + "/",
                    name
                )
            // The scanner callback carries the path and Uri into notifyImageSaved, which
            // broadcasts a scan request and shows the success banner.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(savedPath), null
            ) { path, uri ->
                notifyImageSaved(context, activity, savedPath, path, uri)
            }
        }

        private fun notifyImageSaved(
            context: Context,
            activity: LolImageActivity,
            savedPath: String,
            path: String?,
            uri: Uri?
        ) {
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            mediaScanIntent.data = uri
            context.sendBroadcast(mediaScanIntent)
            Alerter.create(activity)
                .setTitle("保存成功")
                .setText("已保存到$savedPath")
                .setBackgroundColorInt(context.resources.getColor(com.caldatra.base.R.color.success))
                .show()
        }

    }


    /**
     * Reloads the address as a Bitmap so that BitmapSaveTarget can write it out.
     */
    private fun loadImage(c: Context, o: Any?) {
        try {
            Glide.with(c).asBitmap().load(o).into(
                BitmapSaveTarget(
                    c, this
                )
            )
        } catch (e: Exception) {
        }
    }


    private fun refreshImage(activity: LolImageActivity, view: View) {
        activity.showLoadingDialog(activity)
        activity.baseUrl?.let {
            // the timestamp makes the service return a new image
            val url = "$it?time=" + System.currentTimeMillis()
            // The address is stored before loading, so initData uses it on the next launch even if
            // this load fails.
            ShareHanUtils.setValue(activity, ShareHanUtils.keyLol, url)
            Glide.with(activity)
                .asBitmap()
                .load(url)
                .dontAnimate()
                .priority(Priority.IMMEDIATE)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        activity.dismissLoadingDialog()
                        // shownUrl changes only after the new image has arrived, so a failed
                        // refresh leaves the previous address available for saving.
                        activity.shownUrl = url
                        Glide.with(activity).asBitmap().load(url).dontAnimate()
                            .priority(Priority.IMMEDIATE).into(
                                activity.mBinding.imageView
                            )
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        activity.dismissLoadingDialog()
                    }
                })
        }
    }

}
