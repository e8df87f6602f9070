package com.melnetro.zenvevel.data;

/**
 * 封禁实体类
 */

public class BannedInfo {
    /**
     * Fields stay 0 or null until they are filled.
     */
    public int status; //封禁状态
    public int appealType; // 申诉类型
    public int appealStatus; // 申诉状态
    public long prohibitionStartTime; // 封禁开始时间
    public long prohibitionEndTime; // 封禁结束时间
    public String prohibitionOperatorName; // 封禁操作人名字
    public String translateReason; // 封禁理由
}
