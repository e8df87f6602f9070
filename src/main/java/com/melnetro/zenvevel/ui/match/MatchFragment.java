/*
 * Runs a swipe-card matching screen. User cards sit in a RecyclerView stacked by
 * CardLayoutManager, and they are swiped left, right or up by touch or by the bottom buttons. Each
 * accepted swipe goes to MatchPresenter. Right and up swipes are first checked against quotas: VIP
 * users rely on a light count from the presenter, while other users use up a MatchUtils like
 * allowance and then MatchTimesManager counters. When these run out, the card goes back into the
 * list and a VIP or rewarded-video prompt opens. An exposure purchase fades the exposure button
 * into a countdown view that ends with a popup tip. Child-activity results and EventBus events
 * feed back into the same card stack, counters and label.
 */
package com.melnetro.zenvevel.ui.match;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.calsarix.openset.ADManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MatchUserInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.FragmentMatchBinding;
import com.melnetro.zenvevel.eventbus.BalanceChangeEvent;
import com.melnetro.zenvevel.eventbus.NetReConnectionEvent;
import com.melnetro.zenvevel.eventbus.NewLikeEvent;
import com.melnetro.zenvevel.eventbus.SyncLightDataEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.greendao.gen.manage.NewAppCountInfoManage;
import com.melnetro.zenvevel.manager.MatchTimesManager;
import com.melnetro.zenvevel.manager.UMStatisticsManager;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.BaseLazyMVPFragment;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.exposure.ExposureActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.vip.OpenVipDialogActivity;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.MatchUtils;
import com.melnetro.zenvevel.widget.dialog.OpenVipOrSeeVideoDialog;
import com.melnetro.zenvevel.widget.swipecard.CardLayoutManager;
import com.melnetro.zenvevel.widget.swipecard.CardSetting;
import com.melnetro.zenvevel.widget.swipecard.CardTouchHelperCallback;
import com.melnetro.zenvevel.widget.swipecard.OnSwipeCardListener;
import com.melnetro.zenvevel.widget.swipecard.utils.ReItemTouchHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.ToastUtil;

public class MatchFragment extends BaseLazyMVPFragment<FragmentMatchBinding, MatchPresenter> implements MatchContract.View, View.OnClickListener {

    /**
     * Request codes that onActivityResult tells apart. REQUEST_EDIT_USER_MATCH_STATE is public
     * because the profile screen is started with it from the card click handler.
     */
    private static final int REQUEST_BUY_EXPOSURE_COUNT = 1001;
    public static final int REQUEST_EDIT_USER_MATCH_STATE = 1002;
    private static final int REQUEST_BUY_VIP = 1003;

    /**
     * Holds the card data. Its getDatas() list is handed to CardTouchHelperCallback, and
     * viewUndoPass inserts into it at index 0.
     */
    private MatchAdapter mAdapter;
    /**
     * Lets removeCover swipe the top card from code, so a button press runs the same onSwipedOut
     * path as a drag.
     */
    private ReItemTouchHelper mReItemTouchHelper;
    /**
     * Built once in initExposureAnimator. It is started on an exposure purchase or when time is
     * left on one, and cancelled in onDestroy.
     */
    private AnimatorSet mAnimatorSet;
    /**
     * Created on the first showExposureEndPop call and reused after that.
     */
    private PopupWindow mPopupWindowExposureEnd;

