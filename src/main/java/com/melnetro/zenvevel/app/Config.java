package com.melnetro.zenvevel.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.data.OfficialEventShowInfo;
import com.melnetro.zenvevel.data.SayHiHistoryInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.LoginInputUtil;

/**
 * 本地配置：登录用户、令牌和各种开关/计数，保存在 SharedPreferences 中。
 * 对象以 JSON（MyApp 的 Gson）保存。
 */
public class Config {
    private static final String SP_NAME = "zenvevel_config";

    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_USER_SIG = "user_sig";
    private static final String KEY_USER_TALK_ID = "user_talk_id";
    private static final String KEY_FOLLOW_IDS = "follow_ids";
    private static final String KEY_SYS_LOCAL = "sys_local";
    private static final String KEY_HAS_CLEAN_SP = "has_clean_sp";
    private static final String KEY_FIRST_TIME_INTO_APP = "first_time_into_app";
    private static final String KEY_VOICE_ENABLE = "voice_enable";
    private static final String KEY_OFFICIAL_EVENT_INFO = "official_event_info";
    private static final String KEY_OFFICIAL_EVENT_SHOW = "official_event_show_";
    private static final String KEY_ONE_KEY_LOGIN_STATUS = "use_phone_one_key_login_status";
    private static final String KEY_TRANS_FREE_USED = "trans_free_used_";
    private static final String KEY_FORCE_OFFLINE_CODE = "force_offline_code";
    private static final String KEY_FORCE_OFFLINE_MSG = "force_offline_msg";
    private static final String KEY_KEYBOARD_HEIGHT = "keyboard_height";
    private static final String KEY_VIDEO_CALL_KEYBOARD_HEIGHT = "video_call_keyboard_height";
    private static final String KEY_ANCHOR_RECOMMEND_DATE = "anchor_recommend_last_date";
    private static final String KEY_FEATURE_VERSION = "feature_version";
    private static final String KEY_ADD_OIL_GUIDE = "add_oil_guide_showed";
    private static final String KEY_JOURNEY_COUNTRY = "journey_select_country";
    private static final String KEY_JOURNEY_SEX = "journey_select_sex";
    private static final String KEY_JOURNEY_SHOWED = "journey_showed";
    private static final String KEY_JOURNEY_X = "journey_location_x";
    private static final String KEY_JOURNEY_Y = "journey_location_y";
    private static final String KEY_APPEAL_TIMES = "appeal_times";
    private static final String KEY_APK_DOWNLOAD_ID = "apk_download_id";
    private static final String KEY_VERSION_INFO = "version_info";
    private static final String KEY_REGISTERED = "registered";
    private static final String KEY_LOGOUT_TIMES = "logout_times";
    private static final String KEY_SAY_HI_HISTORY = "say_hi_history";
    private static final String KEY_PASSWORD_FLAG = "password_flag";

    /**
     * 用户主动退出（注销、退出登录、青少年模式），此时被踢下线不再提示
     */
    public static boolean isUserLogout = false;

    private static SharedPreferences sp;

