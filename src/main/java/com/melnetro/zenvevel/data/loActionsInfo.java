package com.melnetro.zenvevel.data;

/**
 * 转盘抽奖机会
 */
public class loActionsInfo {

    public int actionType;  // 1 免费 2 任务 3 分享 4 充值 5 广告
    public int status;  // 1 可用 2 已用完

    public int getActionType() {
        return actionType;
    }

    public int getStatus() {
        return status;
    }
}
