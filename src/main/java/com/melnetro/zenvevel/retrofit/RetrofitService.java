package com.melnetro.zenvevel.retrofit;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.data.AlbumInfo;
import com.melnetro.zenvevel.data.AllAvatarInfo;
import com.melnetro.zenvevel.data.AllMessageInfoWrapInfo;
import com.melnetro.zenvevel.data.AttentionInfoWrapInfo;
import com.melnetro.zenvevel.data.BlackListInfoWrapInfo;
import com.melnetro.zenvevel.data.ChatExposureEndInfo;
import com.melnetro.zenvevel.data.CodeLoginInfo;
import com.melnetro.zenvevel.data.ConsumeTotalsWrapInfo;
import com.melnetro.zenvevel.data.EndVideoOrderInfo;
import com.melnetro.zenvevel.data.ExposureEndInfo;
import com.melnetro.zenvevel.data.FansInfoWrapInfo;
import com.melnetro.zenvevel.data.GiftTradeAllInfoWrapInfo;
import com.melnetro.zenvevel.data.GiftTradeInfoWrapInfo;
import com.melnetro.zenvevel.data.HistoryIncomeInfoWrapInfo;
import com.melnetro.zenvevel.data.HomeBannerWrapInfo;
import com.melnetro.zenvevel.data.HomeUserinfoWrapInfo;
import com.melnetro.zenvevel.data.IMUserInfoWrapResultInfo;
import com.melnetro.zenvevel.data.IncomeTotalsWrapInfo;
import com.melnetro.zenvevel.data.InviteUserWrapInfo;
import com.melnetro.zenvevel.data.LightCountInfo;
import com.melnetro.zenvevel.data.LoginInfo;
import com.melnetro.zenvevel.data.MineAssetWrapInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.PayDrillProductInfoWrapInfo;
import com.melnetro.zenvevel.data.PayOrderInfo;
import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfoWrapInfo;
import com.melnetro.zenvevel.data.RechargeRecordGroupInfo;
import com.melnetro.zenvevel.data.RechargeSortWrapInfo;
import com.melnetro.zenvevel.data.RecognitionResponse;
import com.melnetro.zenvevel.data.ReviewResultInfo;
import com.melnetro.zenvevel.data.RewardGiftInfoWrapInfo;
import com.melnetro.zenvevel.data.SpeechBean;
import com.melnetro.zenvevel.data.SplashBannerWrapInfo;
import com.melnetro.zenvevel.data.SystemMessageWrapInfo;
import com.melnetro.zenvevel.data.requestParams.TalkIdParams;
import com.melnetro.zenvevel.data.ThirdLoginInfo;
import com.melnetro.zenvevel.data.UnreadCountResultInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.UserInfoWrapResultInfo;
import com.melnetro.zenvevel.data.UserinfoThreeToOneWrapInfo;
import com.melnetro.zenvevel.data.UserinfoWrapInfo;
import com.melnetro.zenvevel.data.VideoOrderResultInfo;
import com.melnetro.zenvevel.data.VisitorUserInfoWrapInfo;
import com.melnetro.zenvevel.data.WordChatOrderInfo;
import com.melnetro.zenvevel.data.WrapQueryPayOrder;
import com.melnetro.zenvevel.data.requestParams.AccountDetailQueryParams;
import com.melnetro.zenvevel.data.requestParams.BlackListParams;
import com.melnetro.zenvevel.data.requestParams.CallVideoOrderParams;
import com.melnetro.zenvevel.data.requestParams.DetailInfoIMParams;
import com.melnetro.zenvevel.data.requestParams.GetMessageListParams;
import com.melnetro.zenvevel.data.requestParams.GetOrderStatusParams;
import com.melnetro.zenvevel.data.requestParams.QueryAgoraTokenParams;
import com.melnetro.zenvevel.data.requestParams.QueryBlackListParams;
import com.melnetro.zenvevel.data.requestParams.QueryExposureDataListParams;
import com.melnetro.zenvevel.data.requestParams.ReportParams;
import com.melnetro.zenvevel.data.requestParams.SendGiftBlueParams;
import com.melnetro.zenvevel.data.requestParams.SettingFeedbackParams;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 后台接口。每个接口为 POST app/方法名，简单参数放在查询参数中，对象和 Map 作为 JSON 请求体
 */
public interface RetrofitService {

    //------------------------------ 启动、配置、开关、日志 ------------------------------

    /**
     * 远程配置，走 zenvevel 域名
     */
    @Headers("Domain-Name: zenvevel")
    @POST("app/queryProjectConfig")
    Observable<BaseResponse<JSONObject>> queryProjectConfig(@Query("version") String version, @Query("serialNum") String serialNum,
                                                            @Query("appName") String appName);

    @POST("app/getFunctionSwitch")
    Observable<BaseResponse<JSONObject>> getFunctionSwitch(@Query("channel") String channel, @Query("version") String version);

    @POST("app/queryTranslateSwitch")
    Observable<BaseResponse<JSONObject>> queryTranslateSwitch(@Query("country") String country, @Query("sex") int sex,
                                                              @Query("systemType") String systemType, @Query("talkId") String talkId,
                                                              @Query("nationCode") String nationCode, @Query("userType") int userType);

    @POST("app/getAppVersion")
    Observable<BaseResponse<String>> getAppVersion(@Query("channel") String channel, @Query("version") String version);

    @POST("app/getSensitiveWords")
    Observable<BaseResponse<JSONObject>> getSensitiveWords();

    @POST("app/getChatWords")
    Observable<BaseResponse<JSONObject>> getChatWords();

    @POST("app/queryActivities")
    Observable<BaseResponse<String>> queryActivities(@Query("language") String language);

    @POST("app/getSplashAd")
    Observable<BaseResponse<JSONObject>> getSplashAd();

    @POST("app/getExposureAd")
    Observable<BaseResponse<JSONObject>> getExposureAd();

    @POST("app/getOilAd")
    Observable<BaseResponse<JSONObject>> getOilAd();

    @POST("app/querySplashScrees")
    Observable<BaseResponse<SplashBannerWrapInfo>> querySplashScrees();

    @POST("app/queryBanners")
    Observable<BaseResponse<HomeBannerWrapInfo>> queryBanners();

