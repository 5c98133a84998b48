/*
 * Shows the videos of one wallpaper category with paged loading, and lets the user share or save a
 * chosen video. initView reads the category id from the intent and loads the first page. Load-more
 * requests further pages, replacing the list on page 1 and appending otherwise. Tapping an item
 * asks for storage permission, then opens a dialog that plays the video in a WebView and offers to
 * copy its link or save it. Saving first fetches downloadurl through Glide, then hands view_video
 * and a target file to FileDownloader, which reports back through this activity's DownloadListener
 * methods.
 */
package com.caldatra.spirit.photo.video

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.WindowManager
import api.RetrofitServiceManager
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.wall.LightVideoDetailCategoryRes
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.adapter.LightWallVideoVerticalListViewAdapter
import com.caldatra.spirit.databinding.ActivityWallvideoDetailBinding
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.smtt.sdk.WebView
import download.DownloadListener
import download.FileDownloader
import java.io.File
import java.io.IOException
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.hjq.permissions.OnPermissionCallback
import com.tapadoo.alerter.Alerter
import okhttp3.Call
import okhttp3.Response

/**
 * Implements DownloadListener so that FileDownloader can report the failure and progress of a save
 * back here.
 */
class LightWallVideoDetailActivity : BaseVBActivity<ActivityWallvideoDetailBinding>(R.layout.activity_wallvideo_detail), DownloadListener {

    internal val tag = LightWallVideoDetailActivity::class.java.simpleName

    /**
     * Category id from the "id" intent extra. It is passed unchanged to every page request and is
     * null if the extra is missing.
     */
    internal var videoId: String? = null

    internal val videoAdapter = LightWallVideoVerticalListViewAdapter()

    /**
     * Value sent as the page argument. It starts at 1 and grows by 30 on each load-more, so
     * requests go 1, 31, 61 and so on.
     */
    internal var page = 1
    internal var context: Context? = null

    private var fileDownloader = FileDownloader()

