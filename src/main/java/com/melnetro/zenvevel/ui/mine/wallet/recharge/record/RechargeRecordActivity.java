/*
 * Shows the user's recharge records as a paged list that can be filtered by month. The presenter
 * is queried with the current month filter and page number: first on start, then on
 * pull-to-refresh (page reset to 1) and on load-more (page incremented). `showRecord` replaces the
 * list on page 1 and appends on later pages. `showRecordError` rolls the page back so the next
 * load-more retries the same page. A bottom-sheet year/month picker sets the filter and starts a
 * refresh.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.record;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.RechargeRecordGroupInfo;
import com.melnetro.zenvevel.databinding.ActivityRechargeRecordBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;

import java.util.Calendar;

public class RechargeRecordActivity extends MvpActivity<ActivityRechargeRecordBinding, RechargeRecordContract.RechargeRecordView, RechargeRecordPresenter> implements RechargeRecordContract.RechargeRecordView {

    private RcvLoadManger mRcvLoadManger;
    private TimePickerView mPvTime;
    private RechargeRecordGroupAdapter mRechargeRecordGroupAdapter;
    /**
     * 1-based page counter shared by the query calls and the two view callbacks, which use it to
     * choose between replace and append.
     */
    private int mPage = 1;
    /**
     * Month filter; null until the user picks a date, so the first query is unfiltered. It holds
     * `DateUtil.getYYMM` output.
     */
    private String mDateRange;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RechargeRecordActivity.class));
    }

    @Override
    protected ActivityRechargeRecordBinding onBindingView() {
        return ActivityRechargeRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this, R.string.wallet_recharge_record);
        mBinding.toolbar.toggleRightIconVisible(true);
        mBinding.toolbar.setRightIcon(R.mipmap.wallet_income_date_choose);
        mBinding.rcv.setLayoutManager(new LinearLayoutManager(this));
        getWindow().setBackgroundDrawable(null);

        initTimePicker();
    }

    @Override
    protected void initData() {
        mRechargeRecordGroupAdapter = new RechargeRecordGroupAdapter();
        // The load manager's retry action triggers the swipe layout's own refresh path, so a retry
        // follows the same page-1 logic as pull-to-refresh.
        mRcvLoadManger = new RcvLoadManger(mRechargeRecordGroupAdapter, this, view -> mBinding.swipeLoadLayout.onRefresh(mBinding.swipeLoadLayout));
        mRcvLoadManger.setEmptyRes(R.mipmap.empty_state_no_data);
        mRcvLoadManger.showLoading();
        mBinding.rcv.setAdapter(mRechargeRecordGroupAdapter);

        presenter.queryRecord(mDateRange, mPage);
        mBinding.swipeLoadLayout.setOnRefreshLoadListener(new OnRefreshLoadListener() {
            @Override
            public void onLoadMore(SwipeLoadHelper swipeLoadHelper) {
                mPage++;
                presenter.queryRecord(mDateRange, mPage);
            }

            @Override
            public void onRefresh(SwipeLoadHelper swipeLoadHelper) {
                mPage = 1;
                presenter.queryRecord(mDateRange, mPage);
            }
        });
    }


    @Override
    protected void initEvent() {
        mBinding.toolbar.setRightIconClickListener(view -> mPvTime.show());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recharge_record;
    }

    @Override
    public RechargeRecordPresenter createPresenter() {
        return new RechargeRecordPresenter(this);
    }

    /**
     * The current month string is split on "-" to get the year and a 1-based month.
     */
    private void initTimePicker() {
        //时间选择器 ---上限固定为当前系统时间
        String currentYM = DateUtil.getYYMM(System.currentTimeMillis());
        String[] splitYM = currentYM.split("-");
        int year = Integer.valueOf(splitYM[0]);
        int month = Integer.valueOf(splitYM[1]);

        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are 0-based and day 0 rolls back one day, so a 1-based month such as 5
        // becomes index 5 (June) day 0, which is May 31. That is the last day of the current
        // month.
        selectedDate.set(year, month, 0);

        Calendar startDate = Calendar.getInstance();
        // Day 0 of January rolls back to December 31 of the prior year; for a current year of 2024
        // the lower bound is December 31, 2003.
        startDate.set(year - 20, 0, 0);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year, month, 0);
        // Only year and month wheels are shown. Picking stores the new month filter and starts the
        // swipe layout's refresh.
        mPvTime = new TimePickerBuilder(this, (date, v) -> {
            mDateRange = DateUtil.getYYMM(date);
            mBinding.swipeLoadLayout.startRefresh();
        }).setType(new boolean[]{true, true, false, false, false, false}).isDialog(true)
                .setOutSideCancelable(true).setRangDate(startDate, endDate)
                .setLabel("", "", "", "", "", "")
                .setDate(selectedDate)
                .setSubmitText(getString(R.string.confirm))
                .setCancelText(getString(R.string.cancel))
                .build();
        // The dialog container is stretched to full width and anchored at the bottom with a slide
        // animation; each step is skipped when the dialog or its window is null.
        Dialog mDialog = mPvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            mPvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * On page 1 the summary counts and list are replaced; later pages append. The loaded item
     * count and server total go to the swipe layout, together with whether this was the first
     * page.
     */
    @Override
    public void showRecord(RechargeRecordGroupInfo datas) {
        if (mPage == 1) {
            mRechargeRecordGroupAdapter.setRechargeRecordMoneyCountInfos(datas.counts);
            mRcvLoadManger.showEmpty();
            mRechargeRecordGroupAdapter.setNewData(datas.orders);
        } else {
            mRechargeRecordGroupAdapter.addData(datas.orders);
        }
        mBinding.swipeLoadLayout.endSwipeLoad(mRechargeRecordGroupAdapter.getItemCount(), datas.total, mPage == 1);
    }

    /**
     * Stepping the page back keeps the next load-more on the page that failed; page 1 is never
     * decremented below 1.
     */
    @Override
    public void showRecordError() {
        mBinding.swipeLoadLayout.endSwipeLoad(false, mPage == 1);
        if (mPage > 1) {
            mPage--;
        }
        mRcvLoadManger.showLoadError();
    }


}
