/*
 * Singleton giving paged, newest-first access to chat sessions stored through greenDAO. The
 * instance is created lazily with double-checked locking, and the DAO session is taken from the
 * application object when that instance is built.
 */
package com.melnetro.zenvevel.utils;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.greendao.gen.ChatInfoDao;
import com.melnetro.zenvevel.greendao.gen.DaoSession;
import com.melnetro.zenvevel.greendao.gen.data.ChatInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class: SQLiteUtil.java
 * @Package com.melnetro.zenvevel.utils
 * @Description: 数据库工具类
 */
public class SQLiteUtil {
    private static volatile SQLiteUtil instance;
    DaoSession mDaoSession = MyApp.getInstance().getDaoSession();


    private SQLiteUtil() {

    }

    public static SQLiteUtil getInstance() {
        if (instance == null) {
            synchronized (SQLiteUtil.class) {
                if (instance == null)
                    instance = new SQLiteUtil();
            }
        }
        return instance;
    }

    /**
     * 按更新时间分页获取会话
     */
    public List<ChatInfo> queryChatInfoList(int page) {
        // Pages are 1-based: page 1 gives offset 0 and page 3 gives offset 40, while 0 or a
        // negative page is treated as the first page; each page holds 20 rows ordered by
        // UpdateTime descending.
        if(--page<0)page=0;
        List<ChatInfo> list= mDaoSession.getChatInfoDao().queryBuilder().orderDesc(ChatInfoDao.Properties.UpdateTime).offset(page*20).limit(20).list();
        // Guarantees callers a non-null list.
        if(list==null)
            return new ArrayList<>();
        return list;
    }

}
