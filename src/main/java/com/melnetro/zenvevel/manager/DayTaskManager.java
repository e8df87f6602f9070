/*
 * Tracks the signed-in user's daily gift-pack tasks. init fetches the task plan from the server
 * and mirrors today's tasks into per-user DayTaskProgressInfo rows. addLuckTaskTimes counts user
 * actions against those rows and reports a finished day. The dialog methods show a day-seven
 * preview or a completion notice. Keys combine today's date from DateUtil with the talk id, so a
 * new date or another account gets fresh rows. The isUpdateFormServer flag is the shared gate:
 * until a successful init finds today's day in the plan, getDayTaskProgressInfos returns null and
 * counting and the preview do nothing.
 */
package com.melnetro.zenvevel.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AllTaskInfo;
import com.melnetro.zenvevel.data.DayTaskInfo;
import com.melnetro.zenvevel.data.TaskInfo;
import com.melnetro.zenvevel.eventbus.DayTaskProgressInfoEvent;
import com.melnetro.zenvevel.eventbus.LuckyDayTaskDoneEvent;
import com.melnetro.zenvevel.greendao.gen.DayTaskProgressInfoDao;
import com.melnetro.zenvevel.greendao.gen.data.DayTaskProgressInfo;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.share.ShareActivity;
import com.melnetro.zenvevel.ui.chat.video.video3.VideoCallActivity3;
import com.melnetro.zenvevel.ui.market.lucky.LuckyActivity;
import com.melnetro.zenvevel.ui.market.lucky.LuckyModel;
import com.melnetro.zenvevel.ui.publish.PublishActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.SPUtil;
import com.melnetro.zenvevel.widget.dialog.FinishCurDayTaskReceiceRewardDialog;
import com.melnetro.zenvevel.widget.dialog.PreviewRwardLuckDayTaskDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.LogUtil;

public class DayTaskManager {

    /**
     * Prefix of the SharedPreferences key holding the date init last ran; getCurDayKey appends the
     * talk id so each account keeps its own date.
     */
    private static String DAY_TASK_DATE_KEY = "day_task_date_key";
    /**
     * Prefix of the key recording the date the day-seven preview last showed; getSevenDayKey
     * appends the talk id.
     */
    public static String DAY_SEVEN_DAY_KEY = "day_seven_day_key";
    /**
     * Set true only inside init's success callback, once the server plan contains the current day;
     * init reads it to skip refetches and getDayTaskProgressInfos uses it as its gate.
     */
    private boolean isUpdateFormServer = false;
    private boolean isLoading = false;

    private DayTaskManager() {
    }

    /**
     * Returns the one instance that SingleTonHoler creates on first use.
     */
    public static DayTaskManager getSharedInstance() {
        return SingleTonHoler.INSTANCE;
    }

    public String getCurDayKey() {
        return DAY_TASK_DATE_KEY + MyApp.getInstance().getTalkId();
    }

    public String getSevenDayKey() {
        return DAY_SEVEN_DAY_KEY + MyApp.getInstance().getTalkId();
    }

