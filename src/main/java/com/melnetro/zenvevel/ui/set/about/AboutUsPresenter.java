/*
 * Asks the server for the version record of a channel and passes the raw response text back to the
 * view.
 */
package com.melnetro.zenvevel.ui.set.about;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

public class AboutUsPresenter extends WrapMvpBasePresenter<AboutUsContract.AboutUsView>
        implements AboutUsContract.IAboutUs {

    public AboutUsPresenter(LifecycleOwner provider) {
        super(provider);
    }

    @Override
    public void checkUpdate(String code, String version) {
        // The version is sent with a V prefix, matching the V-prefixed code that AboutUsActivity
        // compares against.
        mApi.getAppVersion(code, "V" + version)
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String versionInfo) {
                        // An empty response or a detached view leads to no callback, so the
                        // activity then shows nothing.
                        if (!TextUtils.isEmpty(versionInfo)) {
                            ifViewAttached(view -> {
                                view.checkVersionSucceed(versionInfo);
                            });
                        }
                    }
                });
    }
}
