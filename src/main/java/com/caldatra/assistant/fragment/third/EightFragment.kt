/*
 * Shows the wiki group, wikiArrayList from the SensorUtils singleton, as a four-column grid of
 * circle items. initView fetches the list, passes it to a new SensorCircleListViewAdapter, and
 * sets that adapter and a GridLayoutManager on the bound RecyclerView.
 */
package com.caldatra.assistant.fragment.third

import androidx.recyclerview.widget.GridLayoutManager

import com.caldatra.R
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.SensorCircleListViewAdapter
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.databinding.FragmentEightFragmentBinding

class EightFragment : BaseVBFragment<FragmentEightFragmentBinding>(R.layout.fragment_eight_fragment) {

    var wikiEntities: ArrayList<SensorEntity>? = null
    var circleAdapter: SensorCircleListViewAdapter? = null
    val logTag = EightFragment::class.java.simpleName
    override fun initView() {
        wikiEntities = SensorUtils.getInstance().wikiArrayList
        circleAdapter = SensorCircleListViewAdapter()
        circleAdapter!!.setList(wikiEntities)
        // Four spans per row, so for example 9 entries fill two full rows and put one item in a
        // third.
        val gridLayoutManager = GridLayoutManager(context, 4)
        mBinding.recyclerView.layoutManager = gridLayoutManager
        mBinding.recyclerView.adapter = circleAdapter
    }

    override fun initEvent() {

    }

    override fun initData() {

    }

}
