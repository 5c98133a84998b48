/*
 * Builds a six-page avatar screen with a tab for each page. After the shared window setup, it
 * gives six fragments to one pager adapter and links the tab strip to the pager, so each tab shows
 * the title at its position.
 */
package com.caldatra.spirit.photo.personality

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.AvatarPagerAdapter
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityAvatarBinding
import com.caldatra.spirit.photo.personality.fragment.Avatar1Fragment
import com.caldatra.spirit.photo.personality.fragment.Avatar2Fragment
import com.caldatra.spirit.photo.personality.fragment.Avatar3Fragment
import com.caldatra.spirit.photo.personality.fragment.Avatar4Fragment
import com.caldatra.spirit.photo.personality.fragment.Avatar5Fragment
import com.caldatra.spirit.photo.personality.fragment.Avatar6Fragment
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/spirit/AvatarActivity")
class AvatarActivity : BaseVBActivity<ActivityAvatarBinding>(R.layout.activity_avatar) {
    override fun onPreInit() = with(binding){
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        // Six pages on each side covers all six pages, so every page stays alive once it has been
        // created and switching tabs does not rebuild it.
        viewPager.offscreenPageLimit = 6

        val fragments = mutableListOf<Fragment>(
            Avatar1Fragment(),
            Avatar2Fragment(),
            Avatar3Fragment(),
            Avatar4Fragment(),
            Avatar5Fragment(),
            Avatar6Fragment()
        )

        val avatarAdapter = AvatarPagerAdapter(
            this@AvatarActivity,
            fragments
        )
        viewPager.adapter = avatarAdapter
        // Titles pair with fragments by index, so the title at position 0 labels the first
        // fragment in the list above.
        val tabTitles = mutableListOf<String>("情侣","男生","女生","卡通动漫","风景静物","微信")

        TabLayoutMediator(tabs, viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()



    }
}
