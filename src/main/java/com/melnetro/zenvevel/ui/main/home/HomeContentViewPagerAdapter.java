/*
 * Supplies one HomeFragment per home tab. The tab list is taken once from HomeTabUtil when the
 * adapter is built, and it sets the page count and the titles.
 */
package com.melnetro.zenvevel.ui.main.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.HomeTabInfo;
import com.melnetro.zenvevel.utils.HomeTabUtil;

import java.util.List;

public class HomeContentViewPagerAdapter extends FragmentPagerAdapter{

    private List<HomeTabInfo> homeTabInfos;

    public HomeContentViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
        homeTabInfos = HomeTabUtil.getHomeTabInfos();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position becomes the fragment's "type" argument, where 0 picks a different query
        // from every other tab.
        return HomeFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return homeTabInfos.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return MyApp.getInstance().getString(homeTabInfos.get(position).getNameStrId());
    }
}
