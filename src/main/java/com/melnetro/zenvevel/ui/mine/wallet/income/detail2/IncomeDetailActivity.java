/*
 * Shows a wallet income breakdown as a list of day header rows, each followed by the detail rows
 * whose creation date matches that day, with running totals at the top. Filters for point type,
 * chat type and date range are held in fields. Any filter change or pull-to-refresh calls
 * presenter.queryDiamondIncomeDetail with isRefresh true, and scrolling to the end calls it with
 * false. The presenter answers through fillIncomeDetailSucceed or fillIncomeDetailFailed. Pages
 * are merged into two running lists, and generateInitItemList keeps cursors across calls so each
 * page pairs only its newly added rows.
 */
package com.melnetro.zenvevel.ui.mine.wallet.income.detail2;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.wallet.IncomeDetailsGroupAdapter;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.IncomeDay;
import com.melnetro.zenvevel.data.IncomeDetails;
import com.melnetro.zenvevel.data.IncomeTotals;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityIncomeDetailsBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.utils.TimeUtil;
import com.melnetro.zenvevel.widget.popup.ChatTypePopupWindow;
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
 * 收益明细
 */
public class IncomeDetailActivity extends MvpActivity<ActivityIncomeDetailsBinding, IncomeDetailContract.IncomeDetailView, IncomeDetailPresenter>
        implements IncomeDetailContract.IncomeDetailView, View.OnClickListener {

    /**
     * One day in milliseconds, 86,400,000. The date filter adds it to the end date's midnight so
     * that the whole last day falls inside the range.
     */
    public static final long TIME_DAY_MILLS = 24 * 60 * 60 * 1000L;
    private IncomeDetailsGroupAdapter groupAdapter; //组adapter
    private TimePickerFullPopupWindow mTimePickerFullPopupWindow; //全屏时间选择
    private int mSelectChatType; //选中的聊天类型（视频，语音）
    private long mBeginTime;//开始时间
    private long mEndTime;//结束时间
    /**
     * Both cursors persist between pages and are reset only on a refresh, so the next page resumes
     * pairing where the last one stopped.
     */
    int dayIndex = 0; //外层每一天的索引
    int detailIndex = 0; // 内层详情列表的索引
    /**
     * False when the last page ended in the middle of a day. The next page then adds more details
     * under that day without repeating its header.
     */
    boolean shouldAddOuter; //是否应该加入外层的日期，内层数据全部添加完时置为false，否则为true
    List<IncomeDay> incomeToDaysTotal; //外层数据列表所有
    List<IncomeDetails> incomeDetailsTotal; //内层数据列表所有
    private RcvLoadManger mRcvLoadManger; //加载管理类

    private ChatTypePopupWindow mChatTypePopupWindow; //聊天类型选择
    private DiamondTypePopupWindow mDiamondTypePopupWindow;
    private int mDiamondType;
    private int mUserType; // 用户类型
    /**
     * The extra defaults to 1 in initView. Values 1 and 2 pick the starting point type, and any
     * other value leaves both filters at 0.
     */
    public static void start(Context context, int userType) {
        Intent intent = new Intent(context, IncomeDetailActivity.class);
        intent.putExtra("userType", userType);
        context.startActivity(intent);
    }

    @Override
    protected ActivityIncomeDetailsBinding onBindingView() {
        return ActivityIncomeDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this, R.string.wallet_income_detail);
        mBinding.rcv.setLayoutManager(new LinearLayoutManager(this));
        getWindow().setBackgroundDrawable(null);
        // Both user types start on chat type 1. Type 1 starts on pink points (1) and type 2 on
        // blue points (2). selectDiamondType runs here before groupAdapter exists, which is why it
        // null-checks the adapter.
        mUserType = getIntent().getIntExtra("userType",1);
        if (mUserType == 1 ) {
            mSelectChatType = 1;
            mDiamondType = 1; //玫红点
            selectDiamondType(mDiamondType);
        } else if (mUserType == 2) {
            mSelectChatType = 1;
            mDiamondType = 2; //蓝点
            selectDiamondType(mDiamondType);
        }
        // The same begin and end pair is restored when the time picker returns a null date, and it
        // means no date filter.
        mBeginTime = 1;
        mEndTime = 9999999999999L;

        groupAdapter = new IncomeDetailsGroupAdapter(null, this);
        // Only detail rows carry an avatar target, so day header rows are skipped. The profile
        // screen gets a new UserInfo holding just the row's name and portrait, plus the row's
        // talkId.
        groupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.image_avatar) {
                if (adapter.getData().get(position) instanceof IncomeDetails) {
                    IncomeDetails item = (IncomeDetails) adapter.getData().get(position);
                    UserInfo userInfo = new UserInfo();
                    userInfo.setHeadPortrait(item.getHeadPortrait());
                    userInfo.setName(item.getName());
                    PersonalInfoActivity.start(this, item.talkId, userInfo);
                }
            }
        });
        // The click callback handed to the load manager calls the swipe layout's onRefresh with
        // the layout itself, so its retry action reloads through the same refresh path.
        mRcvLoadManger = new RcvLoadManger(groupAdapter, this, v -> mBinding.swipeLoadLayout.onRefresh(mBinding.swipeLoadLayout));
        mRcvLoadManger.setEmptyRes(R.mipmap.empty_state_no_data);
        mBinding.rcv.setAdapter(groupAdapter);
    }

    @Override
    protected void initData() {
        // The first load is a refresh, so fillData resets the cursors and lists before any rows
        // arrive.
        presenter.queryDiamondIncomeDetail(getChatType(), mDiamondType, mBeginTime, mEndTime, true);
    }

    @Override
    protected void initEvent() {
        mBinding.swipeLoadLayout.setOnRefreshLoadListener(new OnRefreshLoadListener() {
            @Override
            public void onLoadMore(SwipeLoadHelper swipeLoadHelper) {
                // Load-more sends the same filters with isRefresh false. fillData then appends to
                // the running lists instead of replacing them.
                presenter.queryDiamondIncomeDetail(getChatType(), mDiamondType, mBeginTime, mEndTime, false);
            }

            @Override
            public void onRefresh(SwipeLoadHelper swipeLoadHelper) {
                presenter.queryDiamondIncomeDetail(getChatType(), mDiamondType, mBeginTime, mEndTime, true);
            }
        });
        mBinding.llDiamondType.setOnClickListener(this);
        mBinding.llChatType.setOnClickListener(this);
        mBinding.llTimeFilter.setOnClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_income_details;
    }

    @Override
    public IncomeDetailPresenter createPresenter() {
        return new IncomeDetailPresenter(this);
    }

    @Override
    public void fillIncomeDetailSucceed(IncomeTotals incomeTotals, boolean isRefresh) {
        // Totals cover the whole filtered query, so only a refresh rewrites the header. A
        // load-more page leaves it unchanged.
        if (isRefresh) {
            // Blue points with audio (chat type 2) show only the pink slot, as selectChatType(2)
            // does. That slot then shows videoTimeTotal as a time string under the audio title,
            // not a point count.
            if (mDiamondType == 2) {
                //蓝点
                mBinding.textTotalVideo.setText(TimeUtil.getmmssStr(incomeTotals.videoTimeTotal));
                mBinding.textTotalBlueDia.setText(String.valueOf(incomeTotals.diaTotal));
                if (mSelectChatType == 2) {
                    mBinding.textTotalPinkDia.setText(TimeUtil.getmmssStr(incomeTotals.videoTimeTotal));
                    mBinding.tvTotalPinkDiaTitle.setText(String.format("%s：", MyApp.getInstance().getResources().getString(R.string.audio_accumulation)));
                }else {
                    mBinding.textTotalPinkDia.setText(String.valueOf(incomeTotals.diaTotal));
                    mBinding.tvTotalPinkDiaTitle.setText(R.string.income_details_total_dia_blue_tips);
                }
            } else {
                //玫点
                mBinding.textTotalPinkDia.setText(String.valueOf(incomeTotals.diaTotal));

            }
        }

        // Runs on both refresh and load-more, after any header update.
        fillData(incomeTotals.incomeDetails, incomeTotals.incomeToDays, isRefresh);
    }

    /**
     * Stamps each new row with the chat type the adapter should show: 4 for pink points, or the
     * current chat filter for blue points. It then adds the rows to the running totals and
     * regroups only the unpaired part.
     */
    private void fillData(List<IncomeDetails> incomeDetails, List<IncomeDay> incomeToDays, boolean isRefresh) {
        // On a refresh the lists are replaced, not cleared, and the cursors restart at zero with a
        // header due for the first day.
        if (isRefresh) {
            //初始化所有的数据
            incomeDetailsTotal = new ArrayList<>();
            incomeToDaysTotal = new ArrayList<>();
            dayIndex = 0;
            detailIndex = 0;
            shouldAddOuter = true;
        }
        for (IncomeDetails incomeDetail : incomeDetails) {
            if (mDiamondType == 1) {
                //玫点
                incomeDetail.setChatType(4);

            } else {
                //蓝点
                incomeDetail.setChatType(mSelectChatType);
            }
        }
        for (IncomeDay incomeToDay : incomeToDays) {
            if (mDiamondType == 1) {
                //玫点
                incomeToDay.chatType = 4;

            } else {
                //蓝点
                incomeToDay.chatType = mSelectChatType;
            }
        }
        // Rows must be in the running lists before generateInitItemList runs, because it reads
        // only those lists and the cursors.
        incomeDetailsTotal.addAll(incomeDetails);
        incomeToDaysTotal.addAll(incomeToDays);
        List<MultiItemEntity> list = generateInitItemList();
        // A refresh replaces the adapter data and reapplies the point type. Load-more appends only
        // the items generated from this page.
        if (isRefresh) {
            mRcvLoadManger.showEmpty();
            groupAdapter.setNewData(list);
            groupAdapter.setDiamondType(mDiamondType);
        } else {
            groupAdapter.addData(list);
        }
        // Tells the swipe layout how many detail rows this page brought, against a page size of
        // 12.
        mBinding.swipeLoadLayout.endSwipeLoadWithPageSize(incomeDetails.size(), 12, isRefresh);
    }

    /**
     * 自动生成日期条目和详情条目，因为每日的详情是无法确定是否与外层的日期对应的，且不能每次刷新都对所有的数据进行重新匹配（只匹配新加的数据）
     * @return list
     */
    private List<MultiItemEntity> generateInitItemList() {
        // Holds only the items not yet handed to the adapter, so a load-more can append it
        // directly.
        List<MultiItemEntity> list = new ArrayList<>();
        while (dayIndex < incomeToDaysTotal.size()) {
            // Example: days [A, B] and details [a1, a2, b1] add A, a1, a2, then B, b1. The details
            // then run out with dayIndex still 1 and shouldAddOuter false. The next page's b2 goes
            // under B without a second B header.
            if (shouldAddOuter) {
                list.add(incomeToDaysTotal.get(dayIndex));
            }
            // A detail belongs under the current day when its createTime, formatted by DateUtil,
            // equals the day's everyday string. A day with no matching details still gets its
            // header.
            while (detailIndex < incomeDetailsTotal.size()
                    && incomeToDaysTotal.get(dayIndex).everyday.equals(
                            DateUtil.getYYMMDDHorizontalLineUS(incomeDetailsTotal.get(detailIndex).createTime))) {
                list.add(incomeDetailsTotal.get(detailIndex));
                detailIndex++;
                // Stopping here keeps dayIndex on the current day, so later details of the same
                // day can still join it.
                if (detailIndex >= incomeDetailsTotal.size()) {
                    shouldAddOuter = false;
                    return list;
                }
            }
            // Moving to the next day always means a new header is due.
            dayIndex++;
            shouldAddOuter = true;
        }
        return list;
    }

    @Override
    public void fillIncomeDetailFailed(boolean isRefresh) {
        // The swipe layout ends its loading state either way. Only a failed refresh swaps the list
        // for the error view, so a failed load-more keeps the rows already shown.
        mBinding.swipeLoadLayout.endSwipeLoad(false, isRefresh);
        if (isRefresh) {
            mRcvLoadManger.showLoadError();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_chat_type:
                //聊天类型（视频，语音）选择
                if (mChatTypePopupWindow == null) {
                    // Created once and reused, and its constructor gets the chat type selected at
                    // that time. A second tap while it is showing closes it.
                    mChatTypePopupWindow = new ChatTypePopupWindow(this, mSelectChatType);
                }
                if (mChatTypePopupWindow.isShowing()) {
                    mChatTypePopupWindow.dismiss();
                } else {
                    // The listener is set again each time the popup opens. Each case sets
                    // mSelectChatType before querying, because getChatType reads that field for
                    // the request.
                    mChatTypePopupWindow.setOnItemClickListener(new ChatTypePopupWindow.OnItemClickListener() {
                        @Override
                        public void onItemClick(int chatType) {
                            switch (chatType) {
                                case 1://视频通话
                                    // Video (1) and video feeding (3) also relabel the total-video
                                    // title, while audio (2) and gifts (4) leave it as it is.
                                    mSelectChatType = 1;
                                    presenter.queryDiamondIncomeDetail(getChatType(), mDiamondType, mBeginTime, mEndTime, true);
                                    mChatTypePopupWindow.dismiss();
                                    selectChatType(1);
                                    String totalVideoTips = MyApp.getInstance().getResources().getString(R.string.income_details_total_video_tips);
                                    mBinding.totalVideoTitle.setText(totalVideoTips);
                                    break;
                                case 2://语音通话
                                    mSelectChatType = 2;
                                    presenter.queryDiamondIncomeDetail(getChatType(), mDiamondType, mBeginTime, mEndTime, true);
                                    mChatTypePopupWindow.dismiss();
                                    selectChatType(2);
                                    break;
                                case 3:
                                    /**视频投喂*/
                                    mSelectChatType = 3;
                                    presenter.queryDiamondIncomeDetail(getChatType(), mDiamondType, mBeginTime, mEndTime, true);
                                    mChatTypePopupWindow.dismiss();
                                    selectChatType(3);
                                    String totalVideoDonation = MyApp.getInstance().getResources().getString(R.string.income_total_time);
                                    mBinding.totalVideoTitle.setText(totalVideoDonation);
                                    break;
                                case 4://普通礼物
                                    mSelectChatType = 4;
                                    presenter.queryDiamondIncomeDetail(getChatType(), mDiamondType, mBeginTime, mEndTime, true);
                                    mChatTypePopupWindow.dismiss();
                                    selectChatType(4);
                                    break;
                            }
                        }
                    });
                    mChatTypePopupWindow.showAsDropDown(mBinding.viewDivider);
                }
                break;
            // Works like the chat type popup. mDiamondType is set before the query so the request
            // and the later fillData stamping use the new value.
            case R.id.ll_diamond_type:
                //选择幻点（蓝点，玫点）
                if (mDiamondTypePopupWindow == null) {
                    mDiamondTypePopupWindow = new DiamondTypePopupWindow(this, mDiamondType);
                }
                if (mDiamondTypePopupWindow.isShowing()) {
                    mDiamondTypePopupWindow.dismiss();
                } else {
                    mDiamondTypePopupWindow.setOnItemClickListener(new DiamondTypePopupWindow.OnItemClickListener() {
                        @Override
                        public void onItemClick(int chatType) {
                            switch (chatType) {
                                case 1:
                                    mDiamondType = 1;
                                    presenter.queryDiamondIncomeDetail(getChatType(), mDiamondType, mBeginTime, mEndTime, true);
                                    mDiamondTypePopupWindow.dismiss();
                                    selectDiamondType(1);
                                    break;
                                case 2:
                                    mDiamondType = 2;
                                    presenter.queryDiamondIncomeDetail(getChatType(), mDiamondType, mBeginTime, mEndTime, true);
                                    mDiamondTypePopupWindow.dismiss();
                                    selectDiamondType(2);
                                    break;
                            }
                        }
                    });
                    mDiamondTypePopupWindow.showAsDropDown(mBinding.viewDivider);
                }
                break;
            case R.id.ll_time_filter: //日期过滤
                // The picker and its listener are built only on the first tap, starting from the
                // current date for both ends. Later taps show the same instance.
                if (mTimePickerFullPopupWindow == null) {
                    mTimePickerFullPopupWindow = new TimePickerFullPopupWindow(this, new Date(), new Date());
                    mTimePickerFullPopupWindow.setOnSelectTimeListener(new TimePickerFullPopupWindow.OnSelectTimeListener() {
                        @Override
                        public void onSelect(Date beginTime, Date endTime) {
                            // A null begin or end date clears the filter: the label goes back to
                            // its default text and the full default range is queried again.
                            if (beginTime == null || endTime == null) {
                                mBinding.textTimeFilter.setText(R.string.income_details_time_filter);
                                mBeginTime = 1;
                                mEndTime = 9999999999999L;
                                presenter.queryDiamondIncomeDetail(getChatType(), mDiamondType, mBeginTime, mEndTime, true);
                                return;
                            }
                            // Reversed picks are swapped, so the begin time is never after the end
                            // time.
                            if (beginTime.getTime() > endTime.getTime()) {
                                Date temp = beginTime;
                                beginTime = endTime;
                                endTime = temp;
                            }
                            // The label shows the chosen dates before they are truncated.
                            setDateStr(beginTime, endTime);

                            //转换成毫秒
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                            // Formatting to a day-only pattern and parsing back drops the time of
                            // day. For example, an afternoon begin time becomes that day's
                            // midnight in the default time zone.
                            String bTime = sdf.format(beginTime);
                            String eTime = sdf.format(endTime);
                            Date dTimeBegin;
                            Date dTimeEnd;
                            try {
                                dTimeBegin = sdf.parse(bTime);
                                dTimeEnd = sdf.parse(eTime);
                                mBeginTime = dTimeBegin.getTime();
                                // The end becomes the midnight after the end date, so picking the
                                // same day for both ends gives a 24-hour range.
                                mEndTime = dTimeEnd.getTime() + TIME_DAY_MILLS;
                                presenter.queryDiamondIncomeDetail(getChatType(), mDiamondType, mBeginTime, mEndTime, true);

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                // Shown at the top of the content view every time, whether the picker was just
                // built or reused.
                mTimePickerFullPopupWindow.showAtLocation(mBinding.contentView, Gravity.TOP, 0, 0);
                break;
        }

    }

    /**
     * chatType  1-视频通话，2-语音通话，3-视频投喂，4-普通礼物
     */
    private void selectChatType(int chatType) {
        // All three total blocks are hidden first, so each case shows only its own. An unknown
        // type leaves all three hidden and the chat type label unchanged.
        mBinding.llTotalVideo.setVisibility(View.INVISIBLE);
        mBinding.llTotalBlueDia.setVisibility(View.INVISIBLE);
        mBinding.llTotalPinkDia.setVisibility(View.INVISIBLE);
        switch (chatType) {
            case 1://视频通话
                mBinding.llTotalVideo.setVisibility(View.VISIBLE);
                mBinding.llTotalBlueDia.setVisibility(View.VISIBLE);
                mBinding.textChatType.setText(R.string.income_details_video_chat);
                break;
            case 2://语音通话
                mBinding.llTotalPinkDia.setVisibility(View.VISIBLE);
                mBinding.textChatType.setText(R.string.chat_type_option_chat_audio);
                break;
            case 3://视频投喂
                mBinding.llTotalVideo.setVisibility(View.VISIBLE);
                mBinding.llTotalBlueDia.setVisibility(View.VISIBLE);
                mBinding.textChatType.setText(R.string.emotion_pouring_title);
                break;
            case 4://普通礼物
                mBinding.llTotalPinkDia.setVisibility(View.VISIBLE);
                mBinding.textChatType.setText(R.string.nomal_gift);
                break;
        }
    }

    /**
     * diamondType  1-玫点，2-蓝点
     */
    private void selectDiamondType(int diamondType) {
        // Pink (1) shows only the pink total and removes the chat type selector with GONE, so chat
        // type filtering applies only to blue points.
        switch (diamondType) {
            case 1:
                //玫点
                mBinding.llTotalVideo.setVisibility(View.INVISIBLE);
                mBinding.llTotalBlueDia.setVisibility(View.INVISIBLE);
                mBinding.llTotalPinkDia.setVisibility(View.VISIBLE);
                mBinding.textDiamondType.setText(R.string.income_detail_pink_diamond);
                mBinding.llChatType.setVisibility(View.GONE);
                mBinding.tvTotalPinkDiaTitle.setText(R.string.income_details_total_dia_pink_tips);
                if (groupAdapter != null) {
                    groupAdapter.setDiamondType(1);
                }
                break;
            case 2:
                //蓝点
                mBinding.textDiamondType.setText(R.string.income_detail_blue_diamond);
                // For blue points the visible total blocks depend on the chat type, so this step
                // is delegated to selectChatType with the current filter.
                selectChatType(mSelectChatType);
                mBinding.llChatType.setVisibility(View.VISIBLE);
                mBinding.tvTotalPinkDiaTitle.setText(R.string.income_details_total_dia_blue_tips);
                if (groupAdapter != null) {
                    groupAdapter.setDiamondType(2);
                }
                break;

        }
    }

    /**
     * Shows the two dates on separate lines in the filter label.
     */
    private void setDateStr(Date startDate, Date endDate) {
        String tStart = DateUtil.getYYMMDDHorizontalLine(startDate.getTime());
        String tEnd = DateUtil.getYYMMDDHorizontalLine(endDate.getTime());

        mBinding.textTimeFilter.setText(tStart + "\n" + tEnd);
    }


    /**
     * mSelectChatType  1-视频通话，2-语音通话，3-视频投喂，4-普通礼物
     */
    private int getChatType() {
        // Maps the screen's chat type filter to the value sent in the query: 1 stays 1, 2 becomes
        // 3 and 3 becomes 4. Every other value, including 4 for plain gifts, becomes 2.
        if (mSelectChatType == 1) {
            return 1;
        } else if (mSelectChatType == 2) {
            return 3;
        } else if (mSelectChatType == 3) {
            return 4;
        }
        return 2;
    }
}
