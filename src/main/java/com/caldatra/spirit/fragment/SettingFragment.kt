/*
 * Builds the settings screen: a button and banner driven by a stored channel URL, and ten shortcut
 * images. Each shortcut is routed through onClick to a screen opened either by explicit class or
 * by a custom action string. initView sets the button label immediately and again after 500 ms,
 * wires the listeners, and runs a package check. onResume rereads the advertise list and the
 * banner index from shared helpers each time the fragment resumes.
 */
package com.caldatra.spirit.fragment

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import app.base.AppPackageHelper
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.ShareAppUtils
import com.caldatra.base.utils.SharePojieUtils
import com.caldatra.base.utils.SharePreBannerUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.app.AboutUsActivity
import com.caldatra.spirit.app.AppStoreActivity
import com.caldatra.spirit.app.EffectActivity
import com.caldatra.spirit.app.ThemeSettingActivity
import com.caldatra.spirit.databinding.FragmentSettingFragmentBinding
import com.caldatra.spirit.tools.PermissionListActivity

class SettingFragment : BaseVBFragment<FragmentSettingFragmentBinding>(R.layout.fragment_setting_fragment),View.OnClickListener {
    private val tag = SettingFragment::class.java.simpleName

    override fun initData() {
    }

    override fun initView() {
        val channelUrl = SharePojieUtils.getInstance().channelUrl
        // An empty channelUrl falls back to a fixed label. The delayed post re-applies the same
        // label after 500 ms on the main looper, replacing any text set in between.
        if (channelUrl.isNotEmpty()){
            mBinding.matchButton.text = channelUrl
            Handler().postDelayed({
                mBinding.matchButton.text = channelUrl
            },500)
        }else{
            mBinding.matchButton.text = "TaiChiTools"
            Handler().postDelayed({
                mBinding.matchButton.text = "TaiChiTools"
            },500)
        }
        mBinding.banner.setOnClickListener {
            // The URL is read again at click time, so it reflects changes made after initView; an
            // empty value makes the click do nothing.
            val channelUrl = SharePojieUtils.getInstance().channelUrl
            if (channelUrl.isNotEmpty()){
                try {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    var url = SharePojieUtils.getInstance().channelUrl
                    if (url.contains("www.pgyer.com", true)) url = "$url/assistantbox"
                    if (!url.startsWith("https://")) url = "https://$url"
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                } catch (ex: Exception) {
                }
            }
        }
        // All ten images share this fragment as their listener, and onClick tells them apart by
        // view ID.
        mBinding.showImage1.setOnClickListener(this)
        mBinding.showImage2.setOnClickListener(this)
        mBinding.showImage3.setOnClickListener(this)
        mBinding.showImage4.setOnClickListener(this)
        mBinding.showImage5.setOnClickListener(this)
        mBinding.showImage6.setOnClickListener(this)
        mBinding.showImage7.setOnClickListener(this)
        mBinding.showImage8.setOnClickListener(this)
        mBinding.showImage9.setOnClickListener(this)
        mBinding.showImage10.setOnClickListener(this)

        AppPackageHelper.checkPackage(context)
        SensorUtils.getInstance().bitmapHash.size
    }

    override fun initEvent() {
    }

    private fun openAboutUs(){
        val intent = Intent()
        // The class is set only when context is non-null. startActivity goes through the fragment,
        // which requires it to be attached.
        context?.let { intent.setClass(it, AboutUsActivity::class.java) }
        startActivity(intent)
    }

    private fun openAppStore(){
        val intent = Intent()
        context?.let { intent.setClass(it, AppStoreActivity::class.java) }
        startActivity(intent)
    }

    private fun openEffect(){
        val intent = Intent()
        context?.let { intent.setClass(it, EffectActivity::class.java) }
        startActivity(intent)
    }

    private fun openFeedback(){
        val intent = Intent()
        // These screens are reached by custom action strings resolved through intent filters. A
        // null context makes the call a no-op.
        intent.action = "FeedBackActivity"
        context?.startActivity(intent)
    }

    private fun openOfficeNotice(){
        val intent = Intent()
        intent.action = "OfficeNoticeActivity"
        context?.startActivity(intent)
    }

    private fun openHelpBook(){
        val intent = Intent()
        intent.action = "HelpBookActivity"
        context?.startActivity(intent)
    }

    private fun openPermissionList(){
        val intent = Intent()
        context?.let { intent.setClass(it, PermissionListActivity::class.java) }
        startActivity(intent)
    }

    private fun openThemeSetting(){
        val intent = Intent()
        context?.let { intent.setClass(it, ThemeSettingActivity::class.java) }
        startActivity(intent)
    }

    private fun openShareSkill(){
        val intent = Intent()
        intent.action = "ShareSkillActivity"
        context?.startActivity(intent)
    }

    private fun openUpdateNotice(){
        val intent = Intent()
        intent.action = "UpdateNoticeActivity"
        context?.startActivity(intent)
    }

    override fun onClick(v: View?) {
        // A null view or an unlisted ID matches no branch and is ignored.
        when (v?.id) {
            R.id.show_image1 -> {
                openThemeSetting()
            }
            R.id.show_image2 -> {
                openAboutUs()
            }
            R.id.show_image3 -> {
                openPermissionList()
            }
            R.id.show_image4 -> {
                openEffect()
            }
            R.id.show_image5 -> {
                openUpdateNotice()
            }
            R.id.show_image6 -> {
                openOfficeNotice()
            }
            R.id.show_image7 -> {
                openFeedback()
            }
            R.id.show_image8 -> {
                openShareSkill()
            }
            R.id.show_image9 -> {
                openAppStore()
            }
            R.id.show_image10 -> {
                openHelpBook()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val advertiseList = ShareAppUtils.getInstance().advertiseList
        advertiseList.size
        if (mBinding.banner != null) {
            SharePreBannerUtils.getShareInt(context, SharePreBannerUtils.Key.bannerIndex)
        }
    }

    /**
     * Empty companion object.
     */
    companion object
}
