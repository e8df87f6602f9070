package com.melnetro.zenvevel.data;

/**
 * 消息数量
 */

public class AllMessageInfo {
    /**
     * Each count stays 0 until it is assigned.
     */
    public int systemInfoNum; //系统通知数量
    public int visitantNum;   //访客数量
    public int friendNum;     //好友数量
    public int loveNum;       //心动数量
}
