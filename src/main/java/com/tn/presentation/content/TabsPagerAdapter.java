/*
 * Feeds a ViewPager from a TabsNavigation. The page count, each page's fragment and each tab title
 * are looked up by position on demand, with titles taken from the section at that position.
 */
package com.tn.presentation.content;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.tn.presentation.content.interfaces.TabsNavigation;

public class TabsPagerAdapter extends FragmentStatePagerAdapter {

    private TabsNavigation tabsNavigation;

    public TabsPagerAdapter(FragmentManager fm, TabsNavigation tabsNavigation) {
        super(fm);
        this.tabsNavigation = tabsNavigation;
    }

    @Override
    public Fragment getItem(int position) {
        return tabsNavigation.getFragmentSection(position);
    }

    @Override
    public int getCount() {
        return tabsNavigation.getSectionsSize();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabsNavigation.getSection(position).getTitle();
    }
}
