package com.melnetro.zenvevel.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级时保留已有数据：只补建新版本增加的表，不像 DevOpenHelper 那样删除全部表。
 */
public class DbHelper extends DaoMaster.OpenHelper {

    public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by creating missing tables");
        DaoMaster.createAllTables(db, true);
    }
}
