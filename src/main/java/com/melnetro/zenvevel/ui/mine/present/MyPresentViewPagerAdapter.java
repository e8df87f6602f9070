/*
 * Feeds the view pager two MyPresentRecordFragment pages created once in the constructor, true at
 * position 0 and false at position 1. getItem returns the stored instances, so the pages never
 * change.
 */
package com.melnetro.zenvevel.ui.mine.present;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melnetro.zenvevel.ui.mine.present.record.MyPresentRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class MyPresentViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mPresentFragment = new ArrayList<>();

    public MyPresentViewPagerAdapter(FragmentManager fm) {
        super(fm);
        mPresentFragment.add(MyPresentRecordFragment.newInstance(true));
        mPresentFragment.add(MyPresentRecordFragment.newInstance(false));
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 exist; any other index throws IndexOutOfBoundsException.
        return mPresentFragment.get(position);
    }

    @Override
    public int getCount() {
        return mPresentFragment.size();
    }
}
