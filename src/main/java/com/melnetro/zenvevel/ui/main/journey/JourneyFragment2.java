/*
 * Runs a map-based matching screen: a plane icon flies across a large tiled world map to a matched
 * user's location, then shows that user's card and a chat button. All screen state hangs off the
 * integer curJourneyState. Each transition sets it and calls updateUIState, which first hides
 * every panel and then re-shows the ones that belong to the new state. A flight starts from a
 * double tap (startJourney), from a JourneyRegionSelectEvent, or from the control-tower countdown,
 * and startFly checks the coin balance and oil in mineAssetInfo before the plane moves; with no
 * oil it plays a fuel-leak animation and opens the gas station. Presenter callbacks deliver the
 * matched user, wallet, weather and a paged list of recommended anchors, while EventBus carries
 * bottom-bar, journey and flight notifications to and from other screens.
 */
package com.melnetro.zenvevel.ui.main.journey;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.utils.SpUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.AnchorRecommendAdapter;
import com.melnetro.zenvevel.adapter.RightRecyclerAdapter;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.CircleMsgNumInfo;
import com.melnetro.zenvevel.data.FansInfo;
import com.melnetro.zenvevel.data.JourneySpendInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.WeatherInfo;
import com.melnetro.zenvevel.databinding.FragmentJourney1Binding;
import com.melnetro.zenvevel.dialog.FlightNumberDialog;
import com.melnetro.zenvevel.eventbus.EndFlightEvent;
import com.melnetro.zenvevel.eventbus.FlightEvent;
import com.melnetro.zenvevel.eventbus.JourneyEvent;
import com.melnetro.zenvevel.eventbus.JourneyRegionEvent;
import com.melnetro.zenvevel.eventbus.JourneyRegionSelectEvent;
import com.melnetro.zenvevel.eventbus.ShowBottomBarEvent;
import com.melnetro.zenvevel.locate.LocationTool;
import com.melnetro.zenvevel.manager.WordChatFreeTimesManager;
import com.melnetro.zenvevel.ui.BaseLazyFragment;
import com.melnetro.zenvevel.ui.chat.ChatDialogActivity;
import com.melnetro.zenvevel.ui.chat.flyhistory.FlyHistoryActivity;
import com.melnetro.zenvevel.ui.journey.oil.GasStationActivity;
import com.melnetro.zenvevel.ui.journey.select.JourneyRegionSelectActivity;
import com.melnetro.zenvevel.ui.mine.NewPersonalInfoActivity;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.AnimatUtils;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.DarkModeUtils;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.QMUIDisplayHelper;
import com.melnetro.zenvevel.utils.RegionUtil;
import com.melnetro.zenvevel.utils.SPUtil;
import com.melnetro.zenvevel.utils.permission.PermissionUtils;
import com.melnetro.zenvevel.widget.AnchorReocmmendRecyclerView;
import com.melnetro.zenvevel.widget.CanClickFragment;
import com.melnetro.zenvevel.widget.bigimg.JourneyImageView;
import com.melnetro.zenvevel.widget.bigimg.MoveImageView;
import com.melnetro.zenvevel.widget.bigimg.PinView;
import com.melnetro.zenvevel.widget.bigimg.PointFTypeEvaluator;
import com.melnetro.zenvevel.widget.button.DragFloatActionButton;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;
import com.melnetro.zenvevel.widget.dialog.JourneyTipsDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import melnetro.basecode.language.BaseLanguageUtils;
import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * 旅程Fragment
 */
public class JourneyFragment2 extends BaseLazyFragment<FragmentJourney1Binding, JourneyContract.JourneyView, JourneyPresenter> implements JourneyContract.JourneyView, Animator.AnimatorListener, View.OnClickListener {

    private static final String TAG = "JourneyFragment2";
    /**
     * Values of curJourneyState. updateUIState switches on them, and startJourney accepts a new
     * flight only from FREE_TIME or IOL_EMPTY.
     */
    private static final int JOURNEY_STATE_FREE_TIME = 0;
    private static final int JOURNEY_STATE_START = 1;
    private static final int JOURNEY_STATE_FLY = 2;
    private static final int JOURNEY_STATE_IOL_EMPTY = 3;
    private static final int JOURNEY_STATE_SHOW_PERSON = 4;
    private static final int JOURNEY_STATE_SHOW_CHAT_UI = 5;
    /**
     * Heights in dp for the recommend list in its grid and single-row layouts. DensityUtil.dp2px
     * converts them to pixels before they are written into the list's layout params.
     */
    private static final int VERTICAL_LAYOUT_HEIGHT = 365;
    private static final int HORIZONTAL_LAYOUT_HEIGHT = 108;
    /**
     * Card width in dp. initAnchorRecommendRcv multiplies it by three to find how much screen
     * width is left over for margins.
     */
    public static final int ITEM_WIDTH = 108;

    /**
     * Has the same value, 101, as REQUST_CODE_ADD_OIL_REQUSET. onActivityResult therefore treats
     * an OK result from either the recharge dialog or the gas station as a reason to reload the
     * wallet.
     */
    private static final int REQUEST_CODE_RECHARGE = 101;
    /**
     * Adapter for the skin picker list. setAircraftNewData and setMapNewData swap its data and its
     * type flag.
     */
    private RightRecyclerAdapter rightRecyclerAdapter;

    /**
     * Candidate for the next flight. It is filled by onSearchFlightSuccess or by a
     * JourneyRegionSelectEvent, and destination is always derived from its coordinates at the same
     * time it is assigned.
     */
    private UserInfo mWillMatchUserInfo;
    private AnchorRecommendAdapter anchorRecommendAdapter;
    /**
     * User actually reached. showUserInfo copies it from mWillMatchUserInfo after landing, and the
     * head-portrait and chat-up clicks read it, doing nothing while it is null.
     */
    private UserInfo mHasMatchUserInfo;
    /**
     * Weather overlay inflated lazily, once, by showWeatherInfo with a null parent.
     */
    View layoutWeather;
    /**
     * Match criteria: sex code, coin cost and country. They are loaded from Config on first
     * visibility and replaced by a non-main JourneyRegionSelectEvent. startFly compares
     * mSelectWillCastCoin against the balance.
     */
    private int mSelectSex;
    private int mSelectWillCastCoin;
    private String mSelectCountry;
    /**
     * Map view built in initImageView and inserted at index 0 of mBinding.parent, so every other
     * overlay in that parent draws above it.
     */
    PinView pinView;
    /**
     * Plane position in map-image pixels. drawPlaneTrack sets it from the map centre and moves it
     * every animation frame; onJourneyEnd then replaces it with the landing point.
     */
    private PointF curLocation;
    /**
     * Target point in map-image pixels. A null value makes startJourney search for a user first
     * instead of flying. onJourneyEnd and onSearchFlightFailed reset it to null.
     */
    private PointF destination;
    /**
     * Last position of the leaking-plane sprite, used to derive the sprite's heading on each
     * frame. It is created on the first leak and then reused.
     */
    private PointF startPointF;


    /**
     * Created by initLocation only after the location permission callback reports it was granted.
     */
    private LocationTool mLocationTool;
    private UserInfo mFlightUserInfo;

    //是否是直接搜索之后就飞行了
    private boolean isSearchAndFly = false;

    //是否还在去添加加油的界面
    private boolean isGoToAddOil = false;

    //存放主播推荐的用户
    private ArrayList<UserInfo> anchorRecommendList = new ArrayList<>();
    /**
     * True while the recommend list is a three-column grid. The setUp methods flip it, and the
     * scroll listener uses it to decide whether horizontal or vertical scrolling triggers paging.
     */
    private boolean isVertical = false;
    /**
     * Only one of the two decorations is attached at a time; both setUp methods remove both before
     * adding theirs, so switching layouts never stacks offsets.
     */
    private RecyclerView.ItemDecoration itemDecorationVertical, itemDecorationHorizontal;
    /**
     * Central screen state. It is read only by updateUIState, startJourney and drawPlaneTrack's
     * re-entry guard.
     */
    private int curJourneyState = JOURNEY_STATE_FREE_TIME;

    /**
     * Replaced as a whole by updateAssetData. startFly reads totalPrice for the coin check and oil
     * for the fuel check.
     */
    private MineAssetInfo mineAssetInfo = new MineAssetInfo();//我的飞行币，飞机燃油

    /**
     * Frame animation taken from the control-tower image in startFlight. Both endFlight and
     * endFlight1 stop it, and onDestroyView drops the reference.
     */
    private AnimationDrawable controlTowerImageAnim;

    /**
     * Handler with no explicit looper, so it posts to the looper of the thread that built the
     * fragment. initData schedules the permission check on it, and onJourneyEnd clears every
     * pending callback on it.
     */
    private Handler handler = new Handler();
    /**
     * Remembers whether the recommend panel should be on screen, so onQueryAnchorRecommend can
     * reveal it once enough data arrives. dimissAnchorRecommendContainer clears it on every
     * updateUIState.
     */
    private boolean preAnchorRecommendIsVisiable = false;
    /**
     * Last page loaded successfully. Paging requests anchorCurPage + 1, and it only advances when
     * a non-empty page comes back.
     */
    private int anchorCurPage = 1;
    /**
     * Flight-in-progress guard. drawPlaneTrack sets it, onJourneyEnd clears it, and
     * onSearchFlightSuccess ignores results while it is true.
     */
    private boolean isAnchorIsLoading;
    /**
     * Paging guard. It is set before a recommend request and cleared in onQueryAnchorRecommend,
     * which stops the scroll listener from firing duplicate page requests.
     */
    private boolean anchorIsLoading = false;
    /**
     * Request codes for the gas station, chat and region-select screens. onActivityResult returns
     * early for region select.
     */
    public static final int REQUST_CODE_ADD_OIL_REQUSET = 101;
    public static final int REQUST_CODE_SHOW_CHAT_UI = 102;
    public static final int REQUST_CODE_JOURNEY_REGION_SELECT = 100;
    /**
     * Flight number read from SpUtils under "flight_numger". Whether it is empty decides which
     * text template the tips, flight view and take-off prompt use.
     */
    private String fightNumber;//航班号

    @Override
    protected FragmentJourney1Binding onLayoutResId() {
        return FragmentJourney1Binding.inflate(getLayoutInflater());
    }

