/*
 * Drives a music playback screen with a rotating cover, a seek bar with elapsed and total time, a
 * speed control and an editable play list. Playback commands are not run here. Each button or list
 * action writes "ACTION" and "PLAY_INDEX" extras onto one shared service intent and sends it with
 * startService, while the list is read and reordered through the PlaybackManager singleton. State
 * and progress come back as EventBus events on the main thread, and the bound MusicService's
 * callback also triggers a state refresh. The event handlers rely on rotateView, which initView
 * sets, and the click and list handlers reuse the intent that initData builds.
 */
package com.caldatra.spirit.normal

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import android.widget.SeekBar

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.LeanCloudApp
import com.caldatra.base.bean.AudioEntry
import com.caldatra.base.bean.PlayInfo
import com.caldatra.base.event.MusicProgressEvent
import com.caldatra.base.event.RefreshPlayList
import com.caldatra.base.event.RefreshPlayState
import com.caldatra.base.utils.AudioManager
import com.caldatra.base.utils.FormatDuration
import com.caldatra.base.utils.GridViewAnimation
import com.caldatra.base.utils.sp.ShareThemeUtils
import com.caldatra.base.utils.sp.SharePlayUtils
import com.caldatra.base.utils.sp.SharePreAnimationUtils
import com.caldatra.base.widget.timerpicker.OnSpeedConfirmedListener
import com.caldatra.base.widget.timerpicker.SelectSpeedView
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.adapter.PlayListViewAdapter
import com.caldatra.spirit.databinding.ActivityPlayMusicBinding
import com.caldatra.spirit.service.MusicService
import com.caldatra.spirit.widget.MusicRotateView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority

import playback.PlayActionListener
import playback.PlaybackManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.Collections

