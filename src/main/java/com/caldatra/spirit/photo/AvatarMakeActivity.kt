/*
 * Builds an avatar-making screen with three parts: a list of material images read from a folder
 * under the app directory, two image slots filled from the system picker or by tapping a list
 * entry, and a button that saves the composed view as a PNG. On setup, an empty material folder
 * leads, after storage permission, to a download dialog. That dialog unzips the finished archive
 * and lists its files. Material entries live in the shared items list as maps keyed by "name"
 * holding a file path, and the adapter reads them by position. Saving captures the composed view's
 * drawing cache, writes it on a worker thread, then has the media scanner index the file.
 */
package com.caldatra.spirit.photo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityAvatarMakeBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

import com.blankj.utilcode.util.ZipUtils

import com.hjq.permissions.OnPermissionCallback

import com.tapadoo.alerter.Alerter

@Route(path = "/spirit/AvatarMakeActivity")
class AvatarMakeActivity : BaseVBActivity<ActivityAvatarMakeBinding>(R.layout.activity_avatar_make) {
    /**
     * Holds the last bitmap decoded for the first image slot; set in onActivityResult alongside
     * imageView1.
     */
    private var previewBitmap: Bitmap? = null

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell which
     * slot a picked image fills: 101 for imageView1, 102 for imageView2.
     */
    private val pickImageRequest = 101
    private val pickMaterialRequest = 102
    /**
     * One picker intent shared by both buttons; setupViews sets its type and multiple-selection
     * extra before either button can launch it.
     */
    private val pickIntent = Intent(Intent.ACTION_GET_CONTENT)

    /**
     * Scratch map reassigned for each listed file; every fresh map is appended to items, so
     * entries never share a map.
     */
    private var currentItem: HashMap<String, Any> = HashMap()
    /**
     * Backing list for the material adapter; the adapter keeps this same list, so appends here are
     * what notifyDataSetChanged shows.
     */
    private val items: ArrayList<HashMap<String, Any>> = arrayListOf()

    /**
     * Offers the material archive for download into the app directory under a fixed default file
     * name.
     */
    private fun showMaterialMissingDialog() {
        showDownloadDialog(
            this, "下载素材", "未检测到素材文件，请点击下载后才能够正常使用",
            "https://files.example/common/%E5%A4%B4%E5%83%8F%E5%88%B6%E4%BD%9C.zip",
            "${FileUtil.getDirName(this)}/", "头像素材.zip"
        )
    }