    @POST("app/setUserSystem")
    Observable<BaseResponse<JSONObject>> setUserSystem(@Query("channel") String channel, @Query("talkId") String talkId,
                                                       @Query("systemType") String systemType, @Query("versionName") String versionName,
                                                       @Query("reserved") String reserved, @Query("zoneId") String zoneId,
                                                       @Query("country") String country, @Query("language") String language,
                                                       @Query("device") String device, @Query("os") String os, @Query("imei") String imei);

    /**
     * @param ipJson TranslateService.ipJson 的返回，没有时为 ""
     */
    @POST("app/queryUserBlockStatus")
    Observable<BaseResponse<JSONObject>> queryUserBlockStatus(@Query("talkId") String talkId, @Query("phone") String phone,
                                                              @Query("ipJson") Object ipJson);

    @POST("app/getFollowIds")
    Observable<BaseResponse<JSONObject>> getFollowIds(@Query("talkId") String talkId);

    @POST("app/batchBuryingPoint")
    Observable<BaseResponse> batchBuryingPoint(@Body RequestBody body);

    @POST("app/newBatchBuryingPoint")
    Observable<BaseResponse> newBatchBuryingPoint(@Body RequestBody body);

    @POST("app/insertRyLog")
    Observable<BaseResponse<Void>> insertRyLog(@Body Map<String, Object> params);

    @POST("app/updatePushNum")
    Observable<BaseResponse<JSONObject>> updatePushNum(@Query("pushId") Long pushId);

    /**
     * @param location "经度,纬度"
     */
    @POST("app/queryWeather")
    Observable<BaseResponse<JSONObject>> queryWeather(@Query("location") String location);

    //------------------------------ 登录、注册、验证码、账号 ------------------------------

    @POST("app/login")
    Observable<BaseResponse<JSONObject>> login(@Body LoginInfo loginInfo);

    @POST("app/authCodeLogin")
    Observable<BaseResponse<JSONObject>> authCodeLogin(@Body CodeLoginInfo codeLoginInfo);

    @POST("app/thirdLogin")
    Observable<BaseResponse<JSONObject>> thirdLogin(@Body ThirdLoginInfo thirdLoginInfo);

    @POST("app/getLoginPhone")
    Observable<BaseResponse<JSONObject>> getLoginPhone(@Query("accessToken") String accessToken);

    @POST("app/onekeyLogin")
    Observable<BaseResponse<JSONObject>> onekeyLogin(@Body Map<String, String> params);

    @POST("app/oneClickLogin")
    Observable<BaseResponse<JSONObject>> oneClickLogin(@Query("talkId") String talkId);

    @POST("app/register")
    Observable<BaseResponse<JSONObject>> register(@Body LoginInfo loginInfo);

    @POST("app/oneKeyRegister")
    Observable<BaseResponse<JSONObject>> oneKeyRegister(@Body Map<String, String> params);

    @POST("app/forgetSendCode")
    Observable<BaseResponse<JSONObject>> forgetSendCode(@Query("phoneOrEmail") String phoneOrEmail);

    @POST("app/forgetResetPwd")
    Observable<BaseResponse<JSONObject>> forgetResetPwd(@Body LoginInfo loginInfo);

    /**
     * @param status 1 注册，2 重置密码，3 绑定，5 验证码登录，6 更换手机号
     */
    @POST("app/registerSendCodePhone")
    Observable<BaseResponse<JSONObject>> registerSendCodePhone(@Query("nationCode") String nationCode, @Query("phone") String phone,
                                                               @Query("status") int status);

    @POST("app/registerSendCodeEmail")
    Observable<BaseResponse<Void>> registerSendCodeEmail(@Query("email") String email, @Query("status") int status);

    @POST("app/checkVerifyCodePhone")
    Observable<BaseResponse<Void>> checkVerifyCodePhone(@Query("nationCode") String nationCode, @Query("phone") String phone,
                                                        @Query("code") String code, @Query("status") int status);

    @POST("app/checkVerifyCodeEmail")
    Observable<BaseResponse<Void>> checkVerifyCodeEmail(@Query("email") String email, @Query("code") String code,
                                                        @Query("status") int status);

    @POST("app/getVerifyImage")
    Observable<BaseResponse<JSONObject>> getVerifyImage(@Query("nationCode") String nationCode, @Query("phone") String phone,
                                                        @Query("status") int status);

    @POST("app/checkVerifyImage")
    Observable<BaseResponse<JSONObject>> checkVerifyImage(@Query("nationCode") String nationCode, @Query("phone") String phone,
                                                          @Query("x") String x, @Query("y") String y, @Query("status") int status);

    @POST("app/getGraphicCode")
    Observable<BaseResponse<JSONObject>> getGraphicCode(@Query("nationCode") String nationCode, @Query("phone") String phone);

    @POST("app/checkGraphicCode")
    Observable<BaseResponse<JSONObject>> checkGraphicCode(@Query("nationCode") String nationCode, @Query("phone") String phone,
                                                          @Query("graphicCode") String graphicCode);

    /**
     * @param type 2 绑定，1 其他
     */
    @POST("app/bindPhoneOrEmail")
    Observable<BaseResponse<String>> bindPhoneOrEmail(@Query("nationCode") String nationCode, @Query("phone") String phone,
                                                      @Query("email") String email, @Query("verifyCode") String verifyCode,
                                                      @Query("talkId") String talkId, @Query("type") int type, @Query("imei") String imei);

    @POST("app/phoneBinding")
    Observable<BaseResponse<JSONObject>> phoneBinding(@Query("nationCode") String nationCode, @Query("phone") String phone,
                                                      @Query("talkId") String talkId);

    @POST("app/onekeyPhoneBinding")
    Observable<BaseResponse<JSONObject>> onekeyPhoneBinding(@Query("token") String token, @Query("phone") String phone,
                                                            @Query("talkId") String talkId);

    @POST("app/phoneReplaceNumber")
    Observable<BaseResponse<JSONObject>> phoneReplaceNumber(@Query("nationCode") String nationCode, @Query("oldPhone") String oldPhone,
                                                            @Query("talkId") String talkId, @Query("newPhone") String newPhone,
                                                            @Query("verifyCode") String verifyCode);

    @FormUrlEncoded
    @POST("app/updateUserPassword")
    Observable<BaseResponse<Void>> updateUserPassword(@Field("talkId") String talkId, @Field("oldPassword") String oldPassword,
                                                      @Field("newPassword") String newPassword);