@Route(path = "/spirit/MusicPlayActivity")
class MusicPlayActivity : BaseVBActivity<ActivityPlayMusicBinding>(layoutId = R.layout.activity_play_music),
    ServiceConnection, PlayActionListener, OnSpeedConfirmedListener,View.OnClickListener {
    /**
     * Shared singleton that holds the play list, the play index and the play state; it is
     * nullable, so every use goes through safe calls.
     */
    private val playerController: PlaybackManager? = PlaybackManager.getInstance()

    companion object {
        private val TAG: String = MusicPlayActivity::class.java.simpleName
    }

    private var audioEntry: AudioEntry? = null// 音频元数据
    private val playListAdapter = PlayListViewAdapter()
    private var rotateView: MusicRotateView? = null
    private var musicBinder: MusicService.MusicBinder? = null
    private var serviceIntent: Intent? = null
    private var speedView: SelectSpeedView? = null

    /**
     * Starts as an empty PlayInfo. initData either fills its audioEntry from the launch intent or
     * replaces it with the controller's current info, which may be null, so later code checks it.
     */
    var playInfo: PlayInfo? = PlayInfo()

    /**
     * Receives a label such as "1.5x", shows it unchanged, and removes every "x" to parse the
     * rate, here 1.5f, for AudioManager; a label that is not numeric after that makes toFloat
     * throw NumberFormatException.
     */
    override fun callback(speed: String) {
        binding.speedText.text = speed
        val num = speed.replace(Regex("x"), "").toFloat()
        AudioManager.getInstance(LeanCloudApp.instance)?.setPlaySpeed(num)
    }

    override fun initData() {
        if (intent != null) {
            // A missing "AudioEntry" extra yields null here.
            audioEntry = intent.getSerializableExtra("AudioEntry") as? AudioEntry
        }

        // Without a passed entry the screen reflects whatever the controller is already playing;
        // with one, the entry is wrapped in this screen's own PlayInfo and appended to the list
        // further down.
        if (audioEntry == null) {
            playInfo = playerController?.getCurrentPlayInfo()
        } else {
            playInfo?.audioEntry = audioEntry
        }
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager
        // The stored preference chooses which layout animation GridViewAnimation returns for the
        // list rows.
        val prefetchEnabled = SharePreAnimationUtils.getAnim(this)
        binding.recyclerView.layoutAnimation =
            GridViewAnimation.getFastAnimationController(prefetchEnabled)
        binding.recyclerView.adapter = playListAdapter
        val playEntries =
            playerController?.getPlayList()
        // The list is only filled when the controller returns one; otherwise the adapter keeps its
        // previous contents.
        if (playEntries != null) {
            playListAdapter.setList(playEntries)


        }
        // Row actions from the adapter (remove, play, move up, move down) arrive in onPlayAction.
        playListAdapter.setListener(this)
        // 绑定服务
        serviceIntent = Intent(LeanCloudApp.instance, MusicService::class.java)

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // A seek is sent only when the thumb is released, not on every drag step; musicBinder
            // stays null until onServiceConnected, so a release before then does nothing.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                musicBinder?.seekTo(seekBar.progress)
            }
        })

        // The bind happens before the early return below, so the service connection exists even
        // when there is no PlayInfo to show; BIND_AUTO_CREATE creates the service if it is not
        // running.
        bindService(serviceIntent, this, Context.BIND_AUTO_CREATE)

        // Returning here also skips updatePlayState, so the button keeps its initial look until
        // onResume or an event sets it.
        if (playInfo == null) {
            return
        }
        if (audioEntry != null) {
            // Only an entry passed in the launch intent is added to the list; the non-null
            // assertions rely on the checks above.
            playerController?.addToPlayList(this, playInfo!!)

            // The cover is drawn cropped to a circle, with a copy at a tenth of the size shown
            // while the full image loads.
            Glide.with(this)
                .load(audioEntry!!.picUrl)
                .thumbnail(0.1f)
                .circleCrop()
                .priority(Priority.IMMEDIATE) // 设置最高优先级
                .into(binding.musicPlayView)
        }
        updatePlayState()
    }

    override fun onPlayAction(info: PlayInfo?, action: Int, position: Int) {

        // The intent is reused across calls, so ACTION is reset to START first and each branch
        // then overrides what it needs.
        serviceIntent?.putExtra("ACTION", "START")
        if (action == PlayListViewAdapter.actionRemove) {
            // 播放列表 删除
            info?.let {
                playerController?.removeItem(it, position)
            }

            refreshPlayList()

            val playContents1 = playerController?.getPlayList()

            // Removing the last row sends STOP; if the controller returns no list at all the
            // intent still carries START.
            if (playContents1 != null && playContents1.size == 0) {

                serviceIntent?.putExtra("ACTION", "STOP")
            }
            startService(serviceIntent)

        } else if (action == PlayListViewAdapter.actionPlay) {
            serviceIntent?.putExtra("PLAY_INDEX", position)
            startService(serviceIntent)

        } else if (action == PlayListViewAdapter.actionMoveUp) {
            // The first row has nothing above it and a one-row list cannot be reordered; for
            // example, moving row 2 of three swaps rows 1 and 2.
            if (position==0){
                return
            }
            val playContents = playerController?.getPlayList()
            if (playContents != null && playContents.size == 1){
                return
            }
            val id = playerController?.getCurrentPlayInfo()?.audioEntry?.id

            // The row above the current track gets swapped, so the current track's index is
            // recomputed from its id afterwards, keeping playback on the same track. If nothing
            // is currently playing, the play index is left as it is.
            Collections.swap(
                playerController?.getPlayList(),
                position - 1,
                position
            )

            if (id != null) {
                playerController?.updatePlayIndex(id)
            }
            refreshPlayList()
        }else if (action == PlayListViewAdapter.actionMoveDown) {

            // On the last row, where position + 1 equals size, there is nothing below: with size 3
            // and position 2 nothing happens, while position 0 swaps rows 0 and 1. The current
            // track's index is then found again by id, as in the move-up branch.
            val size = playerController?.getPlayList()?.size
            if (size != null && position + 1 == size){
                return
            }
            if (size != null && size == 1 ){
                return
            }

            val id = playerController?.getCurrentPlayInfo()?.audioEntry?.id

            Collections.swap(
                playerController?.getPlayList(),
                position,
                position + 1
            )
            if (id != null) {
                playerController?.updatePlayIndex(id)
            }
            refreshPlayList()
        }
    }

    /**
     * Besides wiring the buttons, this registers for bus events and sets rotateView, which the
     * RefreshPlayState handler needs before it acts.
     */
    override fun initView() {
        setupBackButton()
        setupTitle()
        registerEventBus()
        rotateView = binding.musicPlayView
        binding.leftButton.setOnClickListener(this)
        binding.rightButton.setOnClickListener(this)
        binding.playButton.setOnClickListener(this)
        binding.cleanAllButton.setOnClickListener(this)
        binding.settingButton.setOnClickListener(this)
        binding.speedButton.setOnClickListener(this)
        binding.historyButton.setOnClickListener(this)
        binding.collectButton.setOnClickListener(this)
        binding.left30Button.setOnClickListener(this)
        binding.right30Button.setOnClickListener(this)
    }




    /**
     * The cast expects the service to return its MusicBinder; the callback set on the service
     * makes every state change reread the controller's state through updatePlayState.
     */
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // 建立服务连接时，保存 Binder
        musicBinder = service as MusicService.MusicBinder
        // 获取到 MusicService 实例后，设置播放回调
        musicBinder?.getService()?.playbackCallback = object :
            MusicService.PlaybackCallback {
            override fun onStateChange(state: String) {
                updatePlayState()
            }


            override fun onProgress(progress: Int, duration: Int, currentPositionText: String) {
                runOnUiThread {
                }
            }



        }
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
    }


    /**
     * Maps the controller's state string to the button and the cover: START shows pause and spins
     * only when the rotate setting is 1, PAUSE stops the spin, and STOP resets the cover. A null
     * or any other state changes nothing.
     */
    private fun updatePlayState() {
        if (binding.playButton == null){
            return
        }
        if (playerController?.getPlayState().equals("START")) {
            binding.playButton.setColorDrawable("pause")
            if (ShareThemeUtils.getRotate(LeanCloudApp.instance) == 1){
            rotateView?.startRotation()}
        } else if (playerController?.getPlayState().equals("PAUSE")) {
            binding.playButton.setColorDrawable("play")
            rotateView?.stopRotation()
        }else if (playerController?.getPlayState().equals("STOP")) {
            binding.playButton.setColorDrawable("play")
            rotateView?.reset()
        }
    }

    /**
     * Replaces the adapter's data with the controller's current list and redraws every row, so
     * swaps and removals done on the controller's list show up.
     */
    private fun refreshPlayList() {
        playListAdapter.setList(playerController?.getPlayList())
        playListAdapter.notifyDataSetChanged()
    }

    /**
     * Previous and next send the controller's index minus or plus one without clamping: from index
     * 2 they send 1 and 3, and from index 0 previous sends -1.
     */
    override fun onClick(v: View) {
        val i = v.id
        if (i == R.id.left_iv) {
            serviceIntent?.putExtra("ACTION", "START")
            val playIndex = playerController?.getPlayIndex()!!
            serviceIntent?.putExtra("PLAY_INDEX", playIndex - 1)

            startService(serviceIntent)

        } else if (i == R.id.play_iv) {
            // Pressing play pauses while the state is START; in any other state it sends START
            // with the current index, so playback goes on with the same track.
            if (playerController?.getPlayState().equals("START")) {
                serviceIntent?.putExtra("ACTION", "PAUSE")
                startService(serviceIntent)
            } else {
                serviceIntent?.putExtra("ACTION", "START")
                serviceIntent?.putExtra(
                    "PLAY_INDEX",
                    playerController?.getPlayIndex()
                )
                startService(serviceIntent)
                LogUtils.d(TAG, "intentService ")
            }
        } else if (i == R.id.right_iv) {
            serviceIntent?.putExtra("ACTION", "START")
            val playIndex = playerController?.getPlayIndex()!!
            serviceIntent?.putExtra("PLAY_INDEX", playIndex + 1)
            startService(serviceIntent)

        } else if (i == R.id.clean_all_iv) {
            // Clearing only empties the list and redraws it; no intent is sent to the service
            // here.
            playerController?.clearPlayList()
            refreshPlayList()

        } else if (i == R.id.left_30_iv) {
            // Positions are in milliseconds, so 30 * 1000 is thirty seconds: from 45000 the seek
            // target is 15000, and from 10000 the target -20000 is passed on as it is. Nothing is
            // sent while the position is 0.
            val currentPosition1 =
                AudioManager.getInstance(LeanCloudApp.instance)?.currentPosition
            if (currentPosition1 != null) {
                if (currentPosition1 > 0) {
                    AudioManager.getInstance(LeanCloudApp.instance)
                        ?.seekToPosition(currentPosition1 - 30 * 1000)
                }
            }

        } else if (i == R.id.right_30_iv) {
            // Adds thirty seconds to the current position, with no cap against the track length
            // here.
            val currentPosition =
                AudioManager.getInstance(LeanCloudApp.instance)!!.currentPosition
            if (currentPosition > 0) {
                AudioManager.getInstance(LeanCloudApp.instance)
                    ?.seekToPosition(currentPosition + 30 * 1000)
            }

        } else if (i == R.id.speed_iv) {
            // The popup is created once and reused; the confirmed speed comes back through
            // callback.
            if (speedView == null) {
                speedView = SelectSpeedView(this)
            }
            speedView?.setOnConfirmListener(this)
            speedView?.showLocation(v)
        }
    }

    /**
     * Undoes the bind made in initData, and unregisters from the bus only if registration
     * happened.
     */
    override fun onDestroy() {
        super.onDestroy()
        unbindService(this)

        // 取消注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshPlayList) {
        refreshPlayList()
    }

    /**
     * Syncs the screen again on return: the button icon and the spin from the play state, a cover
     * reset when the rotate setting is 0, and the stored speed.
     */
    override fun onResume() {
        super.onResume()
        val playing =  playerController?.getPlayState() == "START"
        if (playing) {
            // While playing without a PlayInfo this returns early, which also skips the speed
            // restore and the button resume calls below.
            if (playInfo == null) return
            if (ShareThemeUtils.getRotate(LeanCloudApp.instance) == 1){
            rotateView?.startRotation()}
            binding.playButton.setColorDrawable("pause")
        }else{
            binding.playButton.setColorDrawable("play")
        }
        if (ShareThemeUtils.getRotate(LeanCloudApp.instance) == 0){
            if (rotateView != null) {
                rotateView!!.reset()
            }
        }
        val speed: String = SharePlayUtils.getSpeed(LeanCloudApp.instance)
        binding.speedText.text = speed
        val num = speed.replace(Regex("x"), "").toFloat()
        // A rate is applied only when it is not 1.0; for example, "1.25x" sets 1.25f.
        if (num != 1.0f) {
            AudioManager.getInstance(LeanCloudApp.instance)?.setPlaySpeed(num)
        }
        binding.leftButton.resume()
        binding.rightButton.resume()
        binding.playButton.resume()
        binding.cleanAllButton.resume()
        binding.settingButton.resume()
        binding.historyButton.resume()
        binding.collectButton.resume()
        binding.left30Button.resume()
        binding.right30Button.resume()
        playListAdapter.notifyDataSetChanged()

    }


    /**
     * The seek bar max is written only when it changes. The position in milliseconds is divided by
     * 1000 before formatting, so 83000 gives 83 seconds. Under STOP the values written first are
     * overwritten with zeros, so a late event does not leave a stale position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MusicProgressEvent?) {
        // 如果视图未初始化，直接返回
        if (binding.seekBar == null || binding.allTimeText == null || binding.currentText == null) {
            return
        }
        // 更新进度条
        if (binding.seekBar.max != event?.maxPostion) {
            binding.seekBar.max = event?.maxPostion!!
        }
        // 更新总时间

        binding.allTimeText.text = event.times

        // 更新当前进度
        binding.seekBar.let {
            it.progress = event.currentPosition
        }
        // 更新当前时间文本
        binding.currentText.let {
            it.text = FormatDuration.calculateTime(event.currentPosition / 1000)
        }

        if (playerController?.getPlayState() == "STOP") {
            binding.seekBar.max = 0
            binding.seekBar.progress = 0
            binding.currentText.text = "00:00"
            binding.allTimeText.text = "00:00"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshPlayState) {
        // rotateView is the cover of the binding, set in initView; while it is null these events
        // leave the button unchanged.
        if (rotateView == null) {
            return
        }

        // START starts the spin only if it is not already spinning and the rotate setting is 1,
        // and STOP resets the cover only while it spins. Any other state only reaches the log
        // line.
        when (event.state) {
            "START" -> {
                binding.playButton.setColorDrawable("pause")
                val isRotating = rotateView?.isRotating!!
                if (!isRotating && ShareThemeUtils.getRotate(LeanCloudApp.instance) == 1) {
                    rotateView?.startRotation()
                }

            }

            "PAUSE" -> {
                binding.playButton.setColorDrawable("play")

                if (rotateView?.isRotating == true) {
                    rotateView?.stopRotation()
                }
            }

            "STOP" -> {
                binding.playButton.setColorDrawable("play")

                if (rotateView!!.isRotating) {
                    rotateView!!.reset()
                }
                if (binding.currentText != null) {
                    binding.currentText.text = "00:00"
                    binding.allTimeText.text = "00:00"
                }
            }

        }
        LogUtils.d(TAG, "RefreshPlayState event" + event.state)
    }
}
