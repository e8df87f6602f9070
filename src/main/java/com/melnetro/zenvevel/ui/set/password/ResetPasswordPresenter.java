/*
 * Sends the current user's old and new passwords to the API through the composed request pipeline.
 * On success, it tells the view that the change worked.
 */
package com.melnetro.zenvevel.ui.set.password;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;

public class ResetPasswordPresenter extends WrapMvpBasePresenter<ResetPasswordContract.ResetPasswordView>
        implements ResetPasswordContract.IResetPassword {

    public ResetPasswordPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public void changePassword(String oldPassword,String newPassword) {
        // The user id is read from the app-wide user info each time a change is requested.
        mApi.updateUserPassword(MyApp.getInstance().getUserInfo().getTalkId(),oldPassword,newPassword)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void data) {
                        super.onSucceed(data);
                        // ifViewAttached skips the callback when no view is attached, so a reply
                        // that arrives after the screen is gone is dropped.
                        ifViewAttached(ResetPasswordContract.ResetPasswordView::changeSuccess);
                    }
                });
    }
}
