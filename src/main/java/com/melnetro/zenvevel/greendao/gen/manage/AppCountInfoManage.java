/*
 * Static entry points for counting app events: launches and splash screens, login and registration
 * steps, circle and square actions, private photo unlocks, payments, stranger matching, version
 * update prompts, chat sends and public circle posts. Every method except getVersionName has an
 * empty body, so a call records nothing, holds no state and needs no call order. The duration,
 * size and isWorld parameters are accepted but not read. Only getVersionName computes a value,
 * which it builds fresh from the installed package on each call.
 */
package com.melnetro.zenvevel.greendao.gen.manage;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.utils.version.VersionUtil;

/**
 * Holds only static methods and no fields, so nothing here needs an instance or any setup before
 * use.
 */
public class AppCountInfoManage {

    /**
     * 推送携带的消息点击统计
     */
    public static void addMessagePushClickCount(){
    }


    /**
     * 启动无开屏页统计
     */
    public static void addNoSplashLaunchCount(){
    }

    /**
     * 推送携带的开屏页的数目的点击统计
     */
    public static void addPushSplashLaunchCount(){
    }

    /**
     * App启动开屏页统计
     */
    public static void addSplashLaunchCount(){
    }

    /**
     * 注册用户统计（不重复）
     */
    public static void addRegisterCountNoRepeat(){
    }


    /**
     * 激活用户数统计（不重复）
     */
    public static void addActivateUserNoRepeat(){
    }

    /**
     * 用户登录统计
     */
    public static void addLoginCount(){
    }

    /**
     * 完成登录统计
     */
    public static void addComleteLoginCount(){
    }

    /**
     * 活动统计
     * 活动点击数统计
     */
    public static void addActivityClickCount(){
    }

    /**
     * 统计注册时填写邀请码的次数
     */
    public static void addRegisterAndCompleteInviterIDCount(){
    }
    /**
     * 统计注册完善信息时选择简体国籍的次数
     */
    public static void addRegisterAndCompleteInfoSelectSimpleCountryCount(){
    }
    /**
     * 统计活动页面被关闭的次数
     */
    public static void addActivityCloseCount(){
    }
    /**
     * 上传头像统计
     */
    public static void addUploadHeadPortraitCount(){
    }

    /**
     * 首页tab统计
     * 首页显示次数
     */
    public static void addHomeFragmentShowCount(){
    }
    /**
     * 首页时间统计
     * @param duration 进入首页和离开首页的时间差
     */
    public static void addHomeFragmentShowTime(int duration){
    }

    /**
     * 发现统计
     * 发现页面时间统计
     */
    public static void addCircleTabShowDuration(long duration){
    }

    /**
     * 统计和计算视频播放wifi的次数
     */
    public static void addCircleVideoPlayWifiCount(){
    }
    /**
     * 统计和计算视频播放wifi的总时长
     */
    public static void addCircleVideoPlayWifiDuration(int duration){
    }
    /**
     * 统计和计算视频播放非wifi的次数
     */
    public static void addCircleVideoPlayNoWifiCount(){
    }
    /**
     * 统计和计算视频播放非wifi的总时长
     */
    public static void addCircleVideoPlayNoWifiDuration(int duration){
    }

    /**
     * 发现圈统计
     * 圈子、广场点击点赞数
     * isWorld 是否是广场
     */
    public static void addCircleLikeCount(boolean isWorld){
    }
    /**
     * 圈子、广场分享按钮的点击数
     */
    public static void addCircleShareCount(boolean isWorld){
    }

    /**
     * 圈子、广场评论按钮的点击数
     */
    public static void addCircleCommentCount(boolean isWorld){
    }
    /**
     * 圈子、广场评论的点赞点击数
     */
    public static void addCircleCommentLikeCount(boolean isWorld){
    }
    /**
     * 圈子、广场二级评论按钮的点击数
     */
    public static void addCircleSecondCommentCount(boolean isWorld){
    }
    /**
     * 圈子、广场打赏成功的次数统计
     */
    public static void addCircleRewardSuccessCount(boolean isWorld){
    }

