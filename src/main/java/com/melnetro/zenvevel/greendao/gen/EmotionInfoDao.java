package com.melnetro.zenvevel.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.melnetro.zenvevel.greendao.gen.data.EmotionInfo;

/** 
 * DAO for table "EMOTION_INFO".
*/
public class EmotionInfoDao extends AbstractDao<EmotionInfo, Long> {

    public static final String TABLENAME = "EMOTION_INFO";

    /**
     * Properties of entity EmotionInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property OrderId = new Property(0, Long.class, "orderId", true, "ORDER_ID");
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property TalkId = new Property(2, String.class, "talkId", false, "TALK_ID");
        public final static Property EmojiUrl = new Property(3, String.class, "emojiUrl", false, "EMOJI_URL");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property Width = new Property(5, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(6, int.class, "height", false, "HEIGHT");
        public final static Property Sort = new Property(7, int.class, "sort", false, "SORT");
    }


    public EmotionInfoDao(DaoConfig config) {
        super(config);
    }
    
    public EmotionInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EMOTION_INFO\" (" + //
                "\"ORDER_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: orderId
                "\"ID\" INTEGER ," + // 1: id
                "\"TALK_ID\" TEXT ," + // 2: talkId
                "\"EMOJI_URL\" TEXT ," + // 3: emojiUrl
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"WIDTH\" INTEGER NOT NULL ," + // 5: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 6: height
                "\"SORT\" INTEGER NOT NULL);"); // 7: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMOTION_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EmotionInfo entity) {
        stmt.clearBindings();
 
        Long orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindLong(1, orderId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(3, talkId);
        }
 
        String emojiUrl = entity.getEmojiUrl();
        if (emojiUrl != null) {
            stmt.bindString(4, emojiUrl);
        }
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getWidth());
        stmt.bindLong(7, entity.getHeight());
        stmt.bindLong(8, entity.getSort());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, EmotionInfo entity) {
        stmt.clearBindings();
 
        Long orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindLong(1, orderId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(3, talkId);
        }
 
        String emojiUrl = entity.getEmojiUrl();
        if (emojiUrl != null) {
            stmt.bindString(4, emojiUrl);
        }
        stmt.bindLong(5, entity.getType());
        stmt.bindLong(6, entity.getWidth());
        stmt.bindLong(7, entity.getHeight());
        stmt.bindLong(8, entity.getSort());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public EmotionInfo readEntity(Cursor cursor, int offset) {
        EmotionInfo entity = new EmotionInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // orderId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // talkId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // emojiUrl
            cursor.getInt(offset + 4), // type
            cursor.getInt(offset + 5), // width
            cursor.getInt(offset + 6), // height
            cursor.getInt(offset + 7) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EmotionInfo entity, int offset) {
        entity.setOrderId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTalkId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEmojiUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setWidth(cursor.getInt(offset + 5));
        entity.setHeight(cursor.getInt(offset + 6));
        entity.setSort(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(EmotionInfo entity, long rowId) {
        entity.setOrderId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(EmotionInfo entity) {
        if(entity != null) {
            return entity.getOrderId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EmotionInfo entity) {
        return entity.getOrderId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
