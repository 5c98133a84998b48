/*
 * Shows an image whose URL is requested for a page named in the launching intent, and lets the
 * user share or save it. loadData reads the page URL and title from intent extras, sends the
 * request and shows a loading dialog. onImageUrl loads the image as a bitmap into a bare target,
 * closes the dialog when that ends and, on success, loads the same URL into imageView. The share
 * button copies the URL to the clipboard and opens a share chooser. Tapping the image asks for
 * storage write permission; ImageSaver then downloads the bitmap, writes it on a new thread into a
 * folder named after pageTitle, scans it into the media library and shows a banner.
 */
package com.caldatra.spirit.vhan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBNoSensorActivity
import com.caldatra.base.bean.ImageUrlBean
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityFastImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import java.text.SimpleDateFormat
import java.util.Date
import api.ImageUrlCallback
import api.ApiRequests
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.OnPermissionCallback
import com.tapadoo.alerter.Alerter

@Route(path = "/spirit/FastImageActivity")
class FastImageActivity : BaseVBNoSensorActivity<ActivityFastImageBinding>(R.layout.activity_fast_image), ImageUrlCallback {

    /**
     * Set only by a successful answer. Share and save both read it, and save does nothing while it
     * is null.
     */
    private var imageUrl: String? = null
    private var pageUrl: String? = null
    /**
     * Besides the title bar, it serves as the share title and as the folder name in ImageSaver.
     */
    private var pageTitle: String? = null

    override fun onImageUrl(imageUrlBean: ImageUrlBean) {
        if (imageUrlBean.success) {
            // The nested target reads this field when its load ends, so a newer answer arriving
            // first makes imageView show the newer URL.
            imageUrl = imageUrlBean.url
            Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .dontAnimate()
                    .priority(Priority.IMMEDIATE)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                        ) {
                            //隐藏之前的加载框
                            dismissLoadingDialog()
                            //加载转去对应的imageview
                            Glide.with(this@FastImageActivity)
                                    .asBitmap()
                                    .load(imageUrl)
                                    .dontAnimate()
                                    .priority(Priority.IMMEDIATE)
                                    .into(mBinding.imageView)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            //隐藏之前的加载框
                            dismissLoadingDialog()
                        }
                    })

        }
    }

    override fun onAfterSetup() {
        initBackButton()
        loadData()
        setupTitle()
        setupStatusBar()
        mBinding.shareBtn.setOnClickListener {
            val clipboard =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The same URL goes both to the clipboard and into the send intent.
            val clip: ClipData = ClipData.newPlainText("clipboard", imageUrl)
            clipboard.setPrimaryClip(clip)
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, imageUrl)   //文字内容
                putExtra(Intent.EXTRA_TITLE,pageTitle)//标题
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }

        mBinding.imageView.setOnClickListener {
            // The URL is captured at tap time, so the save uses it even if a newer one arrives
            // while the permission prompt is open.
            imageUrl?.let { it1 ->
                PermissionsUtils.getWriteStorage(this)
                        .request(object : OnPermissionCallback {
                            override fun onDenied(deniedList: List<String>, isAllGranted: Boolean) {
                                super.onDenied(deniedList, isAllGranted)
                                ToastUitls.showShortToast(this@FastImageActivity, "图片操作需要读写权限")
                            }

                            // onGranted can report that only part of the request was granted, so
                            // the save goes ahead only when isAllGranted is true.
                            override fun onGranted(grantedList: List<String>, isAllGranted: Boolean) {
                                if (!isAllGranted) {
                                    ToastUitls.showShortToast(this@FastImageActivity, "图片操作需要读写权限")
                                    return
                                }
                                saveImage(this@FastImageActivity, it1)

                            }
                        })
            }
        }
    }

    //保存图片到本地
    private fun saveImage(context: Context, imageUrl: Any) {
        // Only exceptions thrown while starting the request are caught here; the download result
        // arrives later through ImageSaver.
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(ImageSaver(context, this))
        } catch (ignored: Exception) {
        }
    }

    /**
     * A nested class rather than an inner one, so it takes the activity explicitly to read
     * pageTitle and to show the banner on.
     */
    private class ImageSaver(
            private val context: Context,
            private val activity: FastImageActivity
    ) : SimpleTarget<Bitmap>() {
        /**
         * Glide calls this on the main thread, so the file write is moved to a new thread.
         */
        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            //开启一个线程进行存储动作
            object : Thread() {
                /**
                 * With pageTitle "Cats" at 14:05:09, the file is Image-14-05-09.png inside a
                 * "Cats" folder under FileUtil.getDirName. A null pageTitle yields a folder named
                 * "null", and two saves within the same second get the same file name.
                 */
                override fun run() {
                    //save file to directory
                    val file = Utils.SaveImage(
                            bitmap,
                            FileUtil.getDirName(context) + "/" + activity.pageTitle + "/",
                            "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
                    )
                    //show album
                    //通获取MediaScannerConnection
                    MediaScannerConnection.scanFile(
                            context,
                            arrayOf(file),
                            null
                    ) { path, uri ->
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        // The broadcast carries the URI that the scanner gave the saved file.
                        intent.data = uri
                        context.sendBroadcast(intent)
                        Alerter.create(activity).setTitle("保存成功").setText("已保存到$file")
                                .setBackgroundColorInt(context.resources.getColor(com.caldatra.base.R.color.success))
                                .show()
                    }
                }
            }.start()
        }

    }

    /**
     * The title comes from the launching intent's extra, not the activity label. It is empty if
     * loadData has not run yet, and here loadData does run first in onAfterSetup.
     */
    private fun setupTitle() {
        val inflate = findViewById<View>(R.id.title_tv) as TextView
        inflate.visibility = View.VISIBLE
        inflate.text = pageTitle
    }

    /**
     * The extras must be read before the request, since pageUrl is passed to it; the request goes
     * out before the dialog appears.
     */
    fun loadData() {
        pageUrl = intent.getStringExtra("web_view_extra_url")
        pageTitle = intent.getStringExtra("web_view_extra_title")
        ApiRequests.getImageUrl(this, pageUrl)
        showLoadingDialog(this)
    }

    /**
     * Closes the dialog in case the image load has not ended yet.
     */
    override fun onDestroy() {
        dismissLoadingDialog()
        super.onDestroy()
    }

}
