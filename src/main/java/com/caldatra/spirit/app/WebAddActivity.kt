/*
 * Form for adding a web bookmark. The submit button reads a title and a URL from two text fields
 * and rejects blank or too-short input with a short toast. On success it appends a new
 * SensorEntity to the web tool list held by ShareWebUtils and closes the screen. When the second
 * radio option is checked, the same entry is first also appended to the ShareMyToolUtils tool
 * list. The screen keeps no state of its own beyond the selected toolType and the last submitted
 * text.
 */
package com.caldatra.spirit.app

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.ShareMyToolUtils
import com.caldatra.base.utils.ShareWebUtils
import com.caldatra.base.utils.ToastUitls
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityIndexWebAddLayoutBinding

@Route(path = "/spirit/WebAddActivity")
class WebAddActivity :
    BaseVBActivity<ActivityIndexWebAddLayoutBinding>(R.layout.activity_index_web_add_layout) {
    /**
     * 0 adds the entry only to the web list; 1 also adds it to the myTools list. The radio group
     * listener sets it.
     */
    private var toolType: Int = 0
    private var pageUrl: String? = null
    private var pageTitle: String? = null

    private fun onInitData() {}

    private fun onReleaseData() {}

    override fun setupViews() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        // checkedId is ignored and the radio buttons' own checked states decide the value. If
        // neither is checked, toolType keeps its previous value, which starts at 0.
        binding.selectRadio.setOnCheckedChangeListener { _, checkedId ->
            if (binding.collectRadio.isChecked) {
                toolType = 0
            } else if (binding.mineRadio.isChecked) {
                toolType = 1
            }
        }
        binding.submitBtn.setOnClickListener {
            pageTitle = binding.inputNameEditText.text.toString()
            pageUrl = binding.inputWebEditText.text.toString()
            if (pageTitle == null || pageTitle.isNullOrEmpty()) {
                ToastUitls.showShortToast(this, "请输入标题")
                return@setOnClickListener
            } else if (pageUrl == null || pageUrl.isNullOrEmpty()) {
                ToastUitls.showShortToast(this, "请输入网址")
                return@setOnClickListener
            } else if (pageUrl!!.length < 6) {
                // Reached when a non-blank URL is shorter than 6 characters: "a.com" (5) is
                // rejected and "ab.com" (6) passes. No other format check is made.
                ToastUitls.showShortToast(this, "请输入有效网址")
                return@setOnClickListener
            } else if (toolType == 1) {//->我的工具
                // Read, append, write back: the list is fetched, the entry is added, and the list
                // is assigned back through the myTools setter. If getInstance() returns null,
                // nothing is added.
                val mineData = ShareMyToolUtils.getInstance()?.myTools

                mineData?.add(
                    SensorEntity(
                        0,
                        com.caldatra.base.R.mipmap.google_image,
                        pageTitle!!,
                        "/base/WikiWebViewByLoadingActivity",
                        1,
                        1,
                        "",
                        1,
                        8,
                        pageUrl!!
                    )
                )
                ShareMyToolUtils.getInstance()?.myTools = mineData
            }
            // Runs for both tool types, so an entry chosen for the user's own tools ends up in
            // both lists, built from identical values.
            val webData = ShareWebUtils.getInstance()?.webTools
            webData?.add(
                SensorEntity(
                    0,
                    com.caldatra.base.R.mipmap.google_image,
                    pageTitle!!,
                    "/base/WikiWebViewByLoadingActivity",
                    1,
                    1,
                    "",
                    1,
                    8,
                    pageUrl!!
                )
            )
            ShareWebUtils.getInstance()?.webTools = webData
            ToastUitls.showShortToast(this, "添加成功")
            // WebToolsActivity, which opens this screen, refills its grid in onResume, so the new
            // entry shows there after finish().
            finish()
        }
    }
}
