package com.melnetro.zenvevel.ui.market.lucky;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calsarix.openset.ADManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.DayTaskAdapter;
import com.melnetro.zenvevel.adapter.LuckAdapter;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.data.AllTaskInfo;
import com.melnetro.zenvevel.data.DayTaskInfo;
import com.melnetro.zenvevel.data.ReceiveTaskInfo;
import com.melnetro.zenvevel.data.TaskInfo;
import com.melnetro.zenvevel.databinding.ActivityLuckyBinding;
import com.melnetro.zenvevel.eventbus.DayTaskProgressInfoEvent;
import com.melnetro.zenvevel.eventbus.LuckyDayTaskDoneEvent;
import com.melnetro.zenvevel.eventbus.TabSelectEvent;
import com.melnetro.zenvevel.greendao.gen.data.DayTaskProgressInfo;
import com.melnetro.zenvevel.manager.DayTaskManager;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.market.lucky.record.LuckyRecordActivity;
import com.melnetro.zenvevel.ui.publish.PublishActivity;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.widget.dialog.PreviewRwardLuckDayTaskDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.ToastUtil;

/**
 * 幸运礼包
 */
public class LuckyActivity extends BaseMvpActivity<ActivityLuckyBinding, LuckyPresenter> implements LuckyContract.View {
    private static final String BUNDLE_KEY = "bundle_key";
    private static final String BUNDLE_KEY_INDEX = "bundle_index";
    private static final int REQUEST_SHARED = 1001;

    public static void start(Context context) {
        Intent intent = new Intent(context, LuckyActivity.class);
        context.startActivity(intent);
    }

    private LuckAdapter adapter;
    private DayTaskAdapter dayTaskAdapter;

    @Override
    protected ActivityLuckyBinding onBindingView() {
        return ActivityLuckyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        init();
        initStatusBar();
        initData();
        initListener();
    }

