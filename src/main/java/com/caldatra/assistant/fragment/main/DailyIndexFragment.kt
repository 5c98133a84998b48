/*
 * Shows the list returned by SensorUtils.getArrayList2 as a four-column grid through
 * SensorCircleListViewAdapter. The list and adapter are built once in initView and are not
 * reloaded later.
 */
package com.caldatra.assistant.fragment.main

import androidx.recyclerview.widget.GridLayoutManager
import com.caldatra.R
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.SensorCircleListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.databinding.FragmentIndexDailyBinding

class DailyIndexFragment : BaseVBFragment<FragmentIndexDailyBinding>(R.layout.fragment_index_daily) {


    lateinit var sensorList: ArrayList<SensorEntity>

    lateinit var adapter: SensorCircleListViewAdapter

    override fun initEvent() {

    }

    override fun initData() {

    }

    override fun initView() {
        sensorList = SensorUtils.getInstance().getArrayList2()
        adapter = SensorCircleListViewAdapter()
        adapter.setList(sensorList)
        // The span count of 4 puts four items on each row, so ten items fill three rows.
        val manager = GridLayoutManager(context, 4)
        mBinding.recyclerView.setLayoutManager(manager)
        mBinding.recyclerView.setAdapter(adapter)
    }

}
