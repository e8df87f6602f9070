/*
 * Checks whether the current user has shielded one other user. queryShield sends a blacklist
 * lookup and hands the returned list to the view. The request is tied to the lifecycle owner given
 * to the constructor.
 */
package com.melnetro.zenvevel.ui.circle.shield;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BlackListInfoWrapInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

public class QueryShieldPresenter extends WrapMvpBasePresenter<QueryShieldContract.QueryShieldView> implements QueryShieldContract.IQueryShield {
    /**
     * 查询类型：屏蔽
     */
    public static final int QUERY_TYPE_SHIELD = 1;
    /**
     * 查询类型：拉黑
     */
    public static final int QUERY_TYPE_BLACK = 2;

    public QueryShieldPresenter(LifecycleOwner provider) {
        super(provider);
    }

    @Override
    public void queryShield(String blackTalkID) {
        // The lookup always passes the current user's talk id, the target id and
        // QUERY_TYPE_SHIELD; it uses RxCommon.rxCommonWithLifeCycle(mProvider) rather than
        // processLoadAndCompleteAndLife, which the other presenters here use.
        mApi.getBlack(MyApp.getInstance().getTalkId(), blackTalkID, QUERY_TYPE_SHIELD)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<BlackListInfoWrapInfo>() {
                    @Override
                    public void onSucceed(BlackListInfoWrapInfo blackListInfoWrapInfo) {
                        super.onSucceed(blackListInfoWrapInfo);
                        // The list is passed on exactly as returned, so the view must handle an
                        // empty or null list.
                        ifViewAttached(view -> view.queryShieldSuccess(blackListInfoWrapInfo.blackList));
                    }
                });
    }

}
