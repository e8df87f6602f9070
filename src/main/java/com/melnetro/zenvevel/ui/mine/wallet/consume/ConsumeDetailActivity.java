/*
 * Shows diamond consumption records grouped under day headers, with filters for diamond type, chat
 * type and time range held in fields. Every filter change, pull-to-refresh and the first load
 * sends a refresh query through the presenter, and scrolling sends load-more queries. The
 * presenter answers through fillIncomeDetailSucceed or fillIncomeDetailFailed. Received details
 * and day headers are accumulated across pages, and generateInitItemList interleaves them using
 * the cursors i and j, which persist between pages so a load-more emits only new rows. initView
 * must run before initData because it sets mDiamondType and the time range that the first query
 * sends.
 */
package com.melnetro.zenvevel.ui.mine.wallet.consume;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.wallet.ConsumeDetailsGroupAdapter;
import com.melnetro.zenvevel.data.IncomeDay;
import com.melnetro.zenvevel.data.IncomeDetails;
import com.melnetro.zenvevel.data.IncomeTotals;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityIncomeDetailsBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.widget.popup.ConsumeChatTypePopupWindow;
import com.melnetro.zenvevel.widget.popup.DiamondTypePopupWindow;
import com.melnetro.zenvevel.widget.popup.TimePickerFullPopupWindow;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 消费明细
 */
public class ConsumeDetailActivity extends MvpActivity<ActivityIncomeDetailsBinding, ConsumeDetailContract.ConsumeDetailView, ConsumeDetailPresenter> implements ConsumeDetailContract.ConsumeDetailView, View.OnClickListener {

    /**
     * Intent extra read in initView; when it is absent, the user type defaults to 1.
     */
    private static final String KEY_USER_TYPE = "userType";
    /**
     * One day in milliseconds; added to the end date's midnight so the query range covers the
     * whole end day.
     */
    public static final long TIME_DAY_MILLS = 24L * 60L * 60L * 1000L;
    private ConsumeDetailsGroupAdapter groupAdapter;

    /**
     * userType 1 starts on pink diamonds and 2 on blue; any other value leaves mDiamondType at 0
     * and sets no diamond label.
     */
    public static void start(Context context, int userType) {
        Intent intent = new Intent(context, ConsumeDetailActivity.class);
        intent.putExtra(KEY_USER_TYPE, userType);
        context.startActivity(intent);
    }

    private ConsumeChatTypePopupWindow mChatTypePopupWindow;
    private TimePickerFullPopupWindow mTimePickerFullPopupWindow;
    /**
     * 1 shows the R.string.tab_main_message label and 2 shows the gift label, both in
     * selectChatType.
     */
    private int mSelectChatType = 1; // 默认选择是按聊天类型区分
    private int mDiamondType; // 1:粉钻,2:蓝钻
    private int mUserType;
    private DiamondTypePopupWindow mDiamondTypePopupWindow;
    /**
     * Details accumulated across all pages since the last refresh; generateInitItemList reads them
     * from cursor j onward.
     */
    List<IncomeDetails> incomeDetailsTotal;
    /**
     * Day headers accumulated across pages since the last refresh; generateInitItemList reads them
     * from cursor i onward.
     */
    List<IncomeDay> incomeToDaysTotal;
    /**
     * False when the previous page ended partway through a day, so that day's header, already
     * emitted, is not added again when the next page continues it.
     */
    boolean shouldAddOuter;
    /**
     * Cursors into incomeToDaysTotal (i) and incomeDetailsTotal (j); only a refresh resets them,
     * so each page resumes where the last one stopped.
     */
    int i = 0, j = 0;
    private RcvLoadManger mRcvLoadManger;
    /**
     * Query range in epoch milliseconds. The defaults of 1 and 9999999999999L are restored
     * whenever the time filter is cleared.
     */
    private long mBeginTime;
    private long mEndTime;

    @Override
    protected ActivityIncomeDetailsBinding onBindingView() {
        return ActivityIncomeDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_income_details;
    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this, R.string.me_consumer_details);
        mBinding.llTotalVideo.setVisibility(View.INVISIBLE);
        mBinding.llTotalBlueDia.setVisibility(View.INVISIBLE);
        mBinding.rcv.setLayoutManager(new LinearLayoutManager(this));

        getWindow().setBackgroundDrawable(null);
        // Diamond type must be set here, before initData sends the first query with it.
        mUserType = getIntent().getIntExtra(KEY_USER_TYPE, 1);
        switch (mUserType) {
            case 1:
                mDiamondType = 1;
                selectDiamondType(1);
                break;
            case 2:
                mDiamondType = 2;
                selectDiamondType(2);
                break;
        }
        mBeginTime = 1;
        mEndTime = 9999999999999L;

