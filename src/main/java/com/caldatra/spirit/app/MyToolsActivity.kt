/*
 * Shows the user's saved tools from ShareMyToolUtils in a two-column grid, with delete on long
 * press and a button that routes to WebAddActivity. tools is the list the adapter displays, and
 * MyToolsDeleteListener removes entries from it directly. onResume reloads tools from storage, so
 * entries added on the add screen appear when the user returns. The confirm dialog is created on
 * first use and then reused, getting new content and a new listener on each long press. onDestroy
 * dismisses it.
 */
package com.caldatra.spirit.app

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.SensorCircleListViewAdapterWeb
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.ShareMyToolUtils
import com.caldatra.base.widget.view.CommonDialog
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityMyToolsLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import listener.ItemLongClickListener

@Route(path = "/spirit/MyToolsActivity")
class MyToolsActivity : BaseVBActivity<ActivityMyToolsLayoutBinding>(R.layout.activity_my_tools_layout), ItemLongClickListener {
    /**
     * Public so MyToolsDeleteListener can refresh it after removing an entry.
     */
    var toolAdapter: SensorCircleListViewAdapterWeb? = null
    private var dialog: CommonDialog? = null
    /**
     * setNewInstance hands this exact list to the adapter, so it is only cleared and refilled,
     * never reassigned, or the adapter would stop seeing updates.
     */
    var tools: ArrayList<SensorEntity> = ArrayList()
    override fun initData() {

    }

    override fun initListener() {

    }

    /**
     * Assumes position indexes tools. Returning true consumes the long press, so no click is also
     * fired.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int): Boolean {
        if (dialog == null) {
            // The title and button texts are fixed when the dialog is first built, and the reused
            // dialog keeps them.
            dialog = CommonDialog(this, "\u522a\u9664\u6807\u7b7e", "\u786e\u5b9a", "\u53d6\u6d88")
        }

        if (dialog != null) {
            dialog!!.setContentStr("\u786e\u5b9a\u5220\u9664" + tools[position].name + "\u5417?")
        }
        if (dialog != null) {
            // Each press installs a fresh listener bound to this position, which replaces the one
            // from any earlier press.
            dialog!!.setCommonDialogListener(MyToolsDeleteListener(position, this))
        }

        if (dialog != null) {
            dialog!!.show()
        }
        return true
    }

    override fun initView() {
        setTransparentStatusBar()
        setupBackButton()
        setupTitle()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // Two columns per row.
        val mLayoutManager = GridLayoutManager(this, 2)
        toolAdapter = SensorCircleListViewAdapterWeb()
        // Registers this activity so its onItemLongClick receives long presses.
        toolAdapter!!.setLongClick(this)
        // If getInstance or myTools is null, tools stays empty and the grid shows nothing.
        ShareMyToolUtils.getInstance()?.myTools?.let {
            tools.addAll(it)
        }
        toolAdapter?.setNewInstance(tools)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = toolAdapter
        binding.circleBg.setOnClickListener {
            openAddWeb(it)
        }
    }

    companion object {
        /**
         * Navigates by route string. Whatever the add screen saves reaches this grid only through
         * the reload in onResume.
         */
        private fun openAddWeb(view: View) {
            ARouter.getInstance().build("/spirit/WebAddActivity").navigation()
        }
    }

    override fun onDestroy() {
        // A showing dialog is dismissed first so its window is not left attached to a destroyed
        // activity.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Clearing first keeps the list from doubling when this runs right after the fill done in
        // initRecyclerView.
        tools.clear()
        ShareMyToolUtils.getInstance()?.myTools?.let {
            tools.addAll(it)
        }
        toolAdapter?.notifyDataSetChanged()

    }
}
