/*
 * Hosts the app's main screen, a three-page ViewPager whose pages are picked by three tab buttons,
 * and runs start-up work when the screen opens. onPreInit lays out the status bar and pager,
 * starts Baidu statistics and, outside debug builds, checks for updates and may show the agreement
 * dialog. The two Pgyer update checks share the checkSoftModel field, so only the first result
 * that arrives shows a dialog; if a check fails first, the app list from ShareAppUtils is used
 * instead. currentTab links the tab clicks to the icon highlighting in updateTabIcons, and
 * EventBus events can show a black overlay that onResume hides again.
 */
package com.caldatra.assistant

import android.content.Context
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.base.AppPackageHelper
import app.base.FeatureFlags
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.R
import com.caldatra.assistant.fragment.main.MineIndexFragment
import com.caldatra.assistant.fragment.second.SearchFragmentIndex
import com.caldatra.assistant.utils.ToolUtils
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.activity.CommonWebViewActivity
import com.caldatra.base.event.MainBlackEvent
import com.caldatra.base.model.AppEntity
import com.caldatra.base.utils.AgreeAppUtils
import com.caldatra.base.utils.IgnoreUpdateAppUtils
import com.caldatra.base.utils.ManifestUtils
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.ShareAppUtils
import com.caldatra.base.utils.SharePojieUtils
import com.caldatra.base.utils.UpdateUtils
import com.caldatra.base.utils.sp.ShareThemeUtils
import com.caldatra.base.viewpager.FragmentViewPagerAdapter
import com.caldatra.base.widget.dialogue.ApreementDialogue
import com.caldatra.base.widget.dialogue.IgnoreUpdateDialogue
import com.caldatra.base.widget.listener.OnCommonDialogListener
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.base.widget.view.PgyerUpdateDialog
import com.caldatra.base.widget.view.UpdateDialog
import com.caldatra.databinding.ActivityMainBinding
import com.caldatra.spirit.fragment.GameFragment
import com.baidu.mobstat.StatService
import com.pgyer.pgyersdk.PgyerSDKManager
import com.pgyer.pgyersdk.callback.CheckoutCallBack
import com.pgyer.pgyersdk.callback.CheckoutVersionCallBack
import com.pgyer.pgyersdk.model.CheckSoftModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/MainActivity")
class MainActivity : BaseVBActivity<ActivityMainBinding>(R.layout.activity_main), ApreementDialogue.OnBtnClickListener,
    View.OnClickListener {

    /**
     * Set once in setupViewPager and not replaced afterwards.
     */
    private var pagerAdapter: FragmentViewPagerAdapter? = null
    /**
     * Page index 0, 1 or 2, in the order the fragments are added in setupViewPager; updateTabIcons
     * reads it to pick the highlighted tab.
     */
    private var currentTab = 0

    /**
     * Stays null until a Pgyer callback delivers a model; once set, later callbacks return early,
     * so at most one Pgyer dialog is shown.
     */
    private var checkSoftModel: CheckSoftModel? = null
    private var agreementDialog: ApreementDialogue? = null

    /**
     * The list order fixes the page indexes used by onClick and updateTabIcons: mine is 0, search
     * is 1 and game is 2.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val mineFragment = MineIndexFragment()
    private val searchFragment = SearchFragmentIndex()
    private val gameFragment = GameFragment()

    companion object {
        private val TAG2 = MainActivity::class.java.simpleName
    }

    override fun onPreInit() {
        // Must run after the layout has been inflated, because it looks up R.id.status_bar with
        // findViewById.
        adjustStatusBarMargin(this)

        setTransparentStatusBar()
        setupViewPager()

        StatService.start(this)


        // Debug builds skip the update checks and the agreement dialog, but both branches still
        // start on page 0.
        if (!FeatureFlags.isApkInDebug) {
            checkForUpdates()
            currentTab = 0
            // The dialog appears only while the stored agreement flag is 0; onClick(type) stores 1
            // when the user accepts.
            if (AgreeAppUtils.getInstance().getAgree() == 0) {
                agreementDialog = ApreementDialogue(this)
                agreementDialog?.setOnBtnClickListener(this)
                agreementDialog?.show()
            }
        } else currentTab = 0
        binding.viewPager.setCurrentItem(currentTab)


        // EventBus throws if the same subscriber is registered twice, so the check keeps a
        // repeated onPreInit from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        noOp()

        // The channel is read from the manifest placeholders only while nothing is stored, so a
        // saved value is kept on later launches.
        if (SharePojieUtils.getInstance().channel.isEmpty()) {
            SharePojieUtils.getInstance()
                .setChannel(ManifestUtils.getApplicationPlaceholders(this, SharePojieUtils.channel))
        }
        if (SharePojieUtils.getInstance().channelUrl.isEmpty()) {
            SharePojieUtils.getInstance()
                .setChannelUrl(
                    ManifestUtils.getApplicationPlaceholders(
                        this, SharePojieUtils.channelUrl
                    )
                )
        }

        // Gives the icon colour a default of "blue" the first time the app runs.
        if (ShareThemeUtils.getIconColor(this).isEmpty()) {
            ShareThemeUtils.setIconColor(this, "blue")
        }

    }

    /**
     * Fallback update check against a list of app entries; each entry whose name contains the app
     * name is compared with the stored version, and each one that passes UpdateUtils.isUpdate
     * opens its own dialog.
     */
    private fun checkAppUpdates(list: List<AppEntity>) {

        for (i in 0 until list.size) {

            if (list[i].name.contains(getString(R.string.app_name))) {

                // Pad short versions to three parts before comparing
                var version = list[i].version
                // For example "2" becomes "2.0.0" and then splits into three parts.
                if (version != null && version.length == 1) {
                    version = "$version.0.0"
                }
                if (version != null && version.length == 2) {
                    version = "$version.0"
                }
                // The regex splits on "/" as well as ".", so "2/1/0" and "2.1.0" both give ["2",
                // "1", "0"].
                val regex2 = "[/.]".toRegex()
                val one: Array<String>? = version?.split(regex2)?.toTypedArray()
                val version1 = IgnoreUpdateAppUtils.getInstance().getVersion()
                val regex = "[/.]".toRegex()
                val two: Array<String> = version1.split(regex).toTypedArray()

                if (one != null) {
                    if (UpdateUtils.isUpdate(
                            one,
                            two
                        )
                    ) {
                        val url: String? = list[i].url
                        // An entry with no URL shows no dialog, even when it counts as an update.
                        if (url != null) {
                            showUpdateDialog(url)
                        }
                    }
                }

            }
        }
    }

    private fun adjustStatusBarMargin(context: Context) {

        val navbar = findViewById<LinearLayoutCompat>(R.id.status_bar)
        // The cast requires the status bar's parent to be a ConstraintLayout; any other parent
        // type throws ClassCastException here.
        val layoutParams = navbar.layoutParams as ConstraintLayout.LayoutParams
        // Adds the status bar height as a top margin, so the bar sits below the system status bar
        // once it is made transparent.
        layoutParams.setMargins(0, AppPackageHelper.getStatusBarHeight(context), 0, 0)
        navbar.layoutParams = layoutParams
    }

    /**
     * Each branch sets all three icons and labels, giving the selected tab its pressed icon and
     * black text and the other tabs grey; values outside 0 to 2 leave the tabs unchanged.
     */
    private fun updateTabIcons() {
        if (currentTab == 0) {
            binding.radioMainIv.setImageResource(R.drawable.tab_btn_toolbox_pressed)
            binding.radioMainTv.setTextColor(resources.getColor(R.color.black))
            binding.radioSecondIv.setImageResource(R.drawable.tab_btn_phone)
            binding.radioSecondTv.setTextColor(resources.getColor(R.color.text_shallow_grey))
            binding.radioThirdIv.setImageResource(R.drawable.tab_btn_life)
            binding.radioThirdTv.setTextColor(resources.getColor(R.color.text_shallow_grey))
        } else if (currentTab == 1) {
            binding.radioMainIv.setImageResource(R.drawable.tab_btn_toolbox)
            binding.radioMainTv.setTextColor(resources.getColor(R.color.text_shallow_grey))
            binding.radioSecondIv.setImageResource(R.drawable.tab_btn_phone_pressed)
            binding.radioSecondTv.setTextColor(resources.getColor(R.color.black))
            binding.radioThirdIv.setImageResource(R.drawable.tab_btn_life)
            binding.radioThirdTv.setTextColor(resources.getColor(R.color.text_shallow_grey))
        } else if (currentTab == 2) {
            binding.radioMainIv.setImageResource(R.drawable.tab_btn_toolbox)
            binding.radioMainTv.setTextColor(resources.getColor(R.color.text_shallow_grey))
            binding.radioSecondIv.setImageResource(R.drawable.tab_btn_phone)
            binding.radioSecondTv.setTextColor(resources.getColor(R.color.text_shallow_grey))
            binding.radioThirdIv.setImageResource(R.drawable.tab_btn_life_pressed)
            binding.radioThirdTv.setTextColor(resources.getColor(R.color.black))
        }

    }

    private fun showUpdateDialog(url: String) {
        val dialog = UpdateDialog(
            this, "发现新版本，是否更新?",
            "确定", "取消"
        )
        dialog.setCommonDialogListener(object : OnCommonDialogListener {
            override fun selectSure() {
                // Confirming opens the entry's URL in the in-app web view, titled with the app
                // name.
                CommonWebViewActivity.start(this@MainActivity, getString(R.string.app_name), url)

            }

            override fun selectCancel() {

            }
        })
        dialog.show()
    }

    private fun showPgyerUpdateDialog(checkSoftModel: CheckSoftModel) {
        LogUtils.d(TAG2, "checkSoftModel" + this.checkSoftModel)
        // If the stored version string equals the offered build version exactly, the method
        // returns before comparing or showing anything.
        if (IgnoreUpdateAppUtils.getInstance().getVersion().equals(checkSoftModel.buildVersion)) return
        // Both version strings are split on "." into arrays for UpdateUtils.isUpdate, and the
        // dialog opens only when it returns true.
        val one = UpdateUtils.isUpdate(
            checkSoftModel.buildVersion.replace("\\[", "").replace("\\]", "").split("\\.".toRegex()).toTypedArray(),
            IgnoreUpdateAppUtils.getInstance().getVersion().replace("\\[", "").replace("\\]", "")
                .split("\\.".toRegex()).toTypedArray()
        )

        if (!one) return
        val dialog = PgyerUpdateDialog(
            this,
            checkSoftModel.buildVersion,
            checkSoftModel.buildUpdateDescription,
            checkSoftModel.downloadURL,
            checkSoftModel.isNeedForceUpdate
        )
        dialog.setCommonDialogListener(object : OnCommonDialogListener {
            override fun selectSure() {


            }

            // Cancelling opens IgnoreUpdateDialogue for this build version.
            override fun selectCancel() {
                val ignoreUpdateDialogue = IgnoreUpdateDialogue(this@MainActivity, checkSoftModel.buildVersion)
                ignoreUpdateDialogue.show()
            }


        })
        dialog.show()
    }


    /**
     * Starts two Pgyer requests whose callbacks may arrive in any order; all of them check
     * checkSoftModel first, so the first model received wins and later results are dropped.
     */
    private fun checkForUpdates() {

        PgyerSDKManager.checkVersionUpdate(this, object : CheckoutCallBack {
            override fun onNonentityVersionExist(message: String?) {
            }

            override fun onNewVersionExist(model: CheckSoftModel?) {
                // Returns early when the other request has already delivered a model, so a second
                // dialog is not shown.
                if (checkSoftModel != null) return
                checkSoftModel = model
                if (checkSoftModel != null)
                    showPgyerUpdateDialog(checkSoftModel!!)
            }

            override fun onFail(message: String?) {
                // A failure falls back to the saved app list only if no Pgyer model has arrived
                // yet; an empty list does nothing.
                if (checkSoftModel != null) return
                val list = ShareAppUtils.getInstance().getAppList()
                if (list.size > 0) {
                    checkAppUpdates(list)
                }

            }
        })

        PgyerSDKManager.checkSoftwareUpdate(this, object : CheckoutVersionCallBack {
            override fun onSuccess(model: CheckSoftModel?) {
                if (checkSoftModel != null) return
                checkSoftModel = model
                if (checkSoftModel != null)
                    showPgyerUpdateDialog(checkSoftModel!!)
            }

            override fun onFail(message: String?) {
                if (checkSoftModel != null) return
                val list = ShareAppUtils.getInstance().getAppList()
                if (list.size > 0) {
                    checkAppUpdates(list)
                }
            }
        })
    }

    private fun setupViewPager() {

        fragments.add(mineFragment)
        fragments.add(searchFragment)
        fragments.add(gameFragment)

        pagerAdapter = FragmentViewPagerAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = pagerAdapter
        // Keeps one page on each side of the current page in memory.
        binding.viewPager.offscreenPageLimit = 1

        binding.radioMain.setOnClickListener(this)
        binding.radioSecond.setOnClickListener(this)
        binding.radioThird.setOnClickListener(this)

    }

    /**
     * Jumps to the page without animation, then updates currentTab before updateTabIcons so the
     * icons match the new page.
     */
    override fun onClick(v: View) {

        LogUtils.d(TAG2, "xxxxx" + v.id)
        when (v.id) {
            R.id.radio_main -> {
                binding.viewPager.setCurrentItem(0, false)
                currentTab = 0
                updateTabIcons()
            }

            R.id.radio_second -> {
                binding.viewPager.setCurrentItem(1, false)
                currentTab = 1
                updateTabIcons()
            }

            R.id.radio_third -> {
                binding.viewPager.setCurrentItem(2, false)
                currentTab = 2
                updateTabIcons()
            }


        }

    }

    private fun noOp() {
    }

    /**
     * Unregistering stops EventBus from delivering events to a destroyed activity, and dismissing
     * a dialog that is still showing keeps its window from outliving the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (agreementDialog?.isShowing == true) {
            agreementDialog?.dismiss()
        }

    }

    /**
     * Runs on the main thread because it changes a view; only state 1 shows the overlay, and every
     * other state is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(mainBlackEvent: MainBlackEvent) {
        when (mainBlackEvent.state) {
            1 -> binding.blackGround.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides any overlay shown by onEvent whenever the screen comes back to the front, and
        // refreshes the tab icons to match currentTab.
        binding.blackGround.visibility = View.GONE
        updateTabIcons()



        // Calls ToolUtils.setList() only while the SensorUtils list is empty.
        if (SensorUtils.getInstance().getArrayList1().isEmpty()) {
            ToolUtils.setList()
        }
    }

    /**
     * Button callback from the agreement dialog: type 3 stores agreement and closes the dialog,
     * type 4 closes the activity, and other values do nothing.
     */
    override fun onClick(type: Int) {
        when (type) {
            3 -> {
                AgreeAppUtils.getInstance().setAgree(1)
                agreementDialog?.dismiss()
            }

            4 -> finish()
        }
    }
}