    /**
     * Set on every onResume. setUserVisibleHint(false) records the milliseconds since then. The
     * value stays 0 until the first resume, and then nothing is recorded.
     */
    private long mStartShowTime;
    /**
     * Set only when the first page fails to load; the reconnection event clears it and asks for the first page again.
     */
    private boolean mLoadError = false;
    /**
     * Time of the last accepted card click, used for the 500 ms debounce in initRcvCard.
     */
    private long mLastClick;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static MatchFragment newInstance() {
        Bundle args = new Bundle();
        MatchFragment fragment = new MatchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroy. The view can be created again while the
        // fragment lives, and registering twice would make EventBus throw.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Runs the one-time setup the first time the fragment becomes visible. initRcvCard must run
     * before requestUserCardList, because the results come back through appendUserInfoList, which
     * writes into mAdapter.
     */
    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        mBinding.ivMatchLikeList.setOnClickListener(this);
        mBinding.ivMatchExposure.setOnClickListener(this);
        mBinding.ivMatchUndo.setOnClickListener(this);
        mBinding.ivMatchPass.setOnClickListener(this);
        mBinding.ivMatchLike.setOnClickListener(this);
        mBinding.ivMatchLight.setOnClickListener(this);
        initRcvCard();
        initExposureAnimator();
        // The first page is asked for with 0. Later pages pass mAdapter.getMinWeight() as the
        // cursor.
        mPresenter.requestUserCardList(0);
        mPresenter.queryExposureState(1, true);

        // VIP users wait for the presenter to answer through fillLightCount. Other users see the
        // local Match_Light counter at once.
        if(MyApp.getInstance().getUserInfo().getVip() > 0){
            mPresenter.getLightCount();
            mBinding.txtLightCount.setVisibility(View.VISIBLE);
        }else{
            mBinding.txtLightCount.setVisibility(View.GONE);
            updateMatchLightNum();
        }

        // The scanner animation keeps running until appendUserInfoList receives the first batch of
        // cards.
        mBinding.matchScannerView.start();
    }



