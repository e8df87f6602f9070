package com.melnetro.zenvevel.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息页菜单（点赞、访客、粉丝等）未读数的进程内缓存，退出登录时清空
 */
public class IMMenuListUnreadUtils {

    private static final Map<Integer, Integer> sUnreadCounts = new HashMap<>();

    public static void reset() {
        sUnreadCounts.clear();
    }
}
