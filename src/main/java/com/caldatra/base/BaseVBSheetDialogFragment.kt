/*
 * Bottom-sheet dialog base using data binding. Subclasses set layoutId before onCreateView
 * inflates it into mBinding, after which ARouter injection and onRestoreState run. onStart
 * reshapes the dialog window to full screen width, wrap-content height, a transparent background
 * and a bottom animation, then hands the window to onWindowReady. onViewCreated runs the same
 * environment checks as the other base classes before calling onBeforeInitView, initView,
 * initEvent and initData in that order.
 */
package com.caldatra.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.FeatureFlags
import app.image.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.utils.AppCheckUtils
import com.caldatra.base.utils.EmulatorUtils
import com.caldatra.base.utils.HarmonyUtils
import com.caldatra.base.utils.HookUtil
import com.caldatra.base.utils.SafeUtils
import com.caldatra.base.utils.SystemUtils
import com.caldatra.base.widget.view.LoadingDialog
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseVBSheetDialogFragment<VB : ViewDataBinding> : BottomSheetDialogFragment() {
    /**
     * Starts at 0. A subclass must assign its layout before onCreateView runs, for example in its
     * constructor or init block.
     */
    protected var layoutId = 0
    protected lateinit var mBinding: VB
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        ARouter.getInstance()
            .inject(this)
        // Receives the saved bundle, which is null on first creation, after binding and injection
        // so restored values can go straight into views.
        onRestoreState(savedInstanceState)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
        loadingDialog = null
    }

    /**
     * Does nothing when no dialog exists.
     */
    protected fun dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ImageLoader.clearMemory()
    }

    override fun onResume() {
        super.onResume()
        // The context null check comes before requireContext, so requireContext cannot throw here.
        if (AppCheckUtils.getInstance().check == 1 && context != null) {
            SystemUtils.checkAppProcess(requireContext())
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window exist only after super.onStart, which is why the window is
        // adjusted here rather than in onCreateView.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.decorView.clipToOutline = false
                window.decorView.setPadding(0, 0, 0, 0)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                window.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                // ColorDrawable(0) is fully transparent, so only the content's own background
                // shows.
                window.setBackgroundDrawable(ColorDrawable(0))
                window.setWindowAnimations(R.style.CommonShowDialogBottom)
                onWindowReady(window)
            }
        }
    }

    protected open fun onWindowReady(window: Window) {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val harmonyOsVersion = HarmonyUtils.getHarmonyOsVersion()
        // Same rule as the other bases: hook checks run only when the version string is "-1", and
        // emulator checks run only while FeatureFlags.OFF is false.
        if (harmonyOsVersion == "-1" && context != null) {
            if (!HookUtil.isHook(requireContext())) {
                SystemUtils.checkAppProcess(requireContext())
            }
            if (SafeUtils.isHook(requireContext())) {
                SystemUtils.checkAppProcess(requireContext())
            }
        }
        if (!FeatureFlags.OFF && context != null) {
            val bool = EmulatorUtils.checkEmulator(requireContext())
            if (bool) SystemUtils.checkAppProcess(requireContext())
            val result = EmulatorUtils.isEmulator()
            if (result) SystemUtils.checkAppProcess(requireContext())
        }
        onBeforeInitView()
        initView()
        initEvent()
        initData()
    }

    protected open fun onBeforeInitView() {}
    protected abstract fun initView()
    protected abstract fun initEvent()
    protected abstract fun initData()
    /**
     * Default does nothing. onCreateView calls it once per view creation.
     */
    protected open fun onRestoreState(savedInstanceState: Bundle?) {}
}