        groupAdapter = new ConsumeDetailsGroupAdapter(null, this);
        // Only detail rows open a profile; day-header rows at the same adapter positions are
        // skipped by the instanceof check. The profile gets a UserInfo built from the row's avatar
        // and name.
        groupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.image_avatar){
                Object item = adapter.getData().get(position);
                if (item instanceof IncomeDetails ) {
                    IncomeDetails incomeDetails = (IncomeDetails) adapter.getData().get(position);
                    UserInfo userInfo = new UserInfo();
                    userInfo.setHeadPortrait(incomeDetails.getHeadPortrait());
                    userInfo.setName(incomeDetails.getName());
                    PersonalInfoActivity.start(this, incomeDetails.talkId, userInfo);
                }
            }
        });

        // The RcvLoadManger retry action calls the swipe layout's onRefresh, which leads to the
        // refresh listener registered in initEvent.
        mRcvLoadManger = new RcvLoadManger(groupAdapter, this,v -> mBinding.swipeLoadLayout.onRefresh(mBinding.swipeLoadLayout));
        mRcvLoadManger.setEmptyRes(R.mipmap.empty_state_no_data);
        mBinding.rcv.setAdapter(groupAdapter);
        // Called after selectDiamondType so that the pink-total panel is visible before the first
        // result arrives.
        selectChatType(mSelectChatType);
    }

    @Override
    protected void initData() {
        // The first load is a refresh, so fillData creates the accumulators and resets the cursors
        // before anything is appended.
        presenter.queryDiamondConsumeDetails(mDiamondType, mSelectChatType, mBeginTime, mEndTime, true);
    }

    @Override
    protected void initEvent() {
        mBinding.swipeLoadLayout.setOnRefreshLoadListener(new OnRefreshLoadListener() {
            @Override
            public void onLoadMore(SwipeLoadHelper swipeLoadHelper) {
                // Same filters as a refresh, but isRefresh is false, so fillData appends the
                // results instead of rebuilding the list.
                presenter.queryDiamondConsumeDetails(mDiamondType, mSelectChatType, mBeginTime, mEndTime, false);
            }

            @Override
            public void onRefresh(SwipeLoadHelper swipeLoadHelper) {
                presenter.queryDiamondConsumeDetails(mDiamondType, mSelectChatType, mBeginTime, mEndTime, true);
            }
        });

        mBinding.llDiamondType.setOnClickListener(this);
        mBinding.llChatType.setOnClickListener(this);
        mBinding.llTimeFilter.setOnClickListener(this);
    }

    @Override
    public ConsumeDetailPresenter createPresenter() {
        return new ConsumeDetailPresenter(this);
    }

    @Override
    public void fillIncomeDetailSucceed(IncomeTotals result, boolean isRefresh) {
        if (isRefresh) {
            if (mDiamondType == 2) {
                mBinding.textTotalPinkDia.setText(String.valueOf(result.diaTotal));
            } else {
                mBinding.textTotalPinkDia.setText(String.valueOf(result.diaTotal));
            }
        }
        fillData(result.incomeDetails, result.incomeToDays, isRefresh);
    }

    private void fillData(List<IncomeDetails> incomeDetails, List<IncomeDay> incomeToDays, boolean isRefresh) {
        // A refresh discards the earlier pages and rewinds both cursors, so grouping starts again
        // from the first day header.
        if (isRefresh) {
            incomeDetailsTotal = new ArrayList<>();
            incomeToDaysTotal = new ArrayList<>();
            i = 0;
            j = 0;
            shouldAddOuter = true;
        }
        // Details are tagged with chat type 1 only for blue diamonds under chat-type filter 1;
        // every other combination gets 4.
        for (IncomeDetails incomeDetail : incomeDetails) {
            if (mDiamondType == 2 && mSelectChatType == 1) {
                incomeDetail.setChatType(1);
            } else {
                incomeDetail.setChatType(4);
            }
        }
        for (IncomeDay incomeToday : incomeToDays) {
            // Day headers are always tagged 4, because getmDiamondType ignores the current diamond
            // type.
            incomeToday.chatType = getmDiamondType();
        }
        incomeDetailsTotal.addAll(incomeDetails);
        incomeToDaysTotal.addAll(incomeToDays);

        // Holds only the rows produced since the previous page, which is why the load-more branch
        // can simply append it.
        List<MultiItemEntity> list = generateInitItemList();
        if (isRefresh) {
            mRcvLoadManger.showEmpty();
            groupAdapter.setNewData(list);
            groupAdapter.setDiamondType(mDiamondType);

        } else {
            groupAdapter.addData(list);
        }
        groupAdapter.setDiamondType(mDiamondType);
        // Passes the number of details in this page (not the accumulated total) together with 12.
        mBinding.swipeLoadLayout.endSwipeLoadWithPageSize(incomeDetails.size(), 12, isRefresh);
    }

    /**
     * 将日期分组与明细项按日期交替排成一个列表,分页加载时从上次的位置继续
     */
    private List<MultiItemEntity> generateInitItemList() {
        // Example: days [D1,D2] and details [a(D1),b(D1),c(D2)] give [D1,a,b,D2,c], ending with
        // i=1 and shouldAddOuter false. A next page adding d(D2), e(D3) and day D3 gives [d,D3,e]:
        // the D2 header is skipped and d continues under it.
        List<MultiItemEntity> res = new ArrayList<>();
        for (; i < incomeToDaysTotal.size(); i++) {
            if (shouldAddOuter) {
                res.add(incomeToDaysTotal.get(i));
            }
            for (; j < incomeDetailsTotal.size(); ) {
                // Matching works by formatting each detail's createTime into the same string form
                // as the header's everyday field; both sides must use that format for any detail
                // to be grouped.
                if (incomeToDaysTotal.get(i).everyday.equals(DateUtil.getYYMMDDHorizontalLineUS(incomeDetailsTotal.get(j).createTime))) {
                    res.add(incomeDetailsTotal.get(j));
                    j++;
                    // Returns without advancing i, so the next page's details for this same day
                    // are appended under the header already emitted.
                    if (j >= incomeDetailsTotal.size()) {
                        shouldAddOuter = false;
                        return res;
                    }
                } else {
                    // Details are consumed strictly in order, so they must arrive in the same day
                    // order as the headers. A detail whose day matches no later header stops j for
                    // good, and nothing after it is emitted.
                    break;
                }
            }
            shouldAddOuter = true;
        }
        // Reached when the headers run out; i equals the header count, so headers from a later
        // page are picked up from that point.
        return res;
    }

    @Override
    public void fillIncomeDetailFailed(boolean isRefresh) {
        mBinding.swipeLoadLayout.endSwipeLoad(false, isRefresh);
        if (isRefresh) {
            mRcvLoadManger.showLoadError();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_diamond_type:
                // The popup is created once with the diamond type current at that moment; the
                // listener is reassigned on every open.
                if (mDiamondTypePopupWindow == null) {
                    mDiamondTypePopupWindow = new DiamondTypePopupWindow(this, mDiamondType);
                }
                if (mDiamondTypePopupWindow.isShowing()) {
                    mDiamondTypePopupWindow.dismiss();
                } else {
                    mDiamondTypePopupWindow.setOnItemClickListener(new DiamondTypePopupWindow.OnItemClickListener() {
                        @Override
                        public void onItemClick(int type) {
                            switch (type) {
                                case 1:
                                    mDiamondType = 1;
                                    // Each choice sends a refresh query with the new type before
                                    // the labels are updated, and the result replaces the whole
                                    // list.
                                    presenter.queryDiamondConsumeDetails(mDiamondType, mSelectChatType, mBeginTime, mEndTime, true);
                                    mDiamondTypePopupWindow.dismiss();
                                    selectDiamondType(1);
                                    break;
                                case 2:
                                    mDiamondType = 2;
                                    presenter.queryDiamondConsumeDetails(mDiamondType, mSelectChatType, mBeginTime, mEndTime, true);
                                    mDiamondTypePopupWindow.dismiss();
                                    selectDiamondType(2);
                                    break;
                            }
                        }
                    });
                    mDiamondTypePopupWindow.showAsDropDown(mBinding.viewDivider);
                }
                break;
            case R.id.ll_chat_type:
                // Created once and reused like the diamond popup. A selection changes
                // mSelectChatType, sends a refresh query and relabels the filter.
                if (mChatTypePopupWindow == null) {
                    mChatTypePopupWindow = new ConsumeChatTypePopupWindow(this, mSelectChatType);
                }
                if (mChatTypePopupWindow.isShowing()) {
                    mChatTypePopupWindow.dismiss();
                } else {
                    mChatTypePopupWindow.setOnItemClickListener(new ConsumeChatTypePopupWindow.OnItemClickListener() {
                        @Override
                        public void onItemClick(int type) {
                            switch (type) {
                                case 1:
                                    mSelectChatType = 1;
                                    presenter.queryDiamondConsumeDetails(mDiamondType, mSelectChatType, mBeginTime, mEndTime, true);
                                    mChatTypePopupWindow.dismiss();
                                    selectChatType(1);
                                    break;
                                case 2:
                                    mSelectChatType = 2;
                                    presenter.queryDiamondConsumeDetails(mDiamondType, mSelectChatType, mBeginTime, mEndTime, true);
                                    mChatTypePopupWindow.dismiss();
                                    selectChatType(2);
                                    break;
                            }
                        }
                    });
                    mChatTypePopupWindow.showAsDropDown(mBinding.viewDivider);
                }
                break;
            case R.id.ll_time_filter:
                // Created once, seeded with the current date for both ends; its listener is
                // attached only at creation.
                if (mTimePickerFullPopupWindow == null) {
                    mTimePickerFullPopupWindow = new TimePickerFullPopupWindow(this
                            , new Date(), new Date());
                    mTimePickerFullPopupWindow.setOnSelectTimeListener(new TimePickerFullPopupWindow.OnSelectTimeListener() {
                        @Override
                        public void onSelect(Date beginDate, Date endDate) {
                            // Both dates null means the filter was cleared: the default label and
                            // the full default range are restored before refreshing.
                            if (null == beginDate && null == endDate) {
                                mBinding.textTimeFilter.setText(R.string.income_details_time_filter);
                                mBeginTime = 1;
                                mEndTime = 9999999999999L;
                                presenter.queryDiamondConsumeDetails(mDiamondType, mSelectChatType, mBeginTime, mEndTime, true);

                            } else {
                                // Swapping keeps mBeginTime no later than mEndTime, whichever
                                // order the user picked the dates in.
                                if (beginDate.getTime() > endDate.getTime()){
                                    Date swp;
                                    swp = beginDate;
                                    beginDate = endDate;
                                    endDate = swp;
                                }
                                setDateStr(beginDate, endDate);
                                // Formatting and parsing back truncates each date to local
                                // midnight. For example, a begin date at 15:30 becomes 00:00 that
                                // day, and the end day's midnight plus TIME_DAY_MILLS is the
                                // following midnight.
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
                                String bdStr = formatter.format(beginDate);
                                String edStr = formatter.format(endDate);
                                try {
                                    Date beginDate2 = formatter.parse(bdStr);
                                    Date endDate2 = formatter.parse(edStr);
                                    mBeginTime = beginDate2.getTime();
                                    mEndTime = endDate2.getTime() + TIME_DAY_MILLS;
                                    presenter.queryDiamondConsumeDetails(mDiamondType, mSelectChatType, mBeginTime, mEndTime, true);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
                mTimePickerFullPopupWindow.showAtLocation(mBinding.contentView, Gravity.TOP, 0, 0);
                break;
        }
    }

    /**
     * Hides all three total panels, then shows only the pink one for either chat type, so the
     * video and blue panels stay hidden.
     */
    private void selectChatType(int type) {
        mBinding.llTotalVideo.setVisibility(View.INVISIBLE);
        mBinding.llTotalBlueDia.setVisibility(View.INVISIBLE);
        mBinding.llTotalPinkDia.setVisibility(View.INVISIBLE);
        switch (type) {
            case 1:
                mBinding.textChatType.setText(R.string.tab_main_message);
                mBinding.llTotalPinkDia.setVisibility(View.VISIBLE);
                break;
            case 2:
                mBinding.llTotalPinkDia.setVisibility(View.VISIBLE);
                mBinding.textChatType.setText(R.string.me_gift);
                break;
        }
    }

    /**
     * The pink type hides the chat-type filter, but mSelectChatType is not reset, so pink queries
     * still send the last chat type chosen.
     */
    private void selectDiamondType(int type) {
        switch (type) {
            case 1:
                mBinding.textDiamondType.setText(R.string.income_detail_pink_diamond);
                mBinding.tvTotalPinkDiaTitle.setText(R.string.income_details_total_dia_pink_tips);
                // 粉钻不区分消费类型,隐藏类型筛选
                mBinding.llChatType.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.textDiamondType.setText(R.string.income_detail_blue_diamond);
                // 蓝钻 才需要显示的
                mBinding.tvTotalPinkDiaTitle.setText(R.string.income_details_total_dia_blue_tips);
                mBinding.llChatType.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Shows the begin and end dates on two lines of the filter label, formatted with
     * DateUtil.getYYMMDDHorizontalLine.
     */
    private void setDateStr(Date beginDate, Date endDate) {

        String beginDateFormat = DateUtil.getYYMMDDHorizontalLine(beginDate.getTime());
        String endDateFormat = DateUtil.getYYMMDDHorizontalLine(endDate.getTime());
        mBinding.textTimeFilter.setText(beginDateFormat + "\n" + endDateFormat);
    }

    /**
     * Returns the constant 4 whatever mDiamondType holds; fillData uses it to tag every day
     * header.
     */
    private int getmDiamondType() {
        return 4;
    }
}
