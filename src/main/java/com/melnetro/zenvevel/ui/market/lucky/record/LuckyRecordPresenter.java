/*
 * Requests one page of the user's reward records, PAGE_SIZE rows at a time, for the given page and
 * date filter, tagged with the logged-in user's talk id. The request is tied to the lifecycle
 * owner passed to the constructor. Results reach the view only while it is attached: a parsed
 * response goes to queryUserGiftTaskRewardListSuccess and an error goes to showRecordError.
 */
package com.melnetro.zenvevel.ui.market.lucky.record;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserGiftTaskRewardInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

public class LuckyRecordPresenter extends WrapMvpBasePresenter<LuckyRecordContract.LuckyRecordView> implements LuckyRecordContract.ILuckyRecord {

    private static final int PAGE_SIZE = 20;

    public LuckyRecordPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public void queryRecord(String date, int page) {
        mApi.queryUserGiftTaskRewardList(PAGE_SIZE, page, date, MyApp.getInstance().getUserInfo().getTalkId())
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject json) {
                        super.onSucceed(json);
                        // When the body is null or has no reward list, the method returns without
                        // calling the view, so neither the success callback nor the error callback
                        // runs.
                        if (json != null) {
                            UserGiftTaskRewardInfo userGiftTaskRewardInfo = json.toJavaObject(UserGiftTaskRewardInfo.class);
                            if (userGiftTaskRewardInfo.getRewardList() == null) {
                                return;
                            }

                            ifViewAttached(view -> view.queryUserGiftTaskRewardListSuccess(userGiftTaskRewardInfo));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ifViewAttached(view -> view.showRecordError());
                    }
                });

    }

    /**
     * True when a page came back full. With 20 rows more may follow, while 19 rows means the end
     * was reached.
     */
    public boolean canLoadMore(int listSize) {
        return listSize >= PAGE_SIZE;
    }
}
