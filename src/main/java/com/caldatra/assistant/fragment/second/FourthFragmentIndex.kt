/*
 * Shows the third sensor group, arrayList3 from the SensorUtils singleton, as a grid of circle
 * items. initView builds a SensorCircleListViewAdapter, fills it with that list, and sets it and a
 * GridLayoutManager on the bound RecyclerView.
 */
package com.caldatra.assistant.fragment.second

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import com.caldatra.R
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.SensorCircleListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.databinding.FragmentFourthIndexBinding

class FourthFragmentIndex : BaseVBFragment<FragmentFourthIndexBinding>(R.layout.fragment_fourth_index) {

    var sensorEntities: ArrayList<SensorEntity>? = null
    var circleAdapter: SensorCircleListViewAdapter? = null
    var hostContext: Context? = null
    override fun initView() {
        sensorEntities = SensorUtils.getInstance().arrayList3
        circleAdapter = SensorCircleListViewAdapter()
        circleAdapter!!.setList(sensorEntities)
        // A span count of 4 puts four circle items in each row, so 10 entries make two full rows
        // and leave two items in a third.
        val gridLayoutManager = GridLayoutManager(hostContext, 4)
        mBinding.recyclerView.layoutManager = gridLayoutManager
        mBinding.recyclerView.adapter = circleAdapter
    }

    override fun initEvent() {

    }

    override fun initData() {

    }
}
