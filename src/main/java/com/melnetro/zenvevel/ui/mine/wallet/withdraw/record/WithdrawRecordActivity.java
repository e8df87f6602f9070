/*
 * Shows the withdrawal record list screen. It sets up the toolbar, a vertical list with dividers
 * and an empty WithdrawRecordAdapter, then starts with the empty-content view shown and the swipe
 * layout hidden. The lifecycle hooks come from MvpActivity. The presenter is built with this
 * activity as its view.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.record;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.databinding.ActivityWithdrawRecordBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.widget.decoration.DividerItemDecoration;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;

public class WithdrawRecordActivity extends MvpActivity<ActivityWithdrawRecordBinding, WithdrawRecordContract.WithdrawRecordView, WithdrawRecordPresenter> implements WithdrawRecordContract.WithdrawRecordView {
    private WithdrawRecordAdapter mWithdrawRecordAdapter;

    /**
     * Starts the screen from any Context. No extras are passed, so the screen needs no arguments.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityWithdrawRecordBinding onBindingView() {
        return ActivityWithdrawRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this, R.string.wallet_withdraw_record);
        mBinding.rcv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcv.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.divider_f5f5f9));
    }

    @Override
    protected void initData() {
        // The adapter starts with an empty list, so the list shows nothing until rows are added
        // through its fillData or refreshData.
        mWithdrawRecordAdapter = new WithdrawRecordAdapter();
        mBinding.rcv.setAdapter(mWithdrawRecordAdapter);
        // 暂无数据
        mBinding.emptyContentView.setVisibility(View.VISIBLE);
        // Hiding the swipe layout, and the list inside it, leaves only the empty-content view on
        // screen.
        mBinding.swipeLoadLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {
        mBinding.swipeLoadLayout.setOnRefreshLoadListener(new OnRefreshLoadListener() {
            @Override
            public void onRefresh(SwipeLoadHelper swipeLoadHelper) {

            }

            @Override
            public void onLoadMore(SwipeLoadHelper swipeLoadHelper) {

            }
        });
    }

    @Override
    public WithdrawRecordPresenter createPresenter() {
        // The presenter gets this activity as its WithdrawRecordView, so its results come back
        // through the contract methods of this class.
        return new WithdrawRecordPresenter(this);
    }
}
