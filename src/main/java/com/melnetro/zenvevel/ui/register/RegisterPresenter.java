/*
 * Sends the LoginInfo through RegisterModel and turns the response into view calls. On success it
 * saves the returned data with the view's UserInfo and, if that works, counts the login step and
 * starts the IM login, leaving the progress view for the activity to hide. Failure code 999
 * becomes a permanent-ban dialog, other codes get RespObserver's default handling, and progress is
 * hidden in both cases.
 */
package com.melnetro.zenvevel.ui.register;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BannedInfo;
import com.melnetro.zenvevel.data.LoginInfo;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.utils.UserUtil;

public class RegisterPresenter extends RegisterContract.Presenter {

    private RegisterModel mModel;

    public RegisterPresenter(RegisterContract.View view) {
        super(view);
        mModel = new RegisterModel();
    }

    @Override
    void register(LoginInfo user) {
        mView.showProgressView();
        addSubscribe(mModel.register(user, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject data) {
                updateUserInfo(data);
            }

            @Override
            public void onFailed(int code, String message) {
                // For 999 the default failure handling is skipped, so only the ban dialog appears.
                if (code == 999) {
                    showBan(code);
                } else {
                    super.onFailed(code, message);
                }
                mView.hideProgressView();
            }

        }));
    }

    private void showBan(int code) {
        if (code == 999) {
            // The ban details are built locally from a string resource and are not read from the
            // server; appealType 999 is what AppealActivity receives if the user chooses to
            // appeal.
            BannedInfo bannedInfo = new BannedInfo();
            bannedInfo.translateReason = MyApp.getInstance().getString(R.string.permanently_banned);
            bannedInfo.appealStatus = 4;
            bannedInfo.appealType = 999;
            mView.showBanDialog(bannedInfo);
        }
    }

    private void updateUserInfo(JSONObject data) {
        // When saving fails, the flow stops here with a data error; when it succeeds, progress
        // stays visible until the IM callback hides it.
        if (UserUtil.saveRegisteredUserInfo(data, mView.getUserInfo())) {
            AppCountInfoManage.addRegisterStepLogin();//数据统计——注册：登录环节
            mView.loginIM(); //登录IM
        } else {
            mView.hideProgressView();
            mView.showDataError();
        }
    }

}
