/*
 * Runs a lucky-wheel screen where the server, not the wheel, decides each prize. The presenter
 * reports back through the View callbacks, and those fill shared fields: curPaninfo with its
 * action list, panSingleInfos, prizeInfo and payactivitysInfo. updateView turns the action list
 * into a remaining-draw count and the task-button states. A spin runs rotateBefore, which checks
 * draws and the pre-fetched prizeInfo, then rotateEnd, then updateSendStatus, then updatePrize,
 * which shows the prize and refetches data. Each completed task (share or video ad) inserts an
 * action, and its success handler requeries the draw count and the next prize.
 */
package com.melnetro.zenvevel.ui.market.turntableLottery;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cretin.www.wheelsruflibrary.listener.RotateListener;
import com.calsarix.openset.ADManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.TurntableLotteryAdapter;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.GiftsInfo;
import com.melnetro.zenvevel.data.LotteryRecordInfo;
import com.melnetro.zenvevel.data.PanInfo;
import com.melnetro.zenvevel.data.PanSingleInfo;
import com.melnetro.zenvevel.data.PayactivitysInfo;
import com.melnetro.zenvevel.data.PrizeInfo;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.data.loActionsInfo;
import com.melnetro.zenvevel.databinding.ActivityTurnableLotteryBinding;
import com.melnetro.zenvevel.eventbus.SheardPanStartEvent;
import com.melnetro.zenvevel.eventbus.TabSelectEvent;
import com.melnetro.zenvevel.manager.UMShareManager;
import com.melnetro.zenvevel.share.PanSharedActivity;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.widget.dialog.ActivityBagDialog;
import com.melnetro.zenvevel.widget.dialog.AwardSuccessDialog;
import com.melnetro.zenvevel.widget.luckpan.LuckPan;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

/**
 * 幸运转盘
 */
public class TurntableLotteryActivity extends BaseMvpActivity<ActivityTurnableLotteryBinding, TurntableLotteryPresenter> implements TurntableLotteryContract.View {
    private static final String BUNDLE_KEY = "bundle_key";
    private static final String BUNDLE_KEY_INDEX = "bundle_index";
    private static final int REQUEST_SHARED = 1001;
    private static final int REQUEST_CODE_RECHARGE = 1001;
    /**
     * Wheel slices from the last activity query. Its size sets the slice count and the valid range
     * for prize indexes.
     */
    private ArrayList<PanSingleInfo> panSingleInfos = new ArrayList<>();
    /**
     * Fetched before the user spins and cleared once shown. While null, a spin is refused and a
     * new prize is requested.
     */
    private PrizeInfo prizeInfo;// 赢得的奖励
    private boolean isOnlyFreeTimesOver = false;// 是否只有免费次数用完
    /**
     * Set when no draws remain and every possible action has been returned. Nothing here resets it
     * to false.
     */
    private boolean isAllTimesOver = false;// 是否都全部用完
    private TurntableLotteryAdapter adapter;
    /**
     * Guards against a second startRotate while the wheel is turning. It is set in rotateBefore
     * and cleared in rotateEnd.
     */
    private boolean isRolling = false;
    /**
     * Remaining draws: the number of actions with status 1, recomputed on each updateView.
     */
    private int times;
    private PanInfo curPaninfo;
    private PayactivitysInfo payactivitysInfo;

    private ArrayList<LotteryRecordInfo> lotteryRecordInfos = new ArrayList<>();
    private ArrayList<GiftsInfo> giftsInfos = new ArrayList<>();
    private ActivityBagDialog activityBagDialog;

    /**
     * @param context
     * @param panInfo 当前抽奖活动数据
     */
    public static void start(Context context, PanInfo panInfo) {
        Intent intent = new Intent(context, TurntableLotteryActivity.class);
        intent.putExtra(BUNDLE_KEY, JSONObject.toJSONString(panInfo));
        context.startActivity(intent);
    }

    @Override
    protected ActivityTurnableLotteryBinding onBindingView() {
        return ActivityTurnableLotteryBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        init();
        initStatusBar();
        initData();
        updateView();
        initListener();
    }

