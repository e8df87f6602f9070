package com.melnetro.zenvevel.utils;

import com.melnetro.zenvevel.apollo.ApolloConfig;

/**
 * 受限用户的功能开关，来自 queryUserBlockStatus（ApolloConfig.SHIELD）和远程配置
 */
public class BanUtils {

    /**
     * true：屏蔽主播（userType 为 2）的消息、来电和未读数
     */
    public static boolean isGon() {
        return ApolloConfig.SHIELD;
    }

    /**
     * false：受限用户在配置打开 Android_restricted_chat 时不能在聊天页与其他用户聊天
     */
    public static boolean isChat() {
        return !(ApolloConfig.ANDROID_RESTRICTED_CHAT && ApolloConfig.SHIELD);
    }
}
