/*
 * Shows one user's profile page: a header with avatars, base info and interest chips sits above a
 * paged list of that user's moments, with a bottom action button and match buttons (pass, like,
 * light). initData reads the target id and an optional JSON preview of the user from the Intent,
 * then asks the presenter for products, wallet and avatars. fillAvatar stores the avatars and
 * requests the combined user record, which reaches fillUserInfo; that method fills the header and
 * picks the bottom action. Moments come from a separate CirclePresenter through load-more and
 * Wi-Fi preload, and land in viewAddData. EventBus subscribers, registered in initView and
 * unregistered in onDestroy, keep the moments, media and avatars in step with other screens.
 */
package com.melnetro.zenvevel.ui.mine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;
import com.calsarix.openset.ADManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.circle.CircleAdapter;
import com.melnetro.zenvevel.adapter.circle.CircleCommentAdapter;
import com.melnetro.zenvevel.adapter.circle.CircleDetailAdapter;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.apollo.ApolloManager;
import com.melnetro.zenvevel.apollo.FuncSwitchConfig;
import com.melnetro.zenvevel.apollo.OfficeConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AnchorRecomendInfo;
import com.melnetro.zenvevel.data.AvatarInfo;
import com.melnetro.zenvevel.data.CommentInfo;
import com.melnetro.zenvevel.data.FootPrintInfo;
import com.melnetro.zenvevel.data.MediaInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.PayDrillProductInfoWrapInfo;
import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfoWrapInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.UserinfoThreeToOneWrapInfo;
import com.melnetro.zenvevel.eventbus.AvatarChangeEvent;
import com.melnetro.zenvevel.eventbus.BlockOneCircleListEvent;
import com.melnetro.zenvevel.eventbus.CircleChangeEvent;
import com.melnetro.zenvevel.eventbus.CircleRewardEvent;
import com.melnetro.zenvevel.eventbus.CircleTransEvent;
import com.melnetro.zenvevel.eventbus.DeleteCircleEvent;
import com.melnetro.zenvevel.eventbus.DeleteCommentEvent;
import com.melnetro.zenvevel.eventbus.DeleteMediaEvent;
import com.melnetro.zenvevel.eventbus.DeleteMediaWithOutEvent;
import com.melnetro.zenvevel.eventbus.HadMomentsEvent;
import com.melnetro.zenvevel.eventbus.LoadMorePhotoEvent;
import com.melnetro.zenvevel.eventbus.MakeFootPrintImageEndEvent;
import com.melnetro.zenvevel.eventbus.MakeFootPrintImageStartEvent;
import com.melnetro.zenvevel.eventbus.MyPhotoEvent;
import com.melnetro.zenvevel.eventbus.ScanSelectPhotoEvent;
import com.melnetro.zenvevel.eventbus.SyncLightDataEvent;
import com.melnetro.zenvevel.eventbus.UserInfoChangeEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.image.BlurTransformation;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.manager.MatchTimesManager;
import com.melnetro.zenvevel.manager.SayHiListManager;
import com.melnetro.zenvevel.manager.UMStatisticsManager;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.chat.ChatActivity;
import com.melnetro.zenvevel.ui.chat.video.video3.VideoCallActivity3;
import com.melnetro.zenvevel.ui.circle.CircleContract;
import com.melnetro.zenvevel.ui.circle.CircleDetailActivity;
import com.melnetro.zenvevel.ui.circle.CircleListFragment;
import com.melnetro.zenvevel.ui.circle.CirclePresenter;
import com.melnetro.zenvevel.ui.circle.option.CircleOptionActivity;
import com.melnetro.zenvevel.ui.image.scan.MyMediaScanActivity;
import com.melnetro.zenvevel.ui.main.RequestBackListener;
import com.melnetro.zenvevel.ui.main.SupportRequestBackListener;
import com.melnetro.zenvevel.ui.match.MatchSucceedActivity;
import com.melnetro.zenvevel.ui.mine.behavior.PersonalInfoHeadBehavior;
import com.melnetro.zenvevel.ui.mine.chatTypeOption.ChatTypeOptionActivity;
import com.melnetro.zenvevel.ui.mine.information.edit.EditPersonalInformationActivity;
import com.melnetro.zenvevel.ui.mine.information.flag.PersonalInformationExtraFlagInfoManager;
import com.melnetro.zenvevel.ui.mine.photo.MyMediaPresenter;
import com.melnetro.zenvevel.ui.mine.photo.MyMediaScanAdapter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.vip.OpenVipDialogActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.BlackJustUtil;
import com.melnetro.zenvevel.utils.ClipboardUtils;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.MatchUtils;
import com.melnetro.zenvevel.utils.MomentUtil;
import com.melnetro.zenvevel.utils.NetUtil;
import com.melnetro.zenvevel.utils.RTLUtils;
import com.melnetro.zenvevel.utils.RcvUtils;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.SayHiTool;
import com.melnetro.zenvevel.utils.UserUtil;
import com.melnetro.zenvevel.utils.keyboard.KeyboardHeightObserver;
import com.melnetro.zenvevel.utils.keyboard.KeyboardHeightProvider;
import com.melnetro.zenvevel.utils.keyboard.KeyboardUtils;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;
import com.melnetro.zenvevel.widget.AutoPlayScrollListener;
import com.melnetro.zenvevel.widget.CircleRectView;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;
import com.melnetro.zenvevel.widget.dialog.OpenVipOrSeeVideoDialog;
import com.melnetro.zenvevel.widget.dialog.SayHiTipstDialog;
import com.melnetro.zenvevel.widget.popup.CommentPopupWindow;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;
import com.melnetro.zenvevel.widget.video.HomeVideoButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * Drives the profile screen as the view for two presenters: PersonalInfo2Presenter for user,
 * wallet, avatar and call-order data, and CirclePresenter for the moment list. It also supplies
 * the header height to PersonalInfoHeadBehavior, handles moment item clicks, lets a child
 * intercept back presses and reacts to keyboard height changes.
 */
public class PersonalInfoActivity2 extends MvpActivity<androidx.viewbinding.ViewBinding, PersonalInfo2Contract.PersonInfo2View, PersonalInfo2Presenter> implements PersonalInfo2Contract.PersonInfo2View, CircleContract.View, PersonalInfoHeadBehavior.SupportGetChildHeightListener, BaseQuickAdapter.OnItemChildClickListener, CircleDetailAdapter.OnMediaClickListener, SupportRequestBackListener, KeyboardHeightObserver, BaseQuickAdapter.OnItemChildLongClickListener {

    /**
     * Origin codes carried in BUNDLE_FROM. fillUserInfo shows the say-hi button straight away for
     * FROM_HOME; for any other value it first checks an open chat and then the say-hi status.
     */
    public static final int FROM_NORMAL = 0;
    public static final int FROM_HOME = 3;
    public static final int FROM_CHAT_EXPOSURE = 4;

    /**
     * Request codes matched in onActivityResult. REQUEST_CODE_RECHARGE re-reads the wallet,
     * REQUEST_BUY_VIP re-reads the light count and REQUEST_CODE_OPTION applies a follow toggle.
     * REQUEST_CHAT_TYPE_SELECT is handled before the RESULT_OK check because its result codes are
     * custom ones.
     */
    private static final int REQUEST_CODE_OPTION = 1002;
    private static final int REQUEST_CODE_RECHARGE = 1001;
    private static final int REQUEST_BUY_VIP = 1003;
    private static final int REQUEST_EDIT_USER_INFO = 1004;
    private static final int REQUEST_CHAT_TYPE_SELECT = 1006;

    private static final int TEN_COUNTRY = 10;
    /**
     * The moment adapter holds one header view (mHeadView), so adapter positions are data
     * positions plus this value; data item 0 is adapter item 1.
     */
    private static final int HEAD_COUNT = 1;

    private static final String BUNDLE_FROM = "bundle_from";
    /**
     * These two keys are written into the result Intent by editSuccess, so the caller gets the
     * match status and the profile user as JSON.
     */
    public static final String BUNDLE_MATCH_RESULT_STATUS = "bundle_match_result_status";
    public static final String BUNDLE_MATCH_RESULT_USER = "bundle_match_result_user";
    public static final String BUNDLE_MATCH_STATUS = "bundle_match_status";
    private static final String BUNDLE_USER_INFO_KEY = "bundle_user_info_key";
    private static final String BUNDLE_ID = "bundle_id";
    private static final String BUNDLE_AVATAR = "bundle_avatar";
    /**
     * Read in fillUserInfo as a JSON list of AvatarInfo, used to fill the avatar adapter before
     * the full avatar list is applied.
     */
    private static final String BUNDLE_PREVIEW_AVATAR = "bundle_preview_avatar";
    private static final String BUNDLE_PREVIEW_USER_INFO = "bundle_preview_user_info";
    public static final String BUNDLE_HOME_COUNTRY_NAME = "bundle_home_country_name";
    private static final long ENTER_FINISH_DURATION = 500L;
    private static final long ENTER_HOME_FINISH_DURATION = 300L;

    @BindView(R.id.swipe_load)
    SwipeLoadLayout mSwipeLoadLayout;

    /**
     * The match buttons; clicks on three of them go to editState. mTxtLightCount stores the light
     * count as text and getLightCount parses it back, so this label must always hold a decimal
     * integer.
     */
    @BindView(R.id.img_match_pass)
    View mImgMatchPass;
    @BindView(R.id.iv_match_exposure)
    View mImgMatchLight;
    @BindView(R.id.iv_match_like)
    View mImgMatchLike;
    @BindView(R.id.txt_light_count)
    TextView mTxtLightCount;
    @BindView(R.id.space_pass)
    View mSpacePass;
    @BindView(R.id.view_pass)
    View mViewPass;
    @BindView(R.id.view_light)
    View mViewLight;
    @BindView(R.id.space_light)
    View mSpaceLight;

