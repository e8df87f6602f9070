/*
 * Runs the circle message screen, with a list of message types on top and the messages of the
 * chosen type below. The presenter supplies the type entries, the unread counts and pages of
 * messages. Each page is kept in a cache for its type (reward 5, comment 6, liked 4) and then
 * copied into the displayed list. Picking a type collapses the type list to that row, shows its
 * cached messages and refreshes them. Clearing history goes through a confirm dialog.
 * Long-pressing a comment offers reply or translation.
 */
package com.melnetro.zenvevel.ui.circleMsg;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.circle.CircleMessageAdapter;
import com.melnetro.zenvevel.adapter.circle.CircleMsgType;
import com.melnetro.zenvevel.adapter.circle.CircleMsgTypeAdapter;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.CircleMessageInfo;
import com.melnetro.zenvevel.data.CircleMessageMore;
import com.melnetro.zenvevel.data.CircleMsgNumInfo;
import com.melnetro.zenvevel.data.CommentInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityCircleMsgBinding;
import com.melnetro.zenvevel.eventbus.NewCircleEvent;
import com.melnetro.zenvevel.translate.TranslateModel;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.circle.CircleDetailActivity;
import com.melnetro.zenvevel.ui.circle.comment.TypeCommentTextActivity;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.widget.LineItemDecoration;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;
import com.melnetro.zenvevel.widget.popup.CircleMsgPopupWindow;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view and as the listener for both adapters. Click callbacks tell the
 * adapters apart by identity or by child view id.
 */
