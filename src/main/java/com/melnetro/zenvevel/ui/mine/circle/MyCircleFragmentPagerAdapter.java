package com.melnetro.zenvevel.ui.mine.circle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.ui.circle.CircleListFragment;

/**
 * 我的动态：该用户自己的动态列表
 */
public class MyCircleFragmentPagerAdapter extends FragmentPagerAdapter {

    private final Fragment mFragment;

    public MyCircleFragmentPagerAdapter(UserInfo userInfo, FragmentManager fm) {
        super(fm);
        mFragment = CircleListFragment.getOneselfInstance(userInfo.getTalkId());
    }

    @Override
    public Fragment getItem(int position) {
        return mFragment;
    }

    @Override
    public int getCount() {
        return 1;
    }
}