    // Bottom action bar
    @BindView(R.id.fyt_sai_hi_gift)
    View mFytSayHIBottomAll;

    /**
     * The one bottom action button. Its icon and click listener are replaced by showSayHi,
     * showGiveGift, showSendMessage and checkIsAnchor, so whichever of these ran last decides what
     * a tap does.
     */
    @BindView(R.id.fl_say_hi_give_gift)
    FrameLayout mFytSayHiGiveGiftChat;

    @BindView(R.id.img_say_hi_give_gift_icon_bg)
    ImageView mImgSayHiGiftIconBG;

    @BindView(R.id.img_say_hi_give_gift_icon)
    ImageView mImgSayHiGiftIcon;
    /**
     * Visible only when checkIsAnchor turns on call mode. showGiveGift returns early while it is
     * visible, so call mode is never swapped for the gift state.
     */
    @BindView(R.id.personal_video_button)
    HomeVideoButton mHomeVideoButton;

    @BindView(R.id.rcv_moments)
    RecyclerView mRcvMoments;
    /**
     * initView loads the signed-in user's portrait here, and the transition listener posts its
     * off-screen offset through this view.
     */
    @BindView(R.id.img_avatar)
    CircleRectView mImgAvatar;
    @BindView(R.id.shadow_top)
    View mShadowTop;
    @BindView(R.id.shadow_go_top)
    View mShadowGoTop;
    @BindView(R.id.fyt_tool_bar)
    View mFytToolbar;
    @BindView(R.id.lyt_option)
    View mLytOption;
    @BindView(R.id.lyt_cancel)
    View mLytCancel;
    @BindView(R.id.img_option)
    ImageView mImgOption;
    /**
     * Match options for another user. They are hidden after a super like and whenever the say-hi
     * status check falls back to say-hi.
     */
    @BindView(R.id.lyt_personal_match_options)
    View mLytOtherUserOptions;
    /**
     * Looked up in the header view inside initHeadView instead of being bound, because the header
     * is inflated separately from the activity layout.
     */
    private UserFlagLinearLayout mUserFlagLinearLayout;
    @BindView(R.id.vl_contentView)
    CoordinatorLayout vlContentView;
    /**
     * Cover views for a banned or logged-out profile, filled by showBanOrLogoutCoverView and
     * showBanCover.
     */
    @BindView(R.id.iv_ban_cover)
    ImageView ivBanCover;
    @BindView(R.id.iv_ban_flag)
    ImageView ivBanFlag;
    @BindView(R.id.iv_bg_white_ban)
    ImageView ivBgWhiteBan;
    @BindView(R.id.iv_cover_head_poratait)
    ImageView ivCoverHeadPoratait;
    @BindView(R.id.rl_ban_cover_container)
    ConstraintLayout rlBanCoverontainer;


    private ArrayList<String> countrys = new ArrayList<>();
    private ArrayList<String> tenCountrys = new ArrayList<>();
    /**
     * Built from the Intent JSON in initData. It is the fallback data for the option menu and the
     * blurred ban cover until the server's user record arrives.
     */
    private UserInfo preUserInfo;

    /**
     * Set only by fillUserInfo (or by the minimal copy in onClickOption). showSayHi's click, the
     * call flows, checkIsAnchor and editSuccess all read it, so they assume a profile has already
     * been filled.
     */
    private UserInfo mUserInfo;
    /**
     * Updated from two paths, the wallet subject in initEvent and showMineWalletInfo. The call
     * flows compare its totalPrice against the call price.
     */
    private MineAssetInfo mMineWalletInfo;
    private String mCurrentID;
    private int mFrom;
    /**
     * Avatar list stored by fillAvatar. checkAvatarAndFill combines it with mUserInfo once both
     * are present.
     */
    private List<AvatarInfo> mAllAvatarInfos;
    /**
     * Media paging. mCurrentPageMedia moves to mNextPageMedia only when a full page arrives, and
     * LoadMorePhotoEvent overwrites it with the page the scan screen reached.
     */
    private int mCurrentPageMedia = 1;
    private int mNextPageMedia = 1;
    private LinearLayoutManager mLayoutManagerMoments;
    private LinearLayoutManager mLayoutManagerMedia;
    private MyMediaScanAdapter mAdapterMedia;
    private CirclePresenter mCirclePresenter;
    /**
     * Set while any moments query is in flight (loadData sets it for every load). It blocks a
     * second preload and makes a load-more request wait for the running query.
     */
    private boolean mInPreload = false;
    /**
     * Set when the user pulls load-more during a running query, so that the result of that query
     * also finishes the load-more spinner in viewAddData.
     */
    private boolean mShouldEndLoading = false;
    /**
     * Media position chosen in the scan screen. It is applied once in onResume and then reset to
     * -1, which means nothing is pending.
     */
    private int mShouldSelectedPosition = -1;
    private int mMediaTotalCount;
    /**
     * Stays false until fillUserInfo runs, so showProgressView calls made before any profile is
     * shown are ignored.
     */
    private boolean mShouldShowLoading = false;
    private PayDrillProductInfoWrapInfo mPayDrillProductInfo;
    private boolean mHadAddScrollInfo;
    private boolean mHadAddScrollMedia;
    private float preTranslationY = 0;
    /**
     * The first load-more asks CirclePresenter for a first load; every later one asks for the next
     * page.
     */
    private boolean mFirstLoadMoments = true;
    private boolean mFirstLoadImage = true;
    private CircleAdapter mCircleAdapter;
    /**
     * Taken from the swipe layout's CoordinatorLayout params. The layout must attach a
     * PersonalInfoHeadBehavior there, or the cast in initView fails.
     */
    private PersonalInfoHeadBehavior mHeadBehavior;
    private View mHeadView;
    private boolean isShowSayHi = false;
    private SayHiTool mSayHiTool;
    @BindView(R.id.view_bg)
    View mViewBG;
    /**
     * Given by a child through setRequestBackListener. onBackPressed lets it consume the back
     * press first.
     */
    private RequestBackListener mRequestBackListener;
    private PersonalAvatarAdapter mPersonalAvatarAdapter;
    private boolean mIsMySelf;
    private PersonalInfoBaseInfoAdapter mBaseInfoAdapter;
    private RecyclerView mRcvFlagInteresting;
    private List<AvatarInfo> mAvatars;
    private PersonalInfoFlagInterestingAdapter mInterestingAdapter;
    private KeyboardHeightProvider mKeyboardHeightProvider;
    /**
     * Set when a call failed for lack of balance and the recharge dialog opened. With curSelect,
     * which holds the chosen chat type, it lets showMineWalletInfo retry the same call after the
     * wallet is reloaded.
     */
    private boolean mPreHasCallButNotEnough;
    private int curSelect;
    /**
     * Created on first use for say-hi failure code 9 and reused for later failures.
     */
    private SayHiTipstDialog sayHiTipstDialog;

    // Fades the content in and slides it up from below the screen after the shared element transition
    private Transition.TransitionListener transitionListener = new Transition.TransitionListener() {
        @Override
        public void onTransitionStart(Transition transition) {
            mViewBG.setBackgroundColor(Color.TRANSPARENT);
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mSwipeLoadLayout, View.ALPHA, 0f, 1f);
            alphaAnimator.setDuration(300);
            alphaAnimator.start();
            // Deferred with post so the current translation is read after the pending frame work.
            // preTranslationY is the value onTransitionEnd animates back to; on a 1080-pixel-wide
            // screen the layout starts 1080 px lower and slides back up.
            mImgAvatar.post(() -> {
                preTranslationY = mSwipeLoadLayout.getTranslationY();
                mSwipeLoadLayout.setTranslationY(MyApp.getInstance().getResources().getDisplayMetrics().widthPixels);
            });
        }

        @Override
        public void onTransitionEnd(Transition transition) {
            ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(mSwipeLoadLayout, View.TRANSLATION_Y,
                    MyApp.getInstance().getResources().getDisplayMetrics().widthPixels, preTranslationY);
            translationAnimator.setDuration(100);
            translationAnimator.start();
        }

        @Override
        public void onTransitionCancel(Transition transition) {

        }

        @Override
        public void onTransitionPause(Transition transition) {

        }

