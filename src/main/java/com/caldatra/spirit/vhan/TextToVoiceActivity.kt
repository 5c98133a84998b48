/*
 * Fetches a song by the id typed into the input field, shows its cover, names and link in a card,
 * and plays that link with one MediaPlayer that lives as long as the activity. Tapping the lookup
 * view shows a loading dialog and starts the request. The showMusicInfo callback closes the dialog
 * and sets playUrl. The play and copy handlers then read playUrl, so they act on the most recent
 * successful lookup.
 */
package com.caldatra.spirit.vhan

import android.content.ClipData
import android.content.ClipboardManager
import android.media.MediaPlayer
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.bean.MusicQuanMingBean
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityQuanmingMusicBinding
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import api.ApiRequests
import api.MusicQuanMingCallback

/**
 * Screen that looks up a song by id and plays or copies the returned link; ApiRequests reports back
 * through showMusicInfo.
 */
@Route(path = "/spirit/MusicQuanMingActivity")
class TextToVoiceActivity : BaseVBActivity<ActivityQuanmingMusicBinding>(R.layout.activity_quanming_music),
    MusicQuanMingCallback {

    var logTag = "MusicHotActivity"
    /**
     * Stays empty until a successful lookup; the copy handler treats empty as nothing to copy.
     */
    private var playUrl: String = ""
    private var mediaPlayer: MediaPlayer = MediaPlayer()

    /**
     * The loading dialog is dismissed even for a null bean. A null bean or success == false
     * changes nothing else and shows no message, so a link from an earlier lookup stays usable.
     */
    override fun showMusicInfo(bean: MusicQuanMingBean?) {
        LogUtils.d(logTag, "GsonUtils" + GsonUtils.toJson(bean));
        dismissLoadingDialog()
        bean?.let {

            if (it.success) {
                if (it.info.play_audio.isEmpty() && it.info.play_video.isEmpty()) {
                    ToastUitls.showShortToast(this, "找不到该歌曲，id是否正确")
                    return
                }
                // When both links are present the video link is assigned second and wins: audio
                // "a.mp3" with video "v.mp4" gives playUrl "v.mp4".
                if (it.info.play_audio.isNotEmpty())
                    playUrl = it.info.play_audio
                if (it.info.play_video.isNotEmpty())
                    playUrl = it.info.play_video

                LogUtils.d(logTag, "GsonUtils" + GsonUtils.toJson(bean));
                Glide.with(this).load(it.info.avatar)
                    .thumbnail(0.1f)
                    .centerInside()
                    .priority(Priority.IMMEDIATE)
                    .into((binding as ActivityQuanmingMusicBinding).imageView)

                (binding as ActivityQuanmingMusicBinding).nameTv.text = it.info.name + " " + it.info.music_name + it.info.singer_name
                (binding as ActivityQuanmingMusicBinding).singerTv.text = it.info.content
                (binding as ActivityQuanmingMusicBinding).card.visibility = View.VISIBLE
                (binding as ActivityQuanmingMusicBinding).songTv.text = Html.fromHtml(playUrl)
                (binding as ActivityQuanmingMusicBinding).songTv.movementMethod = LinkMovementMethod.getInstance()
                (binding as ActivityQuanmingMusicBinding).play.setOnClickListener {
                    // reset returns the player to its idle state so setDataSource is accepted on
                    // every tap, not just the first.
                    mediaPlayer.reset()
                    mediaPlayer.setDataSource(playUrl)
                    mediaPlayer.prepareAsync()
                    // start runs only from this listener, after asynchronous preparation has
                    // finished.
                    mediaPlayer.setOnPreparedListener { mediaPlayer.start() }
                }
            }

        }

    }

    override fun initViews() {
        setTransparentStatusBar()
        initArouter()
        (binding as ActivityQuanmingMusicBinding).analyTv.setOnClickListener {

            val string = (binding as ActivityQuanmingMusicBinding).textInputEditText.text
            // An empty field only shows a toast; no dialog is opened and no request is sent.
            if (string.isNullOrEmpty()) {
                ToastUitls.showShortToast(this, "请输入歌曲id")
            } else {
                // Shown before the request so the dismiss in showMusicInfo closes it.
                showLoadingDialog(this)
                ApiRequests.requestMusicQuanMing(this, (binding as ActivityQuanmingMusicBinding).textInputEditText.text.toString())
            }


        }
        (binding as ActivityQuanmingMusicBinding).copyCard.setOnClickListener {
            if (playUrl.isEmpty()) {
                ToastUitls.showShortToast(this, "请输入歌曲id")
                return@setOnClickListener
            }
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 创建剪贴板数据
            val clip = ClipData.newPlainText("clipboard", playUrl)
            // 将数据复制到剪贴板
            clipboard.setPrimaryClip(clip)

        }
    }

    override fun initData() {

    }

    /**
     * The player is created with the activity and never replaced, so this releases the only
     * instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.stop()
        mediaPlayer.release()
    }
}