    /**
     * The early return needs both the flag and today's saved date, so after reset, after a failed
     * fetch or on a new date the request runs again.
     */
    public void init() {
        String saveDate = (String) SPUtil.get(MyApp.getInstance(), getCurDayKey(), "");
        if (isUpdateFormServer && TextUtils.equals(saveDate, DateUtil.getYYMMDDTodayFromCalendar())) {
            return;
        }
        // The date is saved before the request, so a failed request still marks today; the flag
        // stays false in that case, so the next call still fetches.
        SPUtil.put(MyApp.getInstance(), getCurDayKey(), DateUtil.getYYMMDDTodayFromCalendar());
        new LuckyModel().queryUserGiftTask(new RespObserver<JSONObject>() {

            @Override
            public void onSucceed(JSONObject success) {
                super.onSucceed(success);
                if (success != null) {
                    AllTaskInfo allTaskInfo = success.toJavaObject(AllTaskInfo.class);
                    if (allTaskInfo.getGiftTask() != null) {
                        // Key for today's rows: the date string, talk id, pack type and current
                        // day number concatenated; a change in any part means no stored row
                        // matches.
                        String curTaskKey = DateUtil.getYYMMDDTodayFromCalendar() + MyApp.getInstance().getTalkId() + allTaskInfo.getTaskType() + allTaskInfo.getCurDayNum();
                        List<DayTaskProgressInfo> dayTaskProgressInfoList = MyApp.getInstance().getDaoSession().getDayTaskProgressInfoDao().queryBuilder().where(DayTaskProgressInfoDao.Properties.CurTaskKey.eq(curTaskKey)).list();
                        // No rows under today's key, so any rows left for this account belong to
                        // another key and are all deleted before new ones are built.
                        if (dayTaskProgressInfoList.size() <= 0) {
                            MyApp.getInstance().getDaoSession().getDayTaskProgressInfoDao().queryBuilder().where(DayTaskProgressInfoDao.Properties.TalkId.eq(MyApp.getInstance().getTalkId())).buildDelete().executeDeleteWithoutDetachingEntities();
                        }
                        for (DayTaskInfo dayTaskInfo : allTaskInfo.getGiftTask()) {
                            // Only the plan entry for the current day is used; the break below
                            // stops after it, and if no entry matches, the flag stays false.
                            if (dayTaskInfo.getDayNum() == allTaskInfo.getCurDayNum()) {
                                isUpdateFormServer = true;
                                if (dayTaskProgressInfoList.size() <= 0) {
                                    if (dayTaskInfo.getTasks() != null) {
                                        ArrayList<DayTaskProgressInfo> list = new ArrayList<>();
                                        // One row per task of the day; each row copies the day's
                                        // code, day number, pack type and status plus the task's
                                        // own type and target number.
                                        for (TaskInfo taskInfo : dayTaskInfo.getTasks()) {
                                            DayTaskProgressInfo dayTaskProgressInfo = new DayTaskProgressInfo();
                                            dayTaskProgressInfo.setCurTaskKey(curTaskKey);
                                            dayTaskProgressInfo.setType(taskInfo.getType());
                                            dayTaskProgressInfo.setNumber(taskInfo.getNumber());
                                            dayTaskProgressInfo.setTalkId(MyApp.getInstance().getTalkId());
                                            dayTaskProgressInfo.setTaskCode(dayTaskInfo.getTaskCode());
                                            dayTaskProgressInfo.setDayNum(dayTaskInfo.getDayNum());
                                            dayTaskProgressInfo.setTaskType(dayTaskInfo.getTaskType());
                                            dayTaskProgressInfo.setStatus(dayTaskInfo.getStatus());
                                            // Rows of a status-2 day are stored with the done
                                            // count equal to the target, so addLuckTaskTimes finds
                                            // nothing left to count there.
                                            if (dayTaskInfo.getStatus() == 2) {
                                                dayTaskProgressInfo.setAlreadyDoneNum(taskInfo.getNumber());
                                            }
                                            list.add(dayTaskProgressInfo);
                                            StringBuilder stringBuilder = new StringBuilder();
                                            // Every row of the day gets the same award text, built
                                            // from the day's rewards with no image view, so a
                                            // medal reward becomes its name in text.
                                            addAwards(stringBuilder, dayTaskInfo.getRewards(), null);
                                            dayTaskProgressInfo.setAwardstr(stringBuilder.toString());
                                        }
                                        // Rows are inserted in one transaction and then posted so
                                        // listeners can redraw the progress.
                                        MyApp.getInstance().getDaoSession().getDayTaskProgressInfoDao().insertInTx(list);
                                        EventBus.getDefault().post(new DayTaskProgressInfoEvent(list));
                                    }
                                } else {
                                    // Rows already exist for today, so only the status is
                                    // refreshed from the server; local done counts stay unless the
                                    // status is 2.
                                    for (DayTaskProgressInfo dayTaskProgressInfo : dayTaskProgressInfoList) {
                                        dayTaskProgressInfo.setStatus(dayTaskInfo.getStatus());
                                        if (dayTaskInfo.getStatus() == 2) {
                                            dayTaskProgressInfo.setAlreadyDoneNum(dayTaskProgressInfo.getNumber());
                                        }
                                    }
                                    MyApp.getInstance().getDaoSession().getDayTaskProgressInfoDao().updateInTx(dayTaskProgressInfoList);
                                    EventBus.getDefault().post(new DayTaskProgressInfoEvent(dayTaskProgressInfoList));
                                }
                                break;
                            }
                        }
                    }
                }
            }
        });


    }