    /**
     * 注销账号
     */
    @POST("app/userLogout")
    Observable<BaseResponse<Void>> userLogout(@Query("phone") String phone, @Query("sex") int sex, @Query("name") String name,
                                              @Query("country") String country, @Query("headPortrait") String headPortrait,
                                              @Query("talkId") String talkId, @Query("version") String version,
                                              @Query("channels") String channels, @Query("machine") String machine,
                                              @Query("createTime") long createTime, @Query("reason") int reason);

    /**
     * 申诉，code 999 为永久封禁
     */
    @POST("app/apppeal")
    Observable<BaseResponse<Void>> apppeal(@Query("content") String content, @Query("code") int code);

    @POST("app/apppeal")
    Observable<BaseResponse<Void>> apppeal(@Query("talkId") String talkId, @Query("content") String content, @Query("code") int code);

    @POST("app/getReviewIconNickNameResult")
    Observable<BaseResponse<ReviewResultInfo>> getReviewIconNickNameResult(@Query("talkId") String talkId, @Query("country") String country);

    //------------------------------ 资料、相册、访客 ------------------------------

    @POST("app/getUserByTalkId")
    Observable<BaseResponse<UserInfoWrapResultInfo>> getUserByTalkId(@Query("myTalkId") String myTalkId, @Query("country") String country,
                                                                     @Query("targetTalkId") String targetTalkId,
                                                                     @Query("myUserType") int myUserType);

    @POST("app/getUserDetailInfo")
    Observable<BaseResponse<UserInfoWrapResultInfo>> getUserDetailInfo(@Query("myTalkId") String myTalkId,
                                                                       @Query("targetTalkId") String targetTalkId);

    @POST("app/getUserDetailInfoIM")
    Observable<BaseResponse<IMUserInfoWrapResultInfo>> getUserDetailInfoIM(@Body DetailInfoIMParams params);

    @POST("app/getUserInfoThreeToOn")
    Observable<BaseResponse<UserinfoThreeToOneWrapInfo>> getUserInfoThreeToOn(@Query("myTalkId") String myTalkId,
                                                                              @Query("otherTalkId") String otherTalkId,
                                                                              @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                                                              @Query("country") String country);

    @POST("app/updateUserInfo")
    Observable<BaseResponse<Void>> updateUserInfo(@Body UserInfo userInfo, @Query("sign") String sign);

    @POST("app/updateUserInfo")
    Observable<BaseResponse<Void>> updateUserInfo(@Body UserInfo userInfo);

    @POST("app/perfectionUserData")
    Observable<BaseResponse<Void>> perfectionUserData(@Body UserInfo userInfo, @Query("sign") String sign);

    @POST("app/uploadHeadPortaitInfo")
    Observable<BaseResponse<Void>> uploadHeadPortaitInfo(@Body UserInfo userInfo, @Query("sign") String sign);

    @POST("app/setIdentImage")
    Observable<BaseResponse<Void>> setIdentImage(@Query("identPhotoUrl") String identPhotoUrl, @Query("systemPhotoUrl") String systemPhotoUrl,
                                                 @Query("talkId") String talkId, @Query("name") String name,
                                                 @Query("country") String country, @Query("headPortrait") String headPortrait,
                                                 @Query("headPortraitThumb") String headPortraitThumb, @Query("type") int type,
                                                 @Query("sex") int sex, @Query("sign") String sign);

    @POST("app/insertAnchorIdent")
    Observable<BaseResponse<JSONObject>> insertAnchorIdent(@Query("talkId") String talkId, @Query("name") String name,
                                                           @Query("headPortrait") String headPortrait, @Query("sex") int sex,
                                                           @Query("systemPhotoPath") String systemPhotoPath, @Query("path") String path,
                                                           @Query("country") String country);

    @POST("app/queryUserType")
    Observable<BaseResponse<JSONObject>> queryUserType(@Query("otherTalkId") String otherTalkId);

    @POST("app/getVipInfo")
    Observable<BaseResponse<String>> getVipInfo(@Query("talkId") String talkId);

    @POST("app/queryUserPhotoAlbumByTalkID")
    Observable<BaseResponse<AllAvatarInfo>> queryUserPhotoAlbumByTalkID(@Query("talkId") String talkId);

    @POST("app/saveUserPhotoAlbum")
    Observable<BaseResponse<Void>> saveUserPhotoAlbum(@Body RequestBody body);

    @POST("app/queryUserImages")
    Observable<BaseResponse<JSONObject>> queryUserImages(@Query("myTalkId") String myTalkId, @Query("targetTalkId") String targetTalkId,
                                                         @Query("page") int page, @Query("pageSize") int pageSize);

    @POST("app/insertUserImages")
    Observable<BaseResponse<JSONObject>> insertUserImages(@Body List<AlbumInfo> albumInfos, @Query("sign") String sign);

    /**
     * @param ids 逗号分隔
     */
    @POST("app/deleteUserImages")
    Observable<BaseResponse<JSONObject>> deleteUserImages(@Query("talkId") String talkId, @Query("ids") String ids);

    @POST("app/deleteUserMedia")
    Observable<BaseResponse<Void>> deleteUserMedia(@Query("talkId") String talkId, @Query("ids") String ids, @Query("country") String country);

    @POST("app/deleteUserVideo")
    Observable<BaseResponse<Void>> deleteUserVideo(@Query("talkId") String talkId, @Query("ids") String ids, @Query("country") String country);

    @POST("app/deleteUserMediaWithoutIDs")
    Observable<BaseResponse<Void>> deleteUserMediaWithoutIDs(@Query("talkId") String talkId, @Query("ids") String ids,
                                                             @Query("country") String country);

    @POST("app/deleteUserVideoWithoutIDs")
    Observable<BaseResponse<Void>> deleteUserVideoWithoutIDs(@Query("talkId") String talkId, @Query("ids") String ids,
                                                             @Query("country") String country);

    @POST("app/queryUserFootprintList")
    Observable<BaseResponse<JSONObject>> queryUserFootprintList(@Query("talkId") String talkId);

    @POST("app/addUserFootprint")
    Observable<BaseResponse<JSONObject>> addUserFootprint(@Query("myTalkId") String myTalkId, @Query("myCountry") String myCountry,
                                                          @Query("otherTalkId") String otherTalkId, @Query("otherCountry") String otherCountry);

