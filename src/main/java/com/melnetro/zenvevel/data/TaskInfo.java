package com.melnetro.zenvevel.data;

/**
 * 任务/奖励
 */
public class TaskInfo {

    public int type;
    public int number;
    public String code;

    public int getType() {
        return type;
    }

    public int getNumber() {
        return number;
    }

    public String getCode() {
        return code;
    }
}
