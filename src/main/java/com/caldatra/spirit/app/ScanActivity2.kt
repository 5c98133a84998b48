/*
 * Runs a QR scanning screen that reads codes either from the live scan view or from one image
 * picked from the album, and shows the decoded text in a dialog. The camera path starts in
 * initView, which registers this activity as the scan listener and, once camera permission is
 * fully granted, sets the first aspect ratio; camera results arrive in scanResult. The album path
 * goes from openAlbum to onActivityResult with request code 1, then to a worker thread that
 * decodes the bitmap, then to a Handler message that reaches showResult on the thread that created
 * the activity. Both paths share one lazily created dialog. Its listener opens text starting with
 * "http" in a browser or copies other text to the clipboard, and each of its buttons finishes the
 * activity.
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
import com.caldatra.spirit.databinding.ActivityScanNbMainLayout2Binding
import com.google.android.cameraview.AspectRatio
import com.zhihu.matisse.MimeType
import imageengine.PickerImageEngine
import kotlin.jvm.internal.Ref
import com.hjq.permissions.OnPermissionCallback
import com.zhihu.matisse.Matisse
import com.google.zxing.Result

@Route(path = "/spirit/ScanActivity2")
class ScanActivity2 : BaseVBActivity<ActivityScanNbMainLayout2Binding>(R.layout.activity_scan_nb_main_layout2),
    ScanListener {

    /**
     * Counts calls to toggleAspectRatio; an even value before the increment selects 1:1 and an odd
     * one selects 16:9, so the first call sets 1:1.
     */
    private var ratioIndex = 0
    /**
     * One dialog shared by showResult and scanResult: it is created on the first result, then
     * reused with new content and a new listener, and onDestroy dismisses it if it is showing.
     */
    private var dialog: CommonDialog? = null

    override fun initView() {
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()

        binding.scanView.synchLifeStart(this)
        // Results from the scan view come back through the ScanListener interface to scanResult.
        binding.scanView.setScanListener(this)
        PermissionsUtils.getCamera(this)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant is treated like a denial: the user only sees a toast, and
                    // the aspect ratio is not set.
                    if (!allGranted) {
                        ToastUitls.showShortToast(
                            this@ScanActivity2,
                            "需要拍照权限"
                        )
                        return
                    }
                    // This is the only call site, so with ratioIndex at 0 the scan view starts at
                    // 1:1.
                    toggleAspectRatio()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUitls.showShortToast(this@ScanActivity2, "需要拍照权限")
                }
            })
        binding.photoButton.text = "相册"
        binding.photoButton.visibility = View.VISIBLE
        binding.rightButton.visibility = View.VISIBLE
        binding.photoButton.setOnClickListener { v: View? ->
            openAlbum(
                v
            )
        }
    }

    /**
     * Asks for write storage permission and, only if all of it is granted, opens the picker
     * limited to a single image; the chosen file path comes back to onActivityResult.
     */
    fun openAlbum(view: View?) {
        PermissionsUtils.getWriteStorage(this)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: List<String>,
                    allGranted: Boolean
                ) {
                    if (!allGranted) {
                        ToastUitls.showShortToast(
                            this@ScanActivity2,
                            "需要读写权限"
                        )
                        return
                    }
                    Matisse.from(this@ScanActivity2)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(1)
                        .gridExpectedSize(300)
                        .restrictOrientation(-0x1)
                        .thumbnailScale(1f)
                        .imageEngine(PickerImageEngine())
                        .showPreview(false)
                        .forResult(1) //请求码，对应 onActivityResult 中的判断
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    ToastUitls.showShortToast(
                        this@ScanActivity2,
                        "需要读写权限"
                    )
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picker results with request code 1 and RESULT_OK are handled, so a cancelled picker
        // does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            val paths = Matisse.obtainPathResult(data)
            val path = paths[0]
            // The bitmap is wrapped in a Ref.ObjectRef for the worker thread;
            // BitmapFactory.decodeFile returns null for a file it cannot decode, and
            // decodeQrFromImage turns that into an empty result.
            val img = Ref.ObjectRef<Bitmap?>()
            img.element = BitmapFactory.decodeFile(path)
            showLoadingDialog(this@ScanActivity2)
            // QR decoding runs off the UI thread while the loading dialog is shown.
            Thread {
                decodeQrFromImage(img)
            }.start()
        }
    }

    /**
     * Decodes the bitmap and posts the text to handler as message 111. A null bitmap, or a null or
     * empty decode, becomes "", which makes showResult show the no-content toast.
     */
    private fun decodeQrFromImage(img: Ref.ObjectRef<Bitmap?>) {
        val decoded = img.element?.let { QrCodeUtils.syncDecodeQRCode(it) }
        val text = if (decoded.isNullOrEmpty()) "" else decoded
        val message = Message.obtain()
        message.what = 111
        message.obj = text
        handler.sendMessage(message)
        dismissLoadingDialog()
    }

    /**
     * Built during activity construction, so the callback runs on that thread's looper. It skips
     * showResult once the activity is finishing or destroyed, because the decode thread can
     * complete after the user leaves. Returning false lets normal message dispatch continue.
     */
    private var handler = Handler { msg ->
        if (!isFinishing && !isDestroyed) showResult(msg.obj.toString())
        false
    }

    override fun onDestroy() {
        // Dismisses the shared dialog before teardown so it does not outlive the activity window.
        if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
        super.onDestroy()
    }

    private fun showResult(result: String?) {
        if (result.isNullOrEmpty()) {
            Toast.makeText(this, "未扫描到内容", Toast.LENGTH_SHORT).show();
            return
        }
        if (result.startsWith("http")) {
            // The title and button labels are fixed only when the dialog is first created; later
            // calls reuse that dialog and replace only its content and listener.
            dialog ?: CommonDialog(
                this@ScanActivity2,
                "扫描结果",
                "打开",
                "取消"
            ).also { dialog = it }
            dialog?.setContentStr(result)
            dialog?.setCommonDialogListener(OpenUrlListener(result!!, this))
        } else {
            dialog ?: CommonDialog(
                this@ScanActivity2,
                "扫描结果",
                "复制",
                "取消"
            ).also { dialog = it }
            dialog?.setContentStr(result)
            dialog?.setCommonDialogListener(CopyTextListener(result!!, this))
        }
        dialog?.show()
    }


    /**
     * This is the callback for live camera scans. It mirrors showResult, but keeps the Result
     * object for the listeners.
     */
    override fun scanResult(result: Result?) {
        // A null Result or null/empty text stops here with the toast, so result holds text in both
        // branches below.
        if (result?.getText()
                .isNullOrEmpty()
        ) {
            Toast.makeText(this, "未扫描到内容", Toast.LENGTH_SHORT).show();
            return
        }
        if (result != null && result.getText()?.startsWith("http") == true) {
            dialog ?: CommonDialog(
                this@ScanActivity2,
                "扫描结果",
                "打开",
                "取消"
            ).also { dialog = it }
            dialog?.setContentStr(result.getText().toString())
            dialog?.setCommonDialogListener(OpenResultListener(result, this))
        } else {
            dialog ?: CommonDialog(
                this@ScanActivity2,
                "扫描结果",
                "复制",
                "取消"
            ).also { dialog = it }
            dialog?.setContentStr(result?.getText().toString())
            dialog?.setCommonDialogListener(CopyResultListener(result, this))
        }
        dialog?.show()
    }

    /**
     * Alternates by the parity of ratioIndex: 0 gives 1:1, 1 gives 16:9, 2 gives 1:1 again.
     */
    private fun toggleAspectRatio() {
        if (ratioIndex++ % 2 == 0) {
            binding.scanView.setAspectRatio(AspectRatio.of(1, 1))
        } else {
            binding.scanView.setAspectRatio(AspectRatio.of(16, 9))
        }
    }

    /**
     * Dialog listener for URL text: confirm opens the URL through a browsable ACTION_VIEW intent,
     * and cancel does not; both finish the scan activity.
     */
    class OpenUrlListener(private val url: String, private val activity: ScanActivity2) : OnCommonDialogListener {
        override fun selectCancel() {
            //取消按钮
            activity.finish()
        }

        override fun selectSure() {
            //确认按钮
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW
                )
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                val content_url = Uri.parse(url)
                intent.data = content_url
                // startActivity throws ActivityNotFoundException when no app handles the intent;
                // the catch prints a message and the activity still finishes.
                activity.startActivity(intent)
            } catch (e: Exception) {
                println("当前手机未安装浏览器")
            }
            activity.finish()
        }
    }

    /**
     * Confirm puts the plain text on the clipboard under the label "clipboard", shows a success
     * toast and finishes; cancel only finishes.
     */
    class CopyTextListener(private val result: String, private val activity: ScanActivity2) : OnCommonDialogListener {
        override fun selectCancel() {
            //取消按钮
            activity.finish()
        }

        override fun selectSure() {
            //确认按钮
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.setPrimaryClip(ClipData.newPlainText("clipboard", result.toString()))
            ToastUitls.showShortToast(activity, "复制成功")
            activity.finish()
        }
    }

    /**
     * Works like OpenUrlListener, but takes the URL from the camera Result's text.
     */
    class OpenResultListener(private val result: Result, private val activity: ScanActivity2) : OnCommonDialogListener {
        override fun selectCancel() {
            //取消按钮
            activity.finish()
        }

        override fun selectSure() {
            //确认按钮
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW
                )
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                val content_url = Uri.parse(result.getText())
                intent.data = content_url
                activity.startActivity(intent)
            } catch (e: Exception) {
                println("当前手机未安装浏览器")
            }
            activity.finish()
        }
    }

    /**
     * Result is nullable here, but scanResult builds this listener only after its empty check, so
     * the copied text comes from a real scan.
     */
    class CopyResultListener(private val result: Result?, private val activity: ScanActivity2) : OnCommonDialogListener {
        override fun selectCancel() {
            //取消按钮
            activity.finish()
        }

        override fun selectSure() {
            //确认按钮
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.setPrimaryClip(ClipData.newPlainText("clipboard", result?.getText().toString()))
            ToastUitls.showShortToast(activity, "复制成功")
            activity.finish()
        }
    }

    private var TAG = "ScanActivity2"
}
