/*
 * Looks up a song by the id typed into inputText through ApiRequests.searchMusic, then shows its
 * cover, name, artist and audio link in firstCard. The link returned in mp3url is kept in songId,
 * and both the copy card and the play image read it, so those actions use whatever the last
 * successful lookup stored. A loading dialog opens when a search starts and is dismissed in
 * showMusicInfo whatever the result. The single MediaPlayer lives for the whole activity and is
 * released in onDestroy.
 */
package com.caldatra.spirit.vhan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaPlayer
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.MusicAnalyBean
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityWangyiAnalyMusicBinding
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import api.MusicAnalyView
import api.ApiRequests

@Route(path = "/spirit/MusicAnalyActivity")
class MusicAnalyActivity : BaseVBActivity<ActivityWangyiAnalyMusicBinding>(R.layout.activity_wangyi_analy_music), MusicAnalyView {
    var logTag = "MusicAnalyActivity"
    /**
     * Holds the audio link from the last successful lookup, not the typed id, and stays empty
     * until such a lookup.
     */
    var songId: String = ""
    var mediaPlayer = MediaPlayer()

    override fun showMusicInfo(bean: MusicAnalyBean?) {
        dismissLoadingDialog()
        if (bean != null && bean.success) {
            // songId is overwritten even when the link is empty, so an empty result also clears
            // what the copy card would copy, and that card then shows its toast instead.
            songId = bean.mp3url.toString()
            if (bean.mp3url.toString().isEmpty()) {
                ToastUitls.showShortToast(this, "找不到该歌曲，id是否正确")
            } else {
                LogUtils.d(logTag, "GsonUtils" + GsonUtils.toJson(bean))
                Glide.with(this)
                    .load(bean.cover).thumbnail(0.1f)
                    .centerInside()
                    .priority(Priority.IMMEDIATE)
                    .into(binding.firstImage)
                binding.firstText.text = bean.name
                binding.secondText.text = bean.auther
                binding.thirdText.text = bean.mp3url
                binding.firstCard.visibility = View.VISIBLE
                binding.thirdText.text = Html.fromHtml(bean.mp3url)
                binding.thirdText.movementMethod = LinkMovementMethod.getInstance()
                binding.thirdImage.setOnClickListener {
                    // reset returns the player to idle so that a new data source can be set on
                    // each tap, even while an earlier song is still playing.
                    mediaPlayer.reset()
                    mediaPlayer.setDataSource(songId)
                    mediaPlayer.prepareAsync()
                    mediaPlayer.setOnPreparedListener {
                        mediaPlayer.start()
                    }
                }
            }
        }
    }

    override fun initView() {

    }

    override fun initData() {
        setTransparentStatusBar()
        setupTitle()
        binding.titleBg.setOnClickListener {
            if (binding.inputText.text.isNullOrEmpty()) {
                ToastUitls.showShortToast(this, "请输入歌曲id")
            } else {
                showLoadingDialog(this)
                ApiRequests.searchMusic(this, binding.inputText.text.toString())
            }
        }

        binding.secondCard.setOnClickListener {
            if (songId.isNullOrEmpty()) {
                ToastUitls.showShortToast(this, "请输入歌曲id")
            } else {
                val cmb = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the stored audio link, not the id typed into inputText.
                cmb.setPrimaryClip(ClipData.newPlainText("clipboard", songId))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.stop()
        mediaPlayer.release()
    }
}
