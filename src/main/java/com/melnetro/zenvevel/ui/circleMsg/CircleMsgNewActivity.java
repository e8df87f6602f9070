/*
 * Shows the user's circle notifications under four tabs: all, reward, comment and like. Each tab
 * is a layout inside a CoordinatorLayout, where a NoticeChildBehavior marks which tab is selected
 * and a NoticeContentBehavior opens or closes the content panel. The tab index 0–3 is the shared
 * key into several parallel arrays and into getRequestType, which turns it into the request type
 * the presenter expects. The presenter answers through fillListSucceed, fillCircleMsgNum and
 * viewHistoryMsgCleaned. Per-type caches let a tab switch show earlier data at once, before a
 * fresh request replaces it. The arrays built in initView and the caches built in initData must
 * exist before any presenter callback or tab click arrives.
 */
package com.melnetro.zenvevel.ui.circleMsg;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.circle.CircleMessageAdapter;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.CircleMessageInfo;
import com.melnetro.zenvevel.data.CircleMsgNumInfo;
import com.melnetro.zenvevel.data.CommentInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.translate.TranslateManager;
import com.melnetro.zenvevel.translate.TranslateModel;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.circle.CircleDetailActivity;
import com.melnetro.zenvevel.ui.circle.comment.TypeCommentTextActivity;
import com.melnetro.zenvevel.ui.circleMsg.behavior.NoticeChildBehavior;
import com.melnetro.zenvevel.ui.circleMsg.behavior.NoticeContentBehavior;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.widget.EmptyContentView2;
import com.melnetro.zenvevel.widget.LineItemDecoration;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.badgeview.QBadgeView;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;
import com.melnetro.zenvevel.widget.popup.CircleMsgPopupWindow;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the adapter's child-click, child-long-click and load
 * listener, so every list event comes back to this one object.
 */
public class CircleMsgNewActivity extends MvpActivity<ViewBinding, CircleMsgContract.CircleMsgView, CircleMsgPresenter> implements CircleMsgContract.CircleMsgView, BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadListener, BaseQuickAdapter.OnItemChildLongClickListener {

    /**
     * Tab indices, which are also the positions in every per-tab array; the notice, reward,
     * comment, like order used in initView must match them.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_REWARD = 1;
    public static final int TYPE_COMMENT = 2;
    public static final int TYPE_LIKE = 3;

    @BindView(R.id.coordinator)
    View mRoot;
    @BindView(R.id.tb_circle_msg)
    ToolbarView mToolbarView;
    @BindView(R.id.rv_circle_msg)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_load_circle_msg)
    SwipeLoadLayout mSwipeLoadLayout;
    @BindView(R.id.lyt_notice)
    LinearLayout mLytNotice;
    @BindView(R.id.lyt_reward)
    LinearLayout mLytReward;
    @BindView(R.id.lyt_comment)
    LinearLayout mLytComment;
    @BindView(R.id.lyt_like)
    LinearLayout mLytLike;
    @BindView(R.id.badge_notice_like)
    TextView mBadgeLike;
    @BindView(R.id.badge_comment)
    TextView mBadgeComment;
    @BindView(R.id.badge_notice)
    TextView mBadgeNotice;
    @BindView(R.id.badge_reward)
    TextView mBadgeReward;
    @BindView(R.id.iv_close_notice)
    ImageView mIvCloseNotice;
    @BindView(R.id.iv_close_reward)
    ImageView mIvCloseReward;
    @BindView(R.id.iv_close_like)
    ImageView mIvCloseLike;
    @BindView(R.id.iv_close_comment)
    ImageView mIvCloseComment;

    private TextView[] mMsgTypes;
    private View[] mTxtBadge;
    private QBadgeView[] mBadgeViews;
    private View[] mLyts;
    private View[] mEndFlags;
    private NoticeChildBehavior[] mAllBehaviors;
    /**
     * True when the tab at that index has its content panel open; after a tab switch only the
     * current tab can be true.
     */
    private boolean[] mAllOpenState;

    /**
     * Backing list handed to the adapter; toggleItem and refresh results rebuild it from the
     * per-type caches below.
     */
    private List<MultiItemEntity> mEntityList = new ArrayList<>();
    /**
     * Per-type caches that fillListSucceed fills whichever tab is showing, so switching tabs shows
     * content before the new request returns.
     */
    private List<CircleMessageInfo> mListAll;
    private List<CircleMessageInfo> mRewardList;
    private List<CircleMessageInfo> mCommentList;
    private List<CircleMessageInfo> mLikedList;

