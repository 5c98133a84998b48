/*
 * Runs music playback as a foreground service with a persistent notification. onStartCommand
 * rebuilds the notification, records the "ACTION" extra in PlaybackManager and routes it to stop,
 * pause or startPlayback, which resolves an AudioEntry from a PLAY_INFO extra or a PLAY_INDEX into
 * the play list and passes its url to AudioManager. Progress and state callbacks from AudioManager
 * are forwarded to an optional PlaybackCallback, with state also mirrored into PlaybackManager.
 * RefreshPlayState events from EventBus and a delayed handler message keep the notification text
 * in line with the current item, or cancel it when playback stops or the list is empty. Binding
 * returns a MusicBinder that exposes the service itself and seeking.
 */
package com.caldatra.spirit.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.caldatra.base.LeanCloudApp
import com.caldatra.base.R
import com.caldatra.base.bean.AudioEntry
import com.caldatra.base.bean.PlayInfo
import com.caldatra.base.event.EventUtils
import com.caldatra.base.event.RefreshPlayState
import com.caldatra.base.utils.AudioManager
import com.caldatra.base.utils.CPResourceUtil
import com.caldatra.base.utils.ProgressListener
import com.caldatra.base.utils.ToastUitls
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import playback.PlaybackManager
import theme.ThemeColor

class MusicService : Service(), ProgressListener {

    private val channelId = "com.ghost.club.MusicService.channelId"
    private val channelName = "UpdateAppService"
    /**
     * One id for notify, cancel and startForeground, so every call addresses the same
     * notification.
     */
    private val notificationId = 101
    var appContext: Context? = null
    private lateinit var notificationManager: NotificationManager
    private lateinit var channel: NotificationChannel
    /**
     * Assigned in initNotification; onEvent and the handler dereference it with !!, so they depend
     * on onStartCommand having run first.
     */
    var remoteViews: RemoteViews? = null
    var ticker: String = ""
    var playbackCallback: PlaybackCallback? = null
    private lateinit var notificationBuilder: NotificationCompat.Builder
    private lateinit var notification: Notification
    /**
     * Shared playback state (play list, audio map, current item) that this service reads and
     * updates.
     */
    private val musicManager = PlaybackManager.getInstance()

    override fun onBind(intent: Intent): IBinder {
        log("onBind")
        return MusicBinder()
    }

    override fun onCreate() {
        super.onCreate()
        log("onCreate")

        //主线程中初始化
        appContext = this
        //注册进度回调
        AudioManager.getInstance(this)?.setProgressListener(this)
        //注册服务状态监听
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Audio is released before the manager is marked STOP, and the EventBus subscription is
        // dropped before the service is torn down.
        AudioManager.getInstance(appContext)?.releaseAudio()
        musicManager.updateState("STOP")
        //取消服务状态监听
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshPlayState) {
        // On STOP or an empty list, progress updates are detached, the notification is removed and
        // any pending refresh message 111 is discarded.
        if (event.state == "STOP" || musicManager.playList.size == 0) {
            AudioManager.getInstance(appContext)?.setProgressListener(null)
            notificationManager.cancel(notificationId)
            Message.obtain().what = 111
            handler.removeMessages(111)
            return
        }
        if (musicManager.playList.size > 0) {
            // Also relies on notificationManager being set by initNotification; this path only
            // updates albumPart, while the handler writes albumName.
            if (musicManager.currentPlayInfo != null) {
                // 更新通知栏
                remoteViews!!.setTextViewText(
                    R.id.albumPart,
                    musicManager.currentPlayInfo!!.audioEntry.name
                )
                // Posting the same notification object again makes the changed RemoteViews appear.
                notificationManager.notify(notificationId, notification)
            } else {
                notificationManager.cancel(notificationId)
            }
        }
    }

    override fun onCompletion() {

    }

    override fun onUnbind(intent: Intent): Boolean {
        log("onUnbind")
        return super.onUnbind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // 初始化通知栏
        initNotification()
        // A missing intent or extra gives a null playInfo and a changeIndex of -1, which
        // startPlayback reads as nothing to play.
        val playInfo = intent?.getSerializableExtra("PLAY_INFO") as? PlayInfo
        val changeIndex = intent?.getIntExtra(
            "PLAY_INDEX", -1
        ) ?: -1
        val action = intent?.getStringExtra("ACTION")

        log(
            "onStartCommand, changeIndex=$changeIndex action $action"
        )
        // When the system restarts a sticky service the intent can be null, so only the
        // notification is rebuilt and nothing is played.
        if (action == null) {
            log("onStartCommand, return because action is null")
            return START_STICKY
        }
        // The state is recorded before the action runs, even for action strings that match no
        // branch below and do nothing else.
        musicManager.updateState(action)

        when (action) {
            "STOP" -> stopMusic()
            "PAUSE" -> pauseMusic()
            "START" -> {
                startPlayback(changeIndex, playInfo)
            }
        }
        return START_STICKY
    }

    override fun callBack(current: Int, total: Int, times: String) {
        playbackCallback?.onProgress(current, total, times)
    }

    override fun onStateChange(state: String) {
        musicManager.updateState(state)
        playbackCallback?.onStateChange(state)
    }

