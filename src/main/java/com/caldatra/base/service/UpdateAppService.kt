/*
 * Downloads an APK from a URL passed in the start intent, shows its progress in a foreground
 * notification, and then opens the system installer. onStartCommand reads the "version" and "url"
 * extras, builds the channel and the custom RemoteViews notification, creates an UpdateHandler on
 * the calling thread's looper, and then starts downFile's worker thread. The worker streams the
 * download into a file under FileUtils.UPDATEPATH and posts codes to the handler: 3 for progress,
 * 2 for a finished file and 4 for failure. The worker and the handler share views, builder,
 * notificationManager, notification and download_precent, so onStartCommand must set these before
 * downFile runs.
 */
package com.caldatra.base.service

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.widget.RemoteViews
import androidx.annotation.ColorInt
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils
import com.caldatra.base.LeanCloudApp
import com.caldatra.base.R
import com.caldatra.base.event.EventUtils
import com.caldatra.base.utils.CPResourceUtil
import com.caldatra.base.utils.crop.FileUtils
import com.blankj.utilcode.util.AppUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class UpdateAppService : IntentService {
    constructor() : super("")
    constructor(name:String) : super(name)

    /**
     * The same id is used by notify, cancel and startForeground, so all three act on one
     * notification.
     */
    private val notificationId: Int = 1234
    private var version: String? = ""
    /**
     * Set in onCreate from packageName and empty before that, so the channel created in
     * onStartCommand relies on onCreate having run first.
     */
    private var CHANNEL_ONE_ID = ""
    private val CHANNEL_ONE_NAME = "UpdateAppService"
    private var notificationChannel: NotificationChannel? = null
    private var notificationManager: NotificationManager? = null
    private var notification: Notification? = null
    /**
     * When true, the read loop stops and the partial file is deleted instead of being handed to
     * the installer.
     */
    private var cancelUpdate = false
    private var views: RemoteViews? = null// 更新进度条视图
    private var ticker: String? = null
    private var builder: NotificationCompat.Builder? = null
    private lateinit var mContext: Context

    /**
     * Called by the handler on message 2. The authority packageName + ".file-provider" must match
     * a provider declared in the manifest. NEW_TASK is required because a service, not an
     * activity, starts the installer. The URI grants let the installer open the content URI, and
     * any failure to start it is caught and printed.
     */
    private fun Instanll(file: File, context: Context) {
        var intent: Intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = FileProvider.getUriForFile(context, context.packageName + ".file-provider", file)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        try {
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Installs only when the file exists and is a regular file. A null file throws at the !! and
     * is caught by the same handler.
     */
    private fun InstanllSimple(file: File?, context: Context) {
        try {
            if (file?.exists()!! && file.isFile) {
                AppUtils.installApp(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var tempFile: File? = null
    private var myHandler: UpdateHandler? = null
    /**
     * The last percentage reported. Progress is only pushed when it rises by at least 5 points,
     * for example 0, 5, 10, which limits notification updates. It is reset to 0 on messages 1 and
     * 2.
     */
    private var download_precent = 0
    /**
     * Runs the network and disk work on a new thread, because onStartCommand runs on the main
     * thread. Results return only through myHandler messages.
     */
    private fun downFile() {
        object : Thread() {

            override fun run() {
                try {
                    var url = URL(UpdateAppService.url)
                    val conn = url.openConnection() as HttpURLConnection
                    conn.connect()
                    val inputStream = conn.inputStream
                    // Serves as the divisor for the percentage computed in the loop.
                    val totalSize = conn.contentLength.toLong()
                    if (inputStream != null) {
                        val dir = File(FileUtils.UPDATEPATH + "/")
                        if (!dir.exists() && !dir.isDirectory) {
                            dir.mkdirs()
                        }
                        // The name joins "sensor" with the version extra. A null version becomes
                        // the text "null" through Kotlin string concatenation.
                        val temp = File(FileUtils.UPDATEPATH + "/sensor" + version + ".apk")
                        // Canonical paths resolve segments such as "../", so a version that would
                        // place the file outside the update directory fails here.
                        if (temp.canonicalFile.parentFile != dir.canonicalFile) {
                            throw IOException("Invalid update file name")
                        }
                        tempFile = temp
                        // An existing file is deleted, and the FileOutputStream below creates it
                        // again in either branch.
                        if (temp.exists()) {
                            temp.delete()
                        } else {
                            temp.createNewFile()
                        }
                        val input = BufferedInputStream(inputStream)
                        val fos = FileOutputStream(temp)
                        val out = BufferedOutputStream(fos)
                        // 定义缓冲区
                        val buffer = ByteArray(1024 * 256)
                        var sum = 0L//总共读取的数据
                        var number = 0
                        var len = 0;
                        while (true) {
                            len = input.read(buffer);
                            if (len == -1 || cancelUpdate)
                                break
                            out.write(buffer, 0, len);
                            sum += len.toLong();
                            // Example: 5,242,880 bytes read of 20,971,520 gives 0.25 × 100 = 25.
                            number = (sum.toDouble() / totalSize * 100).toInt()
                            // 更新进度条
                            if (number - download_precent >= 5) {
                                download_precent = number
                                // The handler reads download_precent rather than the number
                                // carried in obj.
                                val message1 = myHandler!!.obtainMessage(3, number)
                                myHandler!!.sendMessage(message1)
                                // Also publishes the percentage through EventUtils so that code
                                // outside this service can follow it.
                                EventUtils.refresUpdate(download_precent)
                            }
                        }
                        out.flush();
                        out.close();
                        fos.flush();
                        fos.close();
                        inputStream.close();
                        input.close();
                        conn.disconnect();
                    }
                    // A completed download is sent as message 2 with the file for installation. A
                    // cancelled one is deleted instead.
                    if (!cancelUpdate) {
                        val msg = myHandler!!.obtainMessage(2, tempFile)
                        myHandler!!.sendMessage(msg)
                    } else {
                        tempFile!!.delete()
                    }

                } catch (ioe: IOException) {
                    // Any failure, including connecting, reading, writing or the name check, ends
                    // as message 4, which removes the notification and stops the service.
                    val msg = myHandler!!.obtainMessage(4, "下载更新文件失败")

                    myHandler!!.sendMessage(msg)
                } catch (e: Exception) {
                    val msg = myHandler!!.obtainMessage(4, "下载更新文件失败")

                    myHandler!!.sendMessage(msg)
                }

            }
        }.start();


    }

    private fun isLightColor(@ColorInt color: Int): Boolean {
        // The result is true when relative luminance is 0.5 or more. For example, white gives 1.0
        // and black gives 0.
        return ColorUtils.calculateLuminance(color) >= 0.5
    }

    companion object {
        private val TAG = UpdateAppService::class.java.simpleName
        /**
         * Kept in the companion, so it is shared across instances. onStartCommand sets it and the
         * worker thread reads it.
         */
        private var url: String? = null

        /**
         * Uses the same authority as Instanll. A null file throws at the !!.
         */
        fun getUriForFile(mContext: Context, file: File?): Uri? {
            //获取清单文件中的authorities
            var authorities = mContext.packageName + ".file-provider";
            return FileProvider.getUriForFile(mContext, authorities, file!!)
        }
    }

    override fun onCreate() {
        super.onCreate()

        mContext = this

        // Deriving the id from the package name keeps the channel distinct for each app.
        CHANNEL_ONE_ID = packageName + ".UpdateAppService.channelId"

    }

    override fun onDestroy() {
        super.onDestroy()


    }

    /**
     * Because onStartCommand does not call super, IntentService never passes intents here. The
     * service stops through stopSelf in UpdateHandler instead.
     */
    override fun onHandleIntent(intent: Intent?) {

    }

    override fun onStart(intent: Intent?, startId: Int) {
        super.onStart(intent, startId)

    }

    /**
     * Runs on the main thread, so Looper.myLooper() returns the main looper and all handler
     * messages are processed there.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {

        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val intent2 = Intent(this, LeanCloudApp::class.java)
        val contentIntent = PendingIntent.getActivity(this, 0, intent2, 0)
        views = RemoteViews(packageName, R.layout.custom_notification_layout)


        version = intent.getStringExtra("version")

        url = intent.getStringExtra("url")

        val importance = NotificationManager.IMPORTANCE_HIGH
        // Notification channels exist only from O onward. On older versions the channel id set on
        // the builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, importance).apply {
                enableLights(false)

            }

            notificationChannel?.setLightColor(Color.BLUE)
            notificationChannel?.setShowBadge(false)
            notificationChannel?.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
            notificationManager?.createNotificationChannel(notificationChannel!!)

        }

        // The title and progress text take a color that CPResourceUtil looks up by resource name.
        var systemColor=CPResourceUtil.getColorId(mContext,"system_primary_color")
        views?.setTextColor(R.id.download_title, systemColor)
        views?.setTextColor(R.id.tvProcess, systemColor)

        builder = NotificationCompat.Builder(this)

        ticker = ""

        builder!!.run {
            setAutoCancel(false).setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher).setTicker(ticker)
                .setContentIntent(contentIntent).setContent(views)
                .setChannelId(CHANNEL_ONE_ID).setOnlyAlertOnce(true).setContentInfo("")

        }

        notification = builder!!.notification

        // The ongoing flag stops the user from swiping the notification away while the download
        // runs.
        notification!!.flags = notification!!.flags or Notification.FLAG_ONGOING_EVENT
        notificationManager!!.notify(notificationId, notification)
        // Foreground status keeps the process alive for the duration of the download thread.
        startForeground(notificationId, notification!!);

        myHandler = this.UpdateHandler(Looper.myLooper(), this)
        // Shows an empty progress bar before the worker sends its first update.
        var msg = myHandler!!.obtainMessage(3, 0)
        myHandler!!.sendMessage(msg)
        builder!!.setTicker(ticker)
        downFile()

        // If the system kills the service, it is not restarted and the download does not resume.
        return Service.START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Its messages run on the given looper, the main one here, so it can safely change views and
     * notifications that the worker thread only reads.
     */
    inner class UpdateHandler(looper: Looper?, private val context: Context) : Handler(looper!!) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Rebuilds the notification from views with the current percentage. For example,
                // 35 sets the text to 35% and the bar to 35 of 100.
                3 -> {
                    views!!.setTextViewText(R.id.download_title, ticker)
                    views!!.setTextViewText(R.id.tvProcess, "已下载" + download_precent + "%")
                    views!!.setProgressBar(R.id.pbDownload, 100, download_precent, false)
                    builder!!.setContent(views)
                    notificationManager!!.notify(notificationId, builder!!.build())
                    startForeground(notificationId, notification!!);
                }
                // Clears the percentage, removes the notification, opens the installer for the
                // file, and then stops the service.
                2 -> {
                    download_precent = 0;
                    notificationManager!!.cancel(notificationId)
                    Instanll(msg.obj as File, context)
                    stopSelf()
                }
                // Behaves like code 2 but without installing.
                1 -> {
                    download_precent = 0;
                    notificationManager!!.cancel(notificationId)
                    stopSelf();
                }
                // Sent on download failure. It removes the notification and stops the service, and
                // the text carried in obj is not shown.
                4 -> {
                    views!!.setTextViewText(R.id.tvProcess, "下载完成")
                    notificationManager!!.cancel(notificationId);
                    stopSelf()
                }
            }
        }
    }


}
