/*
 * Keeps one shared cache manager, built on the first getInstance call by the nested holder class;
 * the private constructor blocks any other instance.
 */
package com.melnetro.zenvevel.cache;

/**
 * 缓存管理者
 */
public class RxCacheManager {
    private RxCacheProvider mRxCacheProvider;

    private static class SingletonHolder {
        private static final RxCacheManager INSTANCE = new RxCacheManager();
    }

    private RxCacheManager() {
    }

    public static RxCacheManager getInstance() {
        return SingletonHolder.INSTANCE;
    }
}
