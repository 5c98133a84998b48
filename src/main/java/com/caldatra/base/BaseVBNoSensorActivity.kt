/*
 * Base activity for data-binding screens. onCreate injects ARouter fields, makes mBinding the
 * content view with this activity as lifecycle owner, styles the bars, runs three empty hooks, and
 * then runs a chain of integrity and environment checks that may call SystemUtils.checkAppProcess.
 * It also drives a favourite toggle that adds or removes the current SensorUtils entity in the
 * ShareMyToolUtils list, writing the whole list back after each change. Locale wrapping in
 * attachBaseContext and AutoSize density conversion in getResources apply to resource lookups.
 * loadingDialog is created lazily by showLoadingDialog and dismissed in onDestroy.
 */
package com.caldatra.base

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.AppPackageHelper
import app.base.FeatureFlags
import app.gson.CallCache
import app.image.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.AppCheckUtils
import com.caldatra.base.utils.EmulatorUtils
import com.caldatra.base.utils.HarmonyUtils
import com.caldatra.base.utils.HookUtil
import com.caldatra.base.utils.SafeUtils
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.ShareMyToolUtils
import com.caldatra.base.utils.SystemUtils
import com.caldatra.base.utils.TextUtil
import com.caldatra.base.widget.color.ColorImageView
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.base.widget.view.BaseView
import com.caldatra.base.widget.view.LoadingDialog
import com.caldatra.verify.VerifyUtil
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import me.jessyan.autosize.AutoSizeCompat
import locale.LocaleWrapper
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