    /**
     * Builds the map before anything else because later steps, including endFlight and
     * updateUIState, call methods on pinView. The isRegistered check avoids a second EventBus
     * registration, which EventBus rejects with an exception.
     */
    @Override
    public void initView() {
        initImageView();
        ImmersionBar.with(this)
                .titleBar(mBinding.flToolbar)
                .statusBarDarkFont(!DarkModeUtils.isDarkMode(mContext)).init();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initAnchorRecommendRcv();
        setUpLinerLayoutAnchorRecommend();
        initMap();
        // Puts the screen into the free-time layout. Because the argument is null, it also posts a
        // FlightEvent.
        endFlight(null);
        hideControlContainer();
        initRightRecycler();
        // Decodes the plane-oil SVGA from assets and starts playing it from frame 0 once parsing
        // finishes; a decode error leaves the view empty.
        new SVGAParser(mBinding.ivFlightPlaneOilSvg.getContext())
                .decodeFromAssets("flight_svg.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                        mBinding.ivFlightPlaneOilSvg.setVideoItem(videoItem);
                        mBinding.ivFlightPlaneOilSvg.stepToFrame(0, true);
                    }

                    @Override
                    public void onError() {

                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(@NotNull List<? extends File> list) {

                    }
                });

        // The chosen aircraft is stored as a drawable resource id under "aircraft", with
        // aircraft_0 as the default.
        int aircraft = (int) SPUtil.get(getActivity(), "aircraft", R.mipmap.aircraft_0);
        mBinding.cententImage.setImageResource(aircraft);
        // Four texts are possible, depending on whether a flight number is saved and whether the
        // user's country resolves to a Region. For example, a saved number plus a known region
        // gives region name + number + the double-tap suffix.
        fightNumber = SpUtils.getString(MyApp.getInstance(), "flight_numger");
        // getRegion may return null for an unknown country; the else branches then leave the
        // region name out.
        Region region = RegionUtil.getRegion(mContext, MyApp.getInstance().getUserInfo().getCountry());
        if (!TextUtils.isEmpty(fightNumber)) {
            if (region != null) {
                mBinding.tvMiddleTips.setText(region.getName() + fightNumber + getString(R.string.flight_double_click_to_fly1));
                //正在飞行
                mBinding.flightView.setText(region.getName() + fightNumber + getString(R.string.the_flight_flying));
            } else {
                mBinding.tvMiddleTips.setText(fightNumber + getString(R.string.double_tap_to_fly));
                //正在飞行
                mBinding.flightView.setText(fightNumber + getString(R.string.the_flight_flying));
            }
        } else {
            if (region != null) {
                mBinding.tvMiddleTips.setText(getString(R.string.flight_double_click_to_fly, region.getName()));
                //正在飞行
                mBinding.flightView.setText(region.getName() + getString(R.string.the_flight_flying));
            } else {
                mBinding.tvMiddleTips.setText(getString(R.string.double_tap_to_fly));
                mBinding.flightView.setText(getString(R.string.double_tap_to_fly));

            }
        }
    }

    /**
     * Shows the progress view until the tiled image reports onReady. Until then the map has no
     * centre or pin.
     */
    private void initImageView() {
        showProgressView();
        pinView = new PinView(ActivityUtils.currentActivity());
        pinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        pinView.setOnStateChangedListener(new SubsamplingScaleImageView.OnStateChangedListener() {
            @Override
            public void onScaleChanged(float scale, int origin) {
            }

            @Override
            public void onCenterChanged(PointF newCenter, int origin) {
            }
        });
        // Picks the map asset by UI language and saved skin index. For example, language "en" with
        // index 2 loads togoo_en_map_2.png, and any other language loads the cn variant.
        String language = BaseLanguageUtils.getCurrentLocale().getLanguage();
        int map_index = (int) SPUtil.get(getActivity(), "map", 0);
        if ("en".equals(language)) {
            pinView.setImage(ImageSource.asset("togoo_en_map_" + map_index + ".png"));
        } else {
            pinView.setImage(ImageSource.asset("togoo_cn_map_" + map_index + ".png"));
        }
        mBinding.parent.addView(pinView, 0);
        pinView.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
            @Override
            public void onReady() {
                // Restores the last landing point saved by onJourneyEnd, zoomed to 1.5x, with the
                // pin on it.
                hideProgressView();
                float latitudeX = Config.getCurJourneyLatitudeX();
                float longitudeY = Config.getCurJourneyLongitudeY();
                // Both saved coordinates must be positive. A zero on either axis, as on a first
                // run, falls back to the fixed default centre.
                if (latitudeX > 0 && longitudeY > 0) {
                    pinView.setScaleAndCenter(1.5f, new PointF(latitudeX, longitudeY));
                    pinView.setPin(new PointF(latitudeX, longitudeY));
                } else {
                    //默认居中
                    pinView.setScaleAndCenter(1.5f, new PointF(3000, 1500));
                    pinView.setPin(new PointF(3000, 1500));
                }
                // Zoom stays off after setup, so the 1.5x scale set here and in every recentre
                // holds.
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
     * Wires the recommend list in single-row form and precomputes spacing so three cards fit the
     * screen width. For example, at 1080 px and density 3 the cards take 972 px, leaving 108 px;
     * itemSpace is 18, so marginSpace = (108 − 36) / 2 = 36.
     */
    private void initAnchorRecommendRcv() {
        anchorRecommendAdapter = new AnchorRecommendAdapter(anchorRecommendList);
        mBinding.rvAnchorRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvAnchorRecommend.setAdapter(anchorRecommendAdapter);
        int screenWidth = MyApp.getInstance().getResources().getDisplayMetrics().widthPixels;
        int allItemWidth = DensityUtil.dp2px(getContext(), ITEM_WIDTH) * 3;
        final int leftSpace = screenWidth - allItemWidth;
        final int itemSpace = DensityUtil.dp2px(getContext(), 6);
        final int marginSpace = (leftSpace - itemSpace * 2) / 2;

        // Row layout: the first card gets marginSpace on the left, and each later card gets
        // itemSpace as its gap.
        itemDecorationHorizontal = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = marginSpace;
                } else {
                    outRect.left = itemSpace;
                }
            }

        };
        // Grid layout: position % 3 picks the column. Column 0 gets the outer left margin, column
        // 2 the outer right margin, and column 1 a gap on its left.
        itemDecorationVertical = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int position = parent.getChildAdapterPosition(view);

                switch (position % 3) {
                    case 0:
                        outRect.left = marginSpace;
                        break;
                    case 2:
                        outRect.right = marginSpace;
                        break;
                    default:
                        outRect.left = itemSpace;
                        break;
                }
                // position / 2f exceeds 1 from position 3 onward (position 2 gives exactly 1.0),
                // so only the first row lacks a top gap.
                if (position / 2f > 1) {
                    outRect.top = itemSpace;
                }

            }
        };
        // Opens the tapped anchor's profile from the adapter's current data, with source code 7.
        anchorRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfo userInfo = anchorRecommendAdapter.getItem(position);
                NewPersonalInfoActivity.start(ActivityUtils.currentActivity(), userInfo, 7);
            }
        });
        mBinding.rvAnchorRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtil.d(TAG, "onScrolled dx:" + dx + " dy:" + dy);
                int lastVisibleItemPosition;
                // Row mode pages on rightward scrolls. The instanceof test also passes for a grid,
                // since GridLayoutManager extends LinearLayoutManager, so isVertical is what
                // separates the two branches.
                if (!isVertical && dx > 0 && recyclerView.getLayoutManager() instanceof LinearLayoutManager && !anchorIsLoading) {
                    lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    // 接近末尾时加载下一页
                    if (recyclerView.getAdapter().getItemCount() <= lastVisibleItemPosition + 10) {
                        // When isAnchorRecommendation returns true, no request is made, but
                        // anchorIsLoading is still set to true.
                        if (!WordChatFreeTimesManager.isAnchorRecommendation()) {
                            presenter.queryAnchorRecommend(anchorCurPage + 1);
                        }
                        anchorIsLoading = true;
                    }

                } else if (isVertical && dy > 0 && recyclerView.getLayoutManager() instanceof GridLayoutManager && !anchorIsLoading) {
                    // The cast to LinearLayoutManager is valid for the grid because
                    // GridLayoutManager is a subclass of it.
                    lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    // 接近末尾时加载下一页
                    if (recyclerView.getAdapter().getItemCount() <= lastVisibleItemPosition + 10) {
                        if (!WordChatFreeTimesManager.isAnchorRecommendation()) {
                            presenter.queryAnchorRecommend(anchorCurPage + 1);
                        }
                        anchorIsLoading = true;
                    }
                }
            }
        });

        // A downward pull on the row expands it into the grid; an expanded grid ignores the
        // gesture.
        mBinding.rvAnchorRecommend.setOnScrollDownListener(new AnchorReocmmendRecyclerView.OnScrollDownListener() {
            @Override
            public void OnScrollDown() {
                if (!isVertical) {
                    setUpVerticalAnchorRecommend();
                }
            }
        });


    }

    /**
     * Rotates the toggle arrow by 180°. fillAfter keeps it flipped after the 200 ms animation; the
     * grid setup clears the animation to restore it.
     */
    private void setUpLinerLayoutAnchorRecommend() {
        //旋转上图标
        RotateAnimation animation = new RotateAnimation(0, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(200);
        animation.setInterpolator(new LinearInterpolator());
        mBinding.ivChangeAnchorRecommendLayout.startAnimation(animation);
        //更改recyclerView的高度
        final ViewGroup.LayoutParams params = mBinding.rvAnchorRecommend.getLayoutParams();
        params.height = DensityUtil.dp2px(MyApp.getInstance(), HORIZONTAL_LAYOUT_HEIGHT);
        mBinding.rvAnchorRecommend.setLayoutParams(params);
        mBinding.rvAnchorRecommend.requestLayout();

        mBinding.rvAnchorRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        if (null != itemDecorationHorizontal) {
            mBinding.rvAnchorRecommend.removeItemDecoration(itemDecorationHorizontal);
        }
        if (null != itemDecorationVertical) {
            mBinding.rvAnchorRecommend.removeItemDecoration(itemDecorationVertical);
        }
        mBinding.rvAnchorRecommend.addItemDecoration(itemDecorationHorizontal);
        isVertical = false;
    }


    /**
     * Three-column grid, 365 dp tall. This is reached from the toggle button or a downward pull on
     * the row.
     */
    private void setUpVerticalAnchorRecommend() {
        mBinding.ivChangeAnchorRecommendLayout.clearAnimation();
        final ViewGroup.LayoutParams params = mBinding.rvAnchorRecommend.getLayoutParams();
        params.height = DensityUtil.dp2px(MyApp.getInstance(), VERTICAL_LAYOUT_HEIGHT);
        mBinding.rvAnchorRecommend.setLayoutParams(params);
        mBinding.rvAnchorRecommend.requestLayout();

        mBinding.rvAnchorRecommend.setLayoutManager(new GridLayoutManager(getContext(), 3));

        if (null != itemDecorationHorizontal) {
            mBinding.rvAnchorRecommend.removeItemDecoration(itemDecorationHorizontal);
        }
        if (null != itemDecorationVertical) {
            mBinding.rvAnchorRecommend.removeItemDecoration(itemDecorationVertical);
        }
        mBinding.rvAnchorRecommend.addItemDecoration(itemDecorationVertical);

        isVertical = true;
    }

    private void dimissAnchorRecommendContainer() {
        preAnchorRecommendIsVisiable = false;
        mBinding.llAnchorRecommend.setVisibility(View.GONE);

    }

    /**
     * Records the wish to show the panel but reveals it only with more than three items, i.e. at
     * least four, which is the same count onFragmentResume refills up to.
     */
    private void showAnchorRecommendContainer() {
        preAnchorRecommendIsVisiable = true;
        if (null != anchorRecommendAdapter && anchorRecommendAdapter.getData().size() > 3) {
            mBinding.llAnchorRecommend.setVisibility(View.VISIBLE);
        } else {
            mBinding.llAnchorRecommend.setVisibility(View.GONE);
        }
    }

    /**
     * Page 1 replaces the data and scrolls back to the start, and later pages append. An empty
     * page leaves anchorCurPage unchanged, so the next scroll asks for the same page again.
     */
    @Override
    public void onQueryAnchorRecommend(List<UserInfo> list, int currentPage) {
        anchorIsLoading = false;
        if (!list.isEmpty()) {
            if (currentPage == 1) {
                anchorRecommendAdapter.setNewData(list);
                mBinding.rvAnchorRecommend.scrollToPosition(0);
            } else {
                anchorRecommendAdapter.addData(list);
            }
            anchorCurPage = currentPage;
        }
        // Re-evaluates visibility now that the item count may have crossed the four-item
        // threshold.
        if (preAnchorRecommendIsVisiable) {
            showAnchorRecommendContainer();
        }
    }

    /**
     * Shows the three-step guide overlay once. Config marks it shown before the activity check, so
     * a null activity at that moment also uses up the one showing.
     */
    private void showJourneyGuideCover() {
        if (Config.isJourneyHasShowed())
            return;
        else
            Config.saveJourneyHasShowed();
        if (getActivity() == null) return;

        final FrameLayout contentView = getActivity().findViewById(android.R.id.content);
        final View coverContainer = LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_cover_journey_guide, contentView, false);
        // The overlay goes into the activity's content frame, so it covers the whole window. The
        // empty click listener consumes taps so nothing underneath reacts.
        contentView.addView(coverContainer);
        coverContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        final TextView tvNextStep = coverContainer.findViewById(R.id.tv_next_step);
        final TextView tvGuideDes = coverContainer.findViewById(R.id.tv_guide_des);
        final ImageView ivGuideArrow = coverContainer.findViewById(R.id.iv_guide_arrow);
        showGuideTips(tvGuideDes, ivGuideArrow, tvNextStep);
        tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // guideType starts at 1 and showGuideTips increments it. The tips show steps 1, 2
                // and 3 (the last one also relabels the button), and the fourth tap, with
                // guideType at 4, removes the overlay.
                if (guideType >= 4) {
                    contentView.removeView(coverContainer);
                } else {
                    showGuideTips(tvGuideDes, ivGuideArrow, tvNextStep);
                }
            }
        });

    }

    /**
     * Never reset, so within one fragment instance the steps cannot restart from the beginning.
     */
    int guideType = 1;

    /**
     * Chooses text, arrow image and arrow gravity for the current step. Every value from 3 up
     * shows the final step.
     */
    private void showGuideTips(TextView tvGuideDes, ImageView ivGuideArrow, TextView tvNextStep) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivGuideArrow.getLayoutParams();
        if (guideType == 1) {
            tvGuideDes.setText(R.string.click_here_chat_up);
            ivGuideArrow.setBackgroundResource(R.mipmap.journey_guide_arrow_middle);
            params.gravity = Gravity.CENTER_HORIZONTAL;
        } else if (guideType == 2) {
            tvGuideDes.setText(R.string.click_here_stop);
            ivGuideArrow.setBackgroundResource(R.mipmap.journey_guide_arrow2);
            params.gravity = Gravity.START;
        } else {
            tvGuideDes.setText(R.string.click_here_start_match);
            ivGuideArrow.setBackgroundResource(R.mipmap.journey_guide_arrow1);
            tvNextStep.setText(R.string.common_dialog_phone_registered_negative);
            params.gravity = Gravity.END;
        }
        ivGuideArrow.setLayoutParams(params);
        ivGuideArrow.requestLayout();
        guideType++;
    }

    private void hideControlContainer() {
        mBinding.llControlContainer.setVisibility(View.GONE);
    }

    /**
     * Posted so the animation runs after layout. The bottom margin animates from −60 dp to 27 dp
     * over 400 ms, sliding the buttons up from below the edge, and the guide cover follows when it
     * ends.
     */
    private void showChatBtn() {
        mBinding.llControlContainer.post(new Runnable() {
            @Override
            public void run() {
                int[] coordinates = new int[2];
                int startY = -DensityUtil.dp2px(getContext(), 60);
                int endY = DensityUtil.dp2px(getContext(), 27);
                coordinates[0] = startY;
                coordinates[1] = endY;
                ValueAnimator animator = ValueAnimator.ofInt(coordinates);
                animator.setDuration(400);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int bottomDistance = (int) animation.getAnimatedValue();
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.llControlContainer.getLayoutParams();
                        params.bottomMargin = bottomDistance;
                        mBinding.llControlContainer.setLayoutParams(params);
                        // Visibility is set on every frame, so the container appears on the first
                        // frame rather than before the slide starts.
                        mBinding.llControlContainer.setVisibility(View.VISIBLE);
                    }
                });
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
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
     * The null check guards calls made after the view is gone. Everything is hidden first and the
     * switch re-enables panels per state, so a state only needs to list what it shows.
     */
    private void updateUIState() {
        if (mBinding.tvMiddleTips == null) {
            return;
        }
        mBinding.tvMiddleTips.setVisibility(View.GONE);
        mBinding.flToolbar.setVisibility(View.GONE);
        hideControlContainer();
        setMapFeature(false);
        mBinding.tvMiddleTips.setVisibility(View.GONE);
        mBinding.flDoubleClick.setVisibility(View.GONE);
        mBinding.flFlyContainer.setVisibility(View.GONE);
        mBinding.user.llShowUerInfoContainer.setVisibility(View.GONE);
        mBinding.llLeakOilContainer.setVisibility(View.GONE);
        // The float button is shown here and hidden again by every state except FREE_TIME,
        // IOL_EMPTY and SHOW_CHAT_UI.
        showFloatBtn();
        // This also clears preAnchorRecommendIsVisiable, so only FREE_TIME, through
        // showAnchorRecommendContainer, brings the panel back.
        dimissAnchorRecommendContainer();
        switch (curJourneyState) {
            case JOURNEY_STATE_FREE_TIME:
                mBinding.cententImage.setVisibility(View.VISIBLE);
                mBinding.tvMiddleTips.setVisibility(View.VISIBLE);
                pinView.setQuickScaleEnabled(true);
                setMapFeature(true);
                mBinding.flDoubleClick.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new ShowBottomBarEvent(true));
                mBinding.flToolbar.setVisibility(View.VISIBLE);
                mBinding.flFlyContainer.setVisibility(View.VISIBLE);
                showWeatherInfo();
                showAnchorRecommendContainer();
                mBinding.flightView.setVisibility(View.GONE);
                break;

            case JOURNEY_STATE_START:
                hideFloatBtn();
                mBinding.flightView.setVisibility(View.VISIBLE);
                mBinding.ivStopJourney.setVisibility(View.VISIBLE);
                mBinding.tvMiddleTips.setVisibility(View.GONE);
                //隐藏底部的tab
                EventBus.getDefault().post(new ShowBottomBarEvent(false));
                break;

            case JOURNEY_STATE_FLY:
                hideFloatBtn();
                EventBus.getDefault().post(new ShowBottomBarEvent(false));
                // isGoToAddOil is true during a leak sequence. Here it keeps the leak-oil banner
                // and toolbar on screen while the plane is in the FLY state.
                if (isGoToAddOil) {
                    mBinding.llLeakOilContainer.setVisibility(View.VISIBLE);
                    mBinding.flToolbar.setVisibility(View.VISIBLE);
                }
                mBinding.flightView.setVisibility(View.VISIBLE);
                break;

            case JOURNEY_STATE_IOL_EMPTY:
                // showLeakOil calls onJourneyStart, which sets FLY and runs updateUIState again,
                // nested inside this case. When control returns, the outer case still hides
                // flightView.
                isGoToAddOil = true;
                //底部显示按钮
                EventBus.getDefault().post(new ShowBottomBarEvent(true));
                mBinding.flToolbar.setVisibility(View.VISIBLE);
                mBinding.flDoubleClick.setVisibility(View.VISIBLE);
                showLeakOil();
                mBinding.flightView.setVisibility(View.GONE);
                break;

            case JOURNEY_STATE_SHOW_PERSON:
                hideFloatBtn();
                mBinding.user.llShowUerInfoContainer.setVisibility(View.VISIBLE);
                pinView.setQuickScaleEnabled(false);
                EventBus.getDefault().post(new ShowBottomBarEvent(false));
                mBinding.flToolbar.setVisibility(View.VISIBLE);
                mBinding.flightView.setVisibility(View.GONE);

                break;
            case JOURNEY_STATE_SHOW_CHAT_UI:
                mBinding.user.llShowUerInfoContainer.setVisibility(View.INVISIBLE);
                mBinding.flToolbar.setVisibility(View.INVISIBLE);
                EventBus.getDefault().post(new ShowBottomBarEvent(false));
                mBinding.flightView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Loads the bottom fly SVGA and starts it at frame 0. The null check protects the asynchronous
     * callback if the binding view is gone.
     */
    private void showBottomFlySvga() {
        new SVGAParser(mBinding.mSVGAKninghtood.getContext())
                .decodeFromAssets("journey/fly.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                        if (mBinding.mSVGAKninghtood == null) return;
                        mBinding.mSVGAKninghtood.setVideoItem(videoItem);
                        mBinding.mSVGAKninghtood.stepToFrame(0, true);
                    }

                    @Override
                    public void onError() {

                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(@NotNull List<? extends File> list) {

                    }
                });
    }

    //播放转圈SVGA动画
    private void showCenterFlySvga() {
        mBinding.mSVGAKninghtood1.setVisibility(View.VISIBLE);
        mBinding.mSVGAKninghtood1.setLoops(1);
        new SVGAParser(mBinding.mSVGAKninghtood1.getContext())
                .decodeFromAssets("zhuanquan.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                        if (mBinding.mSVGAKninghtood1 == null) return;
                        mBinding.mSVGAKninghtood1.setVideoItem(videoItem);
                        mBinding.mSVGAKninghtood1.stepToFrame(0, true);
                    }

                    @Override
                    public void onError() {

                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(@NotNull List<? extends File> list) {

                    }
                });
        mBinding.mSVGAKninghtood1.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            // Only after the spin finishes does the 500 ms uninterruptible recentre start. Its
            // completion pins the destination, sets SHOW_PERSON and hands off to onJourneyEnd.
            @Override
            public void onFinished() {
                pinView.animateScaleAndCenter(1.5f, destination, true)
                        .withDuration(500)
                        .withEasing(SubsamplingScaleImageView.EASE_OUT_QUAD)
                        .withInterruptible(false)
                        .withOnAnimationEventListener(new SubsamplingScaleImageView.OnAnimationEventListener() {
                            @Override
                            public void onComplete() {
                                mBinding.mSVGAKninghtood1.setVisibility(View.GONE);
                                pinView.setPin(destination);
                                mBinding.cententImage.setVisibility(View.INVISIBLE);
                                curJourneyState = JOURNEY_STATE_SHOW_PERSON;
                                updateUIState();
                                onJourneyEnd();
                            }

                            @Override
                            public void onInterruptedByUser() {
                            }

                            @Override
                            public void onInterruptedByNewAnim() {
                            }

                            @Override
                            public void onAnimationUpdate(PointF pointF) {
                            }
                        })
                        .start();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }

    /**
     * Runs once when the page is first shown. It subscribes to wallet updates, fetches the wallet,
     * and restores the saved criteria to compute the coin cost.
     */
    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        showFloatBtn();
        showBottomFlySvga();
        // Each wallet publication refreshes the coin text, the oil gauge and mineAssetInfo through
        // updateAssetData. addSubscribe ties the subscription to the fragment's lifecycle
        // handling.
        addSubscribe(MineWalletPresenter.WALLET_PUBLISH_SUBJECT.subscribe(info -> updateAssetData(info.asset)));
        presenter.queryMineWalletInfo();
        mSelectSex = Config.getJourneySelectSex();
        mSelectCountry = Config.getJourneySelectCountry();
        mSelectWillCastCoin = JourneySpendInfo.sumJourneySpendInfo(mSelectSex, mSelectCountry);
        // Prefetches a candidate. isSearchAndFly is false here, so the result is only stored and
        // no flight starts.
        searchFlight();
    }

    /**
     * Once permission is granted, this rebuilds the map listener, refreshes the state layout and
     * starts a location lookup whose result feeds the weather query.
     */
    private void requestPermission() {
        if (getActivity() == null)
            return;
        PermissionUtils.Location(getActivity(), new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean granted) {
                if (granted) {
                    initMap();
                    updateUIState();
                    initLocation();
                }
            }
        });
    }

    /**
     * Maps oil units to a gauge image: 0 → level_4, 1 → level_3, 2–3 → level_2, 4–5 → level_1. Any
     * other value keeps the level_4 default. For example, oil 3 shows oil_level_2.
     */
    private void updateAssetData(MineAssetInfo info) {
        mBinding.tvPlaneCoin.setText(String.valueOf(info.totalPrice));
        mineAssetInfo = info;
        int oilResId = R.mipmap.oil_level_4;
        switch (info.oil) {
            case 0:
                oilResId = R.mipmap.oil_level_4;
                break;
            case 1:
                oilResId = R.mipmap.oil_level_3;
                break;
            case 2:
            case 3:
                oilResId = R.mipmap.oil_level_2;
                break;
            case 4:
            case 5:
                oilResId = R.mipmap.oil_level_1;
                break;
        }
        mBinding.ivPlaneOil.setImageResource(oilResId);

    }

    /**
     * Re-binds the drag button's click each time it is shown. The click opens region select with
     * request code 100, which onActivityResult returns early on.
     */
    private void showFloatBtn() {

        mBinding.dragFloatActionButton.setOnClickListener(new DragFloatActionButton.OnClickListener() {
            @Override
            public void OnClick() {
                JourneyRegionSelectActivity.start(JourneyFragment2.this, getContext(), REQUST_CODE_JOURNEY_REGION_SELECT);

            }
        });
        if (mBinding.dragFloatActionButton != null) {
            mBinding.dragFloatActionButton.setVisibility(View.VISIBLE);
        }
    }

    private void hideFloatBtn() {
        if (mBinding.dragFloatActionButton != null) {
            mBinding.dragFloatActionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View clickView) {
        // ClickUtil.cantClick filters rapid repeat taps for all of the buttons below.
        if (ClickUtil.cantClick()) return;
        switch (clickView.getId()) {
            case R.id.cententImage:
                // After the flight-number dialog's button is pressed, the number is read again and
                // the same four-way text logic as initView runs, so the labels reflect the new
                // number.
                new FlightNumberDialog.Builder(getActivity()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fightNumber = SpUtils.getString(MyApp.getInstance(), "flight_numger");
                        Region region = RegionUtil.getRegion(mContext, MyApp.getInstance().getUserInfo().getCountry());
                        if (!TextUtils.isEmpty(fightNumber)) {
                            if (region != null) {
                                mBinding.tvMiddleTips.setText(region.getName() + fightNumber + getString(R.string.flight_double_click_to_fly1));
                                //正在飞行
                                mBinding.flightView.setText(region.getName() + fightNumber + getString(R.string.the_flight_flying));
                            } else {
                                mBinding.tvMiddleTips.setText(fightNumber + getString(R.string.double_tap_to_fly));
                                //正在飞行
                                mBinding.flightView.setText(fightNumber + getString(R.string.the_flight_flying));
                            }
                        } else {
                            if (region != null) {
                                mBinding.tvMiddleTips.setText(getString(R.string.flight_double_click_to_fly, region.getName()));
                                //正在飞行
                                mBinding.flightView.setText(region.getName() + getString(R.string.the_flight_flying));
                            } else {
                                mBinding.tvMiddleTips.setText(getString(R.string.double_tap_to_fly));
                                mBinding.flightView.setText(getString(R.string.double_tap_to_fly));

                            }
                        }


                    }
                }).create().show();

                break;
            case R.id.fl_head_portait_container:
                if (mHasMatchUserInfo == null) return;
                NewPersonalInfoActivity.start(getActivity(), mHasMatchUserInfo, 7);

                break;
            case R.id.iv_change_anchor_recommend_layout:
                if (isVertical) {
                    setUpLinerLayoutAnchorRecommend();
                } else {
                    setUpVerticalAnchorRecommend();
                }
                break;
            case R.id.iv_go_to_fly_history:
                FlyHistoryActivity.start(mContext);
                break;
            case R.id.tv_start_journey:    //开始匹配
                // Forcing FREE_TIME lets startJourney's state guard pass even mid-sequence.
                curJourneyState = JOURNEY_STATE_FREE_TIME;
                startJourney();
                break;

            case R.id.tv_chat_up:
                // The journey-end event is posted before the null check, so it goes out even when
                // no user is matched.
                EventBus.getDefault().post(new JourneyEvent(false));
                if (mHasMatchUserInfo == null) return;
                ChatDialogActivity.navToChat(this, mHasMatchUserInfo, 6);
                curJourneyState = JOURNEY_STATE_SHOW_CHAT_UI;

                updateUIState();
                break;
            case R.id.iv_stop_journey: //停止旅程
                EventBus.getDefault().post(new JourneyEvent(false));
                curJourneyState = JOURNEY_STATE_FREE_TIME;
                updateUIState();
                break;

            case R.id.iv_plane_oil_layout:
                GasStationActivity.start(this, MyApp.getInstance(), REQUST_CODE_ADD_OIL_REQUSET);
                break;
            case R.id.iv_my_coin: //充值飞行币
                RechargeActivity.start(ActivityUtils.currentActivity());
                break;
            // Restarts the list from page 1; onQueryAnchorRecommend replaces the data when page 1
            // returns.
            case R.id.tv_refresh_recommend_anchor://刷新推荐主播

                anchorIsLoading = true;
                if (!WordChatFreeTimesManager.isAnchorRecommendation()) {
                    presenter.queryAnchorRecommend(1);
                }
                break;
            // Cancels the control-tower preview: resets to free time and stops the countdown.
            case R.id.refuseView://取消飞行按钮
                endFlight(null);
                if (journyDisposable != null) {
                    journyDisposable.dispose();
                }
                break;
            // Take off immediately: stop the countdown, move the map back to pointF, the centre
            // saved before the destination preview, then startFly after 150 ms. drawPlaneTrack
            // reads its start point from the map centre.
            case R.id.timeView:
                endFlight(null);
                if (journyDisposable != null) {
                    journyDisposable.dispose();
                }
                pinView.setScaleAndCenter(1.5f, pointF);
                pinView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startFly();
                    }
                }, 150);

                break;
        }
    }

    /**
     * Inflates the weather overlay once and keeps its address text hidden; nothing here attaches
     * it to a parent.
     */
    private void showWeatherInfo() {
        if (layoutWeather == null) {
            layoutWeather = LayoutInflater.from(getContext()).inflate(R.layout.layout_on_map_weather, null, false);
            tvPersonAddress = layoutWeather.findViewById(R.id.tv_address);
            tvPersonAddress.setVisibility(View.INVISIBLE);
        }
    }

    TextView tvPersonAddress;

    /**
     * Fuel-leak sequence: flags the gas-station trip, switches to the FLY layout, plays the dark-
     * or light-mode leak SVGA, vibrates for one second, then flies a plane sprite from the centre
     * plane to the oil gauge while shedding fading particles.
     */
    private void showLeakOil() {
        EventBus.getDefault().post(new JourneyEvent(true));
        onJourneyStart();
        mBinding.llLeakOilContainer.setVisibility(View.VISIBLE);
        isGoToAddOil = true;
        mBinding.cententImage.setVisibility(View.VISIBLE);
        //取消飞机旋转动画
        mBinding.cententImage.clearAnimation();
        //防止飞机反效果
        mBinding.cententImage.setRotation(0f);

        mBinding.ivPlaneOilSvg.setVisibility(View.VISIBLE);
        mBinding.ivPlaneOil.setVisibility(View.GONE);

        //漏燃油显示svga
        if (DarkModeUtils.isDarkMode(mContext)) {//黑白色切换
            new SVGAParser(mBinding.ivPlaneOilSvg.getContext())
                    .decodeFromAssets("white.svga", new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                            if (mBinding.ivPlaneOilSvg == null) return;
                            mBinding.ivPlaneOilSvg.setVideoItem(videoItem);
                            mBinding.ivPlaneOilSvg.stepToFrame(0, true);
                        }

                        @Override
                        public void onError() {

                        }
                    }, new SVGAParser.PlayCallback() {
                        @Override
                        public void onPlay(@NotNull List<? extends File> list) {

                        }
                    });

        } else {
            new SVGAParser(mBinding.ivPlaneOilSvg.getContext())
                    .decodeFromAssets("black.svga", new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                            if (mBinding.ivPlaneOilSvg == null) return;
                            mBinding.ivPlaneOilSvg.setVideoItem(videoItem);
                            mBinding.ivPlaneOilSvg.stepToFrame(0, true);
                        }

                        @Override
                        public void onError() {

                        }
                    }, new SVGAParser.PlayCallback() {
                        @Override
                        public void onPlay(@NotNull List<? extends File> list) {

                        }
                    });
        }


        mBinding.ivPlaneOilSvg.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });

        //震动
        Vibrator vibrator = (Vibrator) getContext().getSystemService(getContext().VIBRATOR_SERVICE);//获取系统震动服务
        vibrator.vibrate(1000);//震动1秒 1000ms

        mBinding.llLeakOilContainer.setAlpha(1f);
        //展示漏燃油的动画
        int[] location1 = new int[2];
        int[] location2 = new int[2];
        int[] toLocation3 = new int[2];

        mBinding.cententImage.getLocationInWindow(location1);

        mBinding.parent.getLocationInWindow(location2);
        mBinding.ivPlaneOil.getLocationInWindow(toLocation3);

        final int planeSize = QMUIDisplayHelper.dpToPx(40);
        final int particleSize = QMUIDisplayHelper.dpToPx(6);

        final MoveImageView img = new MoveImageView(getActivity());
        int aircraft = (int) SPUtil.get(getActivity(), "aircraft", R.mipmap.aircraft_0);
        img.setLayoutParams(new FrameLayout.LayoutParams(planeSize, planeSize));

        img.setImageResource(aircraft);
        img.setX(location1[0] - location2[0]);
        img.setY(location1[1] - location2[1]);
        mBinding.parent.addView(img);
        //获取目标点位置
        final PointF nextP = new PointF();
        final PointF curP = new PointF();
        final PointF cornerP = new PointF();
        curP.x = location1[0] - location2[0];
        curP.y = location1[1] - location2[1];
        nextP.x = toLocation3[0] - location2[0];
        nextP.y = toLocation3[1] - location2[1];

        // cornerP takes the gauge's x and the plane's y. It is handed to PointFTypeEvaluator,
        // which produces each point between curP and nextP.
        cornerP.x = nextP.x;
        cornerP.y = curP.y;
        PointFTypeEvaluator pointF2Evaluator = new PointFTypeEvaluator(cornerP);

        if (null == startPointF) {
            startPointF = new PointF(curP.x, curP.y);
        }
        final Random random = new Random();

        // ObjectAnimator drives the "mPointF" property through the matching setter on
        // MoveImageView, so the sprite moves on every frame.
        ObjectAnimator animator = ObjectAnimator.ofObject(img, "mPointF",
                pointF2Evaluator, curP, nextP);

        // Three seconds of motion after a one-second delay.
        animator.setDuration(3000);
        animator.setStartDelay(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF newPoint = (PointF) animation.getAnimatedValue();
                // Heading from the previous frame's point to this one, using
                // getRotationBetweenLines; startPointF is then advanced for the next frame.
                int rotation = getRotationBetweenLines(startPointF.x, startPointF.y, newPoint.x, newPoint.y);

                img.setRotation(rotation);

                startPointF.x = newPoint.x;
                startPointF.y = newPoint.y;
                // Particles spawn only once both coordinates differ from the start point.
                if (newPoint.x != curP.x && newPoint.y != curP.y) {
                    JourneyImageView imageView = new JourneyImageView(getActivity());

                    // Random size from 0 to particleSize − 1 pixels, centred on the sprite. For
                    // example, with planeSize 120 and a particle of 9, x is offset by 60 − 4.
                    int particle = random.nextInt(particleSize);

                    imageView.setLayoutParams(new FrameLayout.LayoutParams(particle, particle));
                    imageView.setX(newPoint.x + planeSize / 2 - particle / 2);
                    imageView.setY(newPoint.y + planeSize / 2 - particle / 2);

                    mBinding.parent.addView(imageView);

                    ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "alpha", 1, 0);

                    animator.setDuration(1000);
                    // The fragment itself listens for the fade's end, and its onAnimationEnd
                    // removes the particle view.
                    animator.addListener(JourneyFragment2.this);
                    animator.start();

                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mBinding.cententImage.setVisibility(View.INVISIBLE);
                mBinding.llLeakOilContainer.setVisibility(View.GONE);
                mBinding.ivPlaneOil.setVisibility(View.VISIBLE);
                mBinding.ivPlaneOilSvg.setVisibility(View.GONE);
            }

            // Removes the sprite, returns to free time, and lets onJourneyEnd open the gas
            // station, since isGoToAddOil is still true.
            @Override
            public void onAnimationEnd(Animator animation) {
                MoveImageView target = (MoveImageView) ((ObjectAnimator) animation).getTarget();
                mBinding.parent.removeView(target);
                mBinding.cententImage.setVisibility(View.INVISIBLE);
                curJourneyState = JOURNEY_STATE_FREE_TIME;
                updateUIState();
                onJourneyEnd();
                EventBus.getDefault().post(new JourneyEvent(false));//停止飞行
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

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * Shared by every particle fade: it removes whatever view the finished ObjectAnimator was
     * animating.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        Object target = ((ObjectAnimator) animation).getTarget();
        mBinding.parent.removeView(((View) target));
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * Needs both a candidate and a known position; otherwise it shows nothing. The description is
     * hidden until the head-portrait spring finishes, then fades in over 200 ms, and the chat
     * button slides up after that.
     */
    private void showUserInfo() {
        if (mWillMatchUserInfo == null || curLocation == null) {
            clearArcLine();
            return;
        }
        //更新UI
        mHasMatchUserInfo = mWillMatchUserInfo;
        mBinding.user.tvWarmDes.setVisibility(View.INVISIBLE);
        mBinding.user.tvWarmDes.setText(mHasMatchUserInfo.getContent());
        Glide.with(getContext()).load(mHasMatchUserInfo.getHeadPortrait()).circleCrop().into(mBinding.user.ivHeadPortait);
        AnimatUtils.addSpringAnimToHeadPortait(mBinding.user.flHeadPortaitContainer, new AnimatUtils.onSpringListener() {
            @Override
            public void onSpringOver() {
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(200);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float alpha = (float) animation.getAnimatedValue();
                        mBinding.user.tvWarmDes.setAlpha(alpha);
                    }
                });
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mBinding.user.tvWarmDes.setVisibility(View.VISIBLE);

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
                animator.start();
            }
        });
        ValueAnimator animator = ValueAnimator.ofInt(0, DensityUtil.dp2px(getContext(), 50));
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        });
        animator.start();
        //设置国旗
        Region region = RegionUtil.getRegion(mContext, mHasMatchUserInfo.getCountry());
        // The flag is loaded from the region's resource id. An unknown country clears the image so
        // a previous user's flag does not stay.
        if (region != null) {
            final int res = region.getFlag();
            Glide.with(getActivity()).load(res).circleCrop().into(mBinding.user.ivCountryFlag);
        } else {
            Glide.with(getActivity()).clear(mBinding.user.ivCountryFlag);
        }
        clearArcLine();
    }

    private void onJourneyStart() {
        curJourneyState = JOURNEY_STATE_FLY;
        updateUIState();
    }

    /**
     * Post-flight dispatch. A pending gas-station trip opens the station and returns to free time;
     * otherwise the plane lands: the position moves to the destination, weather is fetched, the
     * spot is saved, the user card appears and the flight is reported.
     */
    private void onJourneyEnd() {
        isAnchorIsLoading = false;
        // Clears every pending handler callback, including initData's delayed permission check if
        // it has not run yet.
        handler.removeCallbacksAndMessages(null);
        if (isGoToAddOil) {
            GasStationActivity.start(this, MyApp.getInstance(), REQUST_CODE_ADD_OIL_REQUSET);
            handler.removeCallbacksAndMessages(null);
            isGoToAddOil = false;
            curJourneyState = JOURNEY_STATE_FREE_TIME;
            clearArcLine();
            updateUIState();

        } else {

            curJourneyState = JOURNEY_STATE_SHOW_PERSON;
            curLocation = destination;
            // Clearing the destination makes the next startJourney search for a new user instead
            // of repeating this flight.
            destination = null;
            getWeather(curLocation);

            // 保存飞机位置
            Config.saveCurLocationX(curLocation.x, curLocation.y);

            showUserInfo();
            updateUIState();
            // Reports the completed flight (search type 2) with the reached user's talk id and
            // country.
            uploadFlight();
        }
        endFlight1();
    }

    /**
     * Acts only during a gas-station sequence: it drops the flag and any pending callbacks and
     * returns to free time.
     */
    private void onJourneyCancel() {
        if (isGoToAddOil) {
            isGoToAddOil = false;
            handler.removeCallbacksAndMessages(null);
            curJourneyState = JOURNEY_STATE_FREE_TIME;
            clearArcLine();
            updateUIState();
        }
    }



    /**
     * For example, a destination x of 624 becomes latitude 31.2 for the weather query.
     */
    private void getWeather(PointF latLng) {
        // Map positions are latitude × 20 as x and longitude × 20 as y.
        presenter.queryWeather(latLng.x / 20, latLng.y / 20);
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
        // The wallet is refetched on every resume, so coins and oil reflect purchases made on
        // other screens.
        presenter.queryMineWalletInfo();
        // Refills the list when fewer than four cards are loaded, which is below the panel's
        // display threshold, unless a page is already on its way.
        if (!anchorIsLoading && (anchorRecommendAdapter == null || anchorRecommendAdapter.getData().size() < 4)) {
            anchorIsLoading = true;
            if (!WordChatFreeTimesManager.isAnchorRecommendation()) {
                presenter.queryAnchorRecommend(anchorCurPage);
            }
        }
    }

    /**
     * Routes every listed button through onClick's id switch.
     */
    @Override
    public void initEvent() {
        mBinding.ivStopJourney.setOnClickListener(this);
        mBinding.ivPlaneOilLayout.setOnClickListener(this);
        mBinding.ivMyCoin.setOnClickListener(this);
        mBinding.tvStartJourney.setOnClickListener(this);
        mBinding.tvChatUp.setOnClickListener(this);
        mBinding.user.flHeadPortaitContainer.setOnClickListener(this);
        mBinding.tvRefreshRecommendAnchor.setOnClickListener(this);
        mBinding.ivChangeAnchorRecommendLayout.setOnClickListener(this);
        mBinding.ivGoToFlyHistory.setOnClickListener(this);
        mBinding.refuseView.setOnClickListener(this);
        mBinding.timeView.setOnClickListener(this);
        mBinding.cententImage.setOnClickListener(this);
    }

    /**
     * Unregisters from EventBus and stops the countdown so no callback touches the binding after
     * the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (journyDisposable != null) {
            journyDisposable.dispose();
        }
        if (null != controlTowerImageAnim) {
            controlTowerImageAnim = null;
        }

    }

    /**
     * Defers the location permission check by 1.6 s and calls requestPermission when the checker
     * returns true. The label then shows the translated region and the sex choice: 2 for everyone,
     * 1 for men, anything else for women.
     */
    @Override
    public void initData() {
        //延迟 1.6秒请求一次权限
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ActivityUtils.currentActivity() != null) {
                    String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                    boolean needsPermissions = PermissionChecker.checkSelfPermission(ActivityUtils.currentActivity(), permissions);
                    if (needsPermissions)
                        requestPermission();
                }
            }
        }, 1600);
        int sex = Config.getJourneySelectSex();
        String country = Config.getJourneySelectCountry();
        country = getTranslateName(country);
        if (!TextUtils.isEmpty(country)) {
            if (sex == 2) {
                mBinding.dragFloatActionButton.setText(country + "." + getString(R.string.all_people));
            } else if (sex == 1) {
                mBinding.dragFloatActionButton.setText(country + "." + getString(R.string.sex_man));
            } else {
                mBinding.dragFloatActionButton.setText(country + "." + getString(R.string.sex_woman));
            }
        }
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
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Non-OK results are ignored, and region select returns early. The chat screen's code returns
     * to free time, and 101 reloads the wallet.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d("MeFragment: requestCode:" + requestCode + "; resultCode:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (REQUST_CODE_JOURNEY_REGION_SELECT == requestCode) {
            return;
        }
        if (REQUST_CODE_SHOW_CHAT_UI == requestCode) {
            curJourneyState = JOURNEY_STATE_FREE_TIME;
            updateUIState();
        } else if (REQUEST_CODE_RECHARGE == requestCode) {

            presenter.queryMineWalletInfo();

        }


    }

    @Override
    public void uploadSuccess(List<String> link) {

    }

    @Override
    public void uploadFail() {
        ToastUtil.showShortMessage(R.string.publish_upload_error);
    }

    /**
     * An event with isMain true previews a chosen user: free time only, no coin cost, and the map
     * jumps to their location while the control-tower countdown starts. Other events update and
     * save the criteria, then fly at once or report no match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJourneyRegionSelectEvent(JourneyRegionSelectEvent event) {
        //主页面请求匹配好友按钮
        if (event.isMain == true) {
            if (curJourneyState != JOURNEY_STATE_FREE_TIME)
                return;
            mWillMatchUserInfo = event.userInfo;
            // Marks the candidate so searchFlight and uploadFlight send a coin cost of 0 for it.
            mWillMatchUserInfo.setIsmSelectWillCastCoin(true);
            Glide.with(getActivity()).load(mWillMatchUserInfo.getHeadPortrait()).into(mBinding.headPortraitImage);
            // For example, lat 10 and lon 20 give destination (200, 400) in map pixels.
            destination = new PointF(mWillMatchUserInfo.getCoordinate().getLat() * 20, mWillMatchUserInfo.getCoordinate().getLon() * 20);
            Region region = RegionUtil.getRegion(mContext, mWillMatchUserInfo.getCountry());
            // Falls back to the raw country code when no Region matches.
            String regionName = region != null ? region.getName() : mWillMatchUserInfo.getCountry();
            if (TextUtils.isEmpty(fightNumber)) {
                mBinding.userNameView.setText(getString(R.string.off_now, regionName, mWillMatchUserInfo.getName(), mWillMatchUserInfo.getName(), regionName));
            } else {
                mBinding.userNameView.setText(getString(R.string.please_take_off_now_go_to, fightNumber, mWillMatchUserInfo.getName(), regionName));
            }


            // Saves the current centre so the timeView take-off can move back to it before
            // drawPlaneTrack reads the start point.
            pointF = pinView.getCenter();
            pinView.setScaleAndCenter(1.5f, destination);

            startFlight();
            return;
        }
        mSelectWillCastCoin = event.totalSpendCoin;
        mSelectSex = event.selectSex;
        mSelectCountry = event.selectCountry;
        Config.saveJourneySelect(mSelectSex, mSelectCountry);
        if (event.mineAssetInfo != null)
            updateAssetData(event.mineAssetInfo);
        if (event.userInfo != null) {
            mWillMatchUserInfo = event.userInfo;
            destination = new PointF(mWillMatchUserInfo.getCoordinate().getLat() * 20, mWillMatchUserInfo.getCoordinate().getLon() * 20);
            startFly();
        } else {
            noMatchUser();
        }

    }

    /**
     * Returns to free time and shows a dialog that can't be cancelled; its single button only
     * dismisses it.
     */
    private void noMatchUser() {
        curJourneyState = JOURNEY_STATE_FREE_TIME;
        updateUIState();
        //提示匹配不到好友
        new JourneyTipsDialog.Builder(getContext())
                .setDes(getString(R.string.cur_journey_no_match_user_tips))
                .setPositiveButton(R.string.restart_journey, new JourneyTipsDialog.OnDialogOptionClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setCancelAble(false)
                .show();
    }

    @Override
    public void onSearchFlightSuccess(UserInfo userInfo, MineAssetInfo mineAssetInfo, int searchType) {
        // Search results that arrive during a flight are ignored.
        if(isAnchorIsLoading) return;
        if (userInfo != null) {
            mWillMatchUserInfo = userInfo;
            destination = new PointF(mWillMatchUserInfo.getCoordinate().getLat() * 20, mWillMatchUserInfo.getCoordinate().getLon() * 20);
        }
        if (mineAssetInfo != null) {
            updateAssetData(mineAssetInfo);
        }
        // isSearchAndFly is set only by startJourney. It is consumed here, so one search leads to
        // at most one take-off or one no-match dialog.
        if (isSearchAndFly) {
            isSearchAndFly = false;
            if (userInfo == null) {
                noMatchUser();
                return;
            }
            startFly();
        }
    }

    /**
     * Drops any target and returns to free time, so the next double tap searches again.
     */
    @Override
    public void onSearchFlightFailed(String error) {
        destination = null;
        curJourneyState = JOURNEY_STATE_FREE_TIME;
        updateUIState();

    }

    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {

    }

    @Override
    public void onQueryWeatherError() {

        mBinding.mSVGAWeather.setVisibility(View.GONE);
    }

    /**
     * The animation is hidden until a match is found. Keywords are checked in a fixed order:
     * sunny, rain, snow, then overcast or cloudy. The first hit wins, and text with none of them
     * leaves the view hidden.
     */
    @Override
    public void onQueryWeatherSuccess(WeatherInfo weatherInfo) {
        mBinding.mSVGAWeather.setVisibility(View.GONE);
        if (weatherInfo == null) {
            return;
        }
        if (weatherInfo.getNow() == null) {
            return;
        }
        if (TextUtils.isEmpty(weatherInfo.getNow().getText())) {
            return;
        }
        String weatherSvgaPath = "";
        if (weatherInfo.getNow().getText().contains("晴")) {
            weatherSvgaPath = SVGA_NAME_SUNNY;
        } else if (weatherInfo.getNow().getText().contains("雨")) {
            weatherSvgaPath = SVGA_NAME_RAIN;
        } else if (weatherInfo.getNow().getText().contains("雪")) {
            weatherSvgaPath = SVGA_NAME_SNOW;
        } else if (weatherInfo.getNow().getText().contains("阴") || weatherInfo.getNow().getText().contains("多云")) {
            weatherSvgaPath = SVGA_NAME_CLOUDY;
        }
        if (TextUtils.isEmpty(weatherSvgaPath)) {
            return;
        }
        mBinding.mSVGAWeather.setVisibility(View.VISIBLE);
        new SVGAParser(mBinding.mSVGAWeather.getContext())
                .decodeFromAssets(weatherSvgaPath, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                        if (mBinding.mSVGAWeather == null) return;
                        mBinding.mSVGAWeather.setVideoItem(videoItem);
                        mBinding.mSVGAWeather.stepToFrame(0, true);
                    }

                    @Override
                    public void onError() {

                    }
                }, new SVGAParser.PlayCallback() {
                    @Override
                    public void onPlay(@NotNull List<? extends File> list) {

                    }
                });

    }

    @Override
    public void fillUserInfo(UserInfo userInfo) {

    }

    @Override
    public void fillCircleMsgNum(CircleMsgNumInfo circleMsgNumInfo) {

    }

    @Override
    public void fillIMUserInfoError() {

    }

    @Override
    public void fillUserInfoError() {

    }

    @Override
    public void fillUnreadMessage(int type, int num) {

    }

    @Override
    public void showLogoutResult(String result) {

    }

    @Override
    public void showBanResult(String result) {

    }

    @Override
    public void addUserGiftTaskSuccess(int type) {

    }

    @Override
    public void fillListSucceed(List<FansInfo> fansInfos, boolean isRefresh, int totalNum) {

    }
    /**
     * Asset paths for the four weather animations chosen in onQueryWeatherSuccess.
     */
    public static final String SVGA_NAME_SUNNY = "journey/sunny.svga";
    public static final String SVGA_NAME_RAIN = "journey/rain.svga";
    public static final String SVGA_NAME_SNOW = "journey/snow.svga";
    public static final String SVGA_NAME_CLOUDY = "journey/cloudy.svga";

    @Override
    public void fillListFailed(boolean isRefresh) {

    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static JourneyFragment2 newInstance() {
        JourneyFragment2 fragment = new JourneyFragment2();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A double tap on the tap overlay is what starts a journey from the map.
     */
    private void initMap() {
        setMapFeature(true);
        mBinding.flDoubleClick.setmOnDoubleClickLisenter(new CanClickFragment.onDoubleClickLisenter() {
            @Override
            public void onDoubleClick() {
                startJourney();
            }
        });
    }

    /**
     * Accepts a start only from free time or empty oil. Without a destination it searches first
     * and sets START; the flag is set after the search is issued, and onSearchFlightSuccess then
     * calls startFly.
     */
    private void startJourney() {
        if (curJourneyState == JOURNEY_STATE_FREE_TIME || curJourneyState == JOURNEY_STATE_IOL_EMPTY) {
            isSearchAndFly = false;
            if (destination == null) {
                searchFlight();
                isSearchAndFly = true;
                curJourneyState = JOURNEY_STATE_START;
            } else {
                startFly();
            }
        }
    }

    /**
     * Coins are checked before oil. A balance equal to the cost passes. For example, balance 50
     * and cost 80 give −30 and open the recharge dialog. With oil it draws the track; with none,
     * IOL_EMPTY makes updateUIState run the leak sequence.
     */
    private void startFly() {
        LogUtil.e("-----startFly");
        if (mineAssetInfo.totalPrice - mSelectWillCastCoin < 0) {
            curJourneyState = JOURNEY_STATE_FREE_TIME;
            LogUtil.e("-----startFly 飞行币 curJourneyState:" + curJourneyState);
            showLeakPrice();
        } else if (mineAssetInfo.oil > 0) {
            // START is set first so that drawPlaneTrack's early return for FLY does not trigger.
            curJourneyState = JOURNEY_STATE_START;
            LogUtil.e("-----startFly 开始飞行 curJourneyState:" + curJourneyState);
            drawPlaneTrack();

        } else {
            curJourneyState = JOURNEY_STATE_IOL_EMPTY;
            LogUtil.e("-----startFly 油不够 curJourneyState:" + curJourneyState);
        }
        updateUIState();

    }

    /**
     * The recharge button opens RechargeDialogActivity with code 101. An OK result there refreshes
     * the wallet in onActivityResult.
     */
    private void showLeakPrice() {
        new CommonDialog.Builder(mContext)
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

    private void locate() {
        PermissionUtils.Location(getActivity(), new PermissionUtils.OnPermissionListener() {
            @Override
            public void onPermissionGranted(boolean granted) {
                if (granted) {
                    LogUtil.e(TAG, "Now locate------------");
                    mLocationTool.locate();
                }
            }
        });
    }

    /**
     * A located address feeds its real latitude and longitude straight into the weather query,
     * with no map scaling.
     */
    private void initLocation() {
        mLocationTool = new LocationTool(mContext);
        mLocationTool.setOnLocationToolListener(new LocationTool.OnLocationToolListener() {
            @Override
            public void onLocateFinished(Address address) {
                LogUtil.e(TAG, "Location finished...");
                if (null != address) {
                    presenter.queryWeather(address.getLatitude(), address.getLongitude());
                }
            }

            @Override
            public void onLocateEnabled(boolean enabled) {
                LogUtil.e(TAG, "Location enabled...");

            }
        });
        locate();
    }

    private void setMapFeature(boolean isEnableScroll) {

    }

    /**
     * Search type 1 asks for a candidate. A candidate chosen on the main page is re-searched with
     * a coin cost of 0.
     */
    private void searchFlight() {
        if (this.mWillMatchUserInfo != null) {
            presenter.searchFlight(1, mSelectSex, (this.mWillMatchUserInfo.isIsmSelectWillCastCoin()) ? 0 : mSelectWillCastCoin, mSelectCountry, "", "");
        } else {
            presenter.searchFlight(1, mSelectSex, mSelectWillCastCoin, mSelectCountry, "", "");
        }
    }

    private void uploadFlight() {
        if (mWillMatchUserInfo == null) return;
        presenter.searchFlight(2, mSelectSex, (mWillMatchUserInfo.isIsmSelectWillCastCoin()) ? 0 : mSelectWillCastCoin, mSelectCountry, mWillMatchUserInfo.getTalkId(), mWillMatchUserInfo.getCountry());
    }

    /**
     * Returns early if already flying. Otherwise it starts from the current map centre; hops under
     * 100 map pixels use the spin animation, and longer ones animate the map to the destination.
     */
    private void drawPlaneTrack() {
        if (curJourneyState == JOURNEY_STATE_FLY) return;
        curJourneyState = JOURNEY_STATE_FLY;
        isAnchorIsLoading = true;
        EventBus.getDefault().post(new JourneyEvent(true));//开始飞行，隐藏底部tab
        onJourneyStart();
        clearArcLine();
        pinView.setZoomEnabled(false);
        curLocation = pinView.getCenter();
        pinView.reset();
        final int control = getRotationBetweenLines1(curLocation.x, curLocation.y, destination.x, destination.y);
        // Duration is twice the straight-line distance in ms. For example, (3000,1500) to
        // (3600,1300) is about 632 px, so about 1265 ms.
        double distance = Math.hypot((destination.y - curLocation.y), (destination.x - curLocation.x));
        if (distance < 100) {
            mBinding.cententImage.setVisibility(View.INVISIBLE);
            showCenterFlySvga();
        } else {
            mBinding.cententImage.setVisibility(View.VISIBLE);
            long duration = (long) (distance * 2);
            pinView.setDrawLin(true);
            pinView.animateScaleAndCenter(1.5f, destination, true)
                    .withDuration(duration <= 0 ? 500 : duration)
                    .withEasing(SubsamplingScaleImageView.EASE_OUT_QUAD)
                    .withInterruptible(false)
                    .withControl(control)
                    .withOnAnimationEventListener(new SubsamplingScaleImageView.OnAnimationEventListener() {
                        @Override
                        public void onComplete() {
                            pinView.setDrawLin(false);
                            // Normalises the heading for the settle-back rotation: 0 or below
                            // becomes 1, and above 180 wraps negative. For example, 270 becomes
                            // −90, so the plane turns the short way back to 0.
                            int imgControl = control <= 0 ? 1 : control;
                            imgControl = imgControl > 180 ? imgControl - 360 : imgControl;
                            mBinding.cententImage.setRotation(control);
                            RotateAnimation animation = new RotateAnimation(imgControl, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            animation.setFillAfter(true);
                            animation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    mBinding.cententImage.clearAnimation();
                                    mBinding.cententImage.setVisibility(View.INVISIBLE);
                                    curJourneyState = JOURNEY_STATE_SHOW_PERSON;
                                    updateUIState();
                                    onJourneyEnd();
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            mBinding.cententImage.startAnimation(animation);
                            pinView.setPin(destination);
                        }

                        @Override
                        public void onInterruptedByUser() {
                        }

                        @Override
                        public void onInterruptedByNewAnim() {
                        }

                        @Override
                        public void onAnimationUpdate(PointF pointF) {
                            if (pointF != null) {
                                LogUtil.e("JF----->>>pointF.x = " + pointF.x + "----->>>pointF.y =" + pointF.y);
                                int rotation = getRotationBetweenLines1(curLocation.x, curLocation.y, pointF.x, pointF.y);
                                mBinding.cententImage.setRotation(rotation + 180);
                                curLocation.x = pointF.x;
                                curLocation.y = pointF.y;
                            }

                        }
                    })
                    .start();
        }
    }

    /**
     * Angle from point1 to point2 in degrees. A vertical line gives 0 downward and 180 upward; a
     * horizontal one gives −90 rightward and 90 leftward. Otherwise it is atan(slope) − 90, plus
     * 180 when dy·slope < 0, which happens exactly when point2 is to the left. For example,
     * (0,0)→(1,1) gives −45.
     */
    private double getAngle(PointF point1, PointF point2) {
        double slope = getSlope(point1, point2);
        if (slope == Double.MAX_VALUE) {
            return point2.y > point1.y ? 0 : 180;
        }
        if (slope == 0) {
            return point2.x > point1.x ? -90 : 90;
        }

        float factor = (point2.y - point1.y) * slope < 0 ? 180 : 0;
        return Math.atan(slope) / Math.PI * 180 + factor - 90;
    }

    /**
     * Double.MAX_VALUE stands in for an infinite slope when both x values are equal; getAngle
     * tests for it.
     */
    private double getSlope(PointF p1, PointF p2) {
        if (p2.x == p1.x) {
            return Double.MAX_VALUE;
        }
        return (p2.y - p1.y) / (p2.x - p1.x);
    }

    private void clearArcLine() {

    }

    /**
     * Countdown length in seconds for the control-tower screen.
     */
    private long totalTime = 120;//120 通讯时间（单位秒）s
    private Disposable journyDisposable;

    /**
     * Shows the control-tower layout and counts down from totalTime. take(totalTime + 1) emits 120
     * down to 0, the first tick at once, and completing without a take-off calls endFlight.
     */
    private void startFlight() {
        pinView.setQuickScaleEnabled(false);
        mBinding.flightView.setVisibility(View.VISIBLE);
        mBinding.cententImage.setVisibility(View.VISIBLE);
        mBinding.flDoubleClick.setVisibility(View.GONE);
        mBinding.flightLayout.setVisibility(View.VISIBLE);
        mBinding.controlTowerLayout.setVisibility(View.VISIBLE);
        mBinding.llControlContainer.setVisibility(View.GONE);
        mBinding.flightView.setVisibility(View.GONE);
        mBinding.dragFloatActionButton.setVisibility(View.GONE);
        mBinding.tvMiddleTips.setVisibility(View.GONE);
        controlTowerImageAnim = (AnimationDrawable) mBinding.controlTowerImage.getDrawable();
        controlTowerImageAnim.start();


        if (journyDisposable != null) {
            journyDisposable.dispose();
        }
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(totalTime + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long takeValue) throws Exception {
                        return totalTime - takeValue;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Any earlier countdown is disposed above. The new subscription is kept so
                        // the refuse, take-off and destroy paths can stop it.
                        journyDisposable = disposable;

                    }
                })

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<Long>() {
                    @Override
                    public void onNext(Long along) {
                        mBinding.timeView.setText(getString(R.string.take_off) + "（" + along + "s）");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        endFlight(null);
                    }


                });


    }

    /**
     * Called directly and as an EventBus handler. Either way it resets to the free-time layout and
     * stops the tower animation. FlightEvent is posted only on direct calls, when event is null,
     * so handling an EndFlightEvent does not send one back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void endFlight(EndFlightEvent event) {
        pinView.setQuickScaleEnabled(true);

        mBinding.flightView.setVisibility(View.GONE);
        mBinding.cententImage.setVisibility(View.GONE);
        mBinding.flightLayout.setVisibility(View.GONE);

        mBinding.flDoubleClick.setVisibility(View.VISIBLE);
        mBinding.controlTowerLayout.setVisibility(View.INVISIBLE);
        mBinding.llControlContainer.setVisibility(View.GONE);
        mBinding.cententImage.setRotation(0);
        EventBus.getDefault().post(new JourneyEvent(false));//停止飞行
        curJourneyState = JOURNEY_STATE_FREE_TIME;
        updateUIState();
        if (controlTowerImageAnim != null)
            controlTowerImageAnim.stop();
        if(event == null)EventBus.getDefault().post(new FlightEvent());
    }

    /**
     * Cleanup after landing. Unlike endFlight, it leaves curJourneyState alone, so the user card
     * stays up; it posts no JourneyEvent, and it always posts FlightEvent.
     */
    private void endFlight1 (){
        pinView.setQuickScaleEnabled(true);
        mBinding.flDoubleClick.setVisibility(View.VISIBLE);
        mBinding.flightView.setVisibility(View.GONE);
        mBinding.cententImage.setVisibility(View.GONE);
        mBinding.flightLayout.setVisibility(View.GONE);
        mBinding.controlTowerLayout.setVisibility(View.INVISIBLE);
        mBinding.llControlContainer.setVisibility(View.GONE);
        if (controlTowerImageAnim != null)
            controlTowerImageAnim.stop();
        EventBus.getDefault().post(new FlightEvent());
    }

    private PointF pointF;
    /**
     * Heading in degrees, clockwise from straight up (screen y decreasing). Zero coordinates
     * become 1 to keep the divisions finite. k1 is always 0, so the angle is atan|dy/dx|. For
     * example, (100,100)→(200,0) gives 45. A purely horizontal move matches no branch and returns
     * 0.
     */
    public static int getRotationBetweenLines(float centerX, float centerY, float xInView, float yInView) {
        if(centerX == 0){
            centerX = 1;
        }
        if(centerY == 0){
            centerY = 1;
        }

        if(xInView == 0){
            xInView = 1;
        }
        if(yInView == 0){
            yInView = 1;
        }


        double k1 = (double) (centerY - centerY) / (centerX * 2 - centerX);
        double k2 = (double) (yInView - centerY) / (xInView - centerX);
        double k1kplus1 = k1 * k2 + 1;
        double k1k = k1 - k2;
        double numerator=(k1k>0?k1k:-k1k);
        double tanx = numerator/k1kplus1;
        double hudu = Math.atan(tanx);
        double angle = 180 * ((hudu) / Math.PI);
        double rotation;
        if (xInView > centerX && yInView < centerY) {  //第一象限
            rotation = 90 - angle;
        } else if (xInView > centerX && yInView > centerY) {  //第四象限
            rotation = 90 + angle;

        } else if (xInView < centerX && yInView > centerY) {  //第三象限
            rotation = 270 - angle;
        } else if (xInView < centerX && yInView < centerY) {  //第二象限
            rotation = 270 + angle;
        } else if (xInView == centerX && yInView < centerY) {
            rotation = 0;
        } else if (xInView == centerX && yInView > centerY) {
            rotation = 180;
        } else {
            rotation = 0;
        }
        return (int) rotation;
    }

    /**
     * Same heading formula as getRotationBetweenLines, with logging of the inputs and of the
     * branch taken. drawPlaneTrack uses it for the map control angle and for the per-frame plane
     * rotation.
     */
    public int getRotationBetweenLines1(float oX, float oY, float pX, float pY) {
        LogUtil.e("--->centerX:" + oX + "--->centerY: " + oY + "--->xInView:" + pX + "--->yInView: " + pY);
        if(oX == 0){
            oX = 1;
        }
        if(oY == 0){
            oY = 1;
        }

        if(pX == 0){
            pX = 1;
        }
        if(pY == 0){
            pY = 1;
        }
        double k1 = (double) (oY - oY) / (oX * 2 - oX);
        double k2 = (double) (pY - oY) / (pX - oX);
        double k1kplus1 = k1 * k2 + 1;
        double k1k = k1 - k2;
        double numerator=(k1k>0?k1k:-k1k);
        double tanx = numerator/k1kplus1;
        double hudu = Math.atan(tanx);
        double angle = 180 * ((hudu) / Math.PI);
        double rotation;
        if (pX > oX && pY < oY) {  //第一象限
            rotation = 90 - angle;
            LogUtil.e("--->第一:"+ angle);
        } else if (pX > oX && pY > oY) {  //第四象限
            rotation = 90 + angle;
            LogUtil.e("--->第二:"+ angle);

        } else if (pX < oX && pY > oY) {  //第三象限
            rotation = 270 - angle;
            LogUtil.e("--->第三:"+ angle);

        } else if (pX < oX && pY < oY) {  //第二象限
            rotation = 270 + angle;
            LogUtil.e("--->第四:"+ angle);

        } else if (pX == oX && pY < oY) {
            LogUtil.e("--->第五:"+ angle);

            rotation = 0;
        } else if (pX == oX && pY > oY) {
            LogUtil.e("--->第六:"+ angle);

            rotation = 180;
        } else {
            rotation = 0;
        }
        return (int) rotation;
    }

    /**
     * Updates the drag button label from a region event with the same sex mapping as initData,
     * using the event's country text untranslated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void JourneyRegionEvent(JourneyRegionEvent event) {
        if(2 == event.sex) {
            mBinding.dragFloatActionButton.setText(event.country + "." + getString(R.string.all_people));
        } else if(1 == event.sex) {
            mBinding.dragFloatActionButton.setText(event.country + "." + getString(R.string.sex_man));
        } else {
            mBinding.dragFloatActionButton.setText(event.country +"."+ getString(R.string.sex_woman));
        }


    }

    private void initRightRecycler() {
    }

    //右侧换皮肤：飞机图片数据
    private void setAircraftNewData() {
        int aircraft = (int) SPUtil.get(getActivity(), "aircraft", R.mipmap.aircraft_0);
        mBinding.cententImage.setImageResource(aircraft);
        // Marks the saved aircraft as selected, then loads the nine aircraft drawables; type 0
        // tells the adapter they are aircraft.
        rightRecyclerAdapter.setSelectImage(aircraft);
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.aircraft_0);
        list.add(R.mipmap.aircraft_1);
        list.add(R.mipmap.aircraft_2);
        list.add(R.mipmap.aircraft_3);
        list.add(R.mipmap.aircraft_4);
        list.add(R.mipmap.aircraft_5);
        list.add(R.mipmap.aircraft_6);
        list.add(R.mipmap.aircraft_7);
        list.add(R.mipmap.aircraft_8);
        rightRecyclerAdapter.setNewData(list);
        rightRecyclerAdapter.setType(0);
    }

    //右侧换皮肤：地图数据
    private void setMapNewData() {
        // The skin index is read from the same "map" key that initImageView uses to build the map
        // asset name; type 1 tells the adapter these are maps.
        int map_index = (int) SPUtil.get(getActivity(), "map", 0);
        rightRecyclerAdapter.setMapIndex(map_index);
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.map_1);
        list.add(R.mipmap.map_2);
        list.add(R.mipmap.map_3);
        list.add(R.mipmap.map_4);
        list.add(R.mipmap.map_5);
        list.add(R.mipmap.map_6);
        list.add(R.mipmap.map_7);
        rightRecyclerAdapter.setNewData(list);
        rightRecyclerAdapter.setType(1);
    }

    /**
     * Lowercases the code first, so "CN" and "cn" match. Both "global" and any unlisted code
     * return the all-earth label.
     */
    public String getTranslateName(String region) {
        region = region.toLowerCase();
        switch (region) {
            case "cn":
                return MyApp.getInstance().getString(R.string.region_name_china);
            case "ru":
                return MyApp.getInstance().getString(R.string.region_name_eluosi);
            case "eu":
                return MyApp.getInstance().getString(R.string.region_name_oumei);
            case "kkc":
                return MyApp.getInstance().getString(R.string.region_name_rihan);
            case "sa":
                return MyApp.getInstance().getString(R.string.region_name_dongnanya);
            case "ua":
                return MyApp.getInstance().getString(R.string.region_name_wukelan);
            case "vn":
                return MyApp.getInstance().getString(R.string.region_name_yuenan);
            case "global":
                return MyApp.getInstance().getString(R.string.all_earth);
            default:
                return MyApp.getInstance().getString(R.string.all_earth);

        }
    }
}
