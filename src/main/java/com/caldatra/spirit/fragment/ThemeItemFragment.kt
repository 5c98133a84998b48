/*
 * Shows one theme group as a two-column grid of items. newInstance stores a typeId in the argument
 * bundle, initArgs reads it back, and initView then calls setupList. setupList picks the matching
 * themeList from the SensorUtils singleton and hands it to a fresh adapter. setupList relies on
 * typeId having been read from the arguments first.
 */
package com.caldatra.spirit.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.ThemeListViewAdapterSensor
import com.caldatra.base.model.SensorEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.FragmentIndexThemeListItemLayoutBinding

/**
 * 某一项具体的fragment
 */
class ThemeItemFragment : BaseVBFragment<FragmentIndexThemeListItemLayoutBinding>(R.layout.fragment_index_theme_list_item_layout) {
    /**
     * Replaced by a new instance on every setupList call; because it is lateinit, reading it
     * before setupList runs throws.
     */
    lateinit var adapter: ThemeListViewAdapterSensor
    private var typeId: Int = 0
    override fun initData() {
    }

    override fun initArgs() {
        super.initArgs()
        // A missing key falls back to 0, which selects the first theme list.
        typeId = requireArguments().getInt("typeId", 0)
    }

    override fun initView() {
        setupList()
    }

    fun setupList(): Unit {
        val layoutManager = GridLayoutManager(activity, 2)
        adapter = ThemeListViewAdapterSensor()
        // typeId values 0 to 5 map in order to themeList1 to themeList6, so 2 loads themeList3;
        // any other value makes no setList call.
        when (typeId) {
            0 -> adapter.setList(SensorUtils.getInstance().themeList1)
            1 -> adapter.setList(SensorUtils.getInstance().themeList2)
            2 -> adapter.setList(SensorUtils.getInstance().themeList3)
            3 -> adapter.setList(SensorUtils.getInstance().themeList4)
            4 -> adapter.setList(SensorUtils.getInstance().themeList5)
            5 -> adapter.setList(SensorUtils.getInstance().themeList6)
        }
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = adapter
    }

    override fun initEvent() {
    }

    companion object Factory {
        var titles: MutableList<String> = mutableListOf()
        var sensorGroups: MutableList<MutableList<SensorEntity>> = mutableListOf()

        fun newInstance(typeId: Int): ThemeItemFragment {
            val args = Bundle()
            // This key must match the one initArgs reads.
            args.putInt("typeId", typeId)
            val fragment = ThemeItemFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
