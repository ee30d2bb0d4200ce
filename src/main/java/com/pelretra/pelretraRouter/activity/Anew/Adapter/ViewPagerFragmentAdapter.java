/*
 * Supplies a ViewPager with pages taken straight from a list the caller builds. The page count and
 * the page at each position both come from that list.
 */
package com.pelretra.pelretraRouter.activity.Anew.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;

import java.util.ArrayList;

/**
 * Pager adapter over a fixed list of fragments; list order is page order.
 */
public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list is kept by reference, so a later change to it changes what getCount and
     * getItem report.
     */
    private final ArrayList<BaseFragment> fragments;

    public ViewPagerFragmentAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
