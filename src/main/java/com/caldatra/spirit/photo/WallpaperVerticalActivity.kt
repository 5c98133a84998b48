/*
 * Shows a list of vertical wallpapers fetched from the wallpaper API and lets the user set one as
 * wallpaper or save it to storage. onPreInit subscribes to the API on an io thread, unpacks the
 * JSON string on the main thread into VerticalBean items for the adapter, and routes item clicks
 * to showWallpaperDialog. The "imageType" preference, flipped by the change button, decides
 * whether the dialog loads each bean's thumb or img URL. saveImageUri carries the last MediaStore
 * entry inserted for a wallpaper across dialogs so the next set can delete it.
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
import net.api.ApiHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.WallpaperVerticalListViewAdapter
import com.caldatra.base.bean.wall.WallpagerVerticalRes
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.SPUtil
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityVerticalWallpaperBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tapadoo.alerter.Alerter
import java.text.SimpleDateFormat
import java.util.Date

/**
 * ARouter maps this path to the activity so it can be started by path; BaseVBActivity takes the
 * layout and supplies the binding used below.
 */
@Route(path = "/spirit/WallpaperVerticalActivity")
class WallpaperVerticalActivity : BaseVBActivity<ActivityVerticalWallpaperBinding>(R.layout.activity_vertical_wallpaper) {
    private val TAG = WallpaperVerticalActivity::class.java.simpleName
    /**
     * Created with the activity and filled later by setList from the API response; item clicks
     * read beans back by position.
     */
    private val listAdapter: WallpaperVerticalListViewAdapter = WallpaperVerticalListViewAdapter()
    /**
     * Set to this in onPreInit and read by the save thread for the target directory and by the
     * failure toast.
     */
    private var activityContext: Context? = null
    /**
     * MediaStore URI of the image last inserted to set a wallpaper, null until the first one; each
     * later set deletes it before inserting anew, so repeated sets replace the entry instead of
     * adding more while the delete succeeds.
     */
    private var saveImageUri: Uri? = null
    /**
     * Order matters: list setup, then the request, then click handling and the toggle; the loading
     * dialog shown before the request is closed by onComplete, onError or a parse failure.
     */
    override fun onPreInit() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        activityContext = this

        // Keeps up to 9999 scrolled-off item views cached, so rows coming back into view are
        // reused without being rebound.
        binding.recyclerView.setItemViewCacheSize(9999)

        binding.recyclerView.setAdapter(listAdapter)


