package com.melnetro.zenvevel.greendao.gen.manage;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.greendao.gen.SayHiInfoDao;
import com.melnetro.zenvevel.greendao.gen.data.SayHiInfo;

/**
 * 打招呼记录：打过招呼后插入，可以正常发消息后移除
 */
public class SayHiInfoManager {

    public static void insertSayHiInfo(String talkId, String targetTalkId) {
        removeSayHiInfo(talkId, targetTalkId);
        SayHiInfo info = new SayHiInfo();
        info.setTalkId(talkId);
        info.setTargetTalkId(targetTalkId);
        MyApp.getInstance().getDaoSession().getSayHiInfoDao().insert(info);
    }

    public static void removeSayHiInfo(String talkId, String targetTalkId) {
        MyApp.getInstance().getDaoSession().getSayHiInfoDao().queryBuilder()
                .where(SayHiInfoDao.Properties.TalkId.eq(talkId), SayHiInfoDao.Properties.TargetTalkId.eq(targetTalkId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
