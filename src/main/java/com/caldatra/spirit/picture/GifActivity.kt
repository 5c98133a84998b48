/*
 * Lets the user pick a GIF and split it into PNG frames saved on the device. button1 requests the
 * write-storage permission and then opens the picker. onActivityResult stores the first picked
 * path in selectedFilePath and shows it in textView. button2 requests the same permission and then
 * calls splitAndSave, which decodes and saves the frames in a BackgroundTask and then reports the
 * result. The failed flag carries the outcome from doInBackground to onPostExecute.
 */
package com.caldatra.spirit.picture

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.BackgroundTask
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.base.utils.gif.GifSplitter
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGifBinding
import com.tapadoo.alerter.Alerter
import com.hjq.permissions.OnPermissionCallback
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/spirit/GifActivity")
class GifActivity : BaseVBActivity<ActivityGifBinding>(R.layout.activity_gif) {

    /**
     * Lets onActivityResult recognise the reply to the picker launched by onPickClick.
     */
    val requestCode: Int = 101
    /**
     * One intent is reused for every pick. onPreInit sets its GIF type and multi-select extra
     * once.
     */
    private val pickIntent: Intent = Intent(Intent.ACTION_GET_CONTENT)
    /**
     * Stays empty until a pick returns. onActivityResult sets it together with textView, which is
     * what splitAndSave checks.
     */
    private var selectedFilePath = ""


    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        pickIntent.type = "image/gif"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        binding.button1.setOnClickListener { onPickClick(this, it) }
        binding.button2.setOnClickListener { onSplitClick(this, it) }
    }

    /**
     * The picker opens only when onGranted reports hasPermission. A denial or a false
     * hasPermission shows a toast instead.
     */
    fun onPickClick(activity: GifActivity, it: View) {
        PermissionsUtils.getWriteStorage(activity)
            .request(object : OnPermissionCallback {
                override fun onDenied(requestList: MutableList<String>?, denyForever: Boolean) {
                    super.onDenied(requestList, denyForever)
                    ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                }

                override fun onGranted(permissions: MutableList<String>, hasPermission: Boolean) {
                    if (!hasPermission) {
                        ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                        return
                    }
                    activity.startActivityForResult(activity.pickIntent, activity.requestCode)
                }
            })
    }

    /**
     * Uses the same permission gate as onPickClick, but a grant leads to splitAndSave.
     */
    fun onSplitClick(activity: GifActivity, it: View) {
        PermissionsUtils.getWriteStorage(activity)
            .request(object : OnPermissionCallback {
                override fun onDenied(requestList: MutableList<String>?, denyForever: Boolean) {
                    super.onDenied(requestList, denyForever)
                    ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                }

                override fun onGranted(permissions: MutableList<String>, hasPermission: Boolean) {
                    if (!hasPermission) {
                        ToastUitls.showShortToast(activity, "图片操作需要读写权限")
                        return
                    }
                    activity.splitAndSave()
                }
            })
    }

    private fun splitAndSave() {
        // Reads the label, not selectedFilePath. Both are filled together in onActivityResult, so
        // an empty label means nothing has been picked yet.
        if (TextUtils.isEmpty(binding.textView.text.toString())) {
            Alerter.create(this)
                .setTitle("温馨提示")
                .setText("请先选择图片")
                .setBackgroundColorInt(resources.getColor(R.color.error))
                .show()
            return
        }
        showLoadingDialog(this)
        // A save at 14:05:09 gives the folder 14-05-09. The name is computed once here, so both
        // callbacks use the same folder, and two runs in the same second share it.
        val sdf = SimpleDateFormat("HH-mm-ss")
        val currentDateAndTime = sdf.format(Date())
        // Every GIF frame is saved as a PNG in a folder named after the current time
        object : BackgroundTask(this@GifActivity) {
            // Set only in the catch block, then checked in onPostExecute to choose which alert to
            // show.
            private var failed = false

            override fun doInBackground() {
                val gifSplitter = GifSplitter()
                try {
                    val fileOutputStreams = gifSplitter.decoderGifToBitmaps(FileInputStream(selectedFilePath))
                    for (i in fileOutputStreams.indices) {
                        // Each file name is the GIF's file name plus the frame index, so frame 3
                        // of anim.gif becomes anim.gif3.png.
                        val savedFile = Utils.SaveImage(
                            fileOutputStreams[i],
                            FileUtil.getDirName(this@GifActivity) + "/Gif/" + currentDateAndTime + "/",
                            File(selectedFilePath).name + i + ".png"
                        )
                        // Each frame is scanned as soon as it is written. The callback then
                        // broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE for the uri it receives.
                        MediaScannerConnection.scanFile(
                            this@GifActivity,
                            arrayOf(savedFile), null
                        ) { path, uri ->
                            val mediaScanIntent =
                                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            mediaScanIntent.data = uri
                            sendBroadcast(mediaScanIntent)
                        }
                    }
                } catch (e: IOException) {
                    // An IOException at any frame stops the loop. onPostExecute then reports
                    // that the save did not complete.
                    e.printStackTrace()
                    failed = true
                }
            }

            override fun onPostExecute() {
                // Built from the app_name string, not from FileUtil.getDirName. The same string is
                // shown in the alert and passed to openFolder.
                val path = "/" + resources.getString(R.string.app_name) + "/Gif/" + currentDateAndTime + "/"
                dismissLoadingDialog()
                if (failed) {
                    Alerter.create(this@GifActivity)
                        .setTitle("保存失败")
                        .setText("图片保存失败")
                        .setBackgroundColorInt(resources.getColor(R.color.error))
                        .show()
                    return
                }
                Alerter.create(this@GifActivity)
                    .setTitle("保存成功")
                    .setText("已保存到" + path)
                    .setBackgroundColorInt(resources.getColor(R.color.success))
                    .show()
                // thirdButton is revealed only after a successful save, with a click that opens
                // the output folder.
                if (binding.thirdButton == null)
                    return
                binding.thirdButton.visibility = View.VISIBLE
                binding.thirdButton.text = "查看预览： 系统路径$path"
                binding.thirdButton.setOnClickListener {
                    FileUtil.openFolder(this@GifActivity, path)
                }
            }
        }.execute()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            val _filePath = ArrayList<String>()
            if (data != null) {
                // With multiple selection the picks arrive in clipData, and a single pick arrives
                // in data.data. Every uri is converted, but only the first path is kept.
                if (data.clipData != null) {
                    for (i in 0 until data.clipData!!.itemCount) {
                        val clipData = data.clipData!!.getItemAt(i)
                        _filePath.add(FileUtil.convertUriToFilePath(applicationContext, clipData.uri))
                    }
                } else {
                    _filePath.add(FileUtil.convertUriToFilePath(applicationContext, data.data))
                }
                selectedFilePath = _filePath[0]
                binding.cardView.visibility = View.VISIBLE
                binding.textView.text = _filePath[0]
            }
        }
    }
}
