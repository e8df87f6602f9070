/*
 * Runs the map screen where the user's plane flies to a matched user and a chat can then be
 * started. A tiled map image (PinView) sits beneath overlays: a plane icon, a weather SVGA, an oil
 * gauge, a coin count, a floating region button, a recommended-anchor list and a bottom chat bar.
 * Every change to curJourneyState is followed by updateUIState, which hides almost every overlay
 * and then shows only those that belong to the new state. A double tap calls startJourney, which
 * either searches through the presenter or calls startFly. startFly checks coins and oil, then
 * either runs drawPlaneTrack or plays the oil-leak animation; both end in onJourneyEnd, which
 * shows the matched user or opens the gas station. Presenter callbacks, EventBus events and
 * activity results all write the same shared fields (destination, mWillMatchUserInfo,
 * mineAssetInfo, the selection fields).
 */
package com.melnetro.zenvevel.ui.main.journey;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.AnchorRecommendAdapter;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.CircleMsgNumInfo;
import com.melnetro.zenvevel.data.FansInfo;
import com.melnetro.zenvevel.data.JourneySpendInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.WeatherInfo;
import com.melnetro.zenvevel.eventbus.JourneyRegionSelectEvent;
import com.melnetro.zenvevel.eventbus.MapStateChangeEvent;
import com.melnetro.zenvevel.eventbus.ShowBottomBarEvent;
import com.melnetro.zenvevel.manager.WordChatFreeTimesManager;
import com.melnetro.zenvevel.ui.BaseLazyFragment;
import com.melnetro.zenvevel.ui.chat.ChatDialogActivity;
import com.melnetro.zenvevel.ui.journey.oil.GasStationActivity;
import com.melnetro.zenvevel.ui.journey.select.JourneyRegionSelectActivity;
import com.melnetro.zenvevel.ui.mine.NewPersonalInfoActivity;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.AnimatUtils;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.GifPlayUtil;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;
import com.melnetro.zenvevel.widget.AnchorReocmmendRecyclerView;
import com.melnetro.zenvevel.widget.CanClickFragment;
import com.melnetro.zenvevel.widget.bigimg.JourneyImageView;
import com.melnetro.zenvevel.widget.bigimg.MoveImageView;
import com.melnetro.zenvevel.widget.bigimg.PinView;
import com.melnetro.zenvevel.widget.bigimg.PointFTypeEvaluator;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;
import com.melnetro.zenvevel.widget.dialog.JourneyTipsDialog;
import com.melnetro.zenvevel.widget.luckpan.ActivityFloatDragView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * The fragment is also the Animator.AnimatorListener for each trail dot that showLeakOil creates,
 * so that its own onAnimationEnd can remove each dot once it has faded.
 */
