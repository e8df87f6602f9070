// Stand-in for RongCloud push's io.rong.push.PushType: the vendor push channels.
package io.rong.push;

public enum PushType {
    RONG, HUAWEI, XIAOMI, MEIZU, OPPO
}
