package com.melnetro.zenvevel.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.melnetro.zenvevel.greendao.gen.data.AppCountInfo;

/** 
 * DAO for table "APP_COUNT_INFO".
*/
public class AppCountInfoDao extends AbstractDao<AppCountInfo, Long> {

    public static final String TABLENAME = "APP_COUNT_INFO";

    /**
     * Properties of entity AppCountInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Imei = new Property(1, String.class, "imei", false, "IMEI");
        public final static Property Version = new Property(2, String.class, "version", false, "VERSION");
        public final static Property Channel = new Property(3, String.class, "channel", false, "CHANNEL");
        public final static Property Country = new Property(4, String.class, "country", false, "COUNTRY");
        public final static Property TalkId = new Property(5, String.class, "talkId", false, "TALK_ID");
        public final static Property TimeStamp = new Property(6, long.class, "timeStamp", false, "TIME_STAMP");
        public final static Property TimeStamp1H = new Property(7, long.class, "timeStamp1H", false, "TIME_STAMP1_H");
    }


    public AppCountInfoDao(DaoConfig config) {
        super(config);
    }
    
    public AppCountInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"APP_COUNT_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMEI\" TEXT ," + // 1: imei
                "\"VERSION\" TEXT ," + // 2: version
                "\"CHANNEL\" TEXT ," + // 3: channel
                "\"COUNTRY\" TEXT ," + // 4: country
                "\"TALK_ID\" TEXT ," + // 5: talkId
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 6: timeStamp
                "\"TIME_STAMP1_H\" INTEGER NOT NULL);"); // 7: timeStamp1H
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_COUNT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppCountInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(2, imei);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(3, version);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(4, channel);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(5, country);
        }
 
        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(6, talkId);
        }
        stmt.bindLong(7, entity.getTimeStamp());
        stmt.bindLong(8, entity.getTimeStamp1H());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppCountInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(2, imei);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(3, version);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(4, channel);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(5, country);
        }
 
        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(6, talkId);
        }
        stmt.bindLong(7, entity.getTimeStamp());
        stmt.bindLong(8, entity.getTimeStamp1H());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AppCountInfo readEntity(Cursor cursor, int offset) {
        AppCountInfo entity = new AppCountInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imei
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // version
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // channel
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // country
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // talkId
            cursor.getLong(offset + 6), // timeStamp
            cursor.getLong(offset + 7) // timeStamp1H
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AppCountInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImei(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVersion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChannel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCountry(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTalkId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTimeStamp(cursor.getLong(offset + 6));
        entity.setTimeStamp1H(cursor.getLong(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AppCountInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AppCountInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AppCountInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
