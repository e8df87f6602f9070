/*
 * Shows the income detail screen as a pager with two tabs, pink diamond and blue diamond. onCreate
 * inflates the binding and sets up the toolbar, the pager adapter and the indicator titles, then
 * links the indicator to the pager. The titles are added in the order pink, then blue.
 */
package com.melnetro.zenvevel.ui.mine.wallet.income.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.ActivityIncomeDetailBinding;
import com.melnetro.zenvevel.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailActivity extends BaseActivity<ActivityIncomeDetailBinding> {

    @Override
    protected ActivityIncomeDetailBinding onBindingView() {
        return ActivityIncomeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBinding.getRoot());
        // initView runs first, so the pager already has its adapter and the indicator its titles
        // when initEvent links them.
        initView();
        initEvent();
    }

    /**
     * Launches the screen with no intent extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, IncomeDetailActivity.class));
    }

    private void initView() {
        mBinding.toolbar.init(this, R.string.wallet_income_detail);
        mBinding.viewPagerIncomeDetail.setAdapter(new IncomeDetailFragmentAdapter(getSupportFragmentManager()));
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.income_detail_pink_diamond));
        list.add(getString(R.string.income_detail_blue_diamond));
        mBinding.viewpagerIndicator.setTitles(list);
    }

    private void initEvent() {
        // Starts on index 0, which is the pink diamond title in the list built in initView.
        mBinding.viewpagerIndicator.setViewPager(mBinding.viewPagerIncomeDetail, 0);
    }


}
