/*
 * Lets the current user shield or unshield another user, report a moment, and check shield state
 * through a child QueryShieldPresenter. The user's talk id and profile are read once in the
 * constructor and reused by every request. Each success is reported to the view through
 * ifViewAttached. A successful report also posts a DeleteCircleEvent for the reported moment.
 */
package com.melnetro.zenvevel.ui.circle.shield;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.requestParams.BlackListParams;
import com.melnetro.zenvevel.data.requestParams.ReportParams;
import com.melnetro.zenvevel.eventbus.DeleteCircleEvent;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;

import org.greenrobot.eventbus.EventBus;

public class ShieldPresenter extends WrapMvpBasePresenter<ShieldContract.ShieldView> implements ShieldContract.IShield {
    /**
     * Has the same value, 1, as QueryShieldPresenter.QUERY_TYPE_SHIELD, which queryShield uses for
     * its lookup.
     */
    private static final int TYPE_SHIELD = 1;
    private QueryShieldPresenter mQueryShieldPresenter;
    private String mTalkID;
    private UserInfo userInfo;

    public ShieldPresenter(LifecycleOwner provider) {
        super(provider);
        mQueryShieldPresenter = new QueryShieldPresenter(provider);
        addRequestPresenter(mQueryShieldPresenter);
        // These are captured at construction, so later requests keep using the user who was
        // current at that moment even if MyApp's user changes.
        mTalkID = MyApp.getInstance().getTalkId();
        userInfo = MyApp.getInstance().getUserInfo();
    }

    @Override
    public void shieldOne(String otherTalkID) {
        // shieldOne and noShieldOne send identical parameters and differ only in calling
        // saveBlackList or deleteBlackList.
        mApi.saveBlackList(new BlackListParams(mTalkID, otherTalkID, TYPE_SHIELD))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {
                        super.onSucceed(aVoid);
                        ifViewAttached(ShieldContract.ShieldView::shieldSuccess);
                    }
                });
    }

    @Override
    public void noShieldOne(String otherTalkID) {
        mApi.deleteBlackList(new BlackListParams(mTalkID, otherTalkID, TYPE_SHIELD))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<Void>() {
                    @Override
                    public void onSucceed(Void aVoid) {
                        super.onSucceed(aVoid);
                        ifViewAttached(ShieldContract.ShieldView::noShieldSuccess);
                    }
                });
    }


    @Override
    public void commit(MomentInfo momentInfo) {
        // The report carries the reporter's talk id, the moment author's talk id, two empty
        // strings, the value 1, and the reporter's name and country.
        mApi.report(new ReportParams(userInfo.getTalkId(), momentInfo.getTalkId(), "", "", 1, userInfo.getName(), userInfo.getCountry()))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<String>() {
                    @Override
                    public void onSucceed(String s) {
                        // Unlike the other success handlers, this one does not call
                        // super.onSucceed before notifying the view.
                        ifViewAttached(ShieldContract.ShieldView::commitFinished);
                        // The event carries the moment's id so that any subscriber can drop that
                        // moment from its list.
                        EventBus.getDefault().post(new DeleteCircleEvent(momentInfo.getId()));
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                    }
                });
    }

    @Override
    public void queryShield(String blackTalkID) {
        // Delegates to the child presenter, whose result arrives through the same view because
        // ShieldView extends QueryShieldView.
        mQueryShieldPresenter.queryShield(blackTalkID);
    }

}
