package com.melnetro.zenvevel.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.melnetro.zenvevel.greendao.gen.data.NewAppCountInfo;

/** 
 * DAO for table "NEW_APP_COUNT_INFO".
*/
public class NewAppCountInfoDao extends AbstractDao<NewAppCountInfo, Long> {

    public static final String TABLENAME = "NEW_APP_COUNT_INFO";

    /**
     * Properties of entity NewAppCountInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FieldString = new Property(1, String.class, "fieldString", false, "FIELD_STRING");
        public final static Property TalkId = new Property(2, String.class, "talkId", false, "TALK_ID");
        public final static Property TimeStamp = new Property(3, long.class, "timeStamp", false, "TIME_STAMP");
        public final static Property SearchEdgeDislike = new Property(4, int.class, "searchEdgeDislike", false, "SEARCH_EDGE_DISLIKE");
        public final static Property SearchEdgeLove = new Property(5, int.class, "searchEdgeLove", false, "SEARCH_EDGE_LOVE");
        public final static Property SearchEdgeExposureClick = new Property(6, int.class, "searchEdgeExposureClick", false, "SEARCH_EDGE_EXPOSURE_CLICK");
        public final static Property SearchEdgeGobackClick = new Property(7, int.class, "searchEdgeGobackClick", false, "SEARCH_EDGE_GOBACK_CLICK");
        public final static Property LoveClick = new Property(8, int.class, "loveClick", false, "LOVE_CLICK");
        public final static Property ExposureClick = new Property(9, int.class, "exposureClick", false, "EXPOSURE_CLICK");
        public final static Property GiftClick = new Property(10, int.class, "giftClick", false, "GIFT_CLICK");
        public final static Property GiftSuccess = new Property(11, int.class, "giftSuccess", false, "GIFT_SUCCESS");
        public final static Property VipMyOpevip = new Property(12, int.class, "vipMyOpevip", false, "VIP_MY_OPEVIP");
    }


    public NewAppCountInfoDao(DaoConfig config) {
        super(config);
    }
    
    public NewAppCountInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_APP_COUNT_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FIELD_STRING\" TEXT ," + // 1: fieldString
                "\"TALK_ID\" TEXT ," + // 2: talkId
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 3: timeStamp
                "\"SEARCH_EDGE_DISLIKE\" INTEGER NOT NULL ," + // 4: searchEdgeDislike
                "\"SEARCH_EDGE_LOVE\" INTEGER NOT NULL ," + // 5: searchEdgeLove
                "\"SEARCH_EDGE_EXPOSURE_CLICK\" INTEGER NOT NULL ," + // 6: searchEdgeExposureClick
                "\"SEARCH_EDGE_GOBACK_CLICK\" INTEGER NOT NULL ," + // 7: searchEdgeGobackClick
                "\"LOVE_CLICK\" INTEGER NOT NULL ," + // 8: loveClick
                "\"EXPOSURE_CLICK\" INTEGER NOT NULL ," + // 9: exposureClick
                "\"GIFT_CLICK\" INTEGER NOT NULL ," + // 10: giftClick
                "\"GIFT_SUCCESS\" INTEGER NOT NULL ," + // 11: giftSuccess
                "\"VIP_MY_OPEVIP\" INTEGER NOT NULL);"); // 12: vipMyOpevip
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_APP_COUNT_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewAppCountInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fieldString = entity.getFieldString();
        if (fieldString != null) {
            stmt.bindString(2, fieldString);
        }
 
        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(3, talkId);
        }
        stmt.bindLong(4, entity.getTimeStamp());
        stmt.bindLong(5, entity.getSearchEdgeDislike());
        stmt.bindLong(6, entity.getSearchEdgeLove());
        stmt.bindLong(7, entity.getSearchEdgeExposureClick());
        stmt.bindLong(8, entity.getSearchEdgeGobackClick());
        stmt.bindLong(9, entity.getLoveClick());
        stmt.bindLong(10, entity.getExposureClick());
        stmt.bindLong(11, entity.getGiftClick());
        stmt.bindLong(12, entity.getGiftSuccess());
        stmt.bindLong(13, entity.getVipMyOpevip());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewAppCountInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fieldString = entity.getFieldString();
        if (fieldString != null) {
            stmt.bindString(2, fieldString);
        }
 
        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(3, talkId);
        }
        stmt.bindLong(4, entity.getTimeStamp());
        stmt.bindLong(5, entity.getSearchEdgeDislike());
        stmt.bindLong(6, entity.getSearchEdgeLove());
        stmt.bindLong(7, entity.getSearchEdgeExposureClick());
        stmt.bindLong(8, entity.getSearchEdgeGobackClick());
        stmt.bindLong(9, entity.getLoveClick());
        stmt.bindLong(10, entity.getExposureClick());
        stmt.bindLong(11, entity.getGiftClick());
        stmt.bindLong(12, entity.getGiftSuccess());
        stmt.bindLong(13, entity.getVipMyOpevip());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewAppCountInfo readEntity(Cursor cursor, int offset) {
        NewAppCountInfo entity = new NewAppCountInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fieldString
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // talkId
            cursor.getLong(offset + 3), // timeStamp
            cursor.getInt(offset + 4), // searchEdgeDislike
            cursor.getInt(offset + 5), // searchEdgeLove
            cursor.getInt(offset + 6), // searchEdgeExposureClick
            cursor.getInt(offset + 7), // searchEdgeGobackClick
            cursor.getInt(offset + 8), // loveClick
            cursor.getInt(offset + 9), // exposureClick
            cursor.getInt(offset + 10), // giftClick
            cursor.getInt(offset + 11), // giftSuccess
            cursor.getInt(offset + 12) // vipMyOpevip
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewAppCountInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFieldString(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTalkId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimeStamp(cursor.getLong(offset + 3));
        entity.setSearchEdgeDislike(cursor.getInt(offset + 4));
        entity.setSearchEdgeLove(cursor.getInt(offset + 5));
        entity.setSearchEdgeExposureClick(cursor.getInt(offset + 6));
        entity.setSearchEdgeGobackClick(cursor.getInt(offset + 7));
        entity.setLoveClick(cursor.getInt(offset + 8));
        entity.setExposureClick(cursor.getInt(offset + 9));
        entity.setGiftClick(cursor.getInt(offset + 10));
        entity.setGiftSuccess(cursor.getInt(offset + 11));
        entity.setVipMyOpevip(cursor.getInt(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NewAppCountInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewAppCountInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewAppCountInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
