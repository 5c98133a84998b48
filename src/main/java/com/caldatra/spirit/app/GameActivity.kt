/*
 * Shows the game list held by the SensorUtils singleton in a two-column grid. onPreInit takes its
 * gameArrayList, creates the adapter, and binds the adapter and a GridLayoutManager to the
 * recycler view.
 */
package com.caldatra.spirit.app

import androidx.recyclerview.widget.GridLayoutManager

import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.GameListViewAdapter
import com.caldatra.base.model.GameEntity
import com.caldatra.base.utils.SensorUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGameLayoutBinding

class GameActivity : BaseVBActivity<ActivityGameLayoutBinding>(R.layout.activity_game_layout) {
    private val tag = GameActivity::class.java.simpleName
    private var games: ArrayList<GameEntity> = arrayListOf()
    /**
     * Assigned in onPreInit; reading it before then throws, because it is lateinit.
     */
    private lateinit var adapter: GameListViewAdapter;

    override fun onPreInit() {
        setupBackButton()
        setupTitle()
        setTransparentStatusBar()
        games = SensorUtils.getInstance().gameArrayList
        adapter = GameListViewAdapter()
        adapter.setList(games)
        val layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

    }
}