    private var videoUri: Uri? = null
    override fun initView() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        context = this
        videoId = intent.getStringExtra("id")
        binding.recyclerView.setAdapter(videoAdapter)
        binding.recyclerView.setItemViewCacheSize(9999)
        loadVideos(page)
        // Storage permission is requested on every tap. The dialog opens only when all requested
        // permissions are granted; otherwise a toast is shown.
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            PermissionsUtils.getWriteStorage(this).request(object : OnPermissionCallback {

                override fun onDenied(permissions: List<String>, b: Boolean) {
                    super.onDenied(permissions, b)
                    ToastUitls.showShortToast(this@LightWallVideoDetailActivity, "图片操作需要读写权限")
                }

                override fun onGranted(permissions: List<String>, isAllGranted: Boolean) {
                    if (!isAllGranted) {
                        ToastUitls.showShortToast(this@LightWallVideoDetailActivity, "图片操作需要读写权限")
                        return
                    }
                    showActionDialog(videoAdapter.getItem(position))
                }
            })
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page += 30
            loadVideos(page)
        }
    }

    /**
     * The page parameter shadows the field, so the callbacks compare against the value captured at
     * call time. Only the value 1 replaces the list; any other value appends.
     */
    fun loadVideos(page: Int) {
        RetrofitServiceManager.router?.lightSearchVideoDetailData(videoId, page)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Observer<String?> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(next: String) {
                        // The load-more state is ended before parsing, so it still ends when
                        // parsing throws.
                        if (page != 1) {
                            binding.refreshLayout.finishLoadMore(false)
                        }
                        LogUtils.d(tag, "res res next" + next)
                        try {
                            // The response is unwrapped in three passes: the whole string to a
                            // map, the "res" value re-serialized to a map, and its "videowp" value
                            // re-serialized into a list of VideoWp. A missing key leads to a null
                            // cast that throws and is caught below.
                            val dataMap = Gson().fromJson<Any>(next, object : TypeToken<HashMap<String?, Any?>?>() {}.type) as HashMap<String, Any>
                            val res = Gson().fromJson<Any>(Gson().toJson(dataMap["res"]), object : TypeToken<HashMap<String?, Any?>?>() {}.type) as HashMap<String, Any>
                            val videoWpList: MutableList<LightVideoDetailCategoryRes.VideoWp> = Gson().fromJson<Any>(Gson().toJson(res["videowp"]), object : TypeToken<ArrayList<LightVideoDetailCategoryRes.VideoWp?>?>() {}.type) as ArrayList<LightVideoDetailCategoryRes.VideoWp>
                            if (page == 1) {
                                videoAdapter.setList(videoWpList)
                            } else {
                                videoAdapter.addData(videoWpList)
                            }
                            LogUtils.d(tag, "res res " + videoWpList.size)
                        } catch (e: Exception) {
                            LogUtils.d(tag, "res res object" + e.message)
                            dismissLoadingDialog()
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (page != 1) {
                            binding.refreshLayout.finishLoadMore(false)
                        }
                        dismissLoadingDialog()
                    }

                    override fun onComplete() {
                        dismissLoadingDialog()
                    }
                })
    }

    /**
     * Builds a dialog with a WebView preview of view_video and two buttons relabelled for share
     * and save, then widens the dialog to nine tenths of the screen width.
     */
    private fun showActionDialog(wp: LightVideoDetailCategoryRes.VideoWp) {
        val alertDialog = MaterialAlertDialogBuilder(this).create()
        val dialogView = View.inflate(this, R.layout.dialog_video_tp, null)
        alertDialog.setView(dialogView)
        alertDialog.show()
        val videoView = dialogView.findViewById<WebView>(R.id.videoView)
        val btnpermiss = dialogView.findViewById<MaterialButton>(R.id.button1)
        val btnexit = dialogView.findViewById<MaterialButton>(R.id.button2)
        btnpermiss.text = "分享视频"
        btnpermiss.setBackgroundColor(resources.getColor(R.color.zts))
        btnpermiss.setTextColor(resources.getColor(R.color.white))
        btnexit.text = "保存视频"
        btnexit.setBackgroundColor(resources.getColor(R.color.zts))
        btnexit.setTextColor(resources.getColor(R.color.white))
        videoView.loadUrl(wp.view_video)

        btnpermiss.setOnClickListener(
                View.OnClickListener { v: View? ->
                    alertDialog.dismiss()
                    val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // Sharing copies the view_video link as plain text to the clipboard and
                    // confirms with an alert. Nothing is sent anywhere else.
                    val mClipData = ClipData.newPlainText("clipboard", wp.view_video)
                    cm.setPrimaryClip(mClipData)
                    Alerter.create(this)
                            .setTitle("复制成功")
                            .setText("链接已成功复制到剪切板")
                            .setBackgroundColorInt(resources.getColor(com.caldatra.base.R.color.success))
                            .show()
                })

        btnexit.setOnClickListener(
                View.OnClickListener { v: View? ->
                    alertDialog.dismiss()
                    showLoadingDialog(this)
                    try {
                        // Glide's downloadOnly fetches downloadurl. When it arrives, the target
                        // path is built and FileDownloader is started on view_video. The loading
                        // dialog stays up until onProgress or onFailure ends it.
                        Glide.with(this).downloadOnly().load(wp.downloadurl).into(
                                object : SimpleTarget<File>() {
                                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                                        var tp_path = FileUtil.getExternalStorageDir() + File.separator + FileUtil.getDirName(context) + "/视频壁纸/"
                                        if (!FileUtil.isExistFile(tp_path)) {
                                            FileUtil.createNewFile(tp_path)
                                        }
                                        val saveDir = File(tp_path)
                                        // The file name joins the item name and the current
                                        // milliseconds, so repeated saves of one item do not
                                        // collide. For example, name "sea" at 1700000000000 gives
                                        // sea1700000000000.mp4.
                                        tp_path = tp_path + wp.name + System.currentTimeMillis() + ".mp4"
                                        val target = File(tp_path)
                                        // wp.name comes from the response, so a name such as
                                        // "../x" would resolve outside the save directory. Such
                                        // targets are refused.
                                        if (!isInsideDir(target, saveDir)) {
                                            dismissLoadingDialog()
                                            ToastUitls.showShortToast(context, "保存失败")
                                            return
                                        }
                                        fileDownloader.download(wp.view_video, target, this@LightWallVideoDetailActivity)
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        dismissLoadingDialog()
                                        ToastUitls.showShortToast(context, "保存失败")
                                    }
                                })
                    } catch (e: Exception) {
                        dismissLoadingDialog()
                        ToastUitls.showShortToast(context, "保存失败")
                    }
                })

        val window = alertDialog.window
        var attributes1: WindowManager.LayoutParams? = null
        if (window != null) {
            attributes1 = window.attributes
        }
        if (attributes1 != null) {
            // Integer division happens first: a 1080 px screen gives 108 * 9 = 972 px, and a 1085
            // px screen gives the same 972.
            attributes1.width = resources.displayMetrics.widthPixels / 10 * 9
        }
        window?.attributes = attributes1
    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved before the prefix test.
     * The separator suffix keeps a sibling such as "dirX" from matching "dir". Any IOException
     * counts as outside.
     */
    private fun isInsideDir(file: File, dir: File): Boolean {
        return try {
            file.canonicalPath.startsWith(dir.canonicalPath + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            if (videoUri != null) {
                contentResolver.delete(videoUri!!, null, null)
            }
        } catch (e: Exception) {
        }
    }

    override fun onFailure(call: Call?, e: IOException) {
        // Called by FileDownloader when the save download fails. It ends the loading dialog that
        // the save button started.
        ToastUtils.showShort("下载失败")
        dismissLoadingDialog()
    }

    /**
     * Called repeatedly during the download. The alert shows the save directory, not the full file
     * name.
     */
    override fun onProgress(call: Call, response: Response, bytesRead: Long, totalBytes: Long, progress: Long) {
        // Any progress outside 1..99 is treated as finished
        if (progress !in 1..99) {
            dismissLoadingDialog()
            val tp_path = FileUtil.getExternalStorageDir() + File.separator + FileUtil.getDirName(context) + "/视频壁纸/"
            Alerter.create(this)
                    .setTitle("保存成功")
                    .setText("已保存到$tp_path")
                    .setBackgroundColorInt(resources.getColor(R.color.success))
                    .show()
        }
    }
}
