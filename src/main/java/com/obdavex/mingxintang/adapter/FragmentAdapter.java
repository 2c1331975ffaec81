/*
 * Supplies ViewPager pages from a list of fragments given at construction, with optional tab
 * titles looked up at the same position; the adapter stores the caller's lists as passed, so later
 * changes to them show through.
 */
package com.obdavex.mingxintang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obdavex.mingxintang.base.BaseFragment;

import java.util.List;

/**
 * Pages over a fixed list of fragments. The titles (may be null) feed TabLayout through
 * getPageTitle.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;
    private final List<String> titles;

    public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing or shorter titles list gives null instead of throwing: with two titles and
        // three fragments, position 2 has no title.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
