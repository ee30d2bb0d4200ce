/*
 * Serves a list of fragments to a ViewPager. The page count is the list's size and page n is the
 * fragment at index n, so the list's order sets the page order.
 */
package com.pelretra.pelretraRouter.view.ViewPagerTransFormer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyFragmentViewAdapter extends FragmentPagerAdapter {

    /**
     * This holds a reference to the caller's list, so later changes to that list change what the
     * adapter reports.
     */
    ArrayList<Fragment> fragments;
    public MyFragmentViewAdapter(FragmentManager fm, ArrayList<Fragment> data) {
        super(fm);
        this.fragments=data;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return  fragments.get(position);
    }

}
