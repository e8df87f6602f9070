/*
 * Keeps a per-account "say hi" list in a greenDAO table, where every row is scoped to the talk id
 * that MyApp currently reports. Inserting first deletes any row for the same target, then saves a
 * fresh snapshot stamped with the current time. Reads return pages newest first, PAGE_NUM rows
 * each. Both changes post a SayHiListUpdateEvent on the default EventBus so list screens can
 * refresh.
 */
package com.melnetro.zenvevel.manager;

import android.text.TextUtils;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.eventbus.SayHiListUpdateEvent;
import com.melnetro.zenvevel.greendao.gen.SayHiUserInfoDao;
import com.melnetro.zenvevel.greendao.gen.data.SayHiUserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.Query;

public class SayHiListManager {
    public static int PAGE_NUM = 15;
    /**
     * The DAO is resolved once, when the class loads, so MyApp's DAO session must exist before
     * this class is first touched.
     */
    private static SayHiUserInfoDao mDaoSession =  MyApp.getInstance().getDaoSession().getSayHiUserInfoDao();
    private SayHiListManager() { }
    private static class SingleTonHoler {
        private static SayHiListManager INSTANCE = new SayHiListManager();
    }

    public static SayHiListManager getSharedInstance() {
        return SingleTonHoler.INSTANCE;
    }

    public List<SayHiUserInfo> getSayHiList(int page){
        // Pages are 1-based, and 0 is treated like 1; for example, page 3 becomes 2, giving offset
        // 30 and rows 31 to 45 by descending CreateTime.
        if (page>0){
            page= page-1;
        }
        String selfTalkId = MyApp.getInstance().getTalkId();
        // Without a logged-in talk id this returns null rather than an empty list.
        if (TextUtils.isEmpty(selfTalkId)){
            return null;
        }
        Query<SayHiUserInfo> query = mDaoSession.queryBuilder()
                .where(SayHiUserInfoDao.Properties.SelfTalkId.eq(selfTalkId))
                .offset(PAGE_NUM * (page))
                .limit(PAGE_NUM).orderDesc(SayHiUserInfoDao.Properties.CreateTime)
                .build();
        return query.list();
    }

    /**
     * 添加数据，如果有重复则覆盖
     */
    public void insertSayHiUserInfo(UserInfo userInfo) {
        if (userInfo == null) return;
        String selfTalkId = MyApp.getInstance().getTalkId();
        String targetTalkId = userInfo.getTalkId();
        //首先删除
        deleteSayHiUserInfo(targetTalkId);

        SayHiUserInfo sayHiUserInfo = new SayHiUserInfo();
        sayHiUserInfo.setLanguage(userInfo.getLanguage());
        sayHiUserInfo.setNationCode(userInfo.getNationCode());
        sayHiUserInfo.setSelfTalkId(selfTalkId);
        sayHiUserInfo.setVip(userInfo.getVip());
        sayHiUserInfo.setTargetTalkId(targetTalkId);
        sayHiUserInfo.setCountry(userInfo.getCountry());
        // Re-inserting a target refreshes its time, moving it to the top of page 1.
        sayHiUserInfo.setCreateTime(System.currentTimeMillis());
        sayHiUserInfo.setHeadPortrait(userInfo.getHeadPortrait());
        sayHiUserInfo.setLanguage(userInfo.getLanguage());
        sayHiUserInfo.setSex(userInfo.getSex());
        sayHiUserInfo.setName(userInfo.getName());
        sayHiUserInfo.setIdentStatus(userInfo.getIdentStatus());
        mDaoSession.insert(sayHiUserInfo);
        // Listeners receive the remove event from the deletion above before this update event for
        // the same target.
        EventBus.getDefault().post(new SayHiListUpdateEvent(SayHiListUpdateEvent.ACTION_UPDATE,sayHiUserInfo));
    }



    /**
     * 根据目标id删除数据
     */
    public void deleteSayHiUserInfo(String targetTalkId) {
        String selfTalkId = MyApp.getInstance().getTalkId();
        // Both conditions apply, so only the current account's row for this target is removed;
        // cached entities are not detached.
        mDaoSession.queryBuilder().where(SayHiUserInfoDao.Properties.SelfTalkId.eq(selfTalkId))
                .where(SayHiUserInfoDao.Properties.TargetTalkId.eq(targetTalkId)).buildDelete()
                .executeDeleteWithoutDetachingEntities();

        //通知列表移除该用户
        SayHiUserInfo sayHiUserInfo = new SayHiUserInfo();
        // The removal event carries only the target id and is posted even when no row matched.
        sayHiUserInfo.setTargetTalkId(targetTalkId);
        EventBus.getDefault().post(new SayHiListUpdateEvent(SayHiListUpdateEvent.ACTION_REMOVE,sayHiUserInfo));
    }
}
