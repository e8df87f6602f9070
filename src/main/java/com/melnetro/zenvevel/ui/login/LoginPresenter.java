/*
 * Runs each login flow for the login view: it shows progress, sends the request through its
 * LoginModel, and handles the reply in a RespObserver passed to addSubscribe. Most success
 * handlers first test for a ban with checkIsBan, then load the user through UserUtil.parseUser or
 * from the reply fields, and on success call loginIM so the view connects to IM. A failure code of
 * 999 goes to showBan, any other code goes to RespObserver's default handling, and every failure
 * path hides progress. The flows differ in whether they use the view's progress methods or
 * ProgressViewUtil.
 */
package com.melnetro.zenvevel.ui.login;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BannedInfo;
import com.melnetro.zenvevel.data.LoginInfo;
import com.melnetro.zenvevel.data.ReviewResultInfo;
import com.melnetro.zenvevel.data.ThirdLoginInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.utils.ProgressViewUtil;
import com.melnetro.zenvevel.utils.RegisterUtils;
import com.melnetro.zenvevel.utils.UserUtil;

import melnetro.basecode.utils.LogUtil;

/**
 * @desec: 登陆接口请求层
 */

public class LoginPresenter extends LoginContract.Presenter {

    /**
     * One model per presenter; it holds no state, so all flows share it.
     */
    private LoginModel mModel = new LoginModel();

    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    void login(String account, String encryptedPwd) {
        // The account string is stored as LoginInfo's phone, and the password is sent as given,
        // with no further processing here.
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setPassword(encryptedPwd);
        loginInfo.setPhone(account);
        mView.showProgressView();
        addSubscribe(mModel.login(loginInfo, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject data) {
                // A banned reply stops the flow with the dialog already shown, so only the
                // progress view is left to clear.
                if (checkIsBan(data)) {
                    mView.hideProgressView();
                    return;
                }
                // The result of parseUser with true decides the outcome: only a successful parse
                // connects IM and resets the appeal count; otherwise the view shows a data error.
                boolean isParse = UserUtil.parseUser(data, true);
                if (isParse) {
                    mView.loginIM();
                    Config.resetAppealTimes();
                } else {
                    mView.hideProgressView();
                    mView.showDataError();
                }
            }

            @Override
            public void onFailed(int code, String desc) {
                // 999 is the only failure code treated as a ban, and progress is hidden after
                // either branch.
                if (code == 999) {
                    showBan(code);
                } else {
                    super.onFailed(code, desc);
                }
                mView.hideProgressView();
            }
        }));
    }

    @Override
    void codeLogin(String phoneCode, String userPhone, String imgCode) {
        // Unlike login, this flow shows no progress itself, and on success it hides progress
        // before any check.
        addSubscribe(mModel.codeLogin(phoneCode, userPhone, imgCode, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject data) {
                mView.hideProgressView();
                if (checkIsBan(data)) {
                    mView.hideProgressView();
                    return;
                }
                // Here the presence of talkId, not a parseUser result, marks a usable reply;
                // without it the view shows a data error.
                boolean hasTalkId = data.containsKey("talkId");
                if (hasTalkId) {
                    //重置申诉次数
                    Config.resetAppealTimes();
                    // getInteger returns an Integer that is unboxed here, so a reply that carries
                    // talkId must also carry status.
                    int status = data.getInteger("status");
                    // For status 1, the user is parsed with false and a minimal UserInfo is built
                    // from the phone sent in the request and the returned talkId. That UserInfo is
                    // then bound, saved along with the token, flagged for one-key login and
                    // counted once as a registration. Any other status is parsed with true, and
                    // both branches then connect IM.
                    if (status == 1) {
                        UserUtil.parseUser(data, false);
                        String talkId = data.getString("talkId");
                        UserInfo userInfo = new UserInfo();
                        userInfo.setPhone(userPhone);
                        userInfo.setTalkId(talkId);

                        RegisterUtils.bindUserInfo(userInfo);
                        Config.saveUserInfo(userInfo);
                        Config.setUserToken(data.getString("token"));

                        //标记使用手机号一键登录方式
                        Config.setUsePhoneOneKeyLoginStatus(1);

                        AppCountInfoManage.addRegisterCountNoRepeat();
                    } else {
                        UserUtil.parseUser(data, true);
                    }
                    mView.loginIM();
                } else {
                    mView.hideProgressView();
                    mView.showDataError();
                }
            }

            @Override
            public void onFailed(int code, String desc) {
                if (code == 999) {
                    showBan(code);
                } else {
                    super.onFailed(code, desc);
                }
                mView.hideProgressView();
            }
        }));
    }

    /**
     * Static, so the value is shared by all presenter instances and can be read through
     * getLoginStatus without one.
     */
    private static int mStatus;//登录状态

    public static int getLoginStatus() {
        return mStatus;
    }

    @Override
    public void thirdLogin(ThirdLoginInfo thirdLoginInfo) {
        mView.showProgressView();
        addSubscribe(mModel.thirdLogin(thirdLoginInfo, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject data) {
                boolean isParse = UserUtil.parseUser(data, true);
                if (isParse) {
                    // thirdLoginIsRegister chooses which counters grow: registered replies bind
                    // the app's current user, count a registration and bump the platform's auth
                    // counter, while other replies bump its click counter. Platform names must
                    // match exactly, for example "weixin" or "google"; any other name counts
                    // nothing, and a null platform would make the String switch throw.
                    boolean isRegister = UserUtil.thirdLoginIsRegister(data);
                    if (isRegister) {
                        UserInfo userInfo = MyApp.getInstance().getUserInfo();
                        RegisterUtils.bindUserInfo(userInfo);
                        AppCountInfoManage.addRegisterCountNoRepeat();

                        switch (thirdLoginInfo.getPlatform()) {
                            case "weixin":
                                AppCountInfoManage.addWeChatLoginInAuthCount();
                                break;
                            case "qq":
                                AppCountInfoManage.addQQLoginInAuthCount();
                                break;
                            case "weibo":
                                AppCountInfoManage.addWeiboLoginInAuthCount();
                                break;
                            case "facebook":
                                AppCountInfoManage.addFaceBookLoginInAuthCount();
                                break;

                            case "twitter":
                                AppCountInfoManage.addTwitterLoginInAuthCount();
                                break;

                            case "google":
                                AppCountInfoManage.addGoogleLoginInAuthCount();
                                break;
                            default:
                                break;
                        }
                    } else {
                        switch (thirdLoginInfo.getPlatform()) {
                            case "weixin":
                                AppCountInfoManage.addWeChatLoginInClickCount();
                                break;
                            case "qq":
                                AppCountInfoManage.addQQLoginInClickCount();
                                break;
                            case "weibo":
                                AppCountInfoManage.addWeiboLoginInClickCount();
                                break;
                            case "facebook":
                                AppCountInfoManage.addFaceBookLoginInClickCount();
                                break;
                            case "twitter":
                                AppCountInfoManage.addTwitterLoginInClickCount();
                                break;
                            case "google":
                                AppCountInfoManage.addGoogleLoginInClickCount();
                                break;
                            default:
                                break;
                        }
                    }
                    // Both branches end by connecting IM once the counters are updated.
                    mView.loginIM();

                } else {
                    // A reply that fails to parse may still be a ban, in which case the ban dialog
                    // is shown instead of the data error.
                    if (checkIsBan(data)) {
                        mView.hideProgressView();
                        return;
                    }
                    mView.hideProgressView();
                    mView.showDataError();
                }
            }

            @Override
            public void onFailed(int code, String desc) {
                if (code == 999) {
                    showBan(code);
                } else {
                    super.onFailed(code, desc);
                }
                // Every failure is also logged with its code and message.
                LogUtil.e(LoginPresenter.TAG, "ThirdLogin Err Code:" + code + " Msg:" + desc);
                mView.hideProgressView();
            }
        }));
    }

    @Override
    void getLoginPhone(String accessToken) {
        // Progress here goes through ProgressViewUtil, which LoginActivity also clears on IM
        // success.
        ProgressViewUtil.showProgressView();
        addSubscribe(mModel.getLoginPhone(accessToken, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject data) {
                try {
                    // The phone is read from the "jiguang" object. If that object exists, its
                    // phone goes to the view even when empty. Progress is hidden only when the
                    // phone ends up empty: a reply {} leaves the phone as "" and hides progress,
                    // while {"jiguang":{"phone":"p"}} passes "p" and keeps progress shown.
                    JSONObject jsPhone = data.getJSONObject("jiguang");
                    String phone = "";
                    if (jsPhone != null) {
                        phone = jsPhone.getString("phone");
                        mView.getLoginPhoneSuccess(phone);
                    }

                    if (TextUtils.isEmpty(phone)) {
                        ProgressViewUtil.hideProgressView();
                    }
                } catch (Exception e) {
                    // Any parse exception is reported through uploadLog with the login account,
                    // the message and the reply as JSON, and then progress is hidden.
                    UserUtil.uploadLog(Config.getLoginAccount(), "getLoginPhone：数据解析失败" + e.getMessage() + ":::" + MyApp.getInstance().getGson().toJson(data));
                    ProgressViewUtil.hideProgressView();
                }
            }

            @Override
            public void onFailed(int code, String desc) {
                if (code == 999) {
                    showBan(code);
                } else {
                    super.onFailed(code, desc);
                }
                ProgressViewUtil.hideProgressView();
            }
        }));
    }

    @Override
    void onekeyLogin(String phone, String accessToken) {
        ProgressViewUtil.showProgressView();
        // The model takes the token before the phone, so the arguments are swapped relative to
        // this method's own order.
        addSubscribe(mModel.onekeyLogin(accessToken, phone, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject data) {
                if (checkIsBan(data)) {
                    ProgressViewUtil.hideProgressView();
                    return;
                }
                boolean hasTalkId = data.containsKey("talkId");
                if (hasTalkId) {
                    //重置申诉次数
                    Config.resetAppealTimes();
                    int status = data.getInteger("status");
                    // Works like codeLogin's status 1 branch, except that the phone comes from the
                    // reply and the one-key login flag is not set.
                    if (status == 1) {
                        UserUtil.parseUser(data, false);
                        String talkId = data.getString("talkId");
                        String number = data.getString("phone");
                        UserInfo userInfo = new UserInfo();
                        userInfo.setTalkId(talkId);
                        userInfo.setPhone(number);

                        RegisterUtils.bindUserInfo(userInfo);
                        Config.saveUserInfo(userInfo);
                        Config.setUserToken(data.getString("token"));
                        AppCountInfoManage.addRegisterCountNoRepeat();
                    } else {
                        UserUtil.parseUser(data, true);
                    }
                    mView.loginIM();
                } else {
                    // A reply without talkId is uploaded as a log, along with the login account,
                    // before the data error is shown.
                    UserUtil.uploadLog(Config.getLoginAccount(), "onekeyLogin：返回数据不包含 talkId" + MyApp.getInstance().getGson().toJson(data));
                    ProgressViewUtil.hideProgressView();
                    mView.showDataError();
                }
            }

            @Override
            public void onFailed(int code, String desc) {
                if (code == 999) {
                    showBan(code);
                } else {
                    super.onFailed(code, desc);
                }
                ProgressViewUtil.hideProgressView();
            }
        }));
    }

    @Override
    void getReviewResult() {
        ProgressViewUtil.showProgressView();
        // Without a current user there is no talkId to send, so the flow ends before any request
        // and hides the progress it just showed.
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        if (userInfo == null) {
            ProgressViewUtil.hideProgressView();
            return;
        }
        addSubscribe(mModel.getReviewResult(userInfo.getTalkId(), userInfo.getCountry(),
                new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject data) {
                        if (checkIsBan(data)) {
                            mView.hideProgressView();
                            return;
                        }
                        // As in login, the result of parseUser with true decides; a reply that is
                        // neither a ban nor a user is uploaded as a log before the data error is
                        // shown.
                        boolean isParse = UserUtil.parseUser(data, true);

                        if (isParse) {
                            mView.loginIM();
                            //重置申诉次数
                            Config.resetAppealTimes();
                        } else {

                            UserUtil.uploadLog(Config.getLoginAccount(), "getReviewResult：不包含用户信息，并且不包含封禁信息：" + MyApp.getInstance().getGson().toJson(data));
                            mView.hideProgressView();
                            mView.showDataError();
                        }
                    }

                    @Override
                    public void onFailed(int code, String desc) {
                        if (code == 999) {
                            showBan(code);
                        } else {
                            super.onFailed(code, desc);
                        }
                        ProgressViewUtil.hideProgressView();
                    }
                }));
    }

    @Override
    void getUserInfo() {
    }

    /**
     * Applies the same status 9 or 99 rule as checkIsBan to a ReviewResultInfo, and returns false
     * when either the info or its banned field is null.
     */
    private boolean isShowBannedDialog(ReviewResultInfo info) {
        if (info == null || info.banned == null) {
            return false;
        }
        return info.status == 9 || info.status == 99;
    }

    /**
     * 账号封禁处理
     *
     * @param result 返回参数
     * @return true。已封禁 false。未封禁
     */
    private boolean checkIsBan(JSONObject result) {
        // The "user" object is read as BannedInfo, and talkId is stored on MyApp on every call
        // before the decision, even when the reply has none. Only status 9 or 99 counts as banned:
        // status 9 shows the dialog and returns true, while status 0 or a missing user returns
        // false.
        BannedInfo bannedInfo = result.getObject("user", BannedInfo.class);
        String talkId = result.getString("talkId");
        MyApp.getInstance().setTalkId(talkId);

        if (bannedInfo != null && (bannedInfo.status == 9 || bannedInfo.status == 99)) {
            mView.showBanDialog(bannedInfo);
            return true;
        }
        return false;
    }


    private void showBan(int status) {
        // Only 999 builds a dialog, using the permanently_banned text, appealStatus 4 and
        // appealType 999; the dialog's left button passes that appealType to AppealActivity.
        if (status == 999) {
            BannedInfo bannedInfo = new BannedInfo();
            bannedInfo.translateReason = MyApp.getInstance().getString(R.string.permanently_banned);
            bannedInfo.appealStatus = 4;
            bannedInfo.appealType = 999;
            mView.showBanDialog(bannedInfo);
            mView.hideProgressView();
        }
    }

}