        showLoadingDialog(this)
        val observable = ApiHolder.wallpaperApi?.verticalList
        // The request runs on an io thread and results arrive on the main thread, so onNext may
        // update the adapter directly.
        observable?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object :
            Observer<String> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: String) {

                try {
                    // The body is parsed in round trips, e.g. {"res":{"vertical":[...]}} is read
                    // as a map, its "res" value is written back to JSON and read both as
                    // WallpagerVerticalRes (only logged) and as a map, whose "vertical" value goes
                    // through the same round trip into a VerticalBean list.
                    val map: HashMap<String, Any> = Gson().fromJson(t, StringMapTypeToken().getType())

                    LogUtils.d(TAG, "model model$map")


                    val bean: WallpagerVerticalRes =
                        Gson().fromJson(Gson().toJson(map.get("res")), WallpagerResTypeToken().getType())
                    val responseMap: HashMap<String, Any> =
                        Gson().fromJson(Gson().toJson(map.get("res")), ResponseMapTypeToken().getType())

                    LogUtils.d(TAG, "model model xx$responseMap  $bean")
                    val response: java.util.ArrayList<WallpagerVerticalRes.VerticalBean> =
                        Gson().fromJson(Gson().toJson(responseMap.get("vertical")), VerticalBeanListTypeToken().getType())
                    LogUtils.d(TAG, "model model" + response.size)
                    // Replaces the adapter contents; the loading dialog stays up until onComplete.
                    listAdapter.setList(response)
                } catch (p: Exception) {
                    // Any exception while parsing leaves the list unchanged and closes the loading
                    // dialog here; onComplete may still follow and dismiss again.
                    dismissLoadingDialog()
                }

            }

            // Errors only close the loading dialog; no message is shown.
            override fun onError(e: Throwable) {
                dismissLoadingDialog()
            }

            override fun onComplete() {
                dismissLoadingDialog()
            }


        })
        // The cast relies on the adapter holding only VerticalBean entries, as supplied by setList
        // above.
        listAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val verticalBean: WallpagerVerticalRes.VerticalBean =
                listAdapter.getItem(i) as WallpagerVerticalRes.VerticalBean

            showWallpaperDialog(verticalBean)
        }


        // A stored "0" selects thumb URLs in the dialog; any other value, including the empty
        // default when nothing is saved, selects img.
        if (SPUtil.get("imageType", "") == "0") {
            binding.changeBtn.setText("切换高清")
        } else {
            binding.changeBtn.setText("切换默认")
        }
        // Flips the preference: "0" becomes "1" and anything else becomes "0", so a first click
        // with nothing saved moves from img to thumb; the label is updated to match.
        binding.changeBtn.setOnClickListener(View.OnClickListener { v ->
            if (SPUtil.get("imageType", "") == "0") {
                SPUtil.save("imageType", "1")
                binding.changeBtn.setText("切换默认")
            } else {
                SPUtil.save("imageType", "0")
                binding.changeBtn.setText("切换高清")
            }
            listAdapter.notifyDataSetChanged()
        })

    }

    /**
     * The preference read when the dialog opens fixes which URL the preview and both buttons use;
     * the two branches differ only in thumb versus img.
     */
    private fun showWallpaperDialog(bean: WallpagerVerticalRes.VerticalBean) {
        val builder = MaterialAlertDialogBuilder(this@WallpaperVerticalActivity)
        val dialog = builder.create()
        val inflate =
            View.inflate(this@WallpaperVerticalActivity, R.layout.dialog_tp_hor, null)
        // Width and height come from the display metrics and are applied before show; if the
        // dialog has no window, lp is null and sizing is skipped.
        val lp = dialog.window?.attributes
        val width = this@WallpaperVerticalActivity.resources.displayMetrics.widthPixels
        lp?.width = width
        lp?.height = this@WallpaperVerticalActivity.resources.displayMetrics.heightPixels
        dialog.window?.attributes = lp
        dialog.setView(inflate)
        dialog.show()
        val imageView1 = inflate.findViewById<ImageView>(R.id.imageView)
        val button1 = inflate.findViewById<MaterialButton>(R.id.button1)
        val button2 = inflate.findViewById<MaterialButton>(R.id.button2)

        button1.setText("设置壁纸");
        button1.setBackgroundColor(getResources().getColor(R.color.zts));
        button1.setTextColor(getResources().getColor(R.color.white));

        button2.setText("保存图片");
        button2.setBackgroundColor(getResources().getColor(R.color.zts));
        button2.setTextColor(getResources().getColor(R.color.white));

        if (SPUtil.get("imageType", "") == "0") {

            // A request at 10% size shows first while the full image loads, cropped to fill the
            // view at top priority.
            Glide
                .with(this@WallpaperVerticalActivity)
                .load(bean.thumb)
                .thumbnail(0.1f)
                .centerCrop()

                .priority(Priority.IMMEDIATE)

                .into(imageView1)

            // The dialog closes first and the loading dialog covers the bitmap download;
            // onLoadFailed and each exit of onResourceReady close it again.
            button1.setOnClickListener {
                dialog.dismiss()

                showLoadingDialog(this@WallpaperVerticalActivity)
                Glide
                    .with(this@WallpaperVerticalActivity)
                    .asBitmap()
                    .load(bean.thumb)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            dismissLoadingDialog()
                        }

                        override fun onResourceReady(resource: Bitmap, animFactory: Transition<in Bitmap>?) {
                            // Remove the image inserted for the previous wallpaper
                            try {
                                // Any exception from the delete is swallowed so the new wallpaper
                                // is still inserted.
                                saveImageUri?.let { contentResolver.delete(it, null, null) }
                            } catch (e: Exception) {

                            }

                            // Stores the bitmap in the shared image collection titled "wall" and
                            // returns its content URI as a string, which the intent below needs.
                            val path = MediaStore.Images.Media.insertImage(

                                this@WallpaperVerticalActivity.contentResolver,
                                resource,
                                "wall",
                                null
                            )
                            // insertImage returns null when insertion fails; the loading dialog
                            // is then closed and no chooser is shown.
                            if (path == null) {
                                dismissLoadingDialog()
                                return
                            }
                            saveImageUri = Uri.parse(path)

                            // ACTION_ATTACH_DATA with the image URI lets the user pick which app
                            // uses it; createChooser shows the picker even when a default handler
                            // is set.
                            val intent = Intent(Intent.ACTION_ATTACH_DATA)
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            intent.setDataAndType(saveImageUri, "image/jpeg")
                            intent.putExtra("mimeType", "image/jpeg")
                            startActivity(Intent.createChooser(intent, "设置壁纸"))
                            // Closes once the chooser is launched, not after the user picks an
                            // app.
                            dismissLoadingDialog()
                        }
                    })

            }
            // Same download as above, but the file write runs on a new thread so Utils.SaveImage
            // stays off the main thread.
            button2.setOnClickListener { v1 ->
                dialog.dismiss()
                showLoadingDialog(this@WallpaperVerticalActivity)
                // This try covers only building the Glide request; the callbacks and the save
                // thread run later, outside it.
                try {
                    Glide
                        .with(this@WallpaperVerticalActivity)
                        .asBitmap()
                        .load(bean.thumb)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                dismissLoadingDialog()
                            }

                            override fun onResourceReady(resource: Bitmap, animFactory: Transition<in Bitmap>?) {
                                val thread = Thread {
                                    // Name comes from the clock, e.g. a save at 14:05:09 gives
                                    // "Image-14-05-09.png" under
                                    // FileUtil.getDirName(activityContext) + "/壁纸/"; two saves in
                                    // the same second get the same name.
                                    val path: String = Utils.SaveImage(
                                        resource,
                                        FileUtil.getDirName(
                                            activityContext
                                        ) + "/壁纸/",
                                        "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
                                    )
                                    // Indexes the new file; its callback broadcasts the scanned
                                    // URI and shows a success banner with the path on the activity
                                    // taken from the clicked button's context.
                                    MediaScannerConnection.scanFile(
                                        this@WallpaperVerticalActivity,
                                        arrayOf(path),
                                        null
                                    ) { _, uri ->
                                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                        intent.data = uri
                                        sendBroadcast(intent)
                                        Alerter
                                            .create(v1.context as Activity)
                                            .setTitle("保存成功")
                                            .setText("已保存到" + path)
                                            .setBackgroundColorInt(getResources().getColor(R.color.success))
                                            .show()
                                    }
                                    // Runs right after the scan is requested, on the save thread,
                                    // not when the scan callback fires.
                                    dismissLoadingDialog()
                                }
                                thread.start()
                            }
                        })
                } catch (e: Exception) {
                    // Reached only for exceptions thrown while the request is built.
                    ToastUitls.showShortToast(activityContext, "保存失败")
                    dismissLoadingDialog()
                }

            }
        } else {
            // Same flow as the thumb branch above, using the full img URL for the preview and both
            // buttons.
            Glide
                .with(this@WallpaperVerticalActivity)
                .load(bean.img)
                .thumbnail(0.1f)
                .centerCrop()

                .priority(Priority.IMMEDIATE)
                .into(imageView1)

            // Matches the thumb set-wallpaper handler except that bean.img is downloaded; both
            // share saveImageUri, so switching modes still deletes the last inserted wallpaper
            // image.
            button1.setOnClickListener {
                dialog.dismiss()

                showLoadingDialog(this@WallpaperVerticalActivity)
                Glide
                    .with(this@WallpaperVerticalActivity)
                    .asBitmap()
                    .load(bean.img)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            dismissLoadingDialog()
                        }

                        override fun onResourceReady(resource: Bitmap, animFactory: Transition<in Bitmap>?) {
                            // Remove the image inserted for the previous wallpaper
                            try {
                                saveImageUri?.let { contentResolver.delete(it, null, null) }
                            } catch (e: Exception) {

                            }

                            val path = MediaStore.Images.Media.insertImage(

                                this@WallpaperVerticalActivity.contentResolver,
                                resource,
                                "wall",
                                null
                            )
                            if (path == null) {
                                dismissLoadingDialog()
                                return
                            }
                            saveImageUri = Uri.parse(path)

                            val intent = Intent(Intent.ACTION_ATTACH_DATA)
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            intent.setDataAndType(saveImageUri, "image/jpeg")
                            intent.putExtra("mimeType", "image/jpeg")
                            startActivity(Intent.createChooser(intent, "设置壁纸"))
                            dismissLoadingDialog()
                        }
                    })

            }
            // Saves bean.img the same way as the thumb save handler, into the same directory with
            // the same time-based name.
            button2.setOnClickListener { v1 ->
                dialog.dismiss()
                showLoadingDialog(this@WallpaperVerticalActivity)
                try {
                    Glide
                        .with(this@WallpaperVerticalActivity)
                        .asBitmap()
                        .load(bean.img)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                dismissLoadingDialog()
                            }

                            override fun onResourceReady(resource: Bitmap, animFactory: Transition<in Bitmap>?) {
                                val thread = Thread {
                                    val path: String = Utils.SaveImage(
                                        resource,
                                        FileUtil.getDirName(
                                            activityContext
                                        ) + "/壁纸/",
                                        "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
                                    )
                                    MediaScannerConnection.scanFile(
                                        this@WallpaperVerticalActivity,
                                        arrayOf(path),
                                        null
                                    ) { _, uri ->
                                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                        intent.data = uri
                                        sendBroadcast(intent)
                                        Alerter
                                            .create(v1.context as Activity)
                                            .setTitle("保存成功")
                                            .setText("已保存到" + path)
                                            .setBackgroundColorInt(getResources().getColor(R.color.success))
                                            .show()
                                    }
                                    dismissLoadingDialog()
                                }
                                thread.start()
                            }
                        })
                } catch (e: Exception) {
                    ToastUitls.showShortToast(activityContext, "保存失败")
                    dismissLoadingDialog()
                }

            }
        }

    }


}
