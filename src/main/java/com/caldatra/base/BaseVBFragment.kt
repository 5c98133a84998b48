/*
 * Gives fragments a data-binding base. onCreateView inflates the layout id passed to the
 * constructor into mBinding and runs ARouter injection. onViewCreated then runs environment
 * checks, each of which may call SystemUtils.checkAppProcess, and after them calls the subclass
 * set-up hooks. Subclasses must implement initView and initData. mBinding can be used from
 * onCreateView onward. loadingDialog is left for subclasses to create and is dismissed and cleared
 * in onDestroy.
 */
package com.caldatra.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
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

abstract class BaseVBFragment<VB : ViewDataBinding>(@LayoutRes val layoutId: Int) : Fragment() {
    protected lateinit var mBinding: VB
    protected var loadingDialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Injection runs after inflation but before onViewCreated, so every set-up hook can read
        // the injected fields.
        ARouter.getInstance()
            .inject(this)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
        loadingDialog = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Image memory is cleared on every view teardown, which can happen while the fragment
        // itself stays alive.
        ImageLoader.clearMemory()
    }

    override fun onResume() {
        super.onResume()
        // The context null check comes first so the !! that follows cannot fail.
        if (AppCheckUtils.getInstance().check == 1 && context != null) {
            SystemUtils.checkAppProcess(context!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val harmonyOsVersion = HarmonyUtils.getHarmonyOsVersion()
        // The hook checks run only when the reported version string equals "-1".
        if (harmonyOsVersion == "-1" && context != null) {
            if (!HookUtil.isHook(context!!)) {
                SystemUtils.checkAppProcess(context!!)
            }
            if (SafeUtils.isHook(context!!)) {
                SystemUtils.checkAppProcess(context!!)
            }
        }
        // The emulator checks are skipped while FeatureFlags.OFF is true. Either of the two checks
        // alone is enough to reach checkAppProcess.
        if (!FeatureFlags.OFF && context != null) {
            val bool = EmulatorUtils.checkEmulator(context!!)
            if (bool) SystemUtils.checkAppProcess(context!!)
            val result = EmulatorUtils.isEmulator()
            if (result) SystemUtils.checkAppProcess(context!!)
        }
        // The environment checks always run before the subclass hooks; the hooks then run in a
        // fixed order: initArgs, onPreInit, initView, initEvent, initData.
        initArgs()
        onPreInit()
        initView()
        initEvent()
        initData()
    }

    protected open fun onPreInit() {}
    protected abstract fun initView()
    protected open fun initEvent() {}
    protected abstract fun initData()

    /** Reads the fragment's arguments; runs first of the set-up hooks. */
    protected open fun initArgs() {}
}
