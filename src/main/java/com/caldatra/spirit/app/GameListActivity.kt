/*
 * Lists games from the ShareAppUtils singleton in a three-column grid, with a layout animation
 * chosen by a saved preference. onPreInit calls showGames only when that list is non-empty;
 * otherwise the recycler view gets no adapter or layout manager and stays blank.
 */
package com.caldatra.spirit.app

import androidx.recyclerview.widget.GridLayoutManager

import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.GameOldListViewAdapter
import com.caldatra.base.model.GameEntity
import com.caldatra.base.utils.GridViewAnimation
import com.caldatra.base.utils.ShareAppUtils
import com.caldatra.base.utils.sp.SharePreAnimationUtils
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityGameListLayoutBinding

class GameListActivity : BaseVBActivity<ActivityGameListLayoutBinding>(R.layout.activity_game_list_layout) {
    private val adapter = GameOldListViewAdapter()
    override fun onPreInit() {
        setupTitle()
        setupBackButton()
        if (ShareAppUtils.getInstance().gameList.size != 0) {
            val gameList = ShareAppUtils.getInstance().gameList
            showGames(gameList)
        }
    }

    private fun showGames(list: List<GameEntity>) {
        adapter.setList(list)
        adapter.notifyDataSetChanged()
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // The stored animation type is read through SharePreAnimationUtils, and GridViewAnimation
        // turns it into the controller applied to the grid.
        val type: Int = SharePreAnimationUtils.getAnim(this)
        val animation = GridViewAnimation.getFastestAnimationController(type)
        binding.recyclerView.layoutAnimation = animation
        binding.recyclerView.adapter = adapter
    }
}