    private void initListener() {
        mBinding.tvShared.setOnClickListener(this::onClick);
        mBinding.tvJoin1.setOnClickListener(this::onClick);
        mBinding.tvJoin2.setOnClickListener(this::onClick);
        mBinding.tvJoin3.setOnClickListener(this::onClick);
        mBinding.tvSeeVideo.setOnClickListener(this::onClick);
        mBinding.ivToolbarBack.setOnClickListener(v -> onBack());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private AwardSuccessDialog awardSuccessDialog = null;

    /**
     * Binds the "my records" list to lotteryRecordInfos. Tapping a record whose sendStatus is 1
     * reopens the prize dialog with the real-item wording.
     */
    private void initView() {
        adapter = new TurntableLotteryAdapter(lotteryRecordInfos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mBinding.rvGetAward.setLayoutManager(layoutManager);
        mBinding.rvGetAward.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LotteryRecordInfo lotteryRecordInfo = (LotteryRecordInfo) adapter.getData().get(position);
                if (lotteryRecordInfo.getSendStatus() == 1) {
                    showAwardSuccessDialog(lotteryRecordInfo.getGiftName(), true);
                }
            }
        });
    }

    /**
     * Starts four independent presenter queries. Their results come back through the View
     * callbacks below in no fixed order.
     */
    private void initData() {
        mPresenter.queryLotteryActivity();
        mPresenter.getMyLotteryRecord();
        mPresenter.getAllLotteryRecord();
        mPresenter.queryPayActivity();
    }

    /**
     * curPaninfo is only set by queryLotteryActivitySuccess, so the call from onCreate returns at
     * once and the screen fills when the query returns. Every task button is first reset to
     * selected and clickable, then disabled for each action already present.
     */
    private void updateView() {
        if (curPaninfo == null) return;
        mBinding.tvJoin1.setSelected(true);
        mBinding.tvJoin2.setSelected(true);
        mBinding.tvJoin3.setSelected(true);
        mBinding.tvSeeVideo.setSelected(true);
        mBinding.tvJoin1.setClickable(true);
        mBinding.tvJoin2.setClickable(true);
        mBinding.tvJoin3.setClickable(true);
        mBinding.tvSeeVideo.setClickable(true);

        // Reset before counting. If loActions is null or empty, times stays 0 and tvLastTimes
        // keeps its previous text.
        times = 0;
        ArrayList<loActionsInfo> loActions = curPaninfo.getLoActions();
        if (loActions == null) return;
        mBinding.llAdContainer.setVisibility(ApolloConfig.isMsgLuckyPanAdOpen ? View.VISIBLE : View.GONE);
        if (panSingleInfos.size() > 0) {
            mBinding.wheelSurfView.setPanNum(panSingleInfos.size());
        }

        if (!TextUtils.isEmpty(curPaninfo.getDescribe())) {
            mBinding.tvRuleDes.setText(curPaninfo.getDescribe());
        }
        if (!TextUtils.isEmpty(curPaninfo.getHomeImage())) {
            Glide.with(this).asBitmap().load(curPaninfo.getHomeImage()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    mBinding.wheelSurfView.setMainBitmap(resource);
                }
            });
        }
        if (curPaninfo.getBegin_time() > 0 && curPaninfo.getEnd_time() > 0) {
            mBinding.tvActivityTime.setVisibility(View.VISIBLE);
            String activityTimeStr = "活动时间：" + DateUtil.getYYMMDDHHMMActivityHorizontalLine(curPaninfo.getBegin_time()) + "-" + DateUtil.getYYMMDDHHMMActivityHorizontalLine(curPaninfo.getEnd_time());
            mBinding.tvActivityTime.setText(activityTimeStr);
        } else {
            mBinding.tvActivityTime.setVisibility(View.GONE);
        }
        isOnlyFreeTimesOver = false;
        // Example: a single free action (type 1) with status 2 means the daily free draw is spent
        // and no task has been done, which picks the free-draw toast in rotateBefore.
        if (loActions != null && loActions.size() == 1 && loActions.get(0).getStatus() == 2 && loActions.get(0).getActionType() == 1) {// 如果只返回了免费抽奖，且该抽奖机会已经用完的情况才是此情况
            isOnlyFreeTimesOver = true;
        }
        for (loActionsInfo _loAction : loActions) {
            if (_loAction.getActionType() == 1) {// 免费抽奖，不改变任务按钮

            } else if (_loAction.getActionType() == 3) {// 分享
                mBinding.tvJoin1.setSelected(false);
                mBinding.tvJoin1.setText("已获得");
                mBinding.tvJoin1.setClickable(false);
            } else if (_loAction.getActionType() == 2) {
                mBinding.tvJoin2.setSelected(false);
                mBinding.tvJoin2.setText("已获得");
                mBinding.tvJoin2.setClickable(false);
            } else if (_loAction.getActionType() == 4) {// 充值
                mBinding.tvJoin3.setSelected(false);
                mBinding.tvJoin3.setText("已获得");
                mBinding.tvJoin3.setClickable(false);
            } else if (_loAction.getActionType() == 5) {// 广告
                mBinding.tvSeeVideo.setSelected(false);
                mBinding.tvSeeVideo.setText("已获得");
                mBinding.tvSeeVideo.setClickable(false);
            }
            // Example: actions [free, status 1], [share, status 2], [ad, status 1] give times = 2,
            // and the share and ad buttons show as obtained.
            if (_loAction.getStatus() == 1) times += 1;
            mBinding.tvLastTimes.setText(times + "");
        }
        // Max is the number of action types that can be returned: four, or five when the ad task
        // is enabled. All of them present with none unused means nothing is left for today.
        int max = 4;
        if (ApolloConfig.isMsgLuckyPanAdOpen) max = 5;
        if (times == 0 && loActions.size() == max) {
            isAllTimesOver = true;
        }
    }

    /**
     * 设置状态栏透明
     */
    private void initStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected TurntableLotteryPresenter onCreatePresenter() {
        return new TurntableLotteryPresenter(this);
    }


    /**
     * Reuses one non-cancelable dialog and only swaps its text, so repeated wins do not stack
     * dialogs.
     */
    private void showAwardSuccessDialog(String des, boolean isReal) {// 更新中奖展示
        if (awardSuccessDialog == null) {
            awardSuccessDialog = new AwardSuccessDialog.Builder(this).setCancelable(false).create();
        }
        awardSuccessDialog.setAwardDes(des, isReal);
        awardSuccessDialog.show();
    }

    /**
     * Ignores taps rejected by ClickUtil and any tap before the activity data has loaded.
     */
    public void onClick(View v) {
        if (ClickUtil.cantClick()) return;
        if (curPaninfo == null) return;
        switch (v.getId()) {
            case R.id.tv_join1:
            case R.id.tv_shared:// 分享
                // Sharing opens PanSharedActivity with the activity as Gson JSON. A successful
                // share comes back as SheardPanStartEvent, not through onActivityResult.
                if (!UMShareManager.isGooglePlayMarket() && curPaninfo != null) {
                    PanSharedActivity.start(this, REQUEST_SHARED, MyApp.getInstance().getGson().toJson(curPaninfo));
                } else {
                    ToastUtil.showShortMessage(R.string.cant_shared_title);
                }
                break;
            case R.id.tv_join2:
                // Asks another screen to switch to tab 2, then closes this one.
                EventBus.getDefault().post(new TabSelectEvent(2));
                finish();
                break;
            case R.id.tv_join3:// 充值
                // Any exception from building or showing the bag dialog is discarded, so the tap
                // simply does nothing.
                try {
                    showActivityBag();
                } catch (Exception e) {

                }
                break;
            case R.id.tv_see_video:// 广告
                // The progress view stays up until the ad either shows or fails. Only a finished
                // video adds a draw, with action type 5.
                showProgressView();
                ADManager.getSharedInstance().showVideoLuckyGift(this, new ADManager.OnADVideoListener() {
                    @Override
                    public void onVideoEnd(String msg) {// 播放完结，加次数
                        mPresenter.insertLotteruAction(5);
                    }

                    @Override
                    public void onShow() {// 广告显示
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
                break;
        }
    }

    /**
     * Builds the dialog once, on first use. Before queryPayActivitySuccess has run it returns
     * without showing anything.
     */
    private void showActivityBag() {
        if (activityBagDialog == null) {
            if (payactivitysInfo == null) return;
            activityBagDialog = new ActivityBagDialog.Builder(this).setCancelable(true)
                    .setMan(MyApp.getInstance().getUserInfo().getSex() == 1).setBgUrl(payactivitysInfo.getPopupImage())
                    .create();
            activityBagDialog.setOnClickLisenter(new ActivityBagDialog.OnClickLisenter() {
                @Override
                public void onClick() {
                    if (ClickUtil.cantClick()) return;
                    if (payactivitysInfo != null) {
                        // Copies price and product code from the pay activity into the order
                        // passed to the payment-type screen. The draw count is picked up again by
                        // the query in onResume.
                        RechargeSortInfo selectPayInfo = new RechargeSortInfo();
                        selectPayInfo.usPrice = payactivitysInfo.getUsPrice();
                        selectPayInfo.price = payactivitysInfo.getPrice();
                        selectPayInfo.code = payactivitysInfo.getProductCode();
                        selectPayInfo.orderType = 6;
                        selectPayInfo.productType = 6;
                        selectPayInfo.channelLocal = 26;
                        SelectPayTypeActivity.start(TurntableLotteryActivity.this, selectPayInfo, REQUEST_CODE_RECHARGE);
                    }
                }
            });
        }
        activityBagDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSheardPanStartEvent(SheardPanStartEvent event) {
        // 分享成功，添加次数
        LogUtil.e("onSheardPanStartEvent", "活动分享成功");
        mPresenter.insertLotteruAction(3);
    }

    @Override
    protected void onResume() {
        // Requeries draws and the next prize each time the screen returns, for example after the
        // payment or share screens.
        super.onResume();
        // 刷新次数
        mPresenter.queryLotteryActivity();
        mPresenter.getLottery();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * isReal is true only when the prize code contains "goods", and it chooses the dialog wording.
     * prizeInfo is cleared before getLottery, so a spin is refused until the new prize arrives.
     */
    private void updatePrize() {
        if (prizeInfo == null) return;
        boolean isReal = false;// 是否是真实的物品
        if (!TextUtils.isEmpty(prizeInfo.getPrizeCode())) {
            isReal = prizeInfo.getPrizeCode().contains("goods");// 如果是实物才会true
        }
        showAwardSuccessDialog(prizeInfo.getPrizeName(), isReal);// 奖励展示
        prizeInfo = null;
        mPresenter.getLottery();
        mPresenter.queryLotteryActivity();
        mPresenter.getMyLotteryRecord();
    }

    private void init() {
        mBinding.tvToolbarTitle.setText(R.string.luck_pan_title);
        mBinding.tvToolbarTitle.setTextColor(Color.WHITE);
        getWindow().setBackgroundDrawable(null);


        // The wheel calls these three listener methods in order: rotateBefore on tap, rotating on
        // each animation frame, and rotateEnd once the wheel stops.
        mBinding.wheelSurfView.setRotateListener(new RotateListener() {
            @Override
            public void rotateEnd(int position, String des) {
                isRolling = false;
                LogUtil.e("rotating", "rotateEnd position:" + position + "  des:" + des);
                mBinding.flLuckPan.resetLight();
                if (prizeInfo != null)
                    mPresenter.updateSendStatus(prizeInfo.getId());// 更新状态
            }

            @Override
            public void rotating(ValueAnimator valueAnimator) {
                LogUtil.e("rotating", "rotating:" + valueAnimator.getAnimatedValue());
                // Maps the current angle to a light. Example: an animated value of 725.6 truncates
                // to 725 and wraps to 5, then dividing by the sector angle LuckPan.mAngle gives
                // the light index.
                float curValue = (float) valueAnimator.getAnimatedValue();
                LogUtil.e("rotating", "curValue:" + curValue);
                int value = (int) curValue;
                value = value % 360;
                LogUtil.e("rotating", "value:" + value);
                int index = value / LuckPan.mAngle;
                LogUtil.e("rotating", "index:" + index);
                mBinding.flLuckPan.setLight(index);
            }

            @Override
            public void rotateBefore(ImageView goImg) {// 转动之前，去确定位置
                // The toast depends on why no draw is left: only the free draw was used, every
                // action is exhausted, or tasks are still available.
                if (times <= 0) {// 如果抽奖机会没了
                    if (isOnlyFreeTimesOver) {// 只有每日免费一次到目前为止
                        ToastUtil.showShortMessage("您的免费抽奖机会已用完，完成下方任务可获得更多机会");
                    } else if (isAllTimesOver) {// 全部机会都已用完
                        ToastUtil.showShortMessage("您今天的抽奖机会已用完，请明天再来使用吧！");
                    } else {
                        ToastUtil.showShortMessage("您的抽奖机会已用完，完成下方任务可获得更多机会");
                    }
                    return;
                }
                // A spin needs a fetched prize with a name and loaded slices. Otherwise the prize
                // is requested again, and the user must tap again.
                if (prizeInfo == null || TextUtils.isEmpty(prizeInfo.getPrizeName()) || panSingleInfos.size() <= 0) {
                    ToastUtil.showShortMessage("网络异常，请重试!");
                    mPresenter.getLottery();
                    return;
                }

                try {
                    // Example with 6 slices: a server index of 5 becomes 6 and is kept, while an
                    // index of 6 becomes 7, which is out of range and falls back to slice 1.
                    int index = prizeInfo.getIndex() + 1;// 后台给的是0开始，app是1开始
                    if (index >= panSingleInfos.size() + 1) {// 超出范围则返回第一个
                        index = 1;
                    }
                    if (!isRolling) {// 滚动期间且未停止之前，不允许点击
                        isRolling = true;
                        mBinding.wheelSurfView.startRotate(index);
                    }
                } catch (Exception e) {
                    // If reading the prize or starting the rotation throws, a fresh prize is
                    // requested.
                    mPresenter.getLottery();
                }
            }
        });
    }

    public void onBack() {
        finish();
    }

    @Override
    public void getMyLotteryRecord(List<LotteryRecordInfo> lotteryRecordInfos) {
        this.lotteryRecordInfos.clear();
        this.lotteryRecordInfos.addAll(lotteryRecordInfos);
        adapter.setNewData(this.lotteryRecordInfos);
        if (this.lotteryRecordInfos.size() > 0) {
            mBinding.rcEmpty.setVisibility(View.GONE);
        } else {
            mBinding.rcEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getAllLotteryRecord(List<LotteryRecordInfo> lotteryRecordInfos) {
        // Joins every record into one long string for hitUserTv. Records with an empty user name
        // are skipped, so an all-anonymous list leaves the text empty.
        StringBuilder curResultBuilder = new StringBuilder();
        for (LotteryRecordInfo info : lotteryRecordInfos) {
            String userName = info.getName();
            if (TextUtils.isEmpty(userName)) continue;
            curResultBuilder.append("恭喜")
                    .append(userName)
                    .append("  ");
            curResultBuilder.append("获得").append(info.getGiftName())
                    .append("          ");
        }
        mBinding.hitUserTv.setText(curResultBuilder.toString());

    }

    @Override
    public void queryLotteryActivitySuccess(PanInfo panInfo, List<PanSingleInfo> panSingleInfo) {
        this.curPaninfo = panInfo;
        if (panSingleInfo != null) {
            panSingleInfos.clear();
            panSingleInfos.addAll(panSingleInfo);
        }
        updateView();
    }

    @Override
    public void updateSendStatusSuccess() {
        updatePrize();// 展示抽奖结果
    }

    @Override
    public void insertLotteruActionSuccess() {
        // 刷新抽奖机会
        mPresenter.queryLotteryActivity();
        mPresenter.getLottery();
    }


    @Override
    public void getLottery(PrizeInfo prizeInfo) {
        this.prizeInfo = prizeInfo;
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_turnable_lottery;
    }

    @Override
    public void queryPayActivitySuccess(PayactivitysInfo payactivitysInfo) {
        this.payactivitysInfo = payactivitysInfo;
    }
}
