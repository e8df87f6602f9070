package com.melnetro.zenvevel.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.melnetro.zenvevel.greendao.gen.data.SysEmotionInfo;

/** 
 * DAO for table "SYS_EMOTION_INFO".
*/
public class SysEmotionInfoDao extends AbstractDao<SysEmotionInfo, Long> {

    public static final String TABLENAME = "SYS_EMOTION_INFO";

    /**
     * Properties of entity SysEmotionInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property EmojiUrl = new Property(1, String.class, "emojiUrl", false, "EMOJI_URL");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Width = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(4, int.class, "height", false, "HEIGHT");
        public final static Property Index = new Property(5, int.class, "index", false, "INDEX");
        public final static Property AllTypeEmotions = new Property(6, int.class, "allTypeEmotions", false, "ALL_TYPE_EMOTIONS");
    }


    public SysEmotionInfoDao(DaoConfig config) {
        super(config);
    }
    
    public SysEmotionInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SYS_EMOTION_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"EMOJI_URL\" TEXT ," + // 1: emojiUrl
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"INDEX\" INTEGER NOT NULL ," + // 5: index
                "\"ALL_TYPE_EMOTIONS\" INTEGER NOT NULL);"); // 6: allTypeEmotions
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYS_EMOTION_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SysEmotionInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String emojiUrl = entity.getEmojiUrl();
        if (emojiUrl != null) {
            stmt.bindString(2, emojiUrl);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        stmt.bindLong(6, entity.getIndex());
        stmt.bindLong(7, entity.getAllTypeEmotions());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SysEmotionInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String emojiUrl = entity.getEmojiUrl();
        if (emojiUrl != null) {
            stmt.bindString(2, emojiUrl);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
        stmt.bindLong(6, entity.getIndex());
        stmt.bindLong(7, entity.getAllTypeEmotions());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SysEmotionInfo readEntity(Cursor cursor, int offset) {
        SysEmotionInfo entity = new SysEmotionInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // emojiUrl
            cursor.getInt(offset + 2), // type
            cursor.getInt(offset + 3), // width
            cursor.getInt(offset + 4), // height
            cursor.getInt(offset + 5), // index
            cursor.getInt(offset + 6) // allTypeEmotions
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SysEmotionInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setEmojiUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        entity.setIndex(cursor.getInt(offset + 5));
        entity.setAllTypeEmotions(cursor.getInt(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SysEmotionInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SysEmotionInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SysEmotionInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
