package com.zd.windinfo.gourdcarclient.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The two home tabs: immediate call first, then reservation. The pages are lazy fragments that
 * wait for setUserVisibleHint, so the adapter keeps the default behaviour that still sends it.
 */
public class PagerMainAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"立即叫车", "预约叫车"};
    private List<Fragment> fragments;

    public PagerMainAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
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

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
