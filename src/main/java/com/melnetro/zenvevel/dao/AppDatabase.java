package com.melnetro.zenvevel.dao;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ConversationInfo;

/**
 * Room 数据库：会话是否已同步过云端消息
 */
@Database(entities = {ConversationInfo.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DB_NAME = "zenvevel_room.db";

    private static volatile AppDatabase sInstance;

    public abstract ConversationDao getConversationDao();

    public static AppDatabase getInstance() {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(MyApp.getInstance(), AppDatabase.class, DB_NAME).build();
                }
            }
        }
        return sInstance;
    }
}