abstract class BaseVBNoSensorActivity<VBD : ViewDataBinding>(@LayoutRes val layoutId: Int) :
    AppCompatActivity(), BaseView {
    var loadingDialog: LoadingDialog? = null
    protected lateinit var mBinding: VBD
    protected var isFavorite = false
    /**
     * An entry matches by name or by aroute, ignoring case. If several entries match, only the
     * last one found is removed. The method returns without writing anything back when the entity,
     * its name, its aroute or the stored list is missing.
     */
    protected open fun removeFromMyTools() {
        var favoriateToolsEntity: SensorEntity? = null
        val myTools = ShareMyToolUtils.getInstance()?.myTools
        val sensorEntity = SensorUtils.getInstance().getSensorEntity() ?: return
        if (TextUtil.isEmpty(sensorEntity.name)) {
            return
        }
        if (sensorEntity.aroute == null) {
            return
        }
        if (myTools == null) {
            return
        }
        for (i in myTools.indices) {
            if (sensorEntity.name
                    .equals(myTools[i].name, ignoreCase = true) || sensorEntity
                    .aroute.equals(myTools[i].aroute, ignoreCase = true)
            ) {
                favoriateToolsEntity = myTools[i]
            }
        }
        if (favoriateToolsEntity != null) {
            myTools.remove(favoriateToolsEntity)
        }
        // The list is written back even when nothing matched.
        ShareMyToolUtils.getInstance()?.myTools = myTools
    }

    // Stops the app process when the trimmed signature does not match the verifier's code
    private fun checkVerifyCode(data: String) {
        // Colons are stripped first, so "AB:CD" becomes "ABCD" and the comparison uses only the
        // bare hex digits.
        val str = data.replace(":", "")
        val len = str.length
        var st = 0
        var end = len - 1
        var isH = 0
        // The loop trims characters with code 32 or below from both ends. In phase isH 0 it moves
        // st past leading ones; in phase 1 it pulls end back past trailing ones. Both branches of
        // the condition are the same test. For " AB " st ends at 1 and end at 2, leaving "AB". An
        // all-blank string ends with st past end, which gives an empty substring.
        while (if (isH == 0) st <= end else st <= end) {
            val index = if (isH == 0) st else end
            val value = str[index].code
            val start = value <= 32
            if (isH == 0) {
                if (start) {
                    st++
                } else {
                    isH = 1
                }
            } else {
                if (start) {
                    end--
                } else {
                    break
                }
            }
        }
        val verifyCode =
            verifyUtil.getVerifyCodeFromC(this, AppPackageHelper.getAppPackageName(this), AppPackageHelper.getAppExtraInfo(this))
        // A null verifyCode also differs from the trimmed text, so it reaches checkAppProcess too.
        if (str.subSequence(st, end + 1).toString() != verifyCode) {
            SystemUtils.checkAppProcess(this)
        }
    }

    /**
     * Returns the SHA1 digest of the first signing certificate as upper-case hex pairs joined by
     * colons. For example, bytes 0x0A and 0xFF give "0A:FF". It returns null when the package or
     * the algorithm is not found.
     */
    fun getAppSignature(context: Context): String? {
        /** 获得应用程序签名  */
        try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName, PackageManager.GET_SIGNATURES
            )
            val cert = packageInfo.signatures[0].toByteArray()
            val md = MessageDigest.getInstance("SHA1")
            val publicKey = md.digest(cert)
            val hexString = StringBuilder()
            for (byte in publicKey) {
                // Masking with 0xFF turns the signed byte into 0..255, so byte -1 gives "FF"
                // rather than a sign-extended value. A single-digit result gets a leading zero.
                val appendString = Integer.toHexString(0xFF and byte.toInt()).uppercase()
                if (appendString.length == 1) hexString.append("0")
                hexString.append(appendString)
                hexString.append(":")
            }
            // Drops the colon appended after the last pair.
            return hexString.substring(0, hexString.length - 1)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Appends without checking for duplicates, so pressing add twice stores the entity twice. If
     * the stored list is null, null is written back.
     */
    protected open fun addToMyTools() {
        val myTools = ShareMyToolUtils.getInstance()?.myTools
        val sensor = SensorUtils.getInstance().sensorEntity
        myTools?.add(sensor)
        ShareMyToolUtils.getInstance()?.myTools = myTools
    }

    /**
     * Uses the same name-or-aroute rule as removeFromMyTools and returns true on any match. Unlike
     * removal, it does not return early when aroute is null.
     */
    protected open fun isInMyTools(): Boolean {
        var favoriateToolsEntity: SensorEntity? = null
        val myTools = ShareMyToolUtils.getInstance()?.myTools
        val sensorEntity = SensorUtils.getInstance().sensorEntity
        if (sensorEntity == null) {
            return false
        }
        if (TextUtil.isEmpty(sensorEntity.name)) {
            return false
        }
        if (myTools == null) {
            return false
        }
        for (i in myTools.indices) {
            if (sensorEntity.name
                    .equals(myTools[i].name, ignoreCase = true) || sensorEntity
                    .aroute.equals(myTools[i].aroute, ignoreCase = true)
            ) {
                favoriateToolsEntity = sensorEntity
            }
        }
        return favoriateToolsEntity != null
    }

    /**
     * The layout must contain a view with id back_btn.
     */
    protected open fun initBackButton() {
        this.findViewById<View>(R.id.back_btn).setVisibility(View.VISIBLE)
        this.findViewById<View>(R.id.back_btn).setOnClickListener(View.OnClickListener { onBackPressed() })
    }

    /**
     * The click handler decides from the drawable name currently shown, not from isFavorite. It
     * then updates isFavorite, the icon and the stored list together. The layout must contain
     * right_btn.
     */
    protected open fun initFavoriteButton() {
        isFavorite = isInMyTools()
        val imageView = findViewById<ColorImageView>(R.id.right_btn)
        imageView.resume(true)
        imageView.setVisibility(View.VISIBLE)
        if (isFavorite) {
            imageView.setColorDrawable("favorite")
        } else {
            imageView.setColorDrawable("favorite_border")
        }
        imageView.setOnClickListener(View.OnClickListener {
            if (imageView.getColorDrawable() == "favorite") {
                imageView.setColorDrawable("favorite_border")
                isFavorite = false
                removeFromMyTools()
            } else {
                isFavorite = true
                imageView.setColorDrawable("favorite")
                addToMyTools()
            }
        })
    }

    private val verifyUtil = VerifyUtil()
    /**
     * checkAppProcess is called only when the native result is non-null and does not contain the
     * first nine characters of the package name.
     */
    private fun verifyMd5() {
        val md5Code =
            verifyUtil.getMd5FromC(this, AppPackageHelper.getAppPackageName(this), AppPackageHelper.getAppExtraInfo(this))
        LogUtils.d(TAG, "verifyMd5Code= $md5Code")
        if (md5Code != null && !md5Code.contains(
                AppPackageHelper.getAppPackageName(this).substring(0, 9)
            )
        ) {
            SystemUtils.checkAppProcess(this)
            LogUtils.d(TAG, "verifyMd5Code= $md5Code")
        }
    }

    /**
     * The second setSystemUiVisibility call replaces the first flag set. The final flags are
     * therefore layout-fullscreen plus light status bar, without layout-stable.
     */
    protected open fun setupStatusBar() {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.TRANSPARENT)
        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        )
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    /**
     * Density conversion runs on every main-thread call before the resources are returned. Calls
     * from other threads get the resources without it.
     */
    override fun getResources(): Resources {
        if (ThreadUtils.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }

    override fun onBackPressed() {
        LogUtils.d(TAG, "BaseActivity onBackPressed")
        super.onBackPressed()
        // Pending calls are cancelled after super.onBackPressed has handled the press.
        CallCache.cancelAll()
    }

    protected open fun onBeforeSetup() {}
    protected open fun onAfterSetup() {}
    protected open fun onSetupComplete() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance()
            .inject(this)
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        mBinding.setLifecycleOwner(this)
        BarUtils.setNavBarColor(this, 0)
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, ResourcesCompat.getColor(getResources(), R.color.transparent, null))
        setupStatusBar()
        // The three hooks run after the bars are styled and before any check, in the order before,
        // after, complete.
        onBeforeSetup()
        onAfterSetup()
        onSetupComplete()
        // The check order is: native MD5 check, hook checks, emulator checks when FeatureFlags.OFF
        // is false, then the signature check. getAppSignature must return non-null here, because
        // of the !!.
        verifyMd5()
        val systemAPI = FeatureFlags.OFF
        val harmonyOsVersion = HarmonyUtils.getHarmonyOsVersion()
        if (harmonyOsVersion == "-1") {
            if (!HookUtil.isHook(this)) {
                SystemUtils.checkAppProcess(this)
            }
            if (SafeUtils.isHook(this)) {
                SystemUtils.checkAppProcess(this)
            }
        }
        if (!systemAPI) {
            val bool = EmulatorUtils.checkEmulator(this)
            if (bool) SystemUtils.checkAppProcess(this)
            val result = EmulatorUtils.isEmulator()
            if (result) SystemUtils.checkAppProcess(this)
        }
        checkVerifyCode(getAppSignature(this)!!)
    }

    /**
     * The dialog is dismissed and images cleared before super.onDestroy runs.
     */
    override fun onDestroy() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
        loadingDialog = null
        ImageLoader.clearMemory()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first event for keyCode 4 is taken over and consumed. Repeated events fall
        // through to super.
        if (keyCode == 4 && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        if (AppCheckUtils.getInstance().check == 1) SystemUtils.checkAppProcess(this)
    }

    /**
     * An existing dialog is reused, so the context from the first call is kept for later calls.
     */
    override fun showLoadingDialog(context: Context) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
        }
        if (loadingDialog != null) {
            loadingDialog?.show()
        }
        if (loadingDialog != null) {
            loadingDialog?.showLoading()
        }
    }

    companion object {
        val TAG = BaseVBNoSensorActivity::class.java.simpleName
    }

    /** Closes the loading dialog if it shows. */
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }
}
