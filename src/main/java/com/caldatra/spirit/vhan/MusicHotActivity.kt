/*
 * Fetches a song with a comment through ApiRequests.getMusicReply, shows its details and plays its
 * audio link while a seek bar follows playback. One handler serves two loops: message 1 re-issues
 * the request, and progressRunnable reposts itself through the same handler every 300 ms to move
 * the seek bar. isDestroyed and the removals in onDestroy end both loops before the player is
 * stopped and released.
 */
package com.caldatra.spirit.vhan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.widget.SeekBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.MusicReplyBean
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityWangyiHotMusicBinding
import com.blankj.utilcode.util.GsonUtils
import api.MusicHotView
import api.ApiRequests

@Route(path = "/spirit/MusicHotActivity")
class MusicHotActivity : BaseVBActivity<ActivityWangyiHotMusicBinding>(R.layout.activity_wangyi_hot_music), MusicHotView {

    var logTag = "MusicHotActivity"
    private val mediaPlayer = MediaPlayer()
    /**
     * Checked by progressRunnable on each tick, so that a tick already queued when the activity is
     * destroyed does not post itself again.
     */
    private var isDestroyed = false

    /**
     * Message what 1 means request again, and showMusicReply sends it after a 50 ms delay.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                ApiRequests.getMusicReply(this@MusicHotActivity)
            }
        }
    }
    private val progressRunnable = object : Runnable {
        override fun run() {
            if (isDestroyed) return

            if (mediaPlayer.isPlaying) {
                // Both currentPosition and the seek bar max set on prepare are in milliseconds.
                // For example, a 200000 ms song at 50000 ms puts the thumb a quarter of the way
                // along.
                val progress = mediaPlayer.currentPosition.toLong()
                binding.musicSeekBar.progress = progress.toInt()
            }
            // The runnable reposts even while playback is paused, so the bar moves again once
            // playback resumes, until isDestroyed is set or onDestroy removes it.
            handler.postDelayed(this, 300)
        }
    }

    override fun showMusicReply(bean: MusicReplyBean?) {
        LogUtils.d(logTag, "GsonUtils" + GsonUtils.toJson(bean))
        if (bean != null && bean.success) {
            if (bean.data.mp3url.isNullOrEmpty()) {
                ToastUitls.showShortToast(this, "找不到歌曲")
            } else {
                // a link containing "404" is requested again shortly after
                if (bean.data.mp3url.contains("404")) {
                    // The loading dialog stays open across retries and is dismissed only once a
                    // link without that text arrives. Retries continue for as long as the returned
                    // link contains it.
                    handler.sendEmptyMessageDelayed(1, 50)
                } else {
                    dismissLoadingDialog()
                    binding.musicPlayView.setCoverURL(bean.data.picUrl)
                    binding.name.text = "歌曲：" + bean.data.name
                    binding.author.text = "歌手：" + bean.data.auther
                    binding.content.text = "热评：" + bean.data.content
                    binding.mp3Url.text = "" + bean.data.mp3url
                    binding.copyCard.setOnClickListener {
                        val cmb = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setPrimaryClip(ClipData.newPlainText("clipboard", bean.data.picUrl))
                    }
                    try {
                        mediaPlayer.reset()
                    } catch (e: Exception) {

                    }
                    mediaPlayer.setDataSource(bean.data.mp3url)
                    mediaPlayer.prepareAsync()
                    // The seek bar max, its listener and the progress loop are set up only after
                    // the player is prepared, because duration is not known before then.
                    mediaPlayer.setOnPreparedListener {
                        binding.musicPlayView.startPlay()
                        mediaPlayer.start()
                        binding.musicSeekBar.max = mediaPlayer.duration
                        binding.musicSeekBar.progress = 0
                        binding.musicSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                            }

                            override fun onStartTrackingTouch(seekBar: SeekBar) {
                            }

                            override fun onStopTrackingTouch(seekBar: SeekBar) {
                                // Seeking happens only when the user releases the thumb, not on
                                // every progress change.
                                mediaPlayer.seekTo(seekBar.progress)
                            }
                        })
                        handler.post(progressRunnable)
                    }
                    mediaPlayer.setOnCompletionListener { }
                }
            }
        }
    }

    override fun initView() {
        showLoadingDialog(this)
        ApiRequests.getMusicReply(this)
    }

    override fun initData() {
        isDestroyed = false
        setTransparentStatusBar()
        setupTitle()
    }

    override fun onDestroy() {
        isDestroyed = true
        super.onDestroy()
        // Pending retry messages and progress ticks are removed so that neither one runs against
        // the released player.
        handler.removeMessages(1)
        handler.removeCallbacks(progressRunnable)
        mediaPlayer.stop()
        mediaPlayer.release()
    }
}
