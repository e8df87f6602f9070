/*
 * Shows one diamond type's earnings as a paged, pull-to-refresh list and forwards refresh and
 * load-more requests to the presenter. newInstance stores the type in the arguments; initView
 * reads it back, shows or hides the top title and picks the row layout and adapter. initEvent
 * registers the fragment as the swipe layout's listener and starts the first refresh, so it needs
 * initView to have set mDiamondType and the adapter first. The presenter answers through
 * fillIncomeDetailSucceed or fillIncomeDetailFailed, each carrying the isRefresh flag of the
 * request so the list is replaced or appended accordingly.
 */
package com.melnetro.zenvevel.ui.mine.wallet.income.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.DiamondEarning;
import com.melnetro.zenvevel.ui.MvpFragment;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.widget.LineItemDecoration;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

import java.util.List;

public class IncomeDetailFragment extends MvpFragment<com.melnetro.zenvevel.databinding.FragmentIncomeDetailBinding, IncomeDetailContract.IncomeDetailView,
        IncomeDetailPresenter> implements IncomeDetailContract.IncomeDetailView, OnRefreshLoadListener {

    /**
     * Argument key under which newInstance stores the diamond type and initView reads it.
     */
    public final static String BUNDLE_DIAMOND_TYPE = "diamond_type";

    @BindView(R.id.ll_top_title)
    RelativeLayout mTopTitleLayout;
    @BindView(R.id.swipe_load_income_detail)
    SwipeLoadLayout mSwipeLoadLayout;// 下拉刷新、上拉加载 布局
    @BindView(R.id.rcv)
    RecyclerView mRecyclerView;

    private int mDiamondType;
    private IncomeDetailAdapter mAdapter;
    private RcvLoadManger mRcvLoadManger;

    /**
     * Passing the type through arguments keeps it across fragment recreation, unlike a constructor
     * parameter.
     */
    public static IncomeDetailFragment newInstance(int diamondType) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_DIAMOND_TYPE, diamondType);
        IncomeDetailFragment fragment = new IncomeDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected com.melnetro.zenvevel.databinding.FragmentIncomeDetailBinding onLayoutResId() {
        return com.melnetro.zenvevel.databinding.FragmentIncomeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreateView(View view) {
        // Fills the @BindView fields through the generated IncomeDetailFragment_ViewBinding;
        // initView dereferences them, so this binding has to be done first.
        butterknife.ButterKnife.bind(this, view);
    }

    @Override
    public void initView() {
        // A missing key falls back to 1 (pink); getArguments is only non-null when the fragment
        // was built through newInstance.
        mDiamondType = getArguments().getInt(BUNDLE_DIAMOND_TYPE, 1);
        if (mDiamondType == 1) { // 红钻
            mTopTitleLayout.setVisibility(View.GONE);
        } else { // 蓝钻
            mTopTitleLayout.setVisibility(View.VISIBLE);
        }
        // layout manager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // item decoration
        LineItemDecoration itemDecoration = new LineItemDecoration(getContext());
        itemDecoration.setDrawLastItemLine(true);
        mRecyclerView.addItemDecoration(itemDecoration);
        // adapter
        if (mDiamondType == 2) {
            // Only type 2 gets the blue layout; every other value, 1 included, uses the pink
            // layout with PINK_DIAMOND.
            mAdapter = new IncomeDetailAdapter(R.layout.layout_income_detail_blue_dia, IncomeDetailPresenter.BLUE_DIAMOND);
        } else {
            mAdapter = new IncomeDetailAdapter(R.layout.layout_income_detail_pink_dia, IncomeDetailPresenter.PINK_DIAMOND);
        }
        // The callback handed to RcvLoadManger reruns a full refresh through the swipe layout, the
        // same path as a pull-down.
        mRcvLoadManger = new RcvLoadManger(mAdapter,getContext(),v -> mSwipeLoadLayout.onRefresh(mSwipeLoadLayout));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        mSwipeLoadLayout.setOnRefreshLoadListener(this);
        // Starts the first load as a refresh, so the presenter resets its cursor before querying.
        mSwipeLoadLayout.onRefresh(mSwipeLoadLayout);
    }

    @Override
    public void initData() {

    }

    @Override
    public IncomeDetailPresenter createPresenter() {
        return new IncomeDetailPresenter(this);
    }

    @Override
    public void fillIncomeDetailSucceed(List<DiamondEarning> list, boolean isRefresh) {
        // A refresh replaces all rows after calling showEmpty; a load-more appends the page to the
        // existing rows.
        if (isRefresh) {
            mRcvLoadManger.showEmpty();
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        // The page size is handed to the swipe layout, e.g. 12 rows or 0 when nothing came back.
        mSwipeLoadLayout.endSwipeLoadWithDataSize(isRefresh, list.size());
    }

    @Override
    public void fillIncomeDetailFailed(boolean isRefresh) {
        // A failed load-more just ends the swipe and keeps the rows already shown; only a failed
        // refresh switches to the error view.
        mSwipeLoadLayout.endSwipeLoad(false, isRefresh);
        if(isRefresh){
            mRcvLoadManger.showLoadError();
        }
    }

    @Override
    public void onLoadMore(SwipeLoadHelper helper) {
        // Load-more keeps the presenter's cursor, so it continues after the last row received.
        presenter.queryDiamondIncomeDetail(false, mDiamondType);
    }

    @Override
    public void onRefresh(SwipeLoadHelper helper) {
        presenter.queryDiamondIncomeDetail(true, mDiamondType);
    }

}
