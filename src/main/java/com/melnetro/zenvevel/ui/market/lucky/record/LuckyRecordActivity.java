/*
 * Shows a paged list of the user's reward records, which can be filtered to one year-month picked
 * in a bottom date picker. initData creates the adapter and the load-state manager, then asks the
 * presenter for page 1. Pull-to-refresh resets mPage to 1 and load-more raises it, and both pass
 * the current mDateRange. The presenter answers through queryUserGiftTaskRewardListSuccess or
 * showRecordError. Those callbacks read mPage to decide whether to replace the rows or append to
 * them, and to decide how to end the swipe state.
 */
package com.melnetro.zenvevel.ui.market.lucky.record;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.UserGiftTaskRewardInfo;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

import java.util.Calendar;

public class LuckyRecordActivity extends MvpActivity<androidx.viewbinding.ViewBinding, LuckyRecordContract.LuckyRecordView, LuckyRecordPresenter> implements LuckyRecordContract.LuckyRecordView {

    @BindView(R.id.toolbar)
    ToolbarView mToolbar;
    @BindView(R.id.rcv)
    RecyclerView mRcv;
    @BindView(R.id.swipe_load_layout)
    SwipeLoadLayout mSwipeLoadLayout;

    private RcvLoadManger mRcvLoadManger;

    private LuckyRecordGroupAdapter mRechargeRecordGroupAdapter;

    private TimePickerView mPvTime;

    /**
     * Year-month filter taken from the picker through DateUtil.getYYMM. It stays null until the
     * user confirms a date, so the first query is sent with null.
     */
    private String mDateRange;

    /**
     * Page counter that starts at 1. A refresh sets it to 1, load-more raises it, and a failed
     * later page lowers it again.
     */
    private int mPage = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_recharge_record;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LuckyRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mToolbar.init(this, R.string.activity_rule_award);
        mToolbar.toggleRightIconVisible(true);
        mToolbar.setRightIcon(R.mipmap.wallet_income_date_choose);
        mRcv.setLayoutManager(new LinearLayoutManager(this));
        getWindow().setBackgroundDrawable(null);
        initTimePicker();
    }

    @Override
    protected void initData() {
        mRechargeRecordGroupAdapter = new LuckyRecordGroupAdapter();
        // The retry action calls the swipe layout's own onRefresh and passes the layout as its
        // helper argument.
        mRcvLoadManger =
                new RcvLoadManger(mRechargeRecordGroupAdapter, this, v -> mSwipeLoadLayout.onRefresh(mSwipeLoadLayout));
        mRcvLoadManger.showLoading();
        mRcv.setAdapter(mRechargeRecordGroupAdapter);
        // The first request goes out before the refresh listener is attached. Its answer arrives
        // asynchronously and is handled with whatever mPage holds at that time.
        presenter.queryRecord(mDateRange, mPage);
        mSwipeLoadLayout.setOnRefreshLoadListener(new OnRefreshLoadListener() {
            @Override
            public void onLoadMore(SwipeLoadHelper swipeLoadHelper) {
                // The page is raised before the request, so the success callback sees a page other
                // than 1 and appends the rows.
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
        mToolbar.setRightIconClickListener(v -> mPvTime.show());
    }

    @Override
    public LuckyRecordPresenter createPresenter() {
        return new LuckyRecordPresenter(this);
    }

    private void initTimePicker() {
        // Element 0 of the "-" split of DateUtil.getYYMM is read as the year and element 1 as the
        // month number starting at 1.
        String newYYMM = DateUtil.getYYMM(System.currentTimeMillis());
        String[] split = newYYMM.split("-");
        int selectedYear = Integer.valueOf(split[0]);
        int selectedMonth = Integer.valueOf(split[1]);

        // 默认选中时间
        Calendar selectedDay = Calendar.getInstance();
        // Calendar months start at 0, and day 0 rolls back one day. Passing the month number
        // starting at 1 therefore lands on the last day of the current month. For April, set(year,
        // 4, 0) means May day 0, which is April 30.
        selectedDay.set(selectedYear, selectedMonth, 0);

        // 限定选择范围
        Calendar rangStartCalendar = Calendar.getInstance();
        // Month 0, day 0 of year Y-20 rolls back to December 31 of year Y-21, so the earliest
        // selectable month is twenty full years back.
        rangStartCalendar.set(selectedYear - 20, 0, 0);
        Calendar rangeEndCalendar = Calendar.getInstance();
        // Gives the same last-day-of-current-month value as the default, so the range ends at the
        // current month.
        rangeEndCalendar.set(selectedYear, selectedMonth, 0);

        // Only the year and month columns are enabled, and their labels are blank. Confirming
        // stores the picked month as the filter and asks the swipe layout to start a refresh.
        mPvTime = new TimePickerBuilder(this, (date, v) -> {
            mDateRange = DateUtil.getYYMM(date);
            mSwipeLoadLayout.startRefresh();
        }).setType(new boolean[]{true, true, false, false, false, false}).isDialog(true).setOutSideCancelable(true)
                .setRangDate(rangStartCalendar, rangeEndCalendar).setLabel("", "", "", "", "", "").setDate(selectedDay)
                .setSubmitText(getString(R.string.confirm)).setCancelText(getString(R.string.cancel)).build();

        Dialog mDialog = mPvTime.getDialog();

        if (mDialog != null) {
            // The picker container is stretched to full width, anchored at the bottom and given
            // zero side margins, so it sits along the bottom edge inside the dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            mPvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // 设置弹窗显示和关闭时的动画效果
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }

    @Override
    public void queryUserGiftTaskRewardListSuccess(UserGiftTaskRewardInfo giftTaskRewardInfo) {
        // Page 1 replaces both the per-month counts and the rows. Any later page only appends
        // rows.
        if (mPage == 1) {
            mRechargeRecordGroupAdapter.setRechargeRecordMoneyCountInfos(giftTaskRewardInfo.getCounts());
            mRcvLoadManger.showEmpty();
            mRechargeRecordGroupAdapter.setNewData(giftTaskRewardInfo.getRewardList());
        } else {
            mRechargeRecordGroupAdapter.addData(giftTaskRewardInfo.getRewardList());
        }

        // The adapter's item count is compared with the server total. The last flag tells the
        // layout whether this ends a refresh or a load-more.
        mSwipeLoadLayout.endSwipeLoad(mRechargeRecordGroupAdapter.getItemCount(), giftTaskRewardInfo.getTotal(),
                mPage == 1);
    }

    @Override
    public void showRecordError() {
        // A failed later page rolls mPage back, so the next load-more asks for the same page
        // again. On page 1, mPage stays at 1.
        mSwipeLoadLayout.endSwipeLoad(false, mPage == 1);
        if (mPage > 1) {
            mPage--;
        }
        mRcvLoadManger.showLoadError();
    }

}