    @POST("app/saveVisitant")
    Observable<BaseResponse> saveVisitant(@Query("myTalkId") String myTalkId, @Query("visitedTalkId") String visitedTalkId);

    /**
     * @param createTime 游标，第一页 9999999999999
     */
    @POST("app/queryVisitantList")
    Observable<BaseResponse<VisitorUserInfoWrapInfo>> queryVisitantList(@Query("talkId") String talkId, @Query("page") int page,
                                                                        @Query("pageSize") int pageSize, @Query("createTime") long createTime);

    @POST("app/deleteVisitantRecord")
    Observable<BaseResponse<VisitorUserInfoWrapInfo>> deleteVisitantRecord(@Query("recordId") String recordId);

    @POST("app/updateUserRemark")
    Observable<BaseResponse<Void>> updateUserRemark(@Query("myTalkId") String myTalkId, @Query("friendTalkId") String friendTalkId,
                                                    @Query("remark") String remark, @Query("country") String country);

    //------------------------------ 好友、关注、黑名单 ------------------------------

    @POST("app/sendAddFriend")
    Observable<BaseResponse<String>> sendAddFriend(@Query("myTalkId") String myTalkId, @Query("friendTalkId") String friendTalkId);

    /**
     * @param state 3 同意
     */
    @POST("app/disposeFriendRequest")
    Observable<BaseResponse<Void>> disposeFriendRequest(@Query("state") int state, @Query("myTalkId") String myTalkId,
                                                        @Query("requesterTalkId") String requesterTalkId);

    @POST("app/disposeBatchFriendRequest")
    Observable<BaseResponse<Void>> disposeBatchFriendRequest(@Query("state") int state, @Query("talkId") String talkId);

    @POST("app/deleteFriend")
    Observable<BaseResponse<Void>> deleteFriend(@Query("myTalkId") String myTalkId, @Query("friendTalkId") String friendTalkId);

    @POST("app/queryAddFriendList")
    Observable<BaseResponse<UserinfoWrapInfo>> queryAddFriendList(@Query("pageSize") int pageSize, @Query("page") int page,
                                                                  @Query("talkId") String talkId);

    @POST("app/queryFriendList")
    Observable<BaseResponse<UserinfoWrapInfo>> queryFriendList(@Query("pageSize") int pageSize, @Query("page") int page,
                                                               @Query("talkId") String talkId);

    @POST("app/queryFriendUser")
    Observable<BaseResponse<UserinfoWrapInfo>> queryFriendUser(@Query("searchTalkId") String searchTalkId, @Query("myTalkId") String myTalkId,
                                                               @Query("pageSize") int pageSize, @Query("page") int page);

    @POST("app/queryInviterFriendList")
    Observable<BaseResponse<InviteUserWrapInfo>> queryInviterFriendList(@Query("pageSize") int pageSize, @Query("page") int page,
                                                                        @Query("talkId") String talkId);

    /**
     * 关注 / 取消关注
     */
    @POST("app/saveConcern")
    Observable<BaseResponse<Void>> saveConcern(@Query("myTalkId") String myTalkId, @Query("targetTalkId") String targetTalkId);

    @POST("app/deleteFans")
    Observable<BaseResponse<Void>> deleteFans(@Query("myTalkId") String myTalkId, @Query("fanTalkId") String fanTalkId);

    @POST("app/queryFansList")
    Observable<BaseResponse<FansInfoWrapInfo>> queryFansList(@Query("page") int page, @Query("pageSize") int pageSize,
                                                             @Query("createTime") long createTime, @Query("talkId") String talkId);

    @POST("app/queryAttentionList")
    Observable<BaseResponse<AttentionInfoWrapInfo>> queryAttentionList(@Query("page") int page, @Query("pageSize") int pageSize,
                                                                       @Query("createTime") long createTime, @Query("talkId") String talkId);

    @POST("app/saveBlackList")
    Observable<BaseResponse<Void>> saveBlackList(@Body BlackListParams params);

    @POST("app/deleteBlackList")
    Observable<BaseResponse<Void>> deleteBlackList(@Body BlackListParams params);

    @POST("app/queryBlackList")
    Observable<BaseResponse<JSONObject>> queryBlackList(@Body QueryBlackListParams params);

    /**
     * @param type 1 屏蔽，2 拉黑
     */
    @POST("app/getBlack")
    Observable<BaseResponse<BlackListInfoWrapInfo>> getBlack(@Query("myTalkId") String myTalkId, @Query("otherTalkId") String otherTalkId,
                                                             @Query("type") int type);

    //------------------------------ 喜欢、匹配、首页、打招呼 ------------------------------

    @POST("app/getLikeMeList")
    Observable<BaseResponse<JSONObject>> getLikeMeList(@Query("pageSize") int pageSize, @Query("page") int page, @Query("talkId") String talkId);

    @POST("app/getLikeMeListWithReadState")
    Observable<BaseResponse<JSONObject>> getLikeMeListWithReadState(@Query("pageSize") int pageSize, @Query("page") int page,
                                                                    @Query("talkId") String talkId, @Query("type") int type,
                                                                    @Query("createTime") long createTime);

    @POST("app/getILikeList")
    Observable<BaseResponse<JSONObject>> getILikeList(@Query("pageSize") int pageSize, @Query("page") int page, @Query("talkId") String talkId);

    @POST("app/getNewILikeList")
    Observable<BaseResponse<JSONObject>> getNewILikeList(@Query("pageSize") int pageSize, @Query("page") int page,
                                                         @Query("talkId") String talkId);

    @POST("app/insertUserLove")
    Observable<BaseResponse<JSONObject>> insertUserLove(@Query("targetTalkId") String targetTalkId, @Query("phone") String phone,
                                                        @Query("sex") int sex, @Query("name") String name, @Query("country") String country,
                                                        @Query("language") String language, @Query("nationCode") String nationCode,
                                                        @Query("birthday") Long birthday, @Query("address") String address,
                                                        @Query("introduce") String introduce, @Query("individuality") String individuality,
                                                        @Query("interest") String interest, @Query("headPortrait") String headPortrait,
                                                        @Query("vip") int vip, @Query("myTalkId") String myTalkId);

