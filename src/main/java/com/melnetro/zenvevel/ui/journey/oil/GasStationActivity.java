/*
 * Runs the gas station screen: a five-bar oil gauge and a 12-span grid of 50 barrel slots, filled
 * from the wallet asset that arrives through the shared wallet subject after each presenter query.
 * Tapping a full slot asks the presenter to add oil. On success a floating copy of the slot flies
 * to the SVGA view, the gauge animates up to five bars, the refuel SVGA plays, and the copy flies
 * back. Buying, free game refuelling and rewarded video all end in another wallet query, which
 * rebuilds the screen. curMoveView and lackOilAnimIsOver block slot taps while an animation runs.
 */
package com.melnetro.zenvevel.ui.journey.oil;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calsarix.openset.ADManager;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.GasStationAdapter;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.OilInfo;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.databinding.ActivityGasStationBinding;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.SplashUtil;
import com.melnetro.zenvevel.widget.dialog.BuyOilDialog;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/*汽油站*/
public class GasStationActivity extends BaseMvpActivity<ActivityGasStationBinding, GasStationPresenter>
        implements GasStationContract.View {

    /**
     * Number of barrel slots drawn in the grid. With lastOilNum 3, slots 0–2 are full and 3–49
     * empty. With 60, all 50 are full and one extra "view all" item of type 2 is appended.
     */
    private static final int ALL_GAS_OIL = 50;

    /**
     * Gauge bars in fill order, set in initView. showBatteryState indexes 0–4 and needs them set
     * before its first call.
     */
    ImageView ivGasLevevels[] = new ImageView[5];
    /**
     * Copy of asset.oil used as the start value of chargeFull's animation. chargeFull sets it to 5
     * immediately; it is not set when the animation ends.
     */
    private int batteryState = 0; // 电池状态
    /**
     * False from hideIolInfoView until showOilInfoView's fade ends. While false, grid taps are
     * ignored so a refuel cannot start during the intro animation.
     */
    private boolean lackOilAnimIsOver = true;
    /**
     * Kept open while the purchase request runs, so bugOilSuccess can dismiss it once the
     * presenter reports success.
     */
    private Dialog buyOilDialog;

    /**
     * Started through the fragment, so the request code and result come back to that fragment
     * rather than to its activity.
     */
    public static void start(Fragment fragment, Context context, int requestCode) {
        fragment.startActivityForResult(new Intent(context, GasStationActivity.class), requestCode);
    }

    @Override
    protected ActivityGasStationBinding onBindingView() {
        return ActivityGasStationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_gas_station;
    }

    @Override
    protected GasStationPresenter onCreatePresenter() {
        return new GasStationPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData: showDataInfo draws into ivGasLevevels and the
        // adapter, and both are only set up in initView.
        super.onCreate(savedInstanceState);
        mBinding.tbToolbar.init(this, R.string.gas_station_title);
        initView();
        initData();
        lackIolPlaneFlyIn();
        initListener();
    }

    private void initListener() {
        // All three buttons share onClick, which branches on the view id.
        mBinding.btnBuy.setOnClickListener(view -> onClick(view));
        mBinding.btnFreeEarnOilEveryDayOneTimes.setOnClickListener(view -> onClick(view));
        mBinding.adFreeEarnOilEveryDayOneTimes.setOnClickListener(view -> onClick(view));
    }

    private void initData() {
        // Every wallet emission refreshes the gauge, grid and counter through showDataInfo. The
        // query below and the later queries after buying, recharging or free refuelling all come
        // back this way.
        addSubscribe(MineWalletPresenter.WALLET_PUBLISH_SUBJECT.subscribe(info -> showDataInfo(info.asset)));

        mPresenter.queryMineWalletInfo();
    }

    /**
     * Hides the plane and the oil info views for the intro fly-in. It also clears
     * lackOilAnimIsOver, and only showOilInfoView's end listener sets it back.
     */
    private void hideIolInfoView() {
        mBinding.ivPlane.setVisibility(View.INVISIBLE);
        mBinding.tvIolStateTitle.setVisibility(View.INVISIBLE);
        mBinding.llIolStateContainer.setVisibility(View.INVISIBLE);
        mBinding.tvDes.setVisibility(View.INVISIBLE);

        lackOilAnimIsOver = false;
    }

    private void showOilInfoView() {

        // Cross-fades over 450 ms: the green plane and its container fade out while the grey plane
        // and the info views fade in.
        ObjectAnimator greenPlaneHide = ObjectAnimator.ofFloat(mBinding.ivPlaneGreen, "alpha", 1f, 0f);
        ObjectAnimator flAddoilAnimContainerHide = ObjectAnimator.ofFloat(mBinding.flAddoilAnimContainer, "alpha", 1f, 0f);

        ObjectAnimator planeAnim = ObjectAnimator.ofFloat(mBinding.ivPlane, "alpha", 0f, 1f);

        ObjectAnimator iolStateTitle = ObjectAnimator.ofFloat(mBinding.tvIolStateTitle, "alpha", 0f, 1f);
        ObjectAnimator llIolStateContainer = ObjectAnimator.ofFloat(mBinding.llIolStateContainer, "alpha", 0f, 1f);
        ObjectAnimator tvDes = ObjectAnimator.ofFloat(mBinding.tvDes, "alpha", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(450);
        animatorSet.playTogether(planeAnim, iolStateTitle, llIolStateContainer, tvDes, greenPlaneHide, flAddoilAnimContainerHide);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Only the state container is made visible at the start, so it is the one the user
                // sees fade in. The plane, title and description animate alpha while still
                // invisible and appear at full alpha in onAnimationEnd.
                mBinding.llIolStateContainer.setAlpha(0f);
                mBinding.llIolStateContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Final state after the intro: green plane hidden, container background cleared,
                // info shown, and slot taps allowed again.
                mBinding.ivPlaneGreen.setVisibility(View.INVISIBLE);
                mBinding.flAddoilAnimContainer.setBackgroundColor(Color.TRANSPARENT);
                mBinding.ivPlane.setVisibility(View.VISIBLE);
                mBinding.tvIolStateTitle.setVisibility(View.VISIBLE);
                mBinding.llIolStateContainer.setVisibility(View.VISIBLE);
                mBinding.tvDes.setVisibility(View.VISIBLE);
                lackOilAnimIsOver = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    private void lackIolPlaneFlyIn() {
        // Posted so the container has been measured; before layout getWidth() returns 0 and the
        // plane would start at its resting spot.
        mBinding.flAddoilAnimContainer.post(new Runnable() {
            @Override
            public void run() {
                mBinding.ivPlaneGreen.setVisibility(View.VISIBLE);
                hideIolInfoView();
                mBinding.flAddoilAnimContainer.setVisibility(View.VISIBLE);
                int widthPixels = MyApp.getInstance().getResources().getDisplayMetrics().widthPixels;
                // Start offset of the green plane, just inside the container's right edge. A 360
                // px wide container with 6 dp = 18 px gives 342 px, animated to 0 over 1200 ms.
                // The chain then continues with rollPlaneAndDisplay and showOilInfoView.
                int delayX = mBinding.flAddoilAnimContainer.getWidth() - DensityUtil.dp2px(MyApp.getInstance(), 6);
                mBinding.ivPlaneGreen.setTranslationX(delayX);
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.ivPlaneGreen, "translationX", 0f);
                objectAnimator.setDuration(1200);
                objectAnimator.setInterpolator(new DecelerateInterpolator());
                objectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        rollPlaneAndDisplay();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                objectAnimator.start();
            }
        });
    }

    /**
     * The adapter holds oilInfos itself, so resetOilList refills that list in place and only needs
     * notifyDataSetChanged.
     */
    private GasStationAdapter gasStationAdapter;
    private ArrayList<OilInfo> oilInfos = new ArrayList<>();
    /**
     * Cached purchase options, filled by fillRechargeSort. Once it is non-empty, the buy button
     * opens the dialog without querying again.
     */
    private ArrayList<RechargeSortInfo> rechargeSortInfos = new ArrayList<>();
    /**
     * Remaining barrel count, taken from the wallet and lowered by one on each successful add.
     * updateOilNum clamps it to zero or more.
     */
    private int lastOilNum;
    /**
     * Latest wallet asset, set only by showDataInfo. Full slots exist only after that call, so
     * slot taps reach assetInfo.oil only once it is set.
     */
    private MineAssetInfo assetInfo;

    /**
     * Shows the one-time add-oil guide 400 ms later, giving the grid time to lay out its first
     * item. All checks read state when the runnable runs, not when it was posted, so
     * resetOilList(0) from initView is still shown the guide if wallet data arrives within the
     * delay.
     */
    private void showAddOilGuideCover() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (gasStationAdapter == null) return;
                if (Config.isAddOilGuideHasShowed()) return;
                View fitstView = gasStationAdapter.getFitstView();
                if (fitstView == null) return;
                if (lastOilNum <= 0) return;
                // The persisted flag is saved before the cover is built, so later rebuilds of the
                // list return early.
                Config.saveAddOilGuideHasShowed();
                FrameLayout contentView = findViewById(android.R.id.content);
                // 盖住全部
                View coverContainer = LayoutInflater.from(GasStationActivity.this).inflate(R.layout.layout_cover_add_oil_guide, contentView, false);
                // Added to the activity's content frame, so the cover lies over the toolbar and
                // grid alike.
                contentView.addView(coverContainer);
                // 拦截点击事件
                coverContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                // 找到加油的位置
                int[] fitstViewLocation = new int[2];
                int[] contentViewLocation = new int[2];
                fitstView.getLocationOnScreen(fitstViewLocation);
                contentView.getLocationOnScreen(contentViewLocation);
                View tvNextStep = coverContainer.findViewById(R.id.tv_next_step);
                View ivOil = coverContainer.findViewById(R.id.iv_oil);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivOil.getLayoutParams();
                // Places the guide's oil icon over the first slot. Left uses the raw screen x; top
                // converts the screen y into content-frame coordinates and adds 6 px. For example,
                // slot y 900 and content y 72 give topMargin 834.
                params.leftMargin = fitstViewLocation[0];
                params.topMargin = fitstViewLocation[1] - contentViewLocation[1] + 6;
                ivOil.setLayoutParams(params);
                ivOil.requestLayout();
                tvNextStep.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The only way out of the cover; the empty click listener above swallows
                        // every other tap.
                        contentView.removeView(coverContainer);
                    }
                });
            }
        }, 400);
    }

    /*飞机转动后显示油量信息*/
    private void rollPlaneAndDisplay() {
        // Second stage of the intro: tilts the green plane 45° over 1000 ms, then runs the
        // cross-fade.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.ivPlaneGreen, "rotation", 0f, 45f);
        objectAnimator.setDuration(1000);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showOilInfoView();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    /*显示当前的状态信息*/
    private void showDataInfo(MineAssetInfo asset) {
        // A null asset leaves the screen and all cached values unchanged.
        if (asset == null) return;
        assetInfo = asset;
        batteryState = asset.oil;
        lastOilNum = asset.totalOilBarrel;
        // Free refuel is enabled only while the wallet reports at least one game count left.
        // gameRefuelingSuccess disables it again.
        mBinding.btnFreeEarnOilEveryDayOneTimes.setEnabled(asset.gameCount >= 1);

        //隐藏进度
        hideProgressView();

        // 处理电池
        showBatteryState(batteryState);

        // 处理油箱
        resetOilList(lastOilNum);

        // 最后一个数字设置
        updateOilNum(lastOilNum);
    }

    /*更新剩余的汽油*/
    private void updateOilNum(int lastOilNum) {
        // Negative counts show as 0; for example, lastOilNum 0 minus one shows "0", not "-1".
        this.lastOilNum = lastOilNum < 0 ? 0 : lastOilNum;
        String last_oil = getResources().getString(R.string.last_oil);
        String content = last_oil + ": " + this.lastOilNum;
        mBinding.tvLastOilDes.setText(content);
    }

    private void chargeFull() {
        // Animates the gauge from the current state to five bars over 3000 ms, redrawing on each
        // int step. From 2 the bars pass through 2, 3, 4 and 5. From 5 nothing changes.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(batteryState, 5);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(3000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                showBatteryState(value);
            }
        });
        valueAnimator.start();
        batteryState = 5;
    }

    /**
     * SVGA animation loaded from the app's assets folder.
     */
    private static final String ADD_IOL_SVGA_NAME = "journey/add_iol.svga";
    /**
     * Adapter position of the slot being refuelled, set in the item click before addOil. moveToTop
     * and moveBack both read it to hide and then restore that slot.
     */
    private int itemOilViewPos = 0;

    /*播放加油动画*/
    private void showAddOilSvga(View moveView) {

        // The floating copy and the grey plane are hidden while the SVGA takes their place;
        // moveBack and onRepeat make them visible again.
        if (moveView != null) {
            moveView.setVisibility(View.INVISIBLE);
            mBinding.ivPlane.setVisibility(View.INVISIBLE);
        }

        SVGAParser parser = new SVGAParser(mBinding.mSVGAAddIol.getContext());
        parser.decodeFromAssets(ADD_IOL_SVGA_NAME, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (mBinding.mSVGAAddIol != null) {
                    mBinding.mSVGAAddIol.setVideoItem(videoItem);
                    // Starts playback from the first frame; the true flag means play rather than
                    // only show that frame.
                    mBinding.mSVGAAddIol.stepToFrame(0, true);
                    mBinding.mSVGAAddIol.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {
                            LogUtil.d("mBinding.mSVGAAddIol onPause！");
                        }

                        @Override
                        public void onFinished() {
                            LogUtil.d("mBinding.mSVGAAddIol onFinished！");
                        }

                        // The end of the first loop is used as the finish: the SVGA is cleared,
                        // the plane is shown again, and the copy flies back.
                        @Override
                        public void onRepeat() {
                            LogUtil.d("mBinding.mSVGAAddIol onRepeat！");
                            mBinding.mSVGAAddIol.clear();
                            mBinding.ivPlane.setVisibility(View.VISIBLE);
                            moveBack();
                        }

                        @Override
                        public void onStep(int frame, double percentage) {
                            LogUtil.d("mBinding.mSVGAAddIol onStep:" + frame);
                        }
                    });
                }
            }

            @Override
            public void onError() {}
        }, new SVGAParser.PlayCallback() {
            @Override
            public void onPlay(List<? extends File> file) {

            }
        });
    }

    /**
     * Floating copy of a slot added to the content frame. While non-null, slot taps are ignored;
     * moveBack's end listener resets it to null.
     */
    private View curMoveView;

    /**
     * Sends the copy back to its start slot by easing both translations to 0 over 500 ms. At the
     * end it hides the copy, shows the original slot again (now empty, since moveToTop cleared its
     * full flag) and frees curMoveView.
     */
    private void moveBack() {
        if (curMoveView == null) {
            return;
        }
        curMoveView.setVisibility(View.VISIBLE);
        curMoveView.setSelected(false);
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(curMoveView, "translationX", 0f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(curMoveView, "translationY", 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        animatorSet.start();
        // The listener is attached after start(), but the 500 ms animation ends on a later frame,
        // so onAnimationEnd still fires.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                curMoveView.setVisibility(View.INVISIBLE);
                gasStationAdapter.getItem(itemOilViewPos).setVISIBLE(true);
                gasStationAdapter.notifyItemChanged(itemOilViewPos);
                curMoveView = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Translation from the tapped slot to the SVGA view, worked out in moveToTop once the copy has
     * been measured.
     */
    private int xDelay = 0;
    private int yDelay = 0;
    private ImageView itemOilView;

    /**
     * Builds or reuses the floating copy, places it exactly over the tapped view using window
     * coordinates relative to the content frame, then animates it to the SVGA view. Its completion
     * starts the gauge charge and the SVGA.
     */
    private void moveToTop(View v) {

        if (v == null) {
            return;
        }

        FrameLayout contentView = findViewById(android.R.id.content);
        if (this.curMoveView == null) {
            this.curMoveView = LayoutInflater.from(this).inflate(R.layout.item_layout_iol_info, contentView, false);
            contentView.addView(curMoveView);
        }
        mBinding.flAddoilAnimContainer.setBackgroundColor(Color.TRANSPARENT);
        mBinding.flAddoilAnimContainer.setAlpha(1f);
        mBinding.flAddoilAnimContainer.setVisibility(View.VISIBLE);
        curMoveView.setSelected(true);
        curMoveView.setVisibility(View.INVISIBLE);

        int[] viewLocation = new int[2];
        int[] svgaLayoutLocation = new int[2];
        int[] contentViewLocation = new int[2];
        this.itemOilView = v.findViewById(R.id.iv_oil_state);
        v.getLocationInWindow(viewLocation);
        contentView.getLocationInWindow(contentViewLocation);
        mBinding.mSVGAAddIol.getLocationInWindow(svgaLayoutLocation);
        FrameLayout.LayoutParams newLayoutParams = (FrameLayout.LayoutParams) this.curMoveView.getLayoutParams();
        int startX = viewLocation[0];
        // Window y is converted to content-frame y because the copy's margins are measured inside
        // that frame.
        int startY = viewLocation[1] - contentViewLocation[1];
        newLayoutParams.leftMargin = startX;
        newLayoutParams.topMargin = startY;
        this.curMoveView.setLayoutParams(newLayoutParams);
        this.curMoveView.requestLayout();
        this.curMoveView.setVisibility(View.VISIBLE);
        this.curMoveView.setBackgroundColor(Color.TRANSPARENT);

        // Posted so the copy's width and height are known before the translation is computed.
        this.curMoveView.post(new Runnable() {
            @Override
            public void run() {
                int widthPixels = MyApp.getInstance().getResources().getDisplayMetrics().widthPixels;
                // Horizontal shift that puts the copy's right edge 31 dp (14 + 17) from the
                // screen's right edge. For 1080 px width, a 90 px copy, startX 100 and 31 dp = 93
                // px: 1080 − 90 − 100 − 93 = 797.
                xDelay = widthPixels - curMoveView.getWidth() - startX - DensityUtil.dp2px(GasStationActivity.this, 14) - DensityUtil.dp2px(GasStationActivity.this, 17);
                // Vertical shift that centres the copy on the SVGA view. SVGA y 300, content y 72,
                // heights 240 and 90, startY 834 give 228 + 75 − 834 = −531.
                yDelay = svgaLayoutLocation[1] - contentViewLocation[1] + (mBinding.mSVGAAddIol.getHeight() - curMoveView.getHeight()) / 2 - startY;
                ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(curMoveView, "translationX", xDelay);
                ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(curMoveView, "translationY", yDelay);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(500);
                animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
                animatorSet.start();
                // 更新itemview
                gasStationAdapter.getItem(itemOilViewPos).setVISIBLE(false);
                // While the copy is in flight, the original slot is hidden and marked empty;
                // moveBack later makes it visible again as an empty slot.
                gasStationAdapter.getItem(itemOilViewPos).setFull(false);
                gasStationAdapter.notifyItemChanged(itemOilViewPos);
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // 更新充电的动画
                        chargeFull();
                        // 显示加油的动画效果
                        showAddOilSvga(curMoveView);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });
    }

    /**
     * @param value 0 - 5 电池状态
     */
    private void showBatteryState(int value) {
        // Resets all five bars to the empty colour, then paints the first value bars with one tier
        // colour: 4–5 high, 2–3 middle, 1 low. A value of 3 gives three middle-colour bars. Values
        // outside 0–5 use the default branch, so 10 repaints all five bars in the empty colour and
        // negatives paint none.
        int color = ContextCompat.getColor(this, R.color.gas_oil_level_empty);
        for (int i = 0; i < 5; i++) {
            ivGasLevevels[i].setBackgroundColor(color);
        }
        mBinding.ivPlane.setBackgroundResource(R.mipmap.plane_45);
        switch (value) {
            case 4:
            case 5:
                color = ContextCompat.getColor(this, R.color.gas_oil_level_high);
                break;
            case 2:
            case 3:
                color = ContextCompat.getColor(this, R.color.gas_oil_level_middle);
                break;
            case 1:
                color = ContextCompat.getColor(this, R.color.gas_oil_level_low);
                break;
            case 0:
            default:
                break;
        }
        for (int i = 0; i < value; i++) {
            if (i < 5) {
                ivGasLevevels[i].setBackgroundColor(color);
            }
        }
    }

    private void initAd() {
        // The ad button is shown only when both the total and the remaining count are positive.
        // Its label shows remaining out of total.
        int adTotal = SplashUtil.getOilAdTotal();
        int adNumber = SplashUtil.getOilAdNumber();
        // 广告显示
        if (adTotal > 0 && adNumber > 0) {
            mBinding.adFreeEarnOilEveryDayOneTimes.setVisibility(View.VISIBLE);
            mBinding.adFreeEarnOilEveryDayOneTimes.setText(getString(R.string.Watch_the_video_get_free_refueling, adNumber, adTotal));
        } else {
            mBinding.adFreeEarnOilEveryDayOneTimes.setVisibility(View.GONE);
        }
    }

    private void initView() {
        ivGasLevevels[0] = mBinding.ivGasLevevel1;
        ivGasLevevels[1] = mBinding.ivGasLevevel2;
        ivGasLevevels[2] = mBinding.ivGasLevevel3;
        ivGasLevevels[3] = mBinding.ivGasLevevel4;
        ivGasLevevels[4] = mBinding.ivGasLevevel5;
        gasStationAdapter = new GasStationAdapter(oilInfos);
        // 12 spans per row: ordinary slots take 1 span and the "view all" entry takes 3.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 12);
        mBinding.rvOil.setLayoutManager(layoutManager);
        gasStationAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // 2: 查看所有加油记录的条目
                if (gasStationAdapter.getItemViewType(position) == 2) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        mBinding.rvOil.setAdapter(gasStationAdapter);
        // Starts with 50 empty slots until wallet data arrives, so taps before then stop at the
        // full check.
        resetOilList(0);
        gasStationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (gasStationAdapter.getItemViewType(position) == 2) {
                    // 到查看加油记录界面
                    ListOilActivity.start(GasStationActivity.this, lastOilNum);
                    return;
                }
                // Empty slots cannot be refuelled.
                if (!gasStationAdapter.getData().get(position).isFull()) {
                    // 没用油了
                    return;
                }
                if (curMoveView != null) {
                    //有动画不管
                    return;
                }

                // 飞机飞回去才可以进行添加汽油
                if (!lackOilAnimIsOver) {
                    return;
                }

                // Saved before the request so the later animation knows which slot to hide and
                // restore.
                itemOilViewPos = position;

                // Oil still in the tank triggers a confirm dialog, because refuelling replaces it.
                // An empty tank goes straight to the presenter.
                if (assetInfo.oil > 0) {
                    // 弹窗提示(电池还有电哦)
                    showAddOilWarning(position, false, view);
                } else { // 直接加油
                    mPresenter.addOil(position, view);
                }
            }
        });
        initAd();
    }

    /**
     * Marks the first lastOilNum slots full and the rest empty. It appends the "view all" item
     * only when the count exceeds 50, then re-checks the guide cover.
     */
    private void resetOilList(int lastOilNum) {
        // 重新填充itemList
        oilInfos.clear();
        for (int i = 0; i < ALL_GAS_OIL; i++) {
            if (i >= lastOilNum) {
                oilInfos.add(new OilInfo(false));
            } else {
                oilInfos.add(new OilInfo(true));
            }
        }
        if (lastOilNum > ALL_GAS_OIL) {
            // 查看所有加油记录
            oilInfos.add(new OilInfo(true, 2));
        }
        if (gasStationAdapter != null) {
            gasStationAdapter.notifyDataSetChanged();
        }
        showAddOilGuideCover();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ad_free_earn_oil_every_day_one_times:
                // A video plays only while the remaining ad count is positive. Finishing it lowers
                // that count, refreshes the label, and is handled as a free refuel success without
                // a presenter call.
                if (SplashUtil.getOilAdNumber() > 0) {
                    ADManager.getSharedInstance().showVideoAd(this, SplashUtil.getOilAdId(), MyApp.getInstance().getTalkId(), new ADManager.OnADVideoListener() {
                        @Override
                        public void close() {
                            SplashUtil.getOilAd();
                        }

                        @Override
                        public void onVideoEnd(String rewardVerify) {
                            SplashUtil.setOilAdNumber(SplashUtil.getOilAdNumber() - 1);
                            initAd();
                            SplashUtil.getOilAd();
                            gameRefuelingSuccess();
                        }

                        @Override
                        public void onError() {
                            // A video error hides the progress view and shows a no-network toast;
                            // the ad count is left unchanged.
                            hideProgressView();
                            ToastUtil.showShortMessage(R.string.no_net);
                        }

                        @Override
                        public void onShow() {
                        }
                    });
                }
                break;
            case R.id.btn_buy:    //购买汽油
                // Uses cached options when present; otherwise the presenter's answer arrives in
                // fillRechargeSort, which opens the dialog.
                if (rechargeSortInfos.size() > 0) {
                    showBuyOilDialog(rechargeSortInfos);
                } else {
                    mPresenter.queryRechargeSort();
                }
                break;
            case R.id.btn_free_earn_oil_every_day_one_times:    //免费获取汽油
                // 赚取一滴油
                batteryState = assetInfo.oil;
                if (assetInfo.oil > 0) { // 要提示一下
                    showFreeAddOilWarning();
                } else {
                    mPresenter.gameRefueling();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 购买石油的dialog
     *
     * @param rechargeSortInfos
     */
    private void showBuyOilDialog(List<RechargeSortInfo> rechargeSortInfos) {
        // Non-cancelable list of purchase options. With enough coins the dialog stays open and is
        // kept in buyOilDialog until bugOilSuccess closes it.
        new BuyOilDialog.Builder(this)
                .setTitle(getString(R.string.buy_oil))
                .setList(rechargeSortInfos)
                .setPositiveButton(R.string.buy_now, new BuyOilDialog.OnDialogOptionClickListener() {
                    @Override
                    public void onClick(Dialog dialog, RechargeSortInfo select) {
                        if (assetInfo == null) {
                            dialog.dismiss();
                            return;
                        }
                        // A price of 30 against a total of 20 closes this dialog and offers a
                        // recharge instead of calling the presenter.
                        if (select.price > assetInfo.totalPrice) {// 金币不足
                            // 提示充值
                            dialog.dismiss();
                            showLeakPrice();
                        } else {
                            // 直接调用购买候
                            buyOilDialog = dialog;
                            mPresenter.buyOil(select.code);
                        }
                    }
                })
                .setCancelAble(false)
                .show();
    }

    /**
     * 显示金币不足弹窗
     */
    private void showLeakPrice() {
        new CommonDialog.Builder(this)
                .setTitle(getString(R.string.leak_coin_title))
                .setDes(getString(R.string.leak_coin_cant_buy_oil))
                .setPositiveButton(R.string.recharge_title, new CommonDialog.OnDialogOptionClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        // The recharge dialog reports back under REQUEST_CODE_RECHARGE;
                        // onActivityResult then reloads the wallet.
                        RechargeDialogActivity.startDialog(GasStationActivity.this, REQUEST_CODE_RECHARGE);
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

    private static final int REQUEST_CODE_RECHARGE = 110;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful recharge triggers a reload; cancelling leaves the shown balance as it
        // was.
        if (requestCode == REQUEST_CODE_RECHARGE && resultCode == RESULT_OK) {
            mPresenter.queryMineWalletInfo();
        }
    }

    private void showFreeAddOilWarning() {
        // The free path ignores the position and view; only the slot path passes them on to
        // addOil.
        showAddOilWarning(0, true, null);
    }

    /**
     * One confirm dialog for both refuel paths. The free path sets the tips string as the
     * description under its own title, while the slot path uses the tips as the title with an
     * empty description. Confirming runs the same presenter call the unwarned path would.
     */
    private void showAddOilWarning(int position, boolean isFreeAddOil, View view) {
        new CommonDialog.Builder(GasStationActivity.this)
                .setTitle(isFreeAddOil
                        ? getString(R.string.free_add_oil_dialog_tilte)
                        : getString(R.string.add_oil_over_tips))
                .setDes(isFreeAddOil
                        ?  getString(R.string.add_oil_over_tips)
                        : "")
                .setPositiveButton(R.string.new_sure, new CommonDialog.OnDialogOptionClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        if (isFreeAddOil) { // 走免费加油流程
                            mPresenter.gameRefueling();
                        } else {
                            mPresenter.addOil(position, view);
                        }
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


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /*添加加油成功*/
    @Override
    public void addOilSuccess(int position, View view) {
        // Updates only this slot and the counter rather than rebuilding the list. Setting oil to
        // 10 makes the next slot tap ask for confirmation. A count of 5 becomes 4 before the copy
        // starts flying.
        gasStationAdapter.getData().get(position).setFull(false);
        gasStationAdapter.notifyItemChanged(position);
        assetInfo.oil = 10;
        updateOilNum(lastOilNum - 1);
        moveToTop(view);
    }

    @Override
    public void fillRechargeSort(List<RechargeSortInfo> infos) {
        // A null or empty answer closes the progress view without opening the dialog, and the
        // cache keeps its earlier contents.
        hideProgressView();
        if (infos != null && infos.size() > 0) {
            rechargeSortInfos.clear();
            rechargeSortInfos.addAll(infos);
            showBuyOilDialog(infos);
        }
    }

    /*购买汽油成功*/
    @Override
    public void bugOilSuccess() {
        // After purchase the wallet is reloaded; its emission rebuilds the gauge and the grid with
        // the new barrel count.
        if (buyOilDialog != null && buyOilDialog.isShowing()) {
            buyOilDialog.dismiss();
        }
        mPresenter.queryMineWalletInfo();
    }

    @Override
    public void gameRefuelingSuccess() {
        // Shared by the presenter's free refuel and the rewarded-video end. It locks the free
        // button, animates the gauge to full and marks the tank non-empty so the next refuel asks
        // for confirmation.
        mBinding.btnFreeEarnOilEveryDayOneTimes.setEnabled(false);
        chargeFull();
        assetInfo.oil = 10;
        // The barrels the free oil added are shown once the wallet is back.
        mPresenter.queryMineWalletInfo();
    }
}
