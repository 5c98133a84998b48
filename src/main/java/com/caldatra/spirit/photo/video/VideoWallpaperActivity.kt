/*
 * Lets the user pick one or more videos through the system content picker, shows the first picked
 * path, and on confirm saves that path in the private "video" preferences before asking one of two
 * live wallpaper services to be set. The toggle group writes the "voice" flag, the picker result
 * fills videoPath, and the confirm button reads videoPath, so a video has to be picked before
 * confirming or only an alert appears. Each successful confirm flips the stored "service" value,
 * so consecutive requests go to different wallpaper services.
 */
package com.caldatra.spirit.photo.video

import com.tapadoo.alerter.Alerter
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityVideoWallpaperBinding
import com.caldatra.spirit.service.VideoLiveWallpaper
import com.caldatra.spirit.service.VideoLiveWallpaper2
import com.blankj.utilcode.util.ToastUtils

@Route(path = "/spirit/VideoWallpaperActivity")
class VideoWallpaperActivity : BaseVBActivity<ActivityVideoWallpaperBinding>(R.layout.activity_video_wallpaper) {

    /**
     * Matched in onActivityResult so that only results from this picker are handled.
     */
    private val requestCode = 101
    /**
     * Built once per activity; initView sets its MIME type and the multi-select extra before any
     * click can launch it.
     */
    private val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
    /**
     * Stays empty until a pick returns a non-empty path; the confirm button treats empty as
     * nothing selected.
     */
    private var videoPath = ""
    private lateinit var videoPrefs: SharedPreferences

    override fun initView() {
        setTransparentStatusBar()
        setLightStatusBar()
        pickIntent.type = "video/*"
        // 是否允许多选
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        videoPrefs = getSharedPreferences("video", Activity.MODE_PRIVATE)
        // 初始化视频是否有声音
        videoPrefs.edit().putBoolean("voice", true).apply()
        // Only checked events write; unchecking b1 or b2 writes nothing, so the last checked
        // button's value stays stored.
        binding.toggle.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (checkedId == R.id.b1 && isChecked) {
                videoPrefs.edit().putBoolean("voice", true).apply()
            }
            if (checkedId == R.id.b2 && isChecked) {
                videoPrefs.edit().putBoolean("voice", false).apply()
            }
        }
        binding.thirdButton.setOnClickListener {
            startActivityForResult(pickIntent, requestCode)
        }
        binding.fourthButton.setOnClickListener {
            if (videoPath.isNotEmpty()) {
                try {
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    videoPrefs.edit().putString("path", videoPath).apply()
                    // 两套服务交替使用
                    if (videoPrefs.getString("service", "Service1") == "Service2") {
                        VideoLiveWallpaper.requestLiveWallpaper(this)
                        videoPrefs.edit().putString("service", "Service1").apply()
                    } else {
                        VideoLiveWallpaper2.requestLiveWallpaper(this)
                        videoPrefs.edit().putString("service", "Service2").apply()
                    }
                } catch (e: Exception) {
                }
            } else {
                Alerter.create(this)
                    .setTitle("温馨提示")
                    .setText("请先选择视频后再操作")
                    .setBackgroundColorInt(resources.getColor(R.color.error))
                    .show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick is ignored, so videoPath keeps its previous value.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            //多选
            val list: MutableList<String> = ArrayList()
            if (data != null) {
                // Multi-select results arrive in clipData; a single pick may arrive only as
                // data.data.
                if (data.clipData != null) {
                    val count = data.clipData!!.itemCount

                    for (i in 0 until count) {
                        val uri = data.clipData!!.getItemAt(i).uri
                        list.add(FileUtil.convertUriToFilePath(this.applicationContext, uri))
                    }
                } else {
                    list.add(
                        FileUtil.convertUriToFilePath(
                            this.applicationContext,
                            data.data
                        )
                    )
                }
                // Only the first selected video is used, even when several were picked.
                videoPath = list[0]
                // The card is shown before the path is checked, so it also appears when the path
                // comes back empty.
                binding.card.setVisibility(View.VISIBLE)
                if (videoPath.isNotEmpty()) {
                    binding.textView.setText(list[0])
                } else {
                    ToastUtils.showShort("视频路径错误！")
                }
            }
        }
    }
}
