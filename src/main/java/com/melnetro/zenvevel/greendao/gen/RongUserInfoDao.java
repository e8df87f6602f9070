package com.melnetro.zenvevel.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.melnetro.zenvevel.greendao.gen.data.RongUserInfo;

/** 
 * DAO for table "RONG_USER_INFO".
*/
public class RongUserInfoDao extends AbstractDao<RongUserInfo, Long> {

    public static final String TABLENAME = "RONG_USER_INFO";

    /**
     * Properties of entity RongUserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TalkID = new Property(1, String.class, "talkID", false, "TALK_ID");
        public final static Property TargetTalkID = new Property(2, String.class, "targetTalkID", false, "TARGET_TALK_ID");
        public final static Property RongUserInfo = new Property(3, String.class, "rongUserInfo", false, "RONG_USER_INFO");
    }


    public RongUserInfoDao(DaoConfig config) {
        super(config);
    }
    
    public RongUserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RONG_USER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TALK_ID\" TEXT ," + // 1: talkID
                "\"TARGET_TALK_ID\" TEXT ," + // 2: targetTalkID
                "\"RONG_USER_INFO\" TEXT);"); // 3: rongUserInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RONG_USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RongUserInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String talkID = entity.getTalkID();
        if (talkID != null) {
            stmt.bindString(2, talkID);
        }
 
        String targetTalkID = entity.getTargetTalkID();
        if (targetTalkID != null) {
            stmt.bindString(3, targetTalkID);
        }
 
        String rongUserInfo = entity.getRongUserInfo();
        if (rongUserInfo != null) {
            stmt.bindString(4, rongUserInfo);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RongUserInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String talkID = entity.getTalkID();
        if (talkID != null) {
            stmt.bindString(2, talkID);
        }
 
        String targetTalkID = entity.getTargetTalkID();
        if (targetTalkID != null) {
            stmt.bindString(3, targetTalkID);
        }
 
        String rongUserInfo = entity.getRongUserInfo();
        if (rongUserInfo != null) {
            stmt.bindString(4, rongUserInfo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RongUserInfo readEntity(Cursor cursor, int offset) {
        RongUserInfo entity = new RongUserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // talkID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // targetTalkID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // rongUserInfo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RongUserInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTalkID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTargetTalkID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRongUserInfo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(RongUserInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RongUserInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RongUserInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
