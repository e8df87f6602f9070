package com.melnetro.zenvevel.data;

import java.util.ArrayList;

/**
 * 已领取的任务礼包
 */
public class ReceiveTaskInfo {

    public int taskType;
    public int taskDayNum;
    public ArrayList<TaskInfo> rewardList;

    public int getTaskType() {
        return taskType;
    }

    public int getTaskDayNum() {
        return taskDayNum;
    }

    public ArrayList<TaskInfo> getRewardList() {
        return rewardList;
    }
}
