package com.melnetro.zenvevel.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.melnetro.zenvevel.greendao.gen.data.WordChatFreeTimesInfo;

/** 
 * DAO for table "WORD_CHAT_FREE_TIMES_INFO".
*/
public class WordChatFreeTimesInfoDao extends AbstractDao<WordChatFreeTimesInfo, Void> {

    public static final String TABLENAME = "WORD_CHAT_FREE_TIMES_INFO";

    /**
     * Properties of entity WordChatFreeTimesInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property TalkId = new Property(0, String.class, "talkId", false, "TALK_ID");
        public final static Property AnchorTalkId = new Property(1, String.class, "anchorTalkId", false, "ANCHOR_TALK_ID");
        public final static Property CurDate = new Property(2, String.class, "curDate", false, "CUR_DATE");
        public final static Property FreeTimes = new Property(3, Integer.class, "freeTimes", false, "FREE_TIMES");
    }


    public WordChatFreeTimesInfoDao(DaoConfig config) {
        super(config);
    }
    
    public WordChatFreeTimesInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WORD_CHAT_FREE_TIMES_INFO\" (" + //
                "\"TALK_ID\" TEXT ," + // 0: talkId
                "\"ANCHOR_TALK_ID\" TEXT ," + // 1: anchorTalkId
                "\"CUR_DATE\" TEXT ," + // 2: curDate
                "\"FREE_TIMES\" INTEGER);"); // 3: freeTimes
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORD_CHAT_FREE_TIMES_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WordChatFreeTimesInfo entity) {
        stmt.clearBindings();
 
        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(1, talkId);
        }
 
        String anchorTalkId = entity.getAnchorTalkId();
        if (anchorTalkId != null) {
            stmt.bindString(2, anchorTalkId);
        }
 
        String curDate = entity.getCurDate();
        if (curDate != null) {
            stmt.bindString(3, curDate);
        }
 
        Integer freeTimes = entity.getFreeTimes();
        if (freeTimes != null) {
            stmt.bindLong(4, freeTimes);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WordChatFreeTimesInfo entity) {
        stmt.clearBindings();
 
        String talkId = entity.getTalkId();
        if (talkId != null) {
            stmt.bindString(1, talkId);
        }
 
        String anchorTalkId = entity.getAnchorTalkId();
        if (anchorTalkId != null) {
            stmt.bindString(2, anchorTalkId);
        }
 
        String curDate = entity.getCurDate();
        if (curDate != null) {
            stmt.bindString(3, curDate);
        }
 
        Integer freeTimes = entity.getFreeTimes();
        if (freeTimes != null) {
            stmt.bindLong(4, freeTimes);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public WordChatFreeTimesInfo readEntity(Cursor cursor, int offset) {
        WordChatFreeTimesInfo entity = new WordChatFreeTimesInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // talkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // anchorTalkId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // curDate
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // freeTimes
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WordChatFreeTimesInfo entity, int offset) {
        entity.setTalkId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAnchorTalkId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCurDate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFreeTimes(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(WordChatFreeTimesInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(WordChatFreeTimesInfo entity) {
        return null;
    }

    @Override
    public boolean hasKey(WordChatFreeTimesInfo entity) {
        // TODO
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
