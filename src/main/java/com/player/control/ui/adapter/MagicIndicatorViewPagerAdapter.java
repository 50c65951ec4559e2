package com.player.control.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over the given pages; pages learn they are shown through setUserVisibleHint (lazy load).
 */
public class MagicIndicatorViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public MagicIndicatorViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // super(fm) keeps the behaviour that calls setUserVisibleHint, which the lazily loading
        // pages rely on.
        super(fm);
        // The list is held, not copied; after changing it, call notifyDataSetChanged.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
