/*
 * Turns a camera scan or a picked gallery image into a result dialog that either opens the decoded
 * text as a link or copies it to the clipboard. Camera results arrive through the ScanListener
 * callback scanResult. Gallery picks go through onActivityResult and a background decode thread,
 * then reach showScanResult on the main thread via decodeHandler. Both paths share the single
 * scanDialog field, create it lazily on the first result and set a fresh listener on each result.
 * Every dialog listener finishes the activity whichever button is pressed, and onDestroy dismisses
 * the dialog if it is still showing.
 */
package com.caldatra.spirit.app

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.QrCodeUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.listener.OnCommonDialogListener
import com.caldatra.base.widget.nbzxing.ScanListener
import com.caldatra.base.widget.view.CommonDialog
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityScanNbMainLayoutBinding
import com.google.android.cameraview.AspectRatio
import com.zhihu.matisse.MimeType
import imageengine.PickerImageEngine
import com.zhihu.matisse.Matisse
import com.hjq.permissions.OnPermissionCallback
import com.google.zxing.Result

/**
 * Route path under which the router can launch this screen; callers that navigate by this string
 * depend on it staying unchanged.
 */
@Route(path = "/spirit/ScanActivity")
class ScanActivity :
    BaseVBActivity<ActivityScanNbMainLayoutBinding>(R.layout.activity_scan_nb_main_layout),
    ScanListener {

    /**
     * Created on the first result and reused afterwards; each later result only replaces its
     * content and listener.
     */
    private var scanDialog: CommonDialog? = null

    // Receives the text decoded from a picked image and shows it on the main thread
    private val decodeHandler: Handler =
        Handler(Handler.Callback { msg ->
            val result: String = msg.obj.toString()
            // The decode thread can finish after the user has left the screen, so no dialog is
            // shown on an activity that is finishing or destroyed.
            if (!isFinishing && !isDestroyed) showScanResult(result)
            // Returning false lets the Handler go on to its own handleMessage, which adds nothing
            // here because Handler is not subclassed.
            return@Callback false
        })

    override fun initView() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        binding.scanView.synchLifeStart(this)
        // With this activity set as listener, scanView reports camera decodes through scanResult.
        binding.scanView.setScanListener(this)
        // Camera permission is requested on start, and the preview's aspect ratio is only applied
        // once it is granted.
        PermissionsUtils.getCamera(this).request(object : OnPermissionCallback {
            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                super.onDenied(permissions, never)
                ToastUitls.showShortToast(this@ScanActivity, "需要拍照权限")
            }

            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // A partial grant is treated like a denial: the toast is shown and no aspect ratio
                // is applied.
                if (!all) {
                    ToastUitls.showShortToast(this@ScanActivity, "需要拍照权限")
                    return
                }
                toggleAspectRatio()
            }
        })
        binding.photoButton.setText("相册")
        binding.photoButton.visibility = View.VISIBLE
        binding.rightButton.visibility = View.VISIBLE
        // Picking from the gallery needs storage permission first; only a full grant opens
        // Matisse.
        binding.photoButton.setOnClickListener {
            PermissionsUtils.getWriteStorage(this@ScanActivity).request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUitls.showShortToast(this@ScanActivity, "需要读写权限")
                }

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) {
                        ToastUitls.showShortToast(this@ScanActivity, "需要读写权限")
                        return
                    }
                    // maxSelectable(1) limits the picker to one image, and forResult(1) supplies
                    // the request code checked in onActivityResult.
                    Matisse.from(this@ScanActivity)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(1)
                        .gridExpectedSize(300)
                        .restrictOrientation(-1)
                        .thumbnailScale(1f)
                        .imageEngine(PickerImageEngine())
                        .showPreview(false)
                        .forResult(1)
                }
            })
        }
    }

    /**
     * The parity of this counter selects the next ratio in toggleAspectRatio.
     */
    private var toggleCount = 0

    // Alternates the preview between 1:1 and 16:9
    private fun toggleAspectRatio() {
        // Example: counts 0, 1 and 2 give 1:1, 16:9 and 1:1, so an even count selects square and
        // an odd count selects wide.
        if (toggleCount % 2 == 0) {
            binding.scanView.setAspectRatio(AspectRatio.of(1, 1))
        } else {
            binding.scanView.setAspectRatio(AspectRatio.of(16, 9))
        }
        toggleCount++
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one passed to forResult when picking an image
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // With at most one selectable image, index 0 is the picked file's path.
            val path: String = Matisse.obtainPathResult(data)[0]
            // Both the image and the QR code are decoded on the worker thread.
            showLoadingDialog(this)
            Thread(Runnable {
                // decodeFile returns null for a missing or undecodable file, and QR decoding is
                // then skipped.
                val bitmap: Bitmap? = BitmapFactory.decodeFile(path)
                var result: String? = if (bitmap == null) null else QrCodeUtils.syncDecodeQRCode(bitmap)
                // Null and empty results both collapse to the empty string, so the handler always
                // receives a string and showScanResult reports no content.
                if (result.isNullOrEmpty()) {
                    result = ""
                }
                val msg: Message = Message.obtain()
                msg.what = 111
                msg.obj = result
                // Dialogs and toasts need the UI thread, so the text is posted through
                // decodeHandler rather than shown from this worker thread.
                decodeHandler.sendMessage(msg)
                dismissLoadingDialog()
            }).start()
        }
    }

    /**
     * The dialog is dismissed before super.onDestroy so its window is not left attached to a
     * destroyed activity.
     */
    override fun onDestroy() {
        if (scanDialog?.isShowing == true) {
            scanDialog?.dismiss()
        }
        super.onDestroy()
    }

    /**
     * scanView calls this with the camera decode; a null Result or empty text only shows a toast.
     */
    override fun scanResult(result: Result?) {
        val text: String? = result?.getText()
        if (text.isNullOrEmpty()) {
            Toast.makeText(this, "未扫描到内容", Toast.LENGTH_SHORT).show()
            return
        }

        // Any text beginning with "http", including "https", is treated as a link and gets the
        // open-link listener; all other text gets the copy listener.
        if (text.startsWith("http")) {
            if (scanDialog == null) {
                scanDialog = CommonDialog(this, "扫描结果", "打开", "取消")
            }
            scanDialog?.setContentStr(text)
            // The listener keeps the whole Result and reads its text again when the button is
            // pressed.
            scanDialog?.setCommonDialogListener(ResultUrlListener(result, this))
        } else {
            if (scanDialog == null) {
                scanDialog = CommonDialog(this, "扫描结果", "复制", "取消")
            }
            scanDialog?.setContentStr(text)
            scanDialog?.setCommonDialogListener(ResultCopyListener(result, this))
        }
        scanDialog?.show()
    }

    /**
     * Uses the same branching as scanResult, but the gallery path already has a plain String, so
     * the String-based listeners are used.
     */
    private fun showScanResult(result: String) {
        if (result.isNullOrEmpty()) {
            Toast.makeText(this, "未扫描到内容", Toast.LENGTH_SHORT).show()
            return
        }

        if (result.startsWith("http")) {
            if (scanDialog == null) {
                scanDialog = CommonDialog(this, "扫描结果", "打开", "取消")
            }
            scanDialog?.setContentStr(result)
            scanDialog?.setCommonDialogListener(UrlOpenListener(result, this))
        } else {
            if (scanDialog == null) {
                scanDialog = CommonDialog(this, "扫描结果", "复制", "取消")
            }
            scanDialog?.setContentStr(result)
            scanDialog?.setCommonDialogListener(TextCopyListener(result, this))
        }
        scanDialog?.show()
    }

    /**
     * Open-link action for camera results; the cancel and confirm buttons both end by finishing
     * the activity.
     */
    class ResultUrlListener(
        private val result: Result?,
        private val activity: ScanActivity
    ) : OnCommonDialogListener {

        override fun selectCancel() {
            activity.finish()
        }

        override fun selectSure() {
            // startActivity throws when no app can handle the VIEW intent; the catch only prints
            // to standard output, and the activity still finishes.
            try {
                val intent: Intent = Intent("android.intent.action.VIEW")
                intent.addCategory("android.intent.category.BROWSABLE")
                intent.data = Uri.parse(result?.getText())
                activity.startActivity(intent)
            } catch (e: Exception) {
                println("当前手机未安装浏览器")
            }
            activity.finish()
        }
    }

    /**
     * Copy action for camera results; confirming puts the scanned text on the clipboard and
     * finishes the activity.
     */
    class ResultCopyListener(
        private val result: Result?,
        private val activity: ScanActivity
    ) : OnCommonDialogListener {

        override fun selectCancel() {
            activity.finish()
        }

        override fun selectSure() {
            val clipData: ClipData = ClipData.newPlainText(
                "clipboard",
                result?.getText().toString()
            )
            // The safe cast leaves clipboard null if the service is not a ClipboardManager, and
            // setPrimaryClip is then skipped.
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.setPrimaryClip(clipData)
            ToastUitls.showShortToast(activity, "复制成功")
            activity.finish()
        }
    }

    /**
     * String-based counterpart of ResultUrlListener, used by showScanResult for gallery results.
     */
    class UrlOpenListener(
        private val url: String,
        private val activity: ScanActivity
    ) : OnCommonDialogListener {

        override fun selectCancel() {
            activity.finish()
        }

        override fun selectSure() {
            try {
                val intent: Intent = Intent("android.intent.action.VIEW")
                intent.addCategory("android.intent.category.BROWSABLE")
                intent.data = Uri.parse(url)
                activity.startActivity(intent)
            } catch (e: Exception) {
                println("当前手机未安装浏览器")
            }
            activity.finish()
        }
    }

    /**
     * String-based counterpart of ResultCopyListener, used by showScanResult for gallery results.
     */
    class TextCopyListener(
        private val text: String,
        private val activity: ScanActivity
    ) : OnCommonDialogListener {

        override fun selectCancel() {
            activity.finish()
        }

        override fun selectSure() {
            val clipData: ClipData = ClipData.newPlainText(
                "clipboard",
                text.toString()
            )
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.setPrimaryClip(clipData)
            ToastUitls.showShortToast(activity, "复制成功")
            activity.finish()
        }
    }
}
