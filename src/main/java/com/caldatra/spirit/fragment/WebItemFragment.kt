/*
 * Shows one group of web entries as a two-column grid. newInstance puts a typeId into the
 * fragment's argument bundle, and initArgs copies it into a field. initView then builds the grid
 * in setupList, choosing one of eight webList collections from the SensorUtils singleton by that
 * typeId. The adapter is created anew there, so the list shown is whatever that collection holds
 * when the view is set up.
 */
package com.caldatra.spirit.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.SensorCircleListViewAdapterWeb
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.FragmentIndexListItemLayoutBinding

/**
 * 某一项具体的fragment
 */
class WebItemFragment : BaseVBFragment<FragmentIndexListItemLayoutBinding>(R.layout.fragment_index_list_item_layout) {

    /**
     * Reassigned on every setupList call; being lateinit, it throws if read before the first call.
     */
    lateinit var adapter: SensorCircleListViewAdapterWeb
    private var typeId: Int = 0
    override fun initData() {
    }

    override fun initArgs() {
        super.initArgs()
        // Falls back to 0, and so to webList1, when no typeId was supplied.
        typeId = requireArguments().getInt("typeId", 0)
    }

    override fun initView() {
        setupList()
    }

    fun setupList(): Unit {
        // The span count of 2 gives two items per row.
        val layoutManager = GridLayoutManager(activity, 2)
        adapter = SensorCircleListViewAdapterWeb()
        // typeId values 0 to 7 map in order to webList1 to webList8, so 5 loads webList6; other
        // values skip setList entirely.
        when (typeId) {
            0 -> adapter.setList(SensorUtils.getInstance().webList1)
            1 -> adapter.setList(SensorUtils.getInstance().webList2)
            2 -> adapter.setList(SensorUtils.getInstance().webList3)
            3 -> adapter.setList(SensorUtils.getInstance().webList4)
            4 -> adapter.setList(SensorUtils.getInstance().webList5)
            5 -> adapter.setList(SensorUtils.getInstance().webList6)
            6 -> adapter.setList(SensorUtils.getInstance().webList7)
            7 -> adapter.setList(SensorUtils.getInstance().webList8)
        }
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
    }

    override fun initEvent() {
    }

    companion object Factory {
        var titles: MutableList<String> = mutableListOf()
        var sensorGroups: MutableList<MutableList<SensorEntity>> = mutableListOf()

        fun newInstance(typeId: Int): WebItemFragment {
            val args = Bundle()
            // Read back under the same key in initArgs.
            args.putInt("typeId", typeId)
            val fragment = WebItemFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
