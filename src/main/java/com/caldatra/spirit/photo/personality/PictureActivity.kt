/*
 * Shows picture category tabs over six fragment pages, with the same layout, adapter and mediator
 * wiring as the avatar screen. Each tab's text is read from the title list at that tab's position.
 */
package com.caldatra.spirit.photo.personality

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatra.base.BaseVBActivity
import com.caldatra.base.adapter.AvatarPagerAdapter
import com.caldatra.spirit.R
import com.caldatra.spirit.databinding.ActivityAvatarBinding
import com.caldatra.spirit.photo.personality.fragment.Picture1Fragment
import com.caldatra.spirit.photo.personality.fragment.Picture2Fragment
import com.caldatra.spirit.photo.personality.fragment.Picture3Fragment
import com.caldatra.spirit.photo.personality.fragment.Picture4Fragment
import com.caldatra.spirit.photo.personality.fragment.Picture5Fragment
import com.caldatra.spirit.photo.personality.fragment.Picture6Fragment
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/spirit/PictureActivity")
class PictureActivity : BaseVBActivity<ActivityAvatarBinding>(R.layout.activity_avatar) {
    override fun onPreInit() = with(binding){
        setTransparentStatusBar()
        setupTitle()
        setupBackButton()
        setupFavoriteButton()
        // Keeps all six pages in memory once they are created, so their state survives tab
        // switches.
        viewPager.offscreenPageLimit = 6

        val fragments = mutableListOf<Fragment>(
            Picture1Fragment(),
            Picture2Fragment(),
            Picture3Fragment(),
            Picture4Fragment(),
            Picture5Fragment(),
            Picture6Fragment()
        )

        val avatarAdapter = AvatarPagerAdapter(
            this@PictureActivity,
            fragments
        )
        viewPager.adapter = avatarAdapter
        // The mediator looks up titles by the pager's page position, so the order of this list
        // must match the order of the fragment list above.
        val tabTitles = mutableListOf<String>("唯美","可爱","文字","欧美","情侣","动漫","明星")

        TabLayoutMediator(tabs, viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()



    }
}