    @POST("app/deleteUserLove")
    Observable<BaseResponse<JSONObject>> deleteUserLove(@Query("targetTalkId") String targetTalkId, @Query("myTalkId") String myTalkId);

    /**
     * @param status 1 喜欢，2 不喜欢
     */
    @POST("app/saveMatchStatus")
    Observable<BaseResponse<JSONObject>> saveMatchStatus(@Query("myTalkId") String myTalkId, @Query("otherTalkId") String otherTalkId,
                                                         @Query("status") int status);

    @POST("app/superLove")
    Observable<BaseResponse<JSONObject>> superLove(@Query("myTalkId") String myTalkId, @Query("targetTalkId") String targetTalkId,
                                                   @Query("country") String country, @Query("name") String name,
                                                   @Query("headPortrait") String headPortrait);

    @POST("app/getSuperLoveNum")
    Observable<BaseResponse<LightCountInfo>> getSuperLoveNum(@Query("talkId") String talkId, @Query("country") String country);

    @POST("app/getMatchUserList")
    Observable<BaseResponse<JSONObject>> getMatchUserList(@Query("pageSize") int pageSize, @Query("page") int page,
                                                          @Query("talkId") String talkId, @Query("minStatisticalWeight") long minStatisticalWeight,
                                                          @Query("sex") int sex, @Query("country") String country);

    /**
     * 喜欢我的列表标为已读
     */
    @POST("app/updateSearchEdgeUser")
    Observable<BaseResponse<Void>> updateSearchEdgeUser(@Query("talkId") String talkId);

    /**
     * 删除一条喜欢记录
     */
    @POST("app/updateSearchEdgeUser")
    Observable<BaseResponse<Void>> updateSearchEdgeUser(@Query("talkId") String talkId, @Query("likeRecordId") Long likeRecordId);

    @POST("app/getExposureEndDate")
    Observable<BaseResponse<ExposureEndInfo>> getExposureEndDate(@Query("talkId") String talkId, @Query("country") String country,
                                                                 @Query("type") int type);

    @POST("app/getChatExposureEndDate")
    Observable<BaseResponse<ChatExposureEndInfo>> getChatExposureEndDate(@Query("talkId") String talkId);

    /**
     * 返回原文，由 RxCommon.convert2BaseResponseT 解析
     */
    @POST("app/queryChatExposure")
    Observable<String> queryChatExposure(@Body QueryExposureDataListParams params);

    @POST("app/queryHomePages")
    Observable<BaseResponse<JSONObject>> queryHomePages(@Body Map<String, Object> params);

    @POST("app/queryIdentHomePages")
    Observable<BaseResponse<JSONObject>> queryIdentHomePages(@Body Map<String, Object> params);

    @POST("app/getHomeListRecommend")
    Observable<BaseResponse<HomeUserinfoWrapInfo>> getHomeListRecommend(@Query("statisticalWeight") long statisticalWeight,
                                                                        @Query("nextPage") int nextPage, @Query("homeTabType") int homeTabType,
                                                                        @Query("talkId") String talkId, @Query("sex") int sex,
                                                                        @Query("beginAge") long beginAge, @Query("endAge") long endAge,
                                                                        @Query("country") String country, @Query("alliance") String alliance);