    /**
     * Shows a dialog that downloads url into savePath under a user-editable file name, then unzips
     * it into a material folder under savePath and lists the result into the adapter. The listing
     * reads the folder under the app directory, so it matches the unzip target when savePath is
     * the app directory plus a slash, as both callers pass.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun showDownloadDialog(
        context: Context, title: String, message: String,
        url: String, savePath: String, fileName: String
    ) {
        val dialog = MaterialAlertDialogBuilder(context).create()
        val view = View.inflate(context, R.layout.dialog_download, null)
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setView(view)
        dialog.show()

        val button1: MaterialButton = view.findViewById(R.id.button1)
        val button2: MaterialButton = view.findViewById(R.id.button2)
        val progressBar: ProgressBar = view.findViewById(R.id.jdt)

        val edittext: TextInputEditText = view.findViewById(R.id.textInputEditText)
        val textInputLayout1: TextInputLayout = view.findViewById(R.id.textInputLayout)

        // Prefilled with the default name; the watcher clears any empty-name error as soon as the
        // text changes.
        edittext.setText(fileName)
        edittext.addTextChangedListener(ErrorClearingWatcher(textInputLayout1))

        button1.setText(com.caldatra.base.R.string.cancel)
        button1.setBackgroundColor(context.resources.getColor(R.color.itemBackColor))

        button2.setText(com.caldatra.base.R.string.save)
        button2.setBackgroundColor(context.resources.getColor(R.color.zts))

        button1.setOnClickListener {
            dialog.dismiss()
        }
        // Captured so the anonymous download listener can call back into the activity by name.
        val activity = this
        button2.setOnClickListener {
            // An empty name shows an error and starts nothing; otherwise the button text and
            // progress bar switch to the downloading state.
            if (TextUtils.isEmpty(edittext.text)) {
                textInputLayout1.error = "请输入文件名称"
                textInputLayout1.isErrorEnabled = true
            } else {
                button2.text = "请稍等"
                progressBar.visibility = View.VISIBLE
                PRDownloader.download(
                    url, Utils.getConcatPath(savePath), edittext.text.toString()
                ).build()
                    .setOnStartOrResumeListener { }
                    .setOnPauseListener { }
                    .setOnCancelListener { }
                    .setOnProgressListener { progress: Progress ->
                        val percent = progress.currentBytes * 100 / progress.totalBytes
                        // The percent is computed before this line in whole numbers, multiplying
                        // before dividing, e.g. 2,500,000 of 10,000,000 bytes gives 250,000,000 /
                        // 10,000,000 = 25; the bar leaves indeterminate mode on the first report.
                        button2.text = "下载中"
                        progressBar.isIndeterminate = false
                        progressBar.progress = percent.toInt()
                    }
                    .start(object : OnDownloadListener {
                        override fun onDownloadComplete() {
                            progressBar.visibility = View.GONE
                            // The dialog closes before unzipping, so the listing below runs with
                            // it already gone.
                            dialog.dismiss()
                            // Any failure while unzipping or listing is caught and only printed,
                            // leaving items as far as it got.
                            try {
                                // The archive path is rebuilt from savePath and whatever name is
                                // currently in the text field.
                                val outputDirectory = Utils.getConcatPath("${savePath}头像素材/")
                                // Extract the downloaded archive into the material folder
                                ZipUtils.unzipFile(
                                    Utils.getConcatPath(savePath) + edittext.text, outputDirectory
                                )

                                val files = activity.listFilesSorted(
                                    Utils.getConcatPath("${FileUtil.getDirName(activity)}/头像素材/")
                                )

                                // An archive that yields no files brings up the same dialog again,
                                // so the user can retry.
                                if (files.isEmpty()) {
                                    activity.showDownloadDialog(
                                        activity,
                                        "下载素材",
                                        "未检测到素材文件，请点击下载后才能够正常使用",
                                        "https://files.example/common/%E5%A4%B4%E5%83%8F%E5%88%B6%E4%BD%9C.zip",
                                        "${FileUtil.getDirName(activity)}/",
                                        "头像素材.zip"
                                    )
                                } else {
                                    // Each file becomes a new map appended to items; the adapter
                                    // is rebuilt and refreshed per file, and the list grows on top
                                    // of what it already held.
                                    for (file in files) {
                                        currentItem = HashMap()
                                        currentItem["name"] = file.toString()
                                        items.add(currentItem)
                                        binding.rv.adapter = Recyclerview1Adapter(items)
                                        binding.rv.adapter?.notifyDataSetChanged()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(error: Error?) {
                        }
                    })
            }
        }

        // Widens the dialog to nine tenths of the screen after show(); the division comes first,
        // so a width of 1080 gives 108 * 9 = 972, and 1085 also gives 972.
        val dm = context.resources.displayMetrics
        val params = dialog.window!!.attributes
        params.width = dm.widthPixels / 10 * 9
        dialog.window!!.attributes = params
    }

    // button3 gets its save handler here, once when the screen is set up.
    private fun setupSaveButton() {
        val activity = this
        // Each tap requests storage permission anew; the save runs only when every requested
        // permission is granted, otherwise a toast explains the need.
        binding.button3.setOnClickListener {
            PermissionsUtils.getWriteStorage(activity).request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                }

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        activity.showLoadingDialog(activity)
                        // The drawing cache is captured on the main thread and written off it. The
                        // loading dialog is dismissed on both the success and the failure path.
                        binding.image.isDrawingCacheEnabled = true
                        binding.image.buildDrawingCache(true)
                        // The cache is copied as ARGB_8888, so the worker thread writes its own
                        // bitmap rather than the view's cache.
                        val bitmap = binding.image.drawingCache?.copy(Bitmap.Config.ARGB_8888, false)
                        Thread {
                            try {

                                val dir =
                                    "${FileUtil.getDirName(activity)}/头像制作/"
                                // The name carries only hours, minutes and seconds, e.g.
                                // Image-14-05-09.png, so two saves in the same second get the same
                                // name.
                                val name = "Image-" + SimpleDateFormat("HH-mm-ss")
                                    .format(Date()) + ".png"
                                val path: String = Utils.SaveImage(bitmap, dir, name)

                                // Once the scanner has indexed the path, a scan broadcast goes out
                                // with the returned uri and a success banner shows the saved path.
                                MediaScannerConnection.scanFile(
                                    activity,
                                    arrayOf(path), null
                                ) { _, uri ->
                                    val mediaScanIntent =
                                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                                    mediaScanIntent.data = uri
                                    activity.sendBroadcast(mediaScanIntent)

                                    // Notify the user where the image was saved
                                    Alerter.create(activity).setTitle("保存成功")
                                        .setText("已保存到$path").setBackgroundColorInt(
                                            activity.resources.getColor(
                                                R.color.success
                                            )
                                        ).show()
                                }

                                activity.dismissLoadingDialog()
                            } catch (e: Exception) {
                                activity.dismissLoadingDialog()
                            }
                        }.start()
                    } else {
                        ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                    }
                }
            })
        }
    }

    /**
     * Returns every file under dirPath, nested folders included, newest first by last-modified
     * time: a file modified at 200 comes before one at 100, and equal times compare as 0.
     */
    fun listFilesSorted(dirPath: String): List<File> {
        val files = collectFiles(dirPath, ArrayList())

        if (files != null && files.isNotEmpty()) {
            Collections.sort(files) { f1, f2 ->
                if (f1.lastModified() < f2.lastModified()) {
                    1
                } else if (f1.lastModified() == f2.lastModified()) {
                    0
                } else {
                    -1
                }
            }
        }
        return files
    }

