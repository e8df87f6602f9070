/*
 * Runs the network calls behind password recovery: sending a code, checking a phone or email code,
 * and resetting the password. Each call shows the view's progress indicator, registers its
 * observer through addSubscribe, and hides the indicator again from the callbacks. Results go back
 * to the view through verifyCodeSend, verifyCodeRight, resetFinish and showBanDialog. A successful
 * reset is first checked for a ban status in the returned user object, and only a result that is
 * not banned is saved through UserUtil.
 */
package com.melnetro.zenvevel.ui.forget;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BannedInfo;
import com.melnetro.zenvevel.data.LoginInfo;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.register.VerifyModel;
import com.melnetro.zenvevel.utils.UserUtil;

public class ForgetPresenter extends ForgetContract.Presenter {

    /**
     * Sending a code and resetting the password go through mForgetModel, while checking a code
     * goes through mVerifyModel.
     */
    private ForgetModel mForgetModel;
    private VerifyModel mVerifyModel;


    public ForgetPresenter(ForgetContract.View view) {
        super(view);
        mForgetModel = new ForgetModel();
        mVerifyModel = new VerifyModel();
    }

    @Override
    void sendCode(String phoneOrEmail) {
        mView.showProgressView();
        addSubscribe(mForgetModel.sendVerifyCode(phoneOrEmail, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject jsonObject) {
                mView.hideProgressView();
                // Passes the response's nationCode to the view; ForgetTwoActivity ignores that
                // argument and only restarts its countdown.
                mView.verifyCodeSend(jsonObject.getString("nationCode"));
            }

            @Override
            public void onFailed(int code, String message) {
                // Keeps RespObserver's default failure handling and then hides the progress view.
                super.onFailed(code, message);
                mView.hideProgressView();
            }
        }));
    }

    @Override
    void checkVerifyCodePhone(String nationCode, String phone, String verifyCode) {
        mView.showProgressView();
        // The literal 2 is the same value the activity passes to its own VerifyModel calls.
        addSubscribe(mVerifyModel.verifyPhoneCode(nationCode, phone, verifyCode, 2, new RespObserver<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                mView.hideProgressView();
                mView.verifyCodeRight();
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                mView.hideProgressView();
                // Code 151 gets an extra this_mobile toast on top of the default failure handling.
                if (code == 151) {
                    mView.showToast(MyApp.getInstance().getString(R.string.this_mobile));
                }
            }
        }));
    }

    @Override
    void checkVerifyCodeEmail(String email, String verifyCode) {
        mView.showProgressView();
        addSubscribe(mVerifyModel.verifyEmailCode(email, verifyCode, 2, new RespObserver<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                mView.hideProgressView();
                mView.verifyCodeRight();
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                mView.hideProgressView();
            }
        }));
    }

    @Override
    void resetPassword(LoginInfo loginInfo) {
        mView.showProgressView();
        addSubscribe(mForgetModel.resetPassword(loginInfo, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject jsonObject) {
                // A successful response can still describe a banned account; checkIsBan shows the
                // dialog itself and returns true in that case.
                if (checkIsBan(jsonObject)) {
                    mView.hideProgressView();
                } else {
                    // 保存用户信息
                    UserUtil.parseUserWithPwd(jsonObject, true);
                    mView.resetFinish();
                }
            }

            @Override
            public void onFailed(int code, String message) {
                // For code 999 a locally built permanent-ban dialog replaces the default handling,
                // so super.onFailed is not called for it.
                if (code == 999) {
                    showBan(code);
                } else {
                    super.onFailed(code, message);
                }
                // Runs on both branches; for 999 showBan has already hidden the progress view, so
                // the hide happens twice.
                mView.hideProgressView();
            }
        }));
    }


    /**
     * Reads the "user" object as BannedInfo and stores "talkId" on MyApp before the check, so the
     * talk id is set whether or not the account is banned. A missing user object gives null and
     * counts as not banned; only status 9 or 99 counts as banned.
     */
    private boolean checkIsBan(JSONObject jsonObject) {
        BannedInfo bannedInfo = jsonObject.getObject("user", BannedInfo.class);
        String talkId = jsonObject.getString("talkId");
        MyApp.getInstance().setTalkId(talkId);

        if (bannedInfo != null && (bannedInfo.status == 9 || bannedInfo.status == 99)) {
            mView.showBanDialog(bannedInfo);
            return true;
        }

        return false;
    }

    /**
     * A failure carries no BannedInfo, so one is built here; its appealType 999 is what the
     * dialog's left button passes to AppealActivity.start. The code check repeats the caller's
     * check.
     */
    private void showBan(int code) {
        if (code == 999) {
            BannedInfo info = new BannedInfo();
            info.translateReason = MyApp.getInstance().getString(R.string.permanently_banned);
            info.appealStatus = 4;
            info.appealType = 999;
            mView.showBanDialog(info);
            mView.hideProgressView();
        }
    }
}