    /**
     * Shows the day-seven reward preview at most once per date: the first progress row must have
     * status 1 and day number 7, and the seven-day key must not already hold today. Returns
     * without a dialog when there is no current activity or init has not filled rows.
     */
    public void showSevenDayDialog() {
        Activity activity = ActivityUtils.currentActivity();
        String sevenDayDate = (String) SPUtil.get(MyApp.getInstance(), getSevenDayKey(), "");
        List<DayTaskProgressInfo> dayTaskProgressInfos = getDayTaskProgressInfos();
        if (activity == null || dayTaskProgressInfos == null) {
            return;
        }
        if (dayTaskProgressInfos.size() <= 0) {
            return;
        }
        // All rows of a day carry the same status and day number, so the first row stands for the
        // day.
        DayTaskProgressInfo dayTaskProgressInfo = dayTaskProgressInfos.get(0);

        PreviewRwardLuckDayTaskDialog dialog = new PreviewRwardLuckDayTaskDialog.Builder(activity)
                .setCancelable(false)
                .create();
        if (dayTaskProgressInfo.getStatus() == 1 && !TextUtils.equals(sevenDayDate, DateUtil.getYYMMDDTodayFromCalendar())) {
            if (dayTaskProgressInfo.getDayNum() == 7) {
                // Today is saved before showing, so later calls on the same date skip the dialog.
                SPUtil.put(MyApp.getInstance(), getSevenDayKey(), DateUtil.getYYMMDDTodayFromCalendar());
                dialog.setAwardDes("完成今日任务可获得：", dayTaskProgressInfo.getAwardstr());
                dialog.setShowBtn(false);
                dialog.setOnClickLisenter(new PreviewRwardLuckDayTaskDialog.OnClickLisenter() {
                    @Override
                    public void onSureBtnClick() {
                        LuckyActivity.start(activity);
                    }
                });
                dialog.show();
            }
        }
    }

    /**
     * For publish, share and video-chat tasks, if any of those screens is still in the activity
     * stack, the dialog goes on the activity from getLast2ActivityStack instead of the current
     * one. Other types, or a null result, fall back to the current activity. The title comes from
     * the row's pack type 1, 2 or 3 and is empty for any other value.
     */
    private void showFinishTaskDialog(DayTaskProgressInfo dayTaskProgressInfo, LuckTaskTypeEnum typeEnum) {
        Activity showPreRankDialogActivity = null;
        if (LuckTaskTypeEnum.VideoChatWithAnchor == typeEnum || LuckTaskTypeEnum.Publish == typeEnum || LuckTaskTypeEnum.Shared == typeEnum) {
            if (ActivityUtils.containsActivity(ShareActivity.class) ||
                    ActivityUtils.containsActivity(PublishActivity.class) || ActivityUtils.containsActivity(VideoCallActivity3.class)
            ) {
                showPreRankDialogActivity = ActivityUtils.getLast2ActivityStack();
            } else {
                showPreRankDialogActivity = ActivityUtils.currentActivity();
            }
        }

        if (showPreRankDialogActivity == null) {
            showPreRankDialogActivity = ActivityUtils.currentActivity();
        }
        if (showPreRankDialogActivity == null || dayTaskProgressInfo == null) {
            return;
        }
        LogUtil.d("showFinishTaskDialog", "showFinishTaskDialog:" + String.valueOf(showPreRankDialogActivity.getClass()));
        FinishCurDayTaskReceiceRewardDialog dialog = new FinishCurDayTaskReceiceRewardDialog.Builder(showPreRankDialogActivity)
                .setCancelable(false)
                .create();
        String taskName = "";
        if (dayTaskProgressInfo.getTaskType() == 1) {
            taskName = "新人礼包";
        } else if (dayTaskProgressInfo.getTaskType() == 2) {
            taskName = "钻石礼包";
        } else if (dayTaskProgressInfo.getTaskType() == 3) {
            taskName = "翻译礼包";
        }
        dialog.setAwardDes(taskName, "你已完成第" + dayTaskProgressInfo.getDayNum() + "天任务", dayTaskProgressInfo.getAwardstr());
        dialog.show();
    }

