package com.melnetro.zenvevel.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.melnetro.zenvevel.greendao.gen.data.SayHiUserInfo;

/** 
 * DAO for table "SAY_HI_USER_INFO".
*/
public class SayHiUserInfoDao extends AbstractDao<SayHiUserInfo, Long> {

    public static final String TABLENAME = "SAY_HI_USER_INFO";

    /**
     * Properties of entity SayHiUserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SelfTalkId = new Property(1, String.class, "selfTalkId", false, "SELF_TALK_ID");
        public final static Property TargetTalkId = new Property(2, String.class, "targetTalkId", false, "TARGET_TALK_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property HeadPortrait = new Property(4, String.class, "headPortrait", false, "HEAD_PORTRAIT");
        public final static Property Sex = new Property(5, int.class, "sex", false, "SEX");
        public final static Property Vip = new Property(6, int.class, "vip", false, "VIP");
        public final static Property IdentStatus = new Property(7, int.class, "identStatus", false, "IDENT_STATUS");
        public final static Property Country = new Property(8, String.class, "country", false, "COUNTRY");
        public final static Property Language = new Property(9, String.class, "language", false, "LANGUAGE");
        public final static Property NationCode = new Property(10, String.class, "nationCode", false, "NATION_CODE");
        public final static Property CreateTime = new Property(11, long.class, "createTime", false, "CREATE_TIME");
    }


    public SayHiUserInfoDao(DaoConfig config) {
        super(config);
    }
    
    public SayHiUserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SAY_HI_USER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SELF_TALK_ID\" TEXT ," + // 1: selfTalkId
                "\"TARGET_TALK_ID\" TEXT ," + // 2: targetTalkId
                "\"NAME\" TEXT ," + // 3: name
                "\"HEAD_PORTRAIT\" TEXT ," + // 4: headPortrait
                "\"SEX\" INTEGER NOT NULL ," + // 5: sex
                "\"VIP\" INTEGER NOT NULL ," + // 6: vip
                "\"IDENT_STATUS\" INTEGER NOT NULL ," + // 7: identStatus
                "\"COUNTRY\" TEXT ," + // 8: country
                "\"LANGUAGE\" TEXT ," + // 9: language
                "\"NATION_CODE\" TEXT ," + // 10: nationCode
                "\"CREATE_TIME\" INTEGER NOT NULL);"); // 11: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SAY_HI_USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SayHiUserInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String selfTalkId = entity.getSelfTalkId();
        if (selfTalkId != null) {
            stmt.bindString(2, selfTalkId);
        }
 
        String targetTalkId = entity.getTargetTalkId();
        if (targetTalkId != null) {
            stmt.bindString(3, targetTalkId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String headPortrait = entity.getHeadPortrait();
        if (headPortrait != null) {
            stmt.bindString(5, headPortrait);
        }
        stmt.bindLong(6, entity.getSex());
        stmt.bindLong(7, entity.getVip());
        stmt.bindLong(8, entity.getIdentStatus());
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(9, country);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(10, language);
        }
 
        String nationCode = entity.getNationCode();
        if (nationCode != null) {
            stmt.bindString(11, nationCode);
        }
        stmt.bindLong(12, entity.getCreateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SayHiUserInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String selfTalkId = entity.getSelfTalkId();
        if (selfTalkId != null) {
            stmt.bindString(2, selfTalkId);
        }
 
        String targetTalkId = entity.getTargetTalkId();
        if (targetTalkId != null) {
            stmt.bindString(3, targetTalkId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String headPortrait = entity.getHeadPortrait();
        if (headPortrait != null) {
            stmt.bindString(5, headPortrait);
        }
        stmt.bindLong(6, entity.getSex());
        stmt.bindLong(7, entity.getVip());
        stmt.bindLong(8, entity.getIdentStatus());
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(9, country);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(10, language);
        }
 
        String nationCode = entity.getNationCode();
        if (nationCode != null) {
            stmt.bindString(11, nationCode);
        }
        stmt.bindLong(12, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SayHiUserInfo readEntity(Cursor cursor, int offset) {
        SayHiUserInfo entity = new SayHiUserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // selfTalkId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // targetTalkId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // headPortrait
            cursor.getInt(offset + 5), // sex
            cursor.getInt(offset + 6), // vip
            cursor.getInt(offset + 7), // identStatus
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // country
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // language
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // nationCode
            cursor.getLong(offset + 11) // createTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SayHiUserInfo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSelfTalkId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTargetTalkId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeadPortrait(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSex(cursor.getInt(offset + 5));
        entity.setVip(cursor.getInt(offset + 6));
        entity.setIdentStatus(cursor.getInt(offset + 7));
        entity.setCountry(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLanguage(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNationCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateTime(cursor.getLong(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SayHiUserInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SayHiUserInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SayHiUserInfo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
