/*
 * Shows a fixed directory of service phone numbers as an expandable list of titled groups, and on
 * tapping an entry copies its number and offers to dial it. The group titles and entries live in
 * two companion lists that addGroup fills in parallel, and the adapter is built from those same
 * lists. onPostInit clears and refills them, expands every group and installs the child click
 * handler. That handler reuses one confirmation dialog, and only its confirm button leads on to
 * the call permission request and then the direct call.
 */
package com.caldatra.spirit.app

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R
import com.caldatra.base.bean.CommonPhoneBean
import com.caldatra.base.utils.PermissionsUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.base.widget.listener.OnCommonDialogListener
import com.caldatra.base.widget.view.CommonDialog
import com.caldatra.spirit.databinding.ActivityUsualPhoneBinding
import com.hjq.permissions.OnPermissionCallback
import adapter.PhoneGroupAdapter
import java.nio.charset.Charset

/**
 * The route path is the key other modules use to open this screen through the router instead of
 * naming the class.
 */
@Route(path = "/spirit/PhoneUsualActivity")
class PhoneUsualActivity :
    BaseVBActivity<ActivityUsualPhoneBinding>(com.caldatra.spirit.R.layout.activity_usual_phone) {
    private var charset: Charset = Charset.forName("UTF-8")
    private var dialog: CommonDialog? = null
    /**
     * Built from the companion lists. Group count and expansion in onPostInit are read back
     * through it.
     */
    private var adapter: PhoneGroupAdapter? = null

    override fun onPreInit() {
        setupBackButton()
        setupTitle()

        // Receives the companion lists themselves, which onPostInit clears and refills with the
        // directory data.
        adapter = PhoneGroupAdapter(this, groupTitles, groupBeans)

        binding.expandListView.setAdapter(adapter)
        // A null indicator removes the default expand arrow from every group header.
        binding.expandListView.setGroupIndicator(null)
    }

    /**
     * Each addGroup call appends one title and one entry list at matching indexes, so group
     * positions from click callbacks index both lists alike. For example, the first group is at
     * index 0, and its second entry, groupBeans[0][1], has code "119".
     */
    override fun onPostInit() {
        // The group lists are shared across instances, so start from empty ones
        groupTitles.clear()
        groupBeans.clear()

        // This one variable is reassigned for each group. That is harmless because addGroup stores
        // a copy, not this list.
        var summaryList = mutableListOf(
            CommonPhoneBean("民警、 匪警", "110"),
            CommonPhoneBean("火灾、火警", "119"),
            CommonPhoneBean("交通事故、交警", "122"),
            CommonPhoneBean("急救中心", "120"),
            CommonPhoneBean("天气预报", "121"),
            CommonPhoneBean("公安短信报警", "12110"),
            CommonPhoneBean("森林火警", "95119"),
            CommonPhoneBean("号码查询", "114"),
            CommonPhoneBean("声讯服务", "160"),
            CommonPhoneBean("北京时间", "117"),
            CommonPhoneBean("邮政特快专递", "11185"),
            CommonPhoneBean("长途话费查询", "170"),
            CommonPhoneBean("电话报装", "189"),
            CommonPhoneBean("邮政编码查询", "184"),
            CommonPhoneBean("国际长途查询", "106"),
            CommonPhoneBean("国际受话人付费电话", "108"),
            CommonPhoneBean("国际长途挂号台", "115"),
            CommonPhoneBean("水上救援电话", "12395"),
            CommonPhoneBean("民航信息查询", "2580"),
            CommonPhoneBean("铁路信息查询", "2585"),
            CommonPhoneBean("气象综合信息", "221")
        )
        addGroup("公众电话、紧急电话", summaryList)

        summaryList = mutableListOf(
            CommonPhoneBean("EMS特快专递", "11183"),
            CommonPhoneBean("顺丰快递电话", "400-811-1111"),
            CommonPhoneBean("圆通快递电话", "021-69777888"),
            CommonPhoneBean("中通快递电话", "400-827-02138"),
            CommonPhoneBean("申通快递电话", "400-889-5543"),
            CommonPhoneBean("宅急递客服电话", "400-6789-000"),
            CommonPhoneBean("德邦物流电话", "400-830-5555"),
            CommonPhoneBean("汇通快运电话", "021-62963636"),
            CommonPhoneBean("邮政包裹/挂号信", "11185"),
            CommonPhoneBean("联邦快递电话", "400-889-1888"),
            CommonPhoneBean("民航快递电话", "400-817-4008"),
            CommonPhoneBean("UPS快递电话", "400-820-8388"),
            CommonPhoneBean("韵达快递电话", "400-821-6789"),
            CommonPhoneBean("天天快递电话", "400-820-8198"),
            CommonPhoneBean("中铁快运电话", "95572")
        )
        addGroup("快递物流业服务电话", summaryList)

        summaryList = mutableListOf(
            CommonPhoneBean("文化部", "95598"),
            CommonPhoneBean("建设部", "010-58934114"),
            CommonPhoneBean("民政部", "010-58160600"),
            CommonPhoneBean("外交部", "010-65961114"),
            CommonPhoneBean("教育部", "010-66096114"),
            CommonPhoneBean("劳动部", "010-84201114"),
            CommonPhoneBean("水利部", "010-63202114"),
            CommonPhoneBean("财政部", "010-68551114"),
            CommonPhoneBean("农业部", "010-64193366"),
            CommonPhoneBean("交通部", "010-65292114"),
            CommonPhoneBean("海关总署", "010-65194114"),
            CommonPhoneBean("红十字会", "95598"),
            CommonPhoneBean("中华慈善总会", "010-66083260"),
            CommonPhoneBean("壹基金", "021-52504617"),
            CommonPhoneBean("中国扶贫基金会", "010-82872688"),
            CommonPhoneBean("中国青少年发展基金会", "010-64035547")
        )
        addGroup("中央党政部门公众服务电话、公益团体服务电话", summaryList)

        summaryList = mutableListOf(
            CommonPhoneBean("消费维权投诉电话", "12315"),
            CommonPhoneBean("物价举报投诉电话", "12358"),
            CommonPhoneBean("地税纳税服务热线", "12366"),
            CommonPhoneBean("劳动和社会保障局", "12333"),
            CommonPhoneBean("技术监督局质量投诉", "12365"),
            CommonPhoneBean("机构编制违法举报", "12310"),
            CommonPhoneBean("环保局监督电话", "12369"),
            CommonPhoneBean("供电抢修服务电话", "95598"),
            CommonPhoneBean("国家烟草局投诉电话", "96300"),
            CommonPhoneBean("城建服务热线电话", "12319"),
            CommonPhoneBean("政府公益服务接入网", "12345"),
            CommonPhoneBean("全国法律服务热线", "12348"),
            CommonPhoneBean("全国文化市场举报", "12318"),
            CommonPhoneBean("全国纪检监察举报", "12388"),
            CommonPhoneBean("公共卫生环境投诉", "12320"),
            CommonPhoneBean("偷税漏税举报热线", "96102")
        )
        addGroup("全国国家机构监督、投诉、抢修、举报电话", summaryList)

        summaryList = mutableListOf(
            CommonPhoneBean("中国电信服务电话", "10000"),
            CommonPhoneBean("中国移动服务电话", "10086"),
            CommonPhoneBean("中国联通服务电话", "10010"),
            CommonPhoneBean("中国网通服务电话", "10060"),
            CommonPhoneBean("中国铁通服务电话", "10050"),
            CommonPhoneBean("中国电信IP号码", "17900"),
            CommonPhoneBean("中国移动IP号码", "17951"),
            CommonPhoneBean("中国联通客服", "10010")
        )
        addGroup("全国通信机构服务电话号码", summaryList)

        summaryList = mutableListOf(
            CommonPhoneBean("中国银行服务电话", "95566"),
            CommonPhoneBean("工商银行服务电话", "95588"),
            CommonPhoneBean("建设银行服务电话", "95533"),
            CommonPhoneBean("农业银行服务电话", "95599"),
            CommonPhoneBean("交通银行服务电话", "95559"),
            CommonPhoneBean("光大银行服务电话", "95595"),
            CommonPhoneBean("邮政储蓄服务电话", "95580"),
            CommonPhoneBean("民生银行服务电话", "95568"),
            CommonPhoneBean("广东银联服务电话", "95516"),
            CommonPhoneBean("广东发展银行服务电话", "95508"),
            CommonPhoneBean("深圳发展银行服务电话", "95501"),
            CommonPhoneBean("上海浦东发展银行电话", "95528"),
            CommonPhoneBean("招商银行客户服务电话", "95555"),
            CommonPhoneBean("华夏银行客户服务电话", "95577"),
            CommonPhoneBean("汇丰银行客户服务电话", "800-830-2880"),
            CommonPhoneBean("花旗银行客户服务电话", "800-830-1880"),
            CommonPhoneBean("东亚银行客户服务电话", "800-830-3811"),
            CommonPhoneBean("上海银行客户服务电话", "021-962888"),
            CommonPhoneBean("兴业银行服务电话", "95561"),
            CommonPhoneBean("中信银行服务电话", "95558"),
            CommonPhoneBean("北京银行客户服务电话", "010-96169")
        )
        addGroup("全国银行客户服务电话号码", summaryList)

        summaryList = mutableListOf(
            CommonPhoneBean("中国人寿保险", "95519"),
            CommonPhoneBean("太平洋保险", "95500"),
            CommonPhoneBean("平安保险", "95511"),
            CommonPhoneBean("太平人寿保险", "95589"),
            CommonPhoneBean("中国人保保险", "95518"),
            CommonPhoneBean("天安保险", "65229000"),
            CommonPhoneBean("大众保险", "96012345"),
            CommonPhoneBean("华泰财险", "95509"),
            CommonPhoneBean("中华联合保险", "95585"),
            CommonPhoneBean("华安财险", "95556"),
            CommonPhoneBean("中国大地保险", "95590"),
            CommonPhoneBean("安邦财险", "95569"),
            CommonPhoneBean("泰康人寿保险", "95522"),
            CommonPhoneBean("新华人寿保险", "95567"),
            CommonPhoneBean("信诚人寿保险", "65588598")
        )

        // Seven groups are added in all, in this order, which is also the order they are displayed
        // in.
        addGroup("全国保险公司服务电话号码", summaryList)

        // Expands all groups so every number is visible without tapping a header. If adapter is
        // null, nothing is expanded.
        adapter?.let {
            for (i in 0 until (it.groupCount)) {
                binding.expandListView.expandGroup(i)
            }
        }

        binding.expandListView.setOnChildClickListener(object : ExpandableListView.OnChildClickListener {
            override fun onChildClick(
                parent: ExpandableListView?,
                v: View?,
                groupPosition: Int,
                childPosition: Int,
                id: Long
            ): Boolean {
                // The dialog is created once on the first tap and then reused, with only its text
                // swapped, so repeated taps never stack dialogs.
                if (dialog == null) {
                    dialog = CommonDialog(
                        this@PhoneUsualActivity, "是否拨打 ${groupBeans[groupPosition][childPosition].code} ?",
                        "确定", "取消"
                    )
                } else {
                    dialog?.setContentStr("是否拨打 ${groupBeans[groupPosition][childPosition].code} ?")
                }

                // A fresh listener replaces the old one on every tap, so confirming always dials
                // the entry tapped last rather than one captured by an earlier tap.
                dialog?.setCommonDialogListener(object : OnCommonDialogListener {
                    override fun selectSure() {
                        // Dialing is not started here. The number first goes through the runtime
                        // permission request.
                        requestCallPermission(groupBeans[groupPosition][childPosition].code)
                    }

                    override fun selectCancel() {

                    }
                })

                dialog?.show()

                // The copy happens as soon as the entry is tapped, before and regardless of
                // whether the dialog is confirmed or cancelled.
                val clipboardManager = v!!.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData = ClipData.newPlainText("clipboard", groupBeans[groupPosition][childPosition].code)
                clipboardManager.setPrimaryClip(mClipData)
                ToastUitls.showShortToast(this@PhoneUsualActivity, "已复制号码到剪切板")

                // Returning false reports the click as not consumed.
                return false
            }
        })
    }

    override fun setupTitle() {
        // title_tv is looked up in the base module's R, not this module's, because the title bar
        // belongs to the shared base layout.
        val titleView = findViewById<View>(R.id.title_tv) as TextView
        titleView.visibility = View.VISIBLE
        // Uses the Activity's own title property.
        titleView.text = title
    }

    /**
     * The phone permission request goes through the shared helper. The number is dialed only when
     * every requested permission was granted.
     */
    private fun requestCallPermission(phone: String) {
        PermissionsUtils.getCallPhone(this).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                // A partial grant counts as a refusal: the user sees the same "permission
                // required" toast as on denial, and no call is made.
                if (!all) {
                    ToastUitls.showShortToast(this@PhoneUsualActivity, "本操作需要电话权限")
                    return
                }

                callPhone(phone)
            }

            override fun onDenied(permissions: List<String>?, never: Boolean) {
                // Keeps the callback's default denial behavior before showing the toast.
                super.onDenied(permissions, never)
                ToastUitls.showShortToast(this@PhoneUsualActivity, "本操作需要电话权限")
            }
        })
    }

    /**
     * Appends the title and a new copy of beans at the same index, keeping the two companion lists
     * the same length. Later changes to the caller's list do not reach the stored group.
     */
    private fun addGroup(title: String, beans: MutableList<CommonPhoneBean>) {
        groupTitles.add(title)
        val temp = mutableListOf<CommonPhoneBean>()
        beans.forEach {
            temp.add(it)
        }

        groupBeans.add(temp)
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer, which is why the
     * permission must already be granted. For example, "400-811-1111" becomes the URI
     * tel:400-811-1111.
     */
    private fun callPhone(phone: String) {
        val intent = Intent(Intent.ACTION_CALL)
        val data = Uri.parse("tel:$phone")
        intent.data = data
        startActivity(intent)
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps a still-visible dialog from outliving its window
        // when the Activity is destroyed.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back event of a key press is handled and consumed. Repeat events from
        // holding the key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)

    }

    /**
     * These lists belong to the class, not an instance, so every PhoneUsualActivity shares them.
     * That sharing is why onPostInit clears them before adding any groups.
     */
    companion object {
        private val groupTitles: MutableList<String> = mutableListOf()
        /**
         * Unlike groupTitles, this list is public. Each element holds one group's entries, at the
         * same index as that group's title.
         */
        val groupBeans: MutableList<List<CommonPhoneBean>> = mutableListOf()
    }
}
