/*
 * Lets the user pick a video and save its audio track as an MP3 in an app-named folder in external
 * storage. The pick button asks for write-storage permission, then opens a content picker.
 * onActivityResult turns the chosen URIs into file paths and puts the first one in textView, which
 * holds the selected source path. The extract button reads that text, shows a loading dialog and
 * runs the extraction on a new thread. On success the file is media-scanned and the scan callback
 * closes the dialog, while failure paths close it with a toast.
 */
package com.caldatra.spirit.normal

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.VideoProcessorUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityExtractAudioBinding
import com.hjq.permissions.OnPermissionCallback
import com.tapadoo.alerter.Alerter
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/spirit/ExtractAudioActivity")
class ExtractAudioActivity : BaseVBActivity<ActivityExtractAudioBinding>(R.layout.activity_extract_audio) {

    private val videoPath: String = ""
    private val pickVideoIntent = Intent(Intent.ACTION_GET_CONTENT)
    /**
     * Matched in onActivityResult to recognize the picker's result.
     */
    val requestCode = 101

    /**
     * The picker opens only when every requested permission was granted (all is true); a partial
     * grant or a denial only shows a toast.
     */
    fun ExtractAudioActivity.requestStorageAndPick(view: View) {
        PermissionsUtils.getWriteStorage(this).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) startActivityForResult(pickVideoIntent, requestCode)
                else ToastUitls.showShortToast(this@ExtractAudioActivity, "操作需要读写权限")
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                super.onDenied(permissions, never)
                ToastUitls.showShortToast(this@ExtractAudioActivity, "操作需要读写权限")
            }
        })
    }

    fun ExtractAudioActivity.startExtraction(view: View) {
        // The text of textView is the selected video path, so empty text means nothing has been
        // picked yet and extraction does not start.
        if (TextUtils.isEmpty(binding.textView.text.toString())) {
            Alerter.create(this@ExtractAudioActivity).setTitle("温馨提示").setText("请先选择视频").setBackgroundColorInt(
                resources.getColor(R.color.error)
            ).show()
            return
        }

        showLoadingDialog(this)

        // Only the time of day is used, so a run at 14:05:09 produces "14-05-09" and later the
        // name "Audio-14-05-09.mp3".
        val timeStamp = SimpleDateFormat("HH-mm-ss").format(Date())
        // The path starts and ends with a slash so it joins directly between the external storage
        // directory and the file name.
        val filePath =
            "/${resources.getString(R.string.app_name)}/视频提取音频/"

        //判断要保存的文件夹是否存在
        if (!FileUtil.isExistFile(FileUtil.getExternalStorageDir() + filePath)) {
            FileUtil.makeDir(FileUtil.getExternalStorageDir() + filePath)
        }

        val fileName = "Audio-${timeStamp}.mp3"
        // Extraction runs off the main thread; the loading dialog stays up until the scan callback
        // or a failure path dismisses it.
        Thread(Runnable { extractAudioToFile(filePath, fileName) }).start()
    }

    /**
     * Runs from the MediaScannerConnection callback with the scanned path and content URI, then
     * reports the full saved path to the user.
     */
    private fun ExtractAudioActivity.onScanCompleted(
        filePath: String,
        fileName: String,
        path: String?,
        uri: Uri?,
    ) {
        val media = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        media.data = uri
        sendBroadcast(media)

        dismissLoadingDialog()
        Alerter.create(this@ExtractAudioActivity).setTitle("提取成功").setText("已保存到${FileUtil.getExternalStorageDir() + filePath + fileName}").setBackgroundColorInt(
            resources.getColor(R.color.success)
        ).show()
    }

    /**
     * Runs on the worker thread started by startExtraction. The source path is read from textView
     * and the destination is the storage directory plus filePath plus fileName.
     */
    private fun extractAudioToFile(filePath: String, fileName: String) {
        try {
            val isSaveSuccess = VideoProcessorUtils.splitAudioFile(
                binding.textView.text.toString(),
                FileUtil.getExternalStorageDir() + filePath + fileName
            )
            if (isSaveSuccess) {
                // Null MIME types leave the type for the scanner to infer from the file.
                MediaScannerConnection.scanFile(
                    this@ExtractAudioActivity,
                    arrayOf(FileUtil.getExternalStorageDir() + filePath + fileName),
                    null
                ) { path, uri ->
                    onScanCompleted(filePath, fileName, path, uri)
                }
            } else {
                // The dialog and the toast are posted to the main thread because this method runs
                // on a background thread.
                runOnUiThread {
                    dismissLoadingDialog()
                    ToastUitls.showShortToast(this@ExtractAudioActivity, "保存失败")
                }
            }
        } catch (e: Exception) {
            dismissLoadingDialog()
            ToastUitls.showShortToast(this@ExtractAudioActivity, "保存失败")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick or another request code leaves the current selection unchanged.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            val paths = arrayListOf<String>()
            if (null != data) {
                // Because EXTRA_ALLOW_MULTIPLE is set, a multi-selection arrives in clipData and a
                // single selection in data.data. Every item is converted, but only paths[0] is
                // shown and used.
                if (data.clipData != null) {
                    val count =
                        data.clipData!!.itemCount
                    for (i in 0 until count) {
                        val videoUri: Uri = data.clipData!!.getItemAt(i).uri
                        paths.add(FileUtil.convertUriToFilePath(applicationContext, videoUri))
                    }
                } else {
                    paths.add(FileUtil.convertUriToFilePath(applicationContext, data.data))
                }
                val change =
                    AutoTransition()
                // Animates the card becoming visible inside refreshLayout.
                TransitionManager.beginDelayedTransition(binding.refreshLayout, change)
                binding.cardView.visibility = View.VISIBLE
                binding.textView.text = paths[0]

            }
        }
    }

    override fun onPreInit() {
        setTransparentStatusBar()
        setupTitle()
        setupFavoriteButton()
        setupBackButton()

        // Restricts the picker to videos. It is set here, before the buttons are wired, so the
        // intent is ready for the first click.
        pickVideoIntent.type = "video/*"
        pickVideoIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        binding.button1.setOnClickListener { requestStorageAndPick(it) }
        binding.button2.setOnClickListener { startExtraction(it) }
    }
}
