/*
 * Feeds a fixed list of already-built fragments to a ViewPager2 one page at a time. Both the page
 * count and each page come straight from the list passed to the constructor.
 */
package com.caldatra.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class AvatarPagerAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments;

    public AvatarPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the fragment held at this index, so the list must have an entry for every
        // position below getItemCount.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
