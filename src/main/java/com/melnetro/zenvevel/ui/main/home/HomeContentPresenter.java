/*
 * Drives the home content view. Each query calls mApi, applies a lifecycle-bound transformer built
 * from mProvider (or processLoadAndCompleteAndLife for order and price requests), and forwards the
 * result through ifViewAttached, so responses arriving after the view detaches are dropped. Wallet
 * queries are handed to an inner RechargePresenter that shares the same LifecycleOwner. Wallet
 * updates are read from the static subject owned by MineWalletPresenter. Recommend-list failures
 * reach the view as loadFailed; other failures go only to RespObserver's base handling.
 */
package com.melnetro.zenvevel.ui.main.home;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.HomeBannerWrapInfo;
import com.melnetro.zenvevel.data.HomeUserinfoWrapInfo;
import com.melnetro.zenvevel.data.MineAssetWrapInfo;
import com.melnetro.zenvevel.data.RechargeSortWrapInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.VideoOrderInfo;
import com.melnetro.zenvevel.data.VideoOrderResultInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargePresenter;
import com.melnetro.zenvevel.utils.ReleaseUtils;
import com.melnetro.zenvevel.utils.RequestBodyUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomeContentPresenter extends WrapMvpBasePresenter<HomeContentContract.HomeContentView> implements HomeContentContract.IHomeContent {
    private String mTalkID;
    /**
     * Built from the same LifecycleOwner as this presenter; queryMineWalletInfo delegates to it
     * rather than calling mApi itself.
     */
    private RechargePresenter mRechargePresenter;

    public HomeContentPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        mTalkID = MyApp.getInstance().getTalkId();
        mRechargePresenter = new RechargePresenter(lifecycleOwner);
    }

    @Override
    public void getHomeBannerInfo() {
        mApi.queryBanners()
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<HomeBannerWrapInfo>() {
                    @Override
                    public void onSucceed(HomeBannerWrapInfo homeBannerWrapInfo) {
                        super.onSucceed(homeBannerWrapInfo);
                        ifViewAttached(view-> view.fillHomeBanner(homeBannerWrapInfo));
                    }
                });

    }

    @Override
    public void getHomeContentRecommend(boolean isLoadMore, int nextPage, int homeTabType,String talkId, int sex, long beginAge, long endAge, String country, String alliance,long statisticalWeight) {
        // statisticalWeight goes first in the API call, although it is last in this method's
        // parameters; the other arguments keep their order.
        mApi.getHomeListRecommend(statisticalWeight,nextPage,homeTabType,talkId,sex,beginAge,endAge,country,alliance)
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<HomeUserinfoWrapInfo>() {
                    @Override
                    public void onSucceed(HomeUserinfoWrapInfo wrapInfo) {
                            // A null wrapper or a null user list still counts as success: the view
                            // gets an empty list with isEmpty true. nextPage falls back to the
                            // requested page only when the wrapper itself is null. For example, a
                            // request for page 3 with a null body yields fillData([], 3,
                            // isLoadMore, true, true).
                            if (wrapInfo!= null && wrapInfo.users != null){
                                ifViewAttached(view-> view.fillData(wrapInfo.users,wrapInfo.nextPage,isLoadMore,false,true));
                            }else{
                                ifViewAttached(view-> view.fillData(new ArrayList<>(),wrapInfo != null ? wrapInfo.nextPage : nextPage,isLoadMore,true,true));
                            }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        ifViewAttached(HomeContentContract.HomeContentView::loadFailed);
                    }
                });
    }
    @Override
    public void getHomeCardDatas(long timeStamp, int sex, int page, long beginAge, long endAge, String country, String alliance, boolean isLoadMore) {

    }

    @Override
    public void createVideoCallOrder(UserInfo user,UserInfo mInfo) {
        // The order carries both users' talkIds and names, the first user's language, the second
        // user's country and the current user's country, plus two null slots and a fixed 1.
        // createTalkId is set afterwards to the current talkId, and the object is serialized with
        // the app's Gson into the request body.
        VideoOrderInfo info = new VideoOrderInfo(
                null, user.getTalkId(), user.getName(), user.getLanguage(),
                mInfo.getTalkId(), mInfo.getName(), mInfo.getCountry(),
                null, MyApp.getInstance().getUserInfo().getCountry(),1);
        info.createTalkId = MyApp.getInstance().getTalkId();
        mApi.createVideoOrder(RequestBodyUtils.string2RequestBody(MyApp.getInstance().getGson().toJson(info)))
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<VideoOrderResultInfo>() {
                    @Override
                    public void onSucceed(VideoOrderResultInfo orderResultInfo) {
                        ifViewAttached(view -> view.createVideoCallOrderSucceed(orderResultInfo.orderNo));
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                    }
                });
    }

    @Override
    public void queryMineWalletInfo() {
        mRechargePresenter.queryMineWalletInfo();
    }

    /**
     * Returns the static subject shared with MineWalletPresenter, so every subscriber sees the
     * same wallet emissions, whichever presenter instance it came from.
     */
    public PublishSubject<MineAssetWrapInfo> getMineWalletInfoSubject(){
        return MineWalletPresenter.WALLET_PUBLISH_SUBJECT;
    }

    @Override
    public void queryRechargeSort(int type) {
        // Falls back to "CN" when user info is not loaded. The price query sends the requested
        // type, this country, a fixed product string and the release channel.
        String country = (MyApp.getInstance().getUserInfo() != null) ?
                MyApp.getInstance().getUserInfo().getCountry() : "CN";
        Map<Object,Object> map = new HashMap<>();
        map.put("type",1);
        map.put("productType",type);
        map.put("systemType",1);
        map.put("country",country);
        mApi.queryPayPrice(type,country,"togoo", ReleaseUtils.getChannel())
            .compose(processLoadAndCompleteAndLife())
            .subscribe(new RespObserver<RechargeSortWrapInfo>() {
                @Override
                public void onSucceed(RechargeSortWrapInfo s) {
                    super.onSucceed(s);
                    ifViewAttached(view -> view.fillRechargeSort(s.payPrices));
                }
            });
    }
}
