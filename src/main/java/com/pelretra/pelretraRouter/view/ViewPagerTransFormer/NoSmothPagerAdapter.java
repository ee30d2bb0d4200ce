/*
 * Only forwards the fragment manager and the fragment list to MyFragmentViewAdapter and adds no
 * behaviour of its own.
 */
package com.pelretra.pelretraRouter.view.ViewPagerTransFormer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * Page adapter of NoSmothViewPager: the fragments of the list, in list order.
 */
public class NoSmothPagerAdapter extends MyFragmentViewAdapter {
    public NoSmothPagerAdapter(FragmentManager fm, ArrayList<Fragment> data) {
        super(fm, data);
    }
}
