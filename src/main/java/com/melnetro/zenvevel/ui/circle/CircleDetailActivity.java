/*
 * Shows one moment with its paged comment list on a single screen and lets the user like, follow,
 * translate, comment and reply there. Row 0 of the adapter always holds the moment and later rows
 * hold first-level comments. The presenter fills the rows through the View callbacks:
 * viewRefreshSucceed replaces the list with the moment row, and viewAddCommentList appends comment
 * pages. Local edits are pushed back into mMomentInfo and posted as CircleChangeEvent so other
 * screens stay in step. curPosition records the comment row that was last opened or replied to,
 * and EventBus events from the second-level comment screen are applied to that row.
 */
package com.melnetro.zenvevel.ui.circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.circle.CircleAdapter;
import com.melnetro.zenvevel.adapter.circle.CircleCommentAdapter;
import com.melnetro.zenvevel.adapter.circle.CircleDetailAdapter;
import com.melnetro.zenvevel.adapter.circle.CircleDetailItem;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.CommentInfo;
import com.melnetro.zenvevel.data.ImageInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityCircleDetailBinding;
import com.melnetro.zenvevel.eventbus.CircleChangeEvent;
import com.melnetro.zenvevel.eventbus.CircleRewardEvent;
import com.melnetro.zenvevel.eventbus.CircleTransEvent;
import com.melnetro.zenvevel.eventbus.DeleteCircleEvent;
import com.melnetro.zenvevel.eventbus.DeleteCommentEvent;
import com.melnetro.zenvevel.eventbus.MyPhotoEvent;
import com.melnetro.zenvevel.eventbus.SecondLevleCommentChangeEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.manager.ActiveManager;
import com.melnetro.zenvevel.manager.DayTaskManager;
import com.melnetro.zenvevel.share.ShareActivity;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.circle.option.CircleOptionActivity;
import com.melnetro.zenvevel.ui.image.ImageScanActivity;
import com.melnetro.zenvevel.ui.main.RequestBackListener;
import com.melnetro.zenvevel.ui.main.SupportRequestBackListener;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.ClipboardUtils;
import com.melnetro.zenvevel.utils.DialogUtils;
import com.melnetro.zenvevel.utils.GifUtils;
import com.melnetro.zenvevel.utils.MomentUtil;
import com.melnetro.zenvevel.utils.MomentsLikeUtils;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.utils.RcvUtils;
import com.melnetro.zenvevel.utils.SPUtil;
import com.melnetro.zenvevel.utils.keyboard.KeyboardHeightObserver;
import com.melnetro.zenvevel.utils.keyboard.KeyboardHeightProvider;
import com.melnetro.zenvevel.utils.keyboard.KeyboardUtils;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;
import com.melnetro.zenvevel.widget.emoji.EmojiInputView;
import com.melnetro.zenvevel.widget.popup.CommentPopupWindow;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

