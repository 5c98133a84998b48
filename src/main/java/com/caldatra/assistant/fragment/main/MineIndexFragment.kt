/*
 * Shows a three-column grid of entries from SensorUtils.getMineArrayList, and its items can be
 * dragged through an ItemTouchHelper. The page also has three text rows that open feedback, about
 * and update-notice screens by ARouter route. onResume fetches the list again, logs its size and
 * chooses between the grid and an empty-state layout.
 */
package com.caldatra.assistant.fragment.main

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.R
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.MineGridRecyclerAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.widget.helper.OnStartDragListener
import com.caldatra.base.widget.helper.SimpleItemTouchHelperCallback
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.databinding.FragmentIndexMineBinding

class MineIndexFragment : BaseVBFragment<FragmentIndexMineBinding>(R.layout.fragment_index_mine),
    OnStartDragListener {

    companion object {
        val TAG = MineIndexFragment::class.java.simpleName

        //反馈
        fun navigateToFeedBack(view: View) {
            // Navigates by route string, so the target screen must be registered under this exact
            // path.
            ARouter.getInstance().build("/spirit/FeedBackActivityByWebView").navigation()

        }

        //关于
        fun navigateToAbout(view: View) {
            ARouter.getInstance().build("/spirit/AboutUsActivity").navigation()

        }

        //更新日志
        fun navigateToUpdateNotice(view: View) {
            ARouter.getInstance().build("/spirit/UpdateNoticeActivity").navigation()
        }
    }

    private var context: Context? = null

    lateinit var sensorList: ArrayList<SensorEntity>

    var adapter: MineGridRecyclerAdapter? = null

    override fun initEvent() {
        mBinding.feedBack.setOnClickListener {
            navigateToFeedBack(it)

        }

        mBinding.aboutUs.setOnClickListener {
            navigateToAbout(it)

        }

        mBinding.updateTv.setOnClickListener {
            navigateToUpdateNotice(it)
        }
    }

    override fun initData() {
    }

    override fun initView() {
        // The adapter gets this list at construction; later reassignments of sensorList do not
        // hand the adapter a new reference.
        sensorList = SensorUtils.getInstance().getMineArrayList()

        adapter = MineGridRecyclerAdapter(this, sensorList)
        val manager = GridLayoutManager(context, 3)
        mBinding.recyclerView.setLayoutManager(manager)
        mBinding.recyclerView.setAdapter(adapter)
        mBinding.recyclerView.setNestedScrollingEnabled(true)
        mBinding.recyclerView.setHasFixedSize(true)
        // The callback wraps the adapter, so drag and move gestures caught by the ItemTouchHelper
        // are passed to it.
        val callback = SimpleItemTouchHelperCallback(adapter)
        itemTouchHelper = ItemTouchHelper(callback)
        // Attaching binds the gesture handling to this recycler view. The lateinit itemTouchHelper
        // is set just before, and touching it before initView throws.
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        sensorList = SensorUtils.getInstance().getMineArrayList()
        LogUtils.d(TAG, "arrayList " + sensorList.size)
        // Asks the adapter to redraw everything it holds after the list is fetched again.
        adapter?.notifyDataSetChanged()
        // The visibility choice uses the freshly fetched list: with 0 entries the empty layout
        // shows and the grid is gone; with 1 or more it is the other way round.
        if (sensorList.size == 0) {
            mBinding.mineEmptyLayout.root.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        } else {
            mBinding.mineEmptyLayout.root.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE

        }

    }

    lateinit var itemTouchHelper: ItemTouchHelper
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
    }


}
