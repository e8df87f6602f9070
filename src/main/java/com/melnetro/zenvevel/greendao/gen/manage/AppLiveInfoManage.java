/*
 * Records how long the app stays alive each day in AppLiveInfo rows, keyed by a date string.
 * addNewAppLiveInfoRecord inserts a row whose start and end are both the current time.
 * updateAppLiveInfoRecord then moves the end time forward on the last of today's rows, so it only
 * has an effect after an insert on the same date.
 */
package com.melnetro.zenvevel.greendao.gen.manage;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.greendao.gen.AppLiveInfoDao;
import com.melnetro.zenvevel.greendao.gen.DaoSession;
import com.melnetro.zenvevel.greendao.gen.data.AppLiveInfo;
import com.melnetro.zenvevel.utils.DateUtil;

import java.util.List;

public class AppLiveInfoManage {
    /**
     * Read once when the class is loaded, so MyApp.getInstance() must already return an instance
     * with a DAO session before this class is first used.
     */
    private static DaoSession mDaoSession = MyApp.getInstance().getDaoSession();

    /**
     * 添加当天的App存活记录，起止时间均为当前时间
     */
    public static void addNewAppLiveInfoRecord() {
        Long currentTime = System.currentTimeMillis();
        // The same date formatter is used in both methods, so that the update query matches the
        // rows that were inserted on the same day.
        String timeStr = DateUtil.getYYMMDDHorizontalLine(currentTime);
        AppLiveInfo appLiveInfo = new AppLiveInfo(timeStr, currentTime, currentTime);
        mDaoSession.getAppLiveInfoDao().insert(appLiveInfo);
    }

    /**
     * 更新当天最后一条记录的结束时间
     */
    public static void updateAppLiveInfoRecord() {
        Long currentTime = System.currentTimeMillis();
        String timeStr = DateUtil.getYYMMDDHorizontalLine(currentTime);
        List<AppLiveInfo> appLiveInfoList = mDaoSession.getAppLiveInfoDao().queryBuilder().where(AppLiveInfoDao.Properties.Time.eq(timeStr)).list();
        // If no row exists for today's date, for example when the app was opened before midnight
        // and is updated after it, the method does nothing.
        if (appLiveInfoList.size() > 0) {
            // Takes the last element of the query result, in the order the query returns it, and
            // changes only its end time.
            AppLiveInfo info = appLiveInfoList.get(appLiveInfoList.size() - 1);
            info.setTimestampEnd(currentTime);
            mDaoSession.getAppLiveInfoDao().update(info);
        }
    }

}
