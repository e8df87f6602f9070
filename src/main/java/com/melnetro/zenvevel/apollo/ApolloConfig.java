/*
 * Holds the app's runtime settings as public static, non-final fields: server and storage
 * addresses, feature and ad switches, prices, quotas and lists. Other code reads them directly, as
 * ApolloManager does, and may overwrite them while the app runs. The values here are only
 * defaults. When the class is first initialized, two static blocks run in textual order. The first
 * parses the embedded screening JSON through ApolloModel.praseJourneySpend and seeds the gender
 * filter list. The second fills the alliance set.
 */
package com.melnetro.zenvevel.apollo;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.data.ChatPriceInfo;
import com.melnetro.zenvevel.data.JourneySpendInfo;
import com.melnetro.zenvevel.data.LuckyPackageRule;
import com.melnetro.zenvevel.data.SensitiveWordInfo;
import com.melnetro.zenvevel.data.ServerPrompt;
import com.melnetro.zenvevel.data.SystemHint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ApolloConfig {

    public static String MASTER_IP = "http://203.0.113.3:8080";
    public static String BACKUP_IP = "http://203.0.113.1:8080";
    public static String MASTER_NAME = "https://www.chatservice.example";
    public static String BACKUP_NAME = "https://wt.chatservice.example";
    public static String LOCAL_MASTER_BACKUP_IP = "http://203.0.113.3:8080";
    public static String LOCAL_BACKUP_IP = "http://203.0.113.2:8088";
    public static String IP_CONTENT = "https://whois.pconline.com.cn/";
    public static String SwitchVersionUpdate;

    public static int ExceptionLog;

    public static String avatarAutoPublish = "0";

    // 默认筛选条件（目的地、性别）
    private static final String ScreeningConditionStr = "{\"Screening_Condition\":{\n" +
            "    \"Destination\": [\n" +
            "        {\n" +
            "            \"name\": \"Global\",\n" +
            "            \"coin\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"name\": \"CN\",\n" +
            "            \"coin\": 2\n" +
            "        },\n" +
            "        {\n" +
            "            \"name\": \"UA\",\n" +
            "            \"coin\": 3\n" +
            "        },\n" +
            "        {\n" +
            "            \"name\": \"RU\",\n" +
            "            \"coin\": 3\n" +
            "        },\n" +
            "        {\n" +
            "            \"name\": \"EU\",\n" +
            "            \"coin\": 3\n" +
            "        },\n" +
            "        {\n" +
            "            \"name\": \"KKC\",\n" +
            "            \"coin\": 1\n" +
            "        },\n" +
            "        {\n" +
            "            \"name\": \"SA\",\n" +
            "            \"coin\": 1\n" +
            "        },\n" +
            "        {\n" +
            "            \"name\": \"VN\",\n" +
            "            \"coin\": 1\n" +
            "        }\n" +
            "    ],\n" +
            "    \"People_met\": [\n" +
            "        {\n" +
            "            \"name\": \"Anyone\",\n" +
            "            \"coin\": 0\n" +
            "        },\n" +
            "        {\n" +
            "            \"name\": \"Female\",\n" +
            "            \"coin\": 2\n" +
            "        },\n" +
            "        {\n" +
            "            \"name\": \"Male\",\n" +
            "            \"coin\": 5\n" +
            "        }\n" +
            "    ]\n" +
            "}}";

    // 男用户，境外男用户，女用户，境外女用户
    public static String avatarAutoPublishMainLandMan = "1";
    /**
     * Each of the four avatar flags counts as on only when it equals the string "1".
     * ApolloManager.autoPublishAvatar picks one flag by the user's country and sex. Any other
     * value, null included, means the avatar is published manually.
     */
    public static String avatarAutoPublishMainLandWoman = "1";

    /**
     * These overseas flags apply to every user whose country is not exactly "CN".
     */
    public static String avatarAutoPublishOverseasMan = "1";
    public static String avatarAutoPublishOverseasWoman = "1";

    /**
     * Read through ApolloManager.isOnlyUseGooglePay, which returns true only for the exact string
     * "1".
     */
    public static String onlyUseGooglePay = "1";

    public static final String URL_KEY = "zenvevel";

    /**
     * These are boxed Integers and may be set to null at runtime. ApolloManager.getSayHiMaxNum
     * then falls back to 10 for either sex.
     */
    public static Integer sayHiMaxNumMan = 10000;
    public static Integer sayHiMaxNumWoman = 10000;

    /**
     * If set to null, ApolloManager.getSayHiDefaultNum falls back to 3 for men and 10000 for
     * women. Anchors use anchor_hi_number instead, whatever their sex.
     */
    public static Integer sayHiDefaultNumMan = 10;
    public static Integer sayHiDefaultNumWoman = 10000;
    //主播
    public static Integer anchor_hi_number = 5;

    public static boolean openAzureTrans = false;
    public static boolean openBaiduTrans = true;


    // 聊天曝光时长
    public static Long chat_exposure_duration = 1800000L;

    // officeid
    public static String office_id_mainland = "18888";
    public static String office_id_abroad = "28888";
    public static String office_id_activity = "29999";
    public static String office_id_pay = "38888";

    public static Boolean openCosCDN = false;

    public static Integer search_love_max_num_man = 10;
    public static Integer search_love_max_num_woman = 10;

    public static String BASE_URL = "https://storage-cdn.example/";

    public static String ZENVEVEL_BASE_URL = "https://www.chatservice.example";

    //免费翻译次数
    public static int translation_free_num = -1;

    public static int chat_video_state = 0;

    // 审核账号id，多个用“,”隔开
    public static String android_audit_id = "";
    //屏蔽IP
    public static String android_black_ip = "";
    //屏蔽性别
    public static int android_block_sex = 0;

    //是否弹送礼物成功弹窗
    public static int android_userInfo_sendGift_isBlue = 2;

    public static String buried_point_address = "http://203.0.113.4:8080";

    // 服务端提示
    public static List<ServerPrompt> serverPromptList = new ArrayList<>();

    /**
     * Starts empty and is filled at runtime. A List, so duplicates and insertion order are kept.
     */
    public static List<SystemHint> systemHintList = new ArrayList<>();

    public static int verification_code = 1;

    // =============   客服联系方式Start   =============
    public static String ad_phone = "";

    public static String ad_vx = "";
    public static String ad_email = "";
    // =============   客服联系方式End   =============

    // 单价
    public static ArrayList<ChatPriceInfo> chatPriceInfos = new ArrayList<>();

    //  语音单价
    public static Integer voicePrice = 20;

    // 免费文本
    public static Integer freeChatNum = 5;

    // 聊天等待时间
    public static Integer anchor_waiting_time = 29;


    public static String mobile_pay_url = "https://www.pay-gateway.example/disburse/mobile/payOrder/payView";

    // 敏感字信息
    public static List<SensitiveWordInfo> sensitiveWordInfos = new ArrayList<>();

    //  是否开启友盟的词提示
    public static int openUmengTips = 1;

    /**
     * Starts empty. Callers iterating it before it is filled see no rules.
     */
    public static ArrayList<LuckyPackageRule> luckyPackageRules = new ArrayList<>();

    public static int chatTranslateOpen = 2;

    /**
     * 首页隔n个item显示广告id  多个位置用“,”隔开
     */
    public static ArrayList<Integer> advHomePoss = new ArrayList<>();

    /**
     * 动态隔n个item显示广告id  多个位置用“,”隔开
     */
    public static ArrayList<Integer> advDynamicPos = new ArrayList<>();

    /**
     * 当app在后台超过一定时间后，再次回到前台，首页发起广告请求判断时间（分钟）
     */
    public static int afterAppInBackgroundTimeShowAd = 5;

    /**
     * 首页头像策略
     */
    public static boolean isUserHeadPortraitThumbFromServer = false;

    /**
     * Both avatar-source switches default to false.
     */
    public static boolean isUserHeadPortraitFromServer = false;

    /**
     * 广告开关，true 代表开 false 代表关
     */
    public static boolean isMatchUnDoAdOpen = false;
    /**
     * Every ad placement switch in this group defaults to false, so each ad stays off until the
     * field is overwritten with true.
     */
    public static boolean isMatchLikeAdOpen = false;
    public static boolean isMatchLightAdOpen = false;
    public static boolean isMatchSuperLightAdOpen = false;
    public static boolean isMsgLikeMeUnlockAdOpen = false;
    public static boolean isMsgSuperLightAdOpen = false;
    public static boolean isMsgLuckyPanAdOpen = false;
    public static boolean isMsgLuckyGiftAdOpen = false;
    public static boolean isAppealAfterBanAdOpen = false;
    public static boolean isLogoutBannerAdOpen = false;
    public static boolean isLogoutSuccessBannerAdOpen = false;
    public static boolean isBanRegionAdOpen = false;

    public static boolean isInfoFlowAdSwitchOpen = false;

    public static boolean isScreenOpenAdSwitchOpen = false;

    public static boolean isMeBannerSwitchOpen = false;

    public static boolean isHomeBannerSwitchOpen = false;

    public static boolean isPersonalBannerSwitchOpen = false;

    /**
     * A HashSet, so an ID added twice is stored once and iteration order is not defined. It starts
     * empty.
     */
    public static Set<String> officialIDList = new HashSet<>();

    public static Set<String> officialIDList1 = new HashSet<>();

    // 海外手机号最小长度
    public static int phoneNumberAbroadMinLength = 8;
    // 海外手机号最大长度
    public static int phoneNumberAbroadMaxLength = 11;
    // 讯飞账号
    public static String androidXunFeiAsrAppid = "YOUR_XUNFEI_APPID";

    // 热门筛选信息
    public static ArrayList<JourneySpendInfo> hotDestinationSpendInfos = new ArrayList<>();

    // 性别筛选信息
    public static ArrayList<JourneySpendInfo> sexJourneySpendInfos = new ArrayList<>();

    public static List<String> worlds = new ArrayList<>();

    static {
        // Parses the screening JSON with fastjson. The top key "Screening_Condition" holds
        // "Destination" and "People_met" arrays of name and coin pairs, and the result is handed
        // to ApolloModel.praseJourneySpend. Static initializers run top to bottom, so the lists
        // declared above already exist here. Moving this block above their declarations would let
        // it see null and then have them replaced by empty lists. A parse failure would make class
        // initialization throw ExceptionInInitializerError.
        ApolloModel.praseJourneySpend(JSONObject.parseObject(ScreeningConditionStr));

        // Adds three gender entries in the order Anyone (0), Male (5), Female (2). The coins equal
        // those in the JSON's "People_met" array, but the order differs. Code that indexes this
        // list gets Male at position 1.
        sexJourneySpendInfos.add(new JourneySpendInfo("Anyone", 0, false));
        sexJourneySpendInfos.add(new JourneySpendInfo("Male", 5, false));
        sexJourneySpendInfos.add(new JourneySpendInfo("Female", 2, false));

    }

    public static int receiveMsgNumLockFunction = 3;

    // 聊天中视频上传位置
    public static int ChatVideoUploadLocation = 2;
    // 聊天中图片上传位置
    public static int ChatImageUploadLocation = 2;
    // 感情消息每次发送+蓝钻个数
    public static int emotionPouringEveryMsgBlueDia = 3;
    // 感情消息每次发送+个钱
    public static float emotionPouringEveryMsgMoney = 0.02f;

    // =======允许特定渠道下小米聊天中的视频按钮========

    // 视频按钮显示状态
    public static int VideoButtonDisplayStatusForXiaoMiChannel = 1;

    // 客服邮箱
    public static String Customer_service_YX = "support@chatservice.example";

    // 男用户免费聊天数
    public static int freeManChatNum = 5;
    // 女用户免费聊天数
    public static int freeWomanChatNum = 5;

    // 男给女打的视频电话单价
    public static double Video_call_unit_price = 0.20;

    // 语音电话单价
    public static double Voice_call_unit_price = 0.10;

    // 赠送礼物单价
    public static double Gift_Price = 0.005;

    // 阵营
    public static HashSet<String> allianceSet = new HashSet<>();

    // 聊天文件存储桶
    public static String COS_CHAT_ADDRESS = "zenvevel-tokyo-YOUR_APP_ID";
    /**
     * The chat bucket's region and acceleration flag pair with COS_CHAT_ADDRESS. The general
     * bucket below uses a different region and has acceleration off.
     */
    public static String COS_CHAT_AREA = "ap-tokyo";
    public static boolean COS_CHAT_ACCELERATE = true;

    // 通用文件存储桶
    public static String COS_NOMAL_ADDRESS = "togo-YOUR_APP_ID";
    /**
     * The general bucket's region, paired with COS_NOMAL_ADDRESS and COS_NOMAL_ACCELERATE.
     */
    public static String COS_NOMAL_AREA = "ap-shanghai";
    public static boolean COS_NOMAL_ACCELERATE = false;


    // 翻译API地址
    public static String translate_url = "https://translation.chatservice.example";


    public static int Video_icon = 1;

    static {
        // Must follow the declaration of allianceSet, or the set would still be null when this
        // block runs. Of the five codes, EU, KKC and SA also appear as destination names in the
        // screening JSON. Adding a code twice leaves the set unchanged.
        allianceSet.add("EU");
        allianceSet.add("KKC");
        allianceSet.add("SA");
        allianceSet.add("CLS");
        allianceSet.add("CCCP");
    }

    // 聊天消息免费数量计数位置
    public static int freeChatMsgCountRecordLocation = 0;

    // 首页主播推荐
    public static int AnchorRecommendation = 0;

    // Facebook登录开关
    public static int Facebook_login_switch = 1;

    // 原生首页按钮
    public static int Android_Home_button = 0;

    // 微信支付
    public static int WeChat_Pay = 1;

    // 注册引导时长(hour)
    public static String User_recommended_time = "3,7";

    public static boolean SHIELD = false;

    // 受限用户不允许在聊天界面中与其他用户相互聊天
    public static boolean ANDROID_RESTRICTED_CHAT = false;

    // 视频支持截屏 0支持 1不支持
    public static int VIDEO_SCREENSHOT = 0;

    // 视频截取时间
    public static List<Long> VIDEO_TIME = new ArrayList<>();

}
