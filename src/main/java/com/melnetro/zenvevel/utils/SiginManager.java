/*
 * Keeps one process-wide timestamp and derives a signature string from it as an MD5 of the user id
 * joined with that time.
 */
package com.melnetro.zenvevel.utils;

import com.melnetro.zenvevel.app.MyApp;

import java.util.Date;

public class SiginManager {

    private static volatile SiginManager manager;
    private long time;

    public static SiginManager getInstance(){
        if (manager == null){
            synchronized (SiginManager.class){
                if (manager == null){
                    manager = new SiginManager();
                }
            }
        }
        return manager;
    }

    public void init() {
        time = new Date().getTime();
    }

    /**
     * Before init runs, time is 0, so the hash covers talkId plus "_0".
     */
    public String getSiginString(){
        return MD5Util.md5(MyApp.getInstance().getTalkId() + "_" + time);
    }


}
