package com.melnetro.zenvevel.apollo;

public class FuncSwitchConfig {

    /**
     * true  聊聊开关开    前端显示聊聊按钮
     * false 聊聊开关关    前端不显示聊聊按钮
     */
    public static boolean switch_anchor_chat = false;
    /**
     * true  和主播打招呼开关开
     * false 和主播打招呼开关关
     */
    public static boolean switch_anchor_sayhi = true;
    /**
     * 1  聊聊开关开    前端显示聊聊按钮
     * 其他 聊聊开关关    前端不显示聊聊按钮
     */
    public static int switch_anchor = 0;
    /**
     * 1  充值开关开    前端显示充值相关
     * 其他 充值开关关    前端不显示充值相关
     */
    public static int switch_recharge = 0;

    /**
     * 1  推荐主播开关开    前端显示推荐主播
     * 其他 推荐主播开关关    前端不显示推荐主播
     */
    public static int switch_recommend_anchor = 0;

    public static int switch_video;


    /**
     * Reads the ApolloConfig field, not switch_video; only exactly 1 shows the button.
     */
    public static boolean isDisplayVideoBtn() {
        return ApolloConfig.VideoButtonDisplayStatusForXiaoMiChannel == 1;
    }



    /**
     * Only exactly 1 counts as on.
     */
    public static boolean getSwitchAnchor() {
        return switch_anchor == 1;
    }

    public static boolean getSwitchRecharge() {
        return switch_recharge == 1;
    }

    /**
     * Inverted: 0 means show, so the default 1 hides the anchor.
     */
    public static int switch_personalInfoUI_display_anchor = 1;

    /**
     * 为 0 时个人信息界面显示主播
     */
    public static boolean isPersonalInfoUIDisplayAnchor() {
        return switch_personalInfoUI_display_anchor == 0;
    }

    public static boolean isRecommendAnchorSwitchOpen() {
        return switch_recommend_anchor == 1;
    }

}
