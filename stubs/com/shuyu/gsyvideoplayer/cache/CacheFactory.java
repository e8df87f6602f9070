// Stand-in for GSYVideoPlayer (not served): the choice of cache manager, kept for the (absent) media engine.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<?> sCacheManager;

    public static void setCacheManager(Class<?> cacheManager) {
        sCacheManager = cacheManager;
    }
}
