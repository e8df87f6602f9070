/*
 * Shows two paged lists, recharge orders and consumption details, in one RecyclerView inside one
 * swipe refresh/load-more container. updateState swaps adapters between tabs and fetches page 1
 * the first time each tab is chosen. AccountDetailViewModel runs the queries and publishes results
 * through LiveData. Observers send null payloads to the error handlers and the rest to the success
 * handlers. Those replace the data on page 1, append on later pages, and then end the swipe
 * container's refresh or load-more. A third LiveData toggles the progress view.
 */
package com.melnetro.zenvevel.ui.mine.wallet.accountdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.accountDetail.ConsumeDetailGroupAdapter;
import com.melnetro.zenvevel.adapter.accountDetail.RechargeDetailGroupAdapter;
import com.melnetro.zenvevel.data.WrapQueryConsumeDetail;
import com.melnetro.zenvevel.data.WrapQueryPayOrder;
import com.melnetro.zenvevel.databinding.ActivityAccountDetailBinding;
import com.melnetro.zenvevel.ui.BaseActivity;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.QMUIDisplayHelper;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailActivity extends BaseActivity<ActivityAccountDetailBinding> {
    private static final int SELECT_TYPE_RECHARGE = 0;
    private static final int SELECT_TYPE_CONSUME = 1;

    private AccountDetailViewModel accountDetailViewModel;
    /**
     * Starts at -1, a value matching neither tab, so the first updateState call never hits the
     * early return.
     */
    private int mSelectType = -1;

    /**
     * A negative value means the tab has never been loaded. After a success, each counter holds
     * the last page received, and load-more asks for the next one.
     */
    private int curRechargePage = -1;
    private int curConsumePage = -1;

    private RechargeDetailGroupAdapter rechargeDetailGroupAdapter;
    private RcvLoadManger mRechargeDetailRcvLoadManger;

    private ConsumeDetailGroupAdapter consumeDetailGroupAdapter;
    private RcvLoadManger mConsumeDetailRcvLoadManger;

    List<WrapQueryConsumeDetail.IncomeMonth> incomeMonths = new ArrayList<>();
    List<WrapQueryConsumeDetail.IncomeToDay> incomeToDays = new ArrayList<>();
    /**
     * Cleared whenever a first recharge page is built in generateInitItemList.
     */
    List<WrapQueryPayOrder.TotalMoneyMonth> totalMoneyMonths = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AccountDetailActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected ActivityAccountDetailBinding onBindingView() {
        return ActivityAccountDetailBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initView creates the adapters and load managers that updateState (called
        // at the end of initData) attaches. The lambdas in initView use accountDetailViewModel
        // only when they run, which is after initData assigns it.
        initView();
        initData();
        initListener();

    }

    private void initListener() {
        mBinding.tvRechargeDetail.setOnClickListener(this::onClick);
        mBinding.tvConsumeDetail.setOnClickListener(this::onClick);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_account_detail;
    }

    protected void initView() {
        mBinding.toolbar.init(this, R.string.me_account_detail);
        mBinding.toolbar.setBackgroundColor(0);

        rechargeDetailGroupAdapter = new RechargeDetailGroupAdapter(new ArrayList<>(), this);
        // The retry action of the load manager always reloads the recharge list from page 1.
        mRechargeDetailRcvLoadManger = new RcvLoadManger(rechargeDetailGroupAdapter, this, view -> accountDetailViewModel.queryPayOrder(1));
        mRechargeDetailRcvLoadManger.setEmptyRes(R.mipmap.empty_state_no_data);
        mRechargeDetailRcvLoadManger.showLoading();
        mRechargeDetailRcvLoadManger.showEmpty();
        mRechargeDetailRcvLoadManger.setColorBG(R.color.white);

        consumeDetailGroupAdapter = new ConsumeDetailGroupAdapter(new ArrayList<>(), this);


        mConsumeDetailRcvLoadManger = new RcvLoadManger(consumeDetailGroupAdapter, this, view -> accountDetailViewModel.queryConsumeDetail(1));
        mConsumeDetailRcvLoadManger.setEmptyRes(R.mipmap.empty_state_no_data);
        mConsumeDetailRcvLoadManger.showLoading();
        mConsumeDetailRcvLoadManger.showEmpty();
        // Each adapter gets its own footer TextView, because an Android View can have only one
        // parent and one instance cannot be added to both adapters.
        consumeDetailGroupAdapter.addFooterView(getFooterView());
        rechargeDetailGroupAdapter.addFooterView(getFooterView());
        mConsumeDetailRcvLoadManger.setColorBG(R.color.white);


        mBinding.rvAccount.setLayoutManager(new LinearLayoutManager(this));

        mBinding.swipeLoadAccountList.setOnRefreshLoadListener(new OnRefreshLoadListener() {
            @Override
            public void onLoadMore(SwipeLoadHelper swipeLoadHelper) {
                // Every value other than SELECT_TYPE_RECHARGE falls to the consume branch, so the
                // swipe container always serves whichever list is attached.
                if (mSelectType == SELECT_TYPE_RECHARGE) {
                    // Example: after page 2 of recharge orders succeeds, curRechargePage is 2 and
                    // this requests 3. If page 3 fails, the counter stays at 2 and the next
                    // load-more asks for 3 again.
                    int i = curRechargePage + 1;
                    accountDetailViewModel.queryPayOrder(i);
                } else {
                    int i = curConsumePage + 1;
                    accountDetailViewModel.queryConsumeDetail(i);
                }
            }

            @Override
            public void onRefresh(SwipeLoadHelper swipeLoadHelper) {
                if (mSelectType == SELECT_TYPE_RECHARGE) {
                    accountDetailViewModel.queryPayOrder(1);
                } else {
                    accountDetailViewModel.queryConsumeDetail(1);
                }
            }
        });
    }


    private View getFooterView() {
        TextView view = new TextView(this);
        view.setText(getString(R.string.Only_show_bills_from_the));
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setMinHeight(QMUIDisplayHelper.dp2px(this,50));
        view.setTextColor(ContextCompat.getColor(this,R.color.txt_gray_9c));

        return view;
    }

    protected void initData() {
        // The ViewModel is scoped to this activity through the provider, and the
        // AndroidViewModelFactory supplies the Application it needs.
        accountDetailViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(AccountDetailViewModel.class);
        accountDetailViewModel.getQueryConsumeDetailData().observe(this, new Observer<AccountDetailViewModel.QueryConsumeDetailData>() {
            @Override
            public void onChanged(AccountDetailViewModel.QueryConsumeDetailData queryConsumeDetailData) {
                // A null wrapper is treated as a failed load for that page, not as an empty page.
                if (queryConsumeDetailData.wrapQueryConsumeDetail == null) {
                    queryConsumeDetailError(queryConsumeDetailData.page);
                } else {
                    queryConsumeDetailSuccess(queryConsumeDetailData.page, queryConsumeDetailData.pageSize, queryConsumeDetailData.wrapQueryConsumeDetail);
                }
            }
        });
        accountDetailViewModel.getQueryPayOrderData().observe(this, new Observer<AccountDetailViewModel.QueryPayOrderData>() {
            @Override
            public void onChanged(AccountDetailViewModel.QueryPayOrderData queryPayOrderData) {
                if (queryPayOrderData.wrapQueryPayOrder == null) {
                    queryPayOrderError(queryPayOrderData.page);
                } else {
                    queryPayOrderSuccess(queryPayOrderData.page, queryPayOrderData.pageSize, queryPayOrderData.wrapQueryPayOrder);
                }
            }
        });
        accountDetailViewModel.getLoadingMutableLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The loading LiveData must carry non-null values, because unboxing a null Boolean
                // here would throw.
                if (aBoolean) {
                    showProgressView();
                } else {
                    hideProgressView();
                }
            }
        });
        // Opens on the recharge tab, which starts the first recharge query.
        updateState(SELECT_TYPE_RECHARGE);
    }


    public void onClick(View view) {
        // Clicks that ClickUtil rejects are dropped before the tab switch.
        if (ClickUtil.cantClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_recharge_detail:
                updateState(SELECT_TYPE_RECHARGE);
                break;
            case R.id.tv_consume_detail:
                updateState(SELECT_TYPE_CONSUME);
                break;
            default:
                break;
        }
    }

    private void updateState(int selectType) {
        // Tapping the tab that is already selected does nothing and does not reload.
        if (mSelectType == selectType) {
            return;
        }
        this.mSelectType = selectType;
        // Both tabs are reset to grey, normal weight, and then only the chosen one is darkened and
        // bolded.
        mBinding.tvRechargeDetail.setTextColor(ContextCompat.getColor(this, R.color.txt_gray_9c));
        mBinding.tvRechargeDetail.getPaint().setFakeBoldText(false);

        mBinding.tvConsumeDetail.setTextColor(ContextCompat.getColor(this, R.color.txt_gray_9c));
        mBinding.tvConsumeDetail.getPaint().setFakeBoldText(false);
        if (selectType == SELECT_TYPE_RECHARGE) {
            mBinding.tvRechargeDetail.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
            mBinding.tvRechargeDetail.getPaint().setFakeBoldText(true);
            mBinding.rvAccount.setAdapter(rechargeDetailGroupAdapter);
            // The first load of a tab sets its counter to 1 before querying. Later visits to the
            // tab reuse the adapter's existing rows and the page reached so far.
            if (curRechargePage < 0) {
                curRechargePage = 1;
                accountDetailViewModel.queryPayOrder(1);
            }
        } else if (selectType == SELECT_TYPE_CONSUME) {
            mBinding.tvConsumeDetail.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
            mBinding.tvConsumeDetail.getPaint().setFakeBoldText(true);
            mBinding.rvAccount.setAdapter(consumeDetailGroupAdapter);
            if (curConsumePage < 0) {
                curConsumePage = 1;
                accountDetailViewModel.queryConsumeDetail(1);
            }
        }
    }

    public void queryPayOrderSuccess(int page, int pageSize, WrapQueryPayOrder wrapQueryPayOrder) {
        // The page must be stored before generateInitItemList runs, because that method reads
        // curRechargePage to decide whether to clear totalMoneyMonths.
        curRechargePage = page;


        List<MultiItemEntity> list = generateInitItemList(wrapQueryPayOrder);
        // Page 1 replaces the adapter contents (as after a pull-to-refresh). Later pages append.
        if (curRechargePage == 1) {
            mRechargeDetailRcvLoadManger.showEmpty();
            rechargeDetailGroupAdapter.setNewData(list);
        } else {
            rechargeDetailGroupAdapter.addData(list);
        }


        // Passes the received row count, the requested page size and whether this was a first-page
        // load, so the container ends the right operation.
        mBinding.swipeLoadAccountList.endSwipeLoadWithPageSize(list.size(), pageSize, curRechargePage == 1);
    }


    public void queryPayOrderError(int page) {
        // A page-1 failure ends the refresh and any later page ends the load-more. curRechargePage
        // is left unchanged, so a retry asks for the same page.
        if (page == 1) {
            mBinding.swipeLoadAccountList.endRefresh(true);
        } else {
            mBinding.swipeLoadAccountList.endLoadMore(true);
        }
        mRechargeDetailRcvLoadManger.showLoadError();
    }


    public void queryConsumeDetailSuccess(int page, int pageSize, WrapQueryConsumeDetail wrapQueryConsumeDetail) {
        curConsumePage = page;

        // A null incomeDetails gives an empty list, so an empty first page clears the rows already
        // shown.
        List<MultiItemEntity> list = generateInitItemList(wrapQueryConsumeDetail);
        if (curConsumePage == 1) {
            mConsumeDetailRcvLoadManger.showEmpty();
            consumeDetailGroupAdapter.setNewData(list);
        } else {
            consumeDetailGroupAdapter.addData(list);
        }

        mBinding.swipeLoadAccountList.endSwipeLoadWithPageSize(list.size(), pageSize, curConsumePage == 1);
    }


    public void queryConsumeDetailError(int page) {
        if (page == 1) {
            mBinding.swipeLoadAccountList.endRefresh(true);
        } else {
            mBinding.swipeLoadAccountList.endLoadMore(true);
        }
        mConsumeDetailRcvLoadManger.showLoadError();
    }


    private List<MultiItemEntity> generateInitItemList(WrapQueryConsumeDetail wrapQueryConsumeDetail) {
        if (wrapQueryConsumeDetail == null || wrapQueryConsumeDetail.incomeDetails == null) {
            return new ArrayList<>();
        }

        // Copies the detail rows into a MultiItemEntity list without adding group headers.
        List<MultiItemEntity> resultList = new ArrayList<>(wrapQueryConsumeDetail.incomeDetails);

        return resultList;
    }




    /**
     * Builds recharge rows and flags the last PayOrder of each page as bottom. resultList holds
     * the same objects as payOrders, so the flag also shows on the returned list. Example: with 20
     * orders, the one at index 19 is flagged.
     */
    private List<MultiItemEntity> generateInitItemList(WrapQueryPayOrder wrapQueryPayOrder) {

        if (curRechargePage == 1) {
            totalMoneyMonths.clear();
        }
        if (wrapQueryPayOrder == null || totalMoneyMonths == null || wrapQueryPayOrder.payOrders == null) {
            return new ArrayList<>();
        }

        List<MultiItemEntity> resultList = new ArrayList<>(wrapQueryPayOrder.payOrders);
        if (!resultList.isEmpty()) {
            List<WrapQueryPayOrder.PayOrder> payOrders = wrapQueryPayOrder.payOrders;
            WrapQueryPayOrder.PayOrder payOrder = payOrders.get(payOrders.size() - 1);
            payOrder.setBottom(true);

        }


        return resultList;
    }


}