    private void initListener() {
        mBinding.ivToolbarBack.setOnClickListener(v -> onClick(v));
        mBinding.tvRevZhuanshi.setOnClickListener(v -> onClick(v));
        mBinding.tvRevFanyi.setOnClickListener(v -> onClick(v));
        mBinding.tvAward.setOnClickListener(v -> onClick(v));
        mBinding.tvGoToRule.setOnClickListener(v -> onClick(v));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 查看第7天礼包详情
     */
    public void showSevenDayDialog(ArrayList<TaskInfo> awards) {
        PreviewRwardLuckDayTaskDialog dialog = new PreviewRwardLuckDayTaskDialog.Builder(this).setCancelable(false).create();
        StringBuilder builder = new StringBuilder();
        DayTaskManager.getSharedInstance().addAwards(builder, awards, null);
        dialog.setAwardDes("礼包详情", builder.toString());

        dialog.setShowBtn(false);
        dialog.show();
    }

    private void initView() {
        // Seven empty placeholders fill the 7-column grid as one row until
        // queryUserGiftTaskSuccess replaces them with the server's gift days.
        ArrayList<DayTaskInfo> dayTaskInfos = new ArrayList<>(7);
        dayTaskInfos.add(new DayTaskInfo());
        dayTaskInfos.add(new DayTaskInfo());
        dayTaskInfos.add(new DayTaskInfo());
        dayTaskInfos.add(new DayTaskInfo());
        dayTaskInfos.add(new DayTaskInfo());
        dayTaskInfos.add(new DayTaskInfo());
        dayTaskInfos.add(new DayTaskInfo());
        adapter = new LuckAdapter(dayTaskInfos);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        mBinding.rvDay.setLayoutManager(layoutManager);
        mBinding.rvDay.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when ClickUtil.cantClick() rejects the tap. The task list and the
                // toolbar buttons use the same check.
                if (ClickUtil.cantClick()) {
                    return;
                }
                DayTaskInfo dayTaskInfo = (DayTaskInfo) adapter.getData().get(position);
                // Only the day 7 cell opens the reward preview. Taps on other days are ignored.
                if (dayTaskInfo.getDayNum() == 7) {
                    showSevenDayDialog(dayTaskInfo.getRewards());
                }
            }
        });

        dayTaskAdapter = new DayTaskAdapter(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LuckyActivity.this, LinearLayoutManager.VERTICAL, false);
        mBinding.rvDayTask.setLayoutManager(linearLayoutManager);
        mBinding.rvDayTask.setAdapter(dayTaskAdapter);

        // The manager is initialised before its progress list is read. A null list leaves the task
        // list empty until a DayTaskProgressInfoEvent arrives.
        DayTaskManager.getSharedInstance().init();
        List<DayTaskProgressInfo> dayTaskProgressInfos = DayTaskManager.getSharedInstance().getDayTaskProgressInfos();
        if (dayTaskProgressInfos != null) {
            setDayTaskAdapter(dayTaskProgressInfos);
        }

        dayTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtil.cantClick()) {
                    return;
                }

                DayTaskProgressInfo dayTaskProgressInfo = ((DayTaskProgressInfo) adapter.getData().get(position));
                // A finished task, where number equals alreadyDoneNum, ignores taps.
                if (dayTaskProgressInfo.getNumber() == dayTaskProgressInfo.getAlreadyDoneNum()) {
                    return;
                }

                // Each task type either posts a TabSelectEvent and closes this screen so the task
                // can be done there, or plays a rewarded ad. Types not listed here do nothing.
                if (dayTaskProgressInfo.getType() == DayTaskManager.LuckTaskTypeEnum.Zan.getValue() ||
                        dayTaskProgressInfo.getType() == DayTaskManager.LuckTaskTypeEnum.Comment.getValue() ||
                        dayTaskProgressInfo.getType() == DayTaskManager.LuckTaskTypeEnum.Shared.getValue()) {
                    EventBus.getDefault().post(new TabSelectEvent(2));
                    finish();
                } else if (dayTaskProgressInfo.getType() == DayTaskManager.LuckTaskTypeEnum.ChatWithNewUser.getValue() ||
                        dayTaskProgressInfo.getType() == DayTaskManager.LuckTaskTypeEnum.VideoChatWithAnchor.getValue()) {
                    EventBus.getDefault().post(new TabSelectEvent(0));
                    finish();
                } else if (dayTaskProgressInfo.getType() == DayTaskManager.LuckTaskTypeEnum.Publish.getValue()) {
                    EventBus.getDefault().post(new TabSelectEvent(2));
                    startActivity(new Intent(LuckyActivity.this, PublishActivity.class));
                    finish();
                } else if (dayTaskProgressInfo.getType() == DayTaskManager.LuckTaskTypeEnum.SeeAdVideo.getValue()) {
                    // The progress view is hidden only by onShow or onError. The task is credited
                    // only in onVideoEnd, not when the ad is shown.
                    if (ApolloConfig.isMsgLuckyGiftAdOpen) {
                        showProgressView();
                        ADManager.getSharedInstance().showVideoLuckyPan(LuckyActivity.this, new ADManager.OnADVideoListener() {
                            @Override
                            public void onVideoEnd(String id) {
                                DayTaskManager.getSharedInstance().addLuckTaskTimes(DayTaskManager.LuckTaskTypeEnum.SeeAdVideo);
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
                    } else {
                        ToastUtil.showShortMessage("视频库更新中，暂时无法观看~");
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDayTaskProgressInfoEvent(DayTaskProgressInfoEvent event) {
        if (event.dayTaskProgressInfos != null) {
            setDayTaskAdapter(event.dayTaskProgressInfos);
        }
    }

    /**
     * Progress counts tasks where number equals alreadyDoneNum. Example: 5 tasks, 3 done gives
     * 3/5, a red left dot and a gray right dot. An empty list gives 0/0, so the left dot is gray
     * and the right one is red.
     */
    public void setDayTaskAdapter(List<DayTaskProgressInfo> dayTaskProgressInfos) {
        dayTaskAdapter.setNewData(dayTaskProgressInfos);
        int hasDoneNum = 0;
        for (DayTaskProgressInfo dayTaskProgressInfo : dayTaskProgressInfos) {
            if (dayTaskProgressInfo.getNumber() == dayTaskProgressInfo.getAlreadyDoneNum()) {
                hasDoneNum++;
            }
        }

        mBinding.progressbar2.setMax(dayTaskProgressInfos.size());
        mBinding.progressbar2.setProgress(hasDoneNum);

        mBinding.tvDayProgress.setText("" + hasDoneNum);
        mBinding.tvAllDayNum.setText("/" + dayTaskProgressInfos.size());

        if (hasDoneNum == 0) {
            mBinding.ivLeftCircle.setBackgroundResource(R.drawable.lcuk_day_dot_light_gray);
        } else {
            mBinding.ivLeftCircle.setBackgroundResource(R.drawable.lcuk_day_dot_red);
        }

        if (hasDoneNum == dayTaskProgressInfos.size()) {
            mBinding.ivRightCircle.setBackgroundResource(R.drawable.lcuk_day_dot_red);
        } else {
            mBinding.ivRightCircle.setBackgroundResource(R.drawable.lcuk_day_dot_light_gray);
        }
    }

    private void initData() {
        mPresenter.queryUserGiftTask();
        mPresenter.queryGiftTaskList();
    }

    private void initStatusBar() {
        // Lays the content out under the status bar, which is made transparent so the header shows
        // through.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        getWindow().getDecorView().setSystemUiVisibility(flags);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected LuckyPresenter onCreatePresenter() {
        return new LuckyPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void init() {
        mBinding.tvToolbarTitle.setText("幸运礼包");
        mBinding.tvToolbarTitle.setTextColor(Color.WHITE);
        // Clearing the window background leaves only the layout to paint the screen.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_lucky;
    }

    /**
     * A finished day reloads both gift queries and rebuilds the task progress from a fresh manager
     * init.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLuckyDayTaskDoneEvent(LuckyDayTaskDoneEvent event) {
        initData();
        DayTaskManager.getSharedInstance().init();
        List<DayTaskProgressInfo> dayTaskProgressInfos = DayTaskManager.getSharedInstance().getDayTaskProgressInfos();
        if (dayTaskProgressInfos != null) {
            setDayTaskAdapter(dayTaskProgressInfos);
        }
    }

    public void onClick(View view) {
        if (ClickUtil.cantClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            // Claiming needs loaded task info and all required days done. Example: with 3 of 7
            // days done the tap does nothing.
            case R.id.tv_rev_zhuanshi:
                if (allTaskInfo == null) {
                    return;
                }
                if (allTaskInfo.getDayNum() == allTaskInfo.getTaskDayNum()) {
                    mPresenter.addUserGiftTask(2);
                }

                break;
            case R.id.tv_rev_fanyi:
                if (allTaskInfo == null) {
                    return;
                }
                if (allTaskInfo.getDayNum() == allTaskInfo.getTaskDayNum()) {
                    mPresenter.addUserGiftTask(3);
                }

                break;
            case R.id.tv_award:
                LuckyRecordActivity.start(this);
                break;
            case R.id.tv_go_to_rule:
                LuckyRuleActivity.start(this);
                break;
            default:
                break;
        }
    }

    private AllTaskInfo allTaskInfo;

    @Override
    public void queryUserGiftTaskSuccess(AllTaskInfo info) {
        // Assigned even when null, so a null response blocks claiming again.
        allTaskInfo = info;
        if (info != null) {
            if (info.getObtain() != null && info.getObtain().size() > 0) {
                StringBuilder builder = new StringBuilder();
                builder.append("累计获得：");
                DayTaskManager.getSharedInstance().addAwards(builder, info.getObtain(), null);
                mBinding.tvDoneDetaile.setText(builder.toString());
            } else {
                mBinding.tvDoneDetaile.setText("未获得奖励");
            }

            if (info.getDayNum() == info.getTaskDayNum()) {
                mBinding.tvHasDoneDays.setVisibility(android.view.View.GONE);
                mBinding.tvDay.setVisibility(android.view.View.GONE);
                // Task types other than 1, 2 and 3 keep the previous title text.
                if (info.getTaskType() == 1) {
                    mBinding.tvHasAlreadyDoneTitle.setText("已完成“新人礼包”任务");
                } else if (info.getTaskType() == 2) {
                    mBinding.tvHasAlreadyDoneTitle.setText("已完成“钻石礼包”任务");
                } else if (info.getTaskType() == 3) {
                    mBinding.tvHasAlreadyDoneTitle.setText("已完成“翻译礼包”任务");
                }
            } else {
                if (info.getDayNum() == 0) {
                    mBinding.tvHasDoneDays.setText("" + info.getDayNum());
                    mBinding.tvHasDoneDays.setVisibility(android.view.View.VISIBLE);
                    mBinding.tvHasAlreadyDoneTitle.setText("已累计达成任务");
                    mBinding.tvDay.setVisibility(android.view.View.VISIBLE);
                } else {
                    mBinding.tvHasAlreadyDoneTitle.setText("已累计达成任务");
                    mBinding.tvHasDoneDays.setText("" + info.getDayNum());
                    mBinding.tvHasDoneDays.setVisibility(android.view.View.VISIBLE);
                    mBinding.tvDay.setVisibility(android.view.View.VISIBLE);
                }
            }

            adapter.setHasDoneDay(info.getDayNum());
            adapter.setCurDay(info.getCurDayNum());
            adapter.setNewData(info.getGiftTask());

            StringBuilder title = new StringBuilder();
            // Example: taskDayNum 7 gives "*累计7天完成任务可选择领取下个礼包".
            title.append("*");
            title.append("累计" + info.getTaskDayNum() + "天完成任务可选择领取下个礼包");
            mBinding.tvAllDayTitle.setText(title.toString());

            // The selected state marks both claim buttons as claimable. It follows the same dayNum
            // == taskDayNum rule that onClick checks.
            if (info.getDayNum() == info.getTaskDayNum()) {
                mBinding.tvRevZhuanshi.setText("可领取");
                mBinding.tvRevFanyi.setText("可领取");
                mBinding.tvRevFanyi.setSelected(true);
                mBinding.tvRevZhuanshi.setSelected(true);
            } else {
                mBinding.tvRevZhuanshi.setText("待领取");
                mBinding.tvRevFanyi.setText("待领取");
                mBinding.tvRevFanyi.setSelected(false);
                mBinding.tvRevZhuanshi.setSelected(false);
            }
        }
    }

    @Override
    public void queryGiftTaskListSuccess(ArrayList<ReceiveTaskInfo> list) {
        // Starts from the "no more" state and shows a container only for each type 2 or type 3
        // entry found. A null or empty list keeps "no more". If a type appears twice, the last
        // entry's text wins.
        mBinding.tvNoMore.setVisibility(View.VISIBLE);
        mBinding.llDiamondContainer.setVisibility(View.GONE);
        mBinding.llTranslateContainer.setVisibility(View.GONE);

        if (list != null && list.size() > 0) {
            for (ReceiveTaskInfo info : list) {
                if (info.getTaskType() == 2) {
                    mBinding.tvNoMore.setVisibility(View.GONE);
                    mBinding.llDiamondContainer.setVisibility(View.VISIBLE);

                    StringBuilder builder = new StringBuilder();
                    builder.append("累计完成");
                    builder.append(info.getTaskDayNum());
                    builder.append("天任务可获得 ");
                    DayTaskManager.getSharedInstance().addAwards(builder, info.getRewardList(), mBinding.ivMedalZhuanshi);
                    mBinding.tvZuanshiDetail.setText(builder.toString());
                } else if (info.getTaskType() == 3) {
                    mBinding.tvNoMore.setVisibility(View.GONE);
                    mBinding.llTranslateContainer.setVisibility(View.VISIBLE);

                    StringBuilder builder = new StringBuilder();
                    builder.append("累计完成");
                    builder.append(info.getTaskDayNum());
                    builder.append("天任务可获得 ");
                    DayTaskManager.getSharedInstance().addAwards(builder, info.getRewardList(), mBinding.ivMedalFanyi);
                    mBinding.tvFanyiDetail.setText(builder.toString());
                }
            }
        }
    }

    @Override
    public void addUserGiftTaskSuccess(int type) {
        // Type 0 resets and re-inits the day task manager, then reloads both queries. Type 4 shows
        // the "already done today" toast. Other types do nothing.
        if (type == 0) {
            DayTaskManager.getSharedInstance().reset();
            DayTaskManager.getSharedInstance().init();
            mPresenter.queryUserGiftTask();
            mPresenter.queryGiftTaskList();
        } else if (type == 4) {
            ToastUtil.showShortMessage("今日已完成任务，请明天再来领取！");
        }
    }
}
