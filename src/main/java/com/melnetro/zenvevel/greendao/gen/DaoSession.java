/*
 * Builds a database session that hands out one data-access object per entity table and routes
 * generic calls by entity class. The constructor clones each entity's config from the shared map,
 * gives the copy an identity scope of the requested type, builds the DAO on that copy with this
 * session, and then registers the DAO under its entity class. The configs and DAOs are created
 * once and never replaced. clear() empties every entity cache at once, and the getters return the
 * shared DAOs.
 */
package com.melnetro.zenvevel.greendao.gen;

import com.melnetro.zenvevel.greendao.gen.data.AddFriendsTipsInfo;
import com.melnetro.zenvevel.greendao.gen.data.AppCountInfo;
import com.melnetro.zenvevel.greendao.gen.data.AppLiveInfo;
import com.melnetro.zenvevel.greendao.gen.data.ChatInfo;
import com.melnetro.zenvevel.greendao.gen.data.DayTaskProgressInfo;
import com.melnetro.zenvevel.greendao.gen.data.EmotionInfo;
import com.melnetro.zenvevel.greendao.gen.data.FlagAndInterestingInfo;
import com.melnetro.zenvevel.greendao.gen.data.LikeMeUnlockPersonInfo;
import com.melnetro.zenvevel.greendao.gen.data.LockNewFunctionInfo;
import com.melnetro.zenvevel.greendao.gen.data.NewAppCountInfo;
import com.melnetro.zenvevel.greendao.gen.data.RongUserInfo;
import com.melnetro.zenvevel.greendao.gen.data.SayHiInfo;
import com.melnetro.zenvevel.greendao.gen.data.SayHiUserInfo;
import com.melnetro.zenvevel.greendao.gen.data.ShieldInfo;
import com.melnetro.zenvevel.greendao.gen.data.SysEmotionInfo;
import com.melnetro.zenvevel.greendao.gen.data.UserProfileInfo;
import com.melnetro.zenvevel.greendao.gen.data.WordChatFreeTimesInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of each entity's config, holding column and statement metadata
     * plus the identity scope its DAO caches entities in. Because they are copies, this session's
     * caches stay apart from those of other sessions built from the same map.
     */
    private final DaoConfig addFriendsTipsInfoDaoConfig;
    private final DaoConfig appCountInfoDaoConfig;
    private final DaoConfig appLiveInfoDaoConfig;
    private final DaoConfig chatInfoDaoConfig;
    private final DaoConfig dayTaskProgressInfoDaoConfig;
    private final DaoConfig emotionInfoDaoConfig;
    private final DaoConfig flagAndInterestingInfoDaoConfig;
    private final DaoConfig likeMeUnlockPersonInfoDaoConfig;
    private final DaoConfig lockNewFunctionInfoDaoConfig;
    private final DaoConfig newAppCountInfoDaoConfig;
    private final DaoConfig rongUserInfoDaoConfig;
    private final DaoConfig sayHiInfoDaoConfig;
    private final DaoConfig sayHiUserInfoDaoConfig;
    private final DaoConfig shieldInfoDaoConfig;
    private final DaoConfig sysEmotionInfoDaoConfig;
    private final DaoConfig userProfileInfoDaoConfig;
    private final DaoConfig wordChatFreeTimesInfoDaoConfig;

    /**
     * There is one DAO per entity, created once in the constructor and shared by every caller of
     * the matching getter for the life of the session.
     */
    private final AddFriendsTipsInfoDao addFriendsTipsInfoDao;
    private final AppCountInfoDao appCountInfoDao;
    private final AppLiveInfoDao appLiveInfoDao;
    private final ChatInfoDao chatInfoDao;
    private final DayTaskProgressInfoDao dayTaskProgressInfoDao;
    private final EmotionInfoDao emotionInfoDao;
    private final FlagAndInterestingInfoDao flagAndInterestingInfoDao;
    private final LikeMeUnlockPersonInfoDao likeMeUnlockPersonInfoDao;
    private final LockNewFunctionInfoDao lockNewFunctionInfoDao;
    private final NewAppCountInfoDao newAppCountInfoDao;
    private final RongUserInfoDao rongUserInfoDao;
    private final SayHiInfoDao sayHiInfoDao;
    private final SayHiUserInfoDao sayHiUserInfoDao;
    private final ShieldInfoDao shieldInfoDao;
    private final SysEmotionInfoDao sysEmotionInfoDao;
    private final UserProfileInfoDao userProfileInfoDao;
    private final WordChatFreeTimesInfoDao wordChatFreeTimesInfoDao;

    /**
     * daoConfigMap must hold an entry for each of the seventeen DAO classes used below. A missing
     * key makes get return null, and the clone call then throws NullPointerException before the
     * session exists. An entity added later needs its own field, config step, DAO construction,
     * registration, clear() line and getter here.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps the database and the class-to-DAO registry that registerDao fills
        // at the end of this constructor.
        super(db);

        // The map's configs are templates shared by every session, so each is cloned before its
        // scope is set; initializing the template itself would let two sessions share one entity
        // cache. With IdentityScopeType.Session, loading the same primary key twice returns the
        // same object. With IdentityScopeType.None no cache is kept, and each load builds a new
        // object.
        addFriendsTipsInfoDaoConfig = daoConfigMap.get(AddFriendsTipsInfoDao.class).clone();
        addFriendsTipsInfoDaoConfig.initIdentityScope(type);

        appCountInfoDaoConfig = daoConfigMap.get(AppCountInfoDao.class).clone();
        appCountInfoDaoConfig.initIdentityScope(type);

        appLiveInfoDaoConfig = daoConfigMap.get(AppLiveInfoDao.class).clone();
        appLiveInfoDaoConfig.initIdentityScope(type);

        chatInfoDaoConfig = daoConfigMap.get(ChatInfoDao.class).clone();
        chatInfoDaoConfig.initIdentityScope(type);

        dayTaskProgressInfoDaoConfig = daoConfigMap.get(DayTaskProgressInfoDao.class).clone();
        dayTaskProgressInfoDaoConfig.initIdentityScope(type);

        emotionInfoDaoConfig = daoConfigMap.get(EmotionInfoDao.class).clone();
        emotionInfoDaoConfig.initIdentityScope(type);

        flagAndInterestingInfoDaoConfig = daoConfigMap.get(FlagAndInterestingInfoDao.class).clone();
        flagAndInterestingInfoDaoConfig.initIdentityScope(type);

        likeMeUnlockPersonInfoDaoConfig = daoConfigMap.get(LikeMeUnlockPersonInfoDao.class).clone();
        likeMeUnlockPersonInfoDaoConfig.initIdentityScope(type);

        lockNewFunctionInfoDaoConfig = daoConfigMap.get(LockNewFunctionInfoDao.class).clone();
        lockNewFunctionInfoDaoConfig.initIdentityScope(type);

        newAppCountInfoDaoConfig = daoConfigMap.get(NewAppCountInfoDao.class).clone();
        newAppCountInfoDaoConfig.initIdentityScope(type);

        // Every block repeats the same two steps, clone and then init, and the order matters: a
        // scope set on the clone reaches only this session.
        rongUserInfoDaoConfig = daoConfigMap.get(RongUserInfoDao.class).clone();
        rongUserInfoDaoConfig.initIdentityScope(type);

        sayHiInfoDaoConfig = daoConfigMap.get(SayHiInfoDao.class).clone();
        sayHiInfoDaoConfig.initIdentityScope(type);

        sayHiUserInfoDaoConfig = daoConfigMap.get(SayHiUserInfoDao.class).clone();
        sayHiUserInfoDaoConfig.initIdentityScope(type);

        shieldInfoDaoConfig = daoConfigMap.get(ShieldInfoDao.class).clone();
        shieldInfoDaoConfig.initIdentityScope(type);

        sysEmotionInfoDaoConfig = daoConfigMap.get(SysEmotionInfoDao.class).clone();
        sysEmotionInfoDaoConfig.initIdentityScope(type);

        userProfileInfoDaoConfig = daoConfigMap.get(UserProfileInfoDao.class).clone();
        userProfileInfoDaoConfig.initIdentityScope(type);

        wordChatFreeTimesInfoDaoConfig = daoConfigMap.get(WordChatFreeTimesInfoDao.class).clone();
        wordChatFreeTimesInfoDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, since a DAO takes the scope from
        // its config when constructed; a DAO made earlier would miss the cache. Passing this gives
        // each DAO its owning session.
        addFriendsTipsInfoDao = new AddFriendsTipsInfoDao(addFriendsTipsInfoDaoConfig, this);
        appCountInfoDao = new AppCountInfoDao(appCountInfoDaoConfig, this);
        appLiveInfoDao = new AppLiveInfoDao(appLiveInfoDaoConfig, this);
        chatInfoDao = new ChatInfoDao(chatInfoDaoConfig, this);
        dayTaskProgressInfoDao = new DayTaskProgressInfoDao(dayTaskProgressInfoDaoConfig, this);
        emotionInfoDao = new EmotionInfoDao(emotionInfoDaoConfig, this);
        flagAndInterestingInfoDao = new FlagAndInterestingInfoDao(flagAndInterestingInfoDaoConfig, this);
        likeMeUnlockPersonInfoDao = new LikeMeUnlockPersonInfoDao(likeMeUnlockPersonInfoDaoConfig, this);
        lockNewFunctionInfoDao = new LockNewFunctionInfoDao(lockNewFunctionInfoDaoConfig, this);
        newAppCountInfoDao = new NewAppCountInfoDao(newAppCountInfoDaoConfig, this);
        rongUserInfoDao = new RongUserInfoDao(rongUserInfoDaoConfig, this);
        sayHiInfoDao = new SayHiInfoDao(sayHiInfoDaoConfig, this);
        sayHiUserInfoDao = new SayHiUserInfoDao(sayHiUserInfoDaoConfig, this);
        shieldInfoDao = new ShieldInfoDao(shieldInfoDaoConfig, this);
        sysEmotionInfoDao = new SysEmotionInfoDao(sysEmotionInfoDaoConfig, this);
        userProfileInfoDao = new UserProfileInfoDao(userProfileInfoDaoConfig, this);
        wordChatFreeTimesInfoDao = new WordChatFreeTimesInfoDao(wordChatFreeTimesInfoDaoConfig, this);

        // Registration lets the base session's class-keyed methods, such as insert, update,
        // delete, load and queryBuilder taking an entity class or object, find the right DAO. A
        // class left out here makes those calls fail for that entity, even though its getter still
        // works.
        registerDao(AddFriendsTipsInfo.class, addFriendsTipsInfoDao);
        registerDao(AppCountInfo.class, appCountInfoDao);
        registerDao(AppLiveInfo.class, appLiveInfoDao);
        registerDao(ChatInfo.class, chatInfoDao);
        registerDao(DayTaskProgressInfo.class, dayTaskProgressInfoDao);
        registerDao(EmotionInfo.class, emotionInfoDao);
        registerDao(FlagAndInterestingInfo.class, flagAndInterestingInfoDao);
        registerDao(LikeMeUnlockPersonInfo.class, likeMeUnlockPersonInfoDao);
        registerDao(LockNewFunctionInfo.class, lockNewFunctionInfoDao);
        registerDao(NewAppCountInfo.class, newAppCountInfoDao);
        registerDao(RongUserInfo.class, rongUserInfoDao);
        registerDao(SayHiInfo.class, sayHiInfoDao);
        registerDao(SayHiUserInfo.class, sayHiUserInfoDao);
        registerDao(ShieldInfo.class, shieldInfoDao);
        registerDao(SysEmotionInfo.class, sysEmotionInfoDao);
        registerDao(UserProfileInfo.class, userProfileInfoDao);
        // Registration comes last, so every DAO it exposes is already fully built.
        registerDao(WordChatFreeTimesInfo.class, wordChatFreeTimesInfoDao);
    }
    
    /**
     * This empties each entity's identity scope without touching any table. The next load or query
     * builds fresh objects from the stored rows instead of returning cached ones, which matters
     * when rows were changed by means other than these DAOs. Objects already handed out keep their
     * fields but are no longer the ones later loads return. Under IdentityScopeType.None there is
     * nothing cached to drop.
     */
    public void clear() {
        addFriendsTipsInfoDaoConfig.clearIdentityScope();
        appCountInfoDaoConfig.clearIdentityScope();
        appLiveInfoDaoConfig.clearIdentityScope();
        chatInfoDaoConfig.clearIdentityScope();
        dayTaskProgressInfoDaoConfig.clearIdentityScope();
        emotionInfoDaoConfig.clearIdentityScope();
        flagAndInterestingInfoDaoConfig.clearIdentityScope();
        likeMeUnlockPersonInfoDaoConfig.clearIdentityScope();
        lockNewFunctionInfoDaoConfig.clearIdentityScope();
        newAppCountInfoDaoConfig.clearIdentityScope();
        rongUserInfoDaoConfig.clearIdentityScope();
        sayHiInfoDaoConfig.clearIdentityScope();
        sayHiUserInfoDaoConfig.clearIdentityScope();
        shieldInfoDaoConfig.clearIdentityScope();
        sysEmotionInfoDaoConfig.clearIdentityScope();
        userProfileInfoDaoConfig.clearIdentityScope();
        wordChatFreeTimesInfoDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the same DAO on every call. Entities read through one session's DAOs
     * share that session's cache, so mixing DAOs from two sessions can yield two different objects
     * for the same row.
     */
    public AddFriendsTipsInfoDao getAddFriendsTipsInfoDao() {
        return addFriendsTipsInfoDao;
    }

    public AppCountInfoDao getAppCountInfoDao() {
        return appCountInfoDao;
    }

    public AppLiveInfoDao getAppLiveInfoDao() {
        return appLiveInfoDao;
    }

    public ChatInfoDao getChatInfoDao() {
        return chatInfoDao;
    }

    public DayTaskProgressInfoDao getDayTaskProgressInfoDao() {
        return dayTaskProgressInfoDao;
    }

    public EmotionInfoDao getEmotionInfoDao() {
        return emotionInfoDao;
    }

    public FlagAndInterestingInfoDao getFlagAndInterestingInfoDao() {
        return flagAndInterestingInfoDao;
    }

    public LikeMeUnlockPersonInfoDao getLikeMeUnlockPersonInfoDao() {
        return likeMeUnlockPersonInfoDao;
    }

    public LockNewFunctionInfoDao getLockNewFunctionInfoDao() {
        return lockNewFunctionInfoDao;
    }

    public NewAppCountInfoDao getNewAppCountInfoDao() {
        return newAppCountInfoDao;
    }

    public RongUserInfoDao getRongUserInfoDao() {
        return rongUserInfoDao;
    }

    public SayHiInfoDao getSayHiInfoDao() {
        return sayHiInfoDao;
    }

    public SayHiUserInfoDao getSayHiUserInfoDao() {
        return sayHiUserInfoDao;
    }

    public ShieldInfoDao getShieldInfoDao() {
        return shieldInfoDao;
    }

    public SysEmotionInfoDao getSysEmotionInfoDao() {
        return sysEmotionInfoDao;
    }

    public UserProfileInfoDao getUserProfileInfoDao() {
        return userProfileInfoDao;
    }

    /**
     * This is the last getter and the last member of the class.
     */
    public WordChatFreeTimesInfoDao getWordChatFreeTimesInfoDao() {
        return wordChatFreeTimesInfoDao;
    }

}
