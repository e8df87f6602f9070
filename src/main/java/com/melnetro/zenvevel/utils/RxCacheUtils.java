/*
 * Builds a cache key by appending each argument's toString and then "#", with null treated as
 * empty; for example ("a", null, 3) gives "a##3#".
 */
package com.melnetro.zenvevel.utils;

public class RxCacheUtils {

    /**
     * 取缓存静态方法唯一 KEY
     */
    public static String appendKey(Object... objects) {
        StringBuilder sb = new StringBuilder();
        for (Object obj : objects) {
            sb.append(obj == null ? "" : obj.toString()).append("#");
        }
        return sb.toString();
    }



}