        @Override
        public void onTransitionResume(Transition transition) {

        }
    };

    /**
     * Opens the profile with the normal origin and an empty avatar extra; a null userInfo is
     * allowed.
     */
    public static void start(Context context, String id, UserInfo userInfo) {
        context.startActivity(getIntent(context, id, FROM_NORMAL, "", userInfo));
    }

    /**
     * Puts the user in as JSON from the app's Gson. A null user is stored as an empty string,
     * which initData treats as "no preview", so preUserInfo stays null.
     */
    public static Intent getIntent(Context context, String id, int from, String avatar, UserInfo userInfo) {
        Intent viewIntent = new Intent(context, PersonalInfoActivity2.class);
        if (userInfo != null) {
            viewIntent.putExtra(BUNDLE_USER_INFO_KEY, MyApp.getInstance().getGson().toJson(userInfo));
        } else {
            viewIntent.putExtra(BUNDLE_USER_INFO_KEY, "");
        }
        viewIntent.putExtra(BUNDLE_ID, id);
        viewIntent.putExtra(BUNDLE_FROM, from);
        viewIntent.putExtra(BUNDLE_AVATAR, avatar);
        return viewIntent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_personal_info;
    }

    /**
     * The order of steps matters. initHeadView must add the header and assign mRcvFlagInteresting
     * before the adapter is set and before the chip list is configured below. EventBus
     * registration here is matched by the unregister call in onDestroy.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        Glide.with(this).load(MyApp.getInstance().getUserInfo().getHeadPortrait()).centerCrop().into(mImgAvatar);
        mSayHiTool = new SayHiTool(null, this);
        mLayoutManagerMoments = new LinearLayoutManager(this);
        mRcvMoments.setLayoutManager(mLayoutManagerMoments);
        mCircleAdapter = new CircleAdapter(R.layout.item_circle, this, 3);
        mCircleAdapter.setOnItemChildLongClickListener(this);
        mRcvMoments.addOnScrollListener(new AutoPlayScrollListener(mRcvMoments));

        // Refresh is off and initData never loads moments directly, so the first page arrives only
        // through the load-more callback. Load-more therefore has to fire even when the list is
        // shorter than the screen.
        mSwipeLoadLayout.setEnableRefresh(false);
        mSwipeLoadLayout.setEnableLoadMoreWhenContentNotFull(true);

        initHeadView();
        mRcvMoments.setAdapter(mCircleAdapter);
        // Tapping a comment opens the moment's detail page with this profile's user. Tapping a
        // user name opens PersonalInfoActivity for that id.
        mCircleAdapter.setOnCommentClickListener(new CircleCommentAdapter.OnCommentClickListener() {
            @Override
            public void onCommentClicked(CommentInfo commentInfo) {
                CircleDetailActivity.showDetail(PersonalInfoActivity2.this, commentInfo.getDynamicId(), mUserInfo);
            }

            @Override
            public void onCommentClicked(CommentInfo commentInfo, CommentInfo commentInfo1, int adapterPosition) {

            }

            @Override
            public void onUserClicked(String remoteTalkID, CommentInfo commentInfo) {
                PersonalInfoActivity.start(PersonalInfoActivity2.this, remoteTalkID, FROM_NORMAL, null);
            }
        });

        RcvUtils.closeItemChangeAnimations(mRcvFlagInteresting);
        RcvUtils.closeItemChangeAnimations(mRcvMoments);
        RcvUtils.controlGlideRequests(mRcvMoments);
        // Interest chips wrap at five per row and do not scroll on their own, because the chip
        // list lives inside the header of the moment list. Nested scrolling is turned off for the
        // same reason.
        mRcvFlagInteresting.setLayoutManager(ChipsLayoutManager.newBuilder(this).setMaxViewsInRow(5).setScrollingEnabled(false).build());
        mRcvFlagInteresting.setNestedScrollingEnabled(false);
        mRcvFlagInteresting.setHasFixedSize(true);
        mRcvFlagInteresting.setHasFixedSize(true);
        fillStatusBar();
        initMedia();

        // The behavior's scroll callback only records that the header was scrolled once.
        // fillUserInfo resets that flag.
        mHeadBehavior = (PersonalInfoHeadBehavior) ((CoordinatorLayout.LayoutParams) mSwipeLoadLayout.getLayoutParams()).getBehavior();
        if (mHeadBehavior != null) {
            mHeadBehavior.setOnScrollListener(newState -> {
                if (newState != 0 && !mHadAddScrollInfo) {
                    mHadAddScrollInfo = true;
                }
            });
        }
        // Reports keyboard height to onKeyboardHeightChanged; onDestroy detaches the observer and
        // closes the provider.
        mKeyboardHeightProvider = new KeyboardHeightProvider(this);
        mKeyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();

    }

    /**
     * Inflates the header and adds it to the moment adapter. This single header is why HEAD_COUNT
     * offsets every adapter position.
     */
    private void initHeadView() {
        mHeadView = View.inflate(this, R.layout.widget_personal_info_head, null);
        mCircleAdapter.addHeaderView(mHeadView);
        mRcvFlagInteresting = mHeadView.findViewById(R.id.rcv_flag_interesting);
        mUserFlagLinearLayout = mHeadView.findViewById(R.id.user_flag_layout);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6)).override(300, 300);
    }

    /**
     * Replies at once with the end event, so a sender waiting for it does not wait on this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMakeFootPrintImageStartEvent(MakeFootPrintImageStartEvent makeFootPrintImageStartEvent) {


        EventBus.getDefault().post(new MakeFootPrintImageEndEvent());
    }

    /**
     * Horizontal layout manager that onResume uses to scroll to the media position chosen in the
     * scan screen.
     */
    private void initMedia() {
        mLayoutManagerMedia = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
    }

    /**
     * Lets content draw under a transparent status bar. The toolbar is padded by the status bar
     * height, and the top shadow is as tall as the option button plus that height.
     */
    private void fillStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        int statusBarBgHeight = MyApp.getStatusBarBgHeight();
        mFytToolbar.setPadding(0, statusBarBgHeight, 0, 0);
        mShadowTop.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.personal_info_2_option_cancel_size) + statusBarBgHeight;
    }

    /**
     * preUserInfo is parsed before the id check, but an empty id shows a toast and finishes before
     * any presenter is called. The product and wallet results go to fillProduct and
     * showMineWalletInfo, which pass them to mSayHiTool.
     */
    @Override
    protected void initData() {
        Intent viewIntent = getIntent();
        mCurrentID = viewIntent.getStringExtra(BUNDLE_ID);
        String userInfoStr = viewIntent.getStringExtra(BUNDLE_USER_INFO_KEY);
        if (!TextUtils.isEmpty(userInfoStr)) {
            preUserInfo = MyApp.getInstance().getGson().fromJson(userInfoStr, UserInfo.class);
        }
        if (TextUtils.isEmpty(mCurrentID)) {
            ToastUtil.showShortMessage(R.string.user_id_not_right);
            finish();
            return;
        }
        mFrom = viewIntent.getIntExtra(BUNDLE_FROM, FROM_NORMAL);
        mCirclePresenter = new CirclePresenter(this);
        presenter.queryPayProduct();
        presenter.queryMineWalletInfo();

        queryData();
    }

    /**
     * Starts the load chain: queryAvatar, then fillAvatar, then queryUserThreeToOne, then
     * fullUserInfoThreeToOne, then fillUserInfo.
     */
    private void queryData() {
        presenter.queryAvatar(mCurrentID);
    }

    @Override
    protected void initEvent() {
        mRcvMoments.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Tracks whether the last scroll moved down, so a preload starts only after downward
            // scrolling.
            boolean mScrollVertical = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                boolean isWifi = NetUtil.isWifi(PersonalInfoActivity2.this);
                if (isWifi) {
                    // Preload the next page on Wi-Fi when scrolling down stops near the end of the loaded moments
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && mCirclePresenter.canPreLoad() && mScrollVertical) {
                        int lastVisibleItemPosition = PersonalInfoActivity2.this.mLayoutManagerMoments.findLastVisibleItemPosition();
                        if (mCircleAdapter.getItemCount() >= 10 && lastVisibleItemPosition >= mCirclePresenter.getCurrentPage() * 10 - 3) {
                            if (!mInPreload) {
                                mInPreload = true;
                                loadData(false, true);
                            }
                        }
                    }


                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mScrollVertical = dy > 0;
            }
        });
        // Load more
        mSwipeLoadLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mInPreload) {
                mShouldEndLoading = true;
            } else {
                if (mFirstLoadMoments) {
                    mFirstLoadMoments = false;
                    loadData(true, false);
                } else {
                    loadData(false, false);
                }
            }
        });

        mCircleAdapter.setOnItemChildClickListener(this);
        // Keeps the wallet and the say-hi tool's copy of it current; addSubscribe ties the
        // subscription to the activity.
        addSubscribe(presenter.getMineWalletInfoSubject().subscribe(mineWalletWrapInfo -> {
            mMineWalletInfo = mineWalletWrapInfo.asset;
            mSayHiTool.setMineWalletInfo(mMineWalletInfo);
        }));
    }


    /**
     * Marks every load as in flight, not just preloads. Because of this, a load-more that arrives
     * during any query is merged into it, and the flag is cleared in viewAddData or
     * viewAddDataError.
     */
    private void loadData(boolean firstLoad, boolean preload) {
        mInPreload = true;
        mCirclePresenter.queryDynamicInfoListByUser(firstLoad, mCurrentID, preload);
    }

    /**
     * Calls the superclass back handling directly, so the request-back listener cannot intercept
     * the cancel button.
     */
    @OnClick({R.id.lyt_cancel, R.id.img_cancel})
    public void cancel() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        boolean backInterceptor = false;
        if (mRequestBackListener != null) {
            backInterceptor = mRequestBackListener.requestBack();
        }
        if (backInterceptor) {
            return;
        }

        super.onBackPressed();
    }

    /**
     * If the server record has not arrived yet, builds a minimal user from the preview (id, name,
     * portrait) and keeps it in mUserInfo. With neither record available the tap does nothing.
     * Your own profile opens the editor; any other user opens the option screen.
     */
    @OnClick({R.id.img_option, R.id.lyt_option})
    public void onClickOption() {
        if (mUserInfo == null) {
            if (preUserInfo == null) {
                return;
            }
            mUserInfo = new UserInfo();
            mUserInfo.setTalkId(preUserInfo.getTalkId());
            mUserInfo.setName(preUserInfo.getName());
            mUserInfo.setHeadPortrait(preUserInfo.getHeadPortrait());
        }
        if (mUserInfo != null) {
            if (mIsMySelf) {
                EditPersonalInformationActivity.start(this, REQUEST_EDIT_USER_INFO);
            } else {
                CircleOptionActivity.start(this, REQUEST_CODE_OPTION, mUserInfo,FROM_NORMAL);
            }
        }
    }

    @OnClick(R.id.shadow_go_top)
    public void goTop() {
        // Reads the behavior again from the layout params and animates back from the current
        // translation of the swipe layout.
        PersonalInfoHeadBehavior mHeadBehavior = (PersonalInfoHeadBehavior) ((CoordinatorLayout.LayoutParams) mSwipeLoadLayout.getLayoutParams()).getBehavior();
        if (mHeadBehavior != null) {
            mHeadBehavior.startAnimator(mSwipeLoadLayout.getTranslationY());
        }
    }


    @Override
    public PersonalInfo2Presenter createPresenter() {
        return new PersonalInfo2Presenter(this);
    }


    /*************************************** Lifecycle **************************************/
    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        MyApp.getInstance().setShowMoments(true);
        if (mShouldSelectedPosition != -1) {
            if (mAdapterMedia != null && mAdapterMedia.getItemCount() > mShouldSelectedPosition) {
                mLayoutManagerMedia.scrollToPositionWithOffset(mShouldSelectedPosition, 0);
            }
            mShouldSelectedPosition = -1;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
        MyApp.getInstance().setShowMoments(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
        if (mCirclePresenter != null) {
            mCirclePresenter.detach();
        }
        if (transitionListener != null) {
            getWindow().getSharedElementEnterTransition().removeListener(transitionListener);
        }
        if (mKeyboardHeightProvider != null) {
            mKeyboardHeightProvider.setKeyboardHeightObserver(null);
            mKeyboardHeightProvider.close();
        }
    }
    /*************************************** Lifecycle **************************************/



    @Override
    public void superLoveSuccess() {
        MatchSucceedActivity.show(this, mUserInfo);
        mLytOtherUserOptions.setVisibility(View.GONE);

        showSendMessage();

        editSuccess(3);
    }

    /**
     * Progress is shown before the request. Success records the user in the say-hi list and
     * switches to the gift state, with the animation picked by whether a message was sent. Failure
     * code 5 opens the recharge dialog, code 9 shows the tips dialog, and any other code only
     * hides progress.
     */
    public void sayHi(String msg) {
        showProgressView();
        if (mUserInfo != null) {
            mSayHiTool.sayHi(mUserInfo.getUserType(), mUserInfo.getTalkId(), mUserInfo.getLanguage(), msg, new SayHiTool.OnSayHiListener() {
                @Override
                public void onSayHiSucceed() {
                    SayHiListManager.getSharedInstance().insertSayHiUserInfo(mUserInfo);
                    hideProgressView();
                    showGiveGift(!TextUtils.isEmpty(msg));
                }

                @Override
                public void onSayHiFailed(int code) {
                    hideProgressView();
                    if (code == 5) {
                        RechargeDialogActivity.startDialog(PersonalInfoActivity2.this, REQUEST_CODE_RECHARGE, 1);
                    } else if (code == 9) {
                        if (sayHiTipstDialog == null) {
                            sayHiTipstDialog = new SayHiTipstDialog.Builder(PersonalInfoActivity2.this).setCancelable(true).create();
                        }
                        sayHiTipstDialog.show();
                    }
                }
            });
        }
    }

    /**
     * The click first checks whether the other user has blocked the current user; only if not is
     * say-hi sent with no message. checkIsAnchor runs last and may replace this listener with the
     * call choice.
     */
    private void showSayHi() {
        isShowSayHi = true;
        mImgSayHiGiftIconBG.setVisibility(View.VISIBLE);
        mFytSayHiGiveGiftChat.setVisibility(View.VISIBLE);
        mImgSayHiGiftIcon.setImageResource(R.mipmap.personal_say_hi);
        mFytSayHiGiveGiftChat.setOnClickListener(v -> {
            UMStatisticsManager.addClickTheButtonAtTheBottomOfTheProfilePage();
            BlackJustUtil.justBlackList(mUserInfo.getTalkId(), new BlackJustUtil.JustBlackListLisener() {
                @Override
                public void inBlack(boolean blackState) {
                    if (!blackState) {
                        sayHi(null);
                    } else {
                        ToastUtil.showShortMessage(R.string.chat_blocked_by_other);
                    }
                }
            });
        });
        checkIsAnchor();
    }


    /**
     * Gives the button an empty click listener in the gift state. It returns early in call mode
     * because the video button is then visible.
     */
    private void showGiveGift(boolean addSendMsg) {
        if (mHomeVideoButton.getVisibility() == View.VISIBLE) {
            return;
        }
        mFytSayHiGiveGiftChat.setVisibility(View.VISIBLE);
        mImgSayHiGiftIcon.setImageResource(R.mipmap.personal_give_gift);
        mFytSayHiGiveGiftChat.setOnClickListener(v -> {
        });
        if (!addSendMsg) {
            // Fly the "hi" icon from the button upwards while the gift icon pops in
            ImageView iv_hi = new ImageView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            iv_hi.setLayoutParams(layoutParams);
            iv_hi.setImageResource(R.mipmap.personal_say_hi);
            int[] location = new int[2];
            mImgSayHiGiftIcon.getLocationOnScreen(location);
            FrameLayout frameLayout = getWindow().getDecorView().findViewById(android.R.id.content);
            frameLayout.addView(iv_hi);
            int yiWeiLocationX = location[0];
            if (RTLUtils.isRight2Left()) {
                yiWeiLocationX = -location[0];
            }
            ObjectAnimator translationX = ObjectAnimator.ofFloat(iv_hi, "translationX", 0, yiWeiLocationX);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(iv_hi, "translationY", 0, location[1]);
            ObjectAnimator alphaTemp = ObjectAnimator.ofFloat(iv_hi, "alpha", 1, 0);
            translationX.setDuration(0).start();
            translationY.setDuration(0).start();
            alphaTemp.setDuration(0).start();
            //
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(mImgSayHiGiftIcon, "scaleX", .5f, 1.0f);
            ObjectAnimator releseY = ObjectAnimator.ofFloat(mImgSayHiGiftIcon, "scaleY", .5f, 1.0f);
            ObjectAnimator giftAlphaTo0 = ObjectAnimator.ofFloat(mImgSayHiGiftIcon, "alpha", 1, 0);
            // These 0 ms animators leave the gift icon at its end values, alpha 0 and scale 1, so
            // the pop-in below starts from invisible.
            AnimatorSet animatorSetEnd = new AnimatorSet();
            animatorSetEnd.playTogether(giftAlphaTo0, scaleX, releseY);
            animatorSetEnd.setDuration(0).start();
            //

            ObjectAnimator hiScaleX = ObjectAnimator.ofFloat(iv_hi, "scaleX", 1, 1.4f, 1.4f);
            ObjectAnimator hiScaleY = ObjectAnimator.ofFloat(iv_hi, "scaleY", 1, 1.4f, 1.4f);

            // The hi icon rises from the icon's y to 60 % of it over one second; an icon at y =
            // 1800 ends at y = 1080. It grows to 1.4x and fades in then partly out, and is removed
            // from the frame when the set ends.
            ObjectAnimator yiWeiY = ObjectAnimator.ofFloat(iv_hi, "translationY", location[1], location[1] * 0.6f);
            ObjectAnimator alphaTemp2 = ObjectAnimator.ofFloat(iv_hi, "alpha", 0, 0.6f, 1f, 1.0f, 0.6f);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.playTogether(yiWeiY, alphaTemp2, hiScaleX, hiScaleY);

            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    frameLayout.removeView(iv_hi);
                }
            });
            animatorSet.setDuration(1000).start();
            //gift
            ObjectAnimator giftAlphaTemp = ObjectAnimator.ofFloat(mImgSayHiGiftIcon, "alpha", 0, 0f, 1f);
            ObjectAnimator giftScaleX = ObjectAnimator.ofFloat(mImgSayHiGiftIcon, "scaleX", .5f, 1.0f, .6f, 1.0f);
            ObjectAnimator giftScaleY = ObjectAnimator.ofFloat(mImgSayHiGiftIcon, "scaleY", .5f, 1.0f, .6f, 1.0f);
            AnimatorSet animatorSetGift = new AnimatorSet();
            animatorSetGift.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSetGift.playTogether(giftAlphaTemp, giftScaleX, giftScaleY);
            animatorSetGift.setDuration(1000).start();

        } else {
            // Fly the enabled "hi" icon away to the upper side and fade it out
            ImageView iv_hi = new ImageView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            iv_hi.setLayoutParams(layoutParams);
            iv_hi.setImageResource(R.mipmap.personal_say_hi_enable);
            // The location is not measured here, so the start point is just the two margins from
            // the content frame's top-start corner.
            int[] location = new int[2];

            location[0] += getResources().getDimensionPixelOffset(R.dimen.margin_large);
            location[1] += getResources().getDimensionPixelOffset(R.dimen.margin_default);

            FrameLayout frameLayout = getWindow().getDecorView().findViewById(android.R.id.content);
            frameLayout.addView(iv_hi);

            ObjectAnimator translationX = ObjectAnimator.ofFloat(iv_hi, "translationX", 0, location[0]);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(iv_hi, "translationY", 0, location[1]);
            ObjectAnimator.ofFloat(iv_hi, "alpha", 0, 0).setDuration(0).start();
            translationX.setDuration(0).start();
            translationY.setDuration(0).start();
            //

            ObjectAnimator flyX = ObjectAnimator.ofFloat(iv_hi, "translationX", location[0], location[0] + 500);
            ObjectAnimator flyY = ObjectAnimator.ofFloat(iv_hi, "translationY", location[1], location[1] - 300);
            ObjectAnimator flyAlpha = ObjectAnimator.ofFloat(iv_hi, "alpha", 0.8f, 1f, 0.8f);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(flyX, flyY, flyAlpha);

            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    frameLayout.removeView(iv_hi);
                }
            });
            animatorSet.setDuration(500).start();
        }
    }

    /**
     * Switches the bottom button to send message and the head behavior to show type 1, and records
     * via SayHiTool that messages can be sent to this id. checkIsAnchor may still replace the
     * button with call mode.
     */
    private void showSendMessage() {
        mHeadBehavior.setShowType(1);
        mFytSayHiGiveGiftChat.setVisibility(View.VISIBLE);
        mImgSayHiGiftIconBG.setVisibility(View.GONE);
        mImgSayHiGiftIcon.setImageResource(R.mipmap.personal_send_messsage_like_me);
        mFytSayHiGiveGiftChat.setOnClickListener(v -> goChat());
        SayHiTool.updateCanSendMessage(mCurrentID);
        checkIsAnchor();
    }

    /**
     * If a chat screen already exists and is not the one directly below this page, it is finished,
     * so only the newly opened chat for this user remains.
     */
    public void goChat() {
        Activity chatActivity = ActivityUtils.getActivity(ChatActivity.class);
        if (chatActivity != null) {
            if (ActivityUtils.getActivityStackIndex(chatActivity) == 1) {
                // The chat screen sits right below this page, just go back to it
                finish();
                return;
            } else {
                chatActivity.finish();

            }
        }
        ChatActivity.navToChat(this, mUserInfo, 8);
    }


    /**
     * Opens the chat type picker with the user's order price. The picked type comes back to
     * onActivityResult.
     */
    private void showChatTypeSelect() {
        ChatTypeOptionActivity.start(this, REQUEST_CHAT_TYPE_SELECT, mUserInfo.getOrderPrice());
    }


    /**
     * Checks in order that the other user has not blocked us, that we have not blocked them, and
     * that video-call permission is granted. Only anchor targets go further. Balance check
     * example: totalPrice 120 against orderPrice 100 creates the order; a lower balance opens the
     * recharge dialog and remembers the call for showMineWalletInfo.
     */
    public void goVideoChat() {
        BlackJustUtil.justBlackList(mUserInfo.getTalkId(), new BlackJustUtil.JustBlackListLisener() {
            @Override
            public void inBlack(boolean black) {
                if (!black) {
                    BlackJustUtil.justInMyBlcakList(mUserInfo.getTalkId(), new BlackJustUtil.JustBlackListLisener() {
                        @Override
                        public void inBlack(boolean black) {
                            if (!black) {
                                PermissionUtils.videoChat(PersonalInfoActivity2.this, new PermissionUtils.OnPermissionListener() {
                                    @Override
                                    public void onPermissionGranted(boolean granted) {
                                        if (granted) {
                                            LogUtil.d("\u5f53\u524d\u4e3b\u9875\u7528\u6237\u7c7b\u578b\uff1a" + mUserInfo.getUserType() + "; \u6635\u79f0\uff1a" + mUserInfo.getName());
                                            if (mUserInfo.getUserType() == UserInfo.USER_TYPE_ANCHOR) {
                                                if (mMineWalletInfo != null && mMineWalletInfo.totalPrice >= mUserInfo.getOrderPrice()) {
                                                    presenter.createVideoCallOrder(MyApp.getInstance().getUserInfo(), mUserInfo);
                                                    mPreHasCallButNotEnough = false;
                                                } else {
                                                    RechargeDialogActivity.startDialog(PersonalInfoActivity2.this, REQUEST_CODE_RECHARGE, 1);
                                                    mPreHasCallButNotEnough = true;
                                                }
                                            }
                                        }
                                    }
                                });
                            } else {
                                ToastUtil.showShortMessage(R.string.has_block_other);
                            }
                        }
                    });

                } else {
                    ToastUtil.showShortMessage(R.string.chat_blocked_by_other);
                }
            }
        });
    }


    /*************************************** PersonView************************************/
    @Override
    public void toggleConcernState(boolean concern) {
        mUserInfo.setIsConcern(concern ? 0 : 1);
    }

    @Override
    public int getLightCount() {
        // Parses the label text; Integer.valueOf throws NumberFormatException if the label holds
        // anything other than a decimal integer.
        return Integer.valueOf(mTxtLightCount.getText().toString());
    }

    @Override
    public void saveSuccess(String type) {
        ToastUtil.showShortMessage(R.string.personal_info_add_friend_success_tip);
    }

    @Override
    public void fillLightCount(int count) {
        // VIP users see the server count, and the light button is enabled only while it is above
        // zero. Non-VIP users ignore the count and use the local counter instead, which drops by
        // one before the label is refreshed.
        int vip = MyApp.getInstance().getUserInfo().getVip();
        if (vip > 0) {
            mTxtLightCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);

            mImgMatchLight.setEnabled(count > 0);
            mTxtLightCount.setText(String.valueOf(count));
        } else {
            MatchTimesManager.getSharedInstance().decreaseOneTimes(MatchTimesManager.MatchKeyEnum.Match_Light);
            updateMatchLightNum();
        }
    }

    @Override
    public void editSuccess(int status) {
        // Codes used in this class: 1 like, 2 pass, 3 light or super like. The result is only set
        // here, not delivered, so the caller gets it when this screen finishes.
        Intent intent = new Intent();
        intent.putExtra(BUNDLE_MATCH_RESULT_STATUS, status);
        intent.putExtra(BUNDLE_MATCH_RESULT_USER, MyApp.getInstance().getGson().toJson(mUserInfo));
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void fillUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        mHadAddScrollInfo = false;
        mHadAddScrollMedia = false;
        mIsMySelf = mCurrentID.equals(MyApp.getInstance().getUserInfo().getTalkId());
        mShouldShowLoading = true;
        mUserInfo = userInfo;

        mUserInfo.setIsConcern(OfficeConfig.isConcern(mUserInfo.getTalkId()) ? 0 : 1);
        if (mCircleAdapter != null) {
            List<MomentInfo> allData = mCircleAdapter.getData();
            if (allData.size() > 0) {
                MomentUtil.syncMomentAvatarNickName(allData, mUserInfo);
                mCircleAdapter.notifyDataSetChanged();
            }
        }
        boolean isContainFlag = false;
        if (!mIsMySelf) {
            mFytSayHIBottomAll.setVisibility(View.VISIBLE);
            // For another user, send message is set first, then replaced. From home, say-hi is
            // shown at once. Otherwise an open chat with the same id keeps send message, and if
            // there is none, the asynchronous status check picks send message for status 2 and
            // say-hi (with the match options hidden) for anything else.
            showSendMessage();
            if (mFrom == FROM_HOME) {
                showSayHi();
            } else {
                // Already chatting with this user in the open chat screen
                Activity activity = ActivityUtils.getActivity(ChatActivity.class);
                if (activity != null && TextUtils.equals(((ChatActivity) activity).getIdentify(), mCurrentID)) {
                    showSendMessage();
                    isContainFlag = true;
                }
                if (!isContainFlag) {
                    mSayHiTool.checkStatus(mCurrentID, false, status -> {
                        switch (status) {
                            case 2:
                                showSendMessage();
                                break;
                            default:
                                showSayHi();
                                mLytOtherUserOptions.setVisibility(View.GONE);
                                break;
                        }
                    });
                }

            }
        } else {
            // On your own profile the behavior uses show type 0. If UserUtil reports that the
            // portrait and avatar need syncing, the change is posted on EventBus; this class also
            // subscribes to that event and calls this method again.
            mFytSayHIBottomAll.setVisibility(View.VISIBLE);
            mHeadBehavior.setShowType(0);


            if (UserUtil.shouldSyncHeadAndAvatar(mUserInfo)) {
                EventBus.getDefault().post(new UserInfoChangeEvent(mUserInfo));
            }
        }

        // The preview avatars come from the Intent JSON, filtered like the full list. Without
        // them, a single local entry built from the head portrait is used. checkAvatarAndFill then
        // replaces them with the full list if fillAvatar has already stored it.
        String previewAvatarJson = getIntent().getStringExtra(BUNDLE_PREVIEW_AVATAR);
        List<AvatarInfo> previewAvatar = new ArrayList<>();
        if (!TextUtils.isEmpty(previewAvatarJson)) {
            previewAvatar.addAll(getCanShowAvatarInfos(mUserInfo, MyApp.getInstance().getGson().fromJson(previewAvatarJson, new TypeToken<List<AvatarInfo>>() {
            }.getType())));
        } else {
            AvatarInfo defaultAvatarInfo = new AvatarInfo(mUserInfo.getHeadPortrait());
            defaultAvatarInfo.isLocalNewObj = true;
            previewAvatar.add(defaultAvatarInfo);
        }

        mPersonalAvatarAdapter = new PersonalAvatarAdapter(this, previewAvatar);
        LogUtil.e("\u4e2a\u4eba\u4fe1\u606f 1");
        checkAvatarAndFill();

        mUserFlagLinearLayout.setShowGender(false);
        mUserFlagLinearLayout.fillInfo(mUserInfo.getSex(), mUserInfo.getVip(), mUserInfo.getTalkId()
                , mUserInfo.getIdentStatus(), false,
                3, mUserInfo.getMedalCode());
        mUserFlagLinearLayout.setVisibility(mUserFlagLinearLayout.getVisibleExpectGender() ? View.VISIBLE : View.GONE);
        Region region = RegionUtil.getRegion(this, userInfo.getCountry());
        if (region != null) {
            region.getFlag();
            region.getName();
        }

        String address = userInfo.getAddress();
        String contellation = userInfo.getConstellation();
        String age = DateUtil.getAgeFromMills(userInfo.getBirthday());

        String school = userInfo.getSchool();
        String edu = userInfo.getEducation();
        String profession = userInfo.getProfession();

        // Sex 0 is shown as female and every other value as male.
        String gender = getString(userInfo.getSex() == 0 ? R.string.female : R.string.male);

        mBaseInfoAdapter = new PersonalInfoBaseInfoAdapter(gender, age, contellation, address, "", "", edu, school, profession);
        // The global interest catalogue may be missing, in which case an empty list is used; the
        // user's interests are resolved against it, and an empty result hides the chip list.
        final PersonalInformationExtraFlagInfoWrapInfo interestWrapInfo = PersonalInformationExtraFlagInfoManager.getsData();
        List<com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfo> allInterests = interestWrapInfo == null ? new ArrayList<>() : interestWrapInfo.interests;
        final List<String> interests = PersonalInformationExtraFlagInfoWrapInfo.getAllInteresting(mUserInfo.flagGetInterests(false, allInterests));
        if (interests.size() == 0) {
            mRcvFlagInteresting.setVisibility(View.GONE);
        } else {
            mInterestingAdapter = new PersonalInfoFlagInterestingAdapter(interests);
            mRcvFlagInteresting.setAdapter(mInterestingAdapter);
            mRcvFlagInteresting.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets to the plain button state first, so each call recomputes call mode. Regular users
     * (type 0 or normal), and anchors viewed by an anchor, keep the plain button. Any other target
     * gets the video button, with a tap opening the chat type picker, but only when both remote
     * switches allow it.
     */
    private void checkIsAnchor() {
        mHomeVideoButton.setVisibility(View.GONE);
        mImgSayHiGiftIcon.setVisibility(View.VISIBLE);
        if (mUserInfo.getUserType() == 0 || mUserInfo.getUserType() == UserInfo.USER_TYPE_NORMAL) {
            // Not an anchor: keep the regular bottom button
        } else if (mUserInfo.getUserType() == UserInfo.USER_TYPE_ANCHOR && MyApp.getInstance().getUserInfo().getUserType() == UserInfo.USER_TYPE_ANCHOR) {
            // Anchors viewing another anchor get no call button
        } else {
            if (!ApolloManager.shouldShowRecommend()) {
                return;
            }
            if (!FuncSwitchConfig.isPersonalInfoUIDisplayAnchor()) {
                return;
            }
            mImgSayHiGiftIconBG.setVisibility(View.VISIBLE);
            mImgSayHiGiftIcon.setVisibility(View.GONE);
            mHomeVideoButton.setVisibility(View.VISIBLE);
            mFytSayHiGiveGiftChat.setOnClickListener(v -> {
                showChatTypeSelect();
            });
        }
    }

    /**
     * Builds the avatar list to display. Entries with audit status 3 are kept only for their
     * owner. An empty result gets one default image chosen by sex (0 picks the first URL). If no
     * entry has a photo type other than 3, a default is put in front. Example: owner with [A type
     * 3, B type 1] keeps both, and because the front is type 3 it is swapped with the first type 1
     * entry, giving [B, A].
     */
    private List<AvatarInfo> getCanShowAvatarInfos(UserInfo userInfo, List<AvatarInfo> avatarInfos) {
        String defaultRes = userInfo.getSex() == 0 ? "http://cdn.example/my-image/default/female.png" : "http://cdn.example/my-image/default/male.png";
        boolean isMySelf = TextUtils.equals(MyApp.getInstance().getTalkId(), userInfo.getTalkId());
        List<AvatarInfo> showAvatarInfo = new ArrayList<>();
        for (AvatarInfo avatarInfo : avatarInfos) {
            // Avatars with audit status 3 are only shown to their owner
            if (avatarInfo.auditStatus == 3) {
                if (isMySelf) {
                    showAvatarInfo.add(avatarInfo);
                }
            } else {
                showAvatarInfo.add(avatarInfo);
            }
        }
        if (showAvatarInfo.size() == 0) {
            AvatarInfo avatarInfo = new AvatarInfo(defaultRes);
            avatarInfo.isLocalNewObj = true;
            showAvatarInfo.add(avatarInfo);
        }
        boolean hasPhoto = false;
        for (AvatarInfo avatarInfo : showAvatarInfo) {
            if (avatarInfo.photoType != 3) {
                hasPhoto = true;
            }
        }
        if (!hasPhoto) {
            AvatarInfo avatarInfo = new AvatarInfo(defaultRes);
            avatarInfo.isLocalNewObj = true;
            showAvatarInfo.add(0, avatarInfo);
        }
        AvatarInfo firstAutoAvatarInfo = showAvatarInfo.get(0);
        if (firstAutoAvatarInfo.photoType == 3) {
            for (int index = 1; index < showAvatarInfo.size(); index++) {
                AvatarInfo otherInfo = showAvatarInfo.get(index);
                if (otherInfo.photoType == 1) {
                    // Swap the first photo of type 1 to the front
                    AvatarInfo temp = showAvatarInfo.get(0);
                    showAvatarInfo.set(0, showAvatarInfo.get(index));
                    showAvatarInfo.set(index, temp);
                    break;
                }
            }
        }
        return showAvatarInfo;
    }

    private void showBanCover() {
        // Blurs a local cover image behind the ban flag, loaded only when a preview user exists,
        // then makes the flag, white background, portrait and container visible.
        MultiTransformation<Bitmap> blurTransformation = new MultiTransformation<>(new BlurTransformation(40, 1));
        RequestOptions options = new RequestOptions()
                .centerCrop();
        RequestOptions mResultOption = RequestOptions.bitmapTransform(blurTransformation);
        if (preUserInfo != null) {
            GlideApp.with(this).asBitmap()
                    .centerCrop()
                    .apply(mResultOption).load(R.mipmap.cover_ban_bottom).placeholder(R.drawable.bg_personal_info_ban).into(ivBanCover);
        }
        ivBanFlag.setVisibility(View.VISIBLE);
        ivBgWhiteBan.setVisibility(View.VISIBLE);
        ivCoverHeadPoratait.setVisibility(View.VISIBLE);
        rlBanCoverontainer.setVisibility(View.VISIBLE);
    }


    /**
     * Picks the ban or logout flag and loads the preview portrait blurred. The views hidden here
     * are made visible again by the showBanCover call at the end, so all of them end up shown.
     */
    private void showBanOrLogoutCoverView(boolean isBan) {
        if (isBan) {
            ivBanFlag.setImageResource(R.mipmap.ban_flag);
        } else {
            ivBanFlag.setImageResource(R.mipmap.logout_flag);
        }
        ivBanFlag.setVisibility(View.GONE);
        rlBanCoverontainer.setVisibility(View.GONE);
        ivBgWhiteBan.setVisibility(View.GONE);
        ivCoverHeadPoratait.setVisibility(View.VISIBLE);
        MultiTransformation<Bitmap> blurTransformation = new MultiTransformation<>(new BlurTransformation(40, 1));
        RequestOptions options = new RequestOptions()
                .centerCrop();
        RequestOptions mResultOption = RequestOptions.bitmapTransform(blurTransformation);
        if (preUserInfo != null) {
            GlideApp.with(this).asBitmap()
                    .centerCrop()
                    .apply(mResultOption).load(preUserInfo.getHeadPortrait()).placeholder(R.drawable.bg_white).into(ivCoverHeadPoratait);
        }
        showBanCover();
    }


    @Override
    public void showBanResult(String code) {
        showBanOrLogoutCoverView(true);


    }


    @Override
    public void showLogoutResult(String code) {

        showBanOrLogoutCoverView(false);
    }

    @Override
    public void showPhotoList(List<MediaInfo> data, int local, int count) {
        this.mMediaTotalCount = count;
        if (data.size() == MyMediaPresenter.getPageSize()) {
            mCurrentPageMedia = mNextPageMedia;
        }
        if (data.size() == 0 && mNextPageMedia == 1) {
            hideMedia();
        } else {
            if (mAdapterMedia == null) {
                mAdapterMedia = new MyMediaScanAdapter(new ArrayList<>());
                addSubscribe(mAdapterMedia.getPublishSubject().subscribe(integer -> MyMediaScanActivity.start(PersonalInfoActivity2.this, integer, mMediaTotalCount, mCurrentPageMedia, mCurrentID, mAdapterMedia.getData())));
            }
            mAdapterMedia.fillData(data, mNextPageMedia);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Chat type results are handled before the RESULT_OK check because they use the picker's
        // own result codes. Every other request is ignored unless it returned RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHAT_TYPE_SELECT) {
            if (resultCode == ChatTypeOptionActivity.RESULT_CHAT_VIDEO_SELECT) {
                curSelect = resultCode;
                UMStatisticsManager.addButtonExpandOperationAtTheBottomOfPersonalInformationPage(UMStatisticsManager.AnchorPersonalInforEnterVidoe);
                goVideoChat();
            } else if (resultCode == ChatTypeOptionActivity.RESULT_CHAT_AUDIO_SELECT) {
                curSelect = resultCode;
                UMStatisticsManager.addButtonExpandOperationAtTheBottomOfPersonalInformationPage(UMStatisticsManager.AnchorPersonalInforEnterAudio);
                goAudioChat();
            } else if (resultCode == ChatTypeOptionActivity.RESULT_CHAT_WORLD_SELECT) {
                curSelect = resultCode;
                UMStatisticsManager.addButtonExpandOperationAtTheBottomOfPersonalInformationPage(UMStatisticsManager.AnchorPersonalInforEnterWorld);
                goChat();
            }
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_RECHARGE:
                presenter.queryMineWalletInfo();
                break;
            case REQUEST_CODE_OPTION:
                // The option result is first applied to the moments through CircleDetailActivity.
                // A follow toggle then flips the state and count, for example from isConcern 0
                // with 10 followers to isConcern 1 with 9.
                CircleDetailActivity.onCircleOptionResult(mCirclePresenter, this, data);
                int resultType = data.getIntExtra("bundle_result_request", -1);
                // 1: the follow state was toggled on the option page
                if (resultType == 1) {
                    if (mUserInfo != null) {
                        if (mUserInfo.getIsConcern() == 0) {
                            mUserInfo.setIsConcern(1);
                            mUserInfo.setConcernCount(mUserInfo.getConcernCount() - 1);
                        } else {
                            mUserInfo.setIsConcern(0);
                            mUserInfo.setConcernCount(mUserInfo.getConcernCount() + 1);
                        }
                    }
                }
                break;

            case REQUEST_BUY_VIP:
                presenter.getLightCount();
                break;

        }
    }

    /**
     * Same checks as goVideoChat, but with audio permission and the remote voice price as the
     * balance threshold; a shortfall also opens the recharge dialog and remembers the call for a
     * retry.
     */
    private void goAudioChat() {
        BlackJustUtil.justBlackList(mUserInfo.getTalkId(), new BlackJustUtil.JustBlackListLisener() {
            @Override
            public void inBlack(boolean black) {
                if (!black) {
                    BlackJustUtil.justInMyBlcakList(mUserInfo.getTalkId(), new BlackJustUtil.JustBlackListLisener() {
                        @Override
                        public void inBlack(boolean black) {
                            if (!black) {
                                PermissionUtils.audioChat(PersonalInfoActivity2.this, new PermissionUtils.OnPermissionListener() {
                                    @Override
                                    public void onPermissionGranted(boolean granted) {
                                        if (granted) {
                                            LogUtil.d("\u5f53\u524d\u4e3b\u9875\u7528\u6237\u7c7b\u578b\uff1a" + mUserInfo.getUserType() + "; \u6635\u79f0\uff1a" + mUserInfo.getName());
                                            if (mUserInfo.getUserType() == UserInfo.USER_TYPE_ANCHOR) {
                                                if (mMineWalletInfo != null && mMineWalletInfo.totalPrice >= ApolloConfig.voicePrice) {
                                                    presenter.createAudioCallOrder(MyApp.getInstance().getUserInfo(), mUserInfo);
                                                    mPreHasCallButNotEnough = false;

                                                } else {
                                                    RechargeDialogActivity.startDialog(PersonalInfoActivity2.this, REQUEST_CODE_RECHARGE, 1);
                                                    mPreHasCallButNotEnough = true;
                                                }
                                            }
                                        }
                                    }
                                });
                            } else {
                                ToastUtil.showShortMessage(R.string.has_block_other);
                            }
                        }
                    });
                } else {
                    ToastUtil.showShortMessage(R.string.chat_blocked_by_other);
                }
            }
        });
    }


    private void lightSeeVideo() {
        // Progress stays on until the ad shows. A finished video resets the local light counter
        // through setTimes and refreshes the label; an error hides progress and shows a no-network
        // toast.
        showProgressView();
        ADManager.getSharedInstance().showVideoMatchLight(this, new ADManager.OnADVideoListener() {
            @Override
            public void onVideoEnd(String adID) {
                MatchTimesManager.getSharedInstance().setTimes(MatchTimesManager.MatchKeyEnum.Match_Light);
                updateMatchLightNum();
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

            @Override
            public void close() {

            }
        });
    }


    /**
     * Shows the local light counter when it is positive and hides the label otherwise, then posts
     * SyncLightDataEvent so other screens update their count.
     */
    private void updateMatchLightNum() {
        int times = MatchTimesManager.getSharedInstance().getTimes(MatchTimesManager.MatchKeyEnum.Match_Light);
        if (times > 0) {
            mTxtLightCount.setVisibility(View.VISIBLE);
            mTxtLightCount.setText(times + "");
        } else {
            mTxtLightCount.setVisibility(View.GONE);
        }
        // Sync the light count shown elsewhere
        EventBus.getDefault().post(new SyncLightDataEvent());
    }

    @OnClick({R.id.iv_match_like, R.id.img_match_pass, R.id.iv_match_exposure})
    public void editState(View view) {
        switch (view.getId()) {
            case R.id.img_match_pass:
                editSuccess(2);
                return;
            case R.id.iv_match_exposure:
                if (MyApp.getInstance().getUserInfo().getVip() > 0) {
                    if (getLightCount() > 0) {
                        AppCountInfoManage.addMatchSlideCount();
                        editSuccess(3);

                    } else {
                        showNoMoreLightCount();
                    }
                } else {
                    if (MatchTimesManager.getSharedInstance().getTimes(MatchTimesManager.MatchKeyEnum.Match_Light) > 0) {
                        AppCountInfoManage.addMatchSlideCount();
                        editSuccess(3);

                    } else {
                        if (ApolloConfig.isMatchLightAdOpen) {
                            final OpenVipOrSeeVideoDialog ccOtherDialog = new OpenVipOrSeeVideoDialog.Builder(this).setCancelable(false).create();
                            ccOtherDialog.setAwardDes(MyApp.getInstance().getString(R.string.open_vip_or_watch_video_get_light_times));
                            ccOtherDialog.setOnClickLisenter(new OpenVipOrSeeVideoDialog.OnClickLisenter() {
                                @Override
                                public void onSeeVideo() {
                                    lightSeeVideo();
                                }

                                @Override
                                public void onOpenVip() {
                                    OpenVipDialogActivity.start(PersonalInfoActivity2.this, PersonalInfoActivity2.this, REQUEST_BUY_VIP, 5);
                                }
                            });
                            ccOtherDialog.show();
                        } else {
                            OpenVipDialogActivity.start(PersonalInfoActivity2.this, PersonalInfoActivity2.this, REQUEST_BUY_VIP, 5);
                        }
                    }

                }
                return;
            case R.id.iv_match_like:
                int vip = MyApp.getInstance().getUserInfo().getVip();
                boolean canLike = vip > 0 || MatchUtils.checkCanLike() || MatchTimesManager.getSharedInstance().getTimes(MatchTimesManager.MatchKeyEnum.Match_Like) > 0;
                if (canLike) {
                    editSuccess(1);
                } else {
                    if (ApolloConfig.isMatchLikeAdOpen && !canLike) {
                        final OpenVipOrSeeVideoDialog ccOtherDialog = new OpenVipOrSeeVideoDialog.Builder(this).setCancelable(false).create();
                        ccOtherDialog.setAwardDes(MyApp.getInstance().getString(R.string.open_vip_or_watch_video_get_un_limit_like_times));
                        ccOtherDialog.setOnClickLisenter(new OpenVipOrSeeVideoDialog.OnClickLisenter() {
                            @Override
                            public void onSeeVideo() {
                                likeSeeVideo();
                            }

                            @Override
                            public void onOpenVip() {
                                OpenVipDialogActivity.start(PersonalInfoActivity2.this, PersonalInfoActivity2.this, REQUEST_BUY_VIP, 1);
                            }
                        });
                        ccOtherDialog.show();
                    } else if (!canLike) {
                        OpenVipDialogActivity.start(PersonalInfoActivity2.this, PersonalInfoActivity2.this, REQUEST_BUY_VIP, 1);
                    }
                }
                return;
        }
    }

    /**
     * A finished ad resets the local like counter through setTimes; unlike the light flow, no
     * label is refreshed.
     */
    private void likeSeeVideo() {
        showProgressView();
        ADManager.getSharedInstance().showVideoMatchLike(this, new ADManager.OnADVideoListener() {
            @Override
            public void onVideoEnd(String adID) {
                MatchTimesManager.getSharedInstance().setTimes(MatchTimesManager.MatchKeyEnum.Match_Like);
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

            @Override
            public void close() {

            }
        });
    }

    public void showNoMoreLightCount() {
        ToastUtil.showShortMessage(R.string.match_like_count_not_enough);
    }

    @Subscribe
    public void onEvent(MyPhotoEvent myPhotoEvent) {
        if (mAdapterMedia == null) {
            return;
        }
        List<MediaInfo> data = mAdapterMedia.getData();
        for (int index = 0, count = data.size(); index < count; index++) {
            if (myPhotoEvent.mPhotoID == data.get(index).id) {
                MediaInfo mediaInfo = data.get(index);
                mediaInfo.isPay = 1;
                mediaInfo.browse++;
                mAdapterMedia.notifyItemChanged(index);
                return;
            }
        }
    }

    @Subscribe
    public void onAvatarListChangeEvent(AvatarChangeEvent event) {
        boolean shold = false;
        LogUtil.e("\u4e2a\u4eba\u4fe1\u606f \u68c0\u6d4b\u662f\u5426\u53ef\u4ee5\u586b\u5145\u5934\u50cf2");
        mAvatars = getCanShowAvatarInfos(mUserInfo, event.mAvatarInfos);
        for (AvatarInfo avatarInfo : mAvatars) {
            if (avatarInfo.auditStatus == 1 && !avatarInfo.isLocalNewObj) {
                shold = true;
                break;
            }
        }
        mPersonalAvatarAdapter.fillData(mAvatars, shold);
    }

    @Subscribe
    public void onLoadMorePhotoEvent(LoadMorePhotoEvent loadMorePhotoEvent) {
        if (mAdapterMedia == null) {
            return;
        }
        this.mCurrentPageMedia = loadMorePhotoEvent.mPage;
        if (mCurrentPageMedia == 1) {
            mAdapterMedia.setNewData(loadMorePhotoEvent.mImageInfos);
            if (loadMorePhotoEvent.mImageInfos.size() == 0) {
                hideMedia();
            }
        } else {
            mAdapterMedia.addData(loadMorePhotoEvent.mImageInfos);
        }
    }

    private void hideMedia() {
    }

    @Subscribe
    public void onScanSelectPositionEvent(ScanSelectPhotoEvent scanSelectPhotoEvent) {
        this.mShouldSelectedPosition = scanSelectPhotoEvent.position;
    }

    @Subscribe
    public void onConcernChangeEvent(CircleChangeEvent circleChangeEvent) {
        if (circleChangeEvent.concern) {
            if (mUserInfo != null && circleChangeEvent.momentInfo.getTalkId().equals(mUserInfo.getTalkId())) {
                mUserInfo.setIsConcern(circleChangeEvent.momentInfo.getIsConcern());
            }
        }
    }

    /**
     * The total drops by the number of removed IDs.
     */
    @Subscribe
    public void onDeleteMediaEvent(DeleteMediaEvent deleteMediaEvent) {
        if (mAdapterMedia == null) {
            return;
        }
        mMediaTotalCount -= deleteMediaEvent.ids.size();
        mAdapterMedia.remove(deleteMediaEvent.ids);
    }

    @Subscribe
    public void onDeleteMediaEvent(DeleteMediaWithOutEvent deleteMediaWithOutEvent) {
        if (mAdapterMedia == null) {
            return;
        }
        mMediaTotalCount = deleteMediaWithOutEvent.ids.size();
        mAdapterMedia.removeWithOut(deleteMediaWithOutEvent.ids);
    }

    private void checkMediaEmpty() {
        if (mAdapterMedia.getData().size() == 0) {
            mCurrentPageMedia = 1;
            presenter.queryPhotoList(mCurrentPageMedia, mCurrentID);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteMomentComment(DeleteCommentEvent deleteCommentEvent) {
        CircleDetailActivity.onCircleCommentRemove(mCircleAdapter, deleteCommentEvent.dynamicID, deleteCommentEvent.dynamicID);
    }

    private void fillEmptyView() {

    }

    @Override
    public void fillTranslate(List<String> tags) {

        // The first 6 entries belong to the base info, interests start at index 15
        if (mBaseInfoAdapter != null) {
            List<String> newTags = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                newTags.add(tags.get(i));
            }
            mBaseInfoAdapter.fillTranslate(newTags);
        }
        if (mInterestingAdapter != null) {
            if (tags.size() > 15) {
                List<String> subList = tags.subList(15, tags.size());
                mInterestingAdapter.fillData(subList);
            }
        }
    }

    @Override
    public void fillBuyFreeChatResult(boolean free) {
        if (free) {
            SayHiTool.updatePayLastCount();
            ToastUtil.showShortMessage(R.string.recharge_pay_success);
        }
    }

    @Override
    public void uploadSuccess(String path) {

    }

    @Override
    public void uploadVideoSuccess(String path, String firstFrame) {

    }

    @Override
    public void fullUserInfoThreeToOne(UserinfoThreeToOneWrapInfo info) {
        fillUserInfo(info.user);
    }

    @Override
    public void fullUserInfoThreeToOneError(int code) {
    }

    @Override
    public void fillIMUserInfoError() {

    }

    @Override
    public void fillUserInfoError() {

    }

    public void sendCustomerHiMessage() {

    }

    @Override
    public void showDataError() {
    }

    @Override
    public void createVideoCallOrderSuccess(String orderNo) {
        VideoCallActivity3.callOut(PersonalInfoActivity2.this, mCurrentID, orderNo, "", mUserInfo.getOrderPrice(), mUserInfo.getName(), mUserInfo.getHeadPortrait());
    }

    @Override
    public void createAudioCallOrderSuccess(String orderNo) {
    }

    /*************************************** PersonView************************************/


    /*************************************** CircleView***********************************/
    @Override
    public void viewAddData(List<MomentInfo> data, int currentPage, boolean isRefresh, boolean preload, boolean canNext) {
        MomentUtil.syncMomentAvatarNickName(data, mUserInfo);

        if (mInPreload) {
            mInPreload = false;
        }

        if (isRefresh) {
            if (data.size() == 0) {
                fillEmptyView();
            }
        }

        int pageSize = canNext ? 2 : 10;
        mSwipeLoadLayout.endSwipeLoadWithPageSize(data.size(), pageSize, isRefresh);

        // Moments with show state 2 are only visible to their author
        List<MomentInfo> newWidgets = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MomentInfo momentInfo = data.get(i);
            if (momentInfo.getIsShow() == 2) {
                if (momentInfo.getTalkId().equals(MyApp.getInstance().getTalkId())) {
                    newWidgets.add(momentInfo);
                }
            } else {
                newWidgets.add(momentInfo);
            }
        }
        if (preload && !mShouldEndLoading) {
            mCircleAdapter.addData(newWidgets, isRefresh);
        } else {
            mShouldEndLoading = false;
            mCircleAdapter.addData(newWidgets, isRefresh);
            mSwipeLoadLayout.finishLoadMore();
        }
    }

    @Override
    public void viewAddData(List<MomentInfo> data, int currentPage, boolean isRefresh, boolean preload, boolean canNext, ArrayList<AnchorRecomendInfo> anchorRecomendInfoList) {
    }

    @Override
    public void viewAddDataError(boolean isRefresh) {
        mInPreload = false;
        mShouldEndLoading = false;
        mSwipeLoadLayout.endSwipeLoadFailed(isRefresh);
    }

    @Override
    public Long getLastWidget() {
        if (mCircleAdapter != null && mCircleAdapter.getDataSize() > 0) {
            return mCircleAdapter.getData().get(mCircleAdapter.getDataSize() - 1).statisticalWeight;
        }
        return null;
    }


    @Override
    public void viewUploadFailed() {
    }


    @Override
    public void viewCommentAdded(CommentInfo comment) {
    }

    @Override
    public void viewCommentFailed() {
    }

    @Override
    public void viewUpdateAdapter(int position) {
        mCircleAdapter.notifyItemChanged(position + HEAD_COUNT);
    }

    @Override
    public int getChildHeight() {
        int height = 0;
        if (mHeadView != null) {
            height = mHeadView.getHeight();
        }
        return height;
    }

    @Override
    public void viewLikeNumAdded(int position) {
        CircleListFragment.viewLikeNumAdded(position, mCircleAdapter, false);
    }

    @Override
    public void viewShowTranslation(CircleTransEvent circleTransEvent) {
        CircleListFragment.viewShowTranslation(circleTransEvent, mCircleAdapter, HEAD_COUNT);
    }

    /*************************************** CircleView***********************************/

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CircleListFragment.onItemChildClick(adapter, view, position, mCirclePresenter, this, null, this, mUserInfo, true, HEAD_COUNT);
    }

    @Override
    public void onImageClick(int itemPosition, int imagePosition) {
        CircleListFragment.onImageClick(itemPosition, imagePosition, this, mCircleAdapter, false, 1);
    }

    @Override
    public void onVideoClick(int itemPosition) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageLockChanged(MyPhotoEvent event) {
        CircleListFragment.onImageLockChanged(event, mCircleAdapter, HEAD_COUNT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardSuccess(CircleRewardEvent event) {
        CircleListFragment.onRewardSuccess(event, mCircleAdapter, HEAD_COUNT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleChange(CircleChangeEvent event) {
        CircleListFragment.onCircleChange(event, mCircleAdapter, HEAD_COUNT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCircle(DeleteCircleEvent event) {
        for (MomentInfo momentInfo : mCircleAdapter.getData()) {
            if (event.momentsID == momentInfo.getId()) {
                if (momentInfo.getType() == 2) {
                    // A deleted photo moment changes the photo list, reload it
                    presenter.queryPhotoList(1, mCurrentID);
                }
                break;
            }
        }
        CircleListFragment.onDeleteCircle(event, mCircleAdapter, HEAD_COUNT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockOneCircleList(BlockOneCircleListEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChangeEvent(UserInfoChangeEvent event) {
        fillUserInfo(event.mUserInfo);
    }

    @Subscribe
    public void hasMomentsEvent(HadMomentsEvent hadMomentsEvent) {
    }

    @Override
    public synchronized void showProgressView() {
        if (mShouldShowLoading) {
            super.showProgressView();
        }
    }

    @Override
    public synchronized void hideProgressView() {
        super.hideProgressView();
    }

    @Override
    public void fillAvatar(List<AvatarInfo> avatarInfos) {
        mAllAvatarInfos = avatarInfos;
        LogUtil.e("\u4e2a\u4eba\u4fe1\u606f 2");
        presenter.queryUserThreeToOne(mCurrentID);
    }

    /**
     * Runs only when both the avatar list and the user exist, and fills only an adapter that was
     * already built; fillUserInfo creates that adapter just before calling this method.
     */
    private void checkAvatarAndFill() {
        LogUtil.e("\u4e2a\u4eba\u4fe1\u606f \u68c0\u6d4b\u662f\u5426\u53ef\u4ee5\u586b\u5145\u5934\u50cf1");
        if (mAllAvatarInfos != null && mUserInfo != null) {
            boolean shold = false;
            mAvatars = getCanShowAvatarInfos(mUserInfo, mAllAvatarInfos);
            if (mPersonalAvatarAdapter != null) {
                for (AvatarInfo avatarInfo : mAvatars) {
                    if (avatarInfo.auditStatus == 1 && !avatarInfo.isLocalNewObj) {
                        shold = true;
                        break;
                    }
                }
                mPersonalAvatarAdapter.fillData(mAvatars, shold);
            }
        }
    }

    @Override
    public void setRequestBackListener(RequestBackListener requestBackListener) {
        mRequestBackListener = requestBackListener;
    }

    @Override
    public void fillUserFootprintList(List<FootPrintInfo> userFootprints) {
        //不需要
    }

    @Override
    public void fillProduct(PayDrillProductInfoWrapInfo info) {
        mPayDrillProductInfo = info;
        mSayHiTool.setSayHiInfo(info.getSayHiProduct());
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo assetInfo) {
        mMineWalletInfo = assetInfo;
        mSayHiTool.setMineWalletInfo(assetInfo);
        // Retry the call that failed for lack of balance after recharging
        if (mPreHasCallButNotEnough) {
            if (curSelect == ChatTypeOptionActivity.RESULT_CHAT_VIDEO_SELECT) {
                goVideoChat();
            } else if (curSelect == ChatTypeOptionActivity.RESULT_CHAT_AUDIO_SELECT) {
                goAudioChat();
            }
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        if (height != 0) {

            PersonalInfoHeadBehavior mHeadBehavior = (PersonalInfoHeadBehavior) ((CoordinatorLayout.LayoutParams) mSwipeLoadLayout.getLayoutParams()).getBehavior();
            if (mHeadBehavior != null) {
                mHeadBehavior.onKeyBroadChange(height);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        KeyboardUtils.processHideKeyboardDispatchEvent(ev, this);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == -1) {
            return false;
        } else {
            MomentInfo momentInfo = (MomentInfo) adapter.getData().get(position);
            if (view.getId() == R.id.expandable_text_view) {
                CommentPopupWindow commentPopupWindow = new CommentPopupWindow(this, "", null);
                commentPopupWindow.showOnlyCopyButton();
                commentPopupWindow.setOnCommentActionListener(action -> {
                    // 14: copy action
                    if (action == 14) {
                        // Copies the moment text to the clipboard under the label "talkId" and
                        // confirms with a toast.
                        ClipboardUtils.copyText(MyApp.getInstance(), momentInfo.getContent(), "talkId");
                        ToastUtil.showShortMessage(R.string.setting_feed_back_email_copy);
                    }
                });
                commentPopupWindow.showOnMsgView(view);
                return true;
            }

        }
        return false;
    }

}
