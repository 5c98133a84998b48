/*
 * Saves the current home-screen or lock-screen wallpaper as a PNG file once write-storage
 * permission is granted. Each button sets mode and then requests permission, and the grant
 * callback reads mode to choose the desktop or lock-screen path, which runs on a new thread. Each
 * path takes the wallpaper from WallpaperUtils, writes it through Utils.SaveImage into a subfolder
 * of FileUtil.getDirName, and asks MediaScannerConnection to index the file. The scan callback
 * then broadcasts the scanned Uri and shows a success Alerter. Because mode is shared state that
 * is read later, in the permission callback, it has to be set before requestWriteAndSave is
 * called.
 */
package com.caldatra.spirit.normal

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.utils.Utils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityExchangePicBinding
import java.text.SimpleDateFormat
import java.util.Date
import wallpaper.WallpaperUtils
import com.hjq.permissions.OnPermissionCallback
import com.tapadoo.alerter.Alerter

@Route(path = "/spirit/ExchangePicActivity")
class ExchangePicActivity :
    BaseVBActivity<ActivityExchangePicBinding>(R.layout.activity_exchange_pic) {
    private val tag = "ExchangePicActivity"
    // 0：桌面壁纸，1：锁屏壁纸
    private var mode = 0

    override fun setupViews() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        binding.exchangeWall.setOnClickListener {
            mode = 0
            requestWriteAndSave()
        }
        binding.exchangeLock.setOnClickListener {
            mode = 1
            requestWriteAndSave()
        }
    }

    private fun requestWriteAndSave() {
        PermissionsUtils.getWriteStorage(this).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                // When allGranted is false, only some of the requested permissions were given, so
                // nothing is saved and the same toast as a denial is shown.
                if (!allGranted) {
                    ToastUitls.showShortToast(this@ExchangePicActivity, "图片操作需要读写权限")
                } else {
                    if (mode == 0) {
                        runDesktopSave()
                    } else {
                        runLockScreenSave()
                    }
                }
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                super.onDenied(permissions, never)
                ToastUitls.showShortToast(this@ExchangePicActivity, "图片操作需要读写权限")
            }
        })
    }

    private fun runLockScreenSave() {
        // The save runs on a new thread instead of the calling main thread, because it reads the
        // wallpaper and writes a file.
        Thread {
            saveLockScreenImage(this@ExchangePicActivity)
        }.start()
    }

    private fun runDesktopSave() {
        Thread {
            saveDesktopImage(this@ExchangePicActivity)
        }.start()
    }

    private fun saveDesktopImage(activity: ExchangePicActivity) {
        // The file name uses only hour, minute and second, so 14:05:09 gives Image-14-05-09.png,
        // and saves made at the same time of day on different days get the same name in the same
        // folder.
        val fileUri =
            Utils.SaveImage(
                WallpaperUtils.getDesktopWallpaper(activity),
                FileUtil.getDirName(activity) + "/桌面壁纸/",
                "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
            )
        // The callback runs once scanning ends and receives the scanned path and a content Uri,
        // and the Uri is the value handed on for the broadcast.
        MediaScannerConnection.scanFile(
            activity,
            arrayOf(fileUri),
            null
        ) { path, uri ->
            notifyDesktopSaved(activity, fileUri, path, uri)
        }
    }

    private fun notifyDesktopSaved(activity: ExchangePicActivity, fileUri: String, path: String, uri: Uri) {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = uri
        activity.sendBroadcast(intent)
        Alerter.create(activity)
            .setTitle("保存成功")
            .setText("已保存到$fileUri")
            .setBackgroundColorInt(activity.resources.getColor(R.color.success))
            .show()
    }

    private fun saveLockScreenImage(activity: ExchangePicActivity) {
        val fileUri =
            Utils.SaveImage(
                WallpaperUtils.getLockScreenWallpaper(activity),
                FileUtil.getDirName(activity) + "/锁屏壁纸/",
                "Image-" + SimpleDateFormat("HH-mm-ss").format(Date()) + ".png"
            )
        // A null result from SaveImage is taken to mean there is no lock-screen wallpaper, so an
        // error Alerter is shown and no scan is started.
        if (fileUri != null) {
            MediaScannerConnection.scanFile(
                activity,
                arrayOf(fileUri),
                null
            ) { path, uri ->
                notifyLockScreenSaved(activity, fileUri, path, uri)
            }
        } else {
            Alerter.create(activity)
                .setTitle("暂无锁屏壁纸")
                .setBackgroundColorInt(activity.resources.getColor(R.color.error))
                .show()
        }

    }

    /**
     * The message shows fileUri, the path returned by SaveImage, and not the content Uri from the
     * scan; the Uri is used only for the broadcast.
     */
    private fun notifyLockScreenSaved(activity: ExchangePicActivity, fileUri: String, path: String, uri: Uri) {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = uri
        activity.sendBroadcast(intent)
        Alerter.create(activity)
            .setTitle("保存成功")
            .setText("已保存到$fileUri")
            .setBackgroundColorInt(activity.resources.getColor(R.color.success))
            .show()
    }
}