    /**
     * 圈子、广场打赏失败的次数统计
     */
    public static void addCircleRewardFaileCount(boolean isWorld){
    }

    /**
     * 未公开相册统计
     * 点击未公开相册的次数
     */
    public static void addPrivatePhotoClickCount(){
    }
    /**
     * 未公开相册解锁数
     * @param isWorld 是否是广场未公开相册
     */
    public static void addPrivatePhotoUnlockCount(boolean isWorld){
    }

    /**
     * 现金支付次数统计
     */
    public static void addCashPayCount(){
    }

    /**
     * 取消解锁私照
     */
    public static void addUnlockPrivatePhotosCancel() {
    }
    /**
     * 确认解锁私照
     */
    public static void addUnlockPrivatePhotosOk() {
    }

    /**
     * 点击发出解锁私照
     */
    public static void addPrivatePhotosPaidCount() {
    }
    /**
     * 动态付费次数
     */
    public static void addDynamicPaid() {
    }
    /**
     * 内容曝光支付次数
     */
    public static void addExposurePaidCount() {
    }
    /**
     * 解锁私照支付成功
     */
    public static void addPrivatePaidCount() {
    }
    /**
     * 续费/开通VIP
     */
    public static void addMyVipPaidCount() {
    }

    /**
     * Takes no arguments and, like the counters around it, returns at once without recording
     * anything.
     */
    public static void addBackoutVipPayCount() {
    }

    /**
     * Same shape as the counter above: no arguments, an empty body and no effect when called.
     */
    public static void addLightVipPayCount() {
    }
    /**
     * 钻石支付统计
     */
    public static void addDrillPayCount() {
    }
    /**
     * 大版本升级统计
     */
    public static void addBigVersionUpgradeCount() {
    }

