/*
 * Shows a shuffled, animated vertical list of apps fetched through AppListRequest, falling back to
 * a copy cached in ShareAppUtils. initView sets the title, starts loadApps with this activity as
 * the callback, and shows a loading dialog. onAppListResult dismisses the dialog. On a null result
 * it shows the cached list; otherwise it shows the fresh data and stores that data as the new
 * cache. populateList shuffles the list, hands it to the adapter, and then sets the layout
 * manager, the layout animation and the adapter.
 */
package com.caldatra.spirit.app

import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.R as BaseR
import com.caldatra.base.adapter.AppListViewAdapter
import com.caldatra.base.model.AppEntity
import com.caldatra.base.model.AppList
import com.caldatra.base.utils.GridViewAnimation
import com.caldatra.base.utils.ShareAppUtils
import com.caldatra.base.utils.sp.SharePreAnimationUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityAppListStoreLayoutBinding
import request.AppListCallback
import request.AppListRequest
import java.util.Collections

@Route(path = "/spirit/AppListStoreActivity")
class AppListStoreActivity : BaseVBActivity<ActivityAppListStoreLayoutBinding>(R.layout.activity_app_list_store_layout),
    AppListCallback {

    /**
     * Created once per activity and refilled by every populateList call.
     */
    private val appAdapter = AppListViewAdapter()

    override fun initView() {
        binding.titleTv.setText(BaseR.string.app_store)
        AppListRequest.loadApps(this, this)
        showLoadingDialog(this)
    }

    override fun onAppListResult(appList: AppList?) {
        dismissLoadingDialog()
        // A null result means the request gave nothing usable, so the list saved by an earlier
        // successful load is shown instead.
        if (appList == null) {
            populateList(ShareAppUtils.getInstance().appList)
        } else {
            populateList(appList.data)
            // The old cache is emptied before the reference is replaced with the fresh data, which
            // has already been shuffled by populateList.
            ShareAppUtils.getInstance().appList.clear()
            ShareAppUtils.getInstance().appList = appList.data
        }
    }

    private fun populateList(list: MutableList<AppEntity>?) {
        list?.let {
            // Collections.shuffle reorders the given list in place, so in the fallback path the
            // cached list in ShareAppUtils is reordered too.
            Collections.shuffle(it)
            appAdapter.setList(it)
            appAdapter.notifyDataSetChanged()
        }
        // These steps run even when list is null, so the RecyclerView is still attached and shows
        // nothing.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val anim = SharePreAnimationUtils.getAnim(this)
        val animation: LayoutAnimationController = GridViewAnimation.getFastAnimationController(anim)
        // The layout animation is set before the adapter, so it plays as the items are first laid
        // out.
        binding.recyclerView.layoutAnimation = animation
        binding.recyclerView.adapter = appAdapter
    }
}