    /**
     * Wires the card stack. The adapter comes first, then a CardSetting carrying the swipe
     * listener, then the touch callback built on the adapter data, then the helper, and last the
     * layout manager that needs both the helper and the settings.
     */
    private void initRcvCard() {
        mBinding.rcv.setItemAnimator(new DefaultItemAnimator());

        mAdapter = new MatchAdapter();
        // Debounced card click. Clicks at 1000 ms and 1300 ms differ by 300, which is under 500,
        // so the second is dropped. The profile opens for the presenter's top user, and the result
        // comes back to onActivityResult as REQUEST_EDIT_USER_MATCH_STATE.
        mAdapter.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            if (currentTime - mLastClick < 500) return;
            mLastClick = currentTime;
            UserInfo userInfo = mPresenter.getTopUser();
            PersonalInfoActivity.startFormMatch(this, mContext, userInfo.getTalkId(), REQUEST_EDIT_USER_MATCH_STATE, userInfo.getHeadPortrait(), (ImageView) v, userInfo.getStatus(), userInfo);
        });
        mBinding.rcv.setAdapter(mAdapter);

        CardSetting controller = new CardSetting();
        controller.setShouldLoadMoreCount(5);
        controller.setSwipeListener(new OnSwipeCardListener<MatchUserInfo>() {

            // direction: 1 up, 4 left, 8 right
            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float dx, float dy, float xRatio, int direction) {
                // Shows only the overlay for the current direction, and its alpha follows
                // |xRatio|, so the icon grows as the card moves. For a left drag with xRatio -0.4,
                // the left icon gets alpha 0.4. The other two are zeroed, so changing direction
                // mid-drag leaves no stale overlay. The up case also uses xRatio.
                MatchAdapter.ViewHolder holder = (MatchAdapter.ViewHolder) viewHolder;
                switch (direction) {
                    case 4:
                        holder.mIvItemMatchUp.setAlpha(0.0f);
                        holder.mIvItemMatchRight.setAlpha(0.0f);
                        holder.mIvItemMatchLeft.setAlpha(Math.abs(xRatio));
                        break;
                    case 8:
                        holder.mIvItemMatchLeft.setAlpha(0.0f);
                        holder.mIvItemMatchUp.setAlpha(0.0f);
                        holder.mIvItemMatchRight.setAlpha(Math.abs(xRatio));
                        break;
                    case 1:
                        holder.mIvItemMatchLeft.setAlpha(0.0f);
                        holder.mIvItemMatchRight.setAlpha(0.0f);
                        holder.mIvItemMatchUp.setAlpha(Math.abs(xRatio));
                        break;
                }
            }

            @Override
            public void onSwipedOut(RecyclerView.ViewHolder viewHolder, MatchUserInfo datas, int direction) {
                // View holders are reused, so the item view alpha and all three overlays are
                // reset. A card put back by viewUndoPass then shows clean.
                viewHolder.itemView.setAlpha(1f);
                MatchAdapter.ViewHolder holder = (MatchAdapter.ViewHolder) viewHolder;
                holder.mIvItemMatchLeft.setAlpha(0.0f);
                holder.mIvItemMatchRight.setAlpha(0.0f);
                holder.mIvItemMatchUp.setAlpha(0.0f);
                switch (direction) {
                    case 8:
                        // The right swipe is counted before the quota check, so it is counted even
                        // when it is rejected below.
                        NewAppCountInfoManage.addSearchEdgeLove();

                        //检查是否可以继续操作 未 vip 1 每天有5次时 可以继续 2 没有次数时，没有vip 不让画过去聊天
                        boolean couldChat = true;
                        // Non-VIP quota order. The MatchUtils allowance comes first and is
                        // recorded with addUseCount. Next comes the Match_Like counter earned from
                        // videos, which is decremented. Otherwise the swipe is rejected and the
                        // card is put back at index 0 without the presenter being told.
                        if(MyApp.getInstance().getUserInfo().getVip() <= 0){
                            if(MatchUtils.checkCanLike()) {
                                MatchUtils.addUseCount();
                            } else if(MatchTimesManager.getSharedInstance().getTimes(MatchTimesManager.MatchKeyEnum.Match_Like) > 0){
                                MatchTimesManager.getSharedInstance().decreaseOneTimes(MatchTimesManager.MatchKeyEnum.Match_Like);
                            }else{
                                couldChat = false;
                                viewUndoPass(datas);
                            }

                        }

                        // Only an accepted like reaches processDismissBegin.
                        if(couldChat) {
                            mPresenter.processDismissBegin(direction);
                        }else{

                            //是否打广告

                            if(ApolloConfig.isMatchLikeAdOpen && !couldChat && getActivity() != null) {
                                OpenVipOrSeeVideoDialog dialog = new OpenVipOrSeeVideoDialog.Builder(getActivity())
                                        .setCancelable(false)
                                        .create();

                                dialog.setAwardDes(MyApp.getInstance().getString(R.string.open_vip_or_watch_video_get_un_limit_like_times));
                                dialog.setOnClickLisenter(new OpenVipOrSeeVideoDialog.OnClickLisenter() {
                                    @Override
                                    public void onSeeVideo() {
                                        likeSeeVideo();
                                    }

                                    @Override
                                    public void onOpenVip() {
                                        OpenVipDialogActivity.start(MatchFragment.this, mContext, REQUEST_BUY_VIP, 1);
                                    }
                                });

                                dialog.show();
                            }else if(!couldChat){
                                OpenVipDialogActivity.start(MatchFragment.this, mContext, REQUEST_BUY_VIP, 1);
                            }

                        }
                        break;
                    case 4:
                        // A left swipe has no quota and always goes to the presenter.
                        mPresenter.processDismissBegin(direction);
                        NewAppCountInfoManage.addSearchEdgeDislike();

                        break;
                    case 1:
                        // An up swipe is checked only when the local Match_Light counter is at
                        // zero or below. Non-VIP users then get the light dialog and the card
                        // back. VIP users are blocked only when the light button is disabled, and
                        // fillLightCount disables it when the server count is 0. This branch never
                        // decrements a counter.
                        if (MatchTimesManager.getSharedInstance().getTimes(MatchTimesManager.MatchKeyEnum.Match_Light) <= 0) {
                            if (MyApp.getInstance().getUserInfo().getVip() <= 0) {
                                viewShowVIPDialog();
                                viewUndoPass(datas);
                                break;
                            }
                            if (!mBinding.ivMatchLight.isEnabled()) {
                                showNoMoreLightCount();
                                viewUndoPass(datas);
                                break;
                            }
                        }

                        mPresenter.processDismissBegin(direction);

                        break;
                }

            }

            @Override
            public void onSwipedClear() {
                // When the stack empties, the next page is requested with the smallest weight held
                // as the cursor.
                mPresenter.requestUserCardList(mAdapter.getMinWeight());
            }
        });
        // Built after the adapter exists, so the callback gets the adapter's data list.
        CardTouchHelperCallback callback = new CardTouchHelperCallback<>(mBinding.rcv, mAdapter.getDatas(), controller);
        mReItemTouchHelper = new ReItemTouchHelper(callback);
        CardLayoutManager cardLayoutManager = new CardLayoutManager(mReItemTouchHelper, controller);

        mBinding.rcv.setLayoutManager(cardLayoutManager);
    }

    /**
     * The like-button version of the quota check in onSwipedOut. It only reads the three sources
     * and uses none of them up. Using them up happens once removeCover(8) makes the card swipe
     * out. Because no card has left yet, a false result needs no reinsertion.
     */
    private boolean checkCanGoLike(){
        //检查是否可以继续操作 未 vip 1 每天有5次时 可以继续 2 没有次数时，没有vip 不让画过去聊天
        boolean couldContinue = true;
        // All three conditions must hold to block: the user is not VIP, the MatchUtils allowance
        // is exhausted, and the Match_Like counter is at zero or below.
        if(MyApp.getInstance().getUserInfo().getVip() <= 0
                && !MatchUtils.checkCanLike()
                && MatchTimesManager.getSharedInstance().getTimes(MatchTimesManager.MatchKeyEnum.Match_Like) <= 0){
            couldContinue = false;
        }

        if(!couldContinue) {
            //是否打广告

            if(ApolloConfig.isMatchLikeAdOpen && getActivity() != null) {
                OpenVipOrSeeVideoDialog dialog = new OpenVipOrSeeVideoDialog.Builder(getActivity())
                        .setCancelable(false)
                        .create();

                dialog.setAwardDes(MyApp.getInstance().getString(R.string.open_vip_or_watch_video_get_un_limit_like_times));
                dialog.setOnClickLisenter(new OpenVipOrSeeVideoDialog.OnClickLisenter() {
                    @Override
                    public void onSeeVideo() {
                        likeSeeVideo();
                    }

                    @Override
                    public void onOpenVip() {
                        OpenVipDialogActivity.start(MatchFragment.this, mContext, REQUEST_BUY_VIP, 1);
                    }
                });

                dialog.show();
            }else {

                OpenVipDialogActivity.start(MatchFragment.this, mContext, REQUEST_BUY_VIP, 1);
            }

        }

        return couldContinue;
    }

    /**
     * Builds two 500 ms animators that play together. The exposure button fades 1 to 0, and the
     * countdown view fades 0 to 1. When the fade-in ends, the heart animation and the countdown
     * start. When the countdown ends, the views swap back and the end tip appears.
     */
    private void initExposureAnimator() {
        ObjectAnimator alphaMatchExposure = ObjectAnimator.ofFloat(mBinding.ivMatchExposure, View.ALPHA, 1, 0);
        alphaMatchExposure.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.ivMatchExposure.setVisibility(View.GONE);
                // Alpha is restored after the view is hidden. Otherwise, making the button VISIBLE
                // again when the countdown ends would still leave it transparent.
                mBinding.ivMatchExposure.setAlpha(1.0f);
            }
        });
        final ObjectAnimator alphaExposureProgressView = ObjectAnimator.ofFloat(mBinding.exposureProgressView, View.ALPHA, 0, 1);
        alphaExposureProgressView.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The view is made visible at the start so the fade-in can be seen.
                mBinding.exposureProgressView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.matchExposureHeartAnim.showOn(mBinding.ivMatchExposure);
                mBinding.exposureProgressView.start();
            }
        });

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(alphaMatchExposure, alphaExposureProgressView);
        mAnimatorSet.setDuration(500);

        //曝光倒计时结束
        mBinding.exposureProgressView.setOnAnimatorEndListener(() -> {
            // The countdown can finish after the fragment is detached or the view is gone, so the
            // callback returns early in that case.
            if (isDetached() || mBinding.exposureProgressView == null)
                return;
            mBinding.exposureProgressView.setVisibility(View.GONE);
            mBinding.ivMatchExposure.setVisibility(View.VISIBLE);
            showExposureEndPop();
        });
    }

    /**
     * Shows a tip above the exposure button and dismisses it after 4000 ms through an Rx timer.
     * Dismissing the popup disposes the timer, so an early dismiss leaves no pending call.
     */
    private void showExposureEndPop() {
        if (mPopupWindowExposureEnd == null) {
            View contentView = View.inflate(mContext, R.layout.pop_exposure_end, null);
            mPopupWindowExposureEnd = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        }
        // If the tip is already showing, no second timer is started.
        if (mPopupWindowExposureEnd.isShowing()) return;
        Disposable subscribe = Observable.timer(4000, TimeUnit.MILLISECONDS).compose(RxCommon.rxCommon())
                .take(1).subscribe(aLong -> mPopupWindowExposureEnd.dismiss(), throwable -> {
                });
        // Each show replaces the dismiss listener with the dispose of the new subscription.
        mPopupWindowExposureEnd.setOnDismissListener(subscribe::dispose);
        // The tip is centred over the button with its bottom at the button's top. With the button
        // at screen x 600 and width 120, and a tip width of 300, x = 600 + 60 - 150 = 510. y is
        // the button top minus the tip body height plus the triangle height.
        int tipPopWidth = getResources().getDimensionPixelOffset(R.dimen.match_succeed_end_tip_width);
        int popHeight = getResources().getDimensionPixelOffset(R.dimen.match_succeed_end_tip_height) + getResources().getDimensionPixelOffset(R.dimen.match_succeed_end_tip_triangle_height);
        int[] location = new int[2];
        mBinding.ivMatchExposure.getLocationOnScreen(location);
        mPopupWindowExposureEnd.showAtLocation(
                mBinding.ivMatchExposure,
                Gravity.NO_GRAVITY,
                location[0] + mBinding.ivMatchExposure.getWidth() / 2 - tipPopWidth / 2,
                location[1] - popHeight);
    }

    @Override
    protected FragmentMatchBinding onLayoutResId() {
        return FragmentMatchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MatchPresenter onCreatePresenter() {
        return new MatchPresenter(this);
    }

    @Override
    public void appendUserInfoList(List<MatchUserInfo> userInfoList) {
        // The scanner stops on the first batch. On later pages it is already stopped.
        if (mBinding.matchScannerView.isScanning()) {
            mBinding.matchScannerView.stop();
        }
        // New cards are added behind the cards already in the stack.
        mAdapter.appendItem(userInfoList);
    }

    @Override
    public void appendUserInfoListError(int pageNum) {
        // Only a first-page failure marks mLoadError; the reconnection event asks for it again.
        if (pageNum == 1) {
            mLoadError = true;
        }

    }

    @Override
    public void showNoMoreData() {
        // An empty stack with no data asks again using the current minimum weight. If cards
        // remain, nothing happens.
        if (mAdapter.getDatas().isEmpty()) {
            //已为空，加载更多匹配用户
            mPresenter.requestUserCardList(mAdapter.getMinWeight());
        }
    }

    @Override
    public void fillUnreadMessage(int number) {
    }

    /**
     * Prompt for missing lights. The video path refills Match_Light through lightSeeVideo. When
     * the flag is off or no activity is attached, the VIP page opens with REQUEST_BUY_VIP.
     */
    @Override
    public void viewShowVIPDialog() {

        if(ApolloConfig.isMatchLightAdOpen && getActivity() != null) {
            OpenVipOrSeeVideoDialog dialog = new OpenVipOrSeeVideoDialog.Builder(getActivity())
                    .setCancelable(false)
                    .create();

            dialog.setAwardDes(MyApp.getInstance().getString(R.string.open_vip_or_watch_video_get_light_times));
            dialog.setOnClickLisenter(new OpenVipOrSeeVideoDialog.OnClickLisenter() {
                @Override
                public void onSeeVideo() {
                    lightSeeVideo();
                }

                @Override
                public void onOpenVip() {
                    OpenVipDialogActivity.start(getActivity(), mContext, REQUEST_BUY_VIP, 5);
                }
            });

            dialog.show();
        }else{

            OpenVipDialogActivity.start(MatchFragment.this, mContext, REQUEST_BUY_VIP, 5);
        }

    }

    @Override
    public void viewUndoPass(MatchUserInfo currentDatas) {
        // Puts the card back at adapter index 0. The rejected-swipe paths above and undo both rely
        // on this to return a card to the stack.
        mAdapter.insert(0, currentDatas);
    }

    @Override
    public void viewLightDelayed(MatchUserInfo datas) {
    }



    @Override
    public void viewMatched(MatchUserInfo matchUserInfo) {
        // Counts the match and opens the success screen for that user.
        AppCountInfoManage.addMatchSuccessCount();
        MatchSucceedActivity.show(mContext, matchUserInfo);
    }

    @Override
    public void fillExposureLastTime(int processLeft) {
        // processLeft is on a 0 to 1000 scale. The countdown starts at processLeft and runs only
        // the remaining share of the full exposure time. With a full time of 600000 ms and
        // processLeft 400, the duration is 600000 × 600 / 1000 = 360000 ms.
        if (processLeft == 1000) {//如果是满进度则不做动画
            return;
        }
        mBinding.exposureProgressView.setDuration((long) (MatchPresenter.getExposureDuration() * (1000 - processLeft) / 1f / 1000f));
        mBinding.exposureProgressView.setStartProcess(processLeft);
        mAnimatorSet.start();
    }

    @Override
    public void fillLightCount(int count) {
        // VIP users: the count from the presenter enables the light button only when it is above
        // 0, and it is written into the label that getLightCount later reads. Non-VIP users: the
        // argument is ignored, one local Match_Light is used up, and the label is refreshed.
        if(MyApp.getInstance().getUserInfo().getVip() > 0) {
            //查询灯的数量
            mBinding.ivMatchLight.setEnabled(count > 0);
            mBinding.txtLightCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            mBinding.txtLightCount.setText(String.valueOf(count));
        }else{
            //本地逻辑 去减次数，更新文字

            MatchTimesManager.getSharedInstance().decreaseOneTimes(MatchTimesManager.MatchKeyEnum.Match_Light);
            updateMatchLightNum();
        }

    }

    @Override
    public int getLightCount() {
        // The VIP light count is read back from the label text, so the label doubles as the store
        // for that count.
        return Integer.valueOf(mBinding.txtLightCount.getText().toString());
    }

    @Override
    public boolean hasLightCount() {
        return getLightCount() > 0;
    }

    @Override
    public void showNoMoreLightCount() {

        ToastUtil.showShortMessage(R.string.match_like_count_not_enough);
    }

    /**
     * The label shows the local Match_Light counter when it is positive and is hidden at zero.
     */
    private void updateMatchLightNum() {
        //没有vip,要显示点亮次数
        int times = MatchTimesManager.getSharedInstance().getTimes(MatchTimesManager.MatchKeyEnum.Match_Light);
        if(times > 0)
        {
            mBinding.txtLightCount.setVisibility(View.VISIBLE);
            mBinding.txtLightCount.setText(""+times);
        }else{
            mBinding.txtLightCount.setVisibility(View.GONE);

        }
    }

    /**
     * The progress view stays up until the ad shows or fails. When the video ends,
     * MatchTimesManager.setTimes refills Match_Light and the label is redrawn. Closing the ad does
     * nothing.
     */
    private void lightSeeVideo() {

        showProgressView();
        ADManager.getSharedInstance().showVideoMatchLight(getActivity(), new ADManager.OnADVideoListener() {
            @Override
            public void onVideoEnd(String code) {
                MatchTimesManager.getSharedInstance().setTimes(MatchTimesManager.MatchKeyEnum.Match_Light);
                updateMatchLightNum();
            }

            @Override
            public void close() {

            }

            @Override
            public void onShow() {
                hideProgressView();
            }


            @Override
            public void onError() {
                hideProgressView();
                ToastUtil.showShortMessage(R.string.no_net);
            }
        });

    }
    /**
     * Same flow for likes. When the video ends, the Match_Like counter is refilled. There is no
     * label to update, because like counts are not displayed.
     */
    private void likeSeeVideo() {
        showProgressView();
        ADManager.getSharedInstance().showVideoMatchLike(getActivity(), new ADManager.OnADVideoListener() {
            @Override
            public void onVideoEnd(String code) {
                MatchTimesManager.getSharedInstance().setTimes(MatchTimesManager.MatchKeyEnum.Match_Like);

            }

            @Override
            public void close() {

            }

            @Override
            public void onShow() {
                hideProgressView();
            }

            @Override
            public void onError() {
                hideProgressView();
                ToastUtil.showShortMessage(R.string.no_net);
            }
        });

    }
    /**
     * Same flow for undo. When the video ends, the Match_Undo counter is refilled, and the next
     * undo click can use it.
     */
    private void undoSeeVideo() {
        showProgressView();
        ADManager.getSharedInstance().showVideoMatchUndo(getActivity(), new ADManager.OnADVideoListener() {
            @Override
            public void onVideoEnd(String code) {
                MatchTimesManager.getSharedInstance().setTimes(MatchTimesManager.MatchKeyEnum.Match_Undo);

            }

            @Override
            public void close() {

            }

            @Override
            public void onShow() {
                hideProgressView();
            }

            @Override
            public void onError() {
                hideProgressView();
                ToastUtil.showShortMessage(R.string.no_net);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // ClickUtil throttles all bottom-button clicks before dispatch.
        if(ClickUtil.cantClick()){
            return;
        }
        // The purchase result returns as REQUEST_BUY_EXPOSURE_COUNT and starts the countdown.
        if (v == mBinding.ivMatchExposure) {
            //购买曝光
            AppCountInfoManage.addMatchExposureCount();
            NewAppCountInfoManage.addSearchEdgeExposureClick();
            ExposureActivity.start(this, mContext, REQUEST_BUY_EXPOSURE_COUNT);
        } else if (v == mBinding.ivMatchUndo) {
            AppCountInfoManage.addMatchUndoCount();
            NewAppCountInfoManage.addSearchEdgeGobackClick();
            // VIP users undo without limit. Non-VIP users use up one Match_Undo before the
            // presenter restores the card. With none left, the undo prompt or the VIP page opens.
            if(MyApp.getInstance().getUserInfo().getVip() > 0) {
                mPresenter.processUndoPass();
            }else{
                if (MatchTimesManager.getSharedInstance().getTimes(MatchTimesManager.MatchKeyEnum.Match_Undo) > 0) {

                        MatchTimesManager.getSharedInstance().decreaseOneTimes(MatchTimesManager.MatchKeyEnum.Match_Undo);
                        mPresenter.processUndoPass();

                }else{
                    if(ApolloConfig.isMatchUnDoAdOpen && getActivity() != null) {
                        OpenVipOrSeeVideoDialog dialog = new OpenVipOrSeeVideoDialog.Builder(getActivity())
                                .setCancelable(false)
                                .create();

                        dialog.setAwardDes(MyApp.getInstance().getString(R.string.open_vip_or_watch_video_get_undo_times));
                        dialog.setOnClickLisenter(new OpenVipOrSeeVideoDialog.OnClickLisenter() {
                            @Override
                            public void onSeeVideo() {
                                undoSeeVideo();
                            }

                            @Override
                            public void onOpenVip() {
                                OpenVipDialogActivity.start(getActivity(), mContext, REQUEST_BUY_VIP, 2);
                            }
                        });

                        dialog.show();
                    }else {

                        OpenVipDialogActivity.start(this, mContext, REQUEST_BUY_VIP, 2);
                    }


                }


            }

        } else if (v == mBinding.ivMatchPass) {
            AppCountInfoManage.addMatchDoNotLikeCount();
            // Pass goes through removeCover(4), so the stats in onSwipedOut's left branch run as
            // well.
            removeCover(4);
        } else if (v == mBinding.ivMatchLike) {
            // Checked first so that a blocked like never moves the card. Once the check passes,
            // onSwipedOut's right branch then uses up the quota.
            if(checkCanGoLike()) {
                AppCountInfoManage.addMatchLikeCount();
                NewAppCountInfoManage.addLoveClick();
                removeCover(8);
            }

        } else if (v == mBinding.ivMatchLight) {
            onClickLight();
        }
    }

    /**
     * VIP users are gated on the label count, and non-VIP users on the local Match_Light counter.
     * Neither is decremented here. The swipe is passed on through removeCover(1).
     */
    private void onClickLight() {
        NewAppCountInfoManage.addExposureClick();
        if (MyApp.getInstance().getUserInfo().getVip() > 0) {
            if (hasLightCount()) {
                AppCountInfoManage.addMatchSlideCount();
                removeCover(1);
            } else {
                showNoMoreLightCount();
            }
        } else {
            if(MatchTimesManager.getSharedInstance().getTimes(MatchTimesManager.MatchKeyEnum.Match_Light) > 0){

                AppCountInfoManage.addMatchSlideCount();
                removeCover(1);
            }else{


                if(ApolloConfig.isMatchLightAdOpen && getActivity() != null) {
                    OpenVipOrSeeVideoDialog dialog = new OpenVipOrSeeVideoDialog.Builder(getActivity())
                            .setCancelable(false)
                            .create();

                    dialog.setAwardDes(MyApp.getInstance().getString(R.string.open_vip_or_watch_video_get_light_times));
                    dialog.setOnClickLisenter(new OpenVipOrSeeVideoDialog.OnClickLisenter() {
                        @Override
                        public void onSeeVideo() {
                            lightSeeVideo();
                        }

                        @Override
                        public void onOpenVip() {
                            OpenVipDialogActivity.start(getActivity(), mContext, REQUEST_BUY_VIP, 5);
                        }
                    });

                    dialog.show();
                }else{

                    OpenVipDialogActivity.start(this, mContext, REQUEST_BUY_VIP, 5);
                }

            }

        }
    }

    /**
     * 滑动屏幕删除顶层Item
     *
     * @param direction 1 up, 4 left, 8 right
     */
    private void removeCover(int direction) {
        // Swipes the top card in the given direction as if it had been dragged, which triggers
        // onSwipedOut.
        mReItemTouchHelper.swipeManually(direction);
    }

    /**
     * 数据实体被从列表中删除
     */
    @Override
    public void viewRemoveData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. A cancelled child screen leaves the state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_EDIT_USER_MATCH_STATE:
                    //0未操作  1喜欢 2不喜欢 3 曝光
                    new Handler().postDelayed(() -> {
                        int status = data.getIntExtra("bundle_match_result_status", 2);
                        switch (status) {
                            case 1:
                                removeCover(8);
                                break;
                            case 2:
                                removeCover(4);
                                break;
                            case 3:
                                removeCover(1);
                                break;
                        }
                    }, 500);
                    break;
                case REQUEST_BUY_EXPOSURE_COUNT:
                    // A "type" extra of 2 selects the second exposure query, and anything else
                    // selects the first. The countdown restarts from 0 over the full exposure
                    // time.
                    BalanceChangeEvent.sendEvent();
                    if (data != null && data.getIntExtra("type", 1) == 2) {
                        mPresenter.queryExposureState(2, false);
                    } else {
                        mPresenter.queryExposureState(1, false);
                    }
                    mBinding.exposureProgressView.setDuration(MatchPresenter.getExposureDuration());
                    mBinding.exposureProgressView.setStartProcess(0);
                    mAnimatorSet.start();
                    mBinding.matchExposureHeartAnim.showOn(mBinding.ivMatchExposure);
                    break;
                case REQUEST_BUY_VIP:
                    // After a VIP purchase, the label is set to 5. getLightCount then reads this
                    // back as the VIP light count.
                    mBinding.txtLightCount.setVisibility(View.VISIBLE);
                    mBinding.txtLightCount.setText(String.valueOf(5));
                    break;
            }

        }
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed and the EventBus registration from onViewCreated is removed.
        // Cancelling the animator stops any countdown fade still running.
        if (mPopupWindowExposureEnd != null)
            mPopupWindowExposureEnd.dismiss();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are paired across resume and pause under the same page key.
        UMStatisticsManager.onPageStart("\u5bfb\u7f18");
        mStartShowTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        UMStatisticsManager.onPageEnd("\u5bfb\u7f18");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetReconnectionEvent(NetReConnectionEvent netReConnectionEvent) {
        // One reconnection triggers at most one retry. The flag is cleared before the request, and
        // a new first-page failure sets it again.
        if (mLoadError) {
            mLoadError = false;
            mPresenter.requestUserCardList(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewLikeEvent(NewLikeEvent newLikeEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncLightDataEvent(SyncLightDataEvent syncLightDataEvent) {
        // A sync event redraws the label from the local Match_Light counter.
        updateMatchLightNum();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if(mPresenter != null && MyApp.getInstance().getUserInfo().getVip() > 0) {
                mPresenter.getLightCount();
            }else{

                updateMatchLightNum();
            }

        } else {
            if (mStartShowTime != 0) {
                AppCountInfoManage.addMatchActivityDuration((int) (System.currentTimeMillis() - mStartShowTime));
            }
        }
    }
}
