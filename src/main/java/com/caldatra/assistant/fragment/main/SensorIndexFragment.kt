/*
 * Shows the list returned by SensorUtils.getArrayList1 as a four-column grid through
 * SensorCircleListViewAdapter, the same layout used by the daily page. The list is nullable here
 * and its size is logged once, during initView.
 */
package com.caldatra.assistant.fragment.main

import androidx.recyclerview.widget.GridLayoutManager
import com.caldatra.R
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.SensorCircleListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.base.widget.utils.LogUtils
import com.caldatra.databinding.FragmentIndexDailyBinding

class SensorIndexFragment : BaseVBFragment<FragmentIndexDailyBinding>(R.layout.fragment_index_daily) {

    var sensorList: List<SensorEntity>? = null

    lateinit var adapter: SensorCircleListViewAdapter
    val TAG = "SensorIndexFragment"

    override fun initEvent() {
   }

    override fun initData() {
    }

    override fun initView() {
        sensorList = SensorUtils.getInstance().getArrayList1()
        // With a null list the safe call puts the text null into the log line in place of a
        // number.
        LogUtils.d(TAG, "arrayList " + sensorList?.size)
        adapter = SensorCircleListViewAdapter()
        adapter.setList(sensorList)
        // Four columns per row, so eight items fill exactly two rows.
        val manager = GridLayoutManager(context, 4)
        mBinding.recyclerView.setLayoutManager(manager)
        mBinding.recyclerView.setAdapter(adapter)
    }
}
