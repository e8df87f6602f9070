package com.melnetro.zenvevel.manager;

/**
 * 用户活跃行为统计
 */
public class ActiveManager {

    /**
     * 本次启动以来的关注次数
     */
    private int consernTimes;

    private ActiveManager() {
    }

    public static ActiveManager getSharedInstance() {
        return SingleTonHoler.INSTANCE;
    }

    private static class SingleTonHoler {
        private static ActiveManager INSTANCE = new ActiveManager();
    }

    /**
     * 关注了一次别人
     */
    public synchronized void addConsernTimes() {
        consernTimes++;
    }
}
