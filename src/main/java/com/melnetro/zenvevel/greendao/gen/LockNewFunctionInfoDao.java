package com.melnetro.zenvevel.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.melnetro.zenvevel.greendao.gen.data.LockNewFunctionInfo;

/** 
 * DAO for table "LOCK_NEW_FUNCTION_INFO".
*/
public class LockNewFunctionInfoDao extends AbstractDao<LockNewFunctionInfo, Long> {

    public static final String TABLENAME = "LOCK_NEW_FUNCTION_INFO";

    /**
     * Properties of entity LockNewFunctionInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TalkId = new Property(1, String.class, "talkId", false, "TALK_ID");
        public final static Property OtherTalkId = new Property(2, String.class, "otherTalkId", false, "OTHER_TALK_ID");
        public final static Property HasReceiveMsgTimes = new Property(3, int.class, "hasReceiveMsgTimes", false, "HAS_RECEIVE_MSG_TIMES");
    }


    public LockNewFunctionInfoDao(DaoConfig config) {
        super(config);
    }
    
    public LockNewFunctionInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCK_NEW_FUNCTION_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TALK_ID\" TEXT ," + // 1: talkId
                "\"OTHER_TALK_ID\" TEXT ," + // 2: otherTalkId
                "\"HAS_RECEIVE_MSG_TIMES\" INTEGER NOT NULL);"); // 3: hasReceiveMsgTimes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCK_NEW_FUNCTION_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LockNewFunctionInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(2, talkId);
        }
 
        String otherTalkId = entity.getOtherTalkId();
        if (otherTalkId != null) {
            stmt.bindString(3, otherTalkId);
        }
        stmt.bindLong(4, entity.getHasReceiveMsgTimes());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LockNewFunctionInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(2, talkId);
        }
 
        String otherTalkId = entity.getOtherTalkId();
        if (otherTalkId != null) {
            stmt.bindString(3, otherTalkId);
        }
        stmt.bindLong(4, entity.getHasReceiveMsgTimes());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LockNewFunctionInfo readEntity(Cursor cursor, int offset) {
        LockNewFunctionInfo entity = new LockNewFunctionInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // talkId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // otherTalkId
            cursor.getInt(offset + 3) // hasReceiveMsgTimes
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LockNewFunctionInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTalkId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOtherTalkId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHasReceiveMsgTimes(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LockNewFunctionInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LockNewFunctionInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LockNewFunctionInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
