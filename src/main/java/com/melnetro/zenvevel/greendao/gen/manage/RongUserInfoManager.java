/*
 * Keeps one cached user-info record per pair of a user id and a target id in a greenDAO table,
 * storing the RongUserInfoWrapInfo as a Gson JSON string. getRongUserInfos is the shared lookup:
 * get, add-or-update and update all start from it, and they read or rewrite only the first
 * matching row. Delete runs the same query and removes every match in one transaction. Both the
 * DAO and the Gson instance are static and are resolved when the class loads.
 */
package com.melnetro.zenvevel.greendao.gen.manage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RongUserInfoWrapInfo;
import com.melnetro.zenvevel.greendao.gen.RongUserInfoDao;
import com.melnetro.zenvevel.greendao.gen.data.RongUserInfo;

import java.util.ArrayList;
import java.util.List;

public class RongUserInfoManager {

    /**
     * Despite its name, this holds the RongUserInfo DAO rather than the session, and it is
     * resolved once when the class loads.
     */
    private static RongUserInfoDao mDaoSession = MyApp.getInstance().getDaoSession().getRongUserInfoDao();
    private static Gson mGson = MyApp.getInstance().getGson();

    public static RongUserInfoWrapInfo getRongUserInfo(String talkID, String targetTalkID) {
        // An empty or null id on either side returns null before any query is run.
        if (TextUtils.isEmpty(talkID)) return null;
        if (TextUtils.isEmpty(targetTalkID)) return null;

        List<RongUserInfo> rongUserInfoList = getRongUserInfos(talkID, targetTalkID);
        if (rongUserInfoList != null && rongUserInfoList.size() > 0) {
            // If duplicate rows exist for the pair, only the first one returned is read.
            String infoStr = rongUserInfoList.get(0).getRongUserInfo();
            if (!TextUtils.isEmpty(infoStr)) {
                // Gson's fromJson throws a JsonSyntaxException if the stored string is not valid
                // JSON for this type.
                RongUserInfoWrapInfo rongUserInfoWrapInfo = mGson.fromJson(infoStr, RongUserInfoWrapInfo.class);
                return rongUserInfoWrapInfo;
            }
        }
        return null;
    }

    /**
     * Checks whether the pair exists and picks update or insert accordingly; the update path runs
     * the same query a second time.
     */
    public static void addOrUpdateUserInfo(String talkID, String targetTalkID, RongUserInfoWrapInfo rongUserInfoWrapInfo) {
        List<RongUserInfo> rongUserInfoList = getRongUserInfos(talkID, targetTalkID);
        if (rongUserInfoList != null && rongUserInfoList.size() > 0) {
            updateUserInfo(talkID, targetTalkID, rongUserInfoWrapInfo);
        } else {
            addUserInfo(talkID, targetTalkID, rongUserInfoWrapInfo);
        }
    }

    /**
     * Inserts without checking for an existing row, so calling this directly for a pair that is
     * already stored adds a duplicate that later reads ignore.
     */
    public static void addUserInfo(String talkID, String targetTalkID, RongUserInfoWrapInfo result) {
        RongUserInfo rongUserInfo = new RongUserInfo();
        rongUserInfo.setTalkID(talkID);
        rongUserInfo.setTargetTalkID(targetTalkID);
        String rongUserInfoStr = mGson.toJson(result);
        rongUserInfo.setRongUserInfo(rongUserInfoStr);
        mDaoSession.insert(rongUserInfo);
    }

    /**
     * Rewrites only the first matching row; if no row matches, nothing is written.
     */
    public static void updateUserInfo(String talkID, String targetTalkID, RongUserInfoWrapInfo rongUserInfoWrapInfo) {
        List<RongUserInfo> rongUserInfoList = getRongUserInfos(talkID, targetTalkID);
        if (rongUserInfoList != null && rongUserInfoList.size() > 0) {
            RongUserInfo rongUserInfo = rongUserInfoList.get(0);
            String rongUserInfoStr = mGson.toJson(rongUserInfoWrapInfo);
            rongUserInfo.setRongUserInfo(rongUserInfoStr);
            mDaoSession.update(rongUserInfo);
        }
    }

    /**
     * The two where calls are combined with AND, so only rows matching both ids are returned.
     */
    public static List<RongUserInfo> getRongUserInfos(String talkID, String targetTalkID) {
        return mDaoSession.queryBuilder()
                .where(RongUserInfoDao.Properties.TalkID.eq(talkID))
                .where(RongUserInfoDao.Properties.TargetTalkID.eq(targetTalkID))
                .build()
                .list();
    }

    /**
     * 删除指定的用户信息
     */
    public static void deleteRongUserInfo(String talkID, String targetTalkID) {
        List<RongUserInfo> rongUserInfos = mDaoSession.queryBuilder()
                .where(RongUserInfoDao.Properties.TalkID.eq(talkID))
                .where(RongUserInfoDao.Properties.TargetTalkID.eq(targetTalkID))
                .build()
                .list();

        // Collects the keys of every matching row, duplicates included, and deletes them together
        // in one transaction.
        if (null != rongUserInfos && rongUserInfos.size() > 0) {
            List<Long> ids = new ArrayList<>();
            for (RongUserInfo rongUserInfo : rongUserInfos)
                ids.add(rongUserInfo.getId());
            mDaoSession.deleteByKeyInTx(ids);
        }

    }
}
