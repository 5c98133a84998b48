/*
 * Shows the fifth sensor group, arrayList5 from the SensorUtils singleton, as a four-column grid
 * of circle items. initView creates the SensorCircleListViewAdapter, gives it that list, and
 * attaches the adapter and a GridLayoutManager to the bound RecyclerView.
 */
package com.caldatra.assistant.fragment.second

import androidx.recyclerview.widget.GridLayoutManager

import com.caldatra.R
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.SensorCircleListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.databinding.FragmentSixFragmentBinding

class SixFragmentIndex : BaseVBFragment<FragmentSixFragmentBinding>(R.layout.fragment_six_fragment) {

    var sensorEntities: ArrayList<SensorEntity>? = null
    var circleAdapter: SensorCircleListViewAdapter? = null
    override fun initView() {
        // The adapter receives this same list reference; this class makes no copy of it.
        sensorEntities = SensorUtils.getInstance().arrayList5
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