    @SuppressLint("NotificationTrampoline")
    fun initNotification() {
        notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Tapping the notification broadcasts PLAY_STATE "MUSIC_PLAY" to MusicReceiver;
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0.
        val buttonPlayIntent = Intent(LeanCloudApp.context, MusicReceiver::class.java)
        buttonPlayIntent.putExtra("PLAY_STATE", "MUSIC_PLAY")

        val pendingIntentPlay: PendingIntent = /* 操作可变性 */
            PendingIntent.getBroadcast(
                LeanCloudApp.context,
                0,
                buttonPlayIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        remoteViews =
            RemoteViews(packageName, R.layout.music_play_notification_layout)

        // Channels exist only from API 26; creating one again with the same id keeps the existing
        // channel instead of adding a new one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            channel = NotificationChannel(channelId, channelName, importance)
            // 关闭通知灯
            channel.enableLights(false)
            channel.lightColor = Color.BLUE
            channel.setShowBadge(false)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(channel)
        }

        ThemeColor.applyPrimaryColor(CPResourceUtil.getColorId(appContext, "system_primary_color"))

        notificationBuilder = NotificationCompat.Builder(this)
        ticker = ""
        notificationBuilder.setAutoCancel(false)
            .setSilent(true)
            .setDefaults(Notification.DEFAULT_SOUND)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.ic_launcher)
            .setTicker(ticker)
            .setContentIntent(pendingIntentPlay)
            .setContent(remoteViews)
            .setChannelId(channelId)
            .setOnlyAlertOnce(true) // 更新时只提醒一次

        // The flags are added to the built Notification, after the builder settings have been
        // applied.
        notification = notificationBuilder.notification
        // Setting the ongoing and no-clear flags
        // so the player notification cannot be swiped away.
        notification.flags = notification.flags or Notification.FLAG_ONGOING_EVENT or Notification.FLAG_NO_CLEAR

        notificationManager.notify(notificationId, notification)
        // Runs on every start command, so the service is promoted to the foreground again with the
        // freshly built notification.
        startForeground(notificationId, notification)
    }

    // 暂停播放音频
    private fun pauseMusic() {
        musicManager.pause()
        log("pauseMusic done")
    }

    // 播放音频
    private fun playMusic(audioEntry: AudioEntry) {
        AudioManager.getInstance(appContext)?.playAudio(audioEntry.url)
        EventUtils.refreshPlayListEvent()
        EventUtils.refreshPlayStateEvent("START")
        log("playMusic done")
    }


    /**
     * Three cases: no info and index -1 shows a toast; an index alone plays that play-list item; a
     * PlayInfo is added to the manager when its id is unknown and then played. Example:
     * changeIndex 2 with 3 items plays item 2, but with 2 items 2 > 1 gives the toast.
     */
    private fun startPlayback(changeIndex: Int, playInfo: PlayInfo?) {
        if (playInfo == null && changeIndex == -1) {
            ToastUitls.showShortToast(this, "请添加播放列表")
            return
        }
        if (playInfo == null && changeIndex > -1) {
            if (changeIndex <= musicManager.playList.size - 1) {
                val audioEntry =
                    musicManager.playList[changeIndex].audioEntry
                if (audioEntry == null) {
                    ToastUitls.showShortToast(this, "请添加音频")
                    return
                }
                // An entry missing from audioMap is skipped without any message.
                if (null != musicManager.audioMap[audioEntry.id]) {
                    musicManager.updatePlayIndex(audioEntry.id)
                    playMusic(audioEntry)
                }
            } else
                ToastUitls.showShortToast(this, "请添加播放列表")
        } else if (playInfo != null) {
            if (playInfo.audioEntry == null) {
                ToastUitls.showShortToast(this, "请添加音频")
                return
            }
            if (null == musicManager.audioMap[playInfo.audioEntry!!.id]) {
                musicManager.addPlayInfo(playInfo)
            }
            musicManager.updatePlayIndex(playInfo.audioEntry!!.id)
            playMusic(playInfo.audioEntry!!)
        }
        // Reached on every path that does not return early, including the out-of-range toast and a
        // skipped entry, so a notification refresh is always queued one second later.
        val msg = Message.obtain()
        msg.what = 111
        handler.sendMessageDelayed(msg, 1000)
    }

    // 停止播放音频
    private fun stopMusic() {
        musicManager.stop()
        log("stopMusic done")
    }

    interface PlaybackCallback {
        fun onProgress(current: Int, total: Int, times: String)
        fun onStateChange(state: String)
        /**
         * Has an empty default body, so implementers only need to provide the two callbacks.
         */
        fun registerCallback(callback: PlaybackCallback) {}
    }

    /**
     * An inner class, so seekTo goes through the same service instance that clients get from
     * getService().
     */
    inner class MusicBinder : Binder() {
        fun getService(): MusicService {
            return this@MusicService
        }

        fun seekTo(double: Int) {
            AudioManager.getInstance(appContext)?.seekToPosition(double)
        }
    }

    private fun log(content: String) {
    }

    /**
     * Handles the delayed message 111 from startPlayback: it cancels the notification if the list
     * is empty, otherwise it shows the current item's name in albumName and clears albumPart.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (musicManager.playList.size == 0) {
                notificationManager.cancel(notificationId)
                return
            }
            if (musicManager.currentPlayInfo != null) {
                remoteViews!!.setTextViewText(
                    R.id.albumName,
                    musicManager.currentPlayInfo!!.audioEntry.name
                )
                remoteViews!!.setTextViewText(R.id.albumPart, "")
                notificationManager.notify(notificationId, notification)
            }
        }
    }

    companion object
}
