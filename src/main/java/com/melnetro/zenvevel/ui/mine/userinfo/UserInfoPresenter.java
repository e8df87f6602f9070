/*
 * Fetches another user's details for the signed-in user and passes the outcome to the attached
 * view. queryUserInfo sends the current user's talk id with the target id. Each response first
 * runs PersonalInformationExtraFlagInfoManager.synchronizedGetAll() and is then passed on
 * unchanged. isLoad chooses between the loading-and-lifecycle transformer and plain lifecycle
 * binding. Error codes 99 and 11 go to their own view callbacks, and every other failure goes to
 * the base handling.
 */
package com.melnetro.zenvevel.ui.mine.userinfo;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfoWrapResultInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.retrofit.RespCode;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.mine.information.flag.PersonalInformationExtraFlagInfoManager;

public class UserInfoPresenter extends WrapMvpBasePresenter<UserInfoContract.UserInfoView> implements UserInfoContract.IUserInfo{

    public UserInfoPresenter(LifecycleOwner lifecycleOwner){
        super(lifecycleOwner);
    }

    @Override
    public void queryUserInfo(String targetTalkId, boolean isLoad) {
        mApi.getUserDetailInfo(MyApp.getInstance().getUserInfo().getTalkId(), targetTalkId)
                .map(response -> {
                    PersonalInformationExtraFlagInfoManager.synchronizedGetAll();
                    return response;
                })
                .compose(isLoad ? processLoadAndCompleteAndLife() : RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<UserInfoWrapResultInfo>() {
            @Override
            public void onSucceed(UserInfoWrapResultInfo data) {
                super.onSucceed(data);
                // Only the user field of the wrapper reaches the view.
                ifViewAttached(view -> view.fillUserInfo(data.user));
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // 99: 封号
                if (errorCode == 99) {
                    ifViewAttached(view -> view.showBanResult(RespCode.getErrorMessage(errorCode)));
                    // The early return skips the base onFailed and fillUserInfoError for this
                    // code; code 11 below does the same.
                    return;
                }
                // 11: 下线
                if (errorCode == 11) {
                    ifViewAttached(view -> view.showLogoutResult(RespCode.getErrorMessage(errorCode)));
                    return;
                }
                // Any other code gets the base failure handling first, then the view is told the
                // fill failed.
                super.onFailed(errorCode,errorMsg);
                ifViewAttached(view -> view.fillUserInfoError());
            }
        });
    }
}
