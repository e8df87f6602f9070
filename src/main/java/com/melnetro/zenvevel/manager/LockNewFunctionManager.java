/*
 * Counts, per pair of local and other talk id, how many messages were received, in
 * LockNewFunctionInfo rows, and compares the count with ApolloConfig.receiveMsgNumLockFunction to
 * decide lock-function tips. addReceiveMsgTimes raises the count. isShowReceiveMsgLockFunctionTips
 * is true while the count is below the threshold, and isNeedInsertLockFunctionTips only when it
 * equals it. iShowsLockedFunctionTips and isShowReceiveMsgLockFunctionTips both return false for
 * official accounts and users of type 2.
 */
package com.melnetro.zenvevel.manager;

import com.melnetro.zenvevel.adapter.circle.office.OfficeCheckUtils;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.IMUserInfo;
import com.melnetro.zenvevel.greendao.gen.LockNewFunctionInfoDao;
import com.melnetro.zenvevel.greendao.gen.data.LockNewFunctionInfo;

import java.util.List;

public class LockNewFunctionManager {
    private LockNewFunctionManager() {
    }

    public static LockNewFunctionManager getSharedInstance() {
        return SingleTonHoler.INSTANCE;
    }

    /**
     * Skipped when the signed-in account is official; the other side is not checked here. For a
     * known pair, every row of the pair is deleted and the incremented entity is inserted again,
     * leaving one row; a new pair starts at 1.
     */
    public void addReceiveMsgTimes(String talkId,String otherTalkId) {
        if (OfficeCheckUtils.isOffice(MyApp.getInstance().getTalkId())) {
            return;
        }
        List<LockNewFunctionInfo> list = MyApp.getInstance().getDaoSession().getLockNewFunctionInfoDao().queryBuilder().where(LockNewFunctionInfoDao.Properties.TalkId.eq(talkId), LockNewFunctionInfoDao.Properties.OtherTalkId.eq(otherTalkId)).list();
        if (list != null && list.size() > 0) {
            LockNewFunctionInfo lockNewFunctionInfo = list.get(0);
            lockNewFunctionInfo.setHasReceiveMsgTimes(lockNewFunctionInfo.getHasReceiveMsgTimes() + 1);

            MyApp.getInstance().getDaoSession().getLockNewFunctionInfoDao().queryBuilder().where(LockNewFunctionInfoDao.Properties.TalkId.eq(talkId), LockNewFunctionInfoDao.Properties.OtherTalkId.eq(otherTalkId)).buildDelete().executeDeleteWithoutDetachingEntities();
            MyApp.getInstance().getDaoSession().getLockNewFunctionInfoDao().insert(lockNewFunctionInfo);
        } else {
            LockNewFunctionInfo lockRandomCallInfo = new LockNewFunctionInfo();
            lockRandomCallInfo.setTalkId(talkId);
            lockRandomCallInfo.setOtherTalkId(otherTalkId);
            lockRandomCallInfo.setHasReceiveMsgTimes(1);
            MyApp.getInstance().getDaoSession().getLockNewFunctionInfoDao().insert(lockRandomCallInfo);
        }
    }

    /**
     * True only when the stored count equals the threshold: with a threshold of 3 it is true at 3
     * and false at 2 or 4, so it marks a single point.
     */
    public boolean isNeedInsertLockFunctionTips(String otherTalkId) {
        int hasUsed = LockNewFunctionManager.getSharedInstance().getHasUsedTimes(MyApp.getInstance().getTalkId(), otherTalkId);
        if (ApolloConfig.receiveMsgNumLockFunction == hasUsed) {
            return true;
        }
        return false;
    }

    /**
     * Same filters as isShowReceiveMsgLockFunctionTips without the count: false for null, for a
     * type-2 user on either side, or for an official account on either side.
     */
    public boolean iShowsLockedFunctionTips(IMUserInfo imUserInfo) {
        if (imUserInfo == null) {
            return false;
        }
        if (2 == imUserInfo.getUserType()) {
            return false;
        }
        if (MyApp.getInstance().getUserInfo().getUserType() == 2) {
            return false;
        }
        if (OfficeCheckUtils.isOffice(MyApp.getInstance().getTalkId()) || OfficeCheckUtils.isOffice(imUserInfo.getTalkId())) {
            // 官方账号不显示
            return false;
        }
        return true;
    }


    public boolean isShowReceiveMsgLockFunctionTips(IMUserInfo imUserInfo) {
        if (imUserInfo == null) {
            return false;
        }
        if (2 == imUserInfo.getUserType()) {
            return false;
        }
        if (MyApp.getInstance().getUserInfo().getUserType() == 2) {
            return false;
        }
        if (OfficeCheckUtils.isOffice(MyApp.getInstance().getTalkId()) || OfficeCheckUtils.isOffice(imUserInfo.getTalkId())) {
            // 官方账号不显示
            return false;
        }
        int hasUsed = LockNewFunctionManager.getSharedInstance().getHasUsedTimes(MyApp.getInstance().getTalkId(), imUserInfo.getTalkId());
        // Example: a threshold of 3 gives true for counts 0, 1 and 2 and false from 3 on.
        return ApolloConfig.receiveMsgNumLockFunction > hasUsed;
    }


    /**
     * Reads the count from the first row for the pair, or 0 when none is stored.
     */
    private int getHasUsedTimes(String talkId,String anchorTalkId) {
        List<LockNewFunctionInfo> list = MyApp.getInstance().getDaoSession().getLockNewFunctionInfoDao().queryBuilder().where(LockNewFunctionInfoDao.Properties.TalkId.eq(talkId), LockNewFunctionInfoDao.Properties.OtherTalkId.eq(anchorTalkId)).list();
        if (list != null && list.size() > 0) {
            LockNewFunctionInfo lockNewFunctionInfo = list.get(0);
            return lockNewFunctionInfo.getHasReceiveMsgTimes();
        }
        return 0;
    }

    /**
     * Holder class creating the single instance on the first getSharedInstance call.
     */
    private static class SingleTonHoler {
        private static LockNewFunctionManager INSTANCE = new LockNewFunctionManager();
    }
}