    /**
     * Appends the rewards to stringBuilder separated by "、". Types 1 and 10 give a name plus
     * "*count" and type 2 gives "count个月VIP". Type 5 gives a translation pack of 终身 for 0, days
     * below 30, or else whole months by integer division. Type 100 is a medal chosen by code, and
     * only the last one counts; with ivAwardBg it sets that view's background, otherwise its name
     * is appended. Other types are skipped. Example: type 1 count 100 plus type 5 count 45 gives
     * "粉钻*100、1个月翻译包".
     */
    public void addAwards(StringBuilder stringBuilder, ArrayList<TaskInfo> rewards, ImageView ivAwardBg) {
        if (rewards == null) {
            return;
        }
        // Hidden first so the view shows only when a medal reward is present.
        if (ivAwardBg != null) {
            ivAwardBg.setVisibility(View.GONE);
        }
        TaskInfo medalTaskInfo = null;
        for (TaskInfo taskInfo : rewards) {
            if (taskInfo.getType() == 1) {
                stringBuilder.append("粉钻");
                stringBuilder.append("*");
                stringBuilder.append(taskInfo.getNumber());
                stringBuilder.append("、");
            } else if (taskInfo.getType() == 2) {
                stringBuilder.append(taskInfo.getNumber());
                stringBuilder.append("个月" + "VIP");
                stringBuilder.append("、");
            } else if (taskInfo.getType() == 5) {
                if (taskInfo.getNumber() == 0) {
                    stringBuilder.append("终身");
                } else if (taskInfo.getNumber() < 30) {
                    stringBuilder.append(taskInfo.getNumber() + "天");
                } else if (taskInfo.getNumber() >= 30) {
                    stringBuilder.append(taskInfo.getNumber() / 30 + "个月");
                }
                stringBuilder.append("翻译包");
                stringBuilder.append("、");
            } else if (taskInfo.getType() == 10) {
                stringBuilder.append("蓝钻");
                stringBuilder.append("*");
                stringBuilder.append(taskInfo.getNumber());
                stringBuilder.append("、");
            } else if (taskInfo.getType() == 100) {
                medalTaskInfo = taskInfo;
            }
        }
        if (medalTaskInfo != null) {
            int resId = 0;
            String medalName = "";
            if (TextUtils.equals(medalTaskInfo.getCode(), "10001")) {
                resId = R.mipmap.luck_bag_medals_copper;
                medalName = "青铜勋章";
            } else if (TextUtils.equals(medalTaskInfo.getCode(), "10002")) {
                resId = R.mipmap.luck_bag_medals_silver;
                medalName = "白银勋章";
            } else if (TextUtils.equals(medalTaskInfo.getCode(), "10003")) {
                resId = R.mipmap.luck_bag_medals_golden;
                medalName = "黄金勋章";
            }
            if (ivAwardBg != null) {
                ivAwardBg.setVisibility(View.VISIBLE);
                ivAwardBg.setBackgroundResource(resId);
            } else {
                stringBuilder.append(medalName);
                stringBuilder.append("、");
            }
        }
        // Removes the separator left after the last appended item.
        int feiHaoIndex = stringBuilder.lastIndexOf("、");
        if (feiHaoIndex > 0) {
            stringBuilder.delete(feiHaoIndex, feiHaoIndex + 1);
        }
    }

