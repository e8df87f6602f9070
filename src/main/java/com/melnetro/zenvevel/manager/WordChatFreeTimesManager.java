/*
 * Tracks and checks free text-chat allowances between the current user and another user, storing
 * one count per pair of talk IDs in a greenDAO table reached through MyApp's DaoSession. addTimes
 * and updateTimesFromServer write the count: the first adds one, and the second overwrites it with
 * a server value. getHasUsedTimes reads the count back for the current user and returns 0 when no
 * row exists. The static checks combine that count with quotas and ID lists from ApolloConfig, the
 * user's own sex and pay status, and OfficeCheckUtils. Neither write method records anything when
 * OfficeCheckUtils.isOffice is true for the current user.
 */
package com.melnetro.zenvevel.manager;

import com.melnetro.zenvevel.adapter.circle.office.OfficeCheckUtils;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.greendao.gen.WordChatFreeTimesInfoDao;
import com.melnetro.zenvevel.greendao.gen.data.WordChatFreeTimesInfo;

import java.util.List;

/**
 * 文字聊天免费次数相关管理
 */
public class WordChatFreeTimesManager {

    private WordChatFreeTimesManager(){

    }

    /**
     * Lazily created through the holder class: the JVM builds INSTANCE on the first call, and
     * class initialisation makes that thread-safe.
     */
    public static WordChatFreeTimesManager getSharedInstance(){
        return SingleTonHoler.INSTANCE;
    }

    private static class SingleTonHoler{
        private static WordChatFreeTimesManager INSTANCE = new WordChatFreeTimesManager();
    }


    public void init(){

    }

    /**
     * 发送聊天文字后，增加数量
     * @param talkId
     * @param anchorTalkId
     */
    public void addTimes(String talkId,String anchorTalkId){
        // Writing proceeds only when isUseFreeChatMsgCountLocalRecord returns true and the current
        // user does not pass OfficeCheckUtils.isOffice.
        if (!isUseFreeChatMsgCountLocalRecord()) {
            return;
        }
        if(OfficeCheckUtils.isOffice(MyApp.getInstance().getTalkId())){
            return;
        }
        // The row is keyed by the talkId argument, whereas getHasUsedTimes reads rows keyed by
        // MyApp's current talk ID, so the two agree only when callers pass the current user's ID.
        List<WordChatFreeTimesInfo> list = MyApp.getInstance().getDaoSession().getWordChatFreeTimesInfoDao()
                .queryBuilder()
                .where(WordChatFreeTimesInfoDao.Properties.TalkId.eq(talkId),WordChatFreeTimesInfoDao.Properties.AnchorTalkId.eq(anchorTalkId))
                .list();
        if(list != null && !list.isEmpty()){
            WordChatFreeTimesInfo info = list.get(0);
            info.setFreeTimes(info.getFreeTimes()+1);
            // Deletes every row for the pair before inserting the updated entity, so duplicates
            // collapse into one row holding the first row's count plus one; for example, rows of 3
            // and 5 become a single row of 4.
            MyApp.getInstance().getDaoSession().getWordChatFreeTimesInfoDao().queryBuilder()
                    .where(WordChatFreeTimesInfoDao.Properties.TalkId.eq(talkId),WordChatFreeTimesInfoDao.Properties.AnchorTalkId.eq(anchorTalkId))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            MyApp.getInstance().getDaoSession().getWordChatFreeTimesInfoDao().insert(info);
        }else {
            // When there is no row yet, the first message for the pair starts the count at 1.
            WordChatFreeTimesInfo info = new WordChatFreeTimesInfo();
            info.setTalkId(talkId);
            info.setAnchorTalkId(anchorTalkId);
            info.setFreeTimes(1);
            MyApp.getInstance().getDaoSession().getWordChatFreeTimesInfoDao().insert(info);
        }
    }

    /**
     * 是否还有文字聊天的免费次数
     * @param sex
     * @param talkId
     * @return
     */
    public static boolean isHasWordChatFreeTimes(int sex,String talkId){

        // For sex 2, the answer depends only on whether OfficeCheckUtils.isOffice is true for the
        // current user; talkId and pay status are not consulted.
        if(2 == sex){
            if(OfficeCheckUtils.isOffice(MyApp.getInstance().getTalkId())){
                return true;
            }else{
                return false;
            }
        }
        // Otherwise any one of these grants free chat: the peer passes isOffice, the peer is in
        // ApolloConfig.officialIDList, the current user passes isOffice, or pay status is not 2.
        // Only pay status 2 with none of the others returns false.
        if(OfficeCheckUtils.isOffice(talkId)) {
            return true;
        }
        if(ApolloConfig.officialIDList.contains(talkId)){
            return true;
        }

        if(OfficeCheckUtils.isOffice(MyApp.getInstance().getTalkId())){
            return true;
        }

        if(MyApp.getInstance().getUserPayStatus() != 2){
            return true;
        }
        return false;
    }

