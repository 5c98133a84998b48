/*
 * Shows six fragment pages behind a tab strip and reuses the avatar screen's layout and binding.
 * After the shared window setup, the fragments go into one pager adapter, and the mediator labels
 * each tab from the title list by position.
 */
package com.caldatra.spirit.photo.personality

import androidx.fragment.app.Fragment

import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.AvatarPagerAdapter
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityAvatarBinding
import com.caldatra.spirit.photo.personality.fragment.Pager1Fragment
import com.caldatra.spirit.photo.personality.fragment.Pager2Fragment
import com.caldatra.spirit.photo.personality.fragment.Pager3Fragment
import com.caldatra.spirit.photo.personality.fragment.Pager4Fragment
import com.caldatra.spirit.photo.personality.fragment.Pager5Fragment
import com.caldatra.spirit.photo.personality.fragment.Pager6Fragment
import com.google.android.material.tabs.TabLayoutMediator

class PaperActivity : BaseVBActivity<ActivityAvatarBinding>(R.layout.activity_avatar) {
    override fun onPreInit() = with(binding){
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        // With six pages, a limit of six keeps every page in memory after it is first created.
        viewPager.offscreenPageLimit = 6

        val fragments = mutableListOf<Fragment>(
            Pager1Fragment(),
            Pager2Fragment(),
            Pager3Fragment(),
            Pager4Fragment(),
            Pager5Fragment(),
            Pager6Fragment()
        )

        val avatarAdapter = AvatarPagerAdapter(
            this@PaperActivity,
            fragments
        )
        viewPager.adapter = avatarAdapter
        val tabTitles = mutableListOf<String>("卡通动漫","明星美女","风景静物","影视体育","汽车","唯美")

        // attach() must come after the adapter is set, because the mediator builds its tabs from
        // the adapter already on the pager.
        TabLayoutMediator(tabs, viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()



    }
}
