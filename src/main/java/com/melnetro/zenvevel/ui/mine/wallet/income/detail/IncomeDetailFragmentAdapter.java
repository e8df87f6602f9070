package com.melnetro.zenvevel.ui.mine.wallet.income.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益明细的两页：粉钻、蓝钻
 */
public class IncomeDetailFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments = new ArrayList<>();

    public IncomeDetailFragmentAdapter(FragmentManager fm) {
        super(fm);
        mFragments.add(IncomeDetailFragment.newInstance(IncomeDetailPresenter.PINK_DIAMOND));
        mFragments.add(IncomeDetailFragment.newInstance(IncomeDetailPresenter.BLUE_DIAMOND));
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
