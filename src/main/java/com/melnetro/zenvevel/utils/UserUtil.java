/*
 * Keeps the signed-in user's session in two places: in memory on MyApp and in persistent storage
 * through Config. Login responses pass through parseUser, parseUserWithPwd or
 * saveRegisteredUserInfo, which read the "token", "talkId" and "user" fields and write both stores
 * only when the required values are present. loadUser restores the memory copy from storage,
 * checkUserValid tests that copy, and clearUserInfo either keeps it or wipes both stores. The
 * remaining helpers read the in-memory user to decide which profile steps to prompt for, and
 * uploadLog sends parse failures to the server.
 */
package com.melnetro.zenvevel.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ThirdLoginInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.retrofit.BaseResponse;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.utils.version.VersionUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import melnetro.basecode.utils.LogUtil;

public class UserUtil {

    private static final String TAG = UserUtil.class.getSimpleName();

    public static final String TOKEN_KEY_RONG = "token";

    public static final String SIZE_APPEND = "imageView2/0/w/";

    /**
     * 组装用户信息
     */
    public static boolean saveRegisteredUserInfo(JSONObject jsonToken, UserInfo userInfo) {
        // A null userInfo fails before the token is read, so neither store changes.
        if (userInfo == null) {
            LogUtil.e(TAG, "saveRegisteredUserInfo() error, userInfo is null.");
            return false;
        }
        String token = jsonToken.getString(TOKEN_KEY_RONG);
        String talkId = jsonToken.getString("talkId");
        // The password flag is set from talkId before validation, so it is set even when the
        // method returns false.
        Config.setPasswordFlag(talkId);

        // Both values must be non-empty; one missing value stores nothing and returns false.
        if (!TextUtils.isEmpty(talkId) && !TextUtils.isEmpty(token)) {
            LoginInputUtil.saveHistoryAccount(userInfo.getPhone());
            userInfo.setTalkId(talkId);
            MyApp.getInstance().setUserInfo(userInfo);
            MyApp.getInstance().setTalkId(talkId);
            MyApp.getInstance().setToken(token);

            Config.saveUserInfo(userInfo);
            Config.setUserToken(token);
            return true;
        } else {
            // The token is printed only when it is empty or null; any real token shows as "***".
            LogUtil.e(TAG, "saveRegisteredUserInfo() error, " +
                    "Token:" + (TextUtils.isEmpty(token) ? token : "***") + "  TalkId:" + talkId);
            return false;
        }
    }

    /**
     * Same flow as parseUser, but on success it also sets the password flag from talkId, and an
     * empty token is only uploaded, not logged locally.
     */
    public static boolean parseUserWithPwd(JSONObject jsonToken, boolean isLoginSuccess) {
        String token = jsonToken.getString(TOKEN_KEY_RONG);

        if (!TextUtils.isEmpty(token)) {
            // With isLoginSuccess false, the "user" field is never read, so the saved user info
            // and talkId keep their old values.
            if (!isLoginSuccess) {
                // only the token is stored, user info is not read
                MyApp.getInstance().setToken(token);
                Config.setUserToken(token);
                return true;
            }
            UserInfo userInfo = jsonToken.getObject("user", UserInfo.class);
            if (userInfo != null) {
                String talkId = userInfo.getTalkId();
                // A user object without a talkId is rejected, and the whole response is uploaded
                // for diagnosis.
                if (talkId == null || talkId.isEmpty()) {
                    LogUtil.e(TAG, "parseUser() error, talkId is null or empty.");
                    uploadLog(Config.getLoginAccount(), "parseUserWithPwd talkId = null :" + MyApp.getInstance().getGson().toJson(jsonToken));
                    return false;
                }
                MyApp.getInstance().setUserInfo(userInfo);
                MyApp.getInstance().setToken(token);
                MyApp.getInstance().setTalkId(talkId);
                // Sets the one-key login status to 1. clearUserInfo sets the same status to 2 when
                // it keeps the session.
                Config.setUsePhoneOneKeyLoginStatus(1);

                Config.setPasswordFlag(talkId);
                Config.saveUserInfo(userInfo);
                Config.setUserToken(token);
                return true;
            } else {
                uploadLog(Config.getLoginAccount(), "parseUserWithPwd userInfo = null :" + MyApp.getInstance().getGson().toJson(jsonToken));
                LogUtil.e(TAG, "parseUser() error, userInfo is null.");
            }
        } else {
            uploadLog(Config.getLoginAccount(), "parseUserWithPwd token = null :" + MyApp.getInstance().getGson().toJson(jsonToken));
        }
        return false;
        
    }

