/*
 * Shows a paged list of moments (user posts) for one of four feeds (friends, world, a single user,
 * popular) and keeps it in sync with actions taken anywhere in the app. Loading goes through
 * CirclePresenter: loadData picks the presenter query for mType, and the presenter answers through
 * viewAddData or viewAddDataError, which end the swipe state and push filtered items into
 * CircleAdapter. Pull-to-refresh, load-more and a WiFi-only scroll preload share the flags
 * mInPreload and mShouldEndLoading. EventBus handlers, registered in onCreate and unregistered in
 * onDestroy, patch adapter items in place. Most handlers delegate to public static helpers that
 * take an adapter and a headCount offset, so other screens can reuse them.
 */
package com.melnetro.zenvevel.ui.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.circle.CircleAdapter;
import com.melnetro.zenvevel.adapter.circle.CircleCommentAdapter;
import com.melnetro.zenvevel.adapter.circle.CircleDetailAdapter;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AnchorRecomendInfo;
import com.melnetro.zenvevel.data.CommentInfo;
import com.melnetro.zenvevel.data.ImageInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.PublishWithTypeEvent;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.FragmentCircleListBinding;
import com.melnetro.zenvevel.eventbus.BlockOneCircleListEvent;
import com.melnetro.zenvevel.eventbus.CircleChangeEvent;
import com.melnetro.zenvevel.eventbus.CircleRewardEvent;
import com.melnetro.zenvevel.eventbus.CircleTransEvent;
import com.melnetro.zenvevel.eventbus.DeleteCircleEvent;
import com.melnetro.zenvevel.eventbus.DeleteCommentEvent;
import com.melnetro.zenvevel.eventbus.HadMomentsEvent;
import com.melnetro.zenvevel.eventbus.MyPhotoEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.manager.ActiveManager;
import com.melnetro.zenvevel.manager.DayTaskManager;
import com.melnetro.zenvevel.manager.UMStatisticsManager;
import com.melnetro.zenvevel.ui.BaseMvpFragment;
import com.melnetro.zenvevel.ui.circle.comment.TypeCommentTextActivity;
import com.melnetro.zenvevel.ui.circle.option.CircleOptionActivity;
import com.melnetro.zenvevel.ui.image.ImageScanActivity;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.ClipboardUtils;
import com.melnetro.zenvevel.utils.DialogUtils;
import com.melnetro.zenvevel.utils.GifUtils;
import com.melnetro.zenvevel.utils.MomentUtil;
import com.melnetro.zenvevel.utils.NetUtil;
import com.melnetro.zenvevel.utils.RcvLoadManger;
import com.melnetro.zenvevel.utils.RcvUtils;
import com.melnetro.zenvevel.widget.AutoPlayScrollListener;
import com.melnetro.zenvevel.widget.ControlScrollLinearLayoutManager;
import com.melnetro.zenvevel.widget.popup.CommentPopupWindow;
import com.melnetro.zenvevel.widget.refresh.OnRefreshLoadListener;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * Fragment that acts as the presenter's View and as the click listener for item buttons, media,
 * comments and long presses on the list rows.
 */
