/*
 * String constants for the SDK app key and the ad position IDs that ADManager passes as AdSlot
 * code IDs. The splash ID is hard-wired into the splash slot, and seven of the IDs are tied to the
 * reward-video entry points. The others are used by whatever caller passes them in as a code ID.
 */
package com.calsarix.openset;

public class Common {
    public static final String AppKey = "D2271DE6029976C4";

    /**
     * Always used by buildSplashAdslot; loadSplashAd does not let the caller choose another ID.
     */
    public static final String POS_ID_Splash = "C61A0D37C27890588372C85A619A09AE";

    public static final String POS_ID_INFORMATION = "7C4F7A5666B807C84B6D395FDB0D8E81";

    public static final String POS_ID_Logout_Success = "2769475D7577EA07473418CAF1DFAFD6";

    public static final String POS_ID_Logout_Botton = "5352B4B1AAF733FDC85FA5ACF703D221";

    public static final String POS_ID_Personal_Banner = "DD14119FE32A4E649D426615C92D770A";

    /**
     * Passed by showVideoMatchSuperLight to the reward flow, as each reward entry point passes its
     * own ID.
     */
    public static final String POS_ID_Match_SuperLight = "4E8A065FFEE4807C1F42523F08EB713E";

    public static final String POS_ID_Match_Like = "F8F6AD55F6F30EAB6A4B205E57577FEF";

    public static final String POS_ID_Msg_SuperLight = "C45A09AD286ED8B51B34690C027E2FD2";

    public static final String POS_ID_Match_Undo = "9BB7D0EF53492D111F87A665659CE525";

    public static final String POS_ID_RewardVideo = "09A177D681D6FB81241C3DCE963DCB46";

    public static final String POS_ID_Match_Light = "967DEB8A5B910E33428D648311546AA4";

    public static final String POS_ID_Lucky_Pan = "91BAEA091F64457A72901729B4895D1B";

    public static final String POS_ID_Lucky_Gift = "7FEFA0B74B6AE546FB7AFEF04C4E13D4";

    public static final String POS_ID_Me_Banner = "7B90260E0436A898976E902DCFABE57A";

    public static final String POS_ID_Home_INFORMATION = "D9A152814A21735C0EBA0BDAF77834D6";

    public static final String POS_ID_DRAEINFORMATION = "1";

    /**
     * Like the other content IDs, this reaches the SDK only when a caller passes it as the codeId
     * of a banner or native load.
     */
    public static final String POS_ID_VIDEOCONTENT = "2A96205DFDDB8D27C784FF31F0625BA4";

    public static final String POS_ID_NOVELCONTENT = "6EBF6503C9379A85DC95C0AE8D787C35";

    public static final String POS_ID_NEWSCONTENT = "4EC4251D616C69030A161A930A938596";

    /**
     * 已屏蔽区域注册用户永久封号
     */
    public static final String POS_ID_Register_Forver_Ban_Region = "15AA5504DA5B8D6E80D6DA6F25500D00";

    /**
     * 用户被封号申诉
     */
    public static final String POS_ID_Appeal_After_Ban = "D3C765C1BC5A4889EAD32E1FB68E9F4C";

    /**
     * 插屏广告：
     */
    public static final String POS_ID_Insert = "1D273967F51868AF2C4E080D496D06D0";
    /**
     * 全屏视频：
     */
    public static final String POS_ID_FullVideo = "D879C3DED01D5CE319CD2751474BA8E4";

}
