/*
 * Shows one first-level comment on a moment with its second-level replies, and lets the user reply
 * to, translate, delete or report them. showDetail packs the comment and moment as JSON extras,
 * and onCreate parses them back. onCreate then makes the comment the fixed header row at index 0
 * and starts a refresh, after which the presenter delivers pages of replies through
 * viewAddCommentList. Text sent from the emoji input goes through onSend to the presenter, and
 * viewCommentAdded puts the new reply under the header. Changes are posted on the default
 * EventBus, and this activity listens to moment, photo and delete events between onCreate and
 * onDestroy.
 */
package com.melnetro.zenvevel.ui.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.circle.CircleAdapter;
import com.melnetro.zenvevel.adapter.circle.CircleDetailItem;
import com.melnetro.zenvevel.adapter.circle.SecondCircleDetailAdapter;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.CommentInfo;
import com.melnetro.zenvevel.data.ImageInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivitySecondCircleDetailBinding;
import com.melnetro.zenvevel.eventbus.CircleChangeEvent;
import com.melnetro.zenvevel.eventbus.CircleRewardEvent;
import com.melnetro.zenvevel.eventbus.CircleTransEvent;
import com.melnetro.zenvevel.eventbus.CommentEvent;
import com.melnetro.zenvevel.eventbus.DeleteCircleEvent;
import com.melnetro.zenvevel.eventbus.DeleteCommentEvent;
import com.melnetro.zenvevel.eventbus.MyPhotoEvent;
import com.melnetro.zenvevel.eventbus.SecondLevleCommentChangeEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.share.ShareActivity;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.image.ImageScanActivity;
import com.melnetro.zenvevel.ui.main.RequestBackListener;
import com.melnetro.zenvevel.ui.main.SupportRequestBackListener;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.utils.MomentUtil;
import com.melnetro.zenvevel.utils.MomentsLikeUtils;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.utils.RcvUtils;
import com.melnetro.zenvevel.utils.keyboard.KeyboardHeightObserver;
import com.melnetro.zenvevel.utils.keyboard.KeyboardHeightProvider;
import com.melnetro.zenvevel.utils.keyboard.KeyboardUtils;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;
import com.melnetro.zenvevel.widget.emoji.EmojiInputView;
import com.melnetro.zenvevel.widget.popup.CommentPopupWindow;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * 说说二级评论界面
 */
