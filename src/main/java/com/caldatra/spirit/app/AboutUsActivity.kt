package com.caldatra.spirit.app

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import app.base.AppPackageHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.activity.CommonWebViewActivity
import com.caldatra.base.widget.view.CommonDialog
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityAboutUsLayoutBinding
import com.caldatra.base.R as BaseR

@Route(path = "/spirit/AboutUsActivity")
class AboutUsActivity :
    BaseVBActivity<ActivityAboutUsLayoutBinding>(R.layout.activity_about_us_layout) {
    /**
     * The View parameters are unused; they only match the click listener shape.
     */
    companion object {
        fun openUserAgreement(view: View) {
            ARouter.getInstance().build("/spirit/AgreementActivity").withString("title","用户协议").navigation()
        }

        /**
         * Takes the activity instance because CommonWebViewActivity.start needs it to launch the
         * web page.
         */
        fun openWebsite(activity: AboutUsActivity, view: View) {
            CommonWebViewActivity.start(
                activity,
                activity.getString(BaseR.string.get_offical_version),
                "https://www.pgyer.com/sampleapp"
            )

        }

        fun openFeedback(view: View) {
            ARouter.getInstance().build("/spirit/FeedBackActivity").navigation()
        }

        fun openPrivacyAgreement(view: View) {
            ARouter.getInstance().build("/spirit/AgreementActivity").withString("title","隐私协议").navigation()
        }
    }

    private var commonDialog: CommonDialog? = null
    val TAG: String = AboutUsActivity::class.java.simpleName
    private val itemList: MutableList<String> = ArrayList<String>()
    override fun onPreInit() {
        setupBackButton()
        setTransparentStatusBar()
        // Decoded again each time the screen is created, then handed to missView.
        val bitmap: Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.night)
        binding.missView.setBitmap(bitmap)
        binding.commonTitle.titleTv.visibility = View.VISIBLE
        binding.commonTitle.titleTv.setText(BaseR.string.about_us)
        binding.commonTitle.titleTv.setTextColor(resources.getColor(R.color.white))
        // Joins the app name, a space, and the version name from AppPackageHelper.
        binding.versionTv.text =
            getString(R.string.app_name) + " " + AppPackageHelper.getVersionName(this)
        binding.copyrightTv.text = getString(BaseR.string.copyright)
        val activity = this
        binding.officalBtn.setOnClickListener { view -> openWebsite(activity, view) }
        binding.feedbackBtn.setOnClickListener { view -> openFeedback(view) }
        // Fades newYearIv to full opacity over 10000 ms, which is ten seconds. No listener is set,
        // so nothing runs when the fade ends.
        binding.newYearIv.animate().alpha(1.0f).setDuration(10000L)
            .setListener(null)
        binding.userAgree.setOnClickListener { view -> openUserAgreement(view) }
        binding.privateAgree.setOnClickListener { view -> openPrivacyAgreement(view) }

    }

    /**
     * Dismisses the dialog if it is still showing, before the activity's own teardown runs.
     */
    override fun onDestroy() {
        if (commonDialog != null && commonDialog!!.isShowing) {
            commonDialog?.dismiss()
        }
        super.onDestroy()
    }


}