    /**
     * 解析用户信息
     */
    public static boolean parseUser(JSONObject jsonToken, boolean isLoginSuccess) {
        // Reads "token" first; everything else depends on it being non-empty.
        String token = jsonToken.getString(TOKEN_KEY_RONG);

        if (!TextUtils.isEmpty(token)) {
            if (!isLoginSuccess) {
                // only the token is stored, user info is not read
                MyApp.getInstance().setToken(token);
                Config.setUserToken(token);
                return true;
            }
            UserInfo userInfo = jsonToken.getObject("user", UserInfo.class);
            if (userInfo != null) {
                String talkId = userInfo.getTalkId();
                if (talkId == null || talkId.isEmpty()) {
                    LogUtil.e(TAG, "parseUser() error, talkId is null or empty.");
                    uploadLog(Config.getLoginAccount(), "parseUserWithPwd talkId = null :" + MyApp.getInstance().getGson().toJson(jsonToken));
                    return false;
                }
                MyApp.getInstance().setUserInfo(userInfo);
                MyApp.getInstance().setToken(token);
                MyApp.getInstance().setTalkId(talkId);
                Config.setUsePhoneOneKeyLoginStatus(1);

                Config.saveUserInfo(userInfo);
                Config.setUserToken(token);
                return true;
            } else {
                uploadLog(Config.getLoginAccount(), "parseUserWithPwd userInfo = null :" + MyApp.getInstance().getGson().toJson(jsonToken));
                LogUtil.e(TAG, "parseUser() error, userInfo is null.");
            }
        } else {
            uploadLog(Config.getLoginAccount(), "parseUserWithPwd token = null :" + MyApp.getInstance().getGson().toJson(jsonToken));
            LogUtil.e(TAG, "parseUser() error, token is null or empty.");
        }
        return false;
    }

    /**
     * Returns true only for a status of exactly "1". A missing status reads as null and gives
     * false.
     */
    public static boolean thirdLoginIsRegister(JSONObject jsonObject) {
        String status = jsonObject.getString("status");
        return "1".equals(status);
    }


    /**
     * Checks only the in-memory copy, so it is false after process start until loadUser or a parse
     * method fills MyApp.
     */
    public static boolean checkUserValid() {
        String talkId = MyApp.getInstance().getTalkId();
        String token = MyApp.getInstance().getToken();
        return !TextUtils.isEmpty(talkId)
                && !TextUtils.isEmpty(token)
                && MyApp.getInstance().getUserInfo() != null;
    }

    /**
     * Restores the session from storage into MyApp. It needs a token and a stored user with a
     * non-empty talkId, otherwise nothing in memory changes. It also passes the talkId to
     * BuglyUtils.
     */
    public static boolean loadUser() {
        String token = Config.getUserToken();
        UserInfo userInfo = Config.getUserInfo();
        if (!TextUtils.isEmpty(token) && userInfo != null && !TextUtils.isEmpty(userInfo.getTalkId())) {
            BuglyUtils.setUserID(userInfo.getTalkId());
            MyApp.getInstance().setToken(token);
            MyApp.getInstance().setUserInfo(userInfo);
            MyApp.getInstance().setTalkId(userInfo.getTalkId());
            return true;
        } else {
            LogUtil.d(TAG, "LoadUser return false. " +
                    "Token:" + (TextUtils.isEmpty(token) ? token : "***") + "  UserInfo:" + userInfo);
            return false;
        }
    }

    /**
     * Unlike the parse methods, it does no validation and is the only method here that stores
     * userSig.
     */
    public static void saveUser(String token, String userSig, UserInfo userInfo) {
        MyApp.getInstance().setToken(token);
        MyApp.getInstance().setUserInfo(userInfo);
        MyApp.getInstance().setTalkId(userInfo.getTalkId());
        Config.setUserSig(userSig);
        Config.setUserToken(token);
        Config.saveUserInfo(userInfo);
    }

    /**
     * When a user with a phone number is in memory and isDelete is false, only the login status
     * changes to 2 and the session stays. Otherwise the sig, user info and token are deleted from
     * storage and the memory fields are cleared.
     */
    public static void clearUserInfo(boolean isDelete) {
        if (MyApp.getInstance().getUserInfo() != null
                && !TextUtils.isEmpty(MyApp.getInstance().getUserInfo().getPhone()) && !isDelete) {
            Config.setUsePhoneOneKeyLoginStatus(2);
        } else {
            Config.deleteUserSig();
            Config.deleteUserInfo();
            Config.deleteUserToken();
            MyApp.getInstance().setToken(null);
            MyApp.getInstance().setTalkId(null);
            MyApp.getInstance().setUserInfo(null);
        }

    }

    public static void updateUserInfo(UserInfo userInfo) {
        if(userInfo == null){
            return;
        }
        // Sets the isUpdate mark to 1 before the object is shared with MyApp and saved.
        userInfo.setIsUpdate(1);
        MyApp.getInstance().setUserInfo(userInfo);
        Config.saveUserInfo(userInfo);
    }