    /**
     * Walks realpath depth-first, adding plain files to the passed list and recursing into
     * subfolders with that same list, so all levels gather into one result; a path that is not a
     * directory returns the list as given.
     */
    fun collectFiles(realpath: String, files: ArrayList<File>): List<File> {
        val dir = File(realpath)
        if (dir.isDirectory) {
            val tmps: Array<File> = dir.listFiles()
            for (file in tmps) {
                if (file.isDirectory) {
                    collectFiles(file.absolutePath, files)
                } else {
                    files.add(file)
                }
            }
        }
        return files
    }

    /**
     * Sets up window insets and status bar, configures the picker intent, and fills the material
     * list from disk. An empty folder instead triggers the permission request and download offer.
     * The three buttons are wired last.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        getWindowInsetsController()
        fitsSystemWindows()
        setTransparentStatusBar()

        // The picker is limited to images; multiple selection is allowed, but onActivityResult
        // shows only the first chosen item.
        pickIntent.type = "image/*"
        pickIntent.putExtra(
            Intent.EXTRA_ALLOW_MULTIPLE,
            true
        )

        val files = listFilesSorted(Utils.getConcatPath("${FileUtil.getDirName(this)}/头像素材/"))

        // With no material files, storage permission comes first; the download dialog appears only
        // when all requested permissions are granted.
        if (files.isEmpty()) {
            val activity = this
            PermissionsUtils.getWriteStorage(this).request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                }

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        showMaterialMissingDialog()
                    } else {
                        ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                    }
                }
            })
        } else {
            // Same per-file append as after a download, filling items from the sorted listing.
            for (file in files) {
                currentItem = HashMap()
                currentItem["name"] = file.toString()
                items.add(currentItem)
                binding.rv.adapter = Recyclerview1Adapter(items)
                binding.rv.adapter?.notifyDataSetChanged()
            }
        }

        // button1 fills imageView1 and button2 fills imageView2; they differ only in the request
        // code returned to onActivityResult.
        binding.button1.setOnClickListener {
            startActivityForResult(
                pickIntent,
                pickImageRequest
            )
        }
        binding.button2.setOnClickListener {
            startActivityForResult(
                pickIntent,
                pickMaterialRequest
            )
        }
        setupSaveButton()
    }

    /**
     * Handles picker results for the two slots; a result other than RESULT_OK, or another request
     * code, leaves both slots as they were.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == pickImageRequest && resultCode == Activity.RESULT_OK) {
            val imagePath = ArrayList<String>()

            data?.let {
                // A multi-select result arrives as clipData with one uri per item, and a single
                // pick arrives in data; both end as a list of file paths.
                if (it.clipData != null) {
                    for (index in 0 until it.clipData!!.itemCount) {
                        val uri: Uri = it.clipData!!.getItemAt(index).uri
                        val realPath =
                            FileUtil.convertUriToFilePath(
                                applicationContext,
                                uri
                            )

                        imagePath.add(realPath)
                    }
                } else imagePath.add(
                    FileUtil.convertUriToFilePath(
                        applicationContext, it.data
                    )
                )

                // Reveals the editing layout and decodes only the first path, with 1024 and 1024
                // as size arguments, into imageView1; previewBitmap keeps that bitmap.
                binding.layout.visibility = View.VISIBLE
                previewBitmap =
                    FileUtil.decodeSampleBitmapFromPath(
                        imagePath[0],
                        1024,
                        1024
                    )
                binding.imageView1.setImageBitmap(previewBitmap)
            }
        }

        // Same path conversion as above, but the decoded bitmap goes straight into imageView2
        // without being kept in a field.
        if (requestCode == pickMaterialRequest && resultCode == Activity.RESULT_OK) {
            val imagePath = ArrayList<String>()

            data?.let {
                if (it.clipData != null) {
                    for (index in 0 until it.clipData!!.itemCount) {
                        val uri: Uri = it.clipData!!.getItemAt(index).uri
                        val realPath =
                            FileUtil.convertUriToFilePath(
                                applicationContext,
                                uri
                            )

                        imagePath.add(realPath)
                    }
                } else imagePath.add(
                    FileUtil.convertUriToFilePath(
                        applicationContext, it.data
                    )
                )

                binding.layout.visibility = View.VISIBLE
                binding.imageView2.setImageBitmap(
                    FileUtil.decodeSampleBitmapFromPath(
                        imagePath[0],
                        1024,
                        1024
                    )
                )
            }
        }
    }

    /**
     * Inner class so card clicks can reach the activity's binding; it holds the list passed in by
     * reference and shows one thumbnail card per map.
     */
    inner class Recyclerview1Adapter(_data: ArrayList<HashMap<String, Any>>) :
        RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder>() {
        var items: ArrayList<HashMap<String, Any>> = _data

        override fun onCreateViewHolder(_viewGroup: ViewGroup, _viewType: Int): ViewHolder {
            val _v: View =
                (_viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.item_bz1,
                    null
                )
            // Inflated with no parent, so layout params are set by hand to fill the width and wrap
            // the height.
            _v.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return ViewHolder(_v)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(_holder: ViewHolder, _position: Int) {
            val view: View = _holder.itemView
            view.apply {
                val cardview1 = findViewById<MaterialCardView>(R.id.cardview1)
                val tp1 = findViewById<ImageView>(R.id.tp1)

                // Loads the stored path with a tenth-size thumbnail first, at immediate priority,
                // center-cropped into the card image.
                Glide.with(this@AvatarMakeActivity).load(items[_position]["name"].toString())
                    .thumbnail(0.1f).centerCrop()
                    .priority(Priority.IMMEDIATE).into(tp1)

                // Tapping a card decodes that material with 1024 and 1024 as size arguments into
                // imageView2 and reveals the layout, the same slot button2's picker fills.
                cardview1.setOnClickListener {
                    binding.imageView2.setImageBitmap(
                        FileUtil.decodeSampleBitmapFromPath(
                            items[_position]["name"].toString(), 1024, 1024
                        )
                    )
                    binding.layout.visibility = View.VISIBLE
                }
            }
        }

        inner class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)
    }
}
