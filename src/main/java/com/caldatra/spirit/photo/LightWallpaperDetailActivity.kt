/*
 * Shows a paged vertical list of wallpapers for the category id from the launching intent, and
 * lets the user set or save a chosen image. onPreInit wires the list, the quality toggle and
 * paging, then loadWallpapers fetches pages through RxJava and fills the shared adapter. Tapping
 * an item first asks for write-storage permission, and only then does showImageDialog open. The
 * stored "imageType" preference decides whether a dialog uses thumb or img. savedImageUri holds
 * the one media-store entry created for setting a wallpaper; it is replaced on each new set and
 * deleted in onDestroy.
 */
package com.caldatra.spirit.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.wall.LightCategoryVerticalRes
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.SPUtil
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.adapter.LightWallVerticalListViewAdapter
import com.caldatra.spirit.databinding.ActivityWallpaperDetailBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import com.hjq.permissions.OnPermissionCallback
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import net.api.ApiHolder
import com.tapadoo.alerter.Alerter

class LightWallpaperDetailActivity : BaseVBActivity<ActivityWallpaperDetailBinding>(R.layout.activity_wallpaper_detail) {
    val tag = LightWallpaperDetailActivity::class.java.simpleName
    /**
     * Shared by three users: the list, the click handler through getItem, and loadWallpapers
     * through setList and addData.
     */
    private val adapter = LightWallVerticalListViewAdapter()
    lateinit var context: Context
    /**
     * The page value sent to the API. It starts at 1, grows by 10 on each load-more and shrinks by
     * 10 when that load fails.
     */
    private var page = 1
    /**
     * Read from the "id" intent extra. It is null if the extra is absent, and is passed to the API
     * unchanged.
     */
    private var wallpaperId: String? = null
    /**
     * Only the image inserted for setting a wallpaper is tracked here. Files written by the save
     * button are not, so they are kept after onDestroy.
     */
    private var savedImageUri: Uri? = null  // 用于存储保存的图片Uri

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()

        // This is assigned before any listener below can fire, which matters because the toasts in
        // those listeners read it.
        context = this
        wallpaperId = intent.getStringExtra("id")

