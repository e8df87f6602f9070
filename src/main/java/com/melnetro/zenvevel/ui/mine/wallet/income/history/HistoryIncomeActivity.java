/*
 * Shows a paged list of accumulated income records grouped by month, with a year-month picker in
 * the toolbar that narrows the query. initData sends the first request through the presenter and
 * wires pull-to-refresh and load-more to the same query. The presenter answers through fillRecord
 * or fillRecordError, which replace or append adapter data depending on mPage. mPage and
 * mDateRange are the shared state every request reads: refresh resets mPage to 1, load-more
 * increments it, a failed load-more rolls it back, and the picker overwrites mDateRange.
 */
package com.melnetro.zenvevel.ui.mine.wallet.income.history;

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
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.HistoryIncomeInfo;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

import java.util.Calendar;
import java.util.List;

/**
 * 描述:累计收益收益明细详情
 */
public class HistoryIncomeActivity extends MvpActivity<androidx.viewbinding.ViewBinding, HistoryIncomeContract.HistoryIncomeView, HistoryIncomePresenter> implements HistoryIncomeContract.HistoryIncomeView {


    /**
     * Butterknife fills these from the layout returned by getContentView; they are null until
     * binding runs.
     */
    @BindView(R.id.toolbar)
    ToolbarView mToolbar;
    @BindView(R.id.rcv)
    RecyclerView mRcv;
    @BindView(R.id.swipe_load_layout)
    SwipeLoadLayout mSwipeLoadLayout;

    private HistoryIncomeGroupAdapter mHistoryIncomeGroupAdapter;
    private TimePickerView pvTime;
    private RcvLoadManger mRcvLoadManger;
    /**
     * Page number sent with the next request, starting at 1.
     */
    private int mPage = 1;
    /**
     * Year-month filter sent with each query; it stays null until a month is confirmed in the
     * picker.
     */
    private String mDateRange;

    public static void start(Context context) {
        Intent intent = new Intent(context, HistoryIncomeActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getContentView() {
        // This layout must contain toolbar, rcv and swipe_load_layout, because the binding
        // requires all three.
        return R.layout.activity_income_detail;
    }

    @Override
    protected void initView() {
        mToolbar.init(this, R.string.wallet_income_detail);
        mToolbar.toggleRightIconVisible(true);
        mToolbar.setRightIcon(R.mipmap.wallet_income_date_choose);
        mRcv.setLayoutManager(new LinearLayoutManager(this));
        getWindow().setBackgroundDrawable(null);
        initTimePicker();
    }

    @Override
    protected void initData() {
        // The talk id is read once here and captured by the listener, so later refreshes and
        // load-mores reuse this value.
        String talk_id = MyApp.getInstance().getTalkId();
        presenter.queryRecord(mPage, talk_id, mDateRange);
        mSwipeLoadLayout.setOnRefreshLoadListener(new OnRefreshLoadListener() {

            @Override
            public void onLoadMore(SwipeLoadHelper swipeLoadHelper) {
                // The page is advanced before the request; fillRecordError steps it back if this
                // page fails.
                mPage++;
                presenter.queryRecord(mPage, talk_id, mDateRange);
            }

            @Override
            public void onRefresh(SwipeLoadHelper swipeLoadHelper) {
                mPage = 1;
                presenter.queryRecord(mPage, talk_id, mDateRange);
            }
        });

        mHistoryIncomeGroupAdapter = new HistoryIncomeGroupAdapter();
        // The lambda is the load manager's retry action; it calls the swipe layout's onRefresh
        // with the layout itself.
        mRcvLoadManger = new RcvLoadManger(mHistoryIncomeGroupAdapter, this,
                v -> mSwipeLoadLayout.onRefresh(mSwipeLoadLayout));
        mRcvLoadManger.showLoading();
        mRcv.setAdapter(mHistoryIncomeGroupAdapter);
    }

    @Override
    protected void initEvent() {
        mToolbar.setRightIconClickListener(v -> {
            // pvTime is created by initTimePicker, called from initView.
            pvTime.show();
        });
    }

    @Override
    public HistoryIncomePresenter createPresenter() {
        return new HistoryIncomePresenter(this);
    }

    /**
     * 初始化时间控件
     */
    private void initTimePicker() {
        // The current year and month are taken from the text before and after the '-'.
        String dateDividerYYMMDD = DateUtil.getYYMM(System.currentTimeMillis());
        String[] strings = dateDividerYYMMDD.split("-");
        int YY = Integer.valueOf(strings[0]);
        int MM = Integer.valueOf(strings[1]);
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based and day 0 rolls back one day, so month index MM with day
        // 0 is the last day of the month with index MM - 1. The picker's initial date and its end
        // limit both fall in that month.
        selectedDate.set(YY, MM, 0);
        Calendar startDate = Calendar.getInstance();
        // Month index 0 with day 0 rolls back to the last day of December of year YY - 21, which
        // opens the range about twenty years before the current one.
        startDate.set(YY - 20, 0, 0);
        Calendar endDate = Calendar.getInstance();
        endDate.set(YY, MM, 0);
        // On confirm, the chosen date becomes the year-month filter and the swipe layout is asked
        // to refresh. Only the year and month columns are shown.
        pvTime = new TimePickerBuilder(HistoryIncomeActivity.this, (date, v) -> {
            mDateRange = DateUtil.getYYMM(date);
            mSwipeLoadLayout.startRefresh();
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .setOutSideCancelable(true)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setLabel("", "", "", "", "", "")
                .setSubmitText(getString(R.string.confirm))
                .setCancelText(getString(R.string.cancel))
                .build();

        // The bottom-sheet layout and animation are applied only when the picker has a dialog.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Full width, content height, pinned to the bottom with zero side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;

            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

    }

    @Override
    public void fillRecord(List<HistoryIncomeInfo> list, int pageCount) {
        // Page 1 replaces the adapter data, so a refresh or a new month filter drops the old rows;
        // later pages are appended.
        if (mPage == 1) {
            mRcvLoadManger.showEmpty();
            mHistoryIncomeGroupAdapter.setNewData(list);
        } else {
            mHistoryIncomeGroupAdapter.addData(list);
        }
        // pageCount here is the presenter's page size, so the layout gets the returned row count
        // next to the requested size; the last argument says whether this was page 1.
        mSwipeLoadLayout.endSwipeLoadWithPageSize(list.size(), pageCount, mPage == 1);
    }

    @Override
    public void fillRecordError() {
        mSwipeLoadLayout.endSwipeLoad(false, mPage == 1);
        // Rolling the page back makes the next load-more ask for the failed page again: if page 3
        // fails, mPage returns to 2 and the next increment requests 3.
        if (mPage > 1) {
            mPage--;
        }
        mRcvLoadManger.showLoadError();
    }
}