    /**
     * 中版本更新统计
     */
    public static void addMiddleVersionUpdateCount() {
    }
    /**
     * 中版本更新关闭统计
     */
    public static void addMiddleVersionCloseCount() {
    }
    /**
     * 小版本更新统计
     */
    public static void addSmallVersionUpdateCount() {
    }
    /**
     * 发布公开圈取消统计
     */
    public static void addPublicCircleResultCancelCount() {
    }
    /**
     * 发布公开圈成功统计
     */
    public static void addPublicCircleResultSuccessCount() {
    }
    /**
     * 邀请好友分享
     */
    public static void addInviteFriendsShareCount() {

    }
    /**
     * 登录 前点击
     */
    public static void addWeChatLoginInClickCount() {

    }
    /**
     * Pre-login click count for the named provider, matching the WeChat counter above; the empty
     * body means nothing is stored.
     */
    public static void addFaceBookLoginInClickCount() {

    }
    /**
     * Pre-login click count for the named provider; the body is empty, so a call has no effect.
     */
    public static void addTwitterLoginInClickCount() {

    }
    /**
     * Pre-login click count for the named provider; returns at once with nothing recorded.
     */
    public static void addGoogleLoginInClickCount() {

    }
    /**
     * Pre-login click count for the named provider; same empty form as its neighbours.
     */
    public static void addQQLoginInClickCount() {

    }
    /**
     * The last of the pre-login click counters; like the others it records nothing.
     */
    public static void addWeiboLoginInClickCount() {

    }
    /**
     * 邮箱或电话登录
     */
    public static void addPhoneOrEmailRegisterCount(){

    }
    /**
     * 微信登录成功
     */
    public static void addWeChatLoginInAuthCount(){

    }
    /**
     * QQ登录成功
     */
    public static void addQQLoginInAuthCount(){

    }
    /**
     * 谷歌登录成功
     */
    public static void addGoogleLoginInAuthCount(){

    }
    /**
     * FaceBook登录成功
     */
    public static void addFaceBookLoginInAuthCount(){

    }
    /**
     * 微博登录成功
     */
    public static void addWeiboLoginInAuthCount(){

    }
    /**
     * Twitter登录成功
     */
    public static void addTwitterLoginInAuthCount(){

    }
    /**
     * 充值成功
     */
    public static void addRechargeDrillPayCount(){

    }
    /**
     * 匹配陌生人成功
     */
    public static void addMatchSuccessCount() {

    }
    /**
     * 匹配新人 -- 成功后继续匹配 次数
     */
    public static void addMatchSuccessContinueCount() {

    }
    /**
     * 匹配新人 -- 成功后聊天
     */
    public static void addMatchSuccessChatCount() {

    }
    /**
     * 匹配新人 -- 喜欢
     */
    public static void addMatchLikeCount() {

    }
    /**
     * 匹配新人 -- 直接上滑
     */
    public static void addMatchSlideCount() {

    }
    /**
     * 匹配新人 -- 撤销成功
     */
    public static void addMatchUndoSuccessCount() {

    }
    /**
     * 匹配新人 -- 点击撤销
     */
    public static void addMatchUndoCount() {

    }
    /**
     * 匹配新人 -- 页面停留时长
     */
    public static void addMatchActivityDuration(int dur) {

    }
    /**
     * 匹配新人 -- 曝光
     */
    public static void addMatchExposureCount(){

    }
    /**
     * 匹配新人 -- 不喜欢
     */
    public static void addMatchDoNotLikeCount(){

    }
    /**
     * 匹配新人 -- 双方喜欢配对
     */
    public static void addMatchSidesLikedPairingCount(){

    }
    /**
     * 匹配新人 -- 被喜欢配对
     */
    public static void addMatchLikedPairingCount(){

    }
    /**
     * 匹配曝光付费
     */
    public static void addMatchexposurePayCount() {

    }
    /**
     * 匹配喜欢付费
     */
    public static void addMatchLikePaidCount() {

    }
    /**
     * 注册步骤 -- 登录
     */
    public static void addRegisterStepLogin(){

    }
    /**
     * 注册登录至完善个人信息(语言、国籍选择)
     */
    public static void addRegisterStepLanguageAndCitizenship(){

    }
    /**
     * 注册Email获取验证码
     */
    public static void addRegisterStepEmail(){

    }
    /**
     * 注册Email 重新获取验证码
     */
    public static void addRegisterStepEmailRegain(){

    }
    /**
     * 注册Phone获取验证码
     */
    public static void addRegisterStepPhone(){

    }
    /**
     * 注册Phone重新获取验证码
     */
    public static void addRegisterStepPhoneRegain(){

    }
    /**
     * 注册 验证码
     */
    public static void addRegisterStepVerifyCode(){

    }
    /**
     * 聊天界面：发送文本（文本，Emoji表情）消息总量
     */
    public static void addChatSendTextMessageCount(){

    }
    /**
     * 聊天界面：发送语音消息总量
     */
    public static void addChatSendVoiceMessageCount(){

    }
    /**
     * 聊天界面：发送视频消息总量
     */
    public static void addChatSendVideoMessageCount(){

    }
    /**
     * 公开圈-入口-发现页
     */
    public static void addPublicCircleEnterFromCircleFragment(){

    }
    /**
     * 公开圈-入口-个人信息
     */
    public static void addPublicCircleEnterFromPersonalInfo(){

    }
    /**
     * 公开圈-入口-我的动态
     */
    public static void addPublicCircleEnterFromMyMoments(){

    }
    /**
     * 公开圈-只发文字
     */
    public static void addPublicCircleContentTextCount(){

    }
    /**
     * 公开圈-带照片
     */
    public static void addPublicCircleContentPhotoCount(){

    }
    /**
     * 公开圈-带视频
     */
    public static void addPublicCircleContentVideoCount(){

    }

    /**
     * 公开圈-带加密照片
     */
    public static void addPublicCircleContentPrivatePhotoCount(){

    }

    /**
     * 公开圈-带私照的大小
     */
    public static void addPublicCircleContentPrivatePhotoSize(int size){

    }

    /**
     * "V" plus the installed package's versionName, as the requests report it.
     */
    public static String getVersionName() {
        // Builds a new string on each call by putting V before VersionUtil's version name for the
        // MyApp instance, so nothing is cached between calls.
        return "V" + VersionUtil.getVersionName(MyApp.getInstance());
    }

    private static void notifyUpload() {
    }
}
