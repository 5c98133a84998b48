package com.caldatra.assistant

import appinfo.AppInfoUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.activity.DownloadWebViewActivity
import com.caldatra.base.widget.view.CommonDialog
import com.caldatra.databinding.ActivityAboutUsLayoutBinding

@Route(path = "/app/AboutUsActivity")
class AboutUsActivity : BaseVBActivity<ActivityAboutUsLayoutBinding>(R.layout.activity_about_us_layout) {
    private val tag = AboutUsActivity::class.java.simpleName
    private var dialog: CommonDialog? = null
    private val items: MutableList<String> = ArrayList()
    override fun initView() {
        setupTitle()
        setTransparentStatusBar()
        // The label joins a fixed product name with the version name that AppInfoUtils reads for
        // this context.
        baseBinding.versionTv.text = "极简工具箱 ${AppInfoUtils.getVersionName(this)}"
        baseBinding.copyrightTv.text = getString(R.string.copyright)

        baseBinding.officialBtn.setOnClickListener {
            DownloadWebViewActivity.start(this, getString(R.string.get_offical_version), "https://downloads.example/app")
        }

        baseBinding.settingBtn.setOnClickListener {
            ARouter.getInstance().build("/spirit/ThemeSettingActivity").navigation()
        }
        baseBinding.permissionBtn.setOnClickListener {
            ARouter.getInstance().build("/spirit/PermissionListActivity").navigation()
        }
        baseBinding.feedbackBtn.setOnClickListener {
            ARouter.getInstance().build("/spirit/FeedBackActivity").navigation()
        }
        baseBinding.differentBtn.setOnClickListener {
            ARouter.getInstance().build("/spirit/DifferentActivity").navigation()
        }
        baseBinding.helpBtn.setOnClickListener {
            ARouter.getInstance().build("/spirit/HelpBookActivity").navigation()
        }
        baseBinding.updateBtn.setOnClickListener {
            ARouter.getInstance().build("/spirit/UpdateLogActivity").navigation()
        }
        // Animates alpha up to 1 over 10000 ms, a 10-second fade-in; passing null clears any
        // listener left on the view's animator.
        baseBinding. newYearTv.animate().alpha(1f).setDuration(10000).setListener(null)
        baseBinding.userAgreeTv.setOnClickListener {
            // Both agreement links open the same route, and the only difference between them is
            // the "title" extra they pass.
            ARouter.getInstance().build("/spirit/AgreementActivity").withString("title","用户协议").navigation()
        }
        baseBinding.privateAgreeTv.setOnClickListener {
            ARouter.getInstance().build("/spirit/AgreementActivity").withString("title","隐私协议").navigation()
        }

    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving its activity's
        // window.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        super.onDestroy()
    }

    companion object

}
