/*
 * Sets up Umeng analytics and the credentials of the social platforms used for sharing, and holds
 * names for tracked pages and events. ininSDK does the setup: it initialises UMConfigure with the
 * market channel from ReleaseUtils, turns SDK logging off, registers WeChat, QQ and Sina Weibo
 * keys, enables multi-process event recording, and gives all three platforms the same file
 * provider class. Which WeChat keys are used depends on PayUtils.isHWPay().
 */
package com.melnetro.zenvevel.manager;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.melnetro.zenvevel.utils.ReleaseUtils;

import zenvevel.paylib.PayUtils;

public class UMStatisticsManager {

    /**
     * Public, non-final labels naming where a profile page was entered from (home, chat, square);
     * since they are mutable, any code can reassign them.
     */
    public static String PersonalInforEnterMain = "首页进入";
    public static String PersonalInforEnterChat = "聊天页进入";
    public static String PersonalInforEnterCirlce = "广场页进入";

    /**
     * Labels for the three chat modes offered from a profile: text, video and voice.
     */
    public static String AnchorPersonalInforEnterWorld = "文字聊天";
    public static String AnchorPersonalInforEnterVidoe = "视频聊天";
    public static String AnchorPersonalInforEnterAudio = "语音聊天";


    public enum PersonalInforEnter{

    }

    /**
     * Page names, private to this class; each string equals its constant's name.
     */
    private static final String Home = "Home";//首页
    private static final String My_page = "My_page";//我的页
    private static final String Chat_page = "Chat_page";//	聊天列表
    private static final String Fate_page = "Fate_page";//缘分页
    private static final String Square_page = "Square_page";//广场页

    /**
     * Event identifiers whose string values equal their constant names; the inline comments say
     * what each one counts.
     */
    private static final String Number_of_opening_page_ad_exposures = "Number_of_opening_page_ad_exposures";//	开屏广告页上展示次数
    private static final String Clicks_on_the_opening_page = "Clicks_on_the_opening_page";//	开屏广告页上点击次数
    private static final String Homepage_ad_impressions = "Homepage_ad_impressions";//首页广告曝光数，Banner1/2/3
    private static final String Homepage_ad_clicks = "Homepage_ad_clicks";//首页广告点击数，Banner1/2/3
    private static final String Recommended_card_clicks = "Recommended_card_clicks";//推荐卡片点击数
    private static final String Recommend_card_to_initiate_video = "Recommend_card_to_initiate_video";//推荐卡片发起视频的点击数
    private static final String Virtual_anchor_box_rejection = "Virtual_anchor_box_rejection";//	拒绝虚拟主播弹窗的点击数
    private static final String Virtual_anchor_box_connected = "Virtual_anchor_box_connected";//	接通虚拟主播弹窗的点击数
    private static final String Impression_clicks = "Impression_clicks";
    private static final String Impression_purchases = "Impression_purchases";

    private static final String Click_to_enter_the_personal_information_page = "Click_to_enter_the_personal_information_page";//	点击进入个人信息页，首页/聊天/广场

    private static final String Button_expand_operation_at_the_bottom_of_personal_information_page = "Button_expand_operation_at_the_bottom_of_personal_information_page";//	个人信息页底部的按钮展开操作点击数

    private static final String Click_the_button_at_the_bottom_of_the_profile_page = "Click_the_button_at_the_bottom_of_the_profile_page";//	在进入个人主页面，点击底部的按钮（语音/视频/文字）次数


    public static void onPageStart(String pageName){
    }

    public static void onPageEnd(String pageName){
    }

    /**
     * Call once with a Context before analytics or sharing are used; UMShareManager.init
     * separately initialises UMShareAPI.
     */
    public static void ininSDK(Context context){

        // The channel comes from ReleaseUtils.getMarket(), so analytics are split by market build,
        // and the device type registers the app as a phone app.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", ReleaseUtils.getMarket(),UMConfigure.DEVICE_TYPE_PHONE,"");
        UMConfigure.setLogEnabled(false);

        // Exactly one WeChat app ID and secret pair is registered, chosen by PayUtils.isHWPay();
        // QQ and Sina Weibo use a single set of keys in every case.
        if(PayUtils.getInstance(context).isHWPay()) {
            PlatformConfig.setWeixin("YOUR_HW_WEIXIN_APP_ID","YOUR_HW_WEIXIN_APP_SECRET");
        }else {
            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");
        }
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID","YOUR_QQ_APP_KEY");
        // Sina Weibo additionally takes the redirect URL that its OAuth flow returns to.
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY","YOUR_SINA_APP_SECRET",
                "https://api.weibo.com/oauth2/default.html");

        UMConfigure.setProcessEvent(true);//支持多进程打点
        // All three platforms get the same FileProvider class name for passing files to their
        // apps.
        PlatformConfig.setWXFileProvider("com.melnetro.umsdk.UMFileProvider");
        PlatformConfig.setQQFileProvider("com.melnetro.umsdk.UMFileProvider");
        PlatformConfig.setSinaFileProvider("com.melnetro.umsdk.UMFileProvider");
    }

    public static void addHome(){
    }

    public static void addMyPage(){
    }

    public static void addChatPage(){
    }

    public static void addFatePage(){
    }

    public static void addSquarePage(){
    }

    public static void addNumberOfOpeningPageAdExposures(){
    }

    public static void addClicksOnTheOpeningPage(){
    }

    public static void addHomepageAdClicks(int businessType,int bannerId){
    }

    public static void addHomepageAdImpressions(int businessType,int bannerId){
    }

    public static void addRecommendedCardClicks(){
    }

    public static void addRecommendCardToInitiateVideo(){
    }

    public static void addVirtualAnchorRejection(){
    }

    public static void addVirtualAnchorConnected(){
    }

    public static void addImpressionClicks(){
    }

    public static void addImpressionPurchases(){
    }

    public static void addClickToEnterThePersonalInformationPage(String inforEnter){
    }

    public static void addButtonExpandOperationAtTheBottomOfPersonalInformationPage(String inforEnter){
    }

    public static void addClickTheButtonAtTheBottomOfTheProfilePage(){
    }
}
