/*
 * Shows the sixth sensor group, arrayList6 from the SensorUtils singleton, as a four-column grid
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
import com.caldatra.databinding.FragmentSevenFragmentBinding

class SevenFragment : BaseVBFragment<FragmentSevenFragmentBinding>(R.layout.fragment_seven_fragment) {
    var sensorEntities: ArrayList<SensorEntity>? = null
    var circleAdapter: SensorCircleListViewAdapter? = null
    val logTag = SevenFragment::class.java.simpleName
    override fun initView() {
        sensorEntities = SensorUtils.getInstance().arrayList6
        circleAdapter = SensorCircleListViewAdapter()
        circleAdapter!!.setList(sensorEntities)
        // Four spans per row, so for example 6 entries give one full row and two items in a second
        // row.
        val gridLayoutManager = GridLayoutManager(context, 4)
        mBinding.recyclerView.layoutManager = gridLayoutManager
        mBinding.recyclerView.adapter = circleAdapter
    }

    override fun initEvent() {

    }

    override fun initData() {

    }

}