    /**
     * 业务免费聊天消息剩下的次数
     * @param sex
     * @param talkId
     * @return
     */
    public static int leftFreeMsgCount(int sex,String talkId){
        // -1 is returned instead of a count when either quota exceeds its ceiling (1000000 for
        // men, 100000 for women), when sex is not 2, or when the current user passes isOffice.
        if(ApolloConfig.freeManChatNum > 1000000 || ApolloConfig.freeWomanChatNum > 100000){
            return -1;
        }
        if(2 != sex || OfficeCheckUtils.isOffice(MyApp.getInstance().getTalkId())){
            return -1;
        }
        int hasUsedTimes = getSharedInstance().getHasUsedTimes(talkId);
        // Own sex 1 uses the men's quota; any other value uses the women's quota. The result does
        // not go below 0: with a quota of 5 and 7 used, it returns 0.
        if(MyApp.getInstance().getUserInfo().getSex() == 1){
            return Math.max(0, ApolloConfig.freeManChatNum - hasUsedTimes);
        }else{
            return Math.max(0, ApolloConfig.freeWomanChatNum - hasUsedTimes);
        }
    }

    /**
     * 从服务器端数据库取到次数，更新本地的聊天次数
     * @param anchorTalkId
     * @param count
     */
    public void updateTimesFromServer(String anchorTalkId,int count){
        // The row key uses the current user's talk ID, unlike addTimes, which takes it as an
        // argument.
        String talkId = MyApp.getInstance().getTalkId();
        if(OfficeCheckUtils.isOffice(MyApp.getInstance().getTalkId())){
            return;
        }
        List<WordChatFreeTimesInfo> list = MyApp.getInstance().getDaoSession().getWordChatFreeTimesInfoDao()
                .queryBuilder()
                .where(WordChatFreeTimesInfoDao.Properties.TalkId.eq(talkId),WordChatFreeTimesInfoDao.Properties.AnchorTalkId.eq(anchorTalkId))
                .list();
        // Uses the same delete-then-insert as addTimes, but the count is replaced by the server's
        // value instead of being incremented; a missing row is created holding count.
        if(list != null && !list.isEmpty()){
            WordChatFreeTimesInfo info = list.get(0);
            info.setFreeTimes(count);
            MyApp.getInstance().getDaoSession().getWordChatFreeTimesInfoDao().queryBuilder()
                    .where(WordChatFreeTimesInfoDao.Properties.TalkId.eq(talkId),WordChatFreeTimesInfoDao.Properties.AnchorTalkId.eq(anchorTalkId))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            MyApp.getInstance().getDaoSession().getWordChatFreeTimesInfoDao().insert(info);
        }else {
            WordChatFreeTimesInfo info = new WordChatFreeTimesInfo();
            info.setTalkId(talkId);
            info.setAnchorTalkId(anchorTalkId);
            info.setFreeTimes(count);
            MyApp.getInstance().getDaoSession().getWordChatFreeTimesInfoDao().insert(info);
        }
    }

    /**
     * 仅根据本地处理，使用本地记录的聊天对话的次数
     * @param sex
     * @param talkId
     * @return
     */
    public static boolean isHasWordChatFreeTimesFromLocal(int sex,String talkId){
        boolean isHasFreeTimes = true;
        // Starts from true, and only the sex-2 path for a current user who does not pass isOffice
        // can turn it false. The test is strict: with a quota of 5, 5 used still returns true and
        // 6 used returns false, whereas leftFreeMsgCount already reports 0 at 5.
        if(2 == sex && !OfficeCheckUtils.isOffice(MyApp.getInstance().getTalkId())){
            int hasUsedTimes = getSharedInstance().getHasUsedTimes(talkId);
            if (MyApp.getInstance().getUserInfo().getSex() == 1) {
                if (ApolloConfig.freeManChatNum < hasUsedTimes) {
                    isHasFreeTimes = false;
                }
            } else {
                if (ApolloConfig.freeWomanChatNum < hasUsedTimes) {
                    isHasFreeTimes = false;
                }
            }
        }
        return isHasFreeTimes;
    }
    /**
     * 获取已用次数
     * @param anchorTalkId
     * @return
     */
    public int getHasUsedTimes(String anchorTalkId){
        // Returns the first matching row's stored count; if duplicates exist, the others are
        // ignored.
        List<WordChatFreeTimesInfo> list = MyApp.getInstance().getDaoSession().getWordChatFreeTimesInfoDao()
                .queryBuilder()
                .where(WordChatFreeTimesInfoDao.Properties.TalkId.eq(MyApp.getInstance().getTalkId()),WordChatFreeTimesInfoDao.Properties.AnchorTalkId.eq(anchorTalkId))
                .list();
        if(list != null && !list.isEmpty()){
            WordChatFreeTimesInfo info = list.get(0);
            return info.getFreeTimes();
        }else{
            return 0;
        }
    }

    public static boolean isAnchorRecommendation(){
        // True only when ApolloConfig.AnchorRecommendation is 0; any other value gives false.
        if(ApolloConfig.AnchorRecommendation == 0){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 是否使用本地记录的聊天消息数量
     * @return
     */
    public static boolean isUseFreeChatMsgCountLocalRecord(){
        // Constant switch read by addTimes; while it returns false, addTimes returns before
        // touching the database.
        return false;
    }
}