    @POST("app/queryAnchorRecommend")
    Observable<BaseResponse<JSONObject>> queryAnchorRecommend(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * @param type 1 动态流中插入，2 列表，3 单个
     */
    @POST("app/queryAnchorsRecommend")
    Observable<BaseResponse<JSONObject>> queryAnchorsRecommend(@Query("type") int type, @Query("statisticalWeight") Long statisticalWeight);

    @POST("app/querySayHi")
    Observable<BaseResponse<JSONObject>> querySayHi(@Query("talkId") String talkId, @Query("sex") int sex);

    @POST("app/updateSayHi")
    Observable<BaseResponse<JSONObject>> updateSayHi(@Query("talkId") String talkId, @Query("text") String text,
                                                     @Query("language") String language);

    @POST("app/updateSayHiCount")
    Observable<BaseResponse<JSONObject>> updateSayHiCount(@Query("talkId") String talkId, @Query("sex") int sex);

    //------------------------------ 动态、评论 ------------------------------

    @POST("app/publishMoment")
    Observable<BaseResponse<String>> publishMoment(@Body MomentInfo momentInfo);

    @POST("app/queryDynamicList")
    Observable<BaseResponse<JSONObject>> queryDynamicList(@Query("pageSize") int pageSize, @Query("page") int page,
                                                          @Query("talkId") String talkId, @Query("lastDynamicId") long lastDynamicId,
                                                          @Query("statisticalWeight") Long statisticalWeight);

    @POST("app/queryChoicenessDynamicStates")
    Observable<BaseResponse<JSONObject>> queryChoicenessDynamicStates(@Query("pageSize") int pageSize, @Query("page") int page,
                                                                      @Query("talkId") String talkId, @Query("lastDynamicId") long lastDynamicId,
                                                                      @Query("statisticalWeight") Long statisticalWeight);

    @POST("app/getWorldCircleList")
    Observable<BaseResponse<JSONObject>> getWorldCircleList(@Query("pageSize") int pageSize, @Query("page") int page,
                                                            @Query("talkId") String talkId, @Query("statisticalWeight") Long statisticalWeight);

    @POST("app/getFriendCircleList")
    Observable<BaseResponse<JSONObject>> getFriendCircleList(@Query("pageSize") int pageSize, @Query("page") int page,
                                                             @Query("talkId") String talkId, @Query("lastDynamicId") Long lastDynamicId,
                                                             @Query("country") String country);

    @POST("app/getHotCircleList")
    Observable<BaseResponse<JSONObject>> getHotCircleList(@Query("talkId") String talkId, @Query("pageNum") int pageNum, @Query("type") int type);

    @POST("app/queryDynamicInfoListByUser")
    Observable<BaseResponse<JSONObject>> queryDynamicInfoListByUser(@Query("pageSize") int pageSize, @Query("page") int page,
                                                                    @Query("myTalkId") String myTalkId, @Query("ownerTalkId") String ownerTalkId,
                                                                    @Query("country") String country);

    @POST("app/getCircleDetail")
    Observable<BaseResponse<JSONObject>> getCircleDetail(@Query("talkId") String talkId, @Query("dynamicId") long dynamicId);

    @POST("app/deleteDynamicState")
    Observable<BaseResponse<Void>> deleteDynamicState(@Query("dynamicId") Long dynamicId);

    @POST("app/addCircleLikeNum")
    Observable<BaseResponse<String>> addCircleLikeNum(@Query("dynamicId") long dynamicId, @Query("talkId") String talkId,
                                                      @Query("name") String name, @Query("headPortrait") String headPortrait,
                                                      @Query("receiverTalkId") String receiverTalkId, @Query("url") String url,
                                                      @Query("country") String country);

    @POST("app/addCircleShareNum")
    Observable<BaseResponse<String>> addCircleShareNum(@Query("dynamicId") long dynamicId, @Query("talkId") String talkId);

    /**
     * @param params CommentInfo 的字段
     */
    @POST("app/addCircleComment2")
    Observable<BaseResponse<JSONObject>> addCircleComment2(@Body Map<String, Object> params);

    @POST("app/addCircleSecondLevleComment")
    Observable<BaseResponse<JSONObject>> addCircleSecondLevleComment(@Body Map<String, Object> params);

    @POST("app/addCircleCommentLikeNum")
    Observable<BaseResponse<String>> addCircleCommentLikeNum(@Query("commentId") long commentId, @Query("talkId") String talkId,
                                                             @Query("likeType") String likeType, @Query("dynamicId") long dynamicId,
                                                             @Query("name") String name, @Query("headPortrait") String headPortrait,
                                                             @Query("receiverTalkId") String receiverTalkId, @Query("url") String url);

    @POST("app/addCircleCommentSub")
    Observable<BaseResponse<String>> addCircleCommentSub(@Query("dynamicCommentId") long dynamicCommentId, @Query("talkId") String talkId,
                                                         @Query("name") String name, @Query("headPortrait") String headPortrait,
                                                         @Query("content") String content, @Query("receiveTalkId") String receiveTalkId,
                                                         @Query("receiveName") String receiveName, @Query("replyLevel") int replyLevel,
                                                         @Query("url") String url, @Query("dynamicId") long dynamicId,
                                                         @Query("receiveCommentId") long receiveCommentId);

    @POST("app/getCommentList")
    Observable<BaseResponse<JSONObject>> getCommentList(@Query("pageSize") int pageSize, @Query("page") int page,
                                                        @Query("talkId") String talkId, @Query("dynamicId") long dynamicId,
                                                        @Query("statisticalWeight") Long statisticalWeight);

    @POST("app/getCommentSubList")
    Observable<BaseResponse<JSONObject>> getCommentSubList(@Query("pageSize") int pageSize, @Query("page") int page,
                                                           @Query("talkId") String talkId, @Query("commentId") long commentId);

    /**
     * @param status 3 删除，2 举报
     */
    @POST("app/updateDynamicComment")
    Observable<BaseResponse<Void>> updateDynamicComment(@Query("dynamicId") Long dynamicId, @Query("commentId") Long commentId,
                                                        @Query("talkId") String talkId, @Query("status") int status);

    @POST("app/queryCircleMessageList")
    Observable<BaseResponse<JSONObject>> queryCircleMessageList(@Query("pageSize") int pageSize, @Query("page") int page,
                                                                @Query("talkId") String talkId, @Query("type") int type);

    @POST("app/emptyCircleMsgHistory")
    Observable<BaseResponse<Void>> emptyCircleMsgHistory(@Query("type") int type, @Query("talkId") String talkId);

    //------------------------------ 系统消息、礼物 ------------------------------

    @POST("app/queryInforms")
    Observable<BaseResponse<AllMessageInfoWrapInfo>> queryInforms(@Query("talkId") String talkId);

    @POST("app/querySystemMessageList")
    Observable<BaseResponse<SystemMessageWrapInfo>> querySystemMessageList(@Body GetMessageListParams params);

    @POST("app/updateMessageRead")
    Observable<BaseResponse<Void>> updateMessageRead(@Query("messageId") Long messageId);

    /**
     * @param messageId 为 null 时删除全部
     */
    @POST("app/deleteSystemMessage")
    Observable<BaseResponse<Void>> deleteSystemMessage(@Query("messageId") Long messageId, @Query("talkId") String talkId);

    @POST("app/getLastSystemMessage")
    Observable<BaseResponse<JSONObject>> getLastSystemMessage(@Query("talkId") String talkId);

    @POST("app/checkGift")
    Observable<BaseResponse<JSONObject>> checkGift(@Query("senderTalkId") String senderTalkId, @Query("myTalkId") String myTalkId,
                                                   @Query("giftOrderNo") int giftOrderNo, @Query("type") int type);

    //------------------------------ 聊天订单、通话、翻译、文件 ------------------------------

    @POST("app/createChatOrder")
    Observable<BaseResponse<JSONObject>> createChatOrder(@Body WordChatOrderInfo wordChatOrderInfo);

    @POST("app/renewChatOrder")
    Observable<BaseResponse<String>> renewChatOrder(@Body WordChatOrderInfo wordChatOrderInfo);

    @POST("app/queryChatOrder")
    Observable<BaseResponse<JSONObject>> queryChatOrder(@Query("myTalkId") String myTalkId, @Query("peerTalkId") String peerTalkId);

    @POST("app/createVideoOrder")
    Observable<BaseResponse<VideoOrderResultInfo>> createVideoOrder(@Body RequestBody body);

    @POST("app/callVideoOrder")
    Observable<BaseResponse<Void>> callVideoOrder(@Body CallVideoOrderParams params);

    @POST("app/refuseVideoOrder")
    Observable<BaseResponse<JSONObject>> refuseVideoOrder(@Body CallVideoOrderParams params);

    @POST("app/endVideoOrder")
    Observable<BaseResponse<EndVideoOrderInfo>> endVideoOrder(@Body CallVideoOrderParams params);

    @POST("app/endErrorVideoOrder")
    Observable<BaseResponse<EndVideoOrderInfo>> endErrorVideoOrder(@Body CallVideoOrderParams params);

    @POST("app/createVideoCommon")
    Observable<BaseResponse<EndVideoOrderInfo>> createVideoCommon(@Body Map<String, Object> params);

    @POST("app/videoCallToken")
    Observable<BaseResponse<JSONObject>> videoCallToken(@Body QueryAgoraTokenParams params);

    @POST("app/videoOrderDetection")
    Observable<BaseResponse<String>> videoOrderDetection(@Query("orderNo") String orderNo);

    @POST("app/endVideoTranslate")
    Observable<BaseResponse<String>> endVideoTranslate(@Query("orderNo") String orderNo);

    @POST("app/speechToText")
    Observable<BaseResponse<SpeechBean>> speechToText(@Body Map<String, Object> params);

    @POST("app/leaveSpeechToText")
    Observable<BaseResponse<SpeechBean>> leaveSpeechToText(@Body Map<String, Object> params);

    /**
     * @param channelId 视频通话页传入的是错误类型
     */
    @POST("app/insertVideoLog")
    Observable<BaseResponse<Void>> insertVideoLog(@Query("orderNo") String orderNo, @Query("log") String log,
                                                  @Query("channelId") String channelId);

    /**
     * @param body 含文件部分 "files"
     */
    @POST("app/uploadFiles")
    Observable<BaseResponse<JSONObject>> uploadFiles(@Query("postfix") String postfix, @Query("type") int type, @Body MultipartBody body);

    @POST("app/insertEmoji")
    Observable<BaseResponse<JSONObject>> insertEmoji(@Query("url") String url, @Query("type") int type, @Query("sort") int sort,
                                                     @Query("talkId") String talkId, @Query("width") int width, @Query("height") int height);

    @POST("app/deleteEmojis")
    Observable<BaseResponse<Void>> deleteEmojis(@Query("talkId") String talkId, @Query("ids") String ids);

    @POST("app/sortEmojis")
    Observable<BaseResponse<Void>> sortEmojis(@Query("talkId") String talkId, @Query("ids") String ids);

    @POST("app/report")
    Observable<BaseResponse<String>> report(@Body ReportParams params);

    @POST("app/saveCoupleBack")
    Observable<BaseResponse<Void>> saveCoupleBack(@Body SettingFeedbackParams params);

    //------------------------------ 钱包、充值、收入、礼物 ------------------------------

    @POST("app/getWallet")
    Observable<BaseResponse<MineAssetWrapInfo>> getWallet(@Query("talkId") String talkId);

    @POST("app/queryPayPrice")
    Observable<BaseResponse<RechargeSortWrapInfo>> queryPayPrice(@Query("productType") int productType, @Query("country") String country,
                                                                 @Query("appName") String appName, @Query("channel") String channel);

    /**
     * 钻石商品：翻译、私密照片、打招呼、曝光各自的编码与单价
     */
    @POST("app/queryPayProduct")
    Observable<BaseResponse<PayDrillProductInfoWrapInfo>> queryPayProduct();

    /**
     * @param body PayGateWayWrapInfo，内容经 RSA 加密
     */
    @POST("app/payGateway")
    Observable<BaseResponse<PayOrderInfo>> payGateway(@Body RequestBody body);

    @POST("app/processGoogleRecharge")
    Observable<BaseResponse<Object>> processGoogleRecharge(@Query("packageName") String packageName, @Query("transactionNo") String transactionNo,
                                                           @Query("transactionReceipt") String transactionReceipt);

    @POST("app/processHuaweiRecharge")
    Observable<BaseResponse<Object>> processHuaweiRecharge(@Query("sign") String sign, @Query("purchaseToken") String purchaseToken,
                                                           @Query("productId") String productId, @Query("orderNo") String orderNo);

    @POST("app/processPayPalRecharge")
    Observable<BaseResponse<Object>> processPayPalRecharge(@Query("transactionNo") String transactionNo, @Query("orderNo") String orderNo);

    @POST("app/insertPayLog")
    Observable<BaseResponse<Void>> insertPayLog(@Query("orderNo") String orderNo, @Query("data") String data, @Query("talkId") String talkId);

    /**
     * @param body TradeGatewayWrapInfo，tradeOrder 经 RSA 加密
     */
    @POST("app/tradeGateway")
    Observable<BaseResponse<String>> tradeGateway(@Body RequestBody body);

    @POST("app/queryPayOrder")
    Observable<BaseResponse<WrapQueryPayOrder>> queryPayOrder(@Body AccountDetailQueryParams params);

    @POST("app/queryRechargeRecord")
    Observable<BaseResponse<RechargeRecordGroupInfo>> queryRechargeRecord(@Query("pageSize") int pageSize, @Query("page") int page,
                                                                          @Query("date") String date, @Query("talkId") String talkId);

    @POST("app/queryConsumeDetails")
    Observable<BaseResponse<ConsumeTotalsWrapInfo>> queryConsumeDetails(@Query("diaType") int diaType, @Query("chatType") int chatType,
                                                                        @Query("pageSize") int pageSize, @Query("pageNum") int pageNum,
                                                                        @Query("beginTime") long beginTime, @Query("endTime") long endTime,
                                                                        @Query("talkId") String talkId);

    @POST("app/queryConsumeDetails")
    Observable<BaseResponse<JSONObject>> queryConsumeDetails(@Body AccountDetailQueryParams params);

    @POST("app/queryIncomeDetails")
    Observable<BaseResponse<IncomeTotalsWrapInfo>> queryIncomeDetails(@Query("type") int type, @Query("diamondType") int diamondType,
                                                                      @Query("pageSize") int pageSize, @Query("pageNum") int pageNum,
                                                                      @Query("beginTime") long beginTime, @Query("endTime") long endTime,
                                                                      @Query("talkId") String talkId);

    /**
     * @param lastId 游标，第一页 9999999999999
     */
    @POST("app/queryDiamondIncomeDetail")
    Observable<BaseResponse<JSONObject>> queryDiamondIncomeDetail(@Query("talkId") String talkId, @Query("lastId") long lastId,
                                                                  @Query("pageSize") int pageSize, @Query("diamondType") int diamondType);

    @POST("app/queryAccumulateIncome")
    Observable<BaseResponse<HistoryIncomeInfoWrapInfo>> queryAccumulateIncome(@Query("talkId") String talkId, @Query("month") String month,
                                                                              @Query("pageSize") int pageSize, @Query("page") int page);

    @POST("app/queryTodayIncome")
    Observable<BaseResponse<HistoryIncomeInfoWrapInfo>> queryTodayIncome(@Query("talkId") String talkId);

    @POST("app/queryGiftPrice2")
    Observable<BaseResponse<RewardGiftInfoWrapInfo>> queryGiftPrice2(@Body TalkIdParams params);

    @POST("app/sendGiftBlue")
    Observable<BaseResponse<JSONObject>> sendGiftBlue(@Body SendGiftBlueParams params);

    @POST("app/queryGiftTrade")
    Observable<BaseResponse<GiftTradeInfoWrapInfo>> queryGiftTrade(@Query("talkId") String talkId, @Query("time") String time,
                                                                   @Query("type") int type, @Query("channels") String channels,
                                                                   @Query("pageSize") int pageSize, @Query("page") int page);

    @POST("app/queryGiftTradeAll")
    Observable<BaseResponse<GiftTradeAllInfoWrapInfo>> queryGiftTradeAll(@Query("talkId") String talkId, @Query("time") String time,
                                                                         @Query("type") int type);

    @POST("app/queryGiftTradeBlue")
    Observable<BaseResponse<GiftTradeInfoWrapInfo>> queryGiftTradeBlue(@Query("talkId") String talkId, @Query("type") int type,
                                                                       @Query("pageSize") int pageSize, @Query("page") int page);

    @POST("app/getOrderStatus")
    Observable<BaseResponse<JSONObject>> getOrderStatus(@Body GetOrderStatusParams params);

    @POST("app/setOrderStatus")
    Observable<BaseResponse<Void>> setOrderStatus(@Query("talkId") String talkId, @Query("status") int status);

    //------------------------------ 抽奖、活动、任务 ------------------------------

    @POST("app/queryLotteryActivity")
    Observable<BaseResponse<JSONObject>> queryLotteryActivity(@Query("talkId") String talkId, @Query("country") String country,
                                                              @Query("systemType") String systemType, @Query("sex") int sex,
                                                              @Query("userType") int userType, @Query("channel") String channel);

    @POST("app/queryPayActivity")
    Observable<BaseResponse<JSONObject>> queryPayActivity(@Query("talkId") String talkId, @Query("country") String country,
                                                          @Query("systemType") String systemType, @Query("sex") int sex,
                                                          @Query("userType") int userType, @Query("channel") String channel);

    @POST("app/getLottery")
    Observable<BaseResponse<JSONObject>> getLottery(@Query("talkId") String talkId, @Query("name") String name, @Query("phone") String phone,
                                                    @Query("country") String country, @Query("sex") int sex);

    /**
     * @param talkId 为 null 时查询所有人的记录
     */
    @POST("app/getLotteryRecord")
    Observable<BaseResponse<JSONObject>> getLotteryRecord(@Query("talkId") String talkId, @Query("pageSize") int pageSize,
                                                          @Query("page") int page);

    /**
     * @param action 3 分享，5 看完激励视频
     */
    @POST("app/insertLotteruAction")
    Observable<BaseResponse<JSONObject>> insertLotteruAction(@Query("talkId") String talkId, @Query("action") int action,
                                                             @Query("type") int type);

    @POST("app/updateSendStatus")
    Observable<BaseResponse<JSONObject>> updateSendStatus(@Query("talkId") String talkId, @Query("prizeId") int prizeId);

    @POST("app/queryUserGiftTaskRewardList")
    Observable<BaseResponse<JSONObject>> queryUserGiftTaskRewardList(@Query("pageSize") int pageSize, @Query("page") int page,
                                                                     @Query("date") String date, @Query("talkId") String talkId);

    /**
     * 每日任务 {giftTask, taskType, curDayNum}
     */
    @POST("app/queryUserGiftTask")
    Observable<BaseResponse<JSONObject>> queryUserGiftTask(@Query("talkId") String talkId);

    @POST("app/addUserGiftTask")
    Observable<BaseResponse<JSONObject>> addUserGiftTask(@Query("talkId") String talkId, @Query("taskId") int taskId);

    //------------------------------ 未读数、表情、资料标签 ------------------------------

    @POST("app/queryUnreadMessage")
    Observable<BaseResponse<UnreadCountResultInfo>> queryUnreadMessage(@Query("talkId") String talkId, @Query("type") int type);

    @POST("app/clearUnreadMessage")
    Observable<BaseResponse<Void>> clearUnreadMessage(@Query("talkId") String talkId, @Query("type") int type);

    /**
     * 自定义表情列表 {emojis}
     */
    @POST("app/queryEmojis")
    Observable<BaseResponse<JSONObject>> queryEmojis(@Query("talkId") String talkId);

    /**
     * 资料标签（兴趣）字典
     */
    @POST("app/queryExtraFlagInfo")
    Observable<BaseResponse<PersonalInformationExtraFlagInfoWrapInfo>> queryExtraFlagInfo();

    //------------------------------ 旅程（飞行） ------------------------------

    @POST("app/searchFlight")
    Observable<BaseResponse<JSONObject>> searchFlight(@Body Map<String, Object> params);

    @POST("app/searchFlightTwr")
    Observable<BaseResponse<JSONObject>> searchFlightTwr(@Body Map<String, String> params);

    @POST("app/queryFlightRecord")
    Observable<BaseResponse<JSONObject>> queryFlightRecord(@Body Map<String, Object> params);

    @POST("app/deleteFlightRecord")
    Observable<BaseResponse<Void>> deleteFlightRecord(@Body Map<String, Object> params);

    @POST("app/deleteFlightRecordAll")
    Observable<BaseResponse<Void>> deleteFlightRecordAll(@Body Map<String, Object> params);

    @POST("app/addOil")
    Observable<BaseResponse<JSONObject>> addOil(@Query("talkId") String talkId);

    @POST("app/gameRefueling")
    Observable<BaseResponse<JSONObject>> gameRefueling(@Query("talkId") String talkId, @Query("type") int type);

    //------------------------------ 语音识别（没有统一返回格式） ------------------------------

    /**
     * 返回 token 原文
     */
    @POST("app/getTokens3")
    Observable<ResponseBody> getTokens3(@Query("subscriptionKey") String subscriptionKey);

    /**
     * @param audio audio/wav
     */
    @POST("app/recognizeSpeech")
    Observable<RecognitionResponse> recognizeSpeech(@Query("language") String language, @Query("token") String token,
                                                    @Body RequestBody audio);
}