public class CircleListFragment extends BaseMvpFragment<FragmentCircleListBinding, CirclePresenter>
        implements CircleContract.View, BaseQuickAdapter.OnItemChildClickListener, CircleDetailAdapter.OnMediaClickListener,
        OnRefreshLoadListener, CircleCommentAdapter.OnCommentClickListener, BaseQuickAdapter.OnItemChildLongClickListener {

    private static final String TAG = "CircleListFragment";

    // 列表类型
    public static final int TYPE_FRIEND = 1;
    /**
     * These values double as the list type passed to CircleAdapter and are compared with
     * PublishWithTypeEvent.type to decide whether a publish should trigger a refresh.
     */
    public static final int TYPE_WORLD = 2;
    public static final int TYPE_ONE_SELF = 3;
    public static final int TYPE_POPULAR = 4;
    private static final String ARG_TYPE = "type";
    private static final String ARG_ONESELF_TALK_ID = "one_sell_talk_id";
    private static final String BAI_DU_STAT_CLASS_FOCUS = "V2--广场--社区--时长";
    private static final String BAI_DU_STAT_CLASS_COMMUNITY = "V2--广场--关注--时长";
    private static final int REQUEST_CODE_USER_HOME_PAGE = 1001;
    private static final int REQUEST_CODE_OPTION = 1002;


    /**
     * Default read for ARG_TYPE in onCreate; 0 matches no TYPE_* value, so loadData issues no
     * request for it.
     */
    public static final int FROM_MOMENTS = 0;
    public static final int FROM_PERSONAL_INFO = 1;


    // 是否处于预加载过程
    private boolean mInPreload = false;

    //? 是否需要结束加载
    private boolean mShouldEndLoading = false;

    private CircleAdapter mAdapter;
    private RcvLoadManger mRcvLoadManger;
    private ControlScrollLinearLayoutManager mLayoutManager;

    // 列表类型，取值见 TYPE_*
    private int mType;

    private EditText etComment;

    // 所查用户的TalkID
    private String mOneselfTalkID;

    /**
     * @return A new instance of fragment CircleListFragment.
     */
    public static CircleListFragment newInstance(int type) {
        // Builds a feed fragment; without ARG_ONESELF_TALK_ID, mOneselfTalkID stays null, which
        // only matters for TYPE_ONE_SELF.
        CircleListFragment fragment = new CircleListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the single-user list; the talk ID is stored next to TYPE_ONE_SELF so onCreate can
     * read both.
     */
    public static CircleListFragment getOneselfInstance(String talkID) {
        Bundle args = new Bundle();
        args.putString(ARG_ONESELF_TALK_ID, talkID);
        args.putInt(ARG_TYPE, TYPE_ONE_SELF);
        CircleListFragment fragment = new CircleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        onHide();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming counts as visible, so a pending refresh (shouldRefresh) runs as soon as the
        // fragment returns to the foreground.
        onShow();
        refresh(true);
    }

    private void onShow() {
    }

    private void onHide() {
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            onShow();
        } else {
            onHide();
        }

        // Becoming visible can trigger the pending refresh; becoming hidden makes refresh do
        // nothing.
        refresh(isVisibleToUser);

        // Tells the application whether the moments list is currently showing to the user.
        MyApp.getInstance().setShowMoments(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Arguments are read before registering with EventBus so the event handlers see the
            // correct mType.
            mType = getArguments().getInt(ARG_TYPE, FROM_MOMENTS);
            mOneselfTalkID = getArguments().getString(ARG_ONESELF_TALK_ID);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting uses the current visibility hint, so a fragment that is not the visible page
        // does not refresh yet.
        refresh(getUserVisibleHint());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in onCreate; all video playback is released
        // because the list may have started players.
        EventBus.getDefault().unregister(this);
        GSYVideoManager.releaseAllVideos();

    }

    @Override
    protected CirclePresenter onCreatePresenter() {
        return new CirclePresenter(this);
    }

    @Override
    protected FragmentCircleListBinding onLayoutResId() {
        return FragmentCircleListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter gets this fragment as its media and comment listener as well, so image,
        // video and comment taps land in the methods below.
        mAdapter = new CircleAdapter(R.layout.item_circle, this, mType);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnCommentClickListener(this);
        mAdapter.setOnItemChildLongClickListener(this);

        // The load manager's retry view triggers the swipe layout's own refresh path, which ends
        // in onRefresh and loadData(true, false).
        mRcvLoadManger = new RcvLoadManger(mAdapter, mContext,
                view1 -> mBinding.swipeLoadFragmentCircle.onRefresh(mBinding.swipeLoadFragmentCircle));
        mLayoutManager = new ControlScrollLinearLayoutManager(mContext);
        mBinding.rvFragmentCircle.setLayoutManager(mLayoutManager);

        // Auto-play listener and preload listener are separate scroll listeners on the same
        // RecyclerView.
        mBinding.rvFragmentCircle.addOnScrollListener(new AutoPlayScrollListener(mBinding.rvFragmentCircle));

        // The loading placeholder is shown before the adapter is attached, so an empty list is not
        // briefly displayed.
        mRcvLoadManger.showLoading();
        mBinding.rvFragmentCircle.setAdapter(mAdapter);
        // 刷新状态
        mBinding.swipeLoadFragmentCircle.setOnRefreshLoadListener(this);
        // Load-more is allowed even when the first page does not fill the screen.
        mBinding.swipeLoadFragmentCircle.setEnableLoadMoreWhenContentNotFull(true);
        // 防止RecyclerView刷新闪烁问题
        RcvUtils.closeItemChangeAnimations(mBinding.rvFragmentCircle);

        mBinding.rvFragmentCircle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Tracks the direction of the most recent scroll delta; preload only fires after a
            // downward scroll.
            boolean mScrollVertical = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // WiFi环境、滑动停止、可预加载，且最后一次是向下滚动
                if (NetUtil.isWifi(mContext) &&
                        (newState == RecyclerView.SCROLL_STATE_IDLE) &&
                        mPresenter.canPreLoad() &&
                        mScrollVertical) {
                    // 最后一个可见Item达到当前加载量的倒数第3条，且不在预加载过程
                    if (mLayoutManager.findLastVisibleItemPosition() >= mPresenter.getCurrentPage() * 10 - 3
                            && !mInPreload) {
                        // The flag is set before loadData so a second idle event does not start
                        // another preload before the first returns.
                        mInPreload = true;
                        loadData(false, true);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only dy > 0 (finger moving content up) counts as scrolling down; a zero delta
                // resets the flag to false.
                mScrollVertical = dy > 0;
            }
        });

        // Ties image loading to scroll state, via the project's RcvUtils helper.
        RcvUtils.controlGlideRequests(mBinding.rvFragmentCircle);

        // The single-user list is embedded in another page, so its own pull-to-refresh and nested
        // scrolling are turned off and the first page is loaded here instead of waiting for
        // refresh().
        if (mType == TYPE_ONE_SELF) {
            mBinding.swipeLoadFragmentCircle.setEnableRefresh(false);
            mBinding.swipeLoadFragmentCircle.setEnableNestedScroll(false);
            loadData(true, false);
        }
    }

    private void fillEmptyView() {
        mRcvLoadManger.showEmpty();
    }

    @Override
    public void onLoadMore(SwipeLoadHelper swipeLoadHelper) {
        // 处于预加载过程，则标记结束，否则加载下一页
        if (mInPreload) {
            // The running preload already fetches the next page; marking mShouldEndLoading makes
            // its result also clear the pending load-more state.
            mShouldEndLoading = true;
        } else {
            loadData(false, false);
        }
    }

    /**
     * 加载数据
     *
     * @param isRefresh 是否刷新，否则加载更多
     * @param preLoad   是否预加载
     */
    private void loadData(boolean isRefresh, boolean preLoad) {
        // Each list type maps to one presenter query; both flags are passed through so the result
        // comes back to viewAddData with the same isRefresh and preLoad values.
        if (mType == TYPE_WORLD) {
            mPresenter.queryDynamicList(isRefresh, preLoad);
        } else if (mType == TYPE_FRIEND) {
            mPresenter.getFriendCircleList(isRefresh, preLoad);
        } else if (mType == TYPE_ONE_SELF) {
            mPresenter.queryDynamicInfoListByUser(isRefresh, mOneselfTalkID, preLoad);
        } else if (mType == TYPE_POPULAR) {
            mPresenter.queryChoicenessDynamicStates(isRefresh, preLoad);
        }
    }

    @Override
    public void onRefresh(SwipeLoadHelper swipeLoadHelper) {
        loadData(true, false);
    }


    /**
     * 动态Item上各按钮的点击
     *
     * @param adapter   适配器
     * @param view      当前点击View
     * @param position  当前Item索引
     * @param presenter 当前Presenter
     */
    public static void onItemChildClick(final BaseQuickAdapter adapter, View view, int position, CirclePresenter presenter, Context mContext,
                                        Fragment fragment, Activity activity, UserInfo infoUser, int from) {
        // Convenience overload that always allows the avatar tap to open the personal info page
        // (noGoPersonalInfo false).
        onItemChildClick(adapter, view, position, presenter, mContext, fragment, activity, infoUser, false, from);
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        // A position of -1 (no adapter position) is ignored and the long press is not consumed.
        if (position == -1)
            return false;

        MomentInfo momentInfo = (MomentInfo) adapter.getData().get(position);
        switch (view.getId()) {
            // Long pressing the moment text shows a popup limited to a copy action; action 14 from
            // that popup copies the moment content to the clipboard.
            case R.id.expandable_text_view:
                CommentPopupWindow popupWindow = new CommentPopupWindow(getContext(), "", null);
                popupWindow.showOnlyCopyButton();
                popupWindow.setOnCommentActionListener(actionId -> {
                    switch (actionId) {
                        case 14:
                            ClipboardUtils.copyText(MyApp.getInstance(), momentInfo.getContent(), "talkId");
                            ToastUtil.showShortMessage(R.string.setting_feed_back_email_copy);
                            break;
                    }
                });
                popupWindow.showOnMsgView(view);
                // Returning true consumes the long press so the normal click does not also fire.
                return true;
        }

        return false;
    }

    /**
     * Shared click handler for item buttons, used by this fragment and by other screens; fragment
     * may be null, in which case activity is used to start the option screen.
     */
    public static void onItemChildClick(final BaseQuickAdapter adapter, View view, int position, CirclePresenter presenter, Context mContext,
                                        Fragment fragment, Activity activity, UserInfo infoUser,
                                        boolean noGoPersonalInfo, int from) {

        if (position == -1)
            return;

        MomentInfo momentInfo = (MomentInfo) adapter.getData().get(position);
        // Computed once up front because the like request sends the thumbnail along with the
        // moment id.
        String thumbnailUrl = MomentUtil.getMomentThumbnailUrl(momentInfo);
        switch (view.getId()) {
            case R.id.fl_item_circle_like:

                // The like applies only when getIsLaud() is nonzero and ClickUtil.cantClick()
                // returns false; after it, isLaud is set to 0, so a second tap on the same item
                // does nothing.
                if (momentInfo.getIsLaud() != 0 && !ClickUtil.cantClick()) {
                    GifUtils.showLikeGif(view.findViewById(R.id.iv_item_circle_like));

                    // Likes on one's own moment raise laudRealNum, likes on someone else's raise
                    // laudNum, so a single tap changes exactly one counter by 1.
                    if (momentInfo.getTalkId().equals(MyApp.getInstance().getTalkId())) {
                        momentInfo.setLaudRealNum(momentInfo.getLaudRealNum() + 1);
                    } else {
                        momentInfo.setLaudNum(momentInfo.getLaudNum() + 1);
                    }

                    momentInfo.setIsLaud(0);
                    // Posting the changed moment lets every list holding it, this one included
                    // through onCircleChange, replace its copy and redraw before the server call.
                    EventBus.getDefault().post(new CircleChangeEvent(momentInfo));

                    presenter.addLikeNum(momentInfo.getId(), momentInfo.getTalkId(), thumbnailUrl, position);

                    // Activity and daily-task counters only advance for likes on other users'
                    // moments.
                    if (!TextUtils.equals(MyApp.getInstance().getTalkId(), momentInfo.getTalkId())) {
                        ActiveManager.getSharedInstance().addConsernTimes();
                        DayTaskManager.getSharedInstance().addLuckTaskTimes(DayTaskManager.LuckTaskTypeEnum.Zan);
                    }

                }

                break;
            case R.id.fl_item_circle_follow:
                presenter.toggleConcern(momentInfo);
                break;
            case R.id.fl_item_circle_comment:
                // A moment that already has comments opens its detail page; one with zero comments
                // goes straight to the comment input screen.
                if (momentInfo.getCommentNum() > 0) {
                    CircleDetailActivity.showDetail(mContext, momentInfo.getId(), infoUser);
                } else {
                    TypeCommentTextActivity.start(mContext, momentInfo);
                }
                break;
            case R.id.iv_item_circle_head:

                // The statistics event is only recorded when the tap happens on the main screen.
                if (ActivityUtils.currentActivity() instanceof MainActivity) {
                    UMStatisticsManager.addClickToEnterThePersonalInformationPage(UMStatisticsManager.PersonalInforEnterCirlce);
                }

                // Callers that already show a personal page pass noGoPersonalInfo true so the
                // avatar does not reopen it.
                if (!noGoPersonalInfo) {
                    // A partial UserInfo is built from the moment so the personal page has name,
                    // avatar, sex and country to show before its own data loads.
                    UserInfo userInfo = new UserInfo();
                    userInfo.setHeadPortrait(momentInfo.getHeadPortrait());
                    userInfo.setSex(momentInfo.getSex());
                    userInfo.setName(momentInfo.getName());
                    userInfo.setCountry(momentInfo.getCountry());
                    userInfo.setTalkId(momentInfo.getTalkId());
                    PersonalInfoActivity.start(mContext, momentInfo.getTalkId(), 8, userInfo);
                }

                break;
            case R.id.iv_delete_moments:
                // Deletion runs only after the user confirms; the dialog is dismissed after the
                // presenter call is made.
                DialogUtils.showConfirmDialog(mContext,
                        mContext.getString(R.string.circle_item_delete_confirm),
                        dialog -> {
                            presenter.deleteMoments(momentInfo.getId());
                            dialog.dismiss();
                        });
                break;
            case R.id.tv_item_circle_address:
                // Type 3 marks an address translation, which viewShowTranslation stores in
                // transAddress instead of the content.
                CircleTransEvent circleTransEvent = new CircleTransEvent(position);
                circleTransEvent.setType(3);
                presenter.translate(momentInfo, circleTransEvent);
                break;
            case R.id.tv_item_circle_see_content_trans:
                presenter.translate(momentInfo, new CircleTransEvent(position));
                break;
            case R.id.tv_item_circle_view_more_comment:
                CircleDetailActivity.showDetail(mContext, momentInfo.getId(), infoUser);
                break;
            // Started for result with REQUEST_CODE_OPTION; launching through the fragment routes
            // the result to this fragment's onActivityResult.
            case R.id.ll_option:
                if (fragment == null) {
                    CircleOptionActivity.start(activity, REQUEST_CODE_OPTION, momentInfo);
                } else {
                    CircleOptionActivity.start(fragment, mContext, REQUEST_CODE_OPTION, momentInfo);
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter mAdapter, View view, int position) {
        // Passes this fragment and no activity, so the option screen is started through the
        // fragment; no UserInfo is given for the detail page.
        onItemChildClick(mAdapter, view, position, mPresenter, mContext, this,null,null,0);
    }

    @Override
    public void onImageClick(int position, int imagePosition) {
        // Only the world feed counts as the moment square for the image viewer.
        onImageClick(position, imagePosition, mContext, mAdapter, mType == TYPE_WORLD,0);
    }

    public static void onImageClick(int position, int imagePosition, Context context, CircleAdapter circleAdapter,
                                    boolean isMomentSquare, int headCount) {
        if (position == -1 || imagePosition == -1)
            return;

        // headCount shifts the adapter position back to a data index; with one header row,
        // position 3 reads data item 2.
        MomentInfo momentInfo = circleAdapter.getData().get(position - headCount);
        ImageScanActivity.show(context,
                momentInfo.getImages(),
                momentInfo.getId(),
                imagePosition,
                isMomentSquare);
    }

    @Override
    public void onVideoClick(int position) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageLockChanged(MyPhotoEvent circleEvent) {
        onImageLockChanged(circleEvent, mAdapter, 0);
    }

    /**
     * Finds the moment and photo named by the event, marks the photo as paid and bumps its browse
     * count by 1, then redraws that row and stops at the first match.
     */
    public static void onImageLockChanged(MyPhotoEvent circleEvent, CircleAdapter adapter, int headCount) {
        List<MomentInfo> moments = adapter.getData();
        for (int i = 0; i < moments.size(); i++) {
            MomentInfo momentInfo = moments.get(i);
            if (momentInfo.getId() == circleEvent.mMomentsID) {
                List<ImageInfo> images = momentInfo.getImages();
                if (null != images) {
                    for (ImageInfo photo : images) {
                        if (photo.getId() == circleEvent.mPhotoID) {
                            photo.setIsPay(1);
                            photo.setBrowse(photo.getBrowse() + 1);
                            // The row is redrawn at i + headCount because adapter positions
                            // include header rows that the data list does not.
                            adapter.notifyItemChanged(i + headCount);
                            return;
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMomentPublished(PublishWithTypeEvent publishEvent) {
        if (mType == publishEvent.type) {
            // A publish for this list type only marks the list stale; the reload happens in
            // refresh() when the fragment is next visible.
            shouldRefresh = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardSuccess(CircleRewardEvent rewardEvent) {
        onRewardSuccess(rewardEvent, mAdapter, 0);
    }

    /**
     * Adds one reward to the first moment whose id matches and marks it as rewarded; later
     * duplicates of the same id are left unchanged.
     */
    public static void onRewardSuccess(CircleRewardEvent rewardEvent, CircleAdapter adapter, int headCount) {
        List<MomentInfo> moments = adapter.getData();

        for (int i = 0; i < moments.size(); i++) {
            MomentInfo momentInfo = moments.get(i);
            // The event id is unboxed with longValue(), so a null momentsID throws.
            if (rewardEvent.momentsID.longValue() == moments.get(i).getId()) {
                momentInfo.setRewardNum(momentInfo.getRewardNum() + 1);
                momentInfo.setIsReward(1);
                adapter.notifyItemChanged(i + headCount);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleChange(CircleChangeEvent rewardEvent) {
        onCircleChange(rewardEvent, mAdapter, 0);
        LogUtil.d("onCircleChange_11");
    }

    /**
     * A follow change updates every moment from the same author with no break, since one user can
     * have many rows; any other change replaces only the first moment with the same id by the
     * event's object.
     */
    public static void onCircleChange(CircleChangeEvent rewardEvent, CircleAdapter adapter, int headCount) {
        List<MomentInfo> moments = adapter.getData();

        for (int i = 0; i < moments.size(); i++) {
            if (rewardEvent.concern) {
                if (rewardEvent.momentInfo.getTalkId().equals(moments.get(i).getTalkId())) {
                    moments.get(i).setIsConcern(rewardEvent.momentInfo.getIsConcern());
                    adapter.notifyItemChanged(i + headCount);
                }
            } else {
                if (rewardEvent.momentInfo.getId() == moments.get(i).getId()) {
                    // The list slot now holds the same object that was posted, so later edits to
                    // it by the poster are shared with this list.
                    moments.set(i, rewardEvent.momentInfo);
                    adapter.notifyItemChanged(i + headCount);
                    LogUtil.d("--1", i + " 条动态更新");
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockOneCircleList(BlockOneCircleListEvent blockOneCircleListEvent) {
        onBlockOneCircleList(blockOneCircleListEvent, mAdapter);
    }

    /**
     * Removes every moment by the blocked talk ID; it is static synchronized, so concurrent calls
     * from any list are serialized on the class.
     */
    public static synchronized void onBlockOneCircleList(BlockOneCircleListEvent blockOneCircleListEvent, CircleAdapter adapter) {
        Iterator<MomentInfo> iterator = adapter.getData().iterator();
        try {
            while (iterator.hasNext()) {
                MomentInfo momentInfo = iterator.next();
                if (momentInfo != null && TextUtils.equals(momentInfo.getTalkId(), blockOneCircleListEvent.blockTalkID)) {
                    iterator.remove();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        adapter.notifyDataSetChanged();

    }

    /**
     * 刷新评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteMomentComment(DeleteCommentEvent deleteCommentEvent) {
        // Removing the deleted comment from the matching moment is delegated to
        // CircleDetailActivity's helper.
        CircleDetailActivity.onCircleCommentRemove(mAdapter, deleteCommentEvent.dynamicID, deleteCommentEvent.commentID);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCircle(DeleteCircleEvent data) {
        onDeleteCircle(data, mAdapter, 0);
    }

    /**
     * Removes the first moment with the event's id through adapter.remove, which also updates the
     * row; nothing happens if no id matches.
     */
    public static void onDeleteCircle(DeleteCircleEvent data, CircleAdapter adapter, int headCount) {
        List<MomentInfo> moments = adapter.getData();

        for (int i = 0; i < moments.size(); i++) {
            if (data.momentsID.longValue() == moments.get(i).getId()) {
                adapter.remove(i);
                break;
            }
        }

    }

    @Override
    public void viewAddData(List<MomentInfo> data, int nextPage, boolean isRefresh, boolean isPreLoad, boolean isThreeToOne) {
        viewAddData(data, nextPage, isRefresh, isPreLoad, isThreeToOne, null);
    }


    @Override
    public void viewAddData(List<MomentInfo> data, int nextPage,
                            boolean isRefresh, boolean isPreLoad, boolean isThreeToOne,
                            ArrayList<AnchorRecomendInfo> recomendInfo) {
        // 预加载完成
        if (mInPreload) {
            mInPreload = false;
        }

        // Only an empty refresh shows the empty view; a nonempty refresh of the single-user list
        // announces that the user has moments.
        if (isRefresh) {
            if (data.size() == 0) {
                fillEmptyView();
            } else if (mType == TYPE_ONE_SELF) {
                EventBus.getDefault().post(new HadMomentsEvent());
            }
        }

        // The page size tells the swipe helper whether more data can exist: in three-to-one mode a
        // page of 2 is full, otherwise 10.
        int pageSize = isThreeToOne ? 2 : 10;
        mBinding.swipeLoadFragmentCircle.endSwipeLoadWithPageSize(data.size(), pageSize, isRefresh);

        // 加载更多时，去掉与已有最后10条重复的动态
        if (mType != TYPE_ONE_SELF && !isRefresh) {
            List<MomentInfo> mListInfos = mAdapter.getData();
            if (mListInfos.size() >= 10) {
                List<MomentInfo> tempList = mListInfos.subList(mListInfos.size() - 10, mListInfos.size());

                List<MomentInfo> newsList = new ArrayList<>();
                for (MomentInfo data1 : data) {
                    boolean isSame = false;
                    for (MomentInfo info : tempList) {
                        if (data1.getId() == info.getId()) {
                            isSame = true;
                            break;
                        }
                    }

                    if (!isSame) {
                        newsList.add(data1);
                    }
                }

                // The incoming list is modified in place, so the caller's list object also loses
                // the duplicates.
                data.clear();
                data.addAll(newsList);
            }
        }

        // isShow 为 2 的动态只对本人可见
        List<MomentInfo> urlAllowedMomentsInfo = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MomentInfo u = data.get(i);
            // A moment with isShow 2 is kept only when its author talk ID equals the signed-in
            // user's talk ID.
            if (u.getIsShow() == 2) {
                if (u.getTalkId().equals(MyApp.getInstance().getTalkId())) {
                    urlAllowedMomentsInfo.add(u);
                }
            } else {
                urlAllowedMomentsInfo.add(u);
            }
        }

        // Both branches add the data the same way; the else branch also clears mShouldEndLoading,
        // which happens for every non-preload result and for a preload that a load-more request
        // arrived during.
        if (isPreLoad && !mShouldEndLoading) {
            mAdapter.addData(urlAllowedMomentsInfo, isRefresh, mType, recomendInfo);
        } else {
            mShouldEndLoading = false;
            mAdapter.addData(urlAllowedMomentsInfo, isRefresh, mType, recomendInfo);
        }
    }

    /**
     * Starts true so the first visible refresh() loads data; refresh() clears it and
     * onMomentPublished sets it again.
     */
    private boolean shouldRefresh = true;

    @Override
    public void viewAddDataError(boolean isRefresh) {
        // The error placeholder only replaces the list on a failed refresh; a failed load-more
        // keeps the shown items.
        if (isRefresh) {
            mRcvLoadManger.showLoadError();
        }
        // Both loading flags are reset so a failed preload does not block later preloads or
        // load-more.
        mInPreload = false;
        mShouldEndLoading = false;
        mBinding.swipeLoadFragmentCircle.endSwipeLoadFailed(isRefresh);
    }

    @Override
    public void viewLikeNumAdded(int position) {
        viewLikeNumAdded(position, mAdapter, mType == TYPE_WORLD);
    }

    /**
     * Only the local like statistics are updated, counting world-feed likes separately from the
     * others.
     */
    public static void viewLikeNumAdded(int position, CircleAdapter adapter, boolean isMomentSquare) {
        if (isMomentSquare) {
            AppCountInfoManage.addCircleLikeCount(true);
        } else {

            AppCountInfoManage.addCircleLikeCount(false);
        }

    }

    @Override
    public void viewShowTranslation(CircleTransEvent circleTransEven) {
        viewShowTranslation(circleTransEven, mAdapter,0);
    }

    public static void viewShowTranslation(CircleTransEvent circleTransEven, CircleAdapter adapter, int headCount) {
        int position = circleTransEven.getMomentPosition();
        // A position beyond the data (for example after a removal) is logged and skipped instead
        // of indexing out of range.
        if (position >= adapter.getData().size()) {
            LogUtil.e(TAG, "viewShowTranslation position is lager than mAdapter.getData().size()");
            return;
        }
        MomentInfo momentInfo = adapter.getData().get(position);
        int type = circleTransEven.getType();
        // Type 1 shows a translated moment text, type 2 a translated comment at
        // getCommentPosition(), type 3 a translated address; any other type changes nothing but
        // still redraws the row.
        if (type == 1) {
            momentInfo.setTransContent(circleTransEven.getTranslation());
            momentInfo.setShowTransContent(true);
        } else if (type == 2) {
            CommentInfo comment = momentInfo.getDynamicComments().get(circleTransEven.getCommentPosition());
            comment.setTransContent(circleTransEven.getTranslation());
            comment.setShowTrans(true);
        } else if (type == 3) {
            momentInfo.setTransAddress(circleTransEven.getTransAddress());
            momentInfo.setShowTransContent(true);
        }
        adapter.notifyItemChanged(position + headCount);
    }

    @Override
    public void viewUpdateAdapter(int position) {
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public Long getLastWidget() {
        // Returns the statisticalWeight of the last loaded moment, or null when the adapter is not
        // created yet or holds no data.
        if (mAdapter != null) {
            if (mAdapter.getDataSize() > 0) {
                MomentInfo momentInfoLast = mAdapter.getData().get(mAdapter.getDataSize() - 1);

                return momentInfoLast.statisticalWeight;
            }
        }
        return null;
    }

    @Override
    public void viewCommentAdded(CommentInfo comment) {

    }

    @Override
    public void viewCommentFailed() {

    }


    /**
     * 刷新列表
     *
     * @param isUserVisibleHint 是否当前可见
     */
    private void refresh(boolean isUserVisibleHint) {
        // Runs only when a refresh is pending, the caller says the list is visible, and the view
        // binding exists; the flag is cleared first so repeated lifecycle calls do not reload
        // twice.
        if (shouldRefresh && isUserVisibleHint && mBinding != null && mBinding.swipeLoadFragmentCircle != null) {
            shouldRefresh = false;
            // With more than one item the list is scrolled to the top and the refresh animation is
            // started; otherwise the first page is requested directly.
            if (mAdapter.getItemCount()>1) {
                mBinding.rvFragmentCircle.scrollToPosition(0);

                mBinding.swipeLoadFragmentCircle.startRefresh();
            } else {
                loadData(true,false);
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and only for the option screen's request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_OPTION:
                    onCircleOptionResult(data);
                    break;
            }
        }
    }

    public void onCircleOptionResult(Intent data) {
        // The presenter is cast to BaseCirclePresenter and handed to CircleDetailActivity's shared
        // result handler together with the returned intent.
        CircleDetailActivity.onCircleOptionResult((BaseCirclePresenter) mPresenter, mContext, data);
    }

    /**
     * 滚动到顶部并刷新
     */
    void scrollToTop() {
        // Skips the call when the fragment is detached or the list views are not bound.
        if (isDetached() || mBinding.rvFragmentCircle == null || mBinding.swipeLoadFragmentCircle == null) {
            return;
        }

        mBinding.rvFragmentCircle.scrollToPosition(0);

        mBinding.swipeLoadFragmentCircle.startRefresh();
    }

    @Override
    public void onCommentClicked(CommentInfo commentInfo, CommentInfo repliedComment, int position) {

    }

    @Override
    public void onCommentClicked(CommentInfo commentInfo) {
        // A tap on a comment opens the detail page of the moment it belongs to, by its dynamic id.
        CircleDetailActivity.showDetail(mContext, commentInfo.getDynamicId().longValue());
    }

    @Override
    public void onUserClicked(String talkId, CommentInfo comment) {
        // Builds a partial UserInfo from the comment so the personal page can show the commenter
        // before loading.
        UserInfo info = new UserInfo();
        info.setHeadPortrait(comment.getHeadPortrait());
        info.setName(comment.getName());
        info.setCountry(comment.getCountry());
        info.setTalkId(talkId);
        PersonalInfoActivity.start(mContext, talkId, 8, info);
    }
}