        binding.recyclerView.adapter = adapter
        // A cache this large keeps nearly every bound item view alive instead of recycling it,
        // trading memory for no rebinding while scrolling.
        binding.recyclerView.setItemViewCacheSize(9999)
        loadWallpapers(page)
        // Any value other than "0" counts as the img mode, including the empty default when
        // nothing was saved. A fresh install therefore starts there with the 切换默认 label.
        if (SPUtil.get("imageType", "") == "0") {
            binding.changeBtn.text = "切换高清"
        } else {
            binding.changeBtn.text = "切换默认"
        }
        // Flips the preference between "0" and "1" and rebinds all rows. An open dialog is not
        // affected, because showImageDialog reads the preference only when it is built.
        binding.changeBtn.setOnClickListener {
            if (SPUtil.get("imageType", "") == "0") {
                SPUtil.save("imageType", "1")
                binding.changeBtn.text = "切换默认"
            } else {
                SPUtil.save("imageType", "0")
                binding.changeBtn.text = "切换高清"
            }
            adapter.notifyDataSetChanged()
        }
        // The dialog opens only when every requested permission is granted. A partial grant and a
        // denial both end in the same toast.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            PermissionsUtils.getWriteStorage(this).request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    ToastUitls.showShortToast(context, "图片操作需要读写权限")
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        ToastUitls.showShortToast(context, "图片操作需要读写权限")
                    } else {
                        showImageDialog(adapter.getItem(i))
                    }
                }
            })
        }
        // Example: the first load uses 1, the first load-more uses 11 and the next uses 21. A
        // failed request rolls the field back in onError.
        binding.refreshLayout.setOnLoadMoreListener {
            page += 10
            loadWallpapers(page)
        }
    }

    //展示壁纸
    fun showImageDialog(bean: LightCategoryVerticalRes.VerticalBean) {
        // The dialog is shown before its buttons are wired. Its width is applied to the window
        // after show.
        val builder = MaterialAlertDialogBuilder(this)
        val dialog = builder.create()

        val view = View.inflate(this, R.layout.dialog_tp, null)
        dialog.setView(view)
        dialog.show()

        val imageView: ImageView = view.findViewById(R.id.imageView)
        val button1: MaterialButton = view.findViewById(R.id.button1)
        val button2: MaterialButton = view.findViewById(R.id.button2)

        // 设置设置壁纸按钮
        button1.text = "设置壁纸"
        button1.setBackgroundColor(resources.getColor(R.color.zts))
        button1.setTextColor(resources.getColor(R.color.white))

        // 设置保存图片按钮
        button2.text = "保存图片"
        button2.setBackgroundColor(resources.getColor(R.color.zts))
        button2.setTextColor(resources.getColor(R.color.white))

        // The preference is read once here. The preview and both buttons therefore use the same
        // source for this dialog: thumb for "0", img otherwise.
        if (SPUtil.get("imageType", "") == "0") {
            Glide.with(this).load(bean.thumb).thumbnail(0.1f).centerCrop()
                .priority(Priority.IMMEDIATE).into(imageView)

            // 设置壁纸功能
            button1.setOnClickListener {
                // The picker dialog closes before the bitmap load starts, so only the loading
                // dialog is visible meanwhile.
                dialog.dismiss()

                showLoadingDialog(this)
                // Loads the full bitmap separately from the preview. The loading dialog is
                // dismissed on failure, on clear, and after the chooser starts.
                Glide.with(this).asBitmap().load(bean.thumb).into(object : SimpleTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        dismissLoadingDialog()
                        ToastUitls.showShortToast(context, "设置失败")
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        super.onLoadCleared(placeholder)
                        dismissLoadingDialog()
                    }

                    override fun onResourceReady(bitmap: Bitmap, transient: Transition<in Bitmap>?) {
                        // Removes the image inserted by the previous set, so at most one such
                        // entry is kept. A failed delete is ignored and the new insert still goes
                        // ahead.
                        try {
                            savedImageUri?.let { uri ->
                                contentResolver.delete(uri, null, null)
                            }
                        } catch (e: Exception) {
                        }

                        // insertImage returns the new entry as a string URI or null, and the
                        // string is parsed into savedImageUri. A null result stops here with the
                        // failure toast.
                        savedImageUri = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "wall", null)
                            ?.let { Uri.parse(it) }
                        if (savedImageUri == null) {
                            dismissLoadingDialog()
                            ToastUitls.showShortToast(context, "设置失败")
                            return
                        }

                        // ACTION_ATTACH_DATA with the media-store URI lets the user pick an app
                        // from the chooser to apply the image. The activity does not set the
                        // wallpaper itself.
                        val setWallpaper = Intent(Intent.ACTION_ATTACH_DATA)
                        setWallpaper.addCategory(Intent.CATEGORY_DEFAULT)
                        setWallpaper.setDataAndType(savedImageUri, "image/jpeg")
                        setWallpaper.putExtra("mimeType", "image/jpeg")
                        startActivity(Intent.createChooser(setWallpaper, "设置壁纸"))
                        // Dismissed right after the chooser is launched, not after the user
                        // finishes in it.
                        dismissLoadingDialog()
                    }
                })
            }

            // 保存图片到本地功能
            button2.setOnClickListener { v1 ->
                dialog.dismiss()
                showLoadingDialog(this)
                try {
                    // The try covers only starting the Glide request. Exceptions inside the
                    // background save thread are not caught here.
                    Glide.with(this).asBitmap().load(bean.thumb).into(object : SimpleTarget<Bitmap>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            dismissLoadingDialog()
                            ToastUitls.showShortToast(context, "保存失败")
                        }

                        override fun onResourceReady(bitmap: Bitmap, transient: Transition<in Bitmap>?) {
                            // Writing the PNG and requesting the media scan run off the main
                            // thread.
                            Thread {
                                // The name uses only hours, minutes and seconds. For example, a
                                // save at 14:05:09 becomes Image-14-05-09.png in the 壁纸 folder
                                // under FileUtil's directory.
                                val savedFile = Utils.SaveImage(
                                    bitmap,
                                    FileUtil.getDirName(context) + "/壁纸/",
                                    "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
                                )
                                // Once the file is indexed, the callback broadcasts its URI and
                                // shows the success banner with the saved path.
                                MediaScannerConnection.scanFile(
                                    this@LightWallpaperDetailActivity, arrayOf<String?>(savedFile), null
                                ) { path: String, uri: Uri? ->
                                    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                    mediaScanIntent.setData(uri)
                                    this@LightWallpaperDetailActivity.sendBroadcast(mediaScanIntent)
                                    Alerter.create((v1.context as Activity)).setTitle("保存成功").setText("已保存到" + savedFile).setBackgroundColorInt(resources.getColor(R.color.success)).show()
                                }
                                // Runs as soon as scanFile is requested, so the loading dialog can
                                // close before the success banner appears.
                                dismissLoadingDialog()
                            }.start()
                        }
                    })
                } catch (e: Exception) {
                    dismissLoadingDialog()
                    ToastUitls.showShortToast(context, "保存失败")
                }
            }
        } else {
            // Same flow as the "0" branch, except that bean.img is used for the preview, the
            // wallpaper and the saved file.
            Glide.with(this).load(bean.img).thumbnail(0.1f).centerCrop()
                .priority(Priority.IMMEDIATE).into(imageView)

            // 设置壁纸功能
            button1.setOnClickListener {
                dialog.dismiss()

                showLoadingDialog(this)
                Glide.with(this).asBitmap().load(bean.img).into(object : SimpleTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        dismissLoadingDialog()
                        ToastUitls.showShortToast(context, "设置失败")
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        super.onLoadCleared(placeholder)
                        dismissLoadingDialog()
                    }

                    override fun onResourceReady(bitmap: Bitmap, transient: Transition<in Bitmap>?) {
                        try {
                            savedImageUri?.let { uri ->
                                contentResolver.delete(uri, null, null)
                            }
                        } catch (e: Exception) {
                        }

                        savedImageUri = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "wall", null)
                            ?.let { Uri.parse(it) }
                        if (savedImageUri == null) {
                            dismissLoadingDialog()
                            ToastUitls.showShortToast(context, "设置失败")
                            return
                        }

                        val setWallpaper = Intent(Intent.ACTION_ATTACH_DATA)
                        setWallpaper.addCategory(Intent.CATEGORY_DEFAULT)
                        setWallpaper.setDataAndType(savedImageUri, "image/jpeg")
                        setWallpaper.putExtra("mimeType", "image/jpeg")
                        startActivity(Intent.createChooser(setWallpaper, "设置壁纸"))
                        dismissLoadingDialog()
                    }
                })
            }

            // 保存图片到本地功能
            button2.setOnClickListener { v1 ->
                dialog.dismiss()
                showLoadingDialog(this)
                try {
                    Glide.with(this).asBitmap().load(bean.img).into(object : SimpleTarget<Bitmap>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            dismissLoadingDialog()
                            ToastUitls.showShortToast(context, "保存失败")
                        }

                        override fun onResourceReady(bitmap: Bitmap, transient: Transition<in Bitmap>?) {
                            Thread {
                                val savedFile = Utils.SaveImage(
                                    bitmap,
                                    FileUtil.getDirName(context) + "/壁纸/",
                                    "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
                                )
                                MediaScannerConnection.scanFile(
                                    this@LightWallpaperDetailActivity, arrayOf<String?>(savedFile), null
                                ) { path: String, uri: Uri? ->
                                    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                    mediaScanIntent.setData(uri)
                                    this@LightWallpaperDetailActivity.sendBroadcast(mediaScanIntent)
                                    Alerter.create((v1.context as Activity)).setTitle("保存成功").setText("已保存到" + savedFile).setBackgroundColorInt(resources.getColor(R.color.success)).show()
                                }
                                dismissLoadingDialog()
                            }.start()
                        }
                    })
                } catch (e: Exception) {
                    dismissLoadingDialog()
                    ToastUitls.showShortToast(context, "保存失败")
                }
            }
        }

        // 调整对话框宽度
        val params = dialog.window?.attributes
        params?.let {
            // The division happens first. On a 1080-pixel-wide screen this gives 108 * 9 = 972,
            // and on a 1085-pixel screen it still gives 972.
            it.width = (resources.displayMetrics.widthPixels / 10) * 9
        }
        dialog.window?.attributes = params
    }

    override fun onDestroy() {
        super.onDestroy()
        // 删除设置壁纸时插入媒体库的图片
        try {
            // Removes the last image inserted for setting a wallpaper, if there is one, so that
            // entry does not outlive this screen.
            savedImageUri?.let { uri ->
                contentResolver.delete(uri, null, null)
            }
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    /**
     * Fetches one page for wallpaperId. Page 1 replaces the adapter's list and any other page is
     * appended. If wallpaperApi is null, the safe-call chain does nothing and no request is made.
     */
    private fun loadWallpapers(page: Int) {
        ApiHolder.wallpaperApi?.getLightVerticals(wallpaperId, page)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(res: String) {
                    // Only load-more requests, which use a page other than 1, need the refresh
                    // footer finished. The first page is requested from onPreInit, not from the
                    // refresh layout.
                    if (page != 1) {
                        binding.refreshLayout.finishLoadMore(false)
                    }
                    LogUtils.d(tag, "res res next$res")
                    try {
                        // The body is parsed in three steps. The whole string becomes a map, its
                        // "res" value is re-serialised into a second map, and that map's
                        // "vertical" value is re-serialised into a list of VerticalBean. A missing
                        // "res" or "vertical" yields null, which fails the cast or the non-null
                        // assignment and lands in the catch, leaving the list unchanged.
                        val resJson: kotlin.collections.HashMap<String?, Any?> = Gson().fromJson(res, object : TypeToken<kotlin.collections.HashMap<String?, Any?>?>() {}.type) as kotlin.collections.HashMap<String?, Any?>
                        val res11: kotlin.collections.HashMap<String?, Any?> = Gson().fromJson(Gson().toJson(resJson["res"]), object : TypeToken<kotlin.collections.HashMap<String?, Any?>?>() {}.type) as kotlin.collections.HashMap<String?, Any?>
                        val wallpapers: ArrayList<LightCategoryVerticalRes.VerticalBean> = Gson().fromJson<ArrayList<LightCategoryVerticalRes.VerticalBean>>(Gson().toJson(res11["vertical"]), object : TypeToken<ArrayList<LightCategoryVerticalRes.VerticalBean?>?>() {}.type)
                        if (page == 1) {
                            adapter.setList(wallpapers)
                        } else {
                            adapter.addData(wallpapers)
                        }
                        LogUtils.d(tag, "res res " + wallpapers.size)
                    } catch (e: Exception) {
                        LogUtils.d(tag, "res res object" + e.message)
                        dismissLoadingDialog()
                    }
                }

                override fun onError(e: Throwable) {
                    if (page != 1) {
                        binding.refreshLayout.finishLoadMore(false)
                        // Here page is the parameter, so the field is restored through the this@
                        // qualifier. For example, a failed request for 21 sets the field back to
                        // 11.
                        this@LightWallpaperDetailActivity.page = page - 10
                    }
                    dismissLoadingDialog()
                }

                override fun onComplete() {
                    // The loading dialog is dismissed whether the stream ends in completion or in
                    // error.
                    dismissLoadingDialog()
                }
            })
    }
}
