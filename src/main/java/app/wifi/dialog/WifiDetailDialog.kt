/*
 * Modal dialog listing the details of one Wi-Fi scan result: name, MAC address, security
 * capabilities, signal level, frequency band and channel width. It sits centred on a transparent,
 * wrap-content window. The fields are filled in initData, which BaseDialog runs on the first
 * start, after this constructor has stored the scan result. Close, OK and losing window focus all
 * dismiss it.
 */
package app.wifi.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.wifi.ScanResult
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseDialog
import com.caldatra.base.widget.listener.OnCommonDialogListener
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.WifiDetailDialogLayoutBinding

class WifiDetailDialog(
    context: Context,
    content: ScanResult
) : BaseDialog<WifiDetailDialogLayoutBinding>(context) {

    /**
     * Assigned in this class's init, which runs after BaseDialog's constructor has already called
     * initView, so initView must not read it.
     */
    private var contentStr: ScanResult

    private var commonDialogListener: OnCommonDialogListener? = null

    init {
        contentStr = content
    }


    override fun getLayoutId(): Int {
        return R.layout.wifi_detail_dialog_layout
    }

    override fun initView() {
        super.initView()
        // Only the window is touched here, because initView runs during the superclass
        // constructor.
        getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        getWindow()?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        getWindow()?.setGravity(Gravity.CENTER)
    }

    override fun initData() {
        super.initData()

        val dialogTextView = findViewById<TextView>(R.id.dialogContent1)
        val dialogTextView2 = findViewById<TextView>(R.id.dialogContent2)
        val dialogTextView3 = findViewById<TextView>(R.id.dialogContent3)
        val dialogTextView4 = findViewById<TextView>(R.id.dialogContent4)
        val dialogTextView5 = findViewById<TextView>(R.id.dialogContent5)
        val dialogTextView6 = findViewById<TextView>(R.id.dialogContent6)

        // 名称

        if (contentStr.SSID.isEmpty()) {
            // An empty SSID, as a hidden network reports, gets a hidden-Wi-Fi label instead of a
            // blank name.
            dialogTextView.setText("名称: 隐藏wifi")
        } else {
            dialogTextView.setText("名称: ${contentStr.SSID}")
        }

        // mac

        dialogTextView2.setText("mac地址：${contentStr.BSSID}")

        // 加密方式

        dialogTextView3.setText("加密方式：${contentStr.capabilities}")

        // 信号强度

        dialogTextView4.setText("信号强度：${contentStr.level} dBm")

        // 信号频率
        if (contentStr.frequency >= 2401 && contentStr.frequency < 2484) {
            // 2.4g
            dialogTextView5.setText("信号频率：${contentStr.frequency} MHZ  (2.4g)")
        } else if (contentStr.frequency >= 5946 && contentStr.frequency < 7106) {
            // 6g
            dialogTextView5.setText("信号频率：${contentStr.frequency} MHZ (6g)")
        } else { // 5g
            // The band follows from frequency in MHz: 2401 to 2483 is 2.4g and 5946 to 7105 is 6g.
            // Every other value falls here, so 5180 is labelled 5g, and so would a value outside
            // all Wi-Fi bands.
            dialogTextView5.setText("信号频率：${contentStr.frequency} MHZ (5g)")
        }

        // 信号带宽
        when (contentStr.channelWidth) {
            // No branch covers other width values, so for those the sixth line keeps whatever text
            // the layout gives it.
            ScanResult.CHANNEL_WIDTH_20MHZ -> {
                dialogTextView6.setText("信号带宽: 20 MHZ")
            }

            ScanResult.CHANNEL_WIDTH_40MHZ -> {
                dialogTextView6.setText("信号带宽: 40 MHZ")
            }

            ScanResult.CHANNEL_WIDTH_80MHZ -> {
                dialogTextView6.setText("信号带宽: 80 MHZ")
            }

            ScanResult.CHANNEL_WIDTH_160MHZ -> {
                dialogTextView6.setText("信号带宽: 160 MHZ")
            }

            ScanResult.CHANNEL_WIDTH_80MHZ_PLUS_MHZ -> {
                dialogTextView6.setText("信号带宽: 80MHZ PLUS MHZ")
            }

            ScanResult.CHANNEL_WIDTH_320MHZ -> {
                dialogTextView6.setText("信号带宽: 320 MHZ")
            }
        }

        // 退出
        binding!!.dialogClose.setOnClickListener(
            View.OnClickListener {
                // Close and OK both just dismiss the dialog; the click handlers differ only in
                // name.
                onCloseClick(this, it)
            }
        )

        binding!!.dialogOk.setOnClickListener(
            View.OnClickListener {
                onOkClick(this, it)
            }
        )
    }

    private fun onCloseClick(dialog: WifiDetailDialog, view: View) {
        dialog?.dismiss()
    }

    private fun onOkClick(dialog: WifiDetailDialog, view: View) {
        dialog?.dismiss()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // 失去焦点的时候，进行隐藏
        if (!hasFocus) {
            // Losing focus, for example to another window, dismisses the dialog.
            dismiss()
        }
    }

    /**
     * Stores the listener; nothing in this class calls it.
     */
    fun setCommonDialogListener(listener: OnCommonDialogListener?) {
        commonDialogListener = listener
    }
}