public class SecondCircleDetailActivity extends BaseMvpActivity<ActivitySecondCircleDetailBinding, CircleDetailPresenter> implements
        CircleDetailContract.View,
        BaseQuickAdapter.OnItemChildClickListener,
        SecondCircleDetailAdapter.OnMediaClickListener,
        OnRefreshLoadListener,
        SupportRequestBackListener,
        KeyboardHeightObserver,
        EmojiInputView.OnEmojiInputListener,
        BaseQuickAdapter.OnItemChildLongClickListener {
    SecondCircleDetailAdapter mAdapter;
    /**
     * mMomentId is filled from the BUNDLE_DYNAMIC_ID extra and mMomentsid from BUNDLE_MOMENTS_ID.
     * The second one is passed with mDynamicId to every reply-list request.
     */
    long mMomentId, mMomentsid;
    public static final String BUNDLE_MOMENTS_ID = "momentId";
    public static final String BUNDLE_DYNAMIC_ID = "dynamicId";
    public static final String BUNDLE_DYNAMIC_TALK_ID = "dynamicTalkId";
    /**
     * Request code that onActivityResult checks before it hands the returned data to
     * onCircleOptionResult.
     */
    private static final int REQUEST_CODE_OPTION = 0x3ea;
    private static final String BUNDLE_USER_INFO = "bundle_user_info";
    /**
     * Index of the header row, which holds the first-level comment. Rows after it are replies.
     */
    private static final int MOMENT_POSITION = 0;

    private boolean mWorld;
    private RequestBackListener mRequestBackListener;
    private KeyboardHeightProvider mKeyboardHeightProvider;
    private UserInfo mUserInfoNew;
    private CommentInfo mReplyCommentInfo;
    /**
     * Adapter position of the last long-pressed row. removeComment uses it to tell whether the
     * header comment itself was deleted.
     */
    private int curPosition;
    private Handler handler = new Handler();
    private List<String> mAllLikeIDs;
    private RcvLoadManger mRcvLoadManger;
    private MomentInfo mMomentInfo;
    public static final String BUNDLE_ONE_LEVEL_COMMENT = "one_level_comment";

    private CommentInfo mOneLevelCommentInfo;
    public static final String BUNDLE_MOMENT_INFO = "moment_Info";

    /**
     * Id taken from the parsed MomentInfo. When it stays 0, onCreate closes the screen before any
     * request is made.
     */
    long mDynamicId;
    private String dynamicTalkId;
    CommentEvent mCommentEvent;

    /**
     * The comment and moment travel as Gson JSON strings rather than Parcelables, and onCreate
     * parses them back with the same shared Gson instance. The slide-up enter animation pairs with
     * the slide-down exit set in finish.
     */
    public static void showDetail(Activity context, long mDynamicId, long mMomentId, String momentTalkId, CommentInfo mOneLevelCommentInfo, MomentInfo mMomentInfo) {
        Intent intent = new Intent(context, SecondCircleDetailActivity.class);
        intent.putExtra(BUNDLE_DYNAMIC_ID, mDynamicId);
        intent.putExtra(BUNDLE_MOMENTS_ID, mMomentId);
        intent.putExtra(BUNDLE_ONE_LEVEL_COMMENT, MyApp.getInstance().getGson().toJson(mOneLevelCommentInfo));
        intent.putExtra(BUNDLE_MOMENT_INFO, MyApp.getInstance().getGson().toJson(mMomentInfo));
        intent.putExtra(BUNDLE_DYNAMIC_TALK_ID, momentTalkId);
        context.startActivity(intent);
        context.overridePendingTransition(com.melnetro.zenvevel.R.anim.anim_activity_up_in, com.melnetro.zenvevel.R.anim.anim_no_move);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so every close, including back and delete-triggered finishes,
        // slides the screen down.
        overridePendingTransition(0, com.melnetro.zenvevel.R.anim.anim_activity_down_out);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These window flags are set before super.onCreate. They make the status bar transparent
        // and let the layout draw behind it.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mAllLikeIDs = MomentsLikeUtils.getAllLikeID();


        getWindow().setBackgroundDrawable(null);
        // A malformed extra throws inside the try and is only printed. The finally block then
        // closes the screen when either parsed object is still null.
        try {
            mMomentId = getIntent().getLongExtra(BUNDLE_DYNAMIC_ID, 0);
            mMomentsid = getIntent().getLongExtra(BUNDLE_MOMENTS_ID, 0);
            dynamicTalkId = getIntent().getStringExtra(BUNDLE_DYNAMIC_TALK_ID);
            String string = getIntent().getStringExtra(BUNDLE_ONE_LEVEL_COMMENT);
            mOneLevelCommentInfo = MyApp.getInstance().getGson().fromJson(string, CommentInfo.class);
            String momentInfoString = getIntent().getStringExtra(BUNDLE_MOMENT_INFO);
            mMomentInfo = MyApp.getInstance().getGson().fromJson(momentInfoString, MomentInfo.class);
            // Reached only after mMomentInfo parsed without throwing. If anything failed earlier,
            // mDynamicId keeps its default of 0 and the check below stops setup.
            mDynamicId = mMomentInfo.getId();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mOneLevelCommentInfo == null || mMomentInfo == null) {
                finish();
            }
        }

        if (mDynamicId == 0) {
            ToastUtil.showShortMessage("MomentId is error.");
            finish();
            return;
        }

        // The reply target starts as whatever Serializable was passed under "commentInfo", which
        // may be null. prepareCommentReply replaces it later.
        mReplyCommentInfo = (CommentInfo) getIntent().getSerializableExtra("commentInfo");

        mBinding.emojiInput.setMaxLength(140);
        mBinding.emojiInput.setOnEmojiInputListener(this);
        // Starts from the last keyboard height saved by onKeyboardHeightChanged, so the emoji
        // panel can be sized before the keyboard has been measured on this screen.
        mBinding.emojiInput.setKeyboardHeight(Config.getKeyboardHeight());
        mAdapter = new SecondCircleDetailAdapter();
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemChildLongClickListener(this);
        mAdapter.setOnMediaClickListener(this);

        // The retry action on the load-error view repeats the same refresh that onCreate starts.
        mRcvLoadManger = new RcvLoadManger(mAdapter, this, view -> {
            mBinding.swipeLoadCircleDetail.onRefresh(mBinding.swipeLoadCircleDetail);
        });

        String userString = getIntent().getStringExtra(BUNDLE_USER_INFO);
        if (!TextUtils.isEmpty(userString)) {
            mUserInfoNew = MyApp.getInstance().getGson().fromJson(userString, UserInfo.class);
        }

        mBinding.rvCircleDetail.getItemAnimator().setChangeDuration(0);
        mBinding.rvCircleDetail.setLayoutManager(new LinearLayoutManager(this));
        mRcvLoadManger.showLoading();
        mBinding.rvCircleDetail.setAdapter(mAdapter);
        RcvUtils.closeItemChangeAnimations(mBinding.rvCircleDetail);

        mBinding.swipeLoadCircleDetail.setOnRefreshLoadListener(this);
        // The first refresh is started here, before the header row is set below. setNewData
        // replaces the data right away, and viewAddCommentList keeps index 0 when results arrive,
        // so the header survives.
        mBinding.swipeLoadCircleDetail.onRefresh(mBinding.swipeLoadCircleDetail);

        // Set to true here and reset to false in onDestroy, so the app-wide flag matches this
        // screen's lifetime.
        MyApp.getInstance().setShowMoments(true);

        mKeyboardHeightProvider = new KeyboardHeightProvider(this);
        mKeyboardHeightProvider.setKeyboardHeightObserver(this);
        // Posting to the view delays start until the view's message queue runs, which is after
        // onCreate has returned.
        mBinding.swipeLoadCircleDetail.post(() -> mKeyboardHeightProvider.start());
        mBinding.swipeLoadCircleDetail.setEnableRefresh(true);
        List<CircleDetailItem> oneCommentList = new ArrayList<>();
        // Level 1 plus the true flag in CircleDetailItem mark this entry as the header. Later code
        // relies on it staying at MOMENT_POSITION.
        mOneLevelCommentInfo.setLevel(1);
        oneCommentList.add(new CircleDetailItem(mOneLevelCommentInfo,true));
        mAdapter.setNewData(oneCommentList);
        mBinding.emojiInput.setHint(R.string.add_replay);
        initListener();
    }

    private void initListener() {
        mBinding.ivBack.setOnClickListener(view -> {
            back();
        });
    }

    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in onCreate, so no event reaches the subscriber
        // methods after destruction.
        EventBus.getDefault().unregister(this);
        GSYVideoManager.releaseAllVideos();
        MyApp.getInstance().setShowMoments(false);
        if (mKeyboardHeightProvider != null) {
            // The observer is detached before close, so a late height callback cannot reach this
            // activity.
            mKeyboardHeightProvider.setKeyboardHeightObserver(null);
            mKeyboardHeightProvider.close();
        }
    }


    @Override
    protected ActivitySecondCircleDetailBinding onBindingView() {
        return ActivitySecondCircleDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CircleDetailPresenter onCreatePresenter() {
        return new CircleDetailPresenter(this);
    }


    @Override
    public void viewRefreshSucceed(MomentInfo momentInfo) {
    }

    @Override
    public void viewRefreshError() {
        // The refresh failure is reported to the swipe helper, and the load-error view offers the
        // retry set up in onCreate.
        mBinding.swipeLoadCircleDetail.endSwipeLoadFailed(true);
        mRcvLoadManger.showLoadError();
    }

    @Override
    public void viewAddCommentList(List<CommentInfo> commentInfoList, int nextPage, boolean refresh) {
        // Avatars and nicknames are synced against mUserInfoNew before the rows are built. That
        // user object stays null unless BUNDLE_USER_INFO was passed.
        MomentUtil.syncCommentAvatarNickName(commentInfoList, mUserInfoNew);
        List<CircleDetailItem> commentData = new ArrayList<>();
        for (int i = 0; i < commentInfoList.size(); i++) {
            CommentInfo commentInfo = commentInfoList.get(i);
            if(mOneLevelCommentInfo!=null){
                // Each reply is tagged with the header author's talk id, so
                // SecondLevleCommentChangeEvent receivers can match it to its parent.
                commentInfo.setOneLevelCommendTalkId(mOneLevelCommentInfo.getTalkId());
            }
            commentData.add(new CircleDetailItem(commentInfo));
        }
        // On refresh the old header row is put in front of the new page. Example: header plus 10
        // replies, then a refresh that returns 5, gives header plus 5. Without refresh the page is
        // appended to the end.
        if (refresh) {
            if (mAdapter.getData().size() > 0) {
                commentData.add(0, mAdapter.getData().get(0));
            }
            mAdapter.setNewData(commentData);
        } else {
            mAdapter.addData(commentData);
        }
        // nextPage is handed to the swipe helper, which uses it to decide whether load-more stays
        // available.
        mBinding.swipeLoadCircleDetail.endSwipeLoadWithNextPage(refresh, nextPage);
        updateMomentInfoComments();
    }

    @Override
    public void viewAddCommentListError(boolean refresh) {
        mBinding.swipeLoadCircleDetail.endSwipeLoadFailed(refresh);
    }

    @Override
    public void viewShowTranslation(CircleTransEvent circleTranslateEvent) {
        int type = circleTranslateEvent.getType();
        // Type 1 updates the row at the moment position and type 2 updates the comment row at
        // commentPosition. Each change repaints only that row.
        if (type == 1) {
            int momentPosition = circleTranslateEvent.getMomentPosition();
            CircleDetailItem item = mAdapter.getData().get(momentPosition);
            MomentInfo info = (MomentInfo) item.getObject();
            info.setTransContent(circleTranslateEvent.getTranslation());
            info.setTransAddress(circleTranslateEvent.getTransAddress());
            info.setShowTransContent(true);
            mAdapter.notifyItemChanged(momentPosition);
        } else if (type == 2) {
            int commentPosition = circleTranslateEvent.getCommentPosition();
            CircleDetailItem item = mAdapter.getData().get(commentPosition);
            CommentInfo info = (CommentInfo) item.getObject();
            info.setShowTrans(true);
            info.setTransContent(circleTranslateEvent.getTranslation());
            mAdapter.notifyItemChanged(commentPosition);
        }
    }

    @Override
    public void viewCommentAdded(CommentInfo commentInfo) {
        if (commentInfo != null&&mOneLevelCommentInfo!=null) {
            commentInfo.setOneLevelCommendTalkId(mOneLevelCommentInfo.getTalkId());
            // The new reply is counted for the local stats and broadcast, then placed at index 1,
            // just under the header, where the list scrolls.
            AppCountInfoManage.addCircleCommentCount(mWorld);
            updateMomentInfoComments();
            SecondLevleCommentChangeEvent secondLevleCommentChangeEvent=new SecondLevleCommentChangeEvent(commentInfo, false,false);
            EventBus.getDefault().post(secondLevleCommentChangeEvent);
            mAdapter.getData().add(1,new CircleDetailItem(commentInfo));
            mAdapter.notifyDataSetChanged();
            mBinding.rvCircleDetail.scrollToPosition(1);
            mBinding.emojiInput.clearInput();
            // The reply target is cleared, so the next send in onSend falls back to replying to
            // the header comment.
            mReplyCommentInfo=null;
        }
    }

    @Override
    public void viewCommentFailed() {
        // The progress view is hidden and the typed text discarded.
        hideProgressView();
        mBinding.emojiInput.clearInput();
    }

    @Override
    public void viewLikeNumAdded(int position) {
        AppCountInfoManage.addCircleLikeCount(mWorld);
    }

    @Override
    public void viewUpdateAdapter(int position) {
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void showBanResult(String msg) {
        // The dialog cannot be cancelled and has no negative button, so confirming it is the only
        // way on, and confirming closes this screen.
        new CommonDialog.Builder(this)
                .setTitle(msg)
                .setPositiveClickListener(dialog -> {
                    dialog.dismiss();
                    finish();
                })
                .setNegativeButton(null, null)
                .setCancelAble(false)
                .show();
    }

    @Override
    public void reportCommentSuccess(Long mMomentId, Long commentId) {
        ToastUtil.showShortMessage(R.string.report_success_new);
    }

    @Override
    public void deleteCommentSuccess(Long momentId, Long commentId) {
        removeComment(momentId, commentId);
    }

    private void removeComment(Long momentId, Long commentId) {
        // The row is first removed locally, then the change is broadcast. If at least four rows
        // remain, the one at index 3 is sent along as delateCommentAfterAdd.
        mAdapter.removeComment(momentId, commentId);

        CommentInfo commentInfo = new CommentInfo();
        commentInfo.setId(commentId);
        // The third argument is true only when the long-pressed row was the header, meaning the
        // first-level comment itself was deleted.
        SecondLevleCommentChangeEvent secondLevleCommentChangeEvent = new SecondLevleCommentChangeEvent(commentInfo, true, curPosition == MOMENT_POSITION);
        if(mAdapter.getData().size()>=4){
            secondLevleCommentChangeEvent.delateCommentAfterAdd = (CommentInfo) mAdapter.getData().get(3).getObject();
        }
        EventBus.getDefault().post(secondLevleCommentChangeEvent);
        EventBus.getDefault().post(new DeleteCommentEvent(momentId, commentId));

        // Deleting the header leaves nothing for this screen to show, so it closes after posting
        // both events.
        if (curPosition == MOMENT_POSITION) {
            finish();
        }
    }


    @Override
    public void onLoadMore(SwipeLoadHelper swipeLoadHelper) {
        // Load-more reuses whatever page the presenter advanced to after the previous response.
        mPresenter.getSecondCommentList(mDynamicId,mMomentsid);
    }

    @Override
    public void onRefresh(SwipeLoadHelper swipeLoadHelper) {
        // The page is reset to 1 before the request, so a refresh always starts from the first
        // page of replies.
        mPresenter.setNextPage(1);
        mPresenter.getSecondCommentList(mDynamicId,mMomentsid);
    }



    @Override
    public void onVideoClick(int position) {
    }

    /**
     * Both branches read the row object as a CommentInfo. The header row and reply rows share the
     * click handling below.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CircleDetailItem circleDetailItem = (CircleDetailItem) adapter.getData().get(position);
        CommentInfo clickCommentInfo;
        if (circleDetailItem.getItemType() == 3) {
            clickCommentInfo = (CommentInfo) circleDetailItem.getObject();
        } else {
            clickCommentInfo = (CommentInfo) circleDetailItem.getObject();
        }
        UserInfo userInfo;
        switch (view.getId()) {
            case R.id.tv_item_circle_comment_name:
                // 边界条件
                if (position == MOMENT_POSITION) {
                    return;
                }
                prepareCommentReply(clickCommentInfo);
                break;
            case R.id.tv_item_circle_comment_reply:
                // Opens the profile of the person this reply was addressed to, built from the
                // comment's receive fields. The country comes from the comment itself.
                userInfo = new UserInfo();
                userInfo.setHeadPortrait(clickCommentInfo.getReceiveHeadPortrait());
                userInfo.setName(clickCommentInfo.getReceiveName());
                userInfo.setCountry(clickCommentInfo.getCountry());
                userInfo.setTalkId(clickCommentInfo.getReceiveTalkId());
                PersonalInfoActivity.start(this, clickCommentInfo.getReceiveTalkId(), 8, userInfo);
                break;
            case R.id.tv_item_circle_comment_trans:
                mPresenter.translate(null, clickCommentInfo, new CircleTransEvent(MOMENT_POSITION, position));
                break;
            case R.id.iv_item_circle_comment_head:
            case R.id.iv_item_circle_head:
                userInfo = new UserInfo();
                userInfo.setHeadPortrait(clickCommentInfo.getHeadPortrait());
                userInfo.setName(clickCommentInfo.getName());
                userInfo.setCountry(clickCommentInfo.getCountry());
                userInfo.setTalkId(clickCommentInfo.getTalkId());
                PersonalInfoActivity.start(this, clickCommentInfo.getTalkId(), 8, userInfo);
                break;
            case R.id.fl_item_circle_like:
                LogUtil.d("--1", "点赞");
                break;
            case R.id.tv_item_circle_comment_content:
                // The tag holds a deadline rather than a past time. Long.MIN_VALUE is used when no
                // tap is pending, so any current time is later and the tap counts as single.
                Object clickTimeTag = view.getTag(com.melnetro.zenvevel.R.id.double_click_time_key);
                long lastClickTime = clickTimeTag != null ? (Long) clickTimeTag : Long.MIN_VALUE;
                // Example: a first tap at t=1000 stores 1400 and schedules the reply for t=1450. A
                // second tap at t=1300 is before 1400, so it cancels the pending runnable and
                // translates instead.
                if (System.currentTimeMillis() < lastClickTime) {
                    LogUtil.e("double_click_time_key双击:" + lastClickTime + ":" + System.currentTimeMillis());
                    // This handler only carries the delayed single-tap runnable, so clearing all
                    // of its callbacks cancels just the pending reply.
                    handler.removeCallbacksAndMessages(null);
                    // 双击事件
                    view.setTag(com.melnetro.zenvevel.R.id.double_click_time_key, Long.MIN_VALUE);
                    // Comments with status 4 are never translated by a double tap. The long-press
                    // menu skips them in the same way.
                    if (clickCommentInfo.getStatus() == 4) {
                        return;
                    }
                    mPresenter.translate(null, clickCommentInfo, new CircleTransEvent(MOMENT_POSITION, position));

                } else {
                    LogUtil.e("double_click_time_key单击:" + lastClickTime + ":" + System.currentTimeMillis());
                    view.setTag(com.melnetro.zenvevel.R.id.double_click_time_key, System.currentTimeMillis() + 400);
                    // 单击事件延时450毫秒执行，这样如果在400毫秒内再次点击的话会取消之前的点击操作，防止由于过快出现双击事件时还是生效了单击事件
                    handler.removeCallbacksAndMessages(null);
                    // The delayed runnable runs after this method has returned, so it needs this
                    // final copy of the clicked comment.
                    CommentInfo finalClickCommentInfo = clickCommentInfo;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 单击事件
                            view.setTag(com.melnetro.zenvevel.R.id.double_click_time_key, Long.MIN_VALUE);
                            // 边界条件
                            if (position == MOMENT_POSITION) {
                                return;
                            }
                            prepareCommentReply(finalClickCommentInfo);
                        }
                        // 延时时间尽量比双击时间多50
                    }, 450);
                }
                break;
            default:
                break;
        }
    }
    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

        CircleDetailItem circleDetailItem = (CircleDetailItem) adapter.getData().get(position);
        CommentInfo clickCommentInfo = (CommentInfo) circleDetailItem.getObject();
        // A long press opens the menu only on a non-null comment with status other than 4. It must
        // also land on the bubble or the text view. Returning false leaves any other long press
        // unhandled.
        if (clickCommentInfo != null && clickCommentInfo.getStatus() != 4) {
            //长按区域，id_all是气泡布局，id_tv_content是文本布局
            boolean isNeedIntercept = R.id.view_all == view.getId() || R.id.tv_item_circle_comment_content == view.getId();
            if (isNeedIntercept) {
                // The popup is anchored to the text view inside the pressed view, even when the
                // press landed on the surrounding bubble.
                View clickView = view.findViewById(R.id.tv_item_circle_comment_content);
                showCommentLongClickPopupWindow(clickView, clickCommentInfo, position);
                return true;
            }
        }
        return false;
    }


    @Override
    public void onImageClick(int viewPosition, int position) {
        // The row at viewPosition is cast to MomentInfo, so the media callback assumes it comes
        // from a moment row.
        MomentInfo item = (MomentInfo) mAdapter.getData().get(viewPosition).getObject();
        ImageScanActivity.show(this, item.getImages(), item.getId(), position, mWorld);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageLockChanged(MyPhotoEvent circleEvent) {
        // The event only applies when row 0 holds a MomentInfo, and only to its matching photo.
        // That photo is marked paid and its browse count goes up by one.
        Object object = mAdapter.getData().get(MOMENT_POSITION).getObject();
        if (!(object instanceof MomentInfo)) return;
        MomentInfo item = (MomentInfo) object;
        if (item.getId() == circleEvent.mMomentsID) {
            List<ImageInfo> imageInfos = item.getImages();
            if (imageInfos == null) return;
            for (ImageInfo imageInfo : imageInfos) {
                if (imageInfo.getId() == circleEvent.mPhotoID) {
                    imageInfo.setIsPay(1);
                    imageInfo.setBrowse(imageInfo.getBrowse() + 1);
                    mAdapter.notifyItemChanged(0);
                    break;
                }

            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMomentsShareChange(CircleChangeEvent circleEvent) {
        Object object = mAdapter.getData().get(0).getObject();
        if (!(object instanceof MomentInfo)) return;
        MomentInfo item = (MomentInfo) object;
        // A concern change is matched by talk id against the header comment's author. Any other
        // change must match the moment id, and then replaces the row's object with the event's
        // moment.
        if (circleEvent.concern) {
            if (circleEvent.momentInfo.getTalkId().equals(mOneLevelCommentInfo.getTalkId())) {
                item.setIsConcern(circleEvent.momentInfo.getIsConcern());
                mAdapter.notifyItemChanged(0);
            }
        } else {
            if (item.getId() == circleEvent.momentInfo.getId()) {
                CircleDetailItem item1 = mAdapter.getItem(0);
                item1.setObject(circleEvent.momentInfo);
                mAdapter.notifyItemChanged(0);
            }
        }
    }

    private void prepareCommentReply(CommentInfo commentInfo) {
        CommentInfo replyInfo = new CommentInfo();
        replyInfo.setDynamicId(mMomentId);
        replyInfo.setReceiveTalkId(commentInfo.getTalkId());
        replyInfo.setReceiveName(commentInfo.getName());
        // The receive comment id is copied from the tapped comment's own receive id, not from its
        // id. The new reply therefore hangs under the same parent as the tapped reply.
        replyInfo.setReceiveCommentId(commentInfo.getReceiveCommentId());
        replyInfo.setReceiveHeadPortrait(commentInfo.getHeadPortrait());
        replyInfo.setLevel(2);
        replyInfo.setDynamicTalkId(mMomentInfo.getTalkId());
        // Only stores the target and shows the name in the input. Nothing is sent until onSend.
        mReplyCommentInfo = replyInfo;
        mBinding.emojiInput.setReplyName(commentInfo.getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardSuccess(CircleRewardEvent rewardEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCircle(DeleteCircleEvent data) {
        finish();
    }


    @Override
    public void setRequestBackListener(RequestBackListener listener) {
        mRequestBackListener = listener;
    }

    @Override
    public void onBackPressed() {
        // A registered listener can consume back, for example to close an open panel, before the
        // activity handles it.
        if (mRequestBackListener != null && mRequestBackListener.requestBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        mBinding.emojiInput.updateKeyboardHeight(height);
        // Only positive heights are saved. A closing keyboard reports 0, which would otherwise
        // overwrite the height that onCreate reuses next time.
        if(height>0){
            Config.setKeyboardHeight(height);
        }
    }

    @Override
    public void onSend(String replyName, String text) {
        if(mOneLevelCommentInfo==null)
            return;
        // The prepared target is used only when the input still shows a reply name. Otherwise the
        // text becomes a reply addressed to the header comment's author, under the header
        // comment's id.
        if(!TextUtils.isEmpty(replyName)&&mReplyCommentInfo!=null){
            mReplyCommentInfo.setContent(text);
            if(mMomentInfo!=null){
                mReplyCommentInfo.setDynamicTalkId(mMomentInfo.getTalkId());
            }
            mPresenter.addSencondLevleComment(mReplyCommentInfo);
            return;
        }
        CommentInfo info = new CommentInfo();
        info.setDynamicId(mMomentId);
        info.setContent(text);
        info.setLevel(2);
        if(mMomentInfo!=null){
            info.setDynamicTalkId(mMomentInfo.getTalkId());
        }
        info.setReceiveTalkId(mOneLevelCommentInfo.getTalkId());
        info.setReceiveHeadPortrait(mOneLevelCommentInfo.getHeadPortrait());
        info.setReceiveCommentId(mOneLevelCommentInfo.getId());
        info.setDynamicTalkId(mMomentInfo.getTalkId());

        mPresenter.addSencondLevleComment(info);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_OPTION) {
                onCircleOptionResult(mPresenter, this, data);
            }
        }
    }

    /**
     * Shared static helper for a moment list adapter. It finds the moment by id, removes the first
     * comment with a matching id and repaints that row. The search stops at the first matching
     * moment whether or not a comment was removed.
     */
    public static void onCircleCommentRemove(CircleAdapter circleAdapter, long mMomentId, long commentId) {
        List<MomentInfo> data = circleAdapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            MomentInfo momentInfo = data.get(i);
            if (momentInfo.getId() == mMomentId) {
                List<CommentInfo> comments = momentInfo.getDynamicComments();
                if (comments != null && comments.size() > 0) {
                    for (CommentInfo comment : comments) {
                        if (comment.getId() == commentId) {
                            // Removing inside the for-each is followed at once by break, so the
                            // loop never advances after the list has changed.
                            comments.remove(comment);
                            circleAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Shared static handler for the result of the moment options screen. With moment info present,
     * type 0 shares, 1 toggles follow and 2 blocks the author. Any other type does nothing.
     * Without moment info, a user object is read, and its talk id and follow state drive the
     * toggle.
     */
    public static void onCircleOptionResult(BaseCirclePresenter presenter, Context context, Intent data) {
        MomentInfo info = MyApp.getInstance().getGson()
                .fromJson(data.getStringExtra("bundle_moments_info_info"), MomentInfo.class);
        if (info != null) {
            int type = data.getIntExtra("bundle_result_request", 0);
            if (type == 0) {
                ShareActivity.shareMoments(context, info);
            } else if (type == 1) {
                presenter.toggleConcern(info);
            } else if (type == 2) {
                presenter.blockOneCircleList(info.getTalkId());
            }
            return;
        }
        UserInfo userInfo = MyApp.getInstance().getGson()
                .fromJson(data.getStringExtra("bundle_moments_user_info"), UserInfo.class);
        info = new MomentInfo();
        info.setTalkId(userInfo.getTalkId());
        info.setIsConcern(userInfo.getIsConcern());
        presenter.toggleConcern(info);
    }


    private void showCommentLongClickPopupWindow(View view, CommentInfo commentInfo, int position) {
        curPosition = position;
        // The header author's talk id is passed with the comment, for the popup's own use. The
        // copy button is hidden, and the translate button reflects whether a translation is
        // showing.
        CommentPopupWindow popupWindow = new CommentPopupWindow(this, mOneLevelCommentInfo.getTalkId(), commentInfo);
        popupWindow.showCopyButton(false);
        popupWindow.showTransButton(true, commentInfo.isShowTrans());
        popupWindow.setOnCommentActionListener(type -> {
            if (type == 11) {
                //删除操作
                mPresenter.deleteComment(commentInfo.getDynamicId(), commentInfo.getId());
                deleteCommentSuccess(commentInfo.getDynamicId(), commentInfo.getId());
            } else if (type == 12) {
                mPresenter.reportComment(commentInfo.getDynamicId(), commentInfo.getId());
                reportCommentSuccess(commentInfo.getDynamicId(), commentInfo.getId());
            } else if (type == 13) {
                mPresenter.translate(null, commentInfo, new CircleTransEvent(MOMENT_POSITION, position));
            }
        });
        popupWindow.showOnMsgView(view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes through the keyboard helper first, so tapping outside the input can
        // hide the keyboard before the views handle the touch.
        KeyboardUtils.processHideKeyboardDispatchEvent(ev, this);
        return super.dispatchTouchEvent(ev);
    }


    private void updateMomentInfoComments() {
    }



    @Override
    protected int onLayoutResId() {
        return R.layout.activity_second_circle_detail;
    }

}
