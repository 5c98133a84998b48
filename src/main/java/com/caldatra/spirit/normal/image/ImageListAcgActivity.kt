/*
 * Lists AcgImage items in a RecyclerView, caching the list as JSON through ShareHanUtils under
 * keyAcg. initData shows any cached list, or a loading dialog when there is none, and initView
 * starts AcgImageFetcher. Each onImageLoaded callback adds to newImages and posts message 1 after
 * 50 ms. The handler then either fetches again or, once 20 have arrived, saves newImages to the
 * cache, appends them to images and refreshes the adapter. Tapping an item opens a preview dialog;
 * its save button asks for storage permission, then downloads the bitmap and writes it to a PNG on
 * a background thread before triggering a media scan.
 */
package com.caldatra.spirit.normal.image

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog

import acg.AcgImageFetcher
import acg.AcgImageListener

import com.tapadoo.alerter.Alerter

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.ImageListViewAcgAdapter
import com.caldatra.base.bean.AcgImage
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

import com.hjq.permissions.OnPermissionCallback

import com.bumptech.glide.request.target.SimpleTarget

import com.bumptech.glide.request.transition.Transition

@Route(path = "/spirit/ImageListAcgActivity")
class ImageListAcgActivity :
    BaseVBActivity<ActivityImageListBingBinding>(R.layout.activity_image_list_bing),
    AcgImageListener {
    private val tag = "ImageListBingActivity"

    private var adapter = ImageListViewAcgAdapter()
    /**
     * The list handed to the adapter in initData: cached items plus each finished batch. Item
     * positions index into it.
     */
    var images = ArrayList<AcgImage>()
    /**
     * Collects this session's fetch results; only this list is written to the cache, replacing
     * what was stored before.
     */
    var newImages = ArrayList<AcgImage>()
    /**
     * Created with the no-argument constructor during construction, so it runs on the thread that
     * built the activity. Message 1 is the only one it acts on. Example: when the 20th image
     * arrives, newImages.size is 20 and the else branch runs.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // Keep fetching until at least 20 images have arrived
                if (newImages.size < 20) {
                    AcgImageFetcher.fetch(this@ImageListAcgActivity)
                } else {
                    dismissLoadingDialog()
                    ShareHanUtils.setValue(
                        this@ImageListAcgActivity,
                        ShareHanUtils.keyAcg,
                        Gson().toJson(newImages)
                    )
                    images.addAll(newImages)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun dismissDialog(dialog: AlertDialog, v: View) {
        dialog.dismiss()
    }
    /**
     * Dismisses the dialog first, then requests storage permission. The image at position i is
     * downloaded only when every requested permission is granted; a partial grant or a denial only
     * shows a toast.
     */
    private fun onSaveClick(dialog: AlertDialog, i: Int, v: View) {
        dialog.dismiss()
        PermissionsUtils.getWriteStorage(this@ImageListAcgActivity).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (!all) {
                    ToastUitls.showShortToast(
                        this@ImageListAcgActivity,
                        "图片操作需要读写权限"
                    )
                    return
                }
                loadImage(this@ImageListAcgActivity, images[i].imgurl)
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                super.onDenied(permissions, never)
                ToastUitls.showShortToast(
                    this@ImageListAcgActivity,
                    "图片操作需要读写权限"
                )
            }
        })
    }

    private fun showImageDialog(
        adapter: BaseQuickAdapter<*, *>,
        noView: View,
        i: Int
    ) {
        // The dialog is shown before its buttons are looked up and filled in, and the preview
        // loads a 10% thumbnail first at immediate priority.
        val dialog = MaterialAlertDialogBuilder(this).create()
        val view: View = View.inflate(this, R.layout.dialog_tp, null)
        dialog.setView(view)
        dialog.show()
        val splashImg = view.findViewById<ImageView>(R.id.imageView)
        val mb1 = view.findViewById<MaterialButton>(R.id.button1)
        val mb2 = view.findViewById<MaterialButton>(R.id.button2)
        mb1.text = getString(com.caldatra.base.R.string.cancel)
        mb1.setBackgroundColor(resources.getColor(R.color.itemBackColor))
        mb1.setTextColor(resources.getColor(R.color.editTextColor))
        mb2.text = getString(com.caldatra.base.R.string.save)
        mb2.setBackgroundColor(resources.getColor(R.color.zts))
        mb2.setTextColor(resources.getColor(R.color.white))
        Glide.with(this).load(images[i].imgurl)
            .thumbnail(0.1f).dontAnimate().priority(Priority.IMMEDIATE).into(splashImg)

        mb1.setOnClickListener { dismissDialog(dialog, it) }
        mb2.setOnClickListener { onSaveClick(dialog, i, it) }
        val window = dialog.window!!
        val params = window.attributes
        // Integer division runs before the multiply. Example: widthPixels 1085 gives 1085 / 10 =
        // 108, times 9 = 972.
        params.width = resources.displayMetrics.widthPixels / 10 * 9
        dialog.window!!.attributes = params
    }

    /**
     * Glide decodes the URL into a Bitmap and delivers it to onResourceReady on the main thread,
     * so the file write is moved to a new thread. Files go under FileUtil.getDirName plus the
     * activity title. Names carry only hour, minute and second; a save at 14:05:09 becomes
     * Image-14-05-09.png.
     */
    private fun loadImage(context: Context, bitMap: Any?) {
        try {
            Glide.with(context).asBitmap().load(bitMap)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        Thread {
                            val url = Utils.SaveImage(
                                resource,
                                FileUtil.getDirName(context) + "/" + title + "/",
                                "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
                            )
                            // The path returned by SaveImage is scanned, and the callback's uri is
                            // then broadcast before the success message is shown.
                            MediaScannerConnection.scanFile(
                                context, arrayOf(url),
                                null
                            ) { path, uri ->
                                // Tell the media scanner about the new
                                // file so that it is
                                // immediately available to the user.
                                val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
                                intent.data = uri
                                context.sendBroadcast(intent)//发送广播
                                // The scan callback is not guaranteed to run on the UI thread, yet
                                // it shows the Alerter from here.
                                Alerter.create(
                                    this@ImageListAcgActivity
                                ).setTitle("保存成功")
                                    .setText("已保存到$url").setBackgroundColorInt(
                                        context.resources.getColor(com.caldatra.base.R.color.success)
                                    ).show()
                            }
                        }.start()
                    }
                })
        } catch (e: Exception) {
        }
    }

    /**
     * Every arrival schedules one handler pass, which decides whether to fetch again.
     */
    override fun onImageLoaded(info: AcgImage) {
        LogUtils.d(tag, "GsonUtils" + GsonUtils.toJson(info))
        newImages.add(info)
        handler.sendEmptyMessageDelayed(1, 50)
    }

    override fun initData() {
        // A non-empty string is parsed back into a list through TypeToken. An empty one shows the
        // loading dialog, which the handler dismisses once 20 images have arrived.
        val str = ShareHanUtils.getValue(this, ShareHanUtils.keyAcg)
        if (str.isNotEmpty()) {
            images.addAll(Gson().fromJson(str, object : TypeToken<ArrayList<AcgImage>>() {}.type))
        }else{
            showLoadingDialog(this)
        }

        adapter.setNewInstance(images)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            showImageDialog(baseQuickAdapter, view, i)
        }
    }

    override fun initView() {
        setupBackButton()
        setupTitle()
        setTransparentStatusBar()
        initNavigationBar()
        // Fetching starts whether or not a cached list was loaded, so a full batch is appended
        // after the cached items.
        AcgImageFetcher.fetch(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending message 1 so no further fetch is started from the queue after the
        // activity is destroyed.
        handler.removeMessages(1)
    }
}
