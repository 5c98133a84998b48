/*
 * Looks up a song by the id typed into the text field, shows its cover, names and description in a
 * card, and plays or copies the returned media URL. onSearchClick shows a loading dialog and
 * starts ApiRequests.requestMusicQuanMing with this activity as the callback. showMusicInfo
 * dismisses the dialog, stores the chosen URL in playUrl and binds the card. playUrl is the state
 * shared by copyPlayUrl and startPlayback, so both only have a URL after a successful lookup. One
 * MediaPlayer lives as long as the activity and is released in onDestroy.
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
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority

import api.ApiRequests
import api.MusicQuanMingCallback

@Route(path = "/spirit/MusicQuanMingActivity")
class MusicQuanMingActivity : BaseVBActivity<ActivityQuanmingMusicBinding>(R.layout.activity_quanming_music),
    MusicQuanMingCallback {
    private var logTag = "MusicHotActivity"
    /**
     * Empty until showMusicInfo gets a successful result with a non-empty audio or video URL; each
     * later successful lookup overwrites it.
     */
    private var playUrl = ""
    /**
     * Created with the activity and reused for every playback; startPlayback resets it before each
     * new source.
     */
    private var mediaPlayer = MediaPlayer()

    /**
     * Copies playUrl to the system clipboard as plain text; while playUrl is still empty, only a
     * toast asking for a song id is shown.
     */
    fun copyPlayUrl(view: View) {
        if (playUrl.isEmpty()) {
            ToastUitls.showShortToast(this, "请输入歌曲id")
        } else {
            // 存入剪切板
            val clipboard: ClipboardManager =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("clipboard", playUrl)
            clipboard.setPrimaryClip(clipData)
        }
    }

    fun onSearchClick(view: View) {
        val keyWord = binding.textInputEditText.text
        // isNullOrEmpty stops only null or zero-length input, so whitespace-only text is still
        // sent as the id.
        if (keyWord.isNullOrEmpty()) {
            ToastUitls.showShortToast(this, "请输入歌曲id")
        } else {
            // showMusicInfo dismisses this dialog as its first step, even when the bean is null.
            showLoadingDialog(this)
            ApiRequests.requestMusicQuanMing(this, binding.textInputEditText.text.toString())
        }
    }

    fun startPlayback(view: View) {
        // reset returns the player to the idle state so setDataSource accepts a new URL even after
        // earlier playback; prepareAsync then loads it in the background and the prepared listener
        // starts playback.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(playUrl)
        mediaPlayer.prepareAsync()
        // 准备完成后开始播放
        mediaPlayer.setOnPreparedListener { mp -> onPlayerPrepared(mp) }
    }

    // 播放器准备完成时的回调方法
    private fun onPlayerPrepared(mp: MediaPlayer) {
        // 开始播放
        mediaPlayer.start()
    }

    /**
     * Always dismisses the loading dialog first, then returns on a null or unsuccessful bean
     * without touching the UI or playUrl.
     */
    override fun showMusicInfo(bean: MusicQuanMingBean?) {
        LogUtils.d(logTag, "GsonUtils" + com.blankj.utilcode.util.GsonUtils.toJson(bean))
        dismissLoadingDialog()
        if (bean == null) {
            return
        }
        if (bean.success) {
            // With both URLs empty nothing is shown and playUrl keeps its value from any earlier
            // lookup.
            if(bean.info.play_audio.isEmpty() && bean.info.play_video.isEmpty()){
                ToastUitls.showShortToast(this, "找不到该歌曲，id是否正确")
                return
            }
            if(bean.info.play_audio.isNotEmpty()) {
                playUrl = bean.info.play_audio
            }
            // Video takes precedence: with audio "a" and video "v" both present, playUrl is first
            // set to "a" and then ends as "v".
            if(bean.info.play_video.isNotEmpty()){
                playUrl = bean.info.play_video
            }
            LogUtils.d(logTag, "GsonUtils" + com.blankj.utilcode.util.GsonUtils.toJson(bean))
            Glide.with(this)
                .load(bean.info.avatar)
                .thumbnail(0.1f)
                .centerInside()
                .priority(Priority.IMMEDIATE)
                .into(binding.imageView)
            // Name and music name are joined by a space, but the singer name follows with no
            // separator, e.g. "A", "B", "C" gives "A BC".
            binding.nameTv.text = bean.info.name + " " + bean.info.music_name+""+bean.info?.singer_name
            binding.singerTv.text = bean.info.content
            binding.card.visibility = View.VISIBLE


            // playUrl is parsed as HTML and given LinkMovementMethod, so any link markup it
            // contains becomes clickable.
            binding.songTv.text = Html.fromHtml(playUrl)
            binding.songTv.movementMethod = LinkMovementMethod.getInstance()
            // The play button only gets its listener here, after playUrl has been set from a
            // successful result.
            binding.play.setOnClickListener {
                startPlayback(it)
            }
        }
    }

    override fun initData() {

    }

    override fun initViews() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        binding.analyTv.setOnClickListener {
            onSearchClick(it)
        }
        binding.copyCard.setOnClickListener {
            copyPlayUrl(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.stop()
        mediaPlayer.release()
    }

}
