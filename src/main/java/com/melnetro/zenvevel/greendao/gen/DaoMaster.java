/*
 * Defines the database schema at version 17 and sets up sessions over it: the same seventeen DAO
 * classes are listed in table creation, table dropping and DAO registration. The open helpers call
 * createAllTables when a database is first created, and DevOpenHelper also drops and recreates
 * every table on upgrade. A DaoMaster wraps an open database, registers each DAO class into
 * daoConfigMap, and hands that map to each DaoSession it creates. When adding or removing an
 * entity, update all three lists together so that the tables that exist match the DAOs that
 * sessions can use.
 */
package com.melnetro.zenvevel.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 17): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This value is passed to the open helpers and to the superclass constructor, so raising it
     * makes the open helper run onUpgrade on databases stored at a lower version.
     */
    public static final int SCHEMA_VERSION = 17;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The flag is passed unchanged to each DAO, so the caller decides whether a table that
        // already exists is tolerated.
        AddFriendsTipsInfoDao.createTable(db, ifNotExists);
        AppCountInfoDao.createTable(db, ifNotExists);
        AppLiveInfoDao.createTable(db, ifNotExists);
        ChatInfoDao.createTable(db, ifNotExists);
        DayTaskProgressInfoDao.createTable(db, ifNotExists);
        EmotionInfoDao.createTable(db, ifNotExists);
        FlagAndInterestingInfoDao.createTable(db, ifNotExists);
        LikeMeUnlockPersonInfoDao.createTable(db, ifNotExists);
        LockNewFunctionInfoDao.createTable(db, ifNotExists);
        NewAppCountInfoDao.createTable(db, ifNotExists);
        RongUserInfoDao.createTable(db, ifNotExists);
        SayHiInfoDao.createTable(db, ifNotExists);
        SayHiUserInfoDao.createTable(db, ifNotExists);
        ShieldInfoDao.createTable(db, ifNotExists);
        SysEmotionInfoDao.createTable(db, ifNotExists);
        UserProfileInfoDao.createTable(db, ifNotExists);
        WordChatFreeTimesInfoDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Tables are dropped in the same order they are created, and every DAO gets the same
        // ifExists flag.
        AddFriendsTipsInfoDao.dropTable(db, ifExists);
        AppCountInfoDao.dropTable(db, ifExists);
        AppLiveInfoDao.dropTable(db, ifExists);
        ChatInfoDao.dropTable(db, ifExists);
        DayTaskProgressInfoDao.dropTable(db, ifExists);
        EmotionInfoDao.dropTable(db, ifExists);
        FlagAndInterestingInfoDao.dropTable(db, ifExists);
        LikeMeUnlockPersonInfoDao.dropTable(db, ifExists);
        LockNewFunctionInfoDao.dropTable(db, ifExists);
        NewAppCountInfoDao.dropTable(db, ifExists);
        RongUserInfoDao.dropTable(db, ifExists);
        SayHiInfoDao.dropTable(db, ifExists);
        SayHiUserInfoDao.dropTable(db, ifExists);
        ShieldInfoDao.dropTable(db, ifExists);
        SysEmotionInfoDao.dropTable(db, ifExists);
        UserProfileInfoDao.dropTable(db, ifExists);
        WordChatFreeTimesInfoDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Calling getWritableDb opens the file, so onCreate or onUpgrade has already run before
        // the master registers its DAOs. Each call builds a new helper and master.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link OpenHelper#onCreate(Database)} &
     * drops all tables in {@link #onUpgrade(Database, int, int)}.
     * Use only during development.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
        
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Example: a database stored at version 16 triggers onUpgrade(db, 16, 17), which
            // removes all seventeen tables and their rows before rebuilding them empty.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping with ifExists true comes first because onCreate then creates the tables
            // with ifNotExists false, which would collide with any table left in place.
            dropAllTables(db, true);
            onCreate(db);
        }
        
    }
    
    /** Creates underlying database table using DAOs. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Both constructors pin the helper to SCHEMA_VERSION, so callers cannot open the
            // database at another version.
            super(context, name, SCHEMA_VERSION);
        }
        
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }
        
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false is enough here because this runs only for a fresh database, or after
            // DevOpenHelper has dropped every table.
            createAllTables(db, false);
        }
    }
    
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface so that both constructors
        // share one registration path.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a config for that DAO to daoConfigMap, and sessions build their
        // DAOs from that map.
        registerDaoClass(AddFriendsTipsInfoDao.class);
        registerDaoClass(AppCountInfoDao.class);
        registerDaoClass(AppLiveInfoDao.class);
        registerDaoClass(ChatInfoDao.class);
        registerDaoClass(DayTaskProgressInfoDao.class);
        registerDaoClass(EmotionInfoDao.class);
        registerDaoClass(FlagAndInterestingInfoDao.class);
        registerDaoClass(LikeMeUnlockPersonInfoDao.class);
        registerDaoClass(LockNewFunctionInfoDao.class);
        registerDaoClass(NewAppCountInfoDao.class);
        registerDaoClass(RongUserInfoDao.class);
        registerDaoClass(SayHiInfoDao.class);
        registerDaoClass(SayHiUserInfoDao.class);
        registerDaoClass(ShieldInfoDao.class);
        registerDaoClass(SysEmotionInfoDao.class);
        registerDaoClass(UserProfileInfoDao.class);
        registerDaoClass(WordChatFreeTimesInfoDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Each call returns a new session over the shared database and configs, with the Session
        // identity scope caching entities within that session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // This variant lets the caller choose the identity scope, for example turning off the
        // per-session entity cache.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
