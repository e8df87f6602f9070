/*
 * Sends a ban appeal through the API and notifies the attached view on success. The talk id is
 * read from the application once, at construction, and reused for every later non-999 appeal.
 */
package com.melnetro.zenvevel.ui.login.ban;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;

public class AppealPresenter extends WrapMvpBasePresenter<AppealContract.AppealView> implements AppealContract.IAppeal {

    private String mTalkId;

    public AppealPresenter(LifecycleOwner provider) {
        super(provider);
        mTalkId = MyApp.getInstance().getTalkId();
    }

    @Override
    public void appeal(String content,int code) {
        // The counter grows before the request is made, so it also counts appeals whose request
        // fails.
        Config.addAppealTimes();
        // Code 999 sends the content with that code. Any other code is replaced by 1 and sent
        // together with the stored talk id.
        if(code==999){
            mApi.apppeal(content,code)
                    .compose(processLoadAndCompleteAndLife())
                    .subscribe(new RespObserver<Void>() {
                        @Override
                        public void onSucceed(Void data) {
                            super.onSucceed(data);
                            // appealSucceed runs only if a view is attached when the response
                            // arrives.
                            ifViewAttached(AppealContract.AppealView::appealSucceed);
                        }
                    });
        }else {
            mApi.apppeal(mTalkId, content, 1)
                    .compose(processLoadAndCompleteAndLife())
                    .subscribe(new RespObserver<Void>() {
                        @Override
                        public void onSucceed(Void data) {
                            super.onSucceed(data);
                            ifViewAttached(AppealContract.AppealView::appealSucceed);
                        }
                    });
        }
    }
}
