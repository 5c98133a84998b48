/*
 * Shows one installed app's details from the PackageInfo passed in at construction. initView sets
 * the window to full width, centred, with a transparent background. initData writes each field
 * into its text view and makes the last view close the dialog.
 */
package dialog

import android.app.Activity
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import app.base.BaseDialog
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.SoftDetailDialogLayoutBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The details of one installed app: its name, package, version, SDK levels, install and update
 * times and APK path; its button closes it.
 */
class AppInfoDialog(private val activity: Activity, private val packageInfo: PackageInfo) :
    BaseDialog<SoftDetailDialogLayoutBinding>(activity) {

    override fun getLayoutId(): Int = R.layout.soft_detail_dialog_layout

    override fun initView() {
        // Clears the window's own background, so only the layout's drawing shows around the
        // content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }

    /**
     * Needed because versionCode is deprecated on newer SDK levels.
     */
    @Suppress("DEPRECATION")
    override fun initData() {
        // applicationInfo is nullable, so every use goes through ?.; a missing label falls back to
        // the package name, while a missing SDK level or path prints as "null".
        val app = packageInfo.applicationInfo
        // The install and update times are epoch milliseconds, formatted in the device's default
        // locale and time zone.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // Assumes the binding has been set before initData runs; otherwise this throws.
        binding!!.apply {
            menuType.text = app?.loadLabel(activity.packageManager) ?: packageInfo.packageName
            menuType0.text = "包名：${packageInfo.packageName}"
            menuType1.text = "版本：${packageInfo.versionName}  (${packageInfo.versionCode})"
            menuType2.text = "最低SDK：${app?.minSdkVersion}    目标SDK：${app?.targetSdkVersion}"
            menuType3.text = "安装时间：${time.format(Date(packageInfo.firstInstallTime))}    更新时间：${time.format(Date(packageInfo.lastUpdateTime))}"
            menuType4.text = "安装包：${app?.sourceDir}"
            menuType5.setOnClickListener { dismiss() }
        }
    }
}