    private int mCurrentMsgType = TYPE_ALL;

    private NoticeContentBehavior mNoticeContentBehavior;

    private CircleMessageAdapter mMessageAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_circle_msg_behavior;
    }

    @Override
    protected void initView() {
        mToolbarView.init(this, R.string.circle_message);
        mToolbarView.setRightText(R.string.circle_message_clear);
        mToolbarView.setBackIcon(R.mipmap.ic_back_gray);
        // The toolbar's right text clears messages of whichever tab is current when it is tapped.
        mToolbarView.setRightTextClickListener(v -> clearMessage());
        mToolbarView.toggleRightTextVisible(true);

        // mMsgTypes and mTxtBadge hold the same four TextViews, which serve as the badge anchors.
        mMsgTypes = new TextView[]{mBadgeNotice, mBadgeReward, mBadgeComment, mBadgeLike};
        mEndFlags = new View[]{mIvCloseNotice, mIvCloseReward, mIvCloseComment, mIvCloseLike};
        mAllOpenState = new boolean[]{false, false, false, false};
        mAllBehaviors = new NoticeChildBehavior[mAllOpenState.length];
        mTxtBadge = new View[]{mBadgeNotice, mBadgeReward, mBadgeComment, mBadgeLike};
        mBadgeViews = new QBadgeView[mTxtBadge.length];
        for (int i = 0, count = mBadgeViews.length; i < count; i++) {
            // Each badge starts at zero; showUnreadNum keeps the QBadgeView in the anchor's tag,
            // so a later call reuses it rather than adding a second one.
            mBadgeViews[i] = showUnreadNum(mMsgTypes[i], 0);
        }

        mLyts = new View[]{mLytNotice, mLytReward, mLytComment, mLytLike};
        for (int i = 0, count = mLyts.length; i < count; i++) {
            View view = mLyts[i];
            // The cast assumes each tab layout declares a NoticeChildBehavior; the behaviors are
            // kept so toggleItem can change the selection without looking them up again.
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            mAllBehaviors[i] = (NoticeChildBehavior) layoutParams.getBehavior();
        }
        // Marks the All tab as selected, to agree with the initial value of mCurrentMsgType.
        mAllBehaviors[TYPE_ALL].setSelect(true);

        LineItemDecoration decoration = new LineItemDecoration(this);
        decoration.setDrawLastItemLine(true);
        mMessageAdapter = new CircleMessageAdapter(mEntityList);
        mMessageAdapter.setEmptyView(new EmptyContentView2(this));
        mMessageAdapter.setOnItemChildLongClickListener(this);
        mMessageAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mMessageAdapter);

        // Pull-to-refresh is off, so refreshes come only from code (initData, toggleItem), while
        // onLoadMore handles paging.
        mSwipeLoadLayout.setEnableRefresh(false);
        mSwipeLoadLayout.setOnRefreshLoadListener(this);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        // The caches are created before the first query so that fillListSucceed has lists to
        // append to.
        mListAll = new ArrayList<>();
        mRewardList = new ArrayList<>();
        mCommentList = new ArrayList<>();
        mLikedList = new ArrayList<>();
        presenter.queryCircleMsgNum();
        // toggleItem needs this content behavior to open or close the panel.
        mNoticeContentBehavior = (NoticeContentBehavior) ((CoordinatorLayout.LayoutParams) mSwipeLoadLayout.getLayoutParams()).getBehavior();
        // Requests the first page of the All tab with refresh set to true.
        presenter.queryCircleMsgList(getRequestType(mCurrentMsgType), true);
    }

    @Override
    public CircleMsgPresenter createPresenter() {
        return new CircleMsgPresenter(this);
    }

    public void clear() {
        // Sets all four badges to zero.
        setMsgNum(0, 0, 0);
    }

    public void setMsgNum(int rewardNum, int commentNum, int likeNum) {
        // The All badge shows the sum: reward 2, comment 3 and like 1 give 6 on All.
        mBadgeViews[TYPE_ALL].setBadgeNumber(rewardNum + commentNum + likeNum);
        mBadgeViews[TYPE_REWARD].setBadgeNumber(rewardNum);
        mBadgeViews[TYPE_COMMENT].setBadgeNumber(commentNum);
        mBadgeViews[TYPE_LIKE].setBadgeNumber(likeNum);
    }

    @Override
    public void fillUnreadMessage(int commentNum, int rewardNum) {
        // 不需要
    }

    @Override
    public void fillListSucceed(List<CircleMessageInfo> list, int total, boolean refresh, int msgType) {
        // A result whose type is not the shown tab skips the adapter but still updates its cache;
        // for example, an All response (10) arriving after the user moved to Like (4) lands only
        // in mListAll.
        if (msgType == getRequestType(mCurrentMsgType)) {
            // A refresh replaces the shown list, while a later page only appends to the adapter.
            if (refresh) {
                mEntityList.clear();
                mEntityList.addAll(list);
                mMessageAdapter.setNewData(mEntityList);
            } else {
                mMessageAdapter.addData(list);
            }
        }
        // 请求类型：10 全部，5 打赏，6 评论，4 点赞
        if (msgType == 10) {
            if (refresh) {
                mListAll.clear();
            }
            mListAll.addAll(list);
        } else if (msgType == 5) {
            if (refresh) {
                mRewardList.clear();
            }
            mRewardList.addAll(list);
        } else if (msgType == 6) {
            if (refresh) {
                mCommentList.clear();
            }
            mCommentList.addAll(list);
        } else if (msgType == 4) {
            if (refresh) {
                mLikedList.clear();
            }
            mLikedList.addAll(list);
        }
        // The load state is ended for every response, including those not shown, with total passed
        // along.
        mSwipeLoadLayout.endSwipeLoadWithNextPage(refresh, total);
    }

    @Override
    public void fillListFailed(boolean refresh) {
        // A failed request leaves the caches and the shown list unchanged and only ends the load
        // state.
        mSwipeLoadLayout.endSwipeLoad(false, refresh);
    }

    @Override
    public void viewHistoryMsgCleaned(int msgType, boolean result) {// 修改成功后暂时将列表内容清空
        // On success the cleared type's cache and badge are reset, and the shown list is emptied
        // whatever its type. Clearing All (10) zeroes all four badges but empties only mListAll;
        // on failure nothing changes.
        if (result) {
            if (msgType == 10) {
                setMsgNum(0, 0, 0);
                mListAll.clear();
            } else if (msgType == 5) {
                mRewardList.clear();
                mBadgeViews[TYPE_REWARD].setBadgeNumber(0);
            } else if (msgType == 6) {
                mBadgeViews[TYPE_COMMENT].setBadgeNumber(0);
                mCommentList.clear();
            } else if (msgType == 4) {
                mBadgeViews[TYPE_LIKE].setBadgeNumber(0);
                mLikedList.clear();
            }

            mMessageAdapter.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void onLoadMore(SwipeLoadHelper helper) {
        // Requests the next page of the current tab; refresh is false, so fillListSucceed appends.
        presenter.queryCircleMsgList(getRequestType(mCurrentMsgType), false);
    }

    @Override
    public void onRefresh(SwipeLoadHelper helper) {
        presenter.queryCircleMsgList(getRequestType(mCurrentMsgType), true);
    }

    private void clearMessage() {
        int msgStrRes;
        // Picks the dialog title for the current tab, with All as the fallback.
        if (mCurrentMsgType == TYPE_REWARD) {
            msgStrRes = R.string.circle_message_clear_reward;
        } else if (mCurrentMsgType == TYPE_COMMENT) {
            msgStrRes = R.string.circle_message_clear_comment;
        } else if (mCurrentMsgType == TYPE_LIKE) {
            msgStrRes = R.string.circle_message_clear_like;
        } else {
            msgStrRes = R.string.circle_message_clear_all;
        }
        new CommonDialog.Builder(this).setTitle(getString(msgStrRes))
                .setNegativeListener(Dialog::dismiss)
                .setPositiveClickListener(dialog -> {
                    // The lambda reads mCurrentMsgType at confirm time, not when the dialog was
                    // opened.
                    presenter.clearHistoryMsg(getRequestType(mCurrentMsgType));
                    dialog.dismiss();
                }).create().show();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's data list directly.
        MultiItemEntity entity = mMessageAdapter.getData().get(position);
        // 类型 0 为消息条目
        if (entity != null && entity.getItemType() == 0) {
            CircleMessageInfo messageInfo = (CircleMessageInfo) mMessageAdapter.getData().get(position);
            if (messageInfo == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.iv_item_circle_message_head:
                    // The profile screen receives a UserInfo built from the sender fields of the
                    // message, plus the talk id.
                    UserInfo userInfo = new UserInfo();
                    userInfo.setHeadPortrait(messageInfo.getHeadPortrait());
                    userInfo.setName(messageInfo.getName());
                    userInfo.setCountry(messageInfo.getCountry());
                    userInfo.setTalkId(messageInfo.getTalkId());
                    PersonalInfoActivity.start(this, messageInfo.getTalkId(), 0, userInfo);
                    break;
                case R.id.iv_item_circle_message_image:
                    // Opens the post that the message refers to, by its dynamic id.
                    CircleDetailActivity.showDetail(this, messageInfo.getDynamicId());
                    break;
            }
        }
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Only long presses on the content panel are handled.
        if (view.getId() == R.id.ll_item_circle_msg_content_panel) {
            longClickMsg((CircleMessageInfo) adapter.getItem(position), view);
        }
        // Returns false, so the long click is reported as not consumed.
        return false;
    }

    private void longClickMsg(CircleMessageInfo info, View anchor) {
        // 只有评论消息（类型 6）可以回复和翻译
        if (info == null || info.getType() != 6) {
            return;
        }
        // Option 0 replies and option 1 translates; the item's current isShowTrans flag is passed
        // to the popup.
        CircleMsgPopupWindow popupWindow = new CircleMsgPopupWindow(this, info.isShowTrans(), selected -> {
            if (selected == 0) {
                replyComment(info);
            } else if (selected == 1) {
                transComment(info);
            }
        });
        popupWindow.showBelow(anchor);
    }

    private void replyComment(CircleMessageInfo info) {
        // Copies the message's ids, sender fields and url into a CommentInfo for the reply screen.
        CommentInfo commentInfo = new CommentInfo();
        commentInfo.setId(info.getId());
        commentInfo.setDynamicId(info.getDynamicId());
        commentInfo.setTalkId(info.getTalkId());
        commentInfo.setName(info.getName());
        commentInfo.setHeadPortrait(info.getHeadPortrait());
        commentInfo.setUrl(info.getUrl());
        TypeCommentTextActivity.start(this, commentInfo);
    }

    private void transComment(CircleMessageInfo messageInfo) {
        // Works as a toggle. A shown translation goes back to the original; a translation already
        // stored is shown again without a request; only otherwise is a new translation fetched.
        if (messageInfo.isShowTrans()) {
            updateOriginText(messageInfo.getId(), false);
        } else {
            if (messageInfo.getTranslation() != null) {
                updateOriginText(messageInfo.getId(), true);
                return;
            }
            showProgressView();
            // The source language comes from the user's profile and the target from
            // TranslateManager's own language.
            String language = MyApp.getInstance().getUserInfo().getLanguage();
            TranslateModel translateModel = new TranslateModel();
            String target = TranslateManager.getInstance().getSelfLanguage();
            translateModel.translate(messageInfo.getContent(), language, target, new TranslateModel.OnTranslateListener() {
                @Override
                public void onTranslateSuccess(String translation) {
                    hideProgressView();
                    updateTranslation(messageInfo.getId(), translation);
                }

                @Override
                public void onTranslateFailed(int errorNo, Throwable e) {
                    // On failure only the progress view is hidden, so the item keeps showing its
                    // original text.
                    hideProgressView();
                }
            });
        }
    }

    /**
     * The loop index over the adapter's data is used as the adapter position. Nothing changes if
     * the id is absent.
     */
    private void updateTranslation(Long id, String translation) {
        for (int i = 0; i < mMessageAdapter.getData().size(); i++) {
            MultiItemEntity entity = mMessageAdapter.getData().get(i);
            if (!(entity instanceof CircleMessageInfo)) {
                continue;
            }
            CircleMessageInfo itemContainInfo = (CircleMessageInfo) entity;
            if (itemContainInfo.getId() == id.longValue()) {
                itemContainInfo.setShowTrans(true);
                itemContainInfo.setTranslation(translation);
                mMessageAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void updateOriginText(Long id, boolean hasTrans) {
        // Sets showTrans to hasTrans on the first item with that id and redraws it. false shows
        // the original text again, and true reuses the translation already stored on the item.
        for (int i = 0; i < mMessageAdapter.getData().size(); i++) {
            MultiItemEntity entity = mMessageAdapter.getData().get(i);
            if (!(entity instanceof CircleMessageInfo)) {
                continue;
            }
            CircleMessageInfo itemContainInfo = (CircleMessageInfo) entity;
            if (itemContainInfo.getId() == id.longValue()) {
                itemContainInfo.setShowTrans(hasTrans);
                mMessageAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @OnClick({R.id.lyt_notice, R.id.lyt_reward, R.id.lyt_comment, R.id.lyt_like})
    public void toggleItem(View view) {
        // Matches the clicked view by reference; a view that is not in mLyts does nothing.
        for (int i = 0, count = mLyts.length; i < count; i++) {
            if (mLyts[i] == view) {
                toggleItem(i);
            }
        }
    }

    private void toggleItem(int msgType) {
        // 状态改变
        if (mCurrentMsgType != msgType) {
            mAllBehaviors[mCurrentMsgType].setSelect(false);
            mAllOpenState[mCurrentMsgType] = false;
            mCurrentMsgType = msgType;
            mAllOpenState[mCurrentMsgType] = true;
            mAllBehaviors[mCurrentMsgType].setSelect(true);
        } else {// 点击当前按钮，选择状态不变
            mAllOpenState[mCurrentMsgType] = !mAllOpenState[mCurrentMsgType];
        }

        boolean openFlag = mAllOpenState[mCurrentMsgType];
        // Raises the current tab layout above its siblings in drawing order.
        bringItemToFront();

        // 改变内容panel
        mNoticeContentBehavior.toggle(msgType, openFlag);

        //设置尾巴的显示状态
        for (int i = 0, count = mEndFlags.length; i < count; i++) {
            // Only the current tab's close icon stays visible.
            mEndFlags[i].setVisibility(i == mCurrentMsgType ? View.VISIBLE : View.GONE);
        }

        // Shows the cached list for the tab at once, before the refresh below returns.
        if (mCurrentMsgType == TYPE_ALL) {
            mEntityList.clear();
            mEntityList.addAll(mListAll);
        } else if (mCurrentMsgType == TYPE_REWARD) {
            mEntityList.clear();
            mEntityList.addAll(mRewardList);
        } else if (mCurrentMsgType == TYPE_COMMENT) {
            mEntityList.clear();
            mEntityList.addAll(mCommentList);
        } else if (mCurrentMsgType == TYPE_LIKE) {
            mEntityList.clear();
            mEntityList.addAll(mLikedList);
        }
        mMessageAdapter.setNewData(mEntityList);
        // Refreshes and clears the unread count for the tab even when the same tab was tapped
        // again.
        presenter.queryCircleMsgList(getRequestType(mCurrentMsgType), true);
        presenter.clearUnreadMsgNum(getRequestType(mCurrentMsgType));
    }

    private void bringItemToFront() {
        View itemView = mLyts[mCurrentMsgType];
        itemView.bringToFront();
    }

    @Override
    public void fillCircleMsgNum(CircleMsgNumInfo info) {
        // The laud count fills the like badge.
        setMsgNum(info.getRewardNum(), info.getCommentNum(), info.getLaudNum());
    }

    private QBadgeView showUnreadNum(View target, int unReadCount) {
        // The badge is kept in the target's tag, so repeated calls rebind the same QBadgeView and
        // just update its number.
        QBadgeView badgeView = (QBadgeView) target.getTag();
        if (badgeView == null) {
            badgeView = new QBadgeView(this);
            badgeView.setShowShadow(false);
            badgeView.setBadgeTextSize(10, true);
            badgeView.setBadgeGravity(Gravity.CENTER);
            badgeView.setBadgeBackgroundColor(ContextCompat.getColor(MyApp.getInstance(), R.color.red_common));
        }
        badgeView.bindTarget(target);
        badgeView.setBadgeNumber(unReadCount);
        target.setTag(badgeView);
        return badgeView;
    }

    // 将页签下标转换为请求类型
    private int getRequestType(int type) {
        // An index outside 0–3 falls through and returns 0, which none of the type branches in
        // fillListSucceed or viewHistoryMsgCleaned match.
        int requestType = 0;
        switch (type) {
            case TYPE_ALL:
                requestType = 10;
                break;
            case TYPE_REWARD:
                requestType = 5;
                break;
            case TYPE_COMMENT:
                requestType = 6;
                break;
            case TYPE_LIKE:
                requestType = 4;
                break;
        }
        return requestType;
    }
}
