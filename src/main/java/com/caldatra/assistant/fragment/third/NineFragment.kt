/*
 * Shows the remaining group, otherArrayList from the SensorUtils singleton, as a four-column grid
 * of circle items. initView fetches the list, passes it to a new SensorCircleListViewAdapter, and
 * sets that adapter and a GridLayoutManager on the bound RecyclerView.
 */
package com.caldatra.assistant.fragment.third

import androidx.recyclerview.widget.GridLayoutManager

import com.caldatra.R
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.SensorCircleListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.databinding.FragmentNineFragmentBinding

class NineFragment : BaseVBFragment<FragmentNineFragmentBinding>(R.layout.fragment_nine_fragment) {

    var otherEntities: ArrayList<SensorEntity>? = null
    var circleAdapter: SensorCircleListViewAdapter? = null
    val logTag = NineFragment::class.java.simpleName
    override fun initView() {
        otherEntities = SensorUtils.getInstance().otherArrayList
        circleAdapter = SensorCircleListViewAdapter()
        // The adapter gets the list reference held by SensorUtils; this class makes no copy.
        circleAdapter!!.setList(otherEntities)
        val gridLayoutManager = GridLayoutManager(context, 4)
        mBinding.recyclerView.layoutManager = gridLayoutManager
        mBinding.recyclerView.adapter = circleAdapter
    }

    override fun initEvent() {

    }

    override fun initData() {

    }
}
