package com.melnetro.zenvevel.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日任务
 */
public class AllTaskInfo {

    public List<DayTaskInfo> giftTask;
    public int taskType;
    public int curDayNum;  // 当前是第几天
    public int dayNum;  // 已完成天数
    public int taskDayNum;  // 领取礼包所需天数
    public ArrayList<TaskInfo> obtain;  // 已获得的奖励

    public List<DayTaskInfo> getGiftTask() {
        return giftTask;
    }

    public int getTaskType() {
        return taskType;
    }

    public int getCurDayNum() {
        return curDayNum;
    }

    public int getDayNum() {
        return dayNum;
    }

    public int getTaskDayNum() {
        return taskDayNum;
    }

    public ArrayList<TaskInfo> getObtain() {
        return obtain;
    }
}
