/*
 * Sends the account-logout request with the user's profile fields and chosen reason, then notifies
 * the attached view on success. The stream is wrapped by the base presenter's transformer, which
 * is tied to the lifecycle owner passed to the constructor.
 */
package com.melnetro.zenvevel.ui.set.logout;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;

public class LogoutPresenter extends WrapMvpBasePresenter<LogoutContract.LogoutView> implements LogoutContract.ILogout {

    public LogoutPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }


    @Override
    public void userLogout(String phone, int sex, String name, String country, String headPortrait, String talkId,
                           String version, String channels, String mechines,long createTime,int reason) {
         // Arguments go to mApi in the same order, with no local checks.
         mApi.userLogout(phone, sex, name, country, headPortrait, talkId, version, channels, mechines,createTime,reason)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void data) {
                        super.onSucceed(data);
                        // Runs only while a view is attached, so a closed screen is not called
                        // back.
                        ifViewAttached(LogoutContract.LogoutView::userLogoutSucceed);
                    }
                });
    }

}