public class CircleDetailActivity extends BaseMvpActivity<ActivityCircleDetailBinding, CircleDetailPresenter> implements CircleDetailContract.View,
        BaseQuickAdapter.OnItemChildClickListener, CircleDetailAdapter.OnMediaClickListener, OnRefreshLoadListener, SupportRequestBackListener, KeyboardHeightObserver, EmojiInputView.OnEmojiInputListener, BaseQuickAdapter.OnItemChildLongClickListener, CircleCommentAdapter.OnCommentClickListener {

    /**
     * Intent key for the moment id, also read by onCreate. An id of 0 there closes the screen.
     */
    public static final String BUNDLE_MOMENTS_ID = "momentId";

    /**
     * Intent key for a UserInfo sent as a Gson JSON string. It is used to refresh avatars and
     * nicknames in the loaded moment and comments.
     */
    private static final String BUNDLE_USER_INFO = "bundle_user_info";

    /**
     * Request code for CircleOptionActivity. onActivityResult handles only this code, and only
     * when the result is RESULT_OK.
     */
    private static final int REQUEST_CODE_OPTION = 1002;
    //emoji键盘
    private KeyboardHeightProvider mKeyboardHeightProvider;

    /**
     * Adapter row of the comment last opened in the second-level screen or chosen as a reply
     * target. updateSecondLevelComment uses it when a change arrives by event, so it must be set
     * before that screen opens.
     */
    private int curPosition = 0;
    /**
     * 加载动态资源类
     */
    private RcvLoadManger mRcvLoadManger;

    /**
     * Index of the moment row. Every comment row comes after it, so loops over comments start at
     * 1.
     */
    private static final int MOMENT_POSITION = 0;

    CircleDetailAdapter mAdapter;

    long mMomentId;

    /**
     * The loaded moment. It is null until the first successful refresh, and later it can be
     * replaced by an incoming CircleChangeEvent with the same id.
     */
    MomentInfo mMomentInfo;

    /**
     * True when the moment's permission is 2. The flag is passed to the like and comment counters
     * and to the image viewer.
     */
    private boolean mWorld;

    /**
     * 保存当前TalkId用户发表的所有点赞列表
     */
    private List<String> mAllLikeIDs;

    /**
     * Decoded from BUNDLE_USER_INFO when the extra is present, and otherwise null. It is passed to
     * the avatar and nickname sync for the moment and its comments.
     */
    private UserInfo mUserInfoNew;

    private RequestBackListener mRequestBackListener;

    /**
     * Target of the next reply. When it is null, onSend posts a first-level comment. It is seeded
     * from the intent's comment extra, set by prepareCommentReply, and cleared after each
     * successful send.
     */
    private CommentInfo mReplyCommentInfo;

    /**
     * Passes only the comment's moment id, so no comment extra or user info reaches the new
     * screen.
     */
    public static void showDetailToComment(Context context, CommentInfo commentInfo) {
        showDetail(context, commentInfo.getDynamicId(), null);
    }

    /**
     * Adds the comment as a Serializable extra, which onCreate reads into mReplyCommentInfo, and
     * adds the user info as JSON.
     */
    public static void showDetailToComment(Context context, CommentInfo commentInfo, UserInfo userInfo) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra(BUNDLE_MOMENTS_ID, commentInfo.getDynamicId());
        intent.putExtra("commentInfo", commentInfo);
        intent.putExtra(BUNDLE_USER_INFO, MyApp.getInstance().getGson().toJson(userInfo));
        context.startActivity(intent);
    }


    public static void showDetail(Context context, long momentId) {
        showDetail(context, momentId, null);
    }

    /**
     * The user info extra is added only when it is non-null. Without it, onCreate leaves
     * mUserInfoNew null.
     */
    public static void showDetail(Context context, long momentId, UserInfo userInfo) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra(BUNDLE_MOMENTS_ID, momentId);
        if (userInfo != null) intent.putExtra(BUNDLE_USER_INFO, MyApp.getInstance().getGson().toJson(userInfo));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.tbCircleDetail.init(this, R.string.circle_detail_title);
        EventBus.getDefault().register(this);
        // The like IDs are loaded once here. viewRefreshSucceed uses them to mark the moment's
        // like state.
        mAllLikeIDs = MomentsLikeUtils.getAllLikeID();
        getWindow().setBackgroundDrawable(null);
        mMomentId = getIntent().getLongExtra(BUNDLE_MOMENTS_ID, 0);
        // Id 0 is the default of getLongExtra, so a missing or zero id toast-closes the screen
        // before any view or presenter work starts.
        if (mMomentId == 0) {
            ToastUtil.showShortMessage("MomentId is error.");
            finish();
            return;
        }
        mReplyCommentInfo = (CommentInfo) getIntent().getSerializableExtra("commentInfo");
        mBinding.emojiInput.setMaxLength(140);
        mBinding.emojiInput.setOnEmojiInputListener(this);
        // Restores the keyboard height saved by onKeyboardHeightChanged, so the emoji panel can
        // open at that height before the keyboard has been measured.
        mBinding.emojiInput.setKeyboardHeight(Config.getKeyboardHeight());
        mAdapter = new CircleDetailAdapter();
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemChildLongClickListener(this);
        mAdapter.setOnMediaClickListener(this);
        mAdapter.setOnCommentClickListener(this);
        // The load manager's retry action runs the same refresh as a pull-down, so a failed first
        // load can be retried from the error view.
        mRcvLoadManger = new RcvLoadManger(mAdapter, this, v -> {
            mBinding.swipeLoadCircleDetail.onRefresh(mBinding.swipeLoadCircleDetail);
        });

        String bundle_user_info = getIntent().getStringExtra(BUNDLE_USER_INFO);
        if (!TextUtils.isEmpty(bundle_user_info)) {
            mUserInfoNew = MyApp.getInstance().getGson().fromJson(bundle_user_info, UserInfo.class);
        }
        mBinding.rvCircleDetail.getItemAnimator().setChangeDuration(0);
        mBinding.rvCircleDetail.setLayoutManager(new LinearLayoutManager(this));
        // Shows the loading state before the adapter is attached and before the first refresh
        // starts.
        mRcvLoadManger.showLoading();
        mBinding.rvCircleDetail.setAdapter(mAdapter);
        RcvUtils.closeItemChangeAnimations(mBinding.rvCircleDetail);

        mBinding.swipeLoadCircleDetail.setOnRefreshLoadListener(this);
        // Starts the first load by calling onRefresh directly, which asks the presenter for the
        // moment detail.
        mBinding.swipeLoadCircleDetail.onRefresh(mBinding.swipeLoadCircleDetail);

        MyApp.getInstance().setShowMoments(true);

        mKeyboardHeightProvider = new KeyboardHeightProvider(this);
        mKeyboardHeightProvider.setKeyboardHeightObserver(this);
        // Posted to the view's message queue so the provider starts after onCreate has returned
        // and the layout is attached.
        mBinding.swipeLoadCircleDetail.post(() -> mKeyboardHeightProvider.start());

        showCover();
    }

    /**
     * Shows the double-tap tip overlay once per talkId. Once the preference flag is true, the
     * method returns at once.
     */
    private void showCover() {
        boolean boolValue = (boolean) SPUtil.get(this, "key_doubble_circle_tips" + MyApp.getInstance().getTalkId(), false);
        if (boolValue) return;
        final FrameLayout contentView = findViewById(android.R.id.content);
        // Posted so the overlay is added after the content view exists. It ends up on top of
        // everything in android.R.id.content.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                final View view = LayoutInflater.from(CircleDetailActivity.this).inflate(R.layout.layout_cover_circle_double_click, null);
                // The listener consumes every touch, so nothing under the overlay can be tapped
                // until the cross button removes it.
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
                view.findViewById(R.id.cross).setOnClickListener(view1 -> {
                    contentView.removeView(view);
                });
                contentView.addView(view);
                // The flag is stored as soon as the overlay is shown. Leaving the screen without
                // closing it still stops it from appearing again.
                SPUtil.put(CircleDetailActivity.this, "key_doubble_circle_tips" + MyApp.getInstance().getTalkId(), true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases all video players when the screen is destroyed. Without this, a video in the
        // moment could keep playing after the screen is gone.
        GSYVideoManager.releaseAllVideos();
        MyApp.getInstance().setShowMoments(false);
        // The provider may be null if onCreate returned early because of a bad moment id.
        if (mKeyboardHeightProvider != null) {
            // The observer is cleared before close so no further height callback reaches this
            // activity.
            mKeyboardHeightProvider.setKeyboardHeightObserver(null);
            mKeyboardHeightProvider.close();
        }
    }

    @Override
    protected ActivityCircleDetailBinding onBindingView() {
        return ActivityCircleDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CircleDetailPresenter onCreatePresenter() {
        return new CircleDetailPresenter(this);
    }

    @Override
    public void viewRefreshSucceed(MomentInfo momentsInfo) {
        // A null result leaves the current rows and state unchanged.
        if (momentsInfo == null) return;
        MomentUtil.syncMomentAvatarNickName(Collections.singletonList(momentsInfo), mUserInfoNew);
        CirclePresenter.sortCircleImageFillLikeState(momentsInfo, mAllLikeIDs);
        mMomentInfo = momentsInfo;
        // Example: permission 2 sets mWorld to true, and any other value sets it to false.
        mWorld = mMomentInfo.getPermission() == 2;
        List<CircleDetailItem> list = new ArrayList<>();
        list.add(new CircleDetailItem(mMomentInfo));
        // Replaces every row with the single moment row. Any comments shown before are dropped
        // until viewAddCommentList appends them again.
        mAdapter.setNewData(list);
    }

    @Override
    public void viewRefreshError() {
        mBinding.swipeLoadCircleDetail.endSwipeLoadFailed(true);
        mRcvLoadManger.showLoadError();
    }

    @Override
    public void viewAddCommentList(List<CommentInfo> list, int nextPage, boolean isReflesh) {
        // Each comment becomes its own row and is appended after the existing rows. Then the swipe
        // helper is told whether another page exists.
        MomentUtil.syncCommentAvatarNickName(list, mUserInfoNew);
        List<CircleDetailItem> newData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CircleDetailItem circleDetailItem = new CircleDetailItem(list.get(i));
            newData.add(circleDetailItem);
        }
        mAdapter.addData(newData);
        mBinding.swipeLoadCircleDetail.endSwipeLoadWithNextPage(isReflesh, nextPage);
        //同时把这里的评论填入 MomentInfo 信息
        updateMomentInfoComments();
    }

    @Override
    public void viewAddCommentListError(boolean isReflesh) {
        mBinding.swipeLoadCircleDetail.endSwipeLoadFailed(isReflesh);
    }

    /**
     * Type 1 puts the translation on the moment at momentPosition, and type 2 puts it on the
     * comment at commentPosition. Any other type changes nothing here.
     */
    @Override
    public void viewShowTranslation(CircleTransEvent event) {
        int type = event.getType();
        if (type == 1) {
            int momentPostion = event.getMomentPosition();
            MomentInfo momentInfo = (MomentInfo) mAdapter.getData().get(momentPostion).getObject();
            momentInfo.setTransContent(event.getTranslation());
            momentInfo.setShowTransContent(true);
            mAdapter.notifyItemChanged(momentPostion);
        } else if (type == 2) {
            int commentPostion = event.getCommentPosition();
            CommentInfo commentInfo = (CommentInfo) mAdapter.getData().get(commentPostion).getObject();
            commentInfo.setShowTrans(true);
            commentInfo.setTransContent(event.getTranslation());
            mAdapter.notifyItemChanged(commentPostion);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecondLevleCommentChangeEvent(SecondLevleCommentChangeEvent event) {
        // Events from the second-level screen are applied to the row at curPosition, because
        // fromEvent is passed as true.
        updateSecondLevelComment(event.commentInfo, event.isRemove, event.isOneLevle, true, event.delateCommentAfterAdd);
    }

    /**
     * Applies a second-level change to the row list. When isOneLevle is true, the first-level
     * comment at curPosition is removed. Otherwise the parent's preview replies are edited and
     * trimmed to three. mMomentInfo's comment count is adjusted in both cases.
     */
    private void updateSecondLevelComment(CommentInfo commentInfo, boolean isRemove, boolean isOneLevle, boolean fromEvent, CommentInfo commentInfoAfterAdd) {
        MomentInfo momentInfo = (MomentInfo) mAdapter.getData().get(MOMENT_POSITION).getObject();
        if (commentInfo == null) return;
        if (isOneLevle) {
            // The whole parent row is removed. The count drops by one for the parent plus one for
            // each reply it holds. Example: a parent with 2 replies lowers the count by 3.
            CommentInfo commentInfo1 = (CommentInfo) mAdapter.getData().get(curPosition).getObject();
            mAdapter.getData().remove(curPosition);

            momentInfo.setCommentNum(momentInfo.getCommentNum() - 1);
            if (commentInfo1.getReceiveContentList() != null)
                momentInfo.setCommentNum(momentInfo.getCommentNum() - commentInfo1.getReceiveContentList().size());
            mAdapter.notifyDataSetChanged();
        } else {
            int size = mAdapter.getData().size();
            CommentInfo oldComment = null;
            int position_oneLevel = -1;
            // A comment sent from this screen locates its parent by scanning rows 1 and up for the
            // id given in receiveCommentId. A change from an event uses curPosition instead.
            if (!fromEvent) {
                for (int i = 1; i < size; i++) {
                    if (((CommentInfo) mAdapter.getData().get(i).getObject()).getId() == commentInfo.getReceiveCommentId()) {
                        oldComment = (CommentInfo) mAdapter.getData().get(i).getObject();
                        position_oneLevel = i;
                        break;
                    }
                }
            } else {
                position_oneLevel = curPosition;
                oldComment = (CommentInfo) mAdapter.getData().get(position_oneLevel).getObject();
            }
            // When the parent is not among the loaded rows, nothing changes, including the count.
            if (oldComment == null) return;
            commentInfo.setOneLevelCommendTalkId(oldComment.getTalkId());
            // Works on a copy, so the parent's list is replaced only after the add or remove
            // below.
            List<CommentInfo> receiveContentList = new ArrayList<>();
            if (oldComment.getReceiveContentList() != null) {
                receiveContentList.addAll(oldComment.getReceiveContentList());
            }
            if (isRemove) {//删除
                for (int i = 0; i < receiveContentList.size(); i++) {
                    // Ids are compared as strings. Only the first match is removed, and
                    // commentInfoAfterAdd, if given, is appended at the end.
                    String id = String.valueOf(receiveContentList.get(i).getId());
                    String id1 = String.valueOf(commentInfo.getId());
                    LogUtil.d("删除ID:" + id + "  ID :" + id1);
                    if (TextUtils.equals(id, id1)) {
                        receiveContentList.remove(i);
                        if (commentInfoAfterAdd != null) {
                            receiveContentList.add(commentInfoAfterAdd);
                        }
                        break;
                    }
                }
                // The count drops by one even when no reply with a matching id was found in the
                // preview.
                momentInfo.setCommentNum(momentInfo.getCommentNum() - 1);
            } else {
                //添加
                receiveContentList.add(0, commentInfo);
                momentInfo.setCommentNum(momentInfo.getCommentNum() + 1);
            }
            // Keeps at most three preview replies. Example: 3 existing replies plus one new one
            // gives 4, and the oldest is dropped through a subList view of the copy.
            if (receiveContentList.size() > 3) {
                oldComment.setReceiveContentList(receiveContentList.subList(0, 3));
            } else {
                oldComment.setReceiveContentList(receiveContentList);
            }
            mAdapter.notifyItemChanged(position_oneLevel);
            // The moment row is refreshed too, because it shows the comment count that was just
            // changed.
            mAdapter.notifyItemChanged(MOMENT_POSITION);
        }
    }

    @Override
    public void viewCommentAdded(CommentInfo commentInfo) {
        // A level-2 result updates its parent's preview by scanning rows. Any other level is
        // treated as a new first-level comment.
        if (commentInfo.getLevel() == 2) {
            updateSecondLevelComment(commentInfo, false, false, false, null);
        } else {
            //刷新数据到 circle fargemnet //把最新的评论传递过去
            /**
             *  统计提交成功的次数
             */
            AppCountInfoManage.addCircleCommentCount(mWorld);
            // Runs before the new comment is inserted, so the preview copied here does not yet
            // include it. updateComment then applies the new comment to mMomentInfo.
            updateMomentInfoComments();

            mMomentInfo.updateComment(commentInfo);

            EventBus.getDefault().post(new CircleChangeEvent(mMomentInfo));
            // Inserted at row 1, directly under the moment, and scrolled into view.
            mAdapter.getData().add(1, new CircleDetailItem(commentInfo));
            mAdapter.notifyDataSetChanged();
            mBinding.rvCircleDetail.scrollToPosition(1);//评论的话显示出来
        }
        mBinding.emojiInput.clearInput();
        // Clearing the reply target makes the next send a first-level comment unless a new target
        // is chosen.
        mReplyCommentInfo = null;
    }

    @Override
    public void viewCommentFailed() {
        hideProgressView();
        // On failure the input is also cleared, but mReplyCommentInfo is kept.
        mBinding.emojiInput.clearInput();
    }

    @Override
    public void viewLikeNumAdded(int position) {
        /**
         *  统计提交成功的次数
         */
        AppCountInfoManage.addCircleLikeCount(mWorld);
    }

    @Override
    public void viewUpdateAdapter(int position) {
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void showBanResult(String errorMsg) {
        // The dialog cannot be cancelled, and its single button closes the screen.
        new CommonDialog.Builder(this)
                .setTitle(errorMsg)
                .setPositiveClickListener(dialog -> {
                    dialog.dismiss();
                    finish();
                })
                .setNegativeButton(null, null)
                .setCancelAble(false)
                .show();
    }

    @Override
    public void reportCommentSuccess(Long momentId, Long commentId) {
        ToastUtil.showShortMessage(R.string.report_success_new);
    }

    @Override
    public void deleteCommentSuccess(Long momentId, Long commentId) {
        removeComment(momentId, commentId);
    }

    /**
     * Removes the row through the adapter. Then it posts the updated moment and a comment-deleted
     * event so list screens can drop the comment too.
     */
    private void removeComment(Long momentId, Long commentId) {
        mAdapter.removeComment(momentId, commentId);
        EventBus.getDefault().post(new CircleChangeEvent(mMomentInfo));
        EventBus.getDefault().post(new DeleteCommentEvent(momentId, commentId));
    }

    @Override
    public void onLoadMore(SwipeLoadHelper view) {
        // Requests the next comment page by the id of the loaded moment, so mMomentInfo must
        // already be set.
        mPresenter.getCommentList(mMomentInfo.getId());
    }

    @Override
    public void onRefresh(SwipeLoadHelper view) {
        // A refresh reloads the moment by the id from the intent.
        mPresenter.getCircleDetail(mMomentId);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Item type 1 is the moment row and anything else is a comment row. Only one of info and
        // commentInfo is non-null, and each case below reads the one that belongs to its view.
        CircleDetailItem detailItem = (CircleDetailItem) adapter.getData().get(position);
        MomentInfo info = null;
        CommentInfo commentInfo = null;
        if (detailItem.getItemType() == 1) {
            info = (MomentInfo) detailItem.getObject();
        } else {
            commentInfo = (CommentInfo) detailItem.getObject();
        }
        UserInfo userInfo1 = new UserInfo();
        switch (view.getId()) {
            case R.id.fl_item_circle_follow:
                mPresenter.toggleConcern(info);
                break;
            case R.id.fl_item_circle_like:
                LogUtil.d("--1", "点赞");
                // An isLaud of 0 means this moment is already liked, because the code sets it to 0
                // after liking. Repeat taps are ignored.
                if (info.getIsLaud() == 0) return;
                if (ClickUtil.cantClick()) return;
                GifUtils.showLikeGif(view.findViewById(R.id.iv_item_circle_like));
                String thumbnailUrl = MomentUtil.getMomentThumbnailUrl(info);
                // Liking your own moment raises the real like count, and liking another user's
                // moment raises the shown like count. Activity and daily-task credit are given
                // only for other users' moments.
                if (info.getTalkId().equals(MyApp.getInstance().getTalkId())) {
                    mMomentInfo.setLaudRealNum(mMomentInfo.getLaudRealNum() + 1);
                    LogUtil.d("LaudRealNum:" + (mMomentInfo.getLaudRealNum() + 1));
                    LogUtil.d("--2", "点自己赞");
                } else {
                    mMomentInfo.setLaudNum(mMomentInfo.getLaudNum() + 1);
                    LogUtil.d("LaudNum():" + (mMomentInfo.getLaudNum() + 1));
                    LogUtil.d("--3", "点别人赞");
                }
                if (!TextUtils.equals(MyApp.getInstance().getTalkId(), info.getTalkId())) {
                    ActiveManager.getSharedInstance().addConsernTimes();
                    DayTaskManager.getSharedInstance().addLuckTaskTimes(DayTaskManager.LuckTaskTypeEnum.Zan);
                }
                mMomentInfo.setIsLaud(0);
                // The like is shown and broadcast right away. The server call follows, and its
                // success is reported through viewLikeNumAdded.
                EventBus.getDefault().post(new CircleChangeEvent(mMomentInfo));
                mPresenter.addLikeNum(info.getId(), info.getTalkId(), thumbnailUrl, position);
                break;
            case R.id.iv_item_circle_comment_head://点击评论头像
                userInfo1.setHeadPortrait(commentInfo.getHeadPortrait());
                userInfo1.setName(commentInfo.getName());
                userInfo1.setCountry(commentInfo.getCountry());
                userInfo1.setTalkId(commentInfo.getTalkId());
                PersonalInfoActivity.start(this, commentInfo.getTalkId(), 8, userInfo1);
                break;
            case R.id.tv_item_circle_address: {
                LogUtil.d("点击地址了");
                // Address taps send a translate request with type 3, which viewShowTranslation
                // does not apply to either row.
                CircleTransEvent event = new CircleTransEvent(position);
                event.setType(3);
                mPresenter.translate(info, commentInfo, event);
            }
            break;
            case R.id.iv_item_circle_head://点击动态的头像
                userInfo1.setHeadPortrait(info.getHeadPortrait());
                userInfo1.setName(info.getName());
                userInfo1.setCountry(info.getCountry());
                userInfo1.setTalkId(info.getTalkId());
                PersonalInfoActivity.start(this, info.getTalkId(), 8, userInfo1);
                break;
            case R.id.ll_option:
                CircleOptionActivity.start(this, REQUEST_CODE_OPTION, info);
                break;
            case R.id.tv_item_circle_see_content_trans:
                mPresenter.translate(info, commentInfo, new CircleTransEvent(position));
                break;
            case R.id.tv_item_circle_comment_trans:
                // Comment translations use moment position 0 and the tapped row as the comment
                // position.
                mPresenter.translate(mMomentInfo, commentInfo, new CircleTransEvent(0, position));
                break;
            case R.id.rv_item_circle_comment:
            case R.id.tv_item_circle_view_more_gone:
            case R.id.cl_two_level_comment:
            case R.id.tv_comment_outside_content:
                // curPosition is set only after the throttle and null checks pass. An
                // updateSecondLevelComment driven by an event then works on this row.
                if (ClickUtil.cantClick()) return;
                if (commentInfo == null) return;
                if (mMomentInfo == null) return;
                curPosition = position;
                SecondCircleDetailActivity.showDetail(this, mMomentId, commentInfo.getId(), mMomentInfo.getTalkId(), commentInfo, mMomentInfo);
                break;
            case R.id.tv_item_circle_comment_name://点击的评论的名字
                // Tapping a commenter's name makes that comment the reply target without sending
                // anything.
                curPosition = position;
                prepareCommentReply(commentInfo);
                break;
            case R.id.tv_item_circle_comment_reply://点击回复的用户的名字
                userInfo1.setHeadPortrait(commentInfo.getReceiveHeadPortrait());
                userInfo1.setName(commentInfo.getReceiveName());
                userInfo1.setCountry(commentInfo.getCountry());
                userInfo1.setTalkId(commentInfo.getReceiveTalkId());
                PersonalInfoActivity.start(this, commentInfo.getReceiveTalkId(), 8, userInfo1);
                break;
            case R.id.iv_delete_moments: {//删除动态
                final MomentInfo finalInfo = info;
                // The moment is deleted only after the user confirms in the dialog.
                DialogUtils.showConfirmDialog(this, getString(R.string.circle_item_delete_confirm), dialog -> {
                    mPresenter.deleteMoments(finalInfo.getId());
                    dialog.dismiss();
                });
            }
            break;
            // A single tap becomes a reply after a delay, and a second tap within 400 ms
            // translates instead. The view's tag holds the deadline for that second tap. Example:
            // a tap at time 1000 stores 1400; a tap at 1300 is below 1400, so it translates and
            // cancels the pending reply; with no second tap, the reply runs at 1450.
            case R.id.tv_item_circle_comment_content://评论内容点击，双击翻译
                curPosition = position;
                final View finalView = view;
                CommentInfo finalCommentInfo = commentInfo;
                Object tag = view.getTag(R.id.double_click_time_key);
                // With no tag yet, Long.MIN_VALUE guarantees that the first tap counts as a single
                // tap.
                long currentTime = tag != null ? (long) tag : Long.MIN_VALUE;
                if (System.currentTimeMillis() < currentTime) {//双击
                    LogUtil.e("double_click_time_key双击:" + currentTime + ":" + System.currentTimeMillis());
                    if (handler != null) {
                        // Removes every pending runnable on this handler, which cancels the
                        // delayed reply from the first tap.
                        handler.removeCallbacksAndMessages(null);
                    }
                    view.setTag(R.id.double_click_time_key, Long.MIN_VALUE);
                    // Comments with status 4 are never translated. The same status also hides the
                    // long-press menu.
                    if (commentInfo.getStatus() == 4) return;
                    mPresenter.translate(mMomentInfo, commentInfo, new CircleTransEvent(0, position));
                } else {//单击
                    LogUtil.e("double_click_time_key单击:" + currentTime + ":" + System.currentTimeMillis());
                    view.setTag(R.id.double_click_time_key, System.currentTimeMillis() + 400);
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finalView.setTag(R.id.double_click_time_key, Long.MIN_VALUE);
                            prepareCommentReply(finalCommentInfo);
                        }
                    }, 450);
                }
                break;
        }
    }

    /**
     * Created when the activity is constructed, which happens on the main thread. The delayed
     * reply therefore runs on the main thread.
     */
    private Handler handler = new Handler();

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        CircleDetailItem detailItem = (CircleDetailItem) adapter.getData().get(position);
        // On a comment row, a long press on the content or the view_all area opens the action
        // popup, but not for comments with status 4.
        if (detailItem.getItemType() == 2) {
            CommentInfo commentInfo = (CommentInfo) detailItem.getObject();
            if (commentInfo != null && commentInfo.getStatus() != 4) {
                if (R.id.view_all == view.getId() || R.id.tv_item_circle_comment_content == view.getId()) {
                    showCommentLongClickPopupWindow(view.findViewById(R.id.tv_item_circle_comment_content), commentInfo, position);
                    return true;
                }
            }
            return false;
        }
        if (detailItem.getItemType() == 1) {
            if (R.id.view_all == view.getId() || R.id.tv_item_circle_content == view.getId()) {
                MomentInfo info = (MomentInfo) detailItem.getObject();
                // For the moment row, the popup gets a temporary comment holding only the moment
                // text. Because the position is 0, the popup offers only copy.
                CommentInfo commentInfo = new CommentInfo();
                commentInfo.setContent(info.getContent());
                showCommentLongClickPopupWindow(view.findViewById(R.id.tv_item_circle_content), commentInfo, position);
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void onImageClick(int position, int imagePosition) {
        MomentInfo momentInfo = (MomentInfo) mAdapter.getData().get(position).getObject();
        // Opens the image viewer at the tapped image, with the moment's full image list.
        ImageScanActivity.show(this, momentInfo.getImages(), momentInfo.getId(), imagePosition, mWorld);
    }

    @Override
    public void onVideoClick(int position) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageLockChanged(MyPhotoEvent circleEvent) {
        MomentInfo info = (MomentInfo) mAdapter.getData().get(MOMENT_POSITION).getObject();
        // Only events for this moment's id apply. The matching image is marked paid, its browse
        // count goes up by one, and the loop stops at the first match.
        if (info.getId() == circleEvent.mMomentsID) {
            List<ImageInfo> imageInfos = info.getImages();
            if (imageInfos == null) return;
            for (ImageInfo imageInfo : imageInfos) {
                if (imageInfo.getId() == circleEvent.mPhotoID) {
                    imageInfo.setIsPay(1);
                    imageInfo.setBrowse(imageInfo.getBrowse() + 1);
                    mAdapter.notifyItemChanged(MOMENT_POSITION);
                    break;
                }
            }
        }
    }

    /**
     * 圈子关注做出改变。刷新view
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMomentsShareChange(CircleChangeEvent event) {
        // Events this activity posts itself also arrive here, and then event.momentInfo is the
        // same object as mMomentInfo.
        MomentInfo info = (MomentInfo) mAdapter.getData().get(MOMENT_POSITION).getObject();
        //点赞数变化 需要修改圈子详情的点赞数
        if (event.concern) {
            //圈子详情需要 跟着主页中动态同步关注状态
            if (event.momentInfo.getTalkId().equals(mMomentInfo.getTalkId())) {
                info.setIsConcern(event.momentInfo.getIsConcern());
                mAdapter.notifyItemChanged(MOMENT_POSITION);
            }
        } else {
            if (info.getId() == event.momentInfo.getId()) {
                // Any other change for this moment id replaces both the row's object and
                // mMomentInfo with the event's instance.
                mAdapter.getItem(MOMENT_POSITION).setObject(event.momentInfo);
                mMomentInfo = event.momentInfo;
                mAdapter.notifyItemChanged(MOMENT_POSITION);
            }
        }
    }


    /**
     * Builds a level-2 reply aimed at the chosen comment and its author, then shows that author's
     * name in the input box. The content is filled in later by onSend.
     */
    private void prepareCommentReply(CommentInfo commentInfo) {
        CommentInfo reply = new CommentInfo();
        reply.setDynamicId(mMomentId);
        reply.setUrl(MomentUtil.getMomentThumbnailUrl(mMomentInfo));
        reply.setReceiveTalkId(commentInfo.getTalkId());
        reply.setReceiveCommentId(commentInfo.getId());
        reply.setReceiveHeadPortrait(commentInfo.getHeadPortrait());
        reply.setLevel(2);
        reply.setDynamicTalkId(mMomentInfo.getTalkId());
        mReplyCommentInfo = reply;
        mBinding.emojiInput.setReplyName(commentInfo.getName());
    }

    /**
     * 收到打赏成功事件，修改MomentInfo的打赏数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardSuccess(CircleRewardEvent rewardEvent) {
        // Adds one to the reward count, marks the moment as rewarded, and refreshes the moment
        // row.
        mMomentInfo.setRewardNum(mMomentInfo.getRewardNum() + 1);
        mMomentInfo.setIsReward(1);
        mAdapter.notifyItemChanged(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCircle(DeleteCircleEvent data) {
        // Any moment deletion closes this screen.
        finish();
    }

    @Override
    public void onBackPressed() {
        // A registered listener gets the first chance to handle back. When it returns true, the
        // activity stays open.
        if (mRequestBackListener != null && mRequestBackListener.requestBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void setRequestBackListener(RequestBackListener requestBackListener) {
        mRequestBackListener = requestBackListener;
    }

    @Override
    public void onKeyboardHeightChanged(int keyboardHeight, int orientation) {
        mBinding.emojiInput.updateKeyboardHeight(keyboardHeight);
        // A height of 0 means the keyboard closed. Only positive heights are saved, so the stored
        // height stays usable.
        if (keyboardHeight > 0) {
            Config.setKeyboardHeight(keyboardHeight);
        }
    }

    @Override
    public void onSend(String replyName, String content) {
        // Nothing is sent before the moment has loaded, because the thumbnail and the author come
        // from it.
        if (mMomentInfo == null) return;
        String thumbnailUrl = MomentUtil.getMomentThumbnailUrl(mMomentInfo);
        // With no reply name or no reply target, the text becomes a first-level comment addressed
        // to the moment's author.
        if (TextUtils.isEmpty(replyName) || mReplyCommentInfo == null) {
            CommentInfo commentInfo = new CommentInfo();
            commentInfo.setDynamicId(mMomentId);
            commentInfo.setDynamicTalkId(mMomentInfo.getTalkId());
            commentInfo.setContent(content);
            commentInfo.setUrl(thumbnailUrl);
            commentInfo.setLevel(1);
            commentInfo.setReceiveTalkId(mMomentInfo.getTalkId());
            commentInfo.setReceiveName(mMomentInfo.getName());
            commentInfo.setReceiveHeadPortrait(mMomentInfo.getHeadPortrait());
            mPresenter.addComment(commentInfo);
        } else {
            // Otherwise the prepared reply gets the text and is sent as a second-level comment.
            mReplyCommentInfo.setContent(content);
            mReplyCommentInfo.setDynamicTalkId(mMomentInfo.getTalkId());
            mPresenter.addSencondLevleComment(mReplyCommentInfo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_OPTION) {
            onCircleOptionResult(mPresenter, this, data);
        }
    }

    /**
     * Shared helper for list screens. It finds the moment by id and removes the first comment with
     * a matching id. Then it refreshes that row and stops searching.
     */
    public static void onCircleCommentRemove(CircleAdapter adapter, long momentId, long commentId) {
        List<MomentInfo> data = adapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            MomentInfo info = data.get(i);
            if (info.getId() == momentId) {
                List<CommentInfo> comments = info.getDynamicComments();
                if (comments != null && comments.size() > 0) {
                    for (CommentInfo commentInfo : comments) {
                        if (commentInfo.getId() == commentId) {
                            comments.remove(commentInfo);
                            adapter.notifyItemChanged(i);
                            // Breaking right after the remove keeps the for-each loop from reading
                            // the list after it changed, which would throw a
                            // ConcurrentModificationException.
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Handles the option screen's result. With a moment, the request code picks the action: 0
     * shares, 1 toggles follow, 2 blocks the author. A missing extra reads as 0 and so shares.
     * Without a moment, the follow state is toggled from the returned user info instead.
     */
    public static void onCircleOptionResult(BaseCirclePresenter mPresenter, Context context, Intent data) {
        final String momentJson = data.getStringExtra("bundle_moments_info_info");
        MomentInfo momentInfo = MyApp.getInstance().getGson().fromJson(momentJson, MomentInfo.class);
        if (momentInfo != null) {
            int resultRequest = data.getIntExtra("bundle_result_request", 0);
            if (resultRequest == 0) {//打开分享
                ShareActivity.shareMoments(context, momentInfo);
            } else if (resultRequest == 1) {//关注
                mPresenter.toggleConcern(momentInfo);
            } else if (resultRequest == 2) {//屏蔽
                mPresenter.blockOneCircleList(momentInfo.getTalkId());
            }
        } else {
            final String json = data.getStringExtra("bundle_moments_user_info");
            UserInfo userInfo = MyApp.getInstance().getGson().fromJson(json, UserInfo.class);
            // Only the talkId and the follow state are copied into a bare moment, since that is
            // all toggleConcern is given here.
            MomentInfo momentInfo1 = new MomentInfo();
            momentInfo1.setTalkId(userInfo.getTalkId());
            momentInfo1.setIsConcern(userInfo.getIsConcern());
            mPresenter.toggleConcern(momentInfo1);
        }
    }

    /**
     * Copies up to the first three comment rows into mMomentInfo's comment list. Example: with 5
     * comments, rows 1, 2 and 3 are copied. With none, the list stays as it was.
     */
    private void updateMomentInfoComments() {
        if (mAdapter.getCommentSize() > 0) {
            int commentMaxNum = mAdapter.getCommentSize();
            commentMaxNum = commentMaxNum > 3 ? 3 : mAdapter.getCommentSize();
            List<CommentInfo> commentInfos = new ArrayList<>();
            for (int i = 0; i < commentMaxNum; i++) {
                CircleDetailItem detailItem = mAdapter.getData().get(i + 1);
                CommentInfo object = (CommentInfo) detailItem.getObject();
                commentInfos.add(object);
            }
            mMomentInfo.setDynamicComments(commentInfos);
        }
    }

    private void showCommentLongClickPopupWindow(View view, CommentInfo commentInfo, int position) {
        CommentPopupWindow popupWindow = new CommentPopupWindow(this, mMomentInfo.getTalkId(), commentInfo);
        // Row 0 is the moment, which only allows copy. Comment rows also get a translate button
        // that reflects whether the translation is already shown.
        if (position == 0) {
            popupWindow.showOnlyCopyButton();
        } else {
            popupWindow.showCopyButton(false);
            popupWindow.showTransButton(true, commentInfo.isShowTrans());
        }
        // 11: delete, 12: report, 14: copy, 13: translate
        popupWindow.setOnCommentActionListener(id -> {
            if (id == 11) {
                // The delete request is sent, and the row is removed and broadcast right away
                // without waiting for a reply. A report likewise shows its success toast at once.
                mPresenter.deleteComment(commentInfo.getDynamicId(), commentInfo.getId());
                deleteCommentSuccess(commentInfo.getDynamicId(), commentInfo.getId());
            } else if (id == 12) {
                mPresenter.reportComment(commentInfo.getDynamicId(), commentInfo.getId());
                reportCommentSuccess(commentInfo.getDynamicId(), commentInfo.getId());
            } else if (id == 14) {
                ClipboardUtils.copyText(this, commentInfo.getContent(), "talkId");
                ToastUtil.showShortMessage(R.string.setting_feed_back_email_copy);
            } else if (id == 13) {
                mPresenter.translate(mMomentInfo, commentInfo, new CircleTransEvent(0, position));
            }
        });
        popupWindow.showOnMsgView(view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch first passes through the keyboard helper, before it reaches the child views.
        KeyboardUtils.processHideKeyboardDispatchEvent(ev, this);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCommentClicked(CommentInfo commentInfo, CommentInfo parentCommentInfo, int position) {
        // curPosition is updated before the throttle check, so even a throttled click changes it.
        curPosition = position;
        if (ClickUtil.cantClick()) return;
        if (parentCommentInfo == null) return;
        // A tap on a reply opens the second-level screen for its parent comment, which must be
        // non-null.
        SecondCircleDetailActivity.showDetail(this, mMomentId, parentCommentInfo.getId(), mMomentInfo.getTalkId(), parentCommentInfo, mMomentInfo);
    }

    @Override
    public void onCommentClicked(CommentInfo commentInfo) {

    }

    @Override
    public void onUserClicked(String talkId, CommentInfo commentInfo) {

    }
}