    /**
     * Applies the head portrait and name from another copy of the current user. A different talkId
     * returns false at once. Null incoming fields are ignored. Storage is written once, and only
     * if a field changed. Example: same talkId with a new name and a null head portrait changes
     * only the name and returns true.
     */
    public static boolean shouldSyncHeadAndAvatar(UserInfo userInfo) {
        boolean isDiff = false;
        if (userInfo != null && userInfo.getTalkId() != null) {
            if (!userInfo.getTalkId().equals(MyApp.getInstance().getTalkId())) {
                return false;
            }

            String oldHeadPortrait = MyApp.getInstance().getUserInfo().getHeadPortrait();
            String oldName = MyApp.getInstance().getUserInfo().getName();

            if (userInfo.getHeadPortrait() != null && !userInfo.getHeadPortrait().equals(oldHeadPortrait)) {
                MyApp.getInstance().getUserInfo().setHeadPortrait(userInfo.getHeadPortrait());
                isDiff = true;
            }

            if (userInfo.getName() != null && !userInfo.getName().equals(oldName)) {
                MyApp.getInstance().getUserInfo().setName(userInfo.getName());
                isDiff = true;
            }

            if (isDiff) {
                Config.saveUserInfo(MyApp.getInstance().getUserInfo());
            }
            return isDiff;
        } else {
            return false;
        }
    }

    /**
     * Copies phone, email, country, language and head portrait. The new user has no name, birthday
     * or talkId.
     */
    public static UserInfo thirdLoginToUser(ThirdLoginInfo thirdLoginInfo) {
        UserInfo userInfo = new UserInfo();
        userInfo.setPhone(thirdLoginInfo.getPhone());
        userInfo.setEmail(thirdLoginInfo.getEmail());
        userInfo.setCountry(thirdLoginInfo.getCountry());
        userInfo.setLanguage(thirdLoginInfo.getLanguage());
        userInfo.setHeadPortrait(thirdLoginInfo.getHeadPortrait());
        return userInfo;
    }

    /**
     * True if any of name, country or birthday is missing from the in-memory user.
     */
    public static boolean checkShouldCompleteInfo() {
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        return TextUtils.isEmpty(userInfo.getName())
                || TextUtils.isEmpty(userInfo.getCountry())
                || userInfo.getBirthday() == null;
    }

    public static boolean checkShouldCompleteHeadPortraitInfo() {
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        return TextUtils.isEmpty(userInfo.getHeadPortrait());
    }

    /**
     * Decides whether to ask the current user to bind a phone. A user who has a phone never needs
     * to. With no phone, a user on one of the four listed third-party platforms must bind. With no
     * platform, only a CN user whose email is non-empty and lacks the listed domain suffix must
     * bind. Any other platform value, or a null user, gives false.
     */
    public static boolean checkShouldBindPhone() {
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        boolean isShouldBindPhone = false;
        if (userInfo != null) {
            String phone = userInfo.getPhone();
            String email = userInfo.getEmail();
            String country = userInfo.getCountry();
            String platform = userInfo.getPlatform();

            if (!TextUtils.isEmpty(phone)) {
                //has phone, not should bind phone
                isShouldBindPhone = false;
            } else {
                //no phone yet
                if (!TextUtils.isEmpty(platform)) {
                    if ("qq".equals(platform)
                            || "weixin".equals(platform)
                            || "weibo".equals(platform)
                            || "huawei".equals(platform)) {
                        isShouldBindPhone = true;
                    }
                } else {
                    boolean isCnNumber = "CN".equals(country);
                    boolean isValidEmail = !TextUtils.isEmpty(email) && !email.endsWith("@melnetro.com");
                    if (isCnNumber && isValidEmail) {
                        isShouldBindPhone = true;
                    }
                }
            }
        }
        return isShouldBindPhone;
    }

    public static void updateSystemInfo(UserInfo userInfo) {
        if (userInfo != null) {
            // Fills in channel, a "V"-prefixed version name and system type "1", in the form that
            // shouldUpdateSystemInfo compares against.
            userInfo.channel = ReleaseUtils.getChannel();
            userInfo.version = "V" + VersionUtil.getVersionName(MyApp.getInstance());
            userInfo.systemType = "1";
        }
    }

    public static boolean shouldUpdateSystemInfo(UserInfo userInfo) {
        if (userInfo != null) {
            // True when the stored version differs from the running app's "V" + version name,
            // including when the stored version is null.
            return !("V" + VersionUtil.getVersionName(MyApp.getInstance())).equals(userInfo.version);
        } else {
            return false;
        }
    }

    public static String getHeadPortraitSmallDefault(String headPortraitOrigin) {
        return getHeadPortraitWithSize(headPortraitOrigin, 140);
    }

    public static String getHeadPortraitWithSize(String url, int size) {
        return url == null ? null : url;
    }

    /**
     * Sends talkId and content as a map to insertRyLog, with RxCommon.rxCommon() applied, and
     * ignores the response body. The calls above pass the login account as talkId.
     */
    public static void uploadLog(String talkid,String content){
        HashMap<String, Object> params = new HashMap<>();
        params.put("talkId", talkid);
        params.put("content", content);
        RetrofitManager.getService()
                .insertRyLog(params)
                .compose(RxCommon.rxCommon())
                .subscribe(new Consumer<BaseResponse<Void>>() {
                    @Override
                    public void accept(BaseResponse<Void> baseResponse) throws Exception {

                    }
                });
    }
}
