package com.melnetro.zenvevel.data;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 会话页顶部通知，type 1 好友 2 访客 3 喜欢
 */
public class IMNoticeInfo {

    public int type;
    public int count;

    public IMNoticeInfo(int type, int count) {
        this.type = type;
        this.count = count;
    }

    public static Set<Integer> getAllType() {
        return new HashSet<>(Arrays.asList(1, 2, 3));
    }
}
