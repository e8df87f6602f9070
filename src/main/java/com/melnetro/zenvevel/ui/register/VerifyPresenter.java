/*
 * Runs the phone and email verification-code steps, code login and one-key registration against
 * VerifyModel, and reports each outcome to the view. Every request shows the progress view first
 * and is handed to addSubscribe with a RespObserver. The observer hides progress and calls one
 * view callback on success. On failure it routes a few specific codes to dedicated view handlers,
 * sends code 999 to showBan, and passes anything else to the observer's default onFailed. Code
 * login and one-key registration both end by calling mView.loginIM once the user data has been
 * stored.
 */
package com.melnetro.zenvevel.ui.register;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BannedInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.utils.RegisterUtils;
import com.melnetro.zenvevel.utils.UserUtil;

public class VerifyPresenter extends VerifyContract.Presenter {

    /**
     * Created in the constructor and used for every request, so a presenter instance always talks
     * to its own model.
     */
    private VerifyModel mModel;

    public VerifyPresenter(VerifyContract.View view) {
        super(view);
        mModel = new VerifyModel();
    }

    @Override
    public void getVerifyCodePhone(String nationCode, String phone, int type) {
        mView.showProgressView();
        addSubscribe(mModel.sendToPhone(nationCode, phone, type, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject data) {
                mView.hideProgressView();
                mView.verifyCodeSend();
            }

            @Override
            public void onFailed(int code, String message) {
                mView.hideProgressView();
                // Code 103 hands the same phone string back to the view through accountExist, and
                // code 151 shows a fixed toast instead of the server message.
                if (code == 103) {
                    mView.accountExist(phone);
                } else if (code == 151) {
                    mView.showToast( MyApp.getInstance().getString(R.string.this_mobile));
                } else if (code == 999) {
                    showBan(code);
                } else {
                    super.onFailed(code, message);
                }

            }
        }));
    }

    @Override
    public void getVerifyCodeEmail(String email) {
        mView.showProgressView();
        // The type argument is fixed at 1 here, while the phone variant takes it from the caller.
        addSubscribe(mModel.sendToEmail(email, 1, new RespObserver<Void>() {
            @Override
            public void onSucceed(Void data) {
                mView.hideProgressView();
                mView.verifyCodeSend();
            }

            @Override
            public void onFailed(int code, String message) {
                mView.hideProgressView();
                if (code == 103) {
                    mView.accountExist(email);
                } else if (code == 999) {
                    showBan(code);
                } else {
                    super.onFailed(code, message);
                }
            }
        }));
    }

    @Override
    public void checkVerifyCodePhone(String nationCode, String phone, String verifyCode, int type) {
        mView.showProgressView();
        addSubscribe(mModel.verifyPhoneCode(nationCode, phone, verifyCode, type, new RespObserver<Void>() {
            @Override
            public void onSucceed(Void data) {
                mView.hideProgressView();
                mView.verifyCodeRight();
            }

            @Override
            public void onFailed(int code, String message) {
                mView.hideProgressView();
               // Unlike sending a phone code, there is no 103 branch here, so that code falls
               // through to the default failure handling.
               if (code == 151) {
                    mView.showToast(MyApp.getInstance().getString(R.string.this_mobile));
                } else if(code == 999){
                   showBan(code);
               }else{
                   super.onFailed(code, message);
               }
            }
        }));
    }

    @Override
    void checkVerifyCodeEmail(String email, String verifyCode) {
        mView.showProgressView();
        addSubscribe(mModel.verifyEmailCode(email, verifyCode, 1, new RespObserver<Void>() {
            @Override
            public void onSucceed(Void data) {
                mView.hideProgressView();
                mView.verifyCodeRight();
            }

            @Override
            public void onFailed(int code, String message) {
                // Here the failure is handled first and progress is hidden afterwards, the reverse
                // of the order used in the send methods.
                if(code == 999){
                    showBan(code);
                }else{
                    super.onFailed(code, message);
                }
                mView.hideProgressView();
            }
        }));
    }

    @Override
    public void codeLogin(String nationCode, String phone, String verifyCode) {
        mView.showProgressView();
        addSubscribe(mModel.codeLogin(nationCode, phone, verifyCode, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject data) {
                mView.hideProgressView();
                // A response without a talkId key is treated as unusable and reported through
                // showDataError rather than parsed.
                if (data.containsKey("talkId")) {
                    int status = data.getInteger("status");
                    // Only status 1 builds and stores a fresh UserInfo holding the phone and
                    // talkId, saves the token and adds to the register count. Any other status
                    // only goes through parseUser with the flag set to true.
                    if (status == 1) {
                        UserUtil.parseUser(data, false);
                        String talkId = data.getString("talkId");
                        UserInfo userInfo = new UserInfo();
                        userInfo.setPhone(phone);
                        userInfo.setTalkId(talkId);
                        RegisterUtils.bindUserInfo(userInfo);
                        Config.saveUserInfo(userInfo);
                        Config.setUserToken(data.getString("token"));
                        // The NoRepeat variant is used so that logging in again on the same path
                        // does not add to the register count twice.
                        AppCountInfoManage.addRegisterCountNoRepeat();
                    } else {
                        UserUtil.parseUser(data, true);
                    }
                    // Reached for every status, so the IM login follows both the new-user and the
                    // existing-user branch.
                    mView.loginIM();
                } else {
                    mView.hideProgressView();
                    mView.showDataError();
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if(code == 999){
                    showBan(code);
                }else{
                    super.onFailed(code, message);
                }
                mView.hideProgressView();
            }
        }));
    }

    /***
     * 一键注册
     */
    @Override
    void oneKeyRegister(String countryCode, String phone, String verifyCode) {
        mView.showProgressView();
        addSubscribe(mModel.oneKeyRegister(countryCode, phone, verifyCode, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject data) {
                // Progress is not hidden here; updateUserInfo hides it only when saving fails.
                updateUserInfo(data);
            }

            @Override
            public void onFailed(int code, String message) {
                if(code == 999){
                    showBan(code);
                }else{
                    super.onFailed(code, message);
                }
                mView.hideProgressView();
            }
        }));
    }

    private void updateUserInfo(JSONObject data) {
        // The save merges the server response with the user info the view already holds. Only a
        // true result moves on to IM login and resets the register status flag to false.
        boolean saveSucceed = UserUtil.saveRegisteredUserInfo(data, mView.getUserInfo());
        if (saveSucceed) {
            AppCountInfoManage.addRegisterStepLogin();
            mView.loginIM();
            Config.updateRegisterStatusAndLogoutTimes(false);
        } else {
            mView.hideProgressView();
            mView.showDataError();
        }
    }

    /**
     * The inner check repeats the callers' test, so calling this with any code other than 999 does
     * nothing. The dialog gets the permanently-banned text, appeal status 4 and the code itself as
     * appeal type.
     */
    private void showBan(int code){
        if(code == 999){
            //封停
            BannedInfo bannedInfo = new BannedInfo();
            bannedInfo.translateReason = MyApp.getInstance().getString(R.string.permanently_banned);
            bannedInfo.appealStatus = 4;
            bannedInfo.appealType = code;
            mView.showBanDialog(bannedInfo);
            mView.hideProgressView();
        }
    }

}
