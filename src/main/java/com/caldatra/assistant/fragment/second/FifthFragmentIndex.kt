/*
 * Shows the fourth sensor group from the SensorUtils singleton as a four-column grid of circle
 * items. initView does all the work: it takes arrayList4, hands it to a new
 * SensorCircleListViewAdapter, and attaches both the adapter and a GridLayoutManager to the bound
 * RecyclerView.
 */
package com.caldatra.assistant.fragment.second

import androidx.recyclerview.widget.GridLayoutManager

import com.caldatra.R
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.SensorCircleListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.databinding.FragmentFifthIndexBinding

class FifthFragmentIndex : BaseVBFragment<FragmentFifthIndexBinding>(R.layout.fragment_fifth_index) {

    var sensorEntities: ArrayList<SensorEntity>? = null
    var circleAdapter: SensorCircleListViewAdapter? = null
    override fun initView() {
        // The adapter is given this same list reference; this class makes no copy of it.
        sensorEntities = SensorUtils.getInstance().arrayList4
        circleAdapter = SensorCircleListViewAdapter()
        circleAdapter!!.setList(sensorEntities)
        val gridLayoutManager = GridLayoutManager(context, 4)
        mBinding.recyclerView.layoutManager = gridLayoutManager
        mBinding.recyclerView.adapter = circleAdapter
    }

    override fun initEvent() {

    }

    override fun initData() {

    }
}
