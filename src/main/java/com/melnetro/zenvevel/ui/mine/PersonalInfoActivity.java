/*
 * Shows one user's profile screen. The screen has an avatar pager and a header with basic info,
 * interests, photos, footprint countries and an optional banner ad. Below the header is a paged
 * list of that user's moments. The static start and getIntent methods pack the talk id, an
 * optional Gson UserInfo, the entry source and, for animated entries, the screen bounds of a
 * source view into the Intent. initData reads them, runs the enter animation and fires the
 * presenter queries; fillAvatar then triggers the combined user query, whose result fills the
 * header and, on an idle pass, the moments and photos. The entry source in mFrom decides the
 * bottom action, previous/next navigation and the exit animation, while EventBus subscriptions
 * keep the data in step with other screens.
 */
package com.melnetro.zenvevel.ui.mine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.Transition;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.calsarix.openset.ADManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.FootPrintAdapter;
import com.melnetro.zenvevel.adapter.circle.CircleAdapter;
import com.melnetro.zenvevel.adapter.circle.CircleCommentAdapter;
import com.melnetro.zenvevel.adapter.circle.CircleDetailAdapter;
import com.melnetro.zenvevel.adapter.circle.office.OfficeCheckUtils;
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
import com.melnetro.zenvevel.data.PersonalGetNextPeopleChatEvent;
import com.melnetro.zenvevel.data.PersonalGetNextPeopleEvent;
import com.melnetro.zenvevel.data.PersonalGetPeopleResultEvent;
import com.melnetro.zenvevel.data.PersonalGetPrePeopleChatEvent;
import com.melnetro.zenvevel.data.PersonalGetPrePeopleEvent;
import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfoWrapInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.UserinfoThreeToOneWrapInfo;
import com.melnetro.zenvevel.databinding.ActivityPersonalInfo1Binding;
import com.melnetro.zenvevel.eventbus.AvatarChangeEvent;
import com.melnetro.zenvevel.eventbus.BlockOneCircleListEvent;
import com.melnetro.zenvevel.eventbus.ChatExposureSelectEvent;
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
import com.melnetro.zenvevel.greendao.gen.manage.NewAppCountInfoManage;
import com.melnetro.zenvevel.image.BlurTransformation;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.manager.MatchTimesManager;
import com.melnetro.zenvevel.manager.SayHiListManager;
import com.melnetro.zenvevel.manager.UMShareManager;
import com.melnetro.zenvevel.manager.UMStatisticsManager;
import com.melnetro.zenvevel.share.FootPrintSharedActivity;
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
import com.melnetro.zenvevel.ui.mine.gift.PersonalRewardActivity;
import com.melnetro.zenvevel.ui.mine.gift.PersonalRewardActivity2;
import com.melnetro.zenvevel.ui.mine.information.edit.EditPersonalInformationActivity;
import com.melnetro.zenvevel.ui.mine.information.flag.PersonalInformationExtraFlagInfoManager;
import com.melnetro.zenvevel.ui.mine.photo.MyMediaActivity;
import com.melnetro.zenvevel.ui.mine.photo.MyMediaPresenter;
import com.melnetro.zenvevel.ui.mine.photo.MyMediaScanAdapter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.vip.OpenVipDialogActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.BlackJustUtil;
import com.melnetro.zenvevel.utils.ClipboardUtils;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.FileUtil;
import com.melnetro.zenvevel.utils.MatchUtils;
import com.melnetro.zenvevel.utils.MomentUtil;
import com.melnetro.zenvevel.utils.MomentsLikeUtils;
import com.melnetro.zenvevel.utils.NetUtil;
import com.melnetro.zenvevel.utils.RTLUtils;
import com.melnetro.zenvevel.utils.RcvUtils;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.SPUtil;
import com.melnetro.zenvevel.utils.SayHiTool;
import com.melnetro.zenvevel.utils.ThumCountUtils;
import com.melnetro.zenvevel.utils.UserUtil;
import com.melnetro.zenvevel.utils.internal.InternalUtils;
import com.melnetro.zenvevel.utils.keyboard.KeyboardHeightObserver;
import com.melnetro.zenvevel.utils.keyboard.KeyboardHeightProvider;
import com.melnetro.zenvevel.utils.keyboard.KeyboardUtils;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;
import com.melnetro.zenvevel.widget.AutoPlayScrollListener;
import com.melnetro.zenvevel.widget.FlagTextView;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;
import com.melnetro.zenvevel.widget.decoration.DividerItemDecoration;
import com.melnetro.zenvevel.widget.dialog.OpenVipOrSeeVideoDialog;
import com.melnetro.zenvevel.widget.dialog.SayHiTipstDialog;
import com.melnetro.zenvevel.widget.footprint.UserFootprintView;
import com.melnetro.zenvevel.widget.popup.CommentPopupWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * Acts as the view for both PersonalInfo2Presenter and the separate CirclePresenter, and passes
 * itself as the listener for the moments adapter, the head behavior and the keyboard provider.
 * Moment events and callbacks are forwarded to CircleListFragment's static helpers.
 */
public class PersonalInfoActivity extends MvpActivity<ActivityPersonalInfo1Binding, PersonalInfo2Contract.PersonInfo2View, PersonalInfo2Presenter> implements PersonalInfo2Contract.PersonInfo2View, CircleContract.View, PersonalInfoHeadBehavior.SupportGetChildHeightListener, BaseQuickAdapter.OnItemChildClickListener, CircleDetailAdapter.OnMediaClickListener, SupportRequestBackListener, KeyboardHeightObserver, BaseQuickAdapter.OnItemChildLongClickListener {

    /**
     * Extra holding the profile's talk id; initData finishes the screen with a toast when it is
     * missing or empty.
     */
    private static final String BUNDLE_ID = "bundle_id";
    /**
     * Extra holding the caller's UserInfo as Gson JSON, or an empty string. initData parses it
     * into preUserInfo only when it is non-empty, and the ban cover and onClickOption fall back to
     * it.
     */
    private static final String BUNDLE_USER_INFO_KEY = "bundle_user_info_key";

    private static final String BUNDLE_FROM = "bundle_from";
    /**
     * The two preview extras are written only by the preview start method. queryData parses the
     * user from the first, and fillUserInfo parses the avatar list from the second when mAvatar is
     * empty.
     */
    private static final String BUNDLE_PREVIEW_USER_INFO = "bundle_preview_user_info";
    private static final String BUNDLE_PREVIEW_AVATAR = "bundle_preview_avatar";
    private static final String BUNDLE_AVATAR = "bundle_avatar";

    /**
     * Public keys shared with callers. BUNDLE_MATCH_STATUS selects the match option layout in
     * fillUserInfo (cases 0 to 3), and the two RESULT keys are written by editSuccess for the
     * caller's onActivityResult.
     */
    public static final String BUNDLE_MATCH_STATUS = "bundle_match_status";
    public static final String BUNDLE_MATCH_RESULT_STATUS = "bundle_match_result_status";
    public static final String BUNDLE_MATCH_RESULT_USER = "bundle_match_result_user";
    public static final String BUNDLE_HOME_COUNTRY_NAME = "bundle_home_country_name";
    public static final String BUNDLE_CHAT_EXPOSURE_ID = "bundle_chat_exposure_id";

    /**
     * Screen position and size of the source view, written by getIntent. initTranslation treats a
     * missing width (default -1) as "no zoom animation".
     */
    private static final String BUNDLE_TRANSLATION_TOP = "bundle_top";
    private static final String BUNDLE_TRANSLATION_LEFT = "bundle_left";
    private static final String BUNDLE_TRANSLATION_WIDTH = "bundle_width";
    private static final String BUNDLE_TRANSLATION_HEIGHT = "bundle_height";
    /**
     * Values stored in mFrom. They choose the bottom action in fillUserInfo, how showNextPeople
     * and showPrePeople find the neighbouring user, whether a visitor record is sent, and which
     * enter and exit animations run.
     */
    public static final int FROM_NORMAL = 0;
    public static final int FROM_MATCH = 1;
    public static final int FROM_PREVIEW = 2;
    public static final int FROM_HOME = 3;
    public static final int FROM_CHAT_EXPOSURE = 4;
    public static final int FROM_VISITOR = 5;
    public static final int FROM_LIKE = 6;

    public static final int FROM_FRIEND_REQUEST = 7;
    public static final int FROM_MOMENTS = 8;
    public static final int FROM_FANS = 9;
    public static final int FROM_FOLLOWS = 10;

    public static final int FROM_CIRCILE_RECOEEMND = 11;

    public static final int FROM_SAY_HI_LIST = 12;

    /**
     * Talk ids of the first and last entries in the caller's list. fillUserInfo and the like-list
     * checks hide the previous or next arrow when the shown user matches one of them;
     * onGetPeopleResultEvent fills them in when the caller reports no earlier or no later user.
     */
    public static final String BUNDLE_FIRST_TALK_ID = "bundle_first_talk_id";

    public static final String BUNDLE_LAST_TALK_ID = "bundle_last_talk_id";

    private static final int TEN_COUNTRY = 10;

    /**
     * Number of header views in mCircleAdapter (the profile head added in initHeadView).
     * viewUpdateAdapter adds it so moment indexes map to adapter positions.
     */
    private static final int HEAD_COUNT = 1;

    /**
     * Request codes routed in onActivityResult. REQUEST_CHAT_TYPE_SELECT is matched on its own
     * result codes, and the others only on RESULT_OK.
     */
    private static final int REQUEST_CODE_OPTION = 1002;
    private static final int REQUEST_BUY_VIP = 1003;

    private static final int REQUEST_EDIT_USER_INFO = 1004;
    private static final int REQUEST_SEND_GIFT = 1005;

    private static final int REQUEST_CHAT_TYPE_SELECT = 1006;

    /**
     * Enter and exit animation lengths; the home-card zoom uses the shorter 300 ms.
     */
    private static final long ENTER_FINISH_DURATION = 500L;

    private static final long ENTER_HOME_FINISH_DURATION = 300L;

    private static final int REQUEST_CODE_RECHARGE = 1001;

    /**
     * Every country name from all footprint groups, in the order they arrive. resetFootPrint
     * clears it before each user, because setUpFootPrint only appends.
     */
    private ArrayList<String> countrys = new ArrayList<>();

    /**
     * The first ten entries of countrys, or all of them when there are ten or fewer; this is what
     * the collapsed footprint grid shows.
     */
    private ArrayList<String> tenCountrys = new ArrayList<>();

    private RecyclerView mRcvInfo;
    private CircleAdapter mCircleAdapter;
    private RecyclerView mRcvFlagInteresting;
    private LinearLayout mLayoutAnchorPrice;
    private TextView mTextBlueDiaNum;
    private RecyclerView mRcvMedia;
    private LinearLayoutManager mLayoutManagerMedia;
    private View mMediaTitle;

    private TextView mMediaFindMore;

    private View mLineMediaTitle;

    private LinearLayoutManager mLayoutManagerMoments;

    private View mImgSendSayHi;
    private KeyboardHeightProvider mKeyboardHeightProvider;

    private PersonalInfoBaseInfoAdapter mBaseInfoAdapter;
    private PersonalInfoFlagInterestingAdapter mInterestingAdapter;
    /**
     * Photo paging state. mNextPageMedia is the page last requested, and mCurrentPageMedia becomes
     * equal to it only when that page came back full. The media scroll listener asks for a further
     * page only while the two are equal, so a short page stops paging.
     */
    private int mCurrentPageMedia = 1;
    private int mNextPageMedia = 1;
    /**
     * Set by loadData while a moments request is in flight and cleared by viewAddData or
     * viewAddDataError. It blocks a second scroll preload.
     */
    private boolean mInPreload = false;
    /**
     * Set when the user pulls load-more during a preload, so that the preload's viewAddData also
     * finishes the load-more indicator.
     */
    private boolean mShouldEndLoading = false;
    /**
     * Media position reported by ScanSelectPhotoEvent, applied to the horizontal list in onResume
     * and reset to -1 (meaning none).
     */
    private int mShouldSelectedPosition = -1;

    /**
     * Gates showProgressView. It only becomes true in fillUserInfo, so progress calls made before
     * the first user fill show nothing.
     */
    private boolean mShouldShowLoading = false;
    /**
     * The first load-more after opening is sent as a refresh; later ones append.
     */
    private boolean mFirstLoadMoments = true;
    private SayHiTipstDialog sayHiTipstDialog;
    private View ivShared;
    private ImageView ivLogo;
    private View tvAppName;
    private View tvAppDes;
    private View llFootPrintContainer;
    private View flBannerAdDiver;
    /**
     * Chat type chosen on the option screen. showMineWalletInfo uses it to retry a video or audio
     * call after a recharge.
     */
    private int curSelect;

