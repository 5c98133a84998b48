/*
 * Lists the installed packages and offers a menu of actions when a child view of a list item is
 * tapped. The actions are: show details, open the system settings page, save a copy of the APK,
 * launch the app, or uninstall it. Saving goes through a storage permission request, whose
 * WritePermissionCallback calls back into saveApk only when every requested permission is granted.
 * The two dialog fields hold only the most recently created dialogs, which onDestroy dismisses.
 */
package com.caldatra.spirit.sensor

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.SoftInfoListViewAdapter
import com.caldatra.base.utils.FileUtil
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.widget.listener.OnDialogListener
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivitySoftManagerLayoutBinding
import com.blankj.utilcode.util.AppUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import dialog.AppInfoDialog
import dialog.SoftMenuDialog

import com.tapadoo.alerter.Alerter

@Route(path = "/spirit/SoftManageActivity")
class SoftManageActivity : BaseVBActivity<ActivitySoftManagerLayoutBinding>(R.layout.activity_soft_manager_layout) {

    private lateinit var softAdapter: SoftInfoListViewAdapter
    private var menuDialog: SoftMenuDialog? = null
    private var infoDialog: AppInfoDialog? = null
    /**
     * Filled once in initView and handed to the adapter.
     */
    private var installedPackages: List<PackageInfo> = ArrayList()
    private val logTag = "SoftManageActivity";
    /**
     * Copies the package's installed APK into an apk folder under external storage, naming it
     * after the app's label plus .apk; for example, a label of Notes gives Notes.apk. The package
     * must be installed: getPackageInfo throws NameNotFoundException, which the IOException catch
     * does not cover. An existing file of the same name is overwritten, so two apps with the same
     * label share one file.
     */
    public fun saveApk(packageName: String) {
        val packageManager = packageManager
        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
        val sourceDir = packageInfo.applicationInfo.sourceDir    // 安装包下的apk文件目录
        var savePath = FileUtil.getDirName(this) + "/apk/"
        // The target directory is created when missing, so that FileOutputStream can open a file
        // inside it.
        if (!FileUtil.isExistFile(FileUtil.getExternalStorageDir() + savePath)) {
            FileUtil.makeDir(FileUtil.getExternalStorageDir() + savePath)
        }
        val apkDir = File(FileUtil.getExternalStorageDir() + savePath)
        val apkFile = File(apkDir, packageInfo.applicationInfo.loadLabel(packageManager).toString()+".apk")
        try {
            val sourceFile = File(sourceDir)
            val inputStream: InputStream = FileInputStream(sourceFile)
            val outputStream: OutputStream = FileOutputStream(apkFile)
            inputStream.copyTo(outputStream)

            inputStream.close()
            outputStream.close()

            // File has been saved successfully
            Alerter.create(this).setTitle("保存成功")
                    .setText("已保存到" + apkFile)
                    .setBackgroundColorInt(resources.getColor(R.color.success))
                    .show()
            LogUtils.d("SoftManageActivity", "APK file saved successfully.")
        } catch (e: IOException) {
            // Failed to save the APK file
            e.printStackTrace()
            LogUtils.e("SoftManageActivity", "Failed to save APK file.")
        }
        // Runs after both the success path and the IOException path, so the loading dialog is
        // closed either way.
        dismissLoadingDialog()
    }


    @SuppressLint("QueryPermissionsNeeded")
    override fun initView() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        setTitleMarginStatusBar()
        // Flag 0 requests no extra package details. Under the platform's package visibility rules,
        // the result holds only packages this app may see, which is what the suppressed lint
        // warning is about.
        installedPackages = packageManager.getInstalledPackages(0)
        softAdapter = SoftInfoListViewAdapter()
        softAdapter.setList(installedPackages)
        binding.recyclerView.setAdapter(softAdapter)
        softAdapter?.setOnItemChildClickListener { _, _, position ->
            val packageInfo = softAdapter.getItem(position)
            // A fresh menu dialog is built on every tap and replaces the field, so only the latest
            // one is dismissed in onDestroy.
            menuDialog = SoftMenuDialog(this)
            menuDialog?.menuDialogListener = object : OnDialogListener {
                override fun selectMenu(menu: Int) {
                    // Menu codes: 0 shows details, 1 opens settings, 2 saves the APK after the
                    // permission request, 3 launches the app, and 4 uninstalls it. Any other code
                    // does nothing.
                    when (menu) {
                        0 -> {
                            run {
                                infoDialog = AppInfoDialog(this@SoftManageActivity, packageInfo)
                                infoDialog?.show()
                            }
                        }
                        1 -> {
                            run {
                                val packageName = packageInfo?.packageName
                                openAppSettings(this@SoftManageActivity, packageName)
                            }
                        }
                        2 -> {
                            run {
                                PermissionsUtils.getWriteStorage(this@SoftManageActivity)
                                    .request(object : WritePermissionCallback(
                                        this@SoftManageActivity,
                                        packageInfo
                                    ){})
                            }
                        }
                        3->{
                            run {
                                val packageName = packageInfo?.packageName
                                val launchIntent: Intent? = packageName?.let {
                                    packageManager.getLaunchIntentForPackage(
                                        it
                                    )
                                }
                                // The launch intent is null for a package with no launcher entry,
                                // and in that case the tap does nothing.
                                if (launchIntent != null) {
                                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    this@SoftManageActivity.startActivity(launchIntent)
                                }

                            }
                        }
                        4->{
                            run {
                                val packageName = packageInfo?.packageName
                                AppUtils.uninstallApp(packageName)

                            }
                        }
                    }
                }
            }
            menuDialog?.show()

        }
    }
     /**
      * Opens the platform's app details page for packageName through a package: URI.
      * FLAG_ACTIVITY_NEW_TASK lets this work when the context passed in is not an activity.
      */
     fun openAppSettings(context: Context, packageName: String?) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.setData(Uri.fromParts("package", packageName, null))
        context.startActivity(intent)
    }



    /**
     * Dismissing the dialogs here keeps them from outliving the activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        infoDialog?.dismiss()
        menuDialog?.dismiss()
    }

}
