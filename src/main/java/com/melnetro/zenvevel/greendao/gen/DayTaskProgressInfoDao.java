package com.melnetro.zenvevel.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.melnetro.zenvevel.greendao.gen.data.DayTaskProgressInfo;

/** 
 * DAO for table "DAY_TASK_PROGRESS_INFO".
*/
public class DayTaskProgressInfoDao extends AbstractDao<DayTaskProgressInfo, Long> {

    public static final String TABLENAME = "DAY_TASK_PROGRESS_INFO";

    /**
     * Properties of entity DayTaskProgressInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CurTaskKey = new Property(1, String.class, "curTaskKey", false, "CUR_TASK_KEY");
        public final static Property TalkId = new Property(2, String.class, "talkId", false, "TALK_ID");
        public final static Property TaskCode = new Property(3, String.class, "taskCode", false, "TASK_CODE");
        public final static Property TaskType = new Property(4, int.class, "taskType", false, "TASK_TYPE");
        public final static Property DayNum = new Property(5, int.class, "dayNum", false, "DAY_NUM");
        public final static Property Status = new Property(6, int.class, "status", false, "STATUS");
        public final static Property Type = new Property(7, int.class, "type", false, "TYPE");
        public final static Property Number = new Property(8, int.class, "number", false, "NUMBER");
        public final static Property AlreadyDoneNum = new Property(9, int.class, "alreadyDoneNum", false, "ALREADY_DONE_NUM");
        public final static Property Awardstr = new Property(10, String.class, "awardstr", false, "AWARDSTR");
    }


    public DayTaskProgressInfoDao(DaoConfig config) {
        super(config);
    }
    
    public DayTaskProgressInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DAY_TASK_PROGRESS_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CUR_TASK_KEY\" TEXT ," + // 1: curTaskKey
                "\"TALK_ID\" TEXT ," + // 2: talkId
                "\"TASK_CODE\" TEXT ," + // 3: taskCode
                "\"TASK_TYPE\" INTEGER NOT NULL ," + // 4: taskType
                "\"DAY_NUM\" INTEGER NOT NULL ," + // 5: dayNum
                "\"STATUS\" INTEGER NOT NULL ," + // 6: status
                "\"TYPE\" INTEGER NOT NULL ," + // 7: type
                "\"NUMBER\" INTEGER NOT NULL ," + // 8: number
                "\"ALREADY_DONE_NUM\" INTEGER NOT NULL ," + // 9: alreadyDoneNum
                "\"AWARDSTR\" TEXT);"); // 10: awardstr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAY_TASK_PROGRESS_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DayTaskProgressInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String curTaskKey = entity.getCurTaskKey();
        if (curTaskKey != null) {
            stmt.bindString(2, curTaskKey);
        }
 
        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(3, talkId);
        }
 
        String taskCode = entity.getTaskCode();
        if (taskCode != null) {
            stmt.bindString(4, taskCode);
        }
        stmt.bindLong(5, entity.getTaskType());
        stmt.bindLong(6, entity.getDayNum());
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getType());
        stmt.bindLong(9, entity.getNumber());
        stmt.bindLong(10, entity.getAlreadyDoneNum());
 
        String awardstr = entity.getAwardstr();
        if (awardstr != null) {
            stmt.bindString(11, awardstr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DayTaskProgressInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String curTaskKey = entity.getCurTaskKey();
        if (curTaskKey != null) {
            stmt.bindString(2, curTaskKey);
        }
 
        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(3, talkId);
        }
 
        String taskCode = entity.getTaskCode();
        if (taskCode != null) {
            stmt.bindString(4, taskCode);
        }
        stmt.bindLong(5, entity.getTaskType());
        stmt.bindLong(6, entity.getDayNum());
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getType());
        stmt.bindLong(9, entity.getNumber());
        stmt.bindLong(10, entity.getAlreadyDoneNum());
 
        String awardstr = entity.getAwardstr();
        if (awardstr != null) {
            stmt.bindString(11, awardstr);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DayTaskProgressInfo readEntity(Cursor cursor, int offset) {
        DayTaskProgressInfo entity = new DayTaskProgressInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // curTaskKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // talkId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // taskCode
            cursor.getInt(offset + 4), // taskType
            cursor.getInt(offset + 5), // dayNum
            cursor.getInt(offset + 6), // status
            cursor.getInt(offset + 7), // type
            cursor.getInt(offset + 8), // number
            cursor.getInt(offset + 9), // alreadyDoneNum
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // awardstr
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DayTaskProgressInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCurTaskKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTalkId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTaskCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTaskType(cursor.getInt(offset + 4));
        entity.setDayNum(cursor.getInt(offset + 5));
        entity.setStatus(cursor.getInt(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
        entity.setNumber(cursor.getInt(offset + 8));
        entity.setAlreadyDoneNum(cursor.getInt(offset + 9));
        entity.setAwardstr(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DayTaskProgressInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DayTaskProgressInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DayTaskProgressInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
