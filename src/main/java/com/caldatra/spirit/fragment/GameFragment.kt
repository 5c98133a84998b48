package com.caldatra.spirit.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatra.base.BaseVBFragment
import com.caldatra.base.adapter.GameListViewAdapter
import com.caldatra.base.model.GameEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.FragmentGameFragmentBinding

class GameFragment : BaseVBFragment<FragmentGameFragmentBinding>(R.layout.fragment_game_fragment) {

    private var gameAdapter: GameListViewAdapter? = null

    private val tag: String = GameFragment::class.java.simpleName

    private var gameList: ArrayList<GameEntity> = ArrayList()

    override fun initEvent() {

    }

    override fun initData() {
    }

    override fun initView() {
        // The shared list is copied into this fragment's own list before the adapter receives it.
        // The list is emptied first, so calling initView again does not add every item twice.
        gameList.clear()
        gameList.addAll(SensorUtils.getInstance().gameArrayList)
        gameAdapter = GameListViewAdapter()
        gameAdapter?.setList(gameList)
        // The items are laid out in a grid of two columns.
        val layoutManager = GridLayoutManager(context,2)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = gameAdapter

        mBinding.linearLayout.setOnClickListener {
            ARouter.getInstance().build("/spirit/AboutUsActivity").navigation()
        }
    }


}
