/*
 * Lists the apps held by ShareAppUtils in a vertical RecyclerView, using the layout animation
 * stored in SharePreAnimationUtils.
 */
package com.caldatra.spirit.app

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.AppListViewAdapter
import com.caldatra.base.model.AppEntity
import com.caldatra.base.utils.GridViewAnimation
import com.caldatra.base.utils.ShareAppUtils
import com.caldatra.base.utils.sp.SharePreAnimationUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityAppStoreLayoutBinding
import com.caldatra.base.R as BaseR

class AppStoreActivity :
    BaseVBActivity<ActivityAppStoreLayoutBinding>(R.layout.activity_app_store_layout) {

    private val adapter  = AppListViewAdapter()
    override fun onPreInit() {
        binding.commonTitle.titleTv.setText(BaseR.string.app_store)
        binding.commonTitle.titleTv.visibility = View.VISIBLE
        setupBackButton()
        // When the list is empty the adapter is never attached, so the screen shows no rows.
        if(ShareAppUtils.getInstance().appList.size!=0){
            val list = ShareAppUtils.getInstance().appList
            showAppList(list)
        }

    }

    /**
     * Sets the layout manager and the layout animation before attaching the adapter, so the stored
     * animation type applies when the rows are first laid out. Calling this again replaces the
     * data and creates a new layout manager.
     */
    private fun showAppList(list: List<AppEntity>) {
        adapter.setList(list)

        adapter.notifyDataSetChanged()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val gridViewAnimation = SharePreAnimationUtils.getAnim(this)
        binding.recyclerView.layoutAnimation =
            GridViewAnimation.getFastAnimationController(gridViewAnimation)
        binding.recyclerView.adapter = adapter
    }
}