public class CircleMsgActivity extends MvpActivity<ActivityCircleMsgBinding, CircleMsgContract.CircleMsgView, CircleMsgPresenter> implements
                CircleMsgContract.CircleMsgView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener
        , OnRefreshLoadListener, BaseQuickAdapter.OnItemChildLongClickListener {
    /**
     * These are indexes into mMsgTypes, not the server type codes 4, 5, 6 and 10 used elsewhere.
     */
    private static final int TYPE_ALL = 0;
    private static final int TYPE_REWARD = 1;
    private static final int TYPE_COMMENT = 2;
    private static final int TYPE_THUMBUP = 3;

    /**
     * Unread count of the selected type, taken when the type is picked. addListWithNewNum shows
     * only this many messages. 0 turns the limit off.
     */
    private int mNewMsgNum = 0;
    /**
     * Backs the message adapter. It holds the current type's messages and may end with a
     * CircleMessageMore entry.
     */
    private List<MultiItemEntity> mEntityList;
    /**
     * Each cache keeps every page loaded for one type, across type switches, so returning to a
     * type shows its messages at once.
     */
    private List<CircleMessageInfo> mRewardList;
    private List<CircleMessageInfo> mCommentList;
    private List<CircleMessageInfo> mLikedList;

    private List<CircleMsgType> mMsgTypes;
    /**
     * The selected type. It starts as the first entry the presenter returns.
     */
    private CircleMsgType mMsgType;
    private CircleMessageAdapter mMessageAdapter;
    private CircleMsgTypeAdapter mTypeAdapter;
    private RcvLoadManger mRcvLoadManger;


    @Override
    protected ActivityCircleMsgBinding onBindingView() {
        return ActivityCircleMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_circle_msg;
    }

    @Override
    protected void initView() {
        mBinding.tbCircleMsg.init(CircleMsgActivity.this, R.string.circle_message);
        mBinding.tbCircleMsg.setRightText(R.string.circle_message_clear);
        mBinding.tbCircleMsg.setBackIcon(R.mipmap.ic_back_gray);
        mBinding.tbCircleMsg.setRightTextClickListener(view -> clearMessage());
        mBinding.tbCircleMsg.toggleRightTextVisible(true);

        mMsgTypes = presenter.createMsgTypes();
        mMsgType = mMsgTypes.get(0);
        mTypeAdapter = new CircleMsgTypeAdapter(R.layout.item_circle_msg_type);
        mTypeAdapter.setOnItemClickListener(this);
        mTypeAdapter.setOnItemChildClickListener(this);
        // A copy is passed so the adapter's list is a separate list from mMsgTypes.
        mTypeAdapter.setNewData(new ArrayList<>(mMsgTypes));
        mBinding.rvCircleMsgType.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvCircleMsgType.setAdapter(mTypeAdapter);



        LineItemDecoration decoration = new LineItemDecoration(this);
        decoration.setDrawLastItemLine(true);
        mMessageAdapter = new CircleMessageAdapter(mEntityList);
        mRcvLoadManger = new RcvLoadManger(mMessageAdapter, this);
        mRcvLoadManger.setColorBG(android.R.color.white);
        // The loading view stays until the first page arrives or a type is picked.
        mRcvLoadManger.showLoading();

        mRcvLoadManger.setAnimationDrawable(R.drawable.loading_data_fly_version_two);
        mMessageAdapter.setOnItemChildLongClickListener(this);
        mMessageAdapter.setOnItemChildClickListener(this);
        mMessageAdapter.setOnItemClickListener(this);
        mBinding.rvCircleMsg.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvCircleMsg.addItemDecoration(decoration);
        mBinding.rvCircleMsg.setAdapter(mMessageAdapter);

        mBinding.swipeLoadCircleMsg.setOnRefreshLoadListener(this);
    }

    @Override
    protected void initData() {
        mEntityList = new ArrayList<>();
        mRewardList = new ArrayList<>();
        mCommentList = new ArrayList<>();
        mLikedList = new ArrayList<>();
        // Only the counts load at start. Message pages are requested once a type is picked.
        presenter.queryCircleMsgNum();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public CircleMsgPresenter createPresenter() {
        return new CircleMsgPresenter(this);
    }

    @Override
    public void fillCircleMsgNum(CircleMsgNumInfo numInfo) {
        mMsgTypes.get(TYPE_REWARD).setMsgNum(numInfo.getCommentNum());
        mMsgTypes.get(TYPE_COMMENT).setMsgNum(numInfo.getLaudNum());
        updateTypeAllMsgNum();
        mTypeAdapter.notifyDataSetChanged();
    }


    @Override
    public void fillUnreadMessage(int type, int unreadNum) {

    }

    // Message types: 4 = liked, 5 = reward, 6 = comment, 10 = all
    @Override
    public void fillListSucceed(List<CircleMessageInfo> msgList, int nextPage, boolean isRefresh, int type) {
        // On a refresh that returns nothing, comment (6) and liked (4) pick their own empty image.
        // Other types keep the image set before.
        if (isRefresh) {
            mEntityList.clear();
            if (msgList.size() == 0) {
                if (type == 6) {
                    mRcvLoadManger.setEmptyRes(R.mipmap.empty_state_no_comment);
                } else if (type == 4) {
                    mRcvLoadManger.setEmptyRes(R.mipmap.empty_state_no_dianzan);
                }
                mRcvLoadManger.showEmpty();
            }
        }
        // The shown list may be cut at the unread count, but the type's cache below always
        // receives the full page.
        addListWithNewNum(msgList);

        if (type == 5) {
            if (isRefresh) {
                mRewardList.clear();
            }
            mRewardList.addAll(msgList);
        } else if (type == 6) {
            if (isRefresh) {
                mCommentList.clear();
            }
            mCommentList.addAll(msgList);
        } else if (type == 4) {
            if (isRefresh) {
                mLikedList.clear();
            }
            mLikedList.addAll(msgList);
        }
        // The nextPage value is handed to the swipe helper when it ends the refresh or load-more.
        mBinding.swipeLoadCircleMsg.endSwipeLoadWithNextPage(isRefresh, nextPage);
    }

    @Override
    public void fillListFailed(boolean isRefresh) {
        // The lists are left as they were; only the swipe state ends.
        mBinding.swipeLoadCircleMsg.endSwipeLoad(false, isRefresh);
    }

    @Override
    public void viewHistoryMsgCleaned(int msgType, boolean success) {
        // A failed clear changes nothing on screen.
        if (success) {
            // Clearing all (10) empties every cache and zeroes the counters at indexes 1 and 2.
            // The single-type branches each clear one cache.
            if (msgType == 10) {
                mMsgTypes.get(TYPE_REWARD).setMsgNum(0);
                mMsgTypes.get(TYPE_COMMENT).setMsgNum(0);
                mRewardList.clear();
                mCommentList.clear();
                mLikedList.clear();
            } else if (msgType == 5) {
                mRewardList.clear();
            } else if (msgType == 6) {
                mMsgTypes.get(TYPE_REWARD).setMsgNum(0);
                mCommentList.clear();
            } else if (msgType == 4) {
                mMsgTypes.get(TYPE_COMMENT).setMsgNum(0);
                mLikedList.clear();
            }

            // The shown list is emptied whatever type was cleared. updateCurrentType then redraws
            // the type list as expanded or as just that type.
            mEntityList.clear();
            mMessageAdapter.setNewData(mEntityList);
            updateTypeAllMsgNum();
            updateCurrentType(msgType);
        }
    }

    @Override
    public void onLoadMore(SwipeLoadHelper loadHelper) {
        // Both calls pass the server code of the selected type; only the refresh flag differs.
        presenter.queryCircleMsgList(mMsgType.getType(), false);
    }

    @Override
    public void onRefresh(SwipeLoadHelper loadHelper) {
        presenter.queryCircleMsgList(mMsgType.getType(), true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both adapters share this listener, so the adapter reference decides whether a type or a
        // message was tapped.
        if (adapter == mTypeAdapter) {
            CircleMsgType msgType = (CircleMsgType) adapter.getItem(position);
            clickMsgType(msgType);
        } else if (adapter == mMessageAdapter) {
            MultiItemEntity entity = mMessageAdapter.getItem(position);
            // item type 1 is the "show older messages" entry
            if (entity != null && entity.getItemType() == 1) {
                showOldMessage();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // The close icon on the collapsed type row restores the full list of types, while
            // mMsgType keeps its value.
            case R.id.iv_item_circle_msg_type_close:
                mTypeAdapter.setNewData(new ArrayList<>(mMsgTypes));
                break;
            case R.id.iv_item_circle_message_head:
                // Builds a UserInfo from the sender fields of the message and passes it, with the
                // talk id, to the profile screen.
                CircleMessageInfo info = (CircleMessageInfo) mMessageAdapter.getData().get(position);
                UserInfo userInfo = new UserInfo();
                userInfo.setHeadPortrait(info.getHeadPortrait());
                userInfo.setName(info.getName());
                userInfo.setCountry(info.getCountry());
                userInfo.setTalkId(info.getTalkId());
                PersonalInfoActivity.start(CircleMsgActivity.this, info.getTalkId(), 0, userInfo);
                break;
            case R.id.iv_item_circle_message_image:
                CircleDetailActivity.showDetail(CircleMsgActivity.this, ((CircleMessageInfo) mMessageAdapter.getData().get(position)).getDynamicId());
                break;
                default:
                    break;
        }
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_item_circle_msg_content_panel) {
            longClickMsg((CircleMessageInfo) adapter.getItem(position), view);
        }
        // Returning false leaves the long click unconsumed.
        return false;
    }

    /**
     * Tapping a type row toggles the type list. An expanded list collapses to the tapped type; a
     * collapsed one expands again and resets to the first type.
     */
    private void clickMsgType(CircleMsgType msgType) {
        if (msgType == null) {
            return;
        }
        updateTypeWhenClicked(msgType.getType());
        updateTypeAllMsgNum();

        // Type 10 hides the message list instead of loading it.
        if (mMsgType.getType() == 10) {
            mBinding.swipeLoadCircleMsg.setVisibility(View.INVISIBLE);
        } else {
            // The chosen type's cached messages are shown first, and its unread count is cleared
            // through the presenter.
            mEntityList.clear();
            if (mMsgType.getType() == 5) {
                mEntityList.addAll(mRewardList);
            } else if (mMsgType.getType() == 6) {
                mEntityList.addAll(mCommentList);
            } else if (mMsgType.getType() == 4) {
                mEntityList.addAll(mLikedList);
            }
            mMessageAdapter.setNewData(mEntityList);
            mBinding.swipeLoadCircleMsg.setVisibility(View.VISIBLE);
            presenter.clearUnreadMsgNum(mMsgType.getType());
            // With no cached messages, the loading view is shown and onRefresh is called directly.
            // Otherwise the cached items stay visible while startRefresh runs.
            if (mMessageAdapter.getData().isEmpty()) {
                mRcvLoadManger.showLoading();
                mBinding.swipeLoadCircleMsg.onRefresh(mBinding.swipeLoadCircleMsg);
            } else {
                mBinding.swipeLoadCircleMsg.startRefresh();
            }
        }
    }

    private void clearMessage() {
        // Any type code other than 5, 6 or 4, including 10, gets the clear-all title.
        int strRes;
        if (mMsgType.getType() == 5) {
            strRes = R.string.circle_message_clear_reward;
        } else if (mMsgType.getType() == 6) {
            strRes = R.string.circle_message_clear_comment;
        } else if (mMsgType.getType() == 4) {
            strRes = R.string.circle_message_clear_like;
        } else {
            strRes = R.string.circle_message_clear_all;
        }
        new CommonDialog.Builder(this)
                .setTitle(getString(strRes))
                .setNegativeListener(dialog -> {
                    dialog.dismiss();
                })
                .setPositiveClickListener(dialog -> {
                    // The type is read when the button is pressed, not when the dialog was built.
                    presenter.clearHistoryMsg(mMsgType.getType());
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    private void longClickMsg(CircleMessageInfo messageInfo, View view) {
        if (messageInfo == null) {
            return;
        }
        // Only comment messages (6) open the popup. Popup position 0 replies and position 1
        // translates.
        if (messageInfo.getType() == 6) {
            CircleMsgPopupWindow popupWindow = new CircleMsgPopupWindow
                    (this, messageInfo.isShowTrans(), (position) -> {
                        if (position == 0) {
                            replyComment(messageInfo);
                        } else if (position == 1) {
                            transComment(messageInfo);
                        }
                    });
            // The popup is placed under the text view when the panel has one, else under the whole
            // panel.
            View anchorView = view.findViewById(R.id.tv_item_circle_message_content);
            if (anchorView != null) {
                popupWindow.showBelow(anchorView);
            } else {
                popupWindow.showBelow(view);
            }

        }
    }

    /**
     * Linear search by server type code. It returns null when no entry has the code, and callers
     * pass that on.
     */
    private CircleMsgType getMsgType(int type) {
        for (int i = 0; i < mMsgTypes.size(); i++) {
            if (mMsgTypes.get(i).getType() == type) {
                return mMsgTypes.get(i);
            }
        }
        return null;
    }

    private void updateTypeAllMsgNum() {
    }

    private void updateCurrentType(int type) {
        // More than one row means the type list is expanded.
        if (mTypeAdapter.getItemCount() > 1) {
            mTypeAdapter.setNewData(mMsgTypes);
        } else {
            mTypeAdapter.setNewData(Arrays.asList(getMsgType(type)));
        }
    }

    /**
     * Example: with the list expanded, tapping a type with 3 unread sets mNewMsgNum to 3, zeroes
     * that type's counter and collapses the list to that row. Type 10 keeps its counter. A tap
     * while collapsed goes back to the first type with mNewMsgNum 0.
     */
    private void updateTypeWhenClicked(int type) {
        if (mTypeAdapter.getItemCount() > 1) {
            mMsgType = getMsgType(type);

            if (type != 10 && mMsgType != null) {
                mNewMsgNum = mMsgType.getMsgNum();
                mMsgType.setMsgNum(0);
            }
            mTypeAdapter.setNewData(Arrays.asList(mMsgType));
        } else {
            mMsgType = mMsgTypes.get(0);
            mNewMsgNum = 0;
            mTypeAdapter.setNewData(mMsgTypes);
        }
    }


    /**
     * The reply screen receives the message's ids and sender fields, so the reply is addressed to
     * the commenter.
     */
    private void replyComment(CircleMessageInfo messageInfo) {
        CommentInfo commentInfo = new CommentInfo();
        commentInfo.setId(messageInfo.getId());
        commentInfo.setDynamicId(messageInfo.getDynamicId());
        commentInfo.setTalkId(messageInfo.getTalkId());
        commentInfo.setName(messageInfo.getName());
        commentInfo.setHeadPortrait(messageInfo.getHeadPortrait());
        commentInfo.setUrl(messageInfo.getUrl());
        TypeCommentTextActivity.start(this, commentInfo);

    }

    private void transComment(CircleMessageInfo messageInfo) {
        // Three cases. A shown translation switches back to the original. A stored translation is
        // shown without a request. Otherwise the text is translated into the user's language.
        if (messageInfo.isShowTrans()) {
            updateOriginText(messageInfo.getId(), false);
        } else if (messageInfo.getTranslation() != null) {
            updateOriginText(messageInfo.getId(), true);
        } else {
            showProgressView();
            String translateTo = MyApp.getInstance().getUserInfo().getLanguage();
            TranslateModel translateModel = new TranslateModel();
            translateModel.translate(messageInfo.getContent(), translateTo, null, new TranslateModel.OnTranslateListener() {
                @Override
                public void onTranslateSuccess(String translatedText) {
                    hideProgressView();
                    updateTranslation(messageInfo.getId(), translatedText);
                }

                @Override
                public void onTranslateFailed(int code, Throwable t) {
                    // On failure only the progress view is hidden. The message is unchanged, so
                    // tapping translate again retries.
                    hideProgressView();
                }
            });
        }
    }


    /**
     * Finds the first message in mCommentList with the same id. That index is used as the adapter
     * position to redraw.
     */
    private void updateTranslation(Long id, String translatedText) {
        for (int i = 0; i < mCommentList.size(); i++) {
            if (mCommentList.get(i).getId() == id.longValue()) {
                mCommentList.get(i).setShowTrans(true);
                mCommentList.get(i).setTranslation(translatedText);
                mMessageAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Only the display flag changes; the stored translation is kept for the next switch.
     */
    private void updateOriginText(Long id, boolean showTranslation) {
        for (int i = 0; i < mCommentList.size(); i++) {
            if (mCommentList.get(i).getId() == id.longValue()) {
                mCommentList.get(i).setShowTrans(showTranslation);
                mMessageAdapter.notifyItemChanged(i);
                return;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A NewCircleEvent is posted on the default bus every time the screen is destroyed.
        EventBus.getDefault().post(new NewCircleEvent());
    }


    // Shows only the new messages followed by a "more" entry while unread messages remain
    private boolean addListWithNewNum(List<CircleMessageInfo> data) {
        // Example: mNewMsgNum 3, empty list, page of 10 gives 3 < 10, so 3 messages, a More entry
        // and no load-more. Returns true when the page was cut this way. A first page of 2 adds
        // both and keeps load-more on. A next page of 10 then gives 3 < 12, and subList(0, 1) adds
        // one more.
        if (mNewMsgNum > 0 && mNewMsgNum < mEntityList.size() + data.size()) {
            mEntityList.addAll(data.subList(0, (mNewMsgNum - mEntityList.size())));
            mEntityList.add(new CircleMessageMore());
            mMessageAdapter.notifyDataSetChanged();
            mBinding.swipeLoadCircleMsg.setEnableLoadMore(false);
            return true;
        }
        mEntityList.addAll(data);
        mMessageAdapter.notifyDataSetChanged();
        mBinding.swipeLoadCircleMsg.setEnableLoadMore(true);
        return false;
    }

    /**
     * Tapping the More entry drops the limit and rebuilds the list from the full cache of the
     * selected type, with load-more turned back on.
     */
    private void showOldMessage() {
        mNewMsgNum = 0;
        mEntityList.clear();
        if (mMsgType.getType() == 5) {
            mEntityList.addAll(mRewardList);
        } else if (mMsgType.getType() == 6) {
            mEntityList.addAll(mCommentList);
        } else if (mMsgType.getType() == 4) {
            mEntityList.addAll(mLikedList);
        }
        mMessageAdapter.notifyDataSetChanged();
        mBinding.swipeLoadCircleMsg.setEnableLoadMore(true);
    }
}