    /**
     * Preview entry. It sets FROM_PREVIEW, which makes mFromPreview true so moment, media,
     * translate and option clicks return early. It serializes the user for both the user extra and
     * the preview extra, and the avatar list for the preview extra. It passes no translation
     * bounds, so initTranslation takes its non-animated path.
     */
    public static void start(Context context, UserInfo user, List<AvatarInfo> AvatarInfos) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        intent.putExtra(BUNDLE_ID, user.getTalkId());
        if (user != null) {
            intent.putExtra(BUNDLE_USER_INFO_KEY, MyApp.getInstance().getGson().toJson(user));
        } else {
            intent.putExtra(BUNDLE_USER_INFO_KEY, "");
        }
        intent.putExtra(BUNDLE_FROM, FROM_PREVIEW);
        intent.putExtra(BUNDLE_PREVIEW_USER_INFO, MyApp.getInstance().getGson().toJson(user));
        intent.putExtra(BUNDLE_PREVIEW_AVATAR, MyApp.getInstance().getGson().toJson(AvatarInfos));
        context.startActivity(intent);
    }

    /**
     * Shorter overloads fill in source 0 (FROM_NORMAL) and an empty avatar before delegating.
     */
    public static void start(Context context, String talkID, UserInfo userInfo) {
        start(context, talkID, 0, "", userInfo);
    }

    public static void start(Context context, String talkID, String avatar, UserInfo userInfo) {
        start(context, talkID, 0, avatar, userInfo);
    }

    public static void start(Context context, String talkID, int from, UserInfo userInfo) {
        context.startActivity(getIntent(context, talkID, from, "", userInfo));
    }

    public static void start(Context context, String talkID, int from, String avatar, UserInfo userInfo) {
        context.startActivity(getIntent(context, talkID, from, avatar, userInfo));
    }

    /**
     * Match entry with a zoom from the tapped card. It adds the match status for fillUserInfo and
     * starts for result, because editSuccess hands back the like, pass or exposure choice. When a
     * source view is given, the system transition is set to none so only this screen's own zoom is
     * seen.
     */
    public static void startFormMatch(Fragment activity, Context context, String talkID, int requestCode, String avatar, ImageView viewTranslate, int matchStatus, UserInfo userInfo) {
        Intent intent = getIntent(context, talkID, FROM_MATCH, avatar, viewTranslate, userInfo);
        intent.putExtra(BUNDLE_MATCH_STATUS, matchStatus);
        activity.startActivityForResult(intent, requestCode);
        if (viewTranslate != null && activity.getActivity() != null) {
            activity.getActivity().overridePendingTransition(0, 0);
        }
    }

    /**
     * Starts for result with source 0 (FROM_NORMAL), no avatar and no source bounds, so the screen
     * opens without the zoom.
     */
    public static void startFormMatch(Fragment fragment, String talkID, int requestCode, UserInfo userInfo) {
        fragment.startActivityForResult(getIntent(fragment.getActivity(), talkID, 0, "", userInfo), requestCode);
    }

    public static Intent getIntent(Context context, String talkID, int from, String avatar, UserInfo userInfo) {
        return getIntent(context, talkID, from, avatar, null, userInfo);
    }

    /**
     * Builds the Intent every start method uses. When viewTranslate is given, its top-left corner
     * from getLocationOnScreen and its size are stored. For example, a 216 by 216 card at x 100, y
     * 400 stores left 100, top 400, width 216 and height 216.
     */
    public static Intent getIntent(Context context, String talkID, int from, String avatar, View viewTranslate, UserInfo userInfo) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        if (userInfo != null){
            intent.putExtra(BUNDLE_USER_INFO_KEY,MyApp.getInstance().getGson().toJson(userInfo));
        }else {
            intent.putExtra(BUNDLE_USER_INFO_KEY,"");
        }
        intent.putExtra(BUNDLE_ID, talkID);
        intent.putExtra(BUNDLE_FROM, from);
        intent.putExtra(BUNDLE_AVATAR, avatar);
        if (viewTranslate != null) {
            int[] location = new int[2];
            viewTranslate.getLocationOnScreen(location);
            intent.putExtra(BUNDLE_TRANSLATION_TOP, location[1]);
            intent.putExtra(BUNDLE_TRANSLATION_LEFT, location[0]);
            intent.putExtra(BUNDLE_TRANSLATION_WIDTH, viewTranslate.getWidth());
            intent.putExtra(BUNDLE_TRANSLATION_HEIGHT, viewTranslate.getHeight());
        }
        return intent;
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_personal_info1;
    }


    /**
     * The CoordinatorLayout behavior of swipeLoad, looked up in initView. fillUserInfo and
     * showSendMessage use setShowType to set which bottom layout it leaves room for (0 own, 1 send
     * message, 2 match options).
     */
    private PersonalInfoHeadBehavior mHeadBehavior;

    /**
     * Binds and wires the views. initHeadView must run before the RcvUtils and layout manager
     * calls below, because mRcvInfo, mRcvFlagInteresting, mRcvMedia and mViewTranslate are only
     * found inside it.
     */
    @Override
    protected void initView() {

        // Subscriptions start here and are removed in onDestroy; events can arrive before initData
        // has set mCurrentID.
        EventBus.getDefault().register(this);
        // Ids of moments already liked, loaded once. They are later passed to
        // sortCircleImageFillLikeState when the first moments arrive.
        mAllLikeIDs = MomentsLikeUtils.getAllLikeID();
        mSayHiTool = new SayHiTool(null, this);
        mLayoutManagerMoments = new LinearLayoutManager(this);
        mBinding.rcvMoments.setLayoutManager(mLayoutManagerMoments);
        mCircleAdapter = new CircleAdapter(R.layout.item_circle, this, 3);
        mCircleAdapter.setOnItemChildLongClickListener(this);
        mBinding.rcvMoments.addOnScrollListener(new AutoPlayScrollListener(mBinding.rcvMoments));
        //取消下拉刷新
        mBinding.swipeLoad.setEnableRefresh(false);
        mBinding.swipeLoad.setEnableLoadMoreWhenContentNotFull(true);

        initHeadView();

        mBinding.rcvMoments.setAdapter(mCircleAdapter);
        mCircleAdapter.setOnCommentClickListener(new CircleCommentAdapter.OnCommentClickListener() {
            @Override
            public void onUserClicked(String talkId, CommentInfo commentInfo) {
                // Comment and user taps are ignored in preview mode, as are all other moment
                // interactions.
                if (mFromPreview) return;

                // Opens the commenter's profile as a new screen with source 0 and no preloaded
                // user.
                PersonalInfoActivity.start(PersonalInfoActivity.this, talkId, 0, null);
            }

            @Override
            public void onCommentClicked(CommentInfo commentInfo) {
                if (mFromPreview) return;

                CircleDetailActivity.showDetail(PersonalInfoActivity.this, commentInfo.getDynamicId(), mUserInfo);

            }

            @Override
            public void onCommentClicked(CommentInfo commentInfo, CommentInfo parentCommentInfo, int position) {
            }
        });

        //头部列表禁止刷新动画
        RcvUtils.closeItemChangeAnimations(mRcvMedia);
        RcvUtils.closeItemChangeAnimations(mRcvInfo);
        RcvUtils.closeItemChangeAnimations(mRcvFlagInteresting);

        RcvUtils.closeItemChangeAnimations(mBinding.rcvMoments);
        RcvUtils.controlGlideRequests(mBinding.rcvMoments);


        // At most three base-info chips per row; scrolling is off because the outer moments list
        // scrolls the whole header.
        mRcvInfo.setLayoutManager(ChipsLayoutManager.newBuilder(this).setMaxViewsInRow(3).setScrollingEnabled(false).build());
        mRcvInfo.setHasFixedSize(true);
        mRcvInfo.setNestedScrollingEnabled(false);
        mRcvInfo.setHasFixedSize(true);

        mRcvFlagInteresting.setLayoutManager(ChipsLayoutManager.newBuilder(this).setMaxViewsInRow(5).setScrollingEnabled(false).build());
        mRcvFlagInteresting.setNestedScrollingEnabled(false);
        mRcvFlagInteresting.setHasFixedSize(true);
        mRcvFlagInteresting.setHasFixedSize(true);


        fillStatusBar();
        initMedia();
        // Selected means "not yet translated": the next tap on the icon asks for a translation,
        // and fillTranslate flips the state after each result.
        mViewTranslate.setSelected(true);

        // Reads the behavior set on swipeLoad's layout params. The listener only records, once,
        // that the header has moved.
        mHeadBehavior = (PersonalInfoHeadBehavior) ((CoordinatorLayout.LayoutParams) mBinding.swipeLoad.getLayoutParams()).getBehavior();
        if (mHeadBehavior != null) {
            mHeadBehavior.setOnScrollListener(offset -> {
                if (offset != 0 && !mHadAddScrollInfo) {
                    mHadAddScrollInfo = true;
                }
            });
        }


        mKeyboardHeightProvider = new KeyboardHeightProvider(this);
        mKeyboardHeightProvider.setKeyboardHeightObserver(this);
        // Starts the keyboard height provider in a post, so it begins only after the views are
        // attached and laid out.
        mRcvInfo.post(() -> {
            mKeyboardHeightProvider.start();
        });

        // ViewPager2 keeps its pages in an internal RecyclerView child. Turning off its nested
        // scrolling stops horizontal avatar swipes from being passed to the coordinator behavior.
        int childCount = mBinding.viewPager.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = mBinding.viewPager.getChildAt(index);
            if (childAt instanceof RecyclerView) {
                ((RecyclerView) childAt).setNestedScrollingEnabled(false);
            }
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }

    /**
     * Sets up how the avatar first appears. With bounds, it derives the scale and translation that
     * place the full-width avatar over the source view. For example, with screen width 1080 and a
     * 216 by 216 source at left 100, top 400: scale is 216/1080 = 0.2, translationY = 400 - (1080
     * - 216)/2 = -32 and translationX = 100 - 432 = -332. This assumes the avatar is a
     * screen-width square at the top left.
     */
    private void initTranslation() {
        Intent intent = getIntent();
        int width = intent.getIntExtra(BUNDLE_TRANSLATION_WIDTH, -1);
        if (width != -1) {
            mAvatar = intent.getStringExtra(BUNDLE_AVATAR);
            int height = intent.getIntExtra(BUNDLE_TRANSLATION_HEIGHT, -1);
            int top = intent.getIntExtra(BUNDLE_TRANSLATION_TOP, -1);
            int left = intent.getIntExtra(BUNDLE_TRANSLATION_LEFT, -1);
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            mOriginScaleX = width / 1.f / screenWidth;
            mOriginScaleY = height / 1.f / screenWidth;
            mOriginWidth = width;
            mOriginTranslationY = top - (screenWidth - height) / 2.f;
            mOriginTranslationX = left - (screenWidth - width) / 2.f;
            GlideApp.with(this).load(mAvatar).centerCrop().into(mBinding.imgAvatar);
            // The home path clears mAvatar so fillUserInfo builds the full avatar pager. The other
            // path keeps mAvatar, so fillUserInfo leaves the single-item pager created here in
            // place until checkAvatarAndFill refills it.
            if (mFrom == FROM_HOME) {
                mAvatar = "";
                performHomeEnterAnimation();
            } else {
                mBinding.imgAvatar.setScaleX(mOriginScaleX);
                mBinding.imgAvatar.setScaleY(mOriginScaleY);

                AvatarInfo avatarInfo = new AvatarInfo(mAvatar);
                avatarInfo.isLocalNewObj = true;
                mPersonalAvatarAdapter = new PersonalAvatarAdapter(this, Collections.singletonList(avatarInfo));
                mBinding.viewPager.setAdapter(mPersonalAvatarAdapter);
                performEnterAnimation();
            }
        } else {
            // No bounds: the static image is loaded and shown over a white pager background.
            // mAvatar is cleared so fillUserInfo builds the pager, and the image is swapped for
            // the pager 100 ms later.
            mAvatar = intent.getStringExtra(BUNDLE_AVATAR);
            GlideApp.with(this).load(mAvatar).centerCrop().into(mBinding.imgAvatar);
            mAvatar = "";
            mBinding.imgAvatar.setVisibility(View.VISIBLE);
            mBinding.viewPager.setVisibility(View.GONE);
            mBinding.viewPager.setBackgroundColor(Color.WHITE);
            mBinding.viewBg.setBackgroundColor(Color.WHITE);

            //延迟 100MS 再切换到头像列表
            mBinding.viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.imgAvatar.setVisibility(View.GONE);
                    mBinding.viewPager.setVisibility(View.VISIBLE);
                }
            }, 100);
            mBinding.swipeLoad.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Zooms the home card into the header. Width grows from mOriginWidth to the screen width
     * through updateWidth while scale and translation run back to identity. The content and the
     * bottom bar fade in, and the pager and indicator appear when it ends.
     */
    private void performHomeEnterAnimation() {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mBinding.imgAvatar, View.TRANSLATION_Y, mOriginTranslationY, 0);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(mBinding.imgAvatar, View.TRANSLATION_X, mOriginTranslationX, 0);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBinding.imgAvatar, View.SCALE_Y, mOriginScaleY, 1);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mBinding.imgAvatar, View.SCALE_X, mOriginScaleX, 1);

        // The start translation and a square layout of mOriginWidth are applied before starting,
        // so the first frame already matches the card.
        mBinding.imgAvatar.setTranslationY(mOriginTranslationY);
        mBinding.imgAvatar.setTranslationX(mOriginTranslationX);
        ViewGroup.LayoutParams layoutParams = mBinding.imgAvatar.getLayoutParams();
        layoutParams.width = mOriginWidth;
        layoutParams.height = mOriginWidth;
        mBinding.imgAvatar.setLayoutParams(layoutParams);

        ObjectAnimator animator41 = ObjectAnimator.ofFloat(mBinding.swipeLoad, View.ALPHA, 0, 0.1f, 0.2f, 1.0f);
        ObjectAnimator animator42 = ObjectAnimator.ofFloat(mBinding.fytSaiHiGift, View.ALPHA, 0, 0.1f, 0.2f, 1.0f);

        mBinding.viewBg.setBackgroundColor(Color.TRANSPARENT);
        mBinding.viewPager.setVisibility(View.GONE);
        mBinding.imgAvatar.setVisibility(View.GONE);
        mBinding.swipeLoad.setVisibility(View.VISIBLE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mBinding.imgAvatar.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.imgAvatar.setVisibility(View.VISIBLE);
                mBinding.viewPager.setVisibility(View.VISIBLE);

                mBinding.fytSaiHiGift.setVisibility(View.VISIBLE);
                fillIndicatorView();
            }
        });
        // onAnimationStart hides the image and this delayed task shows it 30 ms later, after the
        // first animated frame has been applied.
        mBinding.imgAvatar.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.imgAvatar.setVisibility(View.VISIBLE);
            }
        }, 30);

        ValueAnimator valueAnimator = ValueAnimator.ofInt(mOriginWidth, MyApp.getInstance().getResources().getDisplayMetrics().widthPixels);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int width = (int) animation.getAnimatedValue();
                mBinding.imgAvatar.updateWidth(width);
            }
        });

        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(animator41);
        animatorList.add(animator42);
        animatorList.add(valueAnimator);
        animatorList.add(scaleY);
        animatorList.add(scaleX);
        animatorList.add(translationY);
        animatorList.add(translationX);

        animatorSet.playTogether(animatorList);
        animatorSet.setDuration(ENTER_HOME_FINISH_DURATION);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();

    }

    /**
     * Reverse of the home enter animation. All page content is hidden at the start. The screen
     * finishes with no system transition at the end, so the avatar lands back on the card's
     * position.
     */
    private void performHomeFinishAnimation() {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mBinding.imgAvatar, View.TRANSLATION_Y, 0, mOriginTranslationY);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(mBinding.imgAvatar, View.TRANSLATION_X, 0, mOriginTranslationX);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBinding.imgAvatar, View.SCALE_Y, 1, mOriginScaleY);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mBinding.imgAvatar, View.SCALE_X, 1, mOriginScaleX);


        mBinding.imgAvatar.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                mBinding.swipeLoad.setVisibility(View.GONE);
                mBinding.lytPersonalMatchOptions.setVisibility(View.GONE);
                mBinding.fytToolBar.setVisibility(View.GONE);
                mBinding.verticalIndicator.setVisibility(View.GONE);
                mBinding.viewPager.setVisibility(View.GONE);
                mBinding.fytSaiHiGift.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.viewPager.setVisibility(View.GONE);
                finish();
                overridePendingTransition(0, 0);

            }

        });

        ValueAnimator valueAnimator = ValueAnimator.ofInt(MyApp.getInstance().getResources().getDisplayMetrics().widthPixels, mOriginWidth);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int width = (int) animation.getAnimatedValue();
                mBinding.imgAvatar.updateWidth(width);
            }
        });


        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(valueAnimator);
        animatorList.add(scaleY);
        animatorList.add(scaleX);
        animatorList.add(translationY);
        animatorList.add(translationX);

        animatorSet.playTogether(animatorList);
        animatorSet.setDuration(ENTER_HOME_FINISH_DURATION);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }

    /**
     * Zoom for non-home animated entries. The scale and translation are applied before the set
     * starts so the image does not show full size for a frame. On end, the image is hidden and the
     * pager, which by then holds the same avatar, takes its place.
     */
    private void performEnterAnimation() {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mBinding.imgAvatar, View.TRANSLATION_Y, mOriginTranslationY, 0);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBinding.imgAvatar, View.SCALE_Y, mOriginScaleY, 1);
        mBinding.imgAvatar.setScaleY(mOriginScaleY);
        mBinding.imgAvatar.setTranslationY(mOriginTranslationY);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mBinding.imgAvatar, View.SCALE_X, mOriginScaleX, 1);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(mBinding.viewBg, View.ALPHA, 0, 0.1f, 0.2f, 1.0f);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(mBinding.imgAvatar, View.ALPHA, 0.3f, 1.0f);
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(mBinding.swipeLoad, View.ALPHA, 0, 0.1f, 0.2f, 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mBinding.imgAvatar.setVisibility(View.VISIBLE);
                mBinding.swipeLoad.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.imgAvatar.setVisibility(View.GONE);
                mBinding.viewPager.setVisibility(View.VISIBLE);
                fillIndicatorView();

            }
        });

        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(animator5);
        animatorList.add(scaleY);
        animatorList.add(scaleX);
        animatorList.add(animator3);
        animatorList.add(animator4);
        animatorList.add(translationY);

        animatorSet.playTogether(animatorList);
        animatorSet.setDuration(ENTER_FINISH_DURATION);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }

    /**
     * Exit zoom for animated entries. Home entries use their own variant. This one shrinks and
     * fades the pager rather than imgAvatar, because the image was hidden when the enter animation
     * ended.
     */
    private void performFinishAnimation() {
        if (mFrom == FROM_HOME) {
            performHomeFinishAnimation();
            return;
        }
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mBinding.viewPager, View.TRANSLATION_Y, 0, mOriginTranslationY);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBinding.viewPager, View.SCALE_Y, 1, mOriginScaleY);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mBinding.viewPager, View.SCALE_X, 1, mOriginScaleX);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(mBinding.viewBg, View.ALPHA, 1, 0.6f, 0.0f);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(mBinding.viewPager, View.ALPHA, 1, 0.6f, 0.0f);

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mBinding.swipeLoad.setVisibility(View.GONE);
                mBinding.lytPersonalMatchOptions.setVisibility(View.GONE);
                mBinding.fytToolBar.setVisibility(View.GONE);
                mBinding.verticalIndicator.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mBinding.viewPager.setVisibility(View.GONE);
                finish();

                overridePendingTransition(0, 0);
            }
        });

        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(scaleY);
        animatorList.add(scaleX);
        animatorList.add(animator3);
        animatorList.add(animator4);
        animatorList.add(translationY);

        animatorSet.playTogether(animatorList);
        animatorSet.setDuration(ENTER_FINISH_DURATION);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();

    }

    /**
     * Shared-element transition callbacks. On start, swipeLoad fades in over 300 ms and, one post
     * later, is pushed down by the screen width after its current offset is saved in
     * preTranslationY. On end, it slides back to that offset over 100 ms. onDestroy removes it
     * from the enter transition.
     */
    private Transition.TransitionListener transitionListener = new Transition.TransitionListener() {
        @Override
        public void onTransitionStart(Transition transition) {
            mBinding.viewBg.setBackgroundColor(Color.TRANSPARENT);

            ObjectAnimator animator5 = ObjectAnimator.ofFloat(mBinding.swipeLoad, View.ALPHA, 0, 1.0f);
            animator5.setDuration(300);
            animator5.start();

            mBinding.imgAvatar.post(new Runnable() {
                @Override
                public void run() {
                    preTranslationY = mBinding.swipeLoad.getTranslationY();
                    mBinding.swipeLoad.setTranslationY(MyApp.getInstance().getResources().getDisplayMetrics().widthPixels);
                }
            });

        }

        @Override
        public void onTransitionEnd(Transition transition) {
            ObjectAnimator translationY = ObjectAnimator.ofFloat(mBinding.swipeLoad, View.TRANSLATION_Y, MyApp.getInstance().getResources().getDisplayMetrics().widthPixels, preTranslationY);
            translationY.setDuration(100);
            translationY.start();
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
     * Inflates the profile header and adds it as the moments adapter's header, so it scrolls with
     * the list and takes adapter position 0 (HEAD_COUNT). Every header view field is bound here;
     * later code assumes they are non-null.
     */
    private void initHeadView() {
        mHeadView = View.inflate(this, R.layout.widget_personal_info_head, null);

        mCircleAdapter.addHeaderView(mHeadView);
        mRcvInfo = mHeadView.findViewById(R.id.rcv_info);
        mRcvFlagInteresting = mHeadView.findViewById(R.id.rcv_flag_interesting);
        mLayoutAnchorPrice = mHeadView.findViewById(R.id.lyt_anchor_price);
        mTextBlueDiaNum = mHeadView.findViewById(R.id.txt_blue_dia_num);
        mRcvMedia = mHeadView.findViewById(R.id.rcv_media);
        mMediaTitle = mHeadView.findViewById(R.id.lyt_media_title);
        mTxtMediaTitle = mHeadView.findViewById(R.id.txt_media_title);
        mMediaFindMore = mHeadView.findViewById(R.id.txt_media_find_more);
        mLineMediaTitle = mHeadView.findViewById(R.id.line_media_title);
        mFytSendSayHi = mHeadView.findViewById(R.id.fyt_send_say_hi);
        mEdtTypeSayHi = mHeadView.findViewById(R.id.edt_type_say_hi);
        mImgSendSayHi = mHeadView.findViewById(R.id.img_send_say_hi);
        ivShared = mHeadView.findViewById(R.id.iv_shared);
        ivLogo = mHeadView.findViewById(R.id.iv_logo);
        tvAppName = mHeadView.findViewById(R.id.tv_app_name);
        tvAppDes = mHeadView.findViewById(R.id.tv_app_des);
        llFootPrintContainer = mHeadView.findViewById(R.id.ll_foot_print_container);
        mUserFootprintView = mHeadView.findViewById(R.id.iv_foot_print);
        tvFootPrintTitle = mHeadView.findViewById(R.id.tv_foot_print_title);
        rvFootPrint = mHeadView.findViewById(R.id.rv_foot_print);
        tvShowAll = mHeadView.findViewById(R.id.tv_show_all);
        llFootListContainer = mHeadView.findViewById(R.id.ll_foot_list_container);
        flBannerAdDiver = mHeadView.findViewById(R.id.fl_banner_ad_diver);
        mBannerAd = mHeadView.findViewById(R.id.fl_banner_ad);
        mTxtNickname = mHeadView.findViewById(R.id.txt_nickname);
        mTxtRemark = mHeadView.findViewById(R.id.txt_remark);
        mImageGender = mHeadView.findViewById(R.id.img_sex);
        mTxtCountry = mHeadView.findViewById(R.id.txt_country);
        mUserFlagLinearLayout = mHeadView.findViewById(R.id.user_flag_layout);
        mTxtLanguage = mHeadView.findViewById(R.id.txt_language);
        mViewTranslate = mHeadView.findViewById(R.id.img_translate);
        mTxtFollowCount = mHeadView.findViewById(R.id.txt_focus_count);
        mTxtFansCount = mHeadView.findViewById(R.id.txt_fans_count);
        mTxtFansTip = mHeadView.findViewById(R.id.txt_fans_tip);
        mTxtFollowTip = mHeadView.findViewById(R.id.txt_follow_tip);
        mTxtAboutMe = mHeadView.findViewById(R.id.txt_about_me);
        mTxtSignatureTitle = mHeadView.findViewById(R.id.txt_signature_title);
        mTxtSignature = mHeadView.findViewById(R.id.txt_signature);
        mLytMomentsHead = mHeadView.findViewById(R.id.lyt_moments_head);
        mTxtMomentsTitle = mHeadView.findViewById(R.id.txt_media_moments_title);

        // The app logo is used only in the footprint share image, with corners rounded to 6 px and
        // the image sized at 300 by 300.
        RequestOptions options = new RequestOptions()
                .bitmapTransform(new RoundedCorners(6)).override(300, 300);

        Glide.with(this).load(R.mipmap.ic_launcher_ad).apply(options).into(ivLogo);
        llFootListContainer.setVisibility(View.GONE);

        // Send stays disabled until the watcher below sees non-blank text.
        mImgSendSayHi.setEnabled(false);

        mImgSendSayHi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUserInfo == null){
                    return;
                }
                // Checks whether the shown user has blocked the current user before sending; if
                // so, only a toast is shown.
                BlackJustUtil.justBlackList(mUserInfo.getTalkId(), new BlackJustUtil.JustBlackListLisener() {
                    @Override
                    public void inBlack(boolean isInBlack) {
                        if (!isInBlack) {
                            sendCustomerHiMessage();
                        } else {
                            ToastUtil.showShortMessage(R.string.chat_blocked_by_other);
                        }
                    }
                });
            }
        });


        InternalUtils.inPersonalInfoActivitySend(mFytSendSayHi);

        mEdtTypeSayHi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Trimmed text is checked, so text made only of spaces keeps the button disabled.
                String content = mEdtTypeSayHi.getText().toString().trim();
                mImgSendSayHi.setEnabled(!TextUtils.isEmpty(content));
            }
        });
        // On focus, the cursor is shown and moved to the end in a post, after the framework's own
        // focus handling places it. On losing focus, the cursor moves to the start and is hidden.
        // dispatchTouchEvent clears the focus when the keyboard is dismissed.
        mEdtTypeSayHi.setOnFocusChangeListener((view, hasFocus) -> {
            String content = mEdtTypeSayHi.getText().toString();
            content = TextUtils.isEmpty(content) ? "" : content;
            final String finalContent = content;
            if (hasFocus) {
                mEdtTypeSayHi.post(() -> {
                    mEdtTypeSayHi.setCursorVisible(true);
                    mEdtTypeSayHi.setSelection(finalContent.length());
                });
            } else {
                mEdtTypeSayHi.setSelection(0);
                mEdtTypeSayHi.setCursorVisible(false);
            }
        });

    }

    /**
     * Hides the ad and its divider; queryData calls this for every user switch so no ad stays
     * visible from the previous user.
     */
    private void resetBannerAd() {
        flBannerAdDiver.setVisibility(View.GONE);
        mBannerAd.setVisibility(View.GONE);
    }

    /**
     * Shows the ad only when the personal banner switch is on and the profile is not the current
     * user's. viewAddData calls it on a refresh that has visible moments. Closing the ad hides
     * only the divider.
     */
    private void setUpBannerAd() {
        if (ApolloConfig.isPersonalBannerSwitchOpen && !TextUtils.equals(MyApp.getInstance().getTalkId(), mCurrentID)) {
            flBannerAdDiver.setVisibility(View.VISIBLE);
            mBannerAd.setVisibility(View.VISIBLE);
            ADManager.getSharedInstance().showPersonalInfoBanner(this, mBannerAd, new ADManager.OnADInfoListener() {
                @Override
                public void loadSuccess(View adView) {

                }

                @Override
                public void close(View view) {
                    flBannerAdDiver.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Renders a view into an ARGB_8888 bitmap of its measured size, after laying it out at the
     * origin. It clears FLAG_SECURE on the window first and does not restore it here.
     */
    public Bitmap loadBitmapFromView(View v) {
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = v.getMeasuredWidth();
        int height = v.getMeasuredHeight();
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        v.layout(0, 0, width, height);
        v.draw(c);
        return bmp;
    }

    /**
     * Clears the footprint map, both country lists and the grid before a new user loads, since
     * setUpFootPrint only appends. It does nothing when the map view is absent.
     */
    private void resetFootPrint() {
        if(mUserFootprintView!=null) {
            ivShared.setVisibility(View.GONE);
            mUserFootprintView.removeAllViews();
            countrys.clear();
            llFootListContainer.setVisibility(View.GONE);
            tvShowAll.setVisibility(View.GONE);
            tenCountrys.clear();

            if(footPrintAdapter!=null)
                footPrintAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Fills the footprint map and country grid. The share icon appears only on the user's own
     * profile, and never when isGooglePlayMarket is true. showCover runs before the empty check,
     * so the first-visit overlay can appear even with no footprints.
     */
    private void setUpFootPrint(List<FootPrintInfo> globalExample) {

        if (UMShareManager.isGooglePlayMarket()){
            ivShared.setVisibility(View.GONE);
        }else {
            ivShared.setVisibility(TextUtils.equals(mCurrentID, MyApp.getInstance().getTalkId()) ? View.VISIBLE : View.GONE);
        }
        showCover();
        if (globalExample == null || globalExample.size() <= 0) {
            return;
        }

        mUserFootprintView.init();

        for (FootPrintInfo model : globalExample) {
            mUserFootprintView.addFootPrint(model);
            // A group that splits to null adds a map mark but no country names.
            String[] split = FootPrintInfo.split(model.getCountryGroup());
            if (split == null) {
                continue;
            }
            for (String s : split) {
                countrys.add(s);
            }
        }

        // For example, 13 countries show the first ten with the show-all button visible, while 4
        // countries show all four with it hidden.
        if (countrys.size() > 0) {
            llFootListContainer.setVisibility(View.VISIBLE);
            if (countrys.size() > 10) {
                tvShowAll.setVisibility(View.VISIBLE);
                tenCountrys.addAll(countrys.subList(0, 10));
            } else {
                tenCountrys.addAll(countrys);
                tvShowAll.setVisibility(View.GONE);
            }

        } else {
            llFootListContainer.setVisibility(View.GONE);
        }

        // The adapter is rebuilt on every call and bound to tenCountrys. updateShowAllBtn later
        // swaps it between the two lists.
        footPrintAdapter = new FootPrintAdapter(tenCountrys);
        rvFootPrint.setAdapter(footPrintAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        rvFootPrint.setLayoutManager(gridLayoutManager);

        ivShared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalInfoActivity.this, FootPrintSharedActivity.class);
                startActivity(intent);
            }
        });

        // 添加点击事件
        tvShowAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String allTips = getResources().getString(R.string.show_all);
                boolean temp_showAll = TextUtils.equals(tvShowAll.getText().toString(), allTips);
                updateShowAllBtn(temp_showAll);
            }
        });

    }


    /**
     * Posted by the share screen to request the footprint image; the end event below tells it the
     * file has been written.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMakeFootPrintImageStartEvent(MakeFootPrintImageStartEvent event) {
        makeSharedImage();
    }

    /**
     * Expands the full list, shows the app branding and the owner's title, then captures 600 ms
     * later and restores the earlier label and state. The end event is posted once the delayed
     * capture has written the file.
     */
    private void makeSharedImage() {
        String allTips = getResources().getString(R.string.show_all);
        // Remembers whether the grid was collapsed, so the delayed restore can return to the same
        // state.
        final boolean temp_showAll = TextUtils.equals(tvShowAll.getText().toString(), allTips);
        updateShowAllBtn(true);
        ivShared.setVisibility(View.GONE);
        tvShowAll.setVisibility(View.GONE);
        tvAppName.setVisibility(View.VISIBLE);
        tvAppDes.setVisibility(View.VISIBLE);
        ivLogo.setVisibility(View.VISIBLE);
        final String temp_title = tvFootPrintTitle.getText().toString();
        // The title uses the logged-in user's name because the share icon only exists on the
        // user's own profile.
        tvFootPrintTitle.setText(MyApp.getInstance().getUserInfo().getName() + MyApp.getInstance().getString(R.string.of_foot_print));

        // The 600 ms delay lets the expanded grid and the branding lay out before the capture.
        ivShared.postDelayed(new Runnable() {
            @Override
            public void run() {
                getFootPrintImageFile();
                EventBus.getDefault().post(new MakeFootPrintImageEndEvent());

                ivShared.setVisibility(View.VISIBLE);
                tvAppName.setVisibility(View.GONE);
                tvAppDes.setVisibility(View.GONE);
                ivLogo.setVisibility(View.GONE);
                tvFootPrintTitle.setText(temp_title);
                // Restore step: if the grid was collapsed, temp_showAll is true and this collapses
                // it again; if it was expanded, it stays expanded.
                updateShowAllBtn(!temp_showAll);

            }
        }, 600);

    }

    /**
     * Writes the captured footprint container to the fixed cache file, overwriting any earlier
     * one. The bitmap is written as PNG, for which the quality value is ignored. An IOException is
     * only printed, and makeSharedImage still posts the end event.
     */
    private void getFootPrintImageFile() {

        Bitmap bitmap = loadBitmapFromView(llFootPrintContainer);

        FileOutputStream fileOutputStream = null;
        String fileName = "foot_print.jpg";
        String fullPath = FileUtil.getCacheFilePath(fileName);
        File file = new File(fullPath);
        try {

            if (!file.exists()) {
                file.createNewFile();
            }
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            LogUtil.d("getFootPrintImageFile", "getFootPrintImageFile:" + fullPath);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * true shows all countries with an up arrow; false shows the first ten with a down arrow. The
     * button is visible only when there are more than ten countries, whichever mode is chosen.
     */
    private void updateShowAllBtn(boolean isShowAll) {
        if (isShowAll) {
            tvShowAll.setText(R.string.compress_all);
            tvShowAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_up_gray, 0);

            footPrintAdapter.setNewData(countrys);
        } else {
            tvShowAll.setText(R.string.show_all);
            footPrintAdapter.setNewData(tenCountrys);
            tvShowAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_down_gray, 0);
        }

        if (countrys.size() > 10) {
            tvShowAll.setVisibility(View.VISIBLE);
        } else {
            tvShowAll.setVisibility(View.GONE);
        }
    }

    /**
     * Horizontal photo strip. Paging for it is driven by the scroll listener in initEvent.
     */
    private void initMedia() {
        mLayoutManagerMedia = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRcvMedia.setLayoutManager(mLayoutManagerMedia);
        mRcvMedia.setNestedScrollingEnabled(false);
        mRcvMedia.setHasFixedSize(true);
        mRcvMedia.addItemDecoration(new DividerItemDecoration(this, 0, R.drawable.divider_personal_media));
    }

    /**
     * Reads the Intent and starts loading. mFrom must be read before initTranslation, which
     * branches on FROM_HOME, and mFromPreview must be set before queryData.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        mCurrentID = intent.getStringExtra(BUNDLE_ID);
        String userInfoJson = intent.getStringExtra(BUNDLE_USER_INFO_KEY);
        if (!TextUtils.isEmpty(userInfoJson)){
            preUserInfo = MyApp.getInstance().getGson().fromJson(userInfoJson, UserInfo.class);
        }

        if (TextUtils.isEmpty(mCurrentID)) {
            ToastUtil.showShortMessage(R.string.user_id_not_right);
            finish();
            return;
        }

        mFrom = intent.getIntExtra(BUNDLE_FROM, FROM_NORMAL);
        // Home, chat-exposure and moments entries send a visitor record when the user leaves or
        // moves on without interacting (checkAddVisitorRecord).
        if (mFrom == FROM_HOME) {
            mShouldAddVisitorRecord = true;
            mHomeCountryName = intent.getStringExtra(BUNDLE_HOME_COUNTRY_NAME);
        } else if (mFrom == FROM_CHAT_EXPOSURE) {
            mShouldAddVisitorRecord = true;
            // Ordered talk ids the user can step through; showNextPeople and showPrePeople move
            // through this list locally instead of asking the caller.
            mChatExposureAllIDs = intent.getStringArrayListExtra(BUNDLE_CHAT_EXPOSURE_ID);
        } else if (mFrom == FROM_LIKE) {
            // The like source replaces the next and previous arrows with like and unlike icons.
            mBinding.imgNextPeople.setImageResource(R.mipmap.ic_personal_match_like);
            mBinding.imgPrePeople.setImageResource(R.mipmap.ic_personal_match_unlike);
        } else if (mFrom == FROM_MOMENTS) {
            mShouldAddVisitorRecord = true;
        }
        mFirstTalkID = intent.getStringExtra(BUNDLE_FIRST_TALK_ID);
        mLastTalkID = intent.getStringExtra(BUNDLE_LAST_TALK_ID);
        mFromPreview = mFrom == FROM_PREVIEW;
        mCirclePresenter = new CirclePresenter(this);

        initTranslation();
        // Product and wallet results arrive in fillProduct and showMineWalletInfo, where they are
        // handed to mSayHiTool for the say-hi cost check.
        presenter.queryPayProduct();

        presenter.queryMineWalletInfo();

        queryData();
    }

    /**
     * Loads the user in mCurrentID. It runs at start and again whenever previous/next switches
     * users. The avatar query leads to fillAvatar and then the combined user query; footprints
     * arrive in fillUserFootprintList.
     */
    private void queryData() {
        if (mFromPreview) {
            mBinding.lytOption.setVisibility(View.GONE);
            // Preview mode fills the header straight from the Intent; fullUserInfoThreeToOne later
            // ignores the server result.
            fillUserInfo(MyApp.getInstance().getGson().fromJson(getIntent().getStringExtra(BUNDLE_PREVIEW_USER_INFO), UserInfo.class));
        }

        resetBannerAd();
        resetFootPrint();

        presenter.queryAvatar(mCurrentID);
        presenter.queryUserFootprintList(mCurrentID);
    }

    /**
     * Set on the first header movement and on the first media scroll, and reset in fillUserInfo
     * for each shown user.
     */
    private boolean mHadAddScrollInfo;

    private boolean mHadAddScrollMedia;

    @Override
    protected void initEvent() {

        // Photo paging. The first idle state after opening requests page 1 again with both
        // counters reset. After that, a further page is requested when the first fully visible
        // item is within the last eight and the previous page came back full. For example, with 20
        // items and first visible position 13 > 12, page 2 is requested if both counters are 1.
        mRcvMedia.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (!mHadAddScrollMedia) {
                    mHadAddScrollMedia = true;
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mFirstLoadImage) {
                        mFirstLoadImage = false;
                        mCurrentPageMedia = mNextPageMedia = 1;
                        presenter.queryPhotoList(mNextPageMedia, mCurrentID);
                        return;
                    }
                    if (mLayoutManagerMedia.findFirstCompletelyVisibleItemPosition() > mAdapterMedia.getItemCount() - 8) {
                        if (mCurrentPageMedia == mNextPageMedia) {
                            mNextPageMedia++;
                            presenter.queryPhotoList(mNextPageMedia, mCurrentID);
                        }
                    }
                }
            }
        });

        // Moments preload runs only on Wi-Fi, after a downward scroll has come to rest, and when
        // the presenter allows it. It needs at least ten items and starts once the last visible
        // position reaches currentPage × 10 − 3; for example, on page 2 that is position 17.
        mBinding.rcvMoments.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean mScrollVertical = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mScrollVertical = dy > 0;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!NetUtil.isWifi(PersonalInfoActivity.this)) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    if (mCirclePresenter.canPreLoad() && mScrollVertical) {
                        int lastVisibleItemPosition = mLayoutManagerMoments.findLastVisibleItemPosition();
                        if (mCircleAdapter.getItemCount() < 10) {
                            return;
                        }
                        if (lastVisibleItemPosition >= mCirclePresenter.getCurrentPage() * 10 - 3) {
                            if (!mInPreload) {
                                mInPreload = true;
                                loadData(false, true);
                            }
                        }

                    }

                }
            }
        });

        // If a preload is already running, load-more only marks mShouldEndLoading so the preload's
        // result also closes the indicator.
        mBinding.swipeLoad.setOnLoadMoreListener(refreshLayout -> {
            if (mInPreload) {
                mShouldEndLoading = true;
                return;
            }
            // The first load-more is sent as a refresh, because the moments shown so far came from
            // the combined user query.
            if (mFirstLoadMoments) {
                mFirstLoadMoments = false;
                loadData(true, false);
            } else {
                loadData(false, false);
            }
        });

        mViewTranslate.setOnClickListener(v -> {
            if (mFromPreview) {
                return;
            }

            if (mUserInfo != null) {
                if (mViewTranslate.isSelected()) {
                    presenter.translate(mUserInfo);
                } else {
                    presenter.revertTranslate(mUserInfo.getTalkId());
                }
            }
        });

        mCircleAdapter.setOnItemChildClickListener(this);

        // Any page drag pauses video playback, and the vertical indicator follows the selected
        // page.
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                GSYVideoManager.onPause();
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.verticalIndicator.setSelectedIndex(position);
            }
        });

        // throttleFirst keeps only the first tap in each second, so a double tap does not skip two
        // users.
        addSubscribe(RxView.clicks(mBinding.imgNextPeople).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> showNextPeople()));

        addSubscribe(RxView.clicks(mBinding.imgPrePeople).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> showPrePeople()));

        // Keeps the wallet snapshot used by the call balance checks and by mSayHiTool.
        addSubscribe(presenter.getMineWalletInfoSubject().subscribe(mineAssetWrapInfo -> {
            mMineWalletInfo = mineAssetWrapInfo.asset;
            mSayHiTool.setMineWalletInfo(mMineWalletInfo);
        }));

        mBinding.lytCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });

        mBinding.lytCancelCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });

        mBinding.lytOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOption();
            }
        });

        mBinding.lytOptionCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOption();
            }
        });
        mBinding.shadowGoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goTop();
            }
        });

        // All three match buttons go through editState, which tells them apart by view id.
        mBinding.imgMatchPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editState(view);
            }
        });
        mBinding.ivMatchExposure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editState(view);
            }
        });

        mBinding.ivMatchLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editState(view);
            }
        });
    }

    /**
     * Marks a request in flight for both load-more and preload, which blocks further scroll
     * preloads until viewAddData or viewAddDataError clears it.
     */
    private void loadData(boolean isRefresh, boolean preLoad) {
        mInPreload = true;
        mCirclePresenter.queryDynamicInfoListByUser(isRefresh, mCurrentID, preLoad);
    }

    /**
     * Same exit as back, without asking mRequestBackListener. A non-zero mOriginTranslationY marks
     * an animated entry; an entry without bounds, or a source exactly centered, gives 0 and closes
     * normally.
     */
    public void cancel() {
        checkAddVisitorRecord();
        if (mOriginTranslationY != 0) {
            performFinishAnimation();
        } else {
            super.onBackPressed();
        }
    }

    private RequestBackListener mRequestBackListener;

    @Override
    public void setRequestBackListener(RequestBackListener requestBackListener) {
        mRequestBackListener = requestBackListener;
    }

    /**
     * A registered RequestBackListener can consume back by returning true; otherwise the visitor
     * record is checked and the matching exit runs.
     */
    @Override
    public void onBackPressed() {
        if (mRequestBackListener != null) {
            if (mRequestBackListener.requestBack()) {
                return;
            }
        }
        checkAddVisitorRecord();
        if (mOriginTranslationY != 0) {
            performFinishAnimation();
        } else {
            super.onBackPressed();
        }
    }

    private boolean mHasInteraction = false;

    /**
     * Sends the visitor record at most once per shown user. mHasInteraction is also set by sayHi
     * and goChat, so interacting suppresses the record, and fillUserInfo resets it for the next
     * user.
     */
    private void checkAddVisitorRecord() {
        if (mShouldAddVisitorRecord && !mHasInteraction) {
            mHasInteraction = true;
            presenter.addVisitorRecord(mCurrentID);
        }
    }

    /**
     * Opens the edit screen for the user's own profile, or the option screen for others. Before
     * the user query returns, mUserInfo is built from preUserInfo's id, name and avatar. The
     * option result comes back under REQUEST_CODE_OPTION.
     */
    public void onClickOption() {
        if (mFromPreview) {
            return;
        }
        if (mUserInfo ==null){
            mUserInfo = new UserInfo();
            if (preUserInfo == null) {
                return;
            }
            mUserInfo.setTalkId(preUserInfo.getTalkId());
            mUserInfo.setName(preUserInfo.getName());
            mUserInfo.setHeadPortrait(preUserInfo.getHeadPortrait());
        }
        if (mUserInfo != null) {
            if (mIsMySelf) {
                EditPersonalInformationActivity.start(this, REQUEST_EDIT_USER_INFO);
            } else {
                CircleOptionActivity.start(this, REQUEST_CODE_OPTION, mUserInfo,0);
            }
        }
    }

    /**
     * Asks the head behavior to animate from swipeLoad's current offset, which returns the header
     * to the top. It is also used before each user switch.
     */
    public void goTop() {
        PersonalInfoHeadBehavior dataBehavior = (PersonalInfoHeadBehavior) ((CoordinatorLayout.LayoutParams) mBinding.swipeLoad.getLayoutParams()).getBehavior();
        if (dataBehavior != null) {
            dataBehavior.startAnimator(mBinding.swipeLoad.getTranslationY());
        }
    }

    @Override
    public PersonalInfo2Presenter createPresenter() {
        return new PersonalInfo2Presenter(this);
    }


    /**
     * Applies the media position chosen on the scan screen only when the adapter has that many
     * items, then clears it either way.
     */
    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        MyApp.getInstance().setShowMoments(true);
        if (mShouldSelectedPosition != -1) {
            if (mAdapterMedia != null) {
                int itemCount = mAdapterMedia.getItemCount();
                if (itemCount > mShouldSelectedPosition) {
                    mLayoutManagerMedia.scrollToPositionWithOffset(mShouldSelectedPosition, 0);
                }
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
    protected ActivityPersonalInfo1Binding onBindingView() {
        return ActivityPersonalInfo1Binding.inflate(getLayoutInflater());
    }

    /**
     * Releases video playback, event subscriptions, the moments presenter, the transition listener
     * and the keyboard provider.
     */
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

    /**
     * Null until the first fillUserInfo; most click paths check it or return early.
     */
    private UserInfo mUserInfo;

    /**
     * User parsed from the Intent; used as a fallback for the options screen and as the blurred
     * source for the ban cover.
     */
    private UserInfo preUserInfo;

    private boolean mShouldAddVisitorRecord = false;

    private int mFrom;

    private boolean mFromPreview;

    /**
     * True when mCurrentID is the logged-in user's id; recomputed in fillUserInfo.
     */
    private boolean mIsMySelf;

    /**
     * Non-empty only while the pager holds the single entry avatar set by initTranslation;
     * fillUserInfo builds a fresh pager only when it is empty.
     */
    private String mAvatar;

    /**
     * Scale and offset that map the full-width avatar onto the source view; both enter and finish
     * animations use them.
     */
    private float mOriginScaleX;

    private float mOriginScaleY;

    private float mOriginTranslationY;

    private float mOriginTranslationX;

    private int mOriginWidth;


    private List<String> mAllLikeIDs;

    private EditText mEdtTypeSayHi;

    private ImageView mImageGender;

    private PayDrillProductInfoWrapInfo mPayDrillProductInfo;

    private MineAssetInfo mMineWalletInfo;

    private SayHiTool mSayHiTool;

    private CirclePresenter mCirclePresenter;


    private UserFootprintView mUserFootprintView;
    private TextView tvFootPrintTitle;
    private RecyclerView rvFootPrint;
    private FootPrintAdapter footPrintAdapter;
    private TextView tvShowAll;
    private View llFootListContainer;
    private FlagTextView mTxtCountry;
    private UserFlagLinearLayout mUserFlagLinearLayout;

    /**
     * Set when a call was refused for low balance; showMineWalletInfo then retries the chosen call
     * once the wallet is refreshed.
     */
    private boolean mPreHasCallButNotEnough;

    /**
     * Follow state is encoded inverted: 0 means followed and 1 means not followed, which matches
     * onActivityResult and fillUserInfo.
     */
    @Override
    public void toggleConcernState(boolean like) {
        mUserInfo.setIsConcern(like ? 0 : 1);
    }

    /**
     * VIP users see the light count the server returned, and the exposure button is disabled at
     * zero. Others consume one local light use and refresh the local count label.
     */
    @Override
    public void fillLightCount(int lightCount) {
        if (MyApp.getInstance().getUserInfo().getVip() > 0) {
            mBinding.txtLightCount.setVisibility(lightCount > 0 ? View.VISIBLE : View.GONE);
            mBinding.ivMatchExposure.setEnabled(lightCount > 0);
            mBinding.txtLightCount.setText(String.valueOf(lightCount));
        } else {
            MatchTimesManager.getSharedInstance().decreaseOneTimes(MatchTimesManager.MatchKeyEnum.Match_Light);
            updateMatchLightNum();
        }
    }

    /**
     * Opens the match screen, swaps to the send-message bar, and then returns result 3 to the
     * caller with the exit animation.
     */
    @Override
    public void superLoveSuccess() {
        MatchSucceedActivity.show(this, mUserInfo);

        mBinding.lytPersonalMatchOptions.setVisibility(View.GONE);
        showSendMessage();
        editSuccess(3);
    }

    public void sendCustomerHiMessage() {
        if (mUserInfo != null) {

            sayHi(mEdtTypeSayHi.getText().toString().trim());
        }
    }

    /**
     * Sends a greeting with the typed text, or with null from the bottom button. On success, the
     * user joins the say-hi list and the bar becomes the gift button; a non-empty message picks
     * the flying-icon animation. Failure code 5 opens recharge and code 9 shows the tips dialog;
     * any other code only hides progress.
     */
    public void sayHi(String message) {
        mHasInteraction = true;
        showProgressView();
        if (mUserInfo != null) {
            mSayHiTool.sayHi(mUserInfo.getUserType(), mUserInfo.getTalkId(), mUserInfo.getLanguage(), message,
                    new SayHiTool.OnSayHiListener() {
                        @Override
                        public void onSayHiSucceed() {
                            mEdtTypeSayHi.setText("");
                            SayHiListManager.getSharedInstance().insertSayHiUserInfo(mUserInfo);
                            hideProgressView();
                            boolean showSend = false;
                            if (!TextUtils.isEmpty(message)) {
                                showSend = true;
                            }
                            showGiveGift(showSend);
                        }

                        @Override
                        public void onSayHiFailed(int code) {
                            hideProgressView();
                            if (code == 5) {
                                RechargeDialogActivity.startDialog(PersonalInfoActivity.this, REQUEST_CODE_RECHARGE, 1);
                            } else if (code == 9) {
                                if (sayHiTipstDialog == null) {
                                    sayHiTipstDialog = new SayHiTipstDialog.Builder(PersonalInfoActivity.this).setCancelable(true).create();
                                }
                                sayHiTipstDialog.show();
                            }
                        }
                    });
        }
    }

    private boolean isShowSayHi = false;

    /**
     * Shows the say-hi bar and button. The button runs the same block check as the send icon.
     * checkIsAnchor may then replace it with the call button.
     */
    private void showSayHi() {
        isShowSayHi = true;
        mBinding.imgSayHiGiveGiftIconBg.setVisibility(View.VISIBLE);
        mFytSendSayHi.setVisibility(View.VISIBLE);
        mBinding.flSayHiGiveGift.setVisibility(View.VISIBLE);
        mBinding.imgSayHiGiveGiftIcon.setImageResource(R.mipmap.personal_say_hi);
        mBinding.flSayHiGiveGift.setOnClickListener(v -> {
            UMStatisticsManager.addClickTheButtonAtTheBottomOfTheProfilePage();
            BlackJustUtil.justBlackList(mUserInfo.getTalkId(), new BlackJustUtil.JustBlackListLisener() {
                @Override
                public void inBlack(boolean isInBlack) {
                    if (!isInBlack) {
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
     * Hides the photo title, divider and strip; used when the first page, or a reset to page 1, is
     * empty.
     */
    private void hideMedia() {
        mLineMediaTitle.setVisibility(View.GONE);
        mMediaTitle.setVisibility(View.GONE);
        mRcvMedia.setVisibility(View.GONE);
    }

    /**
     * Adds a page of photos. mCurrentPageMedia advances only when the page size equals
     * MyMediaPresenter.getPageSize(). An empty first page hides the section. The adapter and both
     * click handlers are created once and reused for later pages and users.
     */
    @Override
    public void showPhotoList(List<MediaInfo> data, int page, int total) {
        mMediaTotalCount = total;
        if (data.size() == MyMediaPresenter.getPageSize()) {
            mCurrentPageMedia = mNextPageMedia;
        }
        if (data.size() == 0 && mNextPageMedia == 1) {
            hideMedia();
            return;
        }
        mLineMediaTitle.setVisibility(View.VISIBLE);
        mMediaTitle.setVisibility(View.VISIBLE);
        mRcvMedia.setVisibility(View.VISIBLE);

        if (mAdapterMedia == null) {
            mAdapterMedia = new MyMediaScanAdapter(new ArrayList<>());
            mRcvMedia.setAdapter(mAdapterMedia);
            addSubscribe(mAdapterMedia.getPublishSubject().subscribe(position -> {
                MyMediaScanActivity.start(PersonalInfoActivity.this, position, mMediaTotalCount, mCurrentPageMedia, mCurrentID, mAdapterMedia.getData());
            }));
            mMediaFindMore.setOnClickListener(v -> {
                if (mFromPreview) {
                    return;
                }

                MyMediaActivity.start(PersonalInfoActivity.this, 0, mMediaTotalCount, mCurrentPageMedia, mCurrentID, mAdapterMedia.getData());
            });
        }
        mAdapterMedia.fillData(data, mNextPageMedia);
    }

    private FrameLayout mFytSendSayHi;

    private List<AvatarInfo> mAllAvatarInfos;

    /**
     * Stores the raw avatar list for checkAvatarAndFill, then requests the combined user, moments
     * and photos query. Its result comes back in fullUserInfoThreeToOne.
     */
    @Override
    public void fillAvatar(List<AvatarInfo> infos) {
        mAllAvatarInfos = infos;
        LogUtil.e("个人信息 2");
        presenter.queryUserThreeToOne(mCurrentID);
    }

    @Override
    public void showDataError() {

    }

    /**
     * Switches the bottom bar to the send-message button. It marks this user as messageable
     * through SayHiTool, and checkIsAnchor may then replace it with the call button.
     */
    private void showSendMessage() {
        mFytSendSayHi.setVisibility(View.GONE);
        mHeadBehavior.setShowType(1);
        mBinding.flSayHiGiveGift.setVisibility(View.VISIBLE);
        mBinding.imgSayHiGiveGiftIconBg.setVisibility(View.GONE);
        mBinding.imgSayHiGiveGiftIcon.setImageResource(R.mipmap.personal_send_messsage_like_me);
        mBinding.flSayHiGiveGift.setOnClickListener(v -> {
            goChat();
        });
        SayHiTool.updateCanSendMessage(mCurrentID);
        checkIsAnchor();
    }

    /**
     * If a chat screen is open and getActivityStackIndex returns 1 for it, this screen only
     * finishes. Otherwise, that chat screen is finished and a new chat with this user is opened.
     */
    public void goChat() {
        mHasInteraction = true;
        Activity activity = ActivityUtils.getActivity(ChatActivity.class);
        if (activity != null) {
            if (ActivityUtils.getActivityStackIndex(activity) == 1) {
                finish();
                return;
            }
            activity.finish();
        }

        ChatActivity.navToChat(this, mUserInfo, 8);
    }

    /**
     * Moves to the next user. Chat-exposure entries step through mChatExposureAllIDs locally. For
     * example, with ids [a, b, c] and current b, it shows c; at c, nothing happens. Other sources
     * post an event to the list owner, whose answer arrives in onGetPeopleResultEvent.
     */
    public void showNextPeople() {
        mBinding.viewPager.setBackgroundColor(Color.WHITE);
        if (mUserInfo != null) {
            checkAddVisitorRecord();
            if (mFrom == FROM_CHAT_EXPOSURE) {
                int index = mChatExposureAllIDs.indexOf(mCurrentID) + 1;
                if (index < mChatExposureAllIDs.size()) {
                    mCurrentID = mChatExposureAllIDs.get(index);
                    EventBus.getDefault().post(new ChatExposureSelectEvent(mCurrentID));
                    goTop();
                    isFromNextOrPre = true;
                    queryData();
                }

            } else {

                if (filterEqualsID()) return;

                showProgressView();
                if (mFrom == FROM_HOME) {
                    EventBus.getDefault().post(new PersonalGetNextPeopleEvent(mUserInfo.getTalkId(), mHomeCountryName));
                } else {
                    EventBus.getDefault().post(new PersonalGetNextPeopleChatEvent(mUserInfo.getTalkId(), mFrom, checkLikeListNoMore()));
                }
            }
        }
    }

    /**
     * Id of the user a previous/next request was made from; cleared on an empty result, a ban or a
     * query error.
     */
    private String mGetLastID;

    //只记录当前的 ID，不做过滤
    private boolean filterEqualsID() {
        if (TextUtils.isEmpty(mGetLastID)) {
            mGetLastID = mUserInfo.getTalkId();
        }

        mGetLastID = mUserInfo.getTalkId();
        return false;
    }

    /**
     * Mirror of showNextPeople: index 0 is the lower bound for the exposure list, and the
     * like-list flag reports whether the current user is the first.
     */
    public void showPrePeople() {
        mBinding.viewPager.setBackgroundColor(Color.WHITE);
        if (mUserInfo != null) {
            checkAddVisitorRecord();
            if (mFrom == FROM_CHAT_EXPOSURE) {
                int index = mChatExposureAllIDs.indexOf(mCurrentID) - 1;
                if (index >= 0) {
                    mCurrentID = mChatExposureAllIDs.get(index);
                    EventBus.getDefault().post(new ChatExposureSelectEvent(mCurrentID));
                    goTop();
                    isFromNextOrPre = true;
                    queryData();
                }

            } else {
                if (filterEqualsID()) return;

                showProgressView();
                if (mFrom == FROM_HOME) {
                    EventBus.getDefault().post(new PersonalGetPrePeopleEvent(mUserInfo.getTalkId(), mHomeCountryName));
                } else {
                    EventBus.getDefault().post(new PersonalGetPrePeopleChatEvent(mUserInfo.getTalkId(), mFrom, checkLikeListIsFirst()));
                }
            }
        }
    }

    /**
     * On the like list, reaching the last known id hides both arrows and stops the progress. The
     * true result travels with the next-user event.
     */
    private boolean checkLikeListNoMore() {
        if (mFrom == PersonalInfoActivity.FROM_LIKE && TextUtils.equals(mCurrentID, mLastTalkID)) {
            mBinding.imgNextPeople.setVisibility(View.INVISIBLE);
            mBinding.imgPrePeople.setVisibility(View.INVISIBLE);
            hideProgressView();
            return true;
        }

        return false;
    }

    private boolean checkLikeListIsFirst() {
        if (mFrom == PersonalInfoActivity.FROM_LIKE && TextUtils.equals(mCurrentID, mFirstTalkID)) {
            mBinding.imgNextPeople.setVisibility(View.INVISIBLE);
            mBinding.imgPrePeople.setVisibility(View.INVISIBLE);
            hideProgressView();
            return true;
        }

        return false;
    }

    /**
     * Turns the bottom button into "send gift", unless the call button is already showing. Anchors
     * open PersonalRewardActivity2 with the user's JSON, and other users open
     * PersonalRewardActivity. After a typed message, an icon flies up and right from the send
     * button. Otherwise, a copy of the say-hi icon rises and fades above the button while the gift
     * icon pops in.
     */
    private void showGiveGift(boolean hasSendMessage) {
        mFytSendSayHi.setVisibility(View.GONE);
        if (mBinding.personalVideoButton.getVisibility() == View.VISIBLE) {
            return;
        }
        mBinding.flSayHiGiveGift.setVisibility(View.VISIBLE);
        mBinding.imgSayHiGiveGiftIcon.setImageResource(R.mipmap.personal_give_gift);
        mBinding.flSayHiGiveGift.setOnClickListener(v -> {
            //送礼物
            NewAppCountInfoManage.addGiftClick();
            LogUtil.d("送礼物类型："+mUserInfo.getUserType());
            if (mUserInfo.getUserType() == UserInfo.USER_TYPE_ANCHOR) {
                PersonalRewardActivity2.startForResult(PersonalInfoActivity.this, mUserInfo.getTalkId(), REQUEST_SEND_GIFT, MyApp.getInstance().getGson().toJson(mUserInfo));
            } else {
                PersonalRewardActivity.startForResult(PersonalInfoActivity.this, mUserInfo.getTalkId(), REQUEST_SEND_GIFT);
            }
        });
        if (hasSendMessage) {
            ImageView translationView = new ImageView(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            translationView.setLayoutParams(params);
            translationView.setImageResource(R.mipmap.personal_say_hi_enable);
            int[] imgSendLocation = new int[2];
            mImgSendSayHi.getLocationOnScreen(imgSendLocation);
            imgSendLocation[0] += getResources().getDimensionPixelOffset(R.dimen.margin_large);
            imgSendLocation[1] += getResources().getDimensionPixelOffset(R.dimen.margin_default);
            FrameLayout layoutRoot = getWindow().getDecorView().findViewById(android.R.id.content);
            layoutRoot.addView(translationView);
            ObjectAnimator translationX = ObjectAnimator.ofFloat(translationView, View.TRANSLATION_X, 0F, imgSendLocation[0]);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(translationView, View.TRANSLATION_Y, 0F, imgSendLocation[1]);

            // Zero-duration animators put the flying copy at its start position, fully
            // transparent, before the visible 500 ms set runs.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(translationView, View.ALPHA, 0f, 0f);
            alpha.setDuration(0).start();
            translationX.setDuration(0).start();
            translationY.setDuration(0).start();
            ObjectAnimator transitionX = ObjectAnimator.ofFloat(translationView, View.TRANSLATION_X,
                    imgSendLocation[0], imgSendLocation[0] + 500);
            ObjectAnimator transitionY = ObjectAnimator.ofFloat(translationView, View.TRANSLATION_Y,
                    imgSendLocation[1], imgSendLocation[1] - 300);
            ObjectAnimator animator3 = ObjectAnimator.ofFloat(translationView, View.ALPHA, 0.8f, 1f, 0.8f);
            AnimatorSet set2 = new AnimatorSet();
            set2.playTogether(transitionX, transitionY, animator3);
            set2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    layoutRoot.removeView(translationView);
                }
            });
            set2.setDuration(500).start();
        } else {
            ImageView translationView = new ImageView(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            translationView.setLayoutParams(params);
            translationView.setImageResource(R.mipmap.personal_say_hi);
            int[] imgSendLocation = new int[2];
            mBinding.imgSayHiGiveGiftIcon.getLocationOnScreen(imgSendLocation);
            FrameLayout layoutRoot = getWindow().getDecorView().findViewById(android.R.id.content);
            layoutRoot.addView(translationView);
            int offsetX = imgSendLocation[0];
            // Under right-to-left layout the horizontal offset is negated, so the copy still sits
            // over the button.
            if (RTLUtils.isRight2Left()) {
                offsetX = -imgSendLocation[0];
            }

            ObjectAnimator translationX = ObjectAnimator.ofFloat(translationView, View.TRANSLATION_X, 0F, offsetX);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(translationView, View.TRANSLATION_Y, 0F, imgSendLocation[1]);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(translationView, View.ALPHA, 1f, 0f);

            translationX.setDuration(0).start();
            translationY.setDuration(0).start();
            alpha.setDuration(0).start();

            // Zero-duration set that hides the gift icon at half scale, so the 1000 ms set below
            // can pop it back to full size.
            ObjectAnimator scaleXIn = ObjectAnimator.ofFloat(mBinding.imgSayHiGiveGiftIcon, View.SCALE_X, .5f, 1);
            ObjectAnimator scaleYIn = ObjectAnimator.ofFloat(mBinding.imgSayHiGiveGiftIcon, View.SCALE_Y, .5f, 1);
            ObjectAnimator alphaIn = ObjectAnimator.ofFloat(mBinding.imgSayHiGiveGiftIcon, View.ALPHA, 1f, 0f);
            AnimatorSet setOldIn = new AnimatorSet();
            setOldIn.playTogether(alphaIn, scaleXIn, scaleYIn);
            setOldIn.setDuration(0).start();

            ObjectAnimator transitionY = ObjectAnimator.ofFloat(translationView, View.TRANSLATION_Y,
                    imgSendLocation[1], imgSendLocation[1] * .6f);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(translationView, View.SCALE_X, 1, 1.4f, 1.4f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(translationView, View.SCALE_Y, 1, 1.4f, 1.4f);

            ObjectAnimator alpha1 = ObjectAnimator.ofFloat(translationView, View.ALPHA,
                    0, .6f, 1f, 1f, .6f);

            AnimatorSet set2 = new AnimatorSet();
            set2.setInterpolator(new AccelerateDecelerateInterpolator());
            set2.playTogether(transitionY, alpha1, scaleX, scaleY);

            set2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    layoutRoot.removeView(translationView);
                }
            });
            set2.setDuration(1000).start();

            ObjectAnimator scaleX2In = ObjectAnimator.ofFloat(mBinding.imgSayHiGiveGiftIcon, View.ALPHA, 0, 0, 1);
            ObjectAnimator scaleXIn2 = ObjectAnimator.ofFloat(mBinding.imgSayHiGiveGiftIcon, View.SCALE_X, .5f, 1, .6f, 1f);
            ObjectAnimator scaleYIn2 = ObjectAnimator.ofFloat(mBinding.imgSayHiGiveGiftIcon, View.SCALE_Y, .5f, 1, .6f, 1f);
            AnimatorSet setIn = new AnimatorSet();
            setIn.setInterpolator(new AccelerateDecelerateInterpolator());
            setIn.playTogether(scaleX2In, scaleXIn2, scaleYIn2);
            setIn.setDuration(1000).start();
        }
    }

    /**
     * Opens the chat type choice with the anchor's price; the choice returns under
     * REQUEST_CHAT_TYPE_SELECT.
     */
    private void showChatTypeSelect() {
       ChatTypeOptionActivity.start(this,REQUEST_CHAT_TYPE_SELECT,mUserInfo.getOrderPrice());
    }

    /**
     * Video call flow. It stops with a toast if the other user blocked the current user, or if the
     * current user blocked them. Otherwise, it asks for permissions, and only for anchors it
     * creates an order when the wallet total covers getOrderPrice. For example, a balance of 80
     * against a price of 100 opens recharge and sets mPreHasCallButNotEnough so the call is
     * retried after topping up.
     */
    public void goVideoChat() {

        BlackJustUtil.justBlackList(mUserInfo.getTalkId(), new BlackJustUtil.JustBlackListLisener() {
            @Override
            public void inBlack(boolean isInBlack) {
                if (!isInBlack) {
                    BlackJustUtil.justInMyBlcakList(mUserInfo.getTalkId(), new BlackJustUtil.JustBlackListLisener() {
                        @Override
                        public void inBlack(boolean isInBlack) {
                            if (!isInBlack) {
                                PermissionUtils.videoChat(PersonalInfoActivity.this, new PermissionUtils.OnPermissionListener() {
                                    @Override
                                    public void onPermissionGranted(boolean granted) {
                                        if (granted) {
                                            LogUtil.d("当前主页用户类型：" + mUserInfo.getUserType()+"; 昵称："+mUserInfo.getName());
                                            if (mUserInfo.getUserType() == UserInfo.USER_TYPE_ANCHOR) {
                                                if (mMineWalletInfo != null && mMineWalletInfo.totalPrice >= mUserInfo.getOrderPrice()) {
                                                    presenter.createVideoCallOrder(MyApp.getInstance().getUserInfo(), mUserInfo);
                                                    mPreHasCallButNotEnough = false;
                                                } else {
                                                    RechargeDialogActivity.startDialog(PersonalInfoActivity.this, REQUEST_CODE_RECHARGE, 1);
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

    @Override
    public void createVideoCallOrderSuccess(String orderNo) {
        VideoCallActivity3.callOut(this, mCurrentID, orderNo, "", mUserInfo.getOrderPrice(), mUserInfo.getName(), mUserInfo.getHeadPortrait(), 8);
    }

    @Override
    public void createAudioCallOrderSuccess(String orderNo) {}

    /**
     * Reads the count back from its label; the label must hold a number, as set by fillLightCount
     * or updateMatchLightNum.
     */
    @Override
    public int getLightCount() {
        return Integer.valueOf(mBinding.txtLightCount.getText().toString());
    }

    @Override
    public void saveSuccess(String friendTalkId) {
        ToastUtil.showShortMessage(R.string.personal_info_add_friend_success_tip);
    }

    /**
     * Returns the match decision and the user JSON to the caller, then runs the exit animation,
     * which finishes the screen. editState sends 1 for like, 2 for pass and 3 for exposure.
     */
    @Override
    public void editSuccess(int matchResultState) {
        Intent intent = new Intent();
        intent.putExtra(BUNDLE_MATCH_RESULT_STATUS, matchResultState);
        intent.putExtra(BUNDLE_MATCH_RESULT_USER, MyApp.getInstance().getGson().toJson(mUserInfo));
        setResult(RESULT_OK, intent);
        performFinishAnimation();
    }

    private int mMediaTotalCount;

    private String mCurrentID;

    /**
     * Renders a user into the header and bottom bar. It runs for the preview user, the server
     * result and UserInfoChangeEvent, so everything it shows is set in both branches. Per-user
     * flags are reset first.
     */
    @Override
    public void fillUserInfo(UserInfo userInfo) {

        if (userInfo == null) {
            return;
        }

        mHadAddScrollInfo = false;
        mHadAddScrollMedia = false;
        mHasInteraction = false;
        mIsMySelf = mCurrentID.equals(MyApp.getInstance().getUserInfo().getTalkId());
        mShouldShowLoading = true;

        // Friend status uses 0 for "friend", like the follow state; a friend always gets the
        // send-message button below.
        boolean isFriend = userInfo.getIsFriend() != null && userInfo.getIsFriend() == 0;
        mUserInfo = userInfo;
        // Follow state is taken from OfficeConfig rather than the server value.
        mUserInfo.setIsConcern(OfficeConfig.isConcern(userInfo.getTalkId()) ? 0 : 1);
        if (mCircleAdapter != null) {
            List<MomentInfo> data = mCircleAdapter.getData();
            // Moments already listed are rewritten with the fresh name and avatar.
            if (data.size() > 0) {
                MomentUtil.syncMomentAvatarNickName(data, mUserInfo);
                mCircleAdapter.notifyDataSetChanged();
            }
        }


        mTxtFollowCount.setText(ThumCountUtils.getCount(userInfo.getAttentionCount()));
        mTxtFansCount.setText(ThumCountUtils.getCount(userInfo.getConcernCount()));

        mBinding.imgOption.setImageResource(mIsMySelf ? R.mipmap.personal_info_edit : R.mipmap.personal_toolbar_option);

        mViewTranslate.setSelected(true);
        // Translation is offered only for other users whose language differs from the current
        // user's.
        mViewTranslate.setVisibility(!mIsMySelf && !TextUtils.equals(MyApp.getInstance().getUserInfo().getLanguage(), userInfo.getLanguage()) ? View.VISIBLE : View.GONE);

        // Arrows are shown only for home, visitor and like entries. For home and visitor, they
        // hide at the known first and last ids; the like list handles its ends in
        // checkLikeListNoMore and checkLikeListIsFirst.
        if (mFrom == FROM_HOME || mFrom == FROM_VISITOR || mFrom == FROM_LIKE) {
            mBinding.imgPrePeople.setVisibility(View.VISIBLE);
            mBinding.imgNextPeople.setVisibility(View.VISIBLE);
            if (mFrom != FROM_LIKE) {
                if (TextUtils.equals(mFirstTalkID, mUserInfo.getTalkId())) {
                    mBinding.imgPrePeople.setVisibility(View.INVISIBLE);
                }
                if (TextUtils.equals(mLastTalkID, mUserInfo.getTalkId())) {
                    mBinding.imgNextPeople.setVisibility(View.INVISIBLE);
                }
            }
        }

        if (!mIsMySelf) {
            mBinding.fytSaiHiGift.setVisibility(View.VISIBLE);
            // Non-friends are only given say-hi when the current user is not official. Otherwise
            // they go straight to send-message.
            if (!isFriend && !OfficeCheckUtils.checkIsOfficial(MyApp.getInstance().getTalkId())) {
                if (mFrom == FROM_FANS || mFrom == FROM_CHAT_EXPOSURE || mFrom == FROM_LIKE || mFrom == FROM_FRIEND_REQUEST) {
                    showSendMessage();
                } else if (mFrom == FROM_HOME) {
                    showSayHi();
                } else if (mFrom == FROM_MATCH) {
                    mFytSendSayHi.setVisibility(View.GONE);
                    mHeadBehavior.setShowType(2);
                    // Match status from the caller. 0 shows every match option, with the light
                    // count from the server for VIP users or the local count otherwise. 1 shows
                    // only exposure. 2 shows like and pass without the light controls, plus
                    // send-message. 3 hides the options and shows send-message.
                    int showFlag = getIntent().getIntExtra(BUNDLE_MATCH_STATUS, 0);
                    switch (showFlag) {
                        case 0:
                            mBinding.lytPersonalMatchOptions.setVisibility(View.VISIBLE);
                            if (MyApp.getInstance().getUserInfo().getVip() > 0) {
                                presenter.getLightCount();
                            } else {
                                updateMatchLightNum();
                            }
                            break;
                        case 2:
                            mBinding.lytPersonalMatchOptions.setVisibility(View.VISIBLE);
                            mBinding.ivMatchLike.setVisibility(View.VISIBLE);
                            mBinding.ivMatchExposure.setVisibility(View.GONE);
                            mBinding.imgMatchPass.setVisibility(View.VISIBLE);
                            mBinding.txtLightCount.setVisibility(View.GONE);

                            mBinding.spaceLight.setVisibility(View.GONE);
                            mBinding.spacePass.setVisibility(View.GONE);
                            mBinding.viewPass.setVisibility(View.GONE);
                            mBinding.viewLight.setVisibility(View.GONE);

                            showSendMessage();
                            break;
                        case 3:
                            mBinding.lytPersonalMatchOptions.setVisibility(View.GONE);
                            showSendMessage();
                            break;
                        case 1:
                            mBinding.lytPersonalMatchOptions.setVisibility(View.VISIBLE);
                            mBinding.imgMatchPass.setVisibility(View.GONE);
                            mBinding.ivMatchLike.setVisibility(View.GONE);
                            if (MyApp.getInstance().getUserInfo().getVip() > 0) {
                                presenter.getLightCount();
                            }
                            break;
                    }
                } else {
                    // Other sources: send-message if an open chat is already with this user.
                    // Otherwise, SayHiTool's status decides: 2 allows messaging, and anything else
                    // keeps say-hi with the match options hidden.
                    Activity chatActivity = ActivityUtils.getActivity(ChatActivity.class);

                    if (chatActivity != null && TextUtils.equals(((ChatActivity) chatActivity).getIdentify(), mCurrentID)) {
                        showSendMessage();
                    } else {
                        mSayHiTool.checkStatus(mCurrentID, false, status -> {
                            //可以到发消息页面
                            if (status == 2) {
                                showSendMessage();
                            } else {
                                //还是sayHi页面
                                showSayHi();
                                mBinding.lytPersonalMatchOptions.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            } else {
                showSendMessage();
            }

        } else {
            // On the user's own profile, the bottom area stays visible only for list sources that
            // still show it, and the say-hi bar is always hidden. A UserInfoChangeEvent is posted
            // when UserUtil reports the header and avatar need syncing.
            if (mFrom == FROM_HOME || mFrom == FROM_CHAT_EXPOSURE || mFrom == FROM_VISITOR || mFrom == FROM_LIKE) {
                mBinding.fytSaiHiGift.setVisibility(View.VISIBLE);
                mFytSendSayHi.setVisibility(View.GONE);
            } else {
                mFytSendSayHi.setVisibility(View.GONE);
                mBinding.fytSaiHiGift.setVisibility(View.GONE);
            }
            mFytSendSayHi.setVisibility(View.GONE);
            mHeadBehavior.setShowType(0);
            if (UserUtil.shouldSyncHeadAndAvatar(mUserInfo)) {
                EventBus.getDefault().post(new UserInfoChangeEvent(mUserInfo));
            }
        }
        // The pager is rebuilt only when initTranslation cleared mAvatar. The preview avatar list
        // is filtered with getCanShowAvatarInfos; otherwise the user's head portrait becomes a
        // single local entry.
        if (TextUtils.isEmpty(mAvatar)) {
            String previewAvatarInfoJson = getIntent().getStringExtra(BUNDLE_PREVIEW_AVATAR);
            List<AvatarInfo> avatarInfos = new ArrayList<>();
            if (!TextUtils.isEmpty(previewAvatarInfoJson)) {
                List<AvatarInfo> previewAvatarInfos = MyApp.getInstance().getGson().fromJson(previewAvatarInfoJson, new TypeToken<List<AvatarInfo>>() {
                }.getType());
                avatarInfos.addAll(getCanShowAvatarInfos(userInfo, previewAvatarInfos));
            } else {
                AvatarInfo avatarInfo = new AvatarInfo(mUserInfo.getHeadPortrait());
                avatarInfo.isLocalNewObj = true;
                avatarInfos.add(avatarInfo);
            }
            mPersonalAvatarAdapter = new PersonalAvatarAdapter(this, avatarInfos);
            mBinding.viewPager.setAdapter(mPersonalAvatarAdapter);
            fillIndicatorView();
        }
        LogUtil.e("个人信息 1");
        // Replaces the pager content with the queried avatar list, once both that list and the
        // user are known.
        checkAvatarAndFill();

        String remark = userInfo.getRemark();
        if (!TextUtils.isEmpty(remark)) {
            mTxtRemark.setVisibility(View.VISIBLE);

            mTxtRemark.setText(remark);
        } else {
            mTxtRemark.setVisibility(View.GONE);
        }

        mTxtNickname.setText(userInfo.getName());
        mImageGender.setImageResource(mUserInfo.getSex() == 0 ? R.mipmap.ic_common_info_female : R.mipmap.ic_common_info_male);
        mUserFlagLinearLayout.setShowGender(false);
        mUserFlagLinearLayout.fillInfo(mUserInfo.getSex(), mUserInfo.getVip(),mUserInfo.getTalkId(), mUserInfo.getIdentStatus(), false, 3,userInfo.getMedalCode());
        mUserFlagLinearLayout.setVisibility(mUserFlagLinearLayout.getVisibleExpectGender() ? View.VISIBLE : View.GONE);

        // An unknown country code gives no flag and an empty name; the flag drawable is only set
        // when a flag id exists.
        Region region = RegionUtil.getRegion(PersonalInfoActivity.this, userInfo.getCountry());
        int region_flag = 0;
        String region_name = "";
        if (region != null) {
            region_flag = region.getFlag();
            region_name = region.getName();
        }
        if (region_flag != 0) {
            mTxtCountry.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(PersonalInfoActivity.this, region_flag), null, null, null);
        }
        mTxtCountry.setText(region_name);

        String languagesName = RegionUtil.getLanguageName(MyApp.getInstance(), userInfo.getLanguage());
        mTxtLanguage.setText(languagesName);

        String hometown = userInfo.getAddress();
        String constellation = userInfo.getConstellation();
        String age = DateUtil.getAgeFromMills(userInfo.getBirthday());
        String university = userInfo.getSchool();
        String degree = userInfo.getEducation();
        String profession = userInfo.getProfession();

        String genderStr = getString(userInfo.getSex() == 0 ? R.string.female : R.string.male);

        // The order of the base info entries matters: fillTranslate puts the six translated texts
        // on rows 0, 2, 3, 6, 7 and 8.
        mBaseInfoAdapter = new PersonalInfoBaseInfoAdapter(genderStr,
                age,
                constellation,
                hometown,
                "",
                "",
                degree,
                university,
                profession);

        mRcvInfo.setAdapter(mBaseInfoAdapter);

        // Interest tags are resolved against the cached flag data, or an empty list when it has
        // not loaded; with no interests, the row is hidden.
        PersonalInformationExtraFlagInfoWrapInfo data = PersonalInformationExtraFlagInfoManager.getsData();
        List<String> interestings = new ArrayList<>(PersonalInformationExtraFlagInfoWrapInfo.getAllInteresting(userInfo.flagGetInterests(false, data == null ? new ArrayList<>() : data.interests)));

        if (interestings.isEmpty()) {
            mRcvFlagInteresting.setVisibility(View.GONE);
        } else {
            mInterestingAdapter = new PersonalInfoFlagInterestingAdapter(interestings);
            mRcvFlagInteresting.setAdapter(mInterestingAdapter);
            mRcvFlagInteresting.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(mUserInfo.getIntroduce())) {
            mTxtSignature.setText(userInfo.getIntroduce());
            mTxtSignatureTitle.setVisibility(View.VISIBLE);
            mTxtSignature.setVisibility(View.VISIBLE);
        } else {
            mTxtSignature.setVisibility(View.GONE);
            mTxtSignatureTitle.setVisibility(View.GONE);
        }

    }

    /**
     * Decides whether the bottom button becomes the call button. It first restores the normal
     * icon, then returns for type 0 or normal users, when both sides are anchors, or when either
     * config switch is off. Only then is the call button shown, with a tap opening the chat type
     * choice. The say-hi bar keeps its visibility from isShowSayHi.
     */
    private void checkIsAnchor() {
        //重置
        mBinding.personalVideoButton.setVisibility(View.GONE);
        mBinding.imgSayHiGiveGiftIcon.setVisibility(View.VISIBLE);

        //非主播跳过
        if (mUserInfo.getUserType() == 0 || mUserInfo.getUserType() == UserInfo.USER_TYPE_NORMAL) {
            return;
        }
        //对方和当前用户都是主播
        if (mUserInfo.getUserType() == UserInfo.USER_TYPE_ANCHOR && MyApp.getInstance().getUserInfo().getUserType() == UserInfo.USER_TYPE_ANCHOR) {
            return;
        }

        if (!ApolloManager.shouldShowRecommend()) {
            return;
        }
        if (!FuncSwitchConfig.isPersonalInfoUIDisplayAnchor()) {
            return;
        }

        mBinding.imgSayHiGiveGiftIconBg.setVisibility(View.VISIBLE);
        mBinding.imgSayHiGiveGiftIcon.setVisibility(View.GONE);

        mBinding.personalVideoButton.setVisibility(View.VISIBLE);
        mFytSendSayHi.setVisibility(isShowSayHi ? View.VISIBLE : View.GONE);
        mBinding.flSayHiGiveGift.setOnClickListener(v -> {
            showChatTypeSelect();
            if (mFrom == FROM_CIRCILE_RECOEEMND) {
                UMStatisticsManager.addRecommendCardToInitiateVideo();

            }
        });

        //如果当前登录用户是主播
        if (MyApp.getInstance().getUserInfo().getUserType() == UserInfo.USER_TYPE_ANCHOR) {
            mLayoutAnchorPrice.setVisibility(View.GONE);
        } else {
            mLayoutAnchorPrice.setVisibility(View.GONE);
            mTextBlueDiaNum.setText(String.valueOf(mUserInfo.getOrderPrice()));
        }
    }


    /**
     * One-time overlay on the user's own profile, remembered per logged-in talk id in SPUtil. It
     * consumes every touch until its cross is tapped.
     */
    private void showCover() {
        //不是自己的主页不显示
        if (!TextUtils.equals(mCurrentID, MyApp.getInstance().getTalkId())) {
            return;
        }
        //判断是否已经显示过
        Object mSpStatus = SPUtil.get(this, "Key_PersonalVideo" + MyApp.getInstance().getTalkId(), false);
        if ((boolean) mSpStatus) {
            return;
        }

        View view = LayoutInflater.from(this).inflate(R.layout.layout_cover_personal_video, null);
        FrameLayout layoutRoot = this.findViewById(android.R.id.content);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        View cross = view.findViewById(R.id.cross);
        cross.setOnClickListener(v -> {
            layoutRoot.removeView(view);
        });
        layoutRoot.addView(view);

        SPUtil.put(this, "Key_PersonalVideo" + MyApp.getInstance().getTalkId(), true);
    }

    /**
     * Picks the avatars to show. Entries with audit status 3 are dropped unless this is the user's
     * own profile outside preview. An empty result gets a default head picked by sex. If every
     * entry has photo type 3, a default head is put first. A type-3 first entry is then swapped
     * with the first type-1 entry. For example, [A type 3, B type 2, C type 1] becomes [C, B, A];
     * with no type 1 entry, the swap is with itself.
     */
    private List<AvatarInfo> getCanShowAvatarInfos(UserInfo userInfo, List<AvatarInfo> avatarInfos) {
        String defaultSexHead;

        if (userInfo.getSex() == 0) {
            defaultSexHead = "http://cdn.example/my-image/default/female.png";
        } else {
            defaultSexHead = "http://cdn.example/my-image/default/male.png";
        }

        boolean isMyself = TextUtils.equals(MyApp.getInstance().getTalkId(), userInfo.getTalkId());

        List<AvatarInfo> canShowAvatarInfo = new ArrayList<>();

        for (AvatarInfo avatarInfo : avatarInfos) {
            //非自己或预览时，过滤掉审核状态为 3 的照片
            if (avatarInfo.auditStatus == 3 && (!isMyself || mFromPreview)) {
                continue;
            }
            canShowAvatarInfo.add(avatarInfo);
        }

        if (canShowAvatarInfo.size() == 0) {
            AvatarInfo avatarInfo = new AvatarInfo(defaultSexHead);
            avatarInfo.isLocalNewObj = true;
            canShowAvatarInfo.add(avatarInfo);
        }

        boolean allOfficial = true;
        for (AvatarInfo avatarInfo : canShowAvatarInfo) {
            if (avatarInfo.photoType != 3) {
                allOfficial = false;
            }
        }
        if (allOfficial) {
            AvatarInfo avatarInfo = new AvatarInfo(defaultSexHead);
            avatarInfo.isLocalNewObj = true;
            canShowAvatarInfo.add(0, avatarInfo);
        }

        if (canShowAvatarInfo.get(0).photoType == 3) {
            //首位 photoType 为 3 时，与第一个 photoType 为 1 的头像交换
            int position = 0;
            for (int index = 1, count = canShowAvatarInfo.size(); index < count; index++) {
                if (canShowAvatarInfo.get(index).photoType == 1) {
                    position = index;
                    break;
                }
            }

            AvatarInfo temp = canShowAvatarInfo.get(0);
            canShowAvatarInfo.set(0, canShowAvatarInfo.get(position));
            canShowAvatarInfo.set(position, temp);

            return canShowAvatarInfo;
        } else {
            return canShowAvatarInfo;
        }
    }

    /**
     * Sizes the vertical indicator to the pager's page count. Its placement waits for a post so
     * its measured height is known: PersonalInfoHeadBehavior.getInitExtend() minus that height
     * minus 36 dp.
     */
    private void fillIndicatorView() {
        if (mPersonalAvatarAdapter == null) {
            return;
        }
        mBinding.verticalIndicator.setData(mPersonalAvatarAdapter.getItemCount(), 0);

        final int margin36 = DensityUtil.dp2px(this, 36);
        mBinding.verticalIndicator.post(() -> {
            mBinding.verticalIndicator.setTranslationY(PersonalInfoHeadBehavior.getInitExtend() - mBinding.verticalIndicator.getMeasureHeight() - margin36);
            mBinding.verticalIndicator.setVisibility(View.VISIBLE);
        });

    }

    /**
     * Covers the profile for a banned or deregistered user, picking the flag image by isBan. The
     * cover parts are hidden, the blurred preUserInfo avatar is loaded (only when preUserInfo
     * exists), and showBanCover then makes all parts visible.
     */
    private void showBanOrLogoutCoverView(boolean isBan) {
        if (isBan) {
            mBinding.ivBanFlag.setImageResource(R.mipmap.ban_flag);
        } else {
            mBinding.ivBanFlag.setImageResource(R.mipmap.logout_flag);
        }
        mBinding.ivBanFlag.setVisibility(View.GONE);
        mBinding.rlBanCoverContainer.setVisibility(View.GONE);
        mBinding.ivBgWhiteBan.setVisibility(View.GONE);

        mBinding.ivCoverHeadPoratait.setVisibility(View.VISIBLE);
        MultiTransformation multiTransformationBottom = new MultiTransformation<>(new BlurTransformation(40, 1));
        RequestOptions transitionBottom = new RequestOptions().centerCrop();
        RequestOptions options = RequestOptions.bitmapTransform(multiTransformationBottom);

        if (preUserInfo != null) {
            GlideApp.with(this)
                    .asBitmap()
                    .centerCrop()
                    .apply(options)
                    .load(preUserInfo.getHeadPortrait())
                    .placeholder(R.drawable.bg_white)
                    .into(mBinding.ivCoverHeadPoratait);
        }

        showBanCover();
    }

    private void showBanCover() {
        MultiTransformation multiTransformationBottom = new MultiTransformation<>(new BlurTransformation(40, 1));
        RequestOptions transitionBottom = new RequestOptions().centerCrop();
        RequestOptions options = RequestOptions.bitmapTransform(multiTransformationBottom);

        if (preUserInfo != null) {
            GlideApp.with(PersonalInfoActivity.this)
                    .asBitmap()
                    .centerCrop()
                    .apply(options)
                    .load(R.mipmap.cover_ban_bottom)
                    .placeholder(R.drawable.bg_personal_info_ban)
                    .into(mBinding.ivBanCover);
        }


        mBinding.ivBanFlag.setVisibility(View.VISIBLE);
        mBinding.ivBgWhiteBan.setVisibility(View.VISIBLE);
        mBinding.ivCoverHeadPoratait.setVisibility(View.VISIBLE);

        mBinding.rlBanCoverContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Clearing mGetLastID after a ban, like after a query error, resets the previous/next request
     * state.
     */
    @Override
    public void showBanResult(String banText) {
        showBanOrLogoutCoverView(true);
        mGetLastID = "";
    }

    @Override
    public void showLogoutResult(String s) {
        showBanOrLogoutCoverView(false);
    }


    /**
     * Chat type results use their own result codes and store curSelect before starting the chosen
     * chat. Separately, RESULT_OK results refresh the wallet after a recharge or the light count
     * after buying VIP. An option result is also passed to the circle handler.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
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
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_RECHARGE:
                    presenter.queryMineWalletInfo();
                    break;
                case REQUEST_BUY_VIP:
                    presenter.getLightCount();
                    break;
                case REQUEST_CODE_OPTION:

                    CircleDetailActivity.onCircleOptionResult(mCirclePresenter, this, data);

                    int from = data.getIntExtra("bundle_result_request", -1);
                    // A bundle_result_request value of 1 means follow was toggled on the option
                    // screen. For example, followed (0) with 10 fans becomes not followed (1) with
                    // 9, and the fan count label is redrawn.
                    if (from == 1) {

                        if (mUserInfo != null) {
                            if (mUserInfo.getIsConcern() == 0) {
                                mUserInfo.setIsConcern(1);
                                mUserInfo.setConcernCount(mUserInfo.getConcernCount() - 1);
                            } else {
                                mUserInfo.setIsConcern(0);
                                mUserInfo.setConcernCount(mUserInfo.getConcernCount() + 1);
                            }
                            mTxtFansCount.setText(ThumCountUtils.getCount(mUserInfo.getConcernCount()));
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Audio call flow, the same as goVideoChat except the balance is compared with
     * ApolloConfig.voicePrice and an audio order is created.
     */
    private void goAudioChat() {
        BlackJustUtil.justBlackList(mUserInfo.getTalkId(), new BlackJustUtil.JustBlackListLisener() {
            @Override
            public void inBlack(boolean isInBlack) {
                if (!isInBlack) {
                    BlackJustUtil.justInMyBlcakList(mUserInfo.getTalkId(), new BlackJustUtil.JustBlackListLisener() {
                        @Override
                        public void inBlack(boolean isInBlack) {
                            if (!isInBlack) {
                                PermissionUtils.audioChat(PersonalInfoActivity.this, new PermissionUtils.OnPermissionListener() {
                                    @Override
                                    public void onPermissionGranted(boolean granted) {
                                        if (granted) {
                                            LogUtil.d("当前主页用户类型：" + mUserInfo.getUserType()+"; 昵称："+mUserInfo.getName());
                                            if (mUserInfo.getUserType() == UserInfo.USER_TYPE_ANCHOR) {
                                                if (mMineWalletInfo != null && mMineWalletInfo.totalPrice >= ApolloConfig.voicePrice) {
                                                    presenter.createAudioCallOrder(MyApp.getInstance().getUserInfo(), mUserInfo);
                                                    mPreHasCallButNotEnough = false;
                                                } else {
                                                    RechargeDialogActivity.startDialog(PersonalInfoActivity.this, REQUEST_CODE_RECHARGE, 1);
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

    /**
     * After the rewarded video ends, the light uses are granted through MatchTimesManager and the
     * count label is refreshed. Progress hides when the ad shows or fails.
     */
    private void lightSeeVideo() {
        showProgressView();
        ADManager.getSharedInstance().showVideoMatchLight(this, new ADManager.OnADVideoListener() {
            @Override
            public void onVideoEnd(String ADType) {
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
     * Shows the local light count, hiding the label at zero, and posts SyncLightDataEvent so other
     * screens can update their counts.
     */
    private void updateMatchLightNum() {
        int count = MatchTimesManager.getSharedInstance().getTimes(MatchTimesManager.MatchKeyEnum.Match_Light);
        if (count > 0) {
            mBinding.txtLightCount.setVisibility(View.VISIBLE);
            mBinding.txtLightCount.setText(""+count);
        } else {
            mBinding.txtLightCount.setVisibility(View.GONE);
        }

        EventBus.getDefault().post(new SyncLightDataEvent());
    }


    /**
     * Exposure for VIP users needs a server light count above zero. Others need local light uses,
     * then an ad-or-VIP dialog when the ad switch is on, and otherwise the VIP screen. Like
     * succeeds for VIP users, when MatchUtils allows a like, or with remaining local like uses.
     * Otherwise it offers the same choice, using the like texts.
     */
    public void editState(View v) {
        int id = v.getId();
        if (id == R.id.img_match_pass) {
            editSuccess(2);
        } else if (id == R.id.iv_match_exposure) {

            boolean isVip = MyApp.getInstance().getUserInfo().getVip() > 0;

            if (isVip) {
                if (getLightCount() > 0) {
                    AppCountInfoManage.addMatchSlideCount();
                    editSuccess(3);
                } else {
                    showNoMoreLightCount();
                }
                return;
            }

            if (MatchTimesManager.getSharedInstance().getTimes(MatchTimesManager.MatchKeyEnum.Match_Light) > 0) {
                AppCountInfoManage.addMatchSlideCount();
                editSuccess(3);
            } else if (ApolloConfig.isMatchLightAdOpen) {
                OpenVipOrSeeVideoDialog openVipOrWatchVideoDialog = new OpenVipOrSeeVideoDialog.Builder(PersonalInfoActivity.this).setCancelable(false).create();
                String string = MyApp.getInstance().getString(R.string.open_vip_or_watch_video_get_light_times);
                openVipOrWatchVideoDialog.setAwardDes(string);
                openVipOrWatchVideoDialog.setOnClickLisenter(new OpenVipOrSeeVideoDialog.OnClickLisenter() {
                    @Override
                    public void onSeeVideo() {
                        lightSeeVideo();
                    }

                    @Override
                    public void onOpenVip() {
                        OpenVipDialogActivity.start(PersonalInfoActivity.this, PersonalInfoActivity.this, REQUEST_BUY_VIP, 5);
                    }
                });
                openVipOrWatchVideoDialog.show();
            } else {
                OpenVipDialogActivity.start(PersonalInfoActivity.this, PersonalInfoActivity.this, REQUEST_BUY_VIP, 5);
            }
        } else if (id == R.id.iv_match_like) {

            boolean isVip = MyApp.getInstance().getUserInfo().getVip() > 0;
            boolean hasLike = false;
            if (!isVip) {
                hasLike = MatchUtils.checkCanLike();
            }
            boolean finalHasLike = hasLike;
            if (isVip || finalHasLike || MatchTimesManager.getSharedInstance().getTimes(MatchTimesManager.MatchKeyEnum.Match_Like) > 0) {
                editSuccess(1);
            } else if (ApolloConfig.isMatchLikeAdOpen) {
                if (!isVip && !finalHasLike) {


                    OpenVipOrSeeVideoDialog openVipOrWatchVideoDialog = new OpenVipOrSeeVideoDialog.Builder(PersonalInfoActivity.this).setCancelable(false).create();
                    String string = MyApp.getInstance().getString(R.string.open_vip_or_watch_video_get_un_limit_like_times);
                    openVipOrWatchVideoDialog.setAwardDes(string);
                    openVipOrWatchVideoDialog.setOnClickLisenter(new OpenVipOrSeeVideoDialog.OnClickLisenter() {
                        @Override
                        public void onSeeVideo() {
                            likeSeeVideo();
                        }

                        @Override
                        public void onOpenVip() {
                            OpenVipDialogActivity.start(PersonalInfoActivity.this, PersonalInfoActivity.this, REQUEST_BUY_VIP, 1);
                        }
                    });
                    openVipOrWatchVideoDialog.show();

                }
            } else {
                if (!isVip && !finalHasLike) {
                    OpenVipDialogActivity.start(PersonalInfoActivity.this, PersonalInfoActivity.this, REQUEST_BUY_VIP, 1);
                }
            }
        }


    }

    /**
     * Grants like uses after the rewarded video. No UI is refreshed here, so the user taps like
     * again.
     */
    private void likeSeeVideo() {
        showProgressView();
        ADManager.getSharedInstance().showVideoMatchLike(this, new ADManager.OnADVideoListener() {
            @Override
            public void onVideoEnd(String ADType) {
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


    private boolean mFirstLoadImage = true;

    private MyMediaScanAdapter mAdapterMedia;

    /**
     * A photo unlocked elsewhere is marked paid and gains one view in the strip; only the first
     * item with that id is updated.
     */
    @Subscribe
    public void onEvent(MyPhotoEvent event) {
        if (mAdapterMedia == null) {
            return;
        }
        List<MediaInfo> datas = mAdapterMedia.getData();
        for (int index = 0, count = datas.size(); index < count; index++) {
            if (event.mPhotoID == datas.get(index).id) {
                MediaInfo mediaInfo = datas.get(index);
                mediaInfo.isPay = 1;
                mediaInfo.browse++;
                mAdapterMedia.notifyItemChanged(index);
                return;
            }
        }
    }

    /**
     * Avatar list currently shown in the pager, after filtering by getCanShowAvatarInfos.
     */
    private List<AvatarInfo> mAvatars;

    private float preTranslationY = 0;

    private FrameLayout mBannerAd;

    /**
     * Refills the pager when avatars change elsewhere. Swiping is locked while any server avatar
     * (not a local placeholder) has audit status 1.
     */
    @Subscribe
    public void onAvatarListChangeEvent(AvatarChangeEvent avatarChangeEvent) {
        LogUtil.e("个人信息 检测是否可以填充头像2");
        mAvatars = getCanShowAvatarInfos(mUserInfo, avatarChangeEvent.mAvatarInfos);


        mBinding.viewPager.setUserInputEnabled(true);

        boolean hasAuditingAvatar = false;
        for (AvatarInfo avatarInfo : mAvatars) {
            if (avatarInfo.auditStatus == 1 && !avatarInfo.isLocalNewObj) {
                hasAuditingAvatar = true;
                mBinding.viewPager.setUserInputEnabled(false);
                break;
            }
        }
        mPersonalAvatarAdapter.fillData(mAvatars, hasAuditingAvatar);

        fillIndicatorView();
    }

    /**
     * Keeps the strip in step with paging done on the full media screen. Page 1 replaces the data
     * and hides the section if it is empty; later pages append.
     */
    @Subscribe
    public void onLoadMorePhotoEvent(LoadMorePhotoEvent loadMorePhotoEvent) {
        mCurrentPageMedia = loadMorePhotoEvent.mPage;
        if (mCurrentPageMedia == 1) {
            mAdapterMedia.setNewData(loadMorePhotoEvent.mImageInfos);
            if (loadMorePhotoEvent.mImageInfos.size() == 0) {
                hideMedia();
            }
        } else {
            mAdapterMedia.addData(loadMorePhotoEvent.mImageInfos);
        }
    }

    @Subscribe
    public void onScanSelectPositionEvent(ScanSelectPhotoEvent event) {
        mShouldSelectedPosition = event.position;
    }

    private TextView mTxtLanguage;

    @Subscribe
    public void hasMomentsEvent(HadMomentsEvent event) {
        mLytMomentsHead.setVisibility(View.VISIBLE);
    }

    /**
     * Only follow changes for the shown user update its follow state; other changes go to
     * onCircleChange.
     */
    @Subscribe
    public void onConcernChangeEvent(CircleChangeEvent event) {
        if (!event.concern) {
            return;
        }

        if (mUserInfo == null) {
            return;
        }

        if (event.momentInfo.getTalkId().equals(mUserInfo.getTalkId())) {
            mUserInfo.setIsConcern(event.momentInfo.getIsConcern());
        }
    }

    /**
     * The total drops by the number of removed ids.
     */
    @Subscribe
    public void onDeleteMediaEvent(DeleteMediaEvent data) {
        mMediaTotalCount -= data.ids.size();
        mAdapterMedia.remove(data.ids);
    }

    /**
     * The total is set to the number of ids carried by the event, and the adapter's removeWithOut
     * is given the same ids.
     */
    @Subscribe
    public void onDeleteMediaEvent(DeleteMediaWithOutEvent data) {
        mMediaTotalCount = data.ids.size();
        mAdapterMedia.removeWithOut(data.ids);
    }

    /**
     * Reloads page 1 when the strip has become empty.
     */
    private void checkMediaEmpty() {
        if (mAdapterMedia.getData().size() == 0) {
            mCurrentPageMedia = 1;
            presenter.queryPhotoList(mCurrentPageMedia, mCurrentID);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteMomentComment(DeleteCommentEvent data) {
        CircleDetailActivity.onCircleCommentRemove(mCircleAdapter, data.dynamicID, data.dynamicID);
    }

    /**
     * Applies translated texts and flips the translate icon, so the next tap reverts. Indexes: 0
     * to 5 base info, 6 signature, 7 media title, 8 find more, 9 moments title, 10 about me, 11
     * signature title, 12 language, 13 fans tip, 14 follow tip, and 15 onward interests. The list
     * must hold at least 15 entries.
     */
    @Override
    public void fillTranslate(List<String> data) {
        mViewTranslate.setSelected(!mViewTranslate.isSelected());
        if (mBaseInfoAdapter != null) {
            List<String> list = new ArrayList<>();
            for (int index = 0; index < 6; index++) {
                list.add(data.get(index));
            }
            mBaseInfoAdapter.fillTranslate(list);
        }

        mTxtSignature.setText(data.get(6));
        mTxtMediaTitle.setText(data.get(7));
        mMediaFindMore.setText(data.get(8));
        mTxtMomentsTitle.setText(data.get(9));
        mTxtSignatureTitle.setText(data.get(11));
        mTxtAboutMe.setText(data.get(10));
        mTxtLanguage.setText(data.get(12));
        mTxtFansTip.setText(data.get(13));
        mTxtFollowTip.setText(data.get(14));

        if (mInterestingAdapter != null && data.size() > 15) {
            mInterestingAdapter.fillData(data.subList(15, data.size()));
        }
    }

    /**
     * A successful free-chat purchase updates SayHiTool's pay count and shows the success toast.
     */
    @Override
    public void fillBuyFreeChatResult(boolean datas) {
        if (datas) {
            SayHiTool.updatePayLastCount();
            ToastUtil.showShortMessage(R.string.recharge_pay_success);
        }
    }

    /**
     * Combined result for the user, the first moments and the first photos. The header fills at
     * once; the lists are filled from an idle handler and then a post, after pending UI work, and
     * are skipped if the screen has been destroyed. Returning false removes the idle handler after
     * one run.
     */
    @Override
    public void fullUserInfoThreeToOne(UserinfoThreeToOneWrapInfo wrapInfo) {
        if (mFromPreview) {
            return;
        }
        fillUserInfo(wrapInfo.user);

        Looper.myQueue().addIdleHandler(() -> {
            mTxtFollowCount.post(() -> {
                if (!isDestroyed()) {
                    if (wrapInfo.dynamicStates == null) {
                        wrapInfo.dynamicStates = new ArrayList<>();
                    }

                    CirclePresenter.sortCircleImageFillLikeState(wrapInfo.dynamicStates, mAllLikeIDs);
                    // Sent as a refresh with the threeToOne flag, so viewAddData checks against a
                    // page size of 2 instead of 10.
                    viewAddData(wrapInfo.dynamicStates, wrapInfo.dynamicNextPage, true, false, true);

                    if (wrapInfo.photos == null) {
                        wrapInfo.photos = new ArrayList<>();
                    }

                    showPhotoList(wrapInfo.photos, 10, wrapInfo.total);
                }
            });
            return false;
        });
    }

    @Override
    public void fullUserInfoThreeToOneError(int code) {
        mGetLastID = "";
    }

    @Override
    public void fillIMUserInfoError() {

    }

    @Override
    public void fillUserInfoError() {

    }

    private PersonalAvatarAdapter mPersonalAvatarAdapter;

    /**
     * Adds a page of moments. The in-flight flag is cleared, and a refresh shows the moments
     * header only when data exists. The load-more state is decided with page size 10, or 2 for the
     * combined query. Moments with isShow 2 are kept only when posted by the logged-in user.
     */
    @Override
    public void viewAddData(List<MomentInfo> momentInfos, int page, boolean refresh, boolean preLoad, boolean threeToOne) {
        MomentUtil.syncMomentAvatarNickName(momentInfos, mUserInfo);

        if (mInPreload) {
            mInPreload = false;
        }

        if (refresh) {
            mLytMomentsHead.setVisibility(View.GONE);
            if (momentInfos.size() == 0) {
                fillEmptyView();
            } else {
                mLytMomentsHead.setVisibility(View.VISIBLE);
            }
        }
        int pageSize = 10;

        if (threeToOne) {
            pageSize = 2;
        }
        mBinding.swipeLoad.endSwipeLoadWithPageSize(momentInfos.size(), pageSize, refresh);
        //isShow 为 2 的动态只在自己发布时显示
        List<MomentInfo> needAddInfos = new ArrayList<>();
        for (int index = 0; index < momentInfos.size(); index++) {
            MomentInfo momentInfo = momentInfos.get(index);
            if (momentInfo.getIsShow() == 2) {
                if (momentInfo.getTalkId().equals(MyApp.getInstance().getTalkId())) {
                    needAddInfos.add(momentInfo);
                }
            } else {
                needAddInfos.add(momentInfo);
            }
        }

        // The banner ad is set up only on a refresh that left visible moments.
        if (refresh) {
            if (needAddInfos.size() > 0) {
                setUpBannerAd();
            }
        }

        // A preload keeps the load-more indicator untouched unless the user pulled during it;
        // every other result also closes the indicator and clears mShouldEndLoading.
        if (preLoad && !mShouldEndLoading) {
            mCircleAdapter.addData(needAddInfos, refresh);
        } else {
            mShouldEndLoading = false;
            mCircleAdapter.addData(needAddInfos, refresh);
            mBinding.swipeLoad.finishLoadMore();
        }


    }

    @Override
    public void viewAddData(List<MomentInfo> momentInfos, int page, boolean refresh, boolean preLoad, boolean threeToOne, ArrayList<AnchorRecomendInfo> anchorRecomendInfos) {

    }

    /**
     * Clears both loading flags so the next scroll or pull can request again.
     */
    @Override
    public void viewAddDataError(boolean refresh) {
        mInPreload = false;
        mShouldEndLoading = false;
        mBinding.swipeLoad.endSwipeLoadFailed(refresh);
    }

    /**
     * Returns the statisticalWeight of the last listed moment, or null when the adapter is missing
     * or empty.
     */
    @Override
    public Long getLastWidget() {
        if (mCircleAdapter != null) {
            if (mCircleAdapter.getDataSize() > 0) {
                return mCircleAdapter.getData().get(mCircleAdapter.getDataSize() - 1).statisticalWeight;
            }
        }
        return null;
    }

    @Override
    public void viewUploadFailed() {
        //无需处理
    }

    /**
     * Header height for PersonalInfoHeadBehavior; 0 before the header is inflated.
     */
    @Override
    public int getChildHeight() {
        return mHeadView == null ? 0 : mHeadView.getHeight();
    }

    /**
     * Progress is shown only after the first user fill has set mShouldShowLoading; hiding is never
     * gated.
     */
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

    /**
     * Replaces the pager with the filtered queried avatars once both the list and the user exist,
     * outside preview. Swiping is locked while a server avatar is in review.
     */
    private void checkAvatarAndFill() {
        LogUtil.e("个人信息 检测是否可以填充头像1");
        if (mAllAvatarInfos != null && mUserInfo != null && !mFromPreview) {
            List<AvatarInfo> canShowAvatarInfos = getCanShowAvatarInfos(mUserInfo, mAllAvatarInfos);
            mAvatars = canShowAvatarInfos;
            if (mPersonalAvatarAdapter != null) {
                mBinding.viewPager.setUserInputEnabled(true);

                boolean hasAuditingAvatar = false;
                for (AvatarInfo avatarInfo : canShowAvatarInfos) {
                    if (avatarInfo.auditStatus == 1 && !avatarInfo.isLocalNewObj) {
                        hasAuditingAvatar = true;
                        mBinding.viewPager.setUserInputEnabled(false);
                        break;
                    }
                }
                mPersonalAvatarAdapter.fillData(canShowAvatarInfos, hasAuditingAvatar);
            }
            fillIndicatorView();
        }
    }

    @Override
    public void fillUserFootprintList(List<FootPrintInfo> userFootprints) {
        setUpFootPrint(userFootprints);
    }

    @Override
    public void fillProduct(PayDrillProductInfoWrapInfo data) {
        mPayDrillProductInfo = data;
        mSayHiTool.setSayHiInfo(data.getSayHiProduct());
    }

    /**
     * Stores the wallet for balance checks. If a call was refused for low balance, it retries the
     * chosen call type now; the retry clears the flag only when the balance is enough.
     */
    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {
        mMineWalletInfo = mineWalletInfo;
        mSayHiTool.setMineWalletInfo(mineWalletInfo);
        //之前因余额不足未能发起通话，充值后继续发起
        if (mPreHasCallButNotEnough) {
            if (curSelect == ChatTypeOptionActivity.RESULT_CHAT_VIDEO_SELECT) {
                goVideoChat();
            } else if (curSelect == ChatTypeOptionActivity.RESULT_CHAT_AUDIO_SELECT) {
                goAudioChat();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (mFromPreview) {
            return;
        }
        CircleListFragment.onItemChildClick(adapter, view, position, mCirclePresenter, PersonalInfoActivity.this, null,PersonalInfoActivity.this, mUserInfo,true,1);
    }

    /**
     * Long-pressing a moment's text offers copy only; action 14 copies the content and shows a
     * toast. Other views and invalid positions are left unhandled.
     */
    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        if (position == -1) {
            return false;
        }
        MomentInfo momentInfo = (MomentInfo) adapter.getData().get(position);
        if (view.getId() == R.id.expandable_text_view) {
            CommentPopupWindow commentPopupWindow = new CommentPopupWindow(this, "", null);
            commentPopupWindow.showOnlyCopyButton();
            commentPopupWindow.setOnCommentActionListener(action -> {
                if (action == 14) {
                    ClipboardUtils.copyText(MyApp.getInstance(), momentInfo.getContent(), "talkId");
                    ToastUtil.showShortMessage(R.string.setting_feed_back_email_copy);
                }
            });
            commentPopupWindow.showOnMsgView(view);
            return true;
        }
        return false;
    }

    @Override
    public void onVideoClick(int position) {
    }

    @Override
    public void onImageClick(int momentPosition, int mediaPosition) {
        if (mFromPreview) {
            return;
        }
        CircleListFragment.onImageClick(momentPosition, mediaPosition, PersonalInfoActivity.this, mCircleAdapter, false, 1);
    }

    @Override
    public void viewLikeNumAdded(int position) {
        CircleListFragment.viewLikeNumAdded(position, mCircleAdapter, false);
    }

    @Override
    public void viewCommentAdded(CommentInfo commentInfo) {
    }

    @Override
    public void viewCommentFailed() {
    }

    @Override
    public void viewShowTranslation(CircleTransEvent event) {
        CircleListFragment.viewShowTranslation(event, mCircleAdapter, 1);
    }

    /**
     * Moment indexes exclude the profile header, so one is added; for example, moment 2 is adapter
     * position 3.
     */
    @Override
    public void viewUpdateAdapter(int position) {
        mCircleAdapter.notifyItemChanged(position + HEAD_COUNT);
    }

    @Override
    public void uploadSuccess(String avatarUrl) {
    }

    @Override
    public void uploadVideoSuccess(String url, String thumb) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageLockChanged(MyPhotoEvent circleEvent) {
        CircleListFragment.onImageLockChanged(circleEvent, mCircleAdapter, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardSuccess(CircleRewardEvent rewardEvent) {
        CircleListFragment.onRewardSuccess(rewardEvent, mCircleAdapter, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockOneCircleList(BlockOneCircleListEvent blockOneCircleListEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleChange(CircleChangeEvent rewardEvent) {
        CircleListFragment.onCircleChange(rewardEvent, mCircleAdapter, 1);
    }

    /**
     * Deleting a moment of type 2 reloads photo page 1, then the shared helper removes it from the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCircle(DeleteCircleEvent data) {
        List<MomentInfo> momentInfos = mCircleAdapter.getData();
        for (MomentInfo momentInfo : momentInfos) {
            if (data.momentsID.longValue() != momentInfo.getId()) {
                continue;
            }
            if (momentInfo.getType() == 2) {
                presenter.queryPhotoList(1, mCurrentID);
            }
            break;
        }
        CircleListFragment.onDeleteCircle(data, mCircleAdapter, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChangeEvent(UserInfoChangeEvent userInfoChangeEvent) {
        fillUserInfo(userInfoChangeEvent.mUserInfo);
    }


    /**
     * Forwards keyboard height to the head behavior only while the say-hi field is visible and the
     * keyboard is open (height not 0).
     */
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        if (mEdtTypeSayHi.getVisibility() == View.VISIBLE && height != 0) {
            PersonalInfoHeadBehavior dataBehavior = (PersonalInfoHeadBehavior) ((CoordinatorLayout.LayoutParams) mBinding.swipeLoad.getLayoutParams()).getBehavior();
            if (dataBehavior != null) {
                dataBehavior.onKeyBroadChange(height);
            }
        }
    }

    /**
     * When KeyboardUtils reports that the keyboard was hidden for this touch, the field loses
     * focus, which resets its cursor.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if(KeyboardUtils.processHideKeyboardDispatchEvent(event,PersonalInfoActivity.this))
        {
            mEdtTypeSayHi.clearFocus();
        }
        return super.dispatchTouchEvent(event);
    }

    private String mLastTalkID;

    private String mFirstTalkID;
    private String mHomeCountryName;

    boolean isFromNextOrPre = false;

    private List<String> mChatExposureAllIDs;

    /**
     * Answer to a previous or next request. A non-empty id switches to that user and records it as
     * the first or last id when the caller reports no earlier or no later user. An empty id only
     * clears mGetLastID. Outside the like source, the arrows follow the noEarly and noMore flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPeopleResultEvent(PersonalGetPeopleResultEvent event) {
        hideProgressView();
        if (!TextUtils.isEmpty(event.talkID)) {
            if (event.noEarly && TextUtils.isEmpty(mFirstTalkID)) {
                mFirstTalkID = event.talkID;
            }
            if (event.noMore && TextUtils.isEmpty(mLastTalkID)) {
                mLastTalkID = event.talkID;
            }
            mCurrentID = event.talkID;
            goTop();
            isFromNextOrPre = true;
            queryData();

        } else {
            mGetLastID = "";
        }
        if (mFrom != FROM_LIKE) {
            mBinding.imgNextPeople.setVisibility(event.noMore ? View.INVISIBLE : View.VISIBLE);
            mBinding.imgPrePeople.setVisibility(event.noEarly ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private TextView mTxtNickname;
    private TextView mTxtRemark;

    private TextView mTxtFollowCount;

    private TextView mTxtFansCount;

    private TextView mTxtFansTip;

    private TextView mTxtFollowTip;

    private View mViewTranslate;

    private View mLytMomentsHead;
    private TextView mTxtMomentsTitle;
    private TextView mTxtSignatureTitle;

    private TextView mTxtSignature;

    private TextView mTxtMediaTitle;
    private TextView mTxtAboutMe;

    private View mHeadView;

    private void fillStatusBar() {
    }

    private void fillEmptyView() {
    }

}
