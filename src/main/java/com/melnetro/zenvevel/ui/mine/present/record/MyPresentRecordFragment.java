/*
 * Shows the user's gift records in three switchable lists (chat, circle and video), for either
 * received or given gifts depending on the flag passed to newInstance. Tapping a header toggles
 * its selection and clears the other two. toggleState then shows only the selected list and starts
 * a refresh when that list's page counter is still 1. Each list's refresh and load-more listeners
 * reset or advance its own page counter and ask the presenter for that page. The presenter answers
 * through fillRecord or fillRecordBlue, which read the same counters to tell a first page from a
 * later one, while chat and circle totals come from a single queryAllCount call made in initData.
 */
package com.melnetro.zenvevel.ui.mine.present.record;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.GiftTradeAllInfo;
import com.melnetro.zenvevel.data.GiftTradeInfo;
import com.melnetro.zenvevel.ui.MvpFragment;
import com.melnetro.zenvevel.widget.decoration.DividerItemDecoration;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

import java.util.List;

public class MyPresentRecordFragment extends MvpFragment<androidx.viewbinding.ViewBinding, MyPresentRecordContract.MyPresentRecordView, MyPresentRecordPresenter>
        implements MyPresentRecordContract.MyPresentRecordView {

    /**
     * Argument key under which newInstance stores the receiver flag and initView reads it back.
     */
    private static final String BUNDLE_IS_RECEIVER = "bundle_is_receiver";

    @BindView(R.id.txt_chat_tip)
    TextView mTxtChatTip;
    @BindView(R.id.txt_chat_count)
    TextView mTxtChatCount;
    @BindView(R.id.lyt_chat)
    LinearLayout mLytChat;
    @BindView(R.id.rcv_chat)
    RecyclerView mRcvChat;
    @BindView(R.id.swipe_load_layout_chat)
    SwipeLoadLayout mSwipeLoadLayoutChat;
    @BindView(R.id.txt_circle_tip)
    TextView mTxtCircleTip;
    @BindView(R.id.txt_circle_count)
    TextView mTxtCircleCount;
    @BindView(R.id.lyt_circle)
    LinearLayout mLytCircle;
    @BindView(R.id.rcv_circle)
    RecyclerView mRcvCircle;
    @BindView(R.id.swipe_load_layout_circle)
    SwipeLoadLayout mSwipeLoadLayoutCircle;
    @BindView(R.id.txt_video_tip)
    TextView mTxtVideoTip;
    @BindView(R.id.txt_video_count)
    TextView mTxtVideoCount;
    @BindView(R.id.lyt_video)
    LinearLayout mLytVideo;
    @BindView(R.id.rcv_video)
    RecyclerView mRcvVideo;
    @BindView(R.id.swipe_load_layout_video)
    SwipeLoadLayout mSwipeLoadLayoutVideo;

    /**
     * One adapter per list; they are created in initData and attached to the matching RecyclerView
     * there.
     */
    private MyPresentRecordAdapter mAdapterChat, mAdapterCircle, mAdapterVideo;
    /**
     * Per-list 1-based page counters; starting at 1 makes the first toggleState that shows a list
     * call startRefresh.
     */
    private int mPageChat = 1, mPageCircle = 1, mPageVideo = 1;
    /**
     * False means the lists show gifts the user gave; the real value is taken from the arguments
     * in initView.
     */
    private boolean mIsReceiver = false;
    private String mDateRange;

    /**
     * The flag goes into the arguments bundle so it is kept when the framework recreates the
     * fragment; initView calls getArguments() without a null check, so the fragment has to be
     * built through this method.
     */
    public static MyPresentRecordFragment newInstance(boolean isReceiver) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_IS_RECEIVER, isReceiver);
        MyPresentRecordFragment present = new MyPresentRecordFragment();
        present.setArguments(bundle);
        return present;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_my_present_record;
    }

    @Override
    public void initView() {
        // A missing key falls back to false, which selects the "give" texts below.
        mIsReceiver = getArguments().getBoolean(BUNDLE_IS_RECEIVER, false);
        if (mIsReceiver) {
            mTxtChatTip.setText(R.string.my_present_receiver_tip_chat);
            mTxtCircleTip.setText(R.string.my_present_receiver_tip_circle);
            mTxtVideoTip.setText(R.string.my_present_receive_video_tip);
        } else {
            mTxtChatTip.setText(R.string.my_present_give_tip_chat);
            mTxtCircleTip.setText(R.string.my_present_give_tip_circle);
            mTxtVideoTip.setText(R.string.my_present_give_video_tip);
        }
        // Each list gets its own vertical layout manager and divider decoration, because a layout
        // manager cannot be shared between RecyclerViews.
        mRcvChat.setLayoutManager(new LinearLayoutManager(mContext));
        mRcvCircle.setLayoutManager(new LinearLayoutManager(mContext));
        mRcvVideo.setLayoutManager(new LinearLayoutManager(mContext));
        mRcvChat.addItemDecoration(new DividerItemDecoration(mContext, 1, R.drawable.divider_f5f5f9));
        mRcvCircle.addItemDecoration(new DividerItemDecoration(mContext, 1, R.drawable.divider_f5f5f9));
        mRcvVideo.addItemDecoration(new DividerItemDecoration(mContext, 1, R.drawable.divider_f5f5f9));
    }

    @Override
    public void initEvent() {
        // The chat and circle listeners both end in queryRecord, which chooses the list from the
        // selected header rather than from the layout that fired, so the counter changed here must
        // belong to the selected list.
        mSwipeLoadLayoutChat.setOnRefreshLoadListener(new OnRefreshLoadListener() {
            @Override
            public void onLoadMore(SwipeLoadHelper helper) {
                mPageChat++;
                queryRecord();
            }

            @Override
            public void onRefresh(SwipeLoadHelper helper) {
                mPageChat = 1;
                queryRecord();
            }
        });
        mSwipeLoadLayoutCircle.setOnRefreshLoadListener(new OnRefreshLoadListener() {
            @Override
            public void onLoadMore(SwipeLoadHelper helper) {
                mPageCircle++;
                queryRecord();
            }

            @Override
            public void onRefresh(SwipeLoadHelper helper) {
                mPageCircle = 1;
                queryRecord();
            }
        });
        // The video list bypasses queryRecord and calls the presenter directly, using 1 for
        // received and 2 for given, the same mapping as presenter.getType.
        mSwipeLoadLayoutVideo.setOnRefreshLoadListener(new OnRefreshLoadListener() {
            @Override
            public void onLoadMore(SwipeLoadHelper helper) {
                mPageVideo++;
                presenter.queryGiftTradeBlue(mIsReceiver ? 1 : 2, mPageVideo);
            }

            @Override
            public void onRefresh(SwipeLoadHelper helper) {
                mPageVideo = 1;
                presenter.queryGiftTradeBlue(mIsReceiver ? 1 : 2, mPageVideo);
            }
        });
    }

    @Override
    public void initData() {
        // Reads mIsReceiver, so this must run after initView has read the arguments; chat and
        // circle adapters get 1 as the second argument, video gets 2.
        mAdapterChat = new MyPresentRecordAdapter(mIsReceiver, 1);
        mAdapterCircle = new MyPresentRecordAdapter(mIsReceiver, 1);
        mAdapterVideo = new MyPresentRecordAdapter(mIsReceiver, 2);
        mRcvChat.setAdapter(mAdapterChat);
        mRcvCircle.setAdapter(mAdapterCircle);
        mRcvVideo.setAdapter(mAdapterVideo);
        // Totals are fetched once here; pull-to-refresh on a list does not fetch them again.
        presenter.queryAllCount(presenter.getType(mIsReceiver));
    }

    /**
     * If the chat header is selected, the chat counter and isChat=true are used; in every other
     * case the circle counter is used. For example, with chat selected and mPageChat at 3, this
     * calls presenter.queryRecord(3, type, true, null), and the null means no time filter is sent.
     */
    private void queryRecord() {
        int page;
        boolean isChat;
        if (mLytChat.isSelected()) {
            page = mPageChat;
            isChat = true;
        } else {
            page = mPageCircle;
            isChat = false;
        }
        presenter.queryRecord(page, presenter.getType(mIsReceiver), isChat, null);
    }

    /**
     * Tapping an already selected header deselects it, which leaves no list visible; selecting one
     * clears the other two, so at most one header is selected at any time.
     */
    @OnClick(R.id.lyt_chat)
    public void toggleChat() {
        mLytChat.setSelected(!mLytChat.isSelected());
        if (mLytChat.isSelected()) {
            mLytCircle.setSelected(false);
            mLytVideo.setSelected(false);
        }
        toggleState();
    }

    /**
     * Same toggle rule as toggleChat, applied to the circle header.
     */
    @OnClick(R.id.lyt_circle)
    public void toggleCircle() {
        mLytCircle.setSelected(!mLytCircle.isSelected());
        if (mLytCircle.isSelected()) {
            mLytChat.setSelected(false);
            mLytVideo.setSelected(false);
        }
        toggleState();
    }

    /**
     * Same toggle rule as toggleChat, applied to the video header.
     */
    @OnClick(R.id.lyt_video)
    public void toggleVideo() {
        mLytVideo.setSelected(!mLytVideo.isSelected());
        if (mLytVideo.isSelected()) {
            mLytChat.setSelected(false);
            mLytCircle.setSelected(false);
        }
        toggleState();
    }

    /**
     * Makes visibility follow selection for all three lists. Example: after toggleCircle selects
     * circle, the chat and video layouts become GONE, the circle layout becomes VISIBLE, and
     * startRefresh runs only if mPageCircle is still 1.
     */
    private void toggleState() {
        if (mLytChat.isSelected()) {
            mSwipeLoadLayoutChat.setVisibility(View.VISIBLE);
            // A counter of 1 means the list was never loaded or was last refreshed. Once load-more
            // has advanced the counter, reopening the list keeps its rows without another request.
            if (mPageChat == 1)
                mSwipeLoadLayoutChat.startRefresh();
        } else {
            mSwipeLoadLayoutChat.setVisibility(View.GONE);
        }
        if (mLytCircle.isSelected()) {
            mSwipeLoadLayoutCircle.setVisibility(View.VISIBLE);
            if (mPageCircle == 1)
                mSwipeLoadLayoutCircle.startRefresh();
        } else {
            mSwipeLoadLayoutCircle.setVisibility(View.GONE);
        }
        if (mLytVideo.isSelected()) {
            mSwipeLoadLayoutVideo.setVisibility(View.VISIBLE);
            if (mPageVideo == 1)
                mSwipeLoadLayoutVideo.startRefresh();
        } else {
            mSwipeLoadLayoutVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public MyPresentRecordPresenter createPresenter() {
        return new MyPresentRecordPresenter(this);
    }

    /**
     * 填充数据
     *
     * @param isChat
     * @param giftTrades
     * @param nextPage
     */
    @Override
    public void fillRecord(boolean isChat, List<GiftTradeInfo> giftTrades, int nextPage) {
        // Uses the fragment's current counter, not the page the request was made for. The first
        // argument to endSwipeLoadWithNextPage is true only when that counter is 1, and nextPage
        // comes from the server response.
        if (isChat) {
            mAdapterChat.fillData(giftTrades, mPageChat);
            mSwipeLoadLayoutChat.endSwipeLoadWithNextPage(mPageChat == 1, nextPage);
        } else {
            mAdapterCircle.fillData(giftTrades, mPageCircle);
            mSwipeLoadLayoutCircle.endSwipeLoadWithNextPage(mPageCircle == 1, nextPage);
        }
    }

    @Override
    public void fillRecordBlue(List<GiftTradeInfo> giftTrades, int nextPage) {
        // Same first-page rule as fillRecord, applied to the video counter.
        mAdapterVideo.fillData(giftTrades, mPageVideo);
        mSwipeLoadLayoutVideo.endSwipeLoadWithNextPage(mPageVideo == 1, nextPage);
    }

    @Override
    public void fillAllCount(List<GiftTradeAllInfo> giftTradeAll) {
        // Adds each entry's totalPrice into its group and ignores all other channels. For example,
        // entries (15, 30), (14, 20), (12, 5) and (9, 7) give a chat total of 50 and a circle
        // total of 5; an empty list shows "0" for both.
        int chatCount = 0;
        int circleCount = 0;
        for (GiftTradeAllInfo each : giftTradeAll) {
            // channels 15 and 14 count as chat, 12 as circle
            if (each.channel == 15
                    || each.channel == 14) {
                chatCount += each.totalPrice;
            } else if (each.channel == 12) {
                circleCount += each.totalPrice;
            }
        }
        // These two channel groups match the channel strings the presenter sends in queryRecord.
        mTxtChatCount.setText(String.valueOf(chatCount));
        mTxtCircleCount.setText(String.valueOf(circleCount));
    }
}
