/*
 * Keeps a local block list in the greenDAO ShieldInfo table. Each row pairs the owner's talkId
 * with a blocked talkId, so several accounts on one device keep separate lists. Every query and
 * write filters on the current MyApp talkId. Adding deletes any matching pair before it inserts.
 */
package com.melnetro.zenvevel.apollo;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.greendao.gen.ShieldInfoDao;
import com.melnetro.zenvevel.greendao.gen.data.ShieldInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShieldModel {

    private static ShieldInfoDao shieldInfoDao = MyApp.getInstance().getDaoSession().getShieldInfoDao();

    /**
     * 获取阻止列表
     *
     * @return 阻止列表
     */
    public static Set<String> getShieldList() {
        // The set collapses duplicates. Only rows saved under the current account's talkId are returned.
        Set<String> blackLists = new HashSet<>();
        List<ShieldInfo> list = MyApp.getInstance().getDaoSession().getShieldInfoDao().queryBuilder().where(ShieldInfoDao.Properties.TalkId.eq(MyApp.getInstance().getTalkId())).list();
        for (ShieldInfo shieldInfo : list) {
            blackLists.add(shieldInfo.getBlackTalkId());
        }
        return blackLists;
    }

    /**
     * 加入阻止列表
     *
     * @param talkId talkId
     */
    public static void addToShieldList(String talkId) {
        // Deleting the same owner and target pair first keeps at most one row per pair, so adding
        // an id twice leaves a single row.
        MyApp.getInstance().getDaoSession().getShieldInfoDao().queryBuilder().where(ShieldInfoDao.Properties.BlackTalkId.eq(talkId), ShieldInfoDao.Properties.TalkId.eq(MyApp.getInstance().getTalkId())).buildDelete().executeDeleteWithoutDetachingEntities();
        ShieldInfo shieldInfo = new ShieldInfo();
        shieldInfo.setBlackTalkId(talkId);
        shieldInfo.setTalkId(MyApp.getInstance().getTalkId());
        MyApp.getInstance().getDaoSession().getShieldInfoDao().insert(shieldInfo);
    }

    /**
     * 从本地阻止列表中删除该人
     *
     * @param talkId talkId
     */
    public static void deleteFromShieldList(String talkId) {
        // Removes only the current account's row for this id; if none exists, nothing changes.
        MyApp.getInstance().getDaoSession().getShieldInfoDao().queryBuilder().where(ShieldInfoDao.Properties.BlackTalkId.eq(talkId), ShieldInfoDao.Properties.TalkId.eq(MyApp.getInstance().getTalkId())).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void updateShield() {
    }
}