public class JourneyFragment extends BaseLazyFragment<androidx.viewbinding.ViewBinding, JourneyContract.JourneyView, JourneyPresenter> implements JourneyContract
        .JourneyView, Animator.AnimatorListener {

    private static final String TAG = "JourneyFragment";
    /**
     * Asset paths of the weather animations; onQueryWeatherSuccess picks one of them from the
     * weather text.
     */
    public static final String SVGA_NAME_SUNNY = "journey/sunny.svga";
    public static final String SVGA_NAME_SNOW = "journey/snow.svga";
    public static final String SVGA_NAME_RAIN = "journey/rain.svga";
    public static final String SVGA_NAME_CLOUDY = "journey/cloudy.svga";
    public static final int DISPLAY_LEAK_UI_DELAY_TIME = 200;
    private static String CUSTOM_FILE_NAME = "journey.sty";
    private static final float POT_NORMAL_GAP = 3f;
    private static final float POT_CIRCLE_GAP = 2f;
    private static final int POT_SIZE = 32;
    public static final float MAP_ZOOM = 1.0f;
    /**
     * Request code passed to RechargeDialogActivity from the low-coin dialog in showLeakPrice.
     */
    private static final int REQUEST_CODE_RECHARGE = 101;
    /**
     * Card width in dp. initAnchorRecommendRcv uses it to split the leftover screen width into
     * gaps so that exactly three cards fit across.
     */
    public static final int ITEM_WIDTH = 108;

    /**
     * Height in dp of the recommendation list in 3-column grid mode; the horizontal row mode uses
     * the 108 dp below.
     */
    private static final int VERTICAL_LAYOUT_HEIGHT = 365;
    private static final int HORIZONTAL_LAYOUT_HEIGHT = 108;

    @BindView(R.id.fl_head_portait_container)
    View flHeadPortaitContainer;

    @BindView(R.id.iv_country_flag)
    ImageView ivCountryFlag;
    @BindView(R.id.iv_head_portait)
    ImageView ivHeadPortait;


    @BindView(R.id.rv_anchor_recommend)
    AnchorReocmmendRecyclerView rvAnchorRecommend;
    @BindView(R.id.ll_anchor_recommend)
    View llAnchorRecommendContainer;
    @BindView(R.id.iv_change_anchor_recommend_layout)
    ImageView ivChangeAnchorRecommendLayout;
    private AnchorRecommendAdapter anchorRecommendAdapter;
    @BindView(R.id.tv_warm_des)
    TextView tvWarmDes;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Backing list handed to AnchorRecommendAdapter; later pages are replaced or appended through
     * the adapter in onQueryAnchorRecommend.
     */
    private ArrayList<UserInfo> anchorRecommendList = new ArrayList<>();
    private RecyclerView.ItemDecoration itemDecorationHorizontal;
    private RecyclerView.ItemDecoration itemDecorationVertical;
    private boolean isVertical = false;//当前是否是垂直排列
    @BindView(R.id.tv_refresh_recommend_anchor)
    View tvRefreshRecommendAnchor;

    @BindView(R.id.iv_plane_oil)
    ImageView ivPlaneOil;
    @BindView(R.id.tv_plane_coin)
    TextView tvPlaneCoin;
    @BindView(R.id.ll_control_container)
    View llControlContainer;
    @BindView(R.id.tv_chat_up)
    View tvChatUp;
    @BindView(R.id.tv_start_journey)
    View tvStartJourney;
    @BindView(R.id.iv_stop_journey)
    View ivStopJourney;
    @BindView(R.id.tv_middle_tips)
    TextView tvMiddleTips;
    @BindView(R.id.fl_double_click)
    CanClickFragment flDoubleClick;
    @BindView(R.id.fl_fly_container)
    View flFlyContainer;


    private String mSelectCountry;//start选中的国家
    private int mSelectSex;//筛选的用户的性别
    /**
     * Set by a flight search result or a region-select event, and copied into mHasMatchUserInfo
     * only when showUserInfo runs after arrival.
     */
    private UserInfo mWillMatchUserInfo;//将要匹配的用户信息
    private UserInfo mHasMatchUserInfo;//已经匹配到的用户信息
    /**
     * startFly subtracts this from mineAssetInfo.totalPrice; a negative result blocks the flight
     * and opens the recharge dialog.
     */
    private int mSelectWillCastCoin;//start选中会消耗的金币
    private static final int JOURNEY_STATE_FREE_TIME = 0;//空闲
    private static final int JOURNEY_STATE_START = 1;//正在开始飞行
    private static final int JOURNEY_STATE_FLY = 2;//正在飞行中
    private static final int JOURNEY_STATE_IOL_EMPTY = 3;//油用完了
    private static final int JOURNEY_STATE_SHOW_PERSON = 4;//匹配到人了
    private static final int JOURNEY_STATE_SHOW_CHAT_UI = 5;//显示chatting页面
    /**
     * Every assignment must be followed by updateUIState (directly or through a caller) for the
     * overlays to match the new value.
     */
    private int curJourneyState = JOURNEY_STATE_FREE_TIME;//当前状态
    /**
     * Starts as an empty instance instead of null, so startFly can read totalPrice and oil before
     * the first wallet result arrives.
     */
    private MineAssetInfo mineAssetInfo = new MineAssetInfo();//自己金币的那些数据
    private PointF curLocation;//飞机当前的位置
    /**
     * Map-image coordinates, computed as the user's coordinate times 20; for example coordinate
     * (144, 73) becomes (2880, 1460). When null, the next startJourney searches first.
     */
    private PointF destination;//飞机下一站目的地
    /**
     * Set when startJourney had to search first; onSearchFlightSuccess clears it and then
     * continues straight into startFly.
     */
    private boolean isSearchAndFly = false;//是否是要搜索要飞行
    /**
     * Marks the current animation as the oil-leak trip. onJourneyEnd reads it to open the gas
     * station instead of showing a matched user.
     */
    private boolean isGoToAddOil = false;//是要去加油站

    private View floatBtn;

    /**
     * Carries the delayed permission check. onJourneyEnd, onJourneyCancel and onDestroy flush it,
     * so a pending runnable does not fire later.
     */
    private Handler handler = new Handler();

    PinView pinView;
    View layoutWeather;//到达目的地的那个布局
    TextView tvPersonAddress;//天气的位置
    @BindView(R.id.ll_leak_oil_container)
    View llLeakOilContainer;
    /**
     * Created only when null and then reused across frames: each frame's rotation is measured from
     * the previous frame's point, and the last point carries over to the next leak animation.
     */
    private PointF startPointF;//记录上次飞机点的位置,用于计算旋转多少
    /**
     * Becomes true only in the location-permission granted callback; until then a double tap asks
     * for the permission instead of starting a journey.
     */
    private boolean isMapHasInit = false;//地图位置有被初始化
    /**
     * Remembers whether the list should be showing, so onQueryAnchorRecommend can re-show it once
     * data arrives. updateUIState clears it for every state except free time.
     */
    private boolean preAnchorRecommendIsVisiable = false;//更换页面之前，推荐布局的是否显示
    /**
     * Last page that returned data. A scroll near the end requests this value plus one, and
     * onFragmentResume retries this same page.
     */
    private int anchorCurPage = 1;
    /**
     * Blocks duplicate page requests. It is set before each query and cleared only in
     * onQueryAnchorRecommend.
     */
    private boolean anchorIsLoading = false;
    private Handler mHandler;
    @BindView(R.id.fl_toolbar)
    View flToolbar;

    @BindView(R.id.ll_show_uer_info_container)
    View llShowUerInfoContainer;
    @BindView(R.id.cententImage)
    ImageView cententImage;
    @BindView(R.id.parent)
    FrameLayout parent;
    @BindView(R.id.mSVGAWeather)
    SVGAImageView mSVGAWeather;
    @BindView(R.id.mSVGAKninghtood)
    SVGAImageView mSVGAKninghtood;

    public static JourneyFragment newInstance() {
        JourneyFragment fragment = new JourneyFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The map image is set up first because updateUIState, called below, uses pinView.
        initImageView();//初始化图片
        // The isRegistered check keeps a repeated initView from registering twice; onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initAnchorRecommendRcv();
        setUpLinerLayoutAnchorRecommend();
        initMap();
        updateUIState();
        hideControlContainer();//隐藏控制底部
    }

    //初始化图片
    private void initImageView() {
        // The progress view stays up until the tile view reports onReady.
        showProgressView();
        pinView = new PinView(ActivityUtils.currentActivity());
        pinView.setImage(ImageSource.asset("main_bg_1.png"));
        // Index 0 places the map beneath every other child of parent, so all overlays draw on top
        // of it.
        parent.addView(pinView, 0);
        pinView.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
            @Override
            public void onReady() {
                hideProgressView();
                // Restores the last arrival point saved by onJourneyEnd through
                // Config.saveCurLocationX.
                float x = Config.getCurJourneyLatitudeX();
                float y = Config.getCurJourneyLongitudeY();
                // A missing or zero saved point falls back to the fixed start point (2880, 1460),
                // shown at scale 1.1.
                if (x > 0 && y > 0) {
                    pinView.setScaleAndCenter(1.1f, new PointF(x, y));
                    pinView.setPin(new PointF(x, y));
                } else {
                    pinView.setScaleAndCenter(1.1f, new PointF(2880, 1460));
                    pinView.setPin(new PointF(2880, 1460));
                }
                // Pinch zoom stays off; the map is moved only by the code's own animations.
                pinView.setZoomEnabled(false);
            }

            @Override
            public void onImageLoaded() {

            }

            @Override
            public void onPreviewLoadError(Exception e) {

            }

            @Override
            public void onImageLoadError(Exception e) {

            }

            @Override
            public void onTileLoadError(Exception e) {

            }

            @Override
            public void onPreviewReleased() {

            }
        });
    }

    /**
     * 初始化匹配主播
     */
    private void initAnchorRecommendRcv() {
        // Starts as a horizontal row; setUpLinerLayoutAnchorRecommend, called just after, sets the
        // row height and its decoration.
        anchorRecommendAdapter = new AnchorRecommendAdapter(anchorRecommendList);
        rvAnchorRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvAnchorRecommend.setAdapter(anchorRecommendAdapter);
        // Spacing math example: width 1080 px at density 3 gives cards of 324 px, 972 px in total,
        // leaving 108 px. The gap is 18 px, so the first-card inset is (108 − 36) / 2 = 36 px and
        // the row is centred.
        int screenWith = MyApp.getInstance().getResources().getDisplayMetrics().widthPixels;
        int itemTotalnWidth = DensityUtil.dp2px(getContext(), ITEM_WIDTH) * 3;
        int decoraton = screenWith - itemTotalnWidth;
        int decoratonItem = DensityUtil.dp2px(getContext(), 6);
        int decoratonFirst = (decoraton - decoratonItem * 2) / 2;
        itemDecorationHorizontal = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // Only the first card gets the large left inset; the cards after it are separated
                // by the small gap.
                if (pos == 0) {
                    outRect.left = decoratonFirst;
                } else {
                    outRect.left = decoratonItem;
                }
            }
        };
        itemDecorationVertical = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // The column index in the 3-wide grid: column 0 gets the left inset, column 2 the
                // right inset, and the middle column the small left gap.
                int lineCount = pos % 3;
                if (lineCount == 0)
                    outRect.left = decoratonFirst;
                else if (lineCount == 2)
                    outRect.right = decoratonFirst;
                else
                    outRect.left = decoratonItem;
                // pos / 2.0 is above 1 only from position 3 on (position 2 gives exactly 1.0), so
                // the first row has no top gap and each later row does.
                float x = pos / 2.0f;
                if (x > 1) {
                    outRect.top = decoratonItem;
                }
            }
        };

        // Opens the tapped anchor's profile; 7 is the same value passed for the matched user's
        // profile in onClick.
        anchorRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo item = anchorRecommendAdapter.getItem(position);
                NewPersonalInfoActivity.start(getActivity(), item, 7);
            }
        });
        rvAnchorRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtil.d(TAG, "onScrolled" + " dx:" + dx + " dy:" + dy);
                // Loads more only while scrolling forward along the active axis. GridLayoutManager
                // extends LinearLayoutManager, so the cast below holds in both modes.
                if ((!isVertical && dx > 0 && (recyclerView.getLayoutManager() instanceof LinearLayoutManager) && !anchorIsLoading)
                        || (isVertical && dy > 0 && (recyclerView.getLayoutManager() instanceof GridLayoutManager) && !anchorIsLoading)) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int position = layoutManager.findLastVisibleItemPosition();
                    int total = recyclerView.getAdapter().getItemCount();
                    // Loads the next page when 10 or fewer items are left past the last visible
                    // one; for example, 20 items with item 10 last visible gives 20 ≤ 20.
                    if (total <= position + 10) {
                        // The request is skipped when
                        // WordChatFreeTimesManager.isAnchorRecommendation() is true, but the
                        // loading flag is still set below, so no further page is requested until
                        // onQueryAnchorRecommend clears it.
                        if (!WordChatFreeTimesManager.isAnchorRecommendation()) {
                            presenter.queryAnchorRecommend(anchorCurPage + 1);
                        }
                        anchorIsLoading = true;
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
        // A downward swipe reported by the custom RecyclerView expands the row into the grid; in
        // grid mode it does nothing.
        rvAnchorRecommend.setOnScrollDownListener(new AnchorReocmmendRecyclerView.OnScrollDownListener() {
            @Override
            public void OnScrollDown() {
                if (!isVertical)
                    setUpVerticalAnchorRecommend();
            }
        });

    }

    /**
     * 设置为水平方向布局
     */
    private void setUpLinerLayoutAnchorRecommend() {
        // Flips the toggle arrow 180 degrees and, through fillAfter, keeps it flipped; the grid
        // setup clears the animation so the arrow returns.
        Animation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(200L);
        animation.setInterpolator(new LinearInterpolator());
        ivChangeAnchorRecommendLayout.startAnimation(animation);
        // The refresh button exists only in grid mode, where the whole first page can be reloaded.
        tvRefreshRecommendAnchor.setVisibility(View.GONE);
        ViewGroup.LayoutParams para1 = rvAnchorRecommend.getLayoutParams();
        para1.height = DensityUtil.dp2px(MyApp.getInstance(), HORIZONTAL_LAYOUT_HEIGHT);
        rvAnchorRecommend.setLayoutParams(para1);
        rvAnchorRecommend.requestLayout();
        rvAnchorRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Both decorations are removed before one is added. Adding a second decoration would stack
        // its offsets on top of the first.
        if (itemDecorationHorizontal != null)
            rvAnchorRecommend.removeItemDecoration(itemDecorationHorizontal);
        if (itemDecorationVertical != null)
            rvAnchorRecommend.removeItemDecoration(itemDecorationVertical);
        rvAnchorRecommend.addItemDecoration(itemDecorationHorizontal);
        isVertical = false;
    }


    /**
     * 设置为垂直方向布局
     */
    private void setUpVerticalAnchorRecommend() {
        // Mirrors the horizontal setup: taller fixed height, 3-column grid, grid decoration, and
        // isVertical set last.
        tvRefreshRecommendAnchor.setVisibility(View.VISIBLE);
        ivChangeAnchorRecommendLayout.clearAnimation();
        ViewGroup.LayoutParams para1 = rvAnchorRecommend.getLayoutParams();
        para1.height = DensityUtil.dp2px(MyApp.getInstance(), VERTICAL_LAYOUT_HEIGHT);
        rvAnchorRecommend.setLayoutParams(para1);
        rvAnchorRecommend.requestLayout();
        rvAnchorRecommend.setLayoutManager(new GridLayoutManager(getContext(), 3));
        if (itemDecorationHorizontal != null)
            rvAnchorRecommend.removeItemDecoration(itemDecorationHorizontal);
        if (itemDecorationVertical != null)
            rvAnchorRecommend.removeItemDecoration(itemDecorationVertical);
        rvAnchorRecommend.addItemDecoration(itemDecorationVertical);
        isVertical = true;
    }

    /**
     * 隐藏匹配主播的那个体
     */
    private void dimissAnchorRecommendContainer() {
        // Clears the remembered flag as well as hiding the list, so a late page load does not
        // bring the list back.
        preAnchorRecommendIsVisiable = false;
        llAnchorRecommendContainer.setVisibility(View.GONE);
    }

    /**
     * 显示匹配主播的那个体
     */
    private void showAnchorRecommendContainer() {
        preAnchorRecommendIsVisiable = true;
        // The list shows only when the adapter holds more than 3 anchors; with 3 or fewer it stays
        // hidden even though it was requested.
        if (anchorRecommendAdapter != null && anchorRecommendAdapter.getData().size() > 3) {
            llAnchorRecommendContainer.setVisibility(View.VISIBLE);
        } else {
            llAnchorRecommendContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onQueryAnchorRecommend(List<UserInfo> infoList, int startPage) {
        // Cleared first, so an empty or failed page still lets later scrolls request again.
        anchorIsLoading = false;
        // An empty result leaves the adapter data and anchorCurPage unchanged.
        if (infoList.size() > 0) {
            // Page 1 replaces the data and scrolls back to the start; any other page is appended.
            if (startPage == 1) {
                anchorRecommendAdapter.setNewData(infoList);
                rvAnchorRecommend.scrollToPosition(0);
            } else {
                anchorRecommendAdapter.addData(infoList);
            }
            anchorCurPage = startPage;
        }

        // Only re-shows the list when the current state asked for it, so results arriving
        // mid-flight stay hidden.
        if (preAnchorRecommendIsVisiable) {
            showAnchorRecommendContainer();
        }
    }

    /**
     * Step counter for the guide cover, starting at 1; each showGuideTips call shows step
     * guideType and then adds one.
     */
    int guideType = 1;

    /**
     * 显示行程引导界面
     */
    private void showJourneyGuideCover() {
        // The guide appears once per install flag; the flag is saved before the cover is built.
        if (Config.isJourneyHasShowed()) return;
        Config.saveJourneyHasShowed();
        final FrameLayout contentView = getActivity().findViewById(android.R.id.content);
        final View coverContainer = LayoutInflater.from(getActivity()).inflate(R.layout.layout_cover_journey_guide, contentView, false);
        contentView.addView(coverContainer);
        // An empty click listener makes the cover take every tap, so the controls beneath it
        // cannot be pressed while it is up.
        coverContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        TextView tvNextStep = coverContainer.findViewById(R.id.tv_next_step);
        TextView tvGuideDes = coverContainer.findViewById(R.id.tv_guide_des);
        ImageView ivGuideArrow = coverContainer.findViewById(R.id.iv_guide_arrow);
        showGuideTips(tvGuideDes, ivGuideArrow, tvNextStep);
        tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace of the steps: the first call shows step 1, the taps show steps 2 and 3,
                // and the tap after step 3 finds guideType at 4 and removes the cover.
                if (guideType >= 4) {
                    contentView.removeView(coverContainer);
                } else {
                    showGuideTips(tvGuideDes, ivGuideArrow, tvNextStep);
                }
            }
        });
    }

    /**
     * 切换引导类型，更改提示文字和按钮文字
     *
     * @param tvGuideDes
     * @param ivGuideArrow
     * @param tvNextStep
     */
    private void showGuideTips(TextView tvGuideDes, ImageView ivGuideArrow, TextView tvNextStep) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivGuideArrow.getLayoutParams();
        // Each step repositions the arrow by gravity: centre for step 1, start for step 2, end for
        // step 3 and later.
        if (guideType == 1) {
            tvGuideDes.setText(R.string.click_here_chat_up);
            ivGuideArrow.setBackgroundResource(R.mipmap.journey_guide_arrow_middle);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        } else if (guideType == 2) {
            tvGuideDes.setText(R.string.click_here_stop);
            ivGuideArrow.setBackgroundResource(R.mipmap.journey_guide_arrow2);
            layoutParams.gravity = GravityCompat.START;
        } else {
            tvGuideDes.setText(R.string.click_here_start_match);
            ivGuideArrow.setBackgroundResource(R.mipmap.journey_guide_arrow1);
            // On the last step the next button's text changes, since the next tap closes the
            // guide.
            tvNextStep.setText(R.string.common_dialog_phone_registered_negative);
            layoutParams.gravity = GravityCompat.END;
        }
        ivGuideArrow.setLayoutParams(layoutParams);
        ivGuideArrow.requestLayout();
        guideType += 1;
    }

    /**
     * 隐藏底部
     */
    private void hideControlContainer() {
        llControlContainer.setVisibility(View.GONE);
    }

    /**
     * 显示建立聊天的三个按钮
     */
    private void showChatBtn() {
        // Posting waits until llControlContainer has been laid out, so its FrameLayout params
        // exist when they are read.
        llControlContainer.post(new Runnable() {
            @Override
            public void run() {
                // Slides the bar up by animating its bottom margin from −60 dp (below the edge) to
                // 27 dp over 400 ms; the bar is made visible on the first frame.
                ValueAnimator animator = ValueAnimator.ofInt(-DensityUtil.dp2px(getContext(), 60), DensityUtil.dp2px(getContext(), 27));
                animator.setDuration(400);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llControlContainer.getLayoutParams();
                        layoutParams.bottomMargin = value;
                        llControlContainer.setLayoutParams(layoutParams);
                        llControlContainer.setVisibility(View.VISIBLE);
                    }
                });
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The guide cover is attached only after the chat bar has finished sliding
                        // in.
                        showJourneyGuideCover();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animator.start();
            }
        });
    }


    /**
     * 更新UI状态
     */
    private void updateUIState() {
        // Returns early before the views are bound, since every line below touches bound views.
        if (tvMiddleTips == null) return;
        // First resets to a base state: tips, toolbar, control bar, double-tap layer, fly
        // container, user card and leak container hidden, the float button shown and the anchor
        // list hidden.
        tvMiddleTips.setVisibility(View.GONE);
        flToolbar.setVisibility(View.GONE);
        hideControlContainer();
        setMapFeature(false);
        tvMiddleTips.setVisibility(View.GONE);
        flDoubleClick.setVisibility(View.GONE);
        if (mFloatView != null) mFloatView.setVisibility(View.VISIBLE);
        flFlyContainer.setVisibility(View.GONE);
        llShowUerInfoContainer.setVisibility(View.GONE);
        llLeakOilContainer.setVisibility(View.GONE);
        showFloatBtn();
        dimissAnchorRecommendContainer();
        // Each case then shows only its own overlays and tells the host through ShowBottomBarEvent
        // whether to show the bottom bar.
        switch (curJourneyState) {
            case JOURNEY_STATE_FREE_TIME://自由状态
                // Free time is the only state that shows the double-tap layer, fly container,
                // weather layout and anchor list all together.
                tvMiddleTips.setVisibility(View.VISIBLE);
                tvMiddleTips.setText(R.string.double_click_start_journey);
                pinView.setQuickScaleEnabled(true);
                setMapFeature(true);
                flDoubleClick.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new ShowBottomBarEvent(true));
                flToolbar.setVisibility(View.VISIBLE);
                flFlyContainer.setVisibility(View.VISIBLE);
                showWeatherInfo();//显示天气
                showAnchorRecommendContainer();
                break;
            case JOURNEY_STATE_START://正在开始飞行
                // While the search runs, the float button and mFloatView are hidden and the stop
                // button and waiting text are shown.
                hideFloatBtn();
                ivStopJourney.setVisibility(View.VISIBLE);
                tvMiddleTips.setVisibility(View.VISIBLE);
                tvMiddleTips.setText(R.string.flying_please_wait);
                EventBus.getDefault().post(new ShowBottomBarEvent(false));
                if (mFloatView != null) mFloatView.setVisibility(View.GONE);
                break;
            case JOURNEY_STATE_FLY://正在飞行中
                hideFloatBtn();
                EventBus.getDefault().post(new ShowBottomBarEvent(false));
                if (mFloatView != null) mFloatView.setVisibility(View.GONE);
                // During the add-oil trip the fly state also keeps the leak warning and toolbar
                // visible.
                if (isGoToAddOil) {
                    llLeakOilContainer.setVisibility(View.VISIBLE);
                    flToolbar.setVisibility(View.VISIBLE);
                }
                break;
            case JOURNEY_STATE_IOL_EMPTY://油用完了

                // showLeakOil calls onJourneyStart, which switches the state to fly and runs
                // updateUIState again inside this case. The screen ends up in the fly layout with
                // the leak warning kept by isGoToAddOil.
                isGoToAddOil = true;
                EventBus.getDefault().post(new ShowBottomBarEvent(true));
                flToolbar.setVisibility(View.VISIBLE);
                flDoubleClick.setVisibility(View.VISIBLE);
                showLeakOil();//漏油
                break;
            case JOURNEY_STATE_SHOW_PERSON://匹配到人了
                hideFloatBtn();
                llShowUerInfoContainer.setVisibility(View.VISIBLE);
                pinView.setQuickScaleEnabled(false);//暂时不让双击放大
                EventBus.getDefault().post(new ShowBottomBarEvent(false));
                flToolbar.setVisibility(View.VISIBLE);
                break;
            case JOURNEY_STATE_SHOW_CHAT_UI://显示聊天页面，右滑/回来的页面
                // INVISIBLE instead of GONE keeps the user card and toolbar taking up their space
                // while the chat screen is in front.
                llShowUerInfoContainer.setVisibility(View.INVISIBLE);
                flToolbar.setVisibility(View.INVISIBLE);
                EventBus.getDefault().post(new ShowBottomBarEvent(false));
                break;
            default:
                break;
        }

    }


    private void showBottomFlySvga() {
        SVGAParser svgaParser = new SVGAParser(mSVGAKninghtood.getContext());
        // Decodes the fly animation from assets; the callback may come after the view is unbound,
        // hence the null check.
        svgaParser.decodeFromAssets("journey/fly.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                if (mSVGAKninghtood != null) {
                    mSVGAKninghtood.setVideoItem(svgaVideoEntity);
                    // Steps to frame 0 with the play flag set.
                    mSVGAKninghtood.stepToFrame(0, true);// 第一帧渲染
                }
            }

            @Override
            public void onError() {
            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(@NotNull List<? extends File> file) {
            }
        });
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        showFloatBtn();
        showBottomFlySvga();
        // Every wallet update published by MineWalletPresenter refreshes the coin count and oil
        // gauge here.
        addSubscribe(MineWalletPresenter.WALLET_PUBLISH_SUBJECT.subscribe(info -> updateAssetData(info.asset)));
        presenter.queryMineWalletInfo();
        mSelectSex = Config.getJourneySelectSex();
        mSelectCountry = Config.getJourneySelectCountry();
        // The cost is computed from the saved sex and country, so startFly can check coins before
        // any region change.
        mSelectWillCastCoin = JourneySpendInfo.sumJourneySpendInfo(mSelectSex, mSelectCountry);
        // Searches early so a destination may already be set by the first double tap, letting
        // startJourney go straight to startFly.
        searchFlight();//搜索航线
        // After 1.6 s, when the location check passes, requestPermission is called; its granted
        // callback sets up the map and sets isMapHasInit.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (PermissionChecker.checkSelfPermission(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
                    requestPermission();
                }
            }
        }, 1600);
    }

    private void requestPermission() {
        PermissionUtils.Location(getActivity(), new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean result) {
                // Only a granted result enables journeys; otherwise isMapHasInit stays false and
                // the next double tap asks again.
                if (result) {
                    initMap();
                    updateUIState();
                    isMapHasInit = true;
                }
            }
        });

    }

    /**
     * 更新coin
     *
     * @param asset 资产
     */
    private void updateAssetData(MineAssetInfo asset) {
        // The coin text and the stored asset update together; mineAssetInfo is what startFly
        // checks.
        tvPlaneCoin.setText(String.valueOf(asset.totalPrice));
        mineAssetInfo = asset;
        int resid = R.mipmap.oil_level_4;
        // Gauge image by oil level: 5 and 4 use level_1, 3 and 2 use level_2, 1 uses level_3, and
        // 0 or any other value keeps level_4; for example oil 7 shows level_4.
        switch (asset.oil) {
            case 5://满油
            case 4:
                resid = R.mipmap.oil_level_1;
                break;
            // Case 3 has no break, so it falls through to case 2's image.
            case 3: {//有油
            }
            case 2:
                resid = R.mipmap.oil_level_2;
                break;
            case 1://快没油了
                resid = R.mipmap.oil_level_3;
                break;
            case 0://没有油
                resid = R.mipmap.oil_level_4;
                break;
            default:
                break;
        }
        ivPlaneOil.setImageResource(resid);
    }


    private View mFloatView;

    /**
     * 显示浮动按钮
     */
    private void showFloatBtn() {
        // The drag view is created once and then only shown again, so repeated calls do not add
        // copies.
        if (floatBtn != null) {
            floatBtn.setVisibility(View.VISIBLE);
            return;
        }
        floatBtn = ActivityFloatDragView.addFloatDragView(getActivity(), parent, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.cantClick()) return;
                // The region screen's request code is ignored in onActivityResult; its choice
                // arrives through JourneyRegionSelectEvent.
                JourneyRegionSelectActivity.start(JourneyFragment.this, getContext(), REQUST_CODE_JOURNEY_REGION_SELECT);
            }
        });
    }

    /**
     * 隐藏浮动按钮
     */
    private void hideFloatBtn() {
        if (floatBtn != null)
            floatBtn.setVisibility(View.GONE);
    }


    public static final int REQUST_CODE_JOURNEY_REGION_SELECT = 100;
    public static final int REQUST_CODE_ADD_OIL_REQUSET = 101;
    public static final int REQUST_CODE_SHOW_CHAT_UI = 102;

    @OnClick({R.id.tv_chat_up, R.id.iv_stop_journey, R.id.tv_start_journey, R.id.iv_change_anchor_recommend_layout, R.id
            .iv_plane_oil, R.id.tv_refresh_recommend_anchor, R.id.fl_head_portait_container, R.id.iv_my_coin})
    public void onClick(View view) {
        // Taps are ignored while ClickUtil.cantClick() returns true; this applies to every button
        // below.
        if (ClickUtil.cantClick()) return;
        switch (view.getId()) {
            case R.id.tv_chat_up://点击搭讪
                // Chat and profile do nothing until a user has been matched in showUserInfo.
                if (mHasMatchUserInfo == null) return;
                ChatDialogActivity.navToChat(this, mHasMatchUserInfo, 6);
                // Switching to the chat state hides the user card and toolbar while the chat
                // screen is in front.
                curJourneyState = JOURNEY_STATE_SHOW_CHAT_UI;
                updateUIState();
                break;
            case R.id.tv_refresh_recommend_anchor:
                // The refresh reloads page 1 and sets the loading flag even when the query is
                // skipped.
                anchorIsLoading = true;
                if (!WordChatFreeTimesManager.isAnchorRecommendation())
                    presenter.queryAnchorRecommend(1);
                break;
            case R.id.iv_change_anchor_recommend_layout:
                if (isVertical)
                    setUpLinerLayoutAnchorRecommend();
                else
                    setUpVerticalAnchorRecommend();
                break;
            case R.id.iv_my_coin:
                RechargeActivity.start(ActivityUtils.currentActivity());
                break;
            case R.id.iv_plane_oil://补充飞机油
                GasStationActivity.start(this, MyApp.getInstance(), REQUST_CODE_ADD_OIL_REQUSET);
                break;
            case R.id.iv_stop_journey://停止飞行
                curJourneyState = JOURNEY_STATE_FREE_TIME;
                updateUIState();
                break;
            case R.id.tv_start_journey://开始飞行
                // The state is forced to free time first, so startJourney's state check always
                // passes for this button.
                curJourneyState = JOURNEY_STATE_FREE_TIME;
                startJourney();
                break;
            case R.id.fl_head_portait_container://查看个人信息
                if (mHasMatchUserInfo == null) return;
                NewPersonalInfoActivity.start(getActivity(), mHasMatchUserInfo, 7);
                break;
        }
    }

    /**
     * 显示天气
     */
    private void showWeatherInfo() {
        // The weather layout is inflated once and reused; its address text starts invisible.
        if (layoutWeather == null) {
            layoutWeather = LayoutInflater.from(getContext()).inflate(R.layout.layout_on_map_weather, null, false);
            tvPersonAddress = layoutWeather.findViewById(R.id.tv_address);
            tvPersonAddress.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示漏油
     */
    private void showLeakOil() {
        // Switches to the fly state before the animation starts, so the flight overlays are up
        // during the leak.
        onJourneyStart();
        llLeakOilContainer.setVisibility(View.VISIBLE);
        isGoToAddOil = true;
        // Plays the leak GIF once on the gauge and then leaves it on the empty image.
        GifPlayUtil.loadOneTimeGif(ivPlaneOil.getContext(), R.mipmap.leak_oil_gif, ivPlaneOil, new GifPlayUtil.GifListener() {
            @Override
            public void gifPlayComplete() {
                ivPlaneOil.setImageResource(R.mipmap.oil_level_4);
            }
        });
        // Vibrates for one second as the leak starts.
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(1000);
        llLeakOilContainer.setAlpha(1.0f);
        int[] paramet = new int[2];
        int[] paramet3 = new int[2];
        int[] paramet2 = new int[2];
        // The window positions of the plane, parent and gauge are subtracted so the flying icon is
        // placed in parent's own coordinates.
        cententImage.getLocationInWindow(paramet);
        parent.getLocationInWindow(paramet3);
        ivPlaneOil.getLocationInWindow(paramet2);
        int imgWidth = DensityUtil.dp2px(getActivity(), 40);
        int maxTailWidth = DensityUtil.dp2px(getActivity(), 6);
        MoveImageView img = new MoveImageView(getActivity());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imgWidth, imgWidth);
        img.setLayoutParams(layoutParams);
        img.setImageResource(R.mipmap.plane_icon);
        // A 40 dp copy of the plane icon is placed at the centre plane's spot; this copy is what
        // moves.
        img.setX(paramet[0] - paramet3[0]);
        img.setY(paramet[1] - paramet3[1]);
        parent.addView(img);
        PointF mPointF01 = new PointF();//起始点f
        PointF mPointF02 = new PointF();//结束点f
        // The turn point takes the gauge's x and the start's y; it is handed to
        // PointFTypeEvaluator to shape the path between start and end.
        PointF mPointF03 = new PointF();//改变路线拐点f
        mPointF01.x = paramet[0] - paramet3[0];
        mPointF01.y = paramet[1] - paramet3[1];//左上角开始
        mPointF02.x = paramet2[0] - paramet3[0];
        mPointF02.y = paramet2[1] - paramet3[1];
        mPointF03.x = mPointF02.x;
        mPointF03.y = mPointF01.y;//左上
        PointFTypeEvaluator pointFTypeEvaluator = new PointFTypeEvaluator(mPointF03);
        if (startPointF == null) {
            startPointF = new PointF(mPointF01.x, mPointF01.y);
        }
        final Random r = new Random();
        // ObjectAnimator sets the "mPointF" property by reflection, so MoveImageView must have a
        // setter for it; the move lasts 3 s after a 1 s delay.
        final ObjectAnimator anim = ObjectAnimator.ofObject(img, "mPointF", pointFTypeEvaluator, mPointF01, mPointF02);
        anim.setDuration(3000);
        anim.setStartDelay(1000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF currentValue = (PointF) animation.getAnimatedValue();
                // Each frame turns the icon to face along the segment from the previous frame's
                // point to the current one.
                int rotation = getRotationBetweenLines(startPointF.x, startPointF.y, currentValue.x, currentValue.y);
                img.setRotation(rotation);
                startPointF.x = currentValue.x;
                startPointF.y = currentValue.y;
                // Frames that still share the start's x or y draw no trail dot.
                if (currentValue.x == mPointF01.x || currentValue.y == mPointF01.y) {//过程中出现没图片并执行异常掉帧情况+
                } else {
                    JourneyImageView dot = new JourneyImageView(getActivity());
                    // Dot size is random from 0 to 6 dp minus one pixel. The dot is centred on the
                    // icon's middle, fades over 1 s, and is then removed by this fragment's
                    // listener.
                    int imgWhite = r.nextInt(maxTailWidth);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imgWhite, imgWhite);
                    dot.setLayoutParams(layoutParams);
                    dot.setX(imgWidth / 2 + currentValue.x - imgWhite / 2);
                    dot.setY(imgWidth / 2 + currentValue.y - imgWhite / 2);
                    parent.addView(dot);
                    ObjectAnimator dotFade = ObjectAnimator.ofFloat(dot, "alpha", 1f, 0f);
                    dotFade.setDuration(1000);
                    dotFade.addListener(JourneyFragment.this);
                    dotFade.start();
                }
            }
        });
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The real centre plane is hidden while its copy flies, and the leak warning goes
                // away.
                cententImage.setVisibility(View.INVISIBLE);
                llLeakOilContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flying copy removes itself from parent at the end, so repeated leaks do not
                // pile up views.
                View target = (View) ((ObjectAnimator) animation).getTarget();
                parent.removeView(target);
                cententImage.setVisibility(View.VISIBLE);
                // Back to free time, then onJourneyEnd; isGoToAddOil is still true, so that call
                // opens the gas station.
                curJourneyState = JOURNEY_STATE_FREE_TIME;
                updateUIState();
                onJourneyEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        anim.start();
    }


    /**
     * 显示匹配的主播
     */
    private void showUserInfo() {
        // Needs both a pending match and a known location; onJourneyEnd sets curLocation just
        // before calling this.
        if (mWillMatchUserInfo == null || curLocation == null) return;
        // This is the only place the pending match becomes the matched user used by chat and
        // profile.
        mHasMatchUserInfo = mWillMatchUserInfo;
        // Name and description start invisible and are faded in only after the avatar's spring
        // animation.
        tvWarmDes.setVisibility(View.INVISIBLE);
        tvName.setVisibility(View.INVISIBLE);
        tvWarmDes.setText(mHasMatchUserInfo.getContent());
        Glide.with(getContext()).load(mHasMatchUserInfo.getHeadPortrait()).circleCrop().into(ivHeadPortait);
        // Chain of steps: spring on the avatar, then a 200 ms fade of name and description, then
        // the chat bar slides in and finally the guide cover.
        AnimatUtils.addSpringAnimToHeadPortait(flHeadPortaitContainer, new AnimatUtils.onSpringListener() {
            @Override
            public void onSpringOver() {
                ValueAnimator displayAnimator = ValueAnimator.ofFloat(0, 1f);
                displayAnimator.setDuration(200L);
                displayAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        tvName.setAlpha(value);
                        tvWarmDes.setAlpha(value);
                    }
                });
                displayAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        tvName.setVisibility(View.VISIBLE);
                        tvWarmDes.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        showChatBtn();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                displayAnimator.start();
            }
        });

        // tvName starts at height 0 and grows to 50 dp over 300 ms, alongside the spring.
        ViewGroup.LayoutParams layoutParams = tvName.getLayoutParams();
        layoutParams.height = 0;
        tvName.setLayoutParams(layoutParams);

        ValueAnimator animator = ValueAnimator.ofInt(0, DensityUtil.dp2px(getContext(), 50));
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = tvName.getLayoutParams();
                params.height = height;
                tvName.setLayoutParams(params);
            }
        });
        animator.start();

        // A country without a region entry clears the flag image, so the previous match's flag is
        // not left showing.
        Region region = RegionUtil.getRegion(mContext, mHasMatchUserInfo.getCountry());
        if (region != null) {
            int flagRes = region.getFlag();
            Glide.with(getContext()).load(flagRes).circleCrop().into(ivCountryFlag);
        } else {
            Glide.with(getContext()).clear(ivCountryFlag);
        }
        tvName.setText(mHasMatchUserInfo.getName());
        clearArcLine();
    }


    private void onJourneyStart() {
        curJourneyState = JOURNEY_STATE_FLY;
        updateUIState();
    }

    private void onJourneyEnd() {
        // Pending delayed work is dropped at every arrival.
        handler.removeCallbacksAndMessages(null);
        // Add-oil trip: opens the gas station for a result, then resets to free time and clears
        // the flag so the next trip is normal.
        if (isGoToAddOil) {//是去加油
            GasStationActivity.start(this, MyApp.getInstance(), REQUST_CODE_ADD_OIL_REQUSET);
            handler.removeCallbacksAndMessages(null);
            isGoToAddOil = false;
            curJourneyState = JOURNEY_STATE_FREE_TIME;
            clearArcLine();
            updateUIState();
        } else {//是正常飞行回来展示
            curJourneyState = JOURNEY_STATE_SHOW_PERSON;
            // The arrival point becomes the new location, and destination is cleared so the next
            // start searches again.
            curLocation = destination;
            destination = null;
            getWeather(curLocation);
            // Saves the arrival so initImageView can centre the map there on the next launch.
            Config.saveCurLocationX(curLocation.x, curLocation.y);
            showUserInfo();
            updateUIState();
            // Reports the arrival through searchFlight type 2 with the match's talk id and
            // country.
            uploadFlight();
        }
    }


    private void onJourneyCancel() {
        // Only the add-oil trip has anything to undo; a normal trip leaves the state as it is.
        if (isGoToAddOil) {
            isGoToAddOil = false;
            handler.removeCallbacksAndMessages(null);
            curJourneyState = JOURNEY_STATE_FREE_TIME;
            clearArcLine();
            updateUIState();
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_journey;
    }

    @Override
    public void initEvent() {


    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        LogUtil.d(TAG, "onFragmentPause");
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        LogUtil.d(TAG, "onFragmentResume");

        // The wallet is re-queried on every resume, so coins and oil spent elsewhere show up here.
        presenter.queryMineWalletInfo();
        // Uses the same threshold as showAnchorRecommendContainer: fewer than 4 items cannot show
        // the list, so the current page is fetched again.
        if (!anchorIsLoading && (anchorRecommendAdapter == null || anchorRecommendAdapter.getData().size() < 4)) {//如果数量<4就访问接口获取数据
            this.anchorIsLoading = true;
            if (!WordChatFreeTimesManager.isAnchorRecommendation()) {
                presenter.queryAnchorRecommend(anchorCurPage);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the guarded register in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.d(TAG, "setUserVisibleHint:" + isVisibleToUser);
    }

    @Override
    public JourneyPresenter createPresenter() {
        return new JourneyPresenter(this);
    }

    @Override
    public void showLogoutResult(String error) {

    }

    @Override
    public void showBanResult(String error) {

    }

    @Override
    public void fillUnreadMessage(int letterUnread, int unreadCount) {

    }

    @Override
    public void onDestroy() {
        // Drops the delayed permission runnable, so it does not touch getActivity() after the
        // fragment is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d("MeFragment: requestCode:" + requestCode + "; resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) return;
        // The region choice is delivered through EventBus, so its activity result has nothing left
        // to do.
        if (REQUST_CODE_JOURNEY_REGION_SELECT == requestCode) return;
        // Coming back from chat resets the screen to free time.
        if (REQUST_CODE_SHOW_CHAT_UI == requestCode) {
            curJourneyState = JOURNEY_STATE_FREE_TIME;
            updateUIState();
        } else if (REQUST_CODE_ADD_OIL_REQUSET == requestCode) {
            // A finished gas station visit changes oil and coins, so the wallet is fetched again.
            presenter.queryMineWalletInfo();//修改了金币
        }
    }


    @Override
    public void showMineWalletInfo(MineAssetInfo walletInfo) {
    }


    @Override
    public void addUserGiftTaskSuccess(int taskId) {

    }

    @Override
    public void uploadFail() {
        ToastUtil.showShortMessage(R.string.publish_upload_error);
    }

    @Override
    public void fillIMUserInfoError() {

    }

    @Override
    public void uploadSuccess(List<String> list) {

    }

    @Override
    public void fillListSucceed(List<FansInfo> infoList, boolean isRefresh, int loadState) {
    }

    @Override
    public void fillCircleMsgNum(CircleMsgNumInfo circleMsgNumInfo) {
    }

    @Override
    public void fillListFailed(boolean isErrNetWork) {

    }

    @Override
    public void fillUserInfoError() {
    }


    @Override
    public void fillUserInfo(UserInfo userInfo) {

    }

    /**
     * 地图状态改变
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapStateChangeEvent(MapStateChangeEvent event) {

    }


    /**
     * 航线选择
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJourneyRegionSelectEvent(JourneyRegionSelectEvent event) {//点击航线选取结束,判断是否弹窗(没有足够的金币)
        // Takes the cost, sex and country from the region screen and saves them;
        // onFragmentFirstVisible reads them back through Config.
        mSelectWillCastCoin = event.totalSpendCoin;
        mSelectSex = event.selectSex;
        mSelectCountry = event.selectCountry;
        // Runs on the main thread, as the Subscribe mode requires, since it updates views
        // directly.
        Config.saveJourneySelect(mSelectSex, mSelectCountry);
        if (event.mineAssetInfo != null)
            updateAssetData(event.mineAssetInfo);
        if (event.userInfo != null) {
            mWillMatchUserInfo = event.userInfo;
            // Same ×20 scaling as in onSearchFlightSuccess, turning the user's coordinate into map
            // pixels.
            destination = new PointF(mWillMatchUserInfo.getCoordinate().getX() * 20, mWillMatchUserInfo.getCoordinate().getY() * 20);
            startFly();//开始飞
        } else {
            // No user for the chosen region returns the screen to free time and shows the no-match
            // dialog.
            noMatchUser();
        }
    }

    /**
     * 没有匹配到用户
     */
    private void noMatchUser() {//没有匹配到用户
        curJourneyState = JOURNEY_STATE_FREE_TIME;
        updateUIState();
        // The dialog cannot be dismissed by back or outside taps; its only button just closes it.
        new JourneyTipsDialog.Builder(getContext()).setDes(getString(R.string.cur_journey_no_match_user_tips)).setPositiveButton(R.string.restart_journey, new JourneyTipsDialog.OnDialogOptionClickListener
                () {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
            }
        }).setCancelAble(false).show();
    }

    @Override
    public void onSearchFlightSuccess(UserInfo userInfo, MineAssetInfo assetInfo, int type) {
        // A non-null user always replaces destination, even when no flight was waiting on this
        // search.
        if (userInfo != null) {
            mWillMatchUserInfo = userInfo;
            destination = new PointF(mWillMatchUserInfo.getCoordinate().getX() * 20, mWillMatchUserInfo.getCoordinate().getY() *
                    20);
        }
        if (assetInfo != null)
            updateAssetData(assetInfo);
        // Only a search started by startJourney continues into a flight; the pre-search from
        // onFragmentFirstVisible just stores the result.
        if (isSearchAndFly) {
            isSearchAndFly = false;
            // An empty result after the user asked to fly shows the no-match dialog instead of
            // flying.
            if (userInfo == null) {
                noMatchUser();
                return;
            }
            startFly();
        }
    }

    @Override
    public void onSearchFlightFailed(String msg) {
        // A failed search clears destination, so the next start searches again.
        destination = null;
        curJourneyState = JOURNEY_STATE_FREE_TIME;
        updateUIState();
    }

    /**
     * 天气查询失败
     */
    @Override
    public void onQueryWeatherError() {
        mSVGAWeather.setVisibility(View.GONE);
    }

    /**
     * 天气信息返回
     *
     * @param weather
     */
    @Override
    public void onQueryWeatherSuccess(WeatherInfo weather) {
        // The animation is hidden first, so an unknown or empty weather text leaves nothing shown.
        mSVGAWeather.setVisibility(View.GONE);
        if (weather == null || weather.getNow() == null || TextUtils.isEmpty(weather.getNow().getText())) return;
        String mSvgaAssetName = "";
        // The first match wins in the order sunny, rain, snow, cloudy; for example a text
        // containing both 雨 and 雪 plays the rain animation.
        if (weather.getNow().getText().contains("晴")) {//晴
            mSvgaAssetName = JourneyFragment.SVGA_NAME_SUNNY;
        } else if (weather.getNow().getText().contains("雨")) {//雨
            mSvgaAssetName = JourneyFragment.SVGA_NAME_RAIN;
        } else if (weather.getNow().getText().contains("雪")) {//雪
            mSvgaAssetName = JourneyFragment.SVGA_NAME_SNOW;
        } else if (weather.getNow().getText().contains("阴") || weather.getNow().getText().contains("多云")) {//阴
            mSvgaAssetName = JourneyFragment.SVGA_NAME_CLOUDY;
        }
        // Text matching none of the keywords shows no weather animation.
        if (TextUtils.isEmpty(mSvgaAssetName)) return;
        mSVGAWeather.setVisibility(View.VISIBLE);
        SVGAParser svgaParser = new SVGAParser(mSVGAWeather.getContext());
        svgaParser.decodeFromAssets(mSvgaAssetName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                // The decode finishes asynchronously, so the view may already be unbound; it is
                // checked before use.
                if (mSVGAWeather != null) {
                    mSVGAWeather.setVideoItem(svgaVideoEntity);
                    mSVGAWeather.stepToFrame(0, true);// 第一帧渲染
                }
            }

            @Override
            public void onError() {
            }
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(@NotNull List<? extends File> file) {
            }
        });
    }

    private void initMap() {
        // Created only once, so repeated initMap calls from the permission callback keep the same
        // handler.
        if (mHandler == null)
            mHandler = new Handler(Looper.getMainLooper());
        setMapFeature(true);
        flDoubleClick.setmOnDoubleClickLisenter(new CanClickFragment.onDoubleClickLisenter() {//启动旅程
            @Override
            public void onDoubleClick() {
                // A double tap starts a journey only after location permission has been granted;
                // before that it asks for the permission again.
                if (isMapHasInit)
                    startJourney();
                else
                    requestPermission();
            }
        });
    }

    /**
     * 开始行程
     */
    private void startJourney() {
        // Only free time and empty oil may start; taps during search, flight or the match display
        // are ignored.
        if (curJourneyState == JOURNEY_STATE_FREE_TIME || curJourneyState == JOURNEY_STATE_IOL_EMPTY) {//空闲状态
            isSearchAndFly = false;
            // Without a destination it searches, and onSearchFlightSuccess continues into startFly
            // through isSearchAndFly.
            if (destination == null) {
                searchFlight();
                isSearchAndFly = true;
                curJourneyState = JOURNEY_STATE_START;
            } else {
                // With a destination already known from a pre-search or an event, it flies at
                // once.
                startFly();//开始飞
            }
        }
    }

    /**
     * 开始飞
     */
    private void startFly() {
        // Coin check first; for example 50 coins against a cost of 80 gives −30, so the recharge
        // dialog appears and no flight starts.
        if (mineAssetInfo.totalPrice - mSelectWillCastCoin < 0) {//如果没足够的金币,提示该充值了
            curJourneyState = JOURNEY_STATE_FREE_TIME;
            showLeakPrice();
        } else {
            // With coins enough but no oil, the empty-oil state makes updateUIState run the leak
            // animation, which ends at the gas station.
            if (mineAssetInfo.oil <= 0) {//没油了
                curJourneyState = JOURNEY_STATE_IOL_EMPTY;
            } else {
                curJourneyState = JOURNEY_STATE_START;
                // drawPlaneTrack reads destination, so this branch requires it to be non-null;
                // each caller sets it first.
                drawPlaneTrack();
            }
        }
        updateUIState();
    }

    /**
     * 显示金币不足和充值dialog
     */
    private void showLeakPrice() {
        // Non-cancelable dialog; recharge opens RechargeDialogActivity from the activity, and
        // cancel only closes.
        new CommonDialog.Builder(getContext())
                .setTitle(getString(R.string.leak_coin_title))
                .setDes(getString(R.string.leak_coin_cant_start_journey))
                .setPositiveButton(R.string.recharge_title, new CommonDialog.OnDialogOptionClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        RechargeDialogActivity.startDialog(getActivity(), REQUEST_CODE_RECHARGE);
                    }
                })
                .setNegativeButton(R.string.new_cancel, new CommonDialog.OnDialogOptionClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setCancelAble(false)
                .show();
    }

    /**
     * 搜索航线
     */
    private void searchFlight() {
        // Type 1 is a search with only the saved filters; talk id and country are left empty.
        presenter.searchFlight(1, mSelectSex, mSelectWillCastCoin, mSelectCountry, "", "");
    }

    /**
     * 切换地点时，上传地点信息
     */
    private void uploadFlight() {
        // Needs the pending match; sends type 2 with that user's talk id and country.
        if (mWillMatchUserInfo == null) return;
        presenter.searchFlight(2, mSelectSex, mSelectWillCastCoin, mSelectCountry, mWillMatchUserInfo.getTalkId(), mWillMatchUserInfo.getCountry());
    }

    private String getCustomStyleFilePath(String customStyleFileName) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        String dir = null;
        try {
            inputStream = getContext().getAssets()
                    .open("customConfigdir/" + customStyleFileName);
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
            dir = getContext().getFilesDir().getAbsolutePath();
            File file = new File(dir + "/" + customStyleFileName);
            if (file.exists()) {
                file.delete();
            }

            file.createNewFile();
            outputStream = new FileOutputStream(file);
            outputStream.write(b);
        } catch (IOException e) {
            Log.e("CustomMapDemo", "Copy custom style file failed", e);
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                Log.e("CustomMapDemo", "Close stream failed", e);
                return null;
            }
        }
        return dir + "/" + customStyleFileName;
    }

    /**
     * 开始飞行
     */
    private void drawPlaneTrack() {//显示航线
        // A second call during flight is ignored, so the animations are not started twice.
        if (curJourneyState == JOURNEY_STATE_FLY)//如果现在在飞
            return;
        curJourneyState = JOURNEY_STATE_FLY;
        onJourneyStart();
        clearArcLine();
        pinView.setZoomEnabled(false);
        // The flight starts from the map's current centre, not from the saved pin.
        curLocation = pinView.getCenter();
        pinView.reset();
        // Heading in degrees clockwise from straight up, computed by getRotationBetweenLines.
        int rotation = getRotationBetweenLines(curLocation.x, curLocation.y, destination.x, destination.y);//角度
        final double distance = Math.hypot(destination.y - curLocation.y, destination.x - curLocation.x);//两点间距离
        // Under 100 map pixels the plane does not turn and the map does not move; the icon is
        // hidden and showCenterFlySvga is called instead.
        if (distance < 100) {
            cententImage.setVisibility(View.INVISIBLE);
            showCenterFlySvga();//显示飞
        } else {
            // Headings above 180 become negative so the plane turns the short way; for example 270
            // becomes −90, a 90-degree left turn.
            if (rotation > 180)
                rotation = rotation - 360;
            cententImage.setVisibility(View.VISIBLE);
            Animation animation = new RotateAnimation(0, rotation, Animation.RELATIVE_TO_SELF, 0.5f, Animation
                    .RELATIVE_TO_SELF, 0.5f);
            // The duration is 2 ms per degree of turn; a 90-degree turn takes 180 ms.
            int v = rotation <= 0 ? rotation * -1 : rotation;
            animation.setFillAfter(true);
            animation.setDuration(2 * v);//每一度加2毫秒
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    curJourneyState = JOURNEY_STATE_FLY;
                    updateUIState();
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The map move takes 2 ms per map pixel, so 1000 pixels take 2 s. It draws the
                    // line while moving, cannot be interrupted, and falls back to 500 ms for a
                    // non-positive value.
                    long mapAnimationDuration = (long) (2 * distance);//每距离2毫秒
                    //画线
                    pinView.setDrawLin(true);
                    //移动地图
                    pinView.animateScaleAndCenter(1.1f, destination, true)
                            .withDuration(mapAnimationDuration <= 0 ? 500 : mapAnimationDuration)
                            .withEasing(1)
                            .withInterruptible(false)//禁止移动
                            .withOnAnimationEventListener(new SubsamplingScaleImageView.OnAnimationEventListener() {
                                @Override
                                public void onComplete() {//地图移动结束
                                    // On arrival the line stops, and the plane turns back from the
                                    // same heading to 0 at the same 2 ms per degree.
                                    pinView.setDrawLin(false);
                                    int rotation = getRotationBetweenLines(curLocation.x, curLocation.y, destination.x, destination
                                            .y);

                                    // Recomputed from the unchanged curLocation and destination,
                                    // so the turn back mirrors the first turn exactly.
                                    if (rotation > 180)
                                        rotation = rotation - 360;
                                    Animation animation = new RotateAnimation(rotation, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation
                                            .RELATIVE_TO_SELF, 0.5f);
                                    animation.setFillAfter(true);
                                    int v = rotation <= 0 ? rotation * -1 : rotation;
                                    animation.setDuration(2 * v);
                                    animation.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {
                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            // After the turn back the icon is hidden and the state
                                            // becomes show-person; onJourneyEnd then moves the
                                            // location and shows the match.
                                            cententImage.clearAnimation();
                                            cententImage.setVisibility(View.INVISIBLE);//播放结束，隐藏飞机图片
                                            curJourneyState = JOURNEY_STATE_SHOW_PERSON;
                                            updateUIState();
                                            onJourneyEnd();
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {
                                            LogUtil.e("---------->>>>" + animation.toString());
                                        }
                                    });
                                    cententImage.startAnimation(animation);
                                    // The pin moves to the destination while the plane is turning
                                    // back.
                                    pinView.setPin(destination);
                                }

                                @Override
                                public void onInterruptedByNewAnim() {

                                }

                                @Override
                                public void onInterruptedByUser() {

                                }

                                @Override
                                public void onAnimationUpdate(PointF point) {

                                }
                            })
                            .start();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            animation.setInterpolator(new AccelerateInterpolator());
            cententImage.startAnimation(animation);
        }
    }

    /**
     * 获取两点的斜率
     *
     * @param startPoint
     * @param endPoint
     * @return
     */
    private double getSlope(PointF startPoint, PointF endPoint) {
        // A vertical line has no finite slope, so Double.MAX_VALUE marks it for getAngle.
        if (endPoint.x == startPoint.x) {
            return Double.MAX_VALUE;
        }
        return ((endPoint.y - startPoint.y) / (endPoint.x - startPoint.x));
    }

    /**
     * 根据斜率求两条直线夹角
     *
     * @param startP
     * @param endP
     * @return
     */
    private double getAngle(PointF startP, PointF endP) {
        // Vertical lines give 0 when the end is lower on screen and 180 when it is higher;
        // horizontal lines give −90 to the right and 90 to the left.
        double slope = getSlope(startP, endP);
        if (slope == Double.MAX_VALUE) {
            if (endP.y > startP.y) {
                return 0;
            } else {
                return 180;
            }
        }
        if (slope == 0) {
            if (endP.x > startP.x) {
                return -90;
            } else {
                return 90;
            }
        }
        float addAngle = 0;
        // The term adds 180 when the sign of the y change disagrees with the slope. Example: (0,0)
        // to (1,1) gives slope 1, atan 45, result −45; (0,0) to (−1,1) gives 180 − 45 − 90 = 45.
        if ((endP.y - startP.y) * (slope) < 0) {
            addAngle = 180;
        }
        double tanSlopeAngle = Math.atan(slope) / Math.PI * 180;
        return addAngle + tanSlopeAngle - 90;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The target of each finished trail-dot fade is removed, so the trail dots do not
        // accumulate in parent.
        View target = (View) ((ObjectAnimator) animation).getTarget();
        parent.removeView(target);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }


    /**
     * Returns a whole-degree heading clockwise from screen-up, in the range 0 to 360, from the
     * centre point to the second point; equal points give 0.
     */
    public static int getRotationBetweenLines(float centerX, float centerY, float xInView, float yInView) {
        LogUtil.e("getRotationBetweenLines", "centerX:" + centerX + " centerY:" + centerY + " xInView:" + xInView + " yInView:" + yInView);
        double rotation = 0;

        // Zero coordinates are replaced by 1. This keeps the k1 denominator (centerX) from being
        // zero, at the cost of a one-pixel shift.
        if (centerX == 0)
            centerX = 1;
        if (centerY == 0)
            centerY = 1;
        if (xInView == 0)
            xInView = 1;
        if (yInView == 0)
            yInView = 1;
        // The numerator is always zero, so k1 is 0 and tmpDegree below is just atan(|k2|): the
        // angle of the line from the horizontal, 0 to 90.
        double k1 = (double) (centerY - (centerY)) / (centerX * 2 - centerX);
        double k2 = (double) (yInView - centerY) / (xInView - centerX);

        // With k1 = 0 this is atan(|k2|) in degrees. From (100,100) to (200,0), k2 = −1, so
        // tmpDegree = 45.
        double tmpDegree = Math.atan((Math.abs(k1 - k2)) / (1 + k1 * k2)) / Math.PI * 180;

        // Screen y grows downward, so y below the centre's y means up. (200,0) from (100,100)
        // gives 90 − 45 = 45; (200,200) gives 135, (0,200) gives 225 and (0,0) gives 315.
        if (xInView > centerX && yInView < centerY) {//第一象限
            rotation = 90 - tmpDegree;
        } else if (xInView > centerX && yInView > centerY) //第二象限
        {
            rotation = 90 + tmpDegree;
        } else if (xInView < centerX && yInView > centerY) { //第三象限
            rotation = 270 - tmpDegree;
        } else if (xInView < centerX && yInView < centerY) { //第四象限
            rotation = 270 + tmpDegree;
        } else if (xInView == centerX && yInView < centerY) {
            rotation = 0;
        } else if (xInView == centerX && yInView > centerY) {
            rotation = 180;
        }
        return (int) rotation;
    }

    private void clearArcLine() {
    }

    private void getWeather(PointF point) {
    }

    private void setMapFeature(boolean isActive) {
    }

    private void showCenterFlySvga() {
    }

}
