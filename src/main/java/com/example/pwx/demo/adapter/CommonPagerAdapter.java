/*
 * Serves a ViewPager from a list of fragments given by the caller: the page count is the list
 * size, and page n is the fragment at index n.
 */
package com.example.pwx.demo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of a ViewPager, one fragment each.
 */
public class CommonPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments;

    public CommonPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, so later changes to it change the pages.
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