    /**
     * Returns null until init has filled today's rows from the server; after that, all stored rows
     * for the current talk id, read from the database on each call.
     */
    public List<DayTaskProgressInfo> getDayTaskProgressInfos() {
        List<DayTaskProgressInfo> dayTaskInfosList = null;
        if (isUpdateFormServer == false) {
            return dayTaskInfosList;
        }
        String talkId = MyApp.getInstance().getTalkId();
        dayTaskInfosList = MyApp.getInstance().getDaoSession().getDayTaskProgressInfoDao().queryBuilder().where(DayTaskProgressInfoDao.Properties.TalkId.eq(talkId)).list();
        return dayTaskInfosList;
    }

    /**
     * Counts one more of today's tasks of this type. Once every task of today is done, the day is reported to the
     * server (addUserGiftTask with the pack's task type); on success the reward dialog shows and
     * LuckyDayTaskDoneEvent is posted.
     */
    public void addLuckTaskTimes(LuckTaskTypeEnum luckTaskTypeEnum) {
        List<DayTaskProgressInfo> dayTaskProgressInfos = getDayTaskProgressInfos();
        if (dayTaskProgressInfos == null) {
            return;
        }
        DayTaskProgressInfo doneInfo = null;
        boolean allDone = true;
        for (DayTaskProgressInfo dayTaskProgressInfo : dayTaskProgressInfos) {
            // Only the first row of the matching type that is still below its target is
            // incremented. allDone is evaluated after that increment over every row. Example: rows
            // Publish 1/2 and Shared 1/1; a Publish call makes the first 2/2, allDone is true, and
            // the day is reported.
            if (doneInfo == null && dayTaskProgressInfo.getType() == luckTaskTypeEnum.getValue()
                    && dayTaskProgressInfo.getAlreadyDoneNum() < dayTaskProgressInfo.getNumber()) {
                dayTaskProgressInfo.setAlreadyDoneNum(dayTaskProgressInfo.getAlreadyDoneNum() + 1);
                MyApp.getInstance().getDaoSession().getDayTaskProgressInfoDao().update(dayTaskProgressInfo);
                doneInfo = dayTaskProgressInfo;
            }
            allDone &= dayTaskProgressInfo.getAlreadyDoneNum() >= dayTaskProgressInfo.getNumber();
        }
        // No row of this type was still below its target, so nothing is saved, posted or reported.
        if (doneInfo == null) {
            return;
        }
        EventBus.getDefault().post(new DayTaskProgressInfoEvent(dayTaskProgressInfos));
        if (allDone) {
            // Once every row is full, later calls find no row to increment and return above; the
            // report uses the pack type of the row just incremented.
            DayTaskProgressInfo finishedInfo = doneInfo;
            new LuckyModel().addUserGiftTask(finishedInfo.getTaskType(), new RespObserver<JSONObject>() {
                @Override
                public void onSucceed(JSONObject json) {
                    super.onSucceed(json);
                    showFinishTaskDialog(finishedInfo, luckTaskTypeEnum);
                    EventBus.getDefault().post(new LuckyDayTaskDoneEvent());
                }
            });
        }
    }

    /**
     * Clears the gate, so getDayTaskProgressInfos returns null and the next init fetches again
     * even on the same date.
     */
    public void reset() {
        isUpdateFormServer = false;
    }

    /**
     * Holder class: INSTANCE is built when getSharedInstance first loads this class, and class
     * initialization runs once.
     */
    private static class SingleTonHoler {
        private static DayTaskManager INSTANCE = new DayTaskManager();
    }

    /**
     * Action kinds counted by addLuckTaskTimes; each value is compared with
     * DayTaskProgressInfo.getType().
     */
    public enum LuckTaskTypeEnum {
        Zan(1),
        Comment(2),
        Publish(3),
        Shared(4),
        ChatWithNewUser(5),
        VideoChatWithAnchor(6), SeeAdVideo(7);
        private int value;

        LuckTaskTypeEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
