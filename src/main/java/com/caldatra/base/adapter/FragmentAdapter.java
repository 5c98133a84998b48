/*
 * Backs a ViewPager with two parallel lists, taking pages from one and tab titles from the other,
 * matched by index.
 */
package com.caldatra.base.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {

    public List<String> titles;
    public List<Fragment> fragments;
    public FragmentAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titleList) {
        super(fm);
        this.fragments = fragments;
        this.titles = titleList;
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list only, so the title list needs at least as
        // many entries, or getPageTitle fails for the extra positions.
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
