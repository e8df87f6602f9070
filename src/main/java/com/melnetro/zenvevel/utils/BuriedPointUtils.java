package com.melnetro.zenvevel.utils;

import com.melnetro.zenvevel.greendao.gen.manage.AppLiveInfoManage;

/**
 * App 存活时长埋点，记录在本地数据库
 */
public class BuriedPointUtils {

    /**
     * 主页打开时新增一条当天的存活记录
     */
    public static void pushAppLiveStartEvent() {
        AppLiveInfoManage.addNewAppLiveInfoRecord();
    }

    /**
     * 每次页面暂停时更新当天存活记录的结束时间
     */
    public static void pushAppLiveUpdateEvent() {
        AppLiveInfoManage.updateAppLiveInfoRecord();
    }
}
