package com.melnetro.zenvevel.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 某一天的任务
 */
public class DayTaskInfo {

    public int dayNum;
    public String taskCode;
    public int taskType;
    public int status;  // 1 进行中 2 已完成
    public ArrayList<TaskInfo> rewards;
    public List<TaskInfo> tasks;

    public int getDayNum() {
        return dayNum;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public int getTaskType() {
        return taskType;
    }

    public int getStatus() {
        return status;
    }

    public ArrayList<TaskInfo> getRewards() {
        return rewards;
    }

    public List<TaskInfo> getTasks() {
        return tasks;
    }
}
