/*
 * Shows every web tool in a two-column grid. Entries saved through ShareWebUtils come first,
 * followed by the fixed webList6, webList7 and webList8 from SensorUtils, in that order. loadTools
 * builds the list and adapter once and wires the add button to WebAddActivity. onResume empties
 * and refills the same list and notifies the adapter, so a bookmark added on that screen appears
 * on return.
 */
package com.caldatra.spirit.app

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.SensorCircleListViewAdapterWeb
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.utils.ShareWebUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityIndexWebToolsLayoutBinding

@Route(path = "/spirit/WebToolsActivity")
class WebToolsActivity :
    BaseVBActivity<ActivityIndexWebToolsLayoutBinding>(R.layout.activity_index_web_tools_layout) {
    /**
     * A single list object shared with the adapter; it is only cleared and refilled, never
     * reassigned.
     */
    private var tools: MutableList<SensorEntity> = mutableListOf()
    private var adapter: SensorCircleListViewAdapterWeb? = null

    private fun onInitData() {}

    private fun onReleaseData() {}

    override fun setupViews() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        loadTools()
    }

    private fun loadTools() {
        val layoutManager = GridLayoutManager(this, 2)

        adapter = SensorCircleListViewAdapterWeb()

        //web自定义工具
        val mineData = ShareWebUtils.getInstance()?.webTools
        // A null holder just leaves the custom entries out.
        if (mineData != null) {
            tools.addAll(mineData)
        }

        val toolsData6 = SensorUtils.getInstance().webList6
        tools.addAll(toolsData6)
        val toolsData7 = SensorUtils.getInstance().webList7
        tools.addAll(toolsData7)

        val toolsData8 = SensorUtils.getInstance().webList8
        tools.addAll(toolsData8)

        // setNewInstance receives the tools list itself, which onResume later mutates in place.
        adapter?.setNewInstance(tools)
        binding.recycleView.layoutManager = layoutManager
        binding.recycleView.adapter = adapter

        //点击添加书签
        binding.addBtn.setOnClickListener { view ->
            ARouter.getInstance()
                .build("/spirit/WebAddActivity")
                .navigation()
        }
    }

    //修改网址工具后刷新
    override fun onResume() {
        super.onResume()
        // Clearing first keeps entries from doubling, since the whole list is rebuilt on every
        // resume.
        tools.clear()

        //自定义工具
        val mineData = ShareWebUtils.getInstance()?.webTools
        if (mineData != null) {
            tools.addAll(mineData)
        }

        val toolsData3 = SensorUtils.getInstance().webList6
        tools.addAll(toolsData3)
        val toolsData2 = SensorUtils.getInstance().webList7
        tools.addAll(toolsData2)

        val toolsData4 = SensorUtils.getInstance().webList8
        tools.addAll(toolsData4)
        // adapter may still be null if this runs before loadTools; the ?. call then skips the
        // refresh.
        adapter?.notifyDataSetChanged()
    }
}