    public static void init(MyApp app) {
        sp = app.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor edit() {
        return sp.edit();
    }

    private static String toJson(Object o) {
        return MyApp.getInstance().getGson().toJson(o);
    }

    private static <T> T fromJson(String key, Class<T> clazz) {
        String json = sp.getString(key, "");
        return TextUtils.isEmpty(json) ? null : MyApp.getInstance().getGson().fromJson(json, clazz);
    }

    /*用户信息*/
    public static void saveUserInfo(UserInfo userInfo) {
        edit().putString(KEY_USER_INFO, toJson(userInfo)).apply();
    }

    public static UserInfo getUserInfo() {
        return fromJson(KEY_USER_INFO, UserInfo.class);
    }

    public static void deleteUserInfo() {
        edit().remove(KEY_USER_INFO).apply();
    }

    public static void setUserToken(String token) {
        edit().putString(KEY_USER_TOKEN, token).apply();
    }

    public static String getUserToken() {
        return sp.getString(KEY_USER_TOKEN, "");
    }

    public static void deleteUserToken() {
        edit().remove(KEY_USER_TOKEN).apply();
    }

    public static void setUserSig(String userSig) {
        edit().putString(KEY_USER_SIG, userSig).apply();
    }

    public static String getUserSig() {
        return sp.getString(KEY_USER_SIG, "");
    }

    public static void deleteUserSig() {
        edit().remove(KEY_USER_SIG).apply();
    }

    /**
     * 1 = 已登录；2 = 有手机号的账号退出登录（保留本地用户，下次用一键登录）
     */
    public static void setUsePhoneOneKeyLoginStatus(int status) {
        edit().putInt(KEY_ONE_KEY_LOGIN_STATUS, status).apply();
    }

    public static int getUsePhoneOneKeyLoginStatus() {
        return sp.getInt(KEY_ONE_KEY_LOGIN_STATUS, 0);
    }

    /**
     * 登录时输入的账号（上次登录的账号）
     */
    public static String getLoginAccount() {
        return LoginInputUtil.getHistoryAccount();
    }

    /**
     * 记录设置过密码的用户
     */
    public static void setPasswordFlag(String talkId) {
        edit().putString(KEY_PASSWORD_FLAG, talkId).apply();
    }

    /*关注列表所属的用户*/
    public static String getUserTalkId() {
        return sp.getString(KEY_USER_TALK_ID, "");
    }

    public static void setUserTalkId(String talkId) {
        edit().putString(KEY_USER_TALK_ID, talkId).apply();
    }

    public static String getFollowIds() {
        return sp.getString(KEY_FOLLOW_IDS, "");
    }

    public static void setFollowIds(String ids) {
        edit().putString(KEY_FOLLOW_IDS, ids).apply();
    }

    public static String getSysLocal() {
        return sp.getString(KEY_SYS_LOCAL, "");
    }

    public static void setSysLocal(String local) {
        edit().putString(KEY_SYS_LOCAL, local).apply();
    }

    public static boolean getHasCleanSP() {
        return sp.getBoolean(KEY_HAS_CLEAN_SP, false);
    }

    public static void setHasCleanSP(boolean hasClean) {
        edit().putBoolean(KEY_HAS_CLEAN_SP, hasClean).apply();
    }

    /**
     * 同意隐私协议之前都算第一次进入
     */
    public static boolean isFirstTimeIntoApp() {
        return sp.getBoolean(KEY_FIRST_TIME_INTO_APP, true);
    }

    public static void saveIsFirstTimeIntoApp() {
        edit().putBoolean(KEY_FIRST_TIME_INTO_APP, false).apply();
    }

    /*消息提示音*/
    public static boolean getVoiceEnable() {
        return sp.getBoolean(KEY_VOICE_ENABLE, true);
    }

    /*官方活动*/
    public static String getOfficialEventInfo() {
        return sp.getString(KEY_OFFICIAL_EVENT_INFO, "");
    }

    public static void setOfficialEventInfo(String info) {
        edit().putString(KEY_OFFICIAL_EVENT_INFO, info).apply();
    }

    public static OfficialEventShowInfo getOfficialEventShowTimeWithType(String showType) {
        return fromJson(KEY_OFFICIAL_EVENT_SHOW + showType, OfficialEventShowInfo.class);
    }

    public static void setOfficialEventShowTimeWithType(String showType, OfficialEventShowInfo info) {
        edit().putString(KEY_OFFICIAL_EVENT_SHOW + showType, toJson(info)).apply();
    }

    /**
     * 当前用户当天剩余的免费翻译次数（ApolloConfig.translation_free_num 次/天）。
     * consume 为 true 时有剩余则消耗一次；返回消耗前的剩余次数。
     */
    public static int consumeTransFreeNum(String content, boolean consume) {
        String key = KEY_TRANS_FREE_USED + MyApp.getInstance().getTalkId() + "_" + DateUtil.getYYMMDDHorizontalLineToday();
        int used = sp.getInt(key, 0);
        int left = Math.max(0, ApolloConfig.translation_free_num - used);
        if (consume && left > 0) {
            edit().putInt(key, used + 1).apply();
        }
        return left;
    }

    /*被踢下线的原因，下次启动时提示*/
    public static void setForceOffline(int code, String msg) {
        edit().putInt(KEY_FORCE_OFFLINE_CODE, code).putString(KEY_FORCE_OFFLINE_MSG, msg).apply();
    }

    public static int getForceOfflineCode() {
        return sp.getInt(KEY_FORCE_OFFLINE_CODE, 0);
    }

    public static String getForceOfflineMsg() {
        return sp.getString(KEY_FORCE_OFFLINE_MSG, "");
    }

    /*软键盘高度*/
    public static int getKeyboardHeight() {
        return sp.getInt(KEY_KEYBOARD_HEIGHT, 0);
    }

    public static void setKeyboardHeight(int height) {
        edit().putInt(KEY_KEYBOARD_HEIGHT, height).apply();
    }

    public static int getVideoCallKeyboardHeight() {
        return sp.getInt(KEY_VIDEO_CALL_KEYBOARD_HEIGHT, 0);
    }

    public static void setVideoCallKeyboardHeight(int height) {
        edit().putInt(KEY_VIDEO_CALL_KEYBOARD_HEIGHT, height).apply();
    }

    public static String getAnchorRecommendLastDate() {
        return sp.getString(KEY_ANCHOR_RECOMMEND_DATE, "");
    }

    public static void saveAnchorRecommendLastDate(String date) {
        edit().putString(KEY_ANCHOR_RECOMMEND_DATE, date).apply();
    }

    /*新功能介绍页看过的版本*/
    public static void setFeatureVersion(int version) {
        edit().putInt(KEY_FEATURE_VERSION, version).apply();
    }

    public static int getFeatureVersion() {
        return sp.getInt(KEY_FEATURE_VERSION, 0);
    }

    public static boolean isAddOilGuideHasShowed() {
        return sp.getBoolean(KEY_ADD_OIL_GUIDE, false);
    }

    public static void saveAddOilGuideHasShowed() {
        edit().putBoolean(KEY_ADD_OIL_GUIDE, true).apply();
    }

    /*旅行目的地和同伴性别（2 = 全部）*/
    public static String getJourneySelectCountry() {
        return sp.getString(KEY_JOURNEY_COUNTRY, "");
    }

    public static int getJourneySelectSex() {
        return sp.getInt(KEY_JOURNEY_SEX, 2);
    }

    public static void saveJourneySelect(int sex, String country) {
        edit().putInt(KEY_JOURNEY_SEX, sex).putString(KEY_JOURNEY_COUNTRY, country).apply();
    }

    public static boolean isJourneyHasShowed() {
        return sp.getBoolean(KEY_JOURNEY_SHOWED, false);
    }

    public static void saveJourneyHasShowed() {
        edit().putBoolean(KEY_JOURNEY_SHOWED, true).apply();
    }

    /*飞机在地图上的位置*/
    public static float getCurJourneyLatitudeX() {
        return sp.getFloat(KEY_JOURNEY_X, 0);
    }

    public static float getCurJourneyLongitudeY() {
        return sp.getFloat(KEY_JOURNEY_Y, 0);
    }

    public static void saveCurLocationX(float x, float y) {
        edit().putFloat(KEY_JOURNEY_X, x).putFloat(KEY_JOURNEY_Y, y).apply();
    }

    /*封号申诉次数*/
    public static int getAppealTimes() {
        return sp.getInt(KEY_APPEAL_TIMES, 0);
    }

    public static void addAppealTimes() {
        edit().putInt(KEY_APPEAL_TIMES, getAppealTimes() + 1).apply();
    }

    public static void resetAppealTimes() {
        edit().putInt(KEY_APPEAL_TIMES, 0).apply();
    }

    /*版本更新：下载任务 id 和 getAppVersion 返回的版本信息*/
    public static long getApkDownloadId() {
        return sp.getLong(KEY_APK_DOWNLOAD_ID, -1);
    }

    public static void setApkDownloadId(long id) {
        edit().putLong(KEY_APK_DOWNLOAD_ID, id).apply();
    }

    public static String getVersionInfo() {
        return sp.getString(KEY_VERSION_INFO, "");
    }

    public static void setVersionInfo(String versionInfo) {
        edit().putString(KEY_VERSION_INFO, versionInfo).apply();
    }

    /**
     * 注册成功（false）或注销账号（true，注销次数加一）。本机已注册过账号时不再显示注册按钮
     */
    public static void updateRegisterStatusAndLogoutTimes(boolean isLogout) {
        SharedPreferences.Editor editor = edit().putBoolean(KEY_REGISTERED, !isLogout);
        if (isLogout) {
            editor.putInt(KEY_LOGOUT_TIMES, sp.getInt(KEY_LOGOUT_TIMES, 0) + 1);
        }
        editor.apply();
    }

    public static boolean isShowLoginBtn() {
        return !sp.getBoolean(KEY_REGISTERED, false);
    }

    public static void setSayHiHistoryInfo(SayHiHistoryInfo info) {
        edit().putString(KEY_SAY_HI_HISTORY, toJson(info)).apply();
    }

    public static SayHiHistoryInfo getSayHiHistoryInfo() {
        return fromJson(KEY_SAY_HI_HISTORY, SayHiHistoryInfo.class);
    }
}
