package com.melnetro.zenvevel.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.melnetro.zenvevel.greendao.gen.data.AppLiveInfo;

/** 
 * DAO for table "APP_LIVE_INFO".
*/
public class AppLiveInfoDao extends AbstractDao<AppLiveInfo, Long> {

    public static final String TABLENAME = "APP_LIVE_INFO";

    /**
     * Properties of entity AppLiveInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property TimestampStart = new Property(2, long.class, "timestampStart", false, "TIMESTAMP_START");
        public final static Property TimestampEnd = new Property(3, long.class, "timestampEnd", false, "TIMESTAMP_END");
        public final static Property Imei = new Property(4, String.class, "imei", false, "IMEI");
        public final static Property Version = new Property(5, String.class, "version", false, "VERSION");
        public final static Property Channel = new Property(6, String.class, "channel", false, "CHANNEL");
        public final static Property Country = new Property(7, String.class, "country", false, "COUNTRY");
        public final static Property TalkId = new Property(8, String.class, "talkId", false, "TALK_ID");
        public final static Property TimeStamp = new Property(9, long.class, "timeStamp", false, "TIME_STAMP");
    }


    public AppLiveInfoDao(DaoConfig config) {
        super(config);
    }
    
    public AppLiveInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"APP_LIVE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" TEXT ," + // 1: time
                "\"TIMESTAMP_START\" INTEGER NOT NULL ," + // 2: timestampStart
                "\"TIMESTAMP_END\" INTEGER NOT NULL ," + // 3: timestampEnd
                "\"IMEI\" TEXT ," + // 4: imei
                "\"VERSION\" TEXT ," + // 5: version
                "\"CHANNEL\" TEXT ," + // 6: channel
                "\"COUNTRY\" TEXT ," + // 7: country
                "\"TALK_ID\" TEXT ," + // 8: talkId
                "\"TIME_STAMP\" INTEGER NOT NULL);"); // 9: timeStamp
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_LIVE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppLiveInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
        stmt.bindLong(3, entity.getTimestampStart());
        stmt.bindLong(4, entity.getTimestampEnd());
 
        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(5, imei);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(6, version);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(7, channel);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(8, country);
        }
 
        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(9, talkId);
        }
        stmt.bindLong(10, entity.getTimeStamp());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppLiveInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }
        stmt.bindLong(3, entity.getTimestampStart());
        stmt.bindLong(4, entity.getTimestampEnd());
 
        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(5, imei);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(6, version);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(7, channel);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(8, country);
        }
 
        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(9, talkId);
        }
        stmt.bindLong(10, entity.getTimeStamp());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AppLiveInfo readEntity(Cursor cursor, int offset) {
        AppLiveInfo entity = new AppLiveInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // time
            cursor.getLong(offset + 2), // timestampStart
            cursor.getLong(offset + 3), // timestampEnd
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imei
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // version
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // channel
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // country
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // talkId
            cursor.getLong(offset + 9) // timeStamp
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AppLiveInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimestampStart(cursor.getLong(offset + 2));
        entity.setTimestampEnd(cursor.getLong(offset + 3));
        entity.setImei(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVersion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChannel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCountry(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTalkId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTimeStamp(cursor.getLong(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AppLiveInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AppLiveInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppLiveInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
