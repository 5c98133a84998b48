/*
 * Lists wallpaper albums and lets the user set an album's cover as wallpaper or save it. onPreInit
 * loads the album JSON on the io scheduler, unwraps it on the main thread through three Gson
 * passes (envelope, "res", "album") and fills the adapter. Tapping an item opens a full-width
 * dialog that previews the cover. One button inserts the cover bitmap into MediaStore and offers
 * an ACTION_ATTACH_DATA chooser. The other writes it to a PNG on a background thread, then
 * media-scans the file and shows an alert. imageUri persists across dialogs, so each new wallpaper
 * insert removes the previous one.
 */
package com.caldatra.spirit.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView

import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.AlbumWallListViewAdapter
import com.caldatra.base.bean.wall.AlbumWallPagerRes.AlbumBean
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.Utils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityWallpaperBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Date

import net.api.ApiHolder

import com.bumptech.glide.request.target.SimpleTarget

import com.bumptech.glide.request.transition.Transition

import com.tapadoo.alerter.Alerter

import io.reactivex.Observer

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

class PcWallpaperAlbumActivity : BaseVBActivity<ActivityWallpaperBinding>(R.layout.activity_wallpaper) {

    private val tag = PcWallpaperAlbumActivity::class.java.simpleName
    /**
     * MediaStore entry created by the last set-wallpaper action. The next one deletes it and
     * replaces it.
     */
    private var imageUri: Uri? =null


    private  var  context : Context?=null
    private val adapter = AlbumWallListViewAdapter()

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupFavoriteButton()
        setupBackButton()
        context = this

        // Large view cache so scrolled-off album rows are not rebound.
        binding.recyclerView.setItemViewCacheSize(9999)

        binding.recyclerView.adapter = adapter
        showLoadingDialog(this@PcWallpaperAlbumActivity)

        var wallpaperApi = ApiHolder.wallpaperApi
        val observable = wallpaperApi?.getAlbums()
        observable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Observer<String> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(str: String) {
                        try {
                            // Each level is re-serialized to JSON and parsed again with its own
                            // token: map["res"] becomes resMap, and resMap["album"] becomes the
                            // album list.
                            var map: HashMap<String, Any> = Gson().fromJson(str, AlbumMapTypeToken().type)
                            var resMap: HashMap<String, Any> = Gson().fromJson(Gson().toJson(map["res"]), AlbumResMapTypeToken().type)
                            var albumList: List<AlbumBean> = Gson().fromJson(Gson().toJson(resMap["album"]), AlbumListTypeToken().type)
                            LogUtils.d(tag, "model model" + albumList!!.size)
                            adapter.setList(albumList)
                        } catch (e: Exception) {
                            // Parse failures only close the loading dialog, and the adapter keeps
                            // its previous list. On success, onComplete closes it.
                            dismissLoadingDialog()
                        }
                    }

                    override fun onError(e: Throwable) {
                        dismissLoadingDialog()
                    }

                    override fun onComplete() {
                        dismissLoadingDialog()
                    }
                })

        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->


            val pagerBean = adapter.getItem(position)
            if(pagerBean != null){
                showAlbumDialog(pagerBean)
            }
        }
    }

    /**
     * Builds the dialog from dialog_tp_hor, labels and colors its two buttons, and wires both to
     * the tapped album's cover image.
     */
    private fun showAlbumDialog(bean: AlbumBean) {
        val dialog = MaterialAlertDialogBuilder(this).create()
        var view = View.inflate(this, R.layout.dialog_tp_hor, null)
        dialog.setView(view)
        dialog.show()
        val imageView = view.findViewById<ImageView>(R.id.imageView)
        val button1 = view.findViewById<MaterialButton>(R.id.button1)
        val button2 = view.findViewById<MaterialButton>(R.id.button2)
        button1.setText("设置壁纸")
        button1.setBackgroundColor(resources.getColor(R.color.zts))
        button1.setTextColor(resources.getColor(R.color.white))
        button2.setText("保存图片")
        button2.setBackgroundColor(resources.getColor(R.color.zts))
        button2.setTextColor(resources.getColor(R.color.white))
        // Requests a thumbnail at 10% of the target size first, then the full cover at immediate
        // priority, center-cropped into the preview.
        val requestBuilder =
            Glide.with(this).load(bean.cover).thumbnail(0.1f).centerCrop()
                .priority(Priority.IMMEDIATE)
        requestBuilder.into(imageView)


        // Dismisses the dialog, then decodes the full cover as a Bitmap asynchronously. The code
        // below runs only when Glide delivers it.
        button1.setOnClickListener { v ->
            dialog.dismiss()
            Glide.with(this).asBitmap()
                .load(bean.cover)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        try {
                            // Removes the previous wallpaper insert so repeated taps do not pile
                            // up gallery copies. A failed delete is ignored, and the new insert
                            // still follows.
                            if (imageUri != null) contentResolver.delete(imageUri!!, null, null)
                        } catch (ignored: java.lang.Exception) {
                        }
                        //插入图库
                        imageUri = MediaStore.Images.Media.insertImage(contentResolver, resource, "wall", null)?.let { Uri.parse(it) }
                        // insertImage returns null when the insert fails. Without a URI there is
                        // nothing to hand to the chooser, so the action ends silently.
                        if (imageUri == null) return

                        //启动设置壁纸
                        val intent = Intent(Intent.ACTION_ATTACH_DATA)
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        // The content URI plus the image/jpeg type lets apps that handle
                        // ACTION_ATTACH_DATA offer themselves in the chooser. The mimeType extra
                        // carries the same type.
                        intent.setDataAndType(imageUri, "image/jpeg")
                        intent.putExtra("mimeType", "image/jpeg")
                        startActivity(Intent.createChooser(intent, "设置壁纸"))
                    }
                })

        }


        button2.setOnClickListener {  v ->
            dialog.dismiss()
            try {
                Glide.with(this).asBitmap()
                    .load(bean.cover)
                    .into(object : SimpleTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            // Writing the PNG and scanning it run on a new thread, keeping file
                            // I/O off the main thread where Glide delivers the bitmap.
                            Thread {
                                // The name comes from the local time of day. For example, saving
                                // at 14:05:09 gives Image-14-05-09.png in the 壁纸 folder under
                                // FileUtil.getDirName.
                                val filePath: String = Utils.SaveImage(
                                    resource,
                                    FileUtil.getDirName(context) + "/壁纸/",
                                    "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png",
                                )

                                //保存图片到相册 filePath为对应文件路径
                              MediaScannerConnection.scanFile(this@PcWallpaperAlbumActivity, arrayOf(filePath), null,
                                    MediaScannerConnection.OnScanCompletedListener { path: String?, uri: Uri? ->
                                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                        // Runs after the scanner indexes filePath. Its URI is
                                        // broadcast again with ACTION_MEDIA_SCANNER_SCAN_FILE, and
                                        // an alert attached to the clicked button's activity shows
                                        // the saved path.
                                        intent.data = uri
                                        sendBroadcast(intent)
                                        Alerter.create(v.context as Activity)
                                            .setTitle("保存成功")
                                            .setText("已保存到$filePath")
                                            .setBackgroundColorInt(resources.getColor(R.color.success))
                                            .show()
                                    })

                            }.start()

                        }
                    })
            } catch (ignored: java.lang.Exception) {
            }

        }

        // Sets the dialog window to the full screen width in pixels. This runs after show(), so it
        // resizes the window that is already created.
        val alertDialog = dialog
        val window = alertDialog.window
        var lp = window?.attributes
        lp?.width = resources.displayMetrics.widthPixels
        alertDialog.window?.attributes = lp

    }
}
