/*
 * Presenter for the recommendation screen. It queries the wallet balance and creates an audio call
 * order over Retrofit, and hands each result to the view only while a view is attached. It holds
 * its own MineWalletPresenter only to expose that presenter's balance subject to the activity.
 * Both requests skip RespObserver's default failure handling for codes 11, 99 and 9.
 */
package com.melnetro.zenvevel.ui.chat.video.recommend;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AnchorInfo;
import com.melnetro.zenvevel.data.MineAssetWrapInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.data.VideoOrderInfo;
import com.melnetro.zenvevel.data.VideoOrderResultInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;
import com.melnetro.zenvevel.utils.RequestBodyUtils;

import io.reactivex.subjects.PublishSubject;

public class AnchorRecommendPresenter extends WrapMvpBasePresenter<AnchorRecommendContract.View>
        implements AnchorRecommendContract.VideoCall {
    private MineWalletPresenter mMineWalletPresenter;

    public AnchorRecommendPresenter(LifecycleOwner owner) {
        super(owner);
        // Built with the same lifecycle owner as this presenter.
        mMineWalletPresenter = new MineWalletPresenter(owner);
    }

    public PublishSubject<MineAssetWrapInfo> getMineWalletInfoSubject() {
        return mMineWalletPresenter.getMineWalletInfoSubject();
    }

    @Override
    public void queryMineWalletInfo() {
        RetrofitManager
                .getService()
                .getWallet(MyApp.getInstance().getTalkId())
                .compose(RxCommon.rxCommon())
                .subscribe(new RespObserver<MineAssetWrapInfo>() {
                    @Override
                    public void onSucceed(MineAssetWrapInfo info) {
                        super.onSucceed(info);
                        // Only the asset part of the response reaches the view, matching what the
                        // activity's subject subscription stores.
                        ifViewAttached(view -> view.showMineWalletInfo(info.asset));
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // Only codes other than 11, 99 and 9 reach RespObserver's default failure
                        // handling. The view gets no callback on failure either way.
                        if (code != 11 && code != 99 && code != 9) {
                            super.onFailed(code, message);
                        }
                    }
                });
    }

    @Override
    public void createAudioCallOrder(UserInfo selfInfo, AnchorInfo anchorInfo) {
        // The caller's country is read from the app's stored user info, not from selfInfo. The
        // arguments are positional, so their order must match the VideoOrderInfo constructor.
        VideoOrderInfo orderInfo = new VideoOrderInfo(null, selfInfo.getTalkId(), selfInfo.getName(), selfInfo.getLanguage(),
                anchorInfo.getTalkId(), anchorInfo.getName(), anchorInfo.getCountry(), null, MyApp.getInstance().getUserInfo().getCountry(),
                3);
        // The order is turned into JSON with the app-wide Gson and sent as the raw request body.
        RetrofitManager.getService().createVideoOrder(RequestBodyUtils.string2RequestBody(MyApp.getInstance().getGson().toJson(orderInfo))).compose(RxCommon.rxCommon()).subscribe(new RespObserver<VideoOrderResultInfo>() {
            @Override
            public void onSucceed(VideoOrderResultInfo response) {
                super.onSucceed(response);
                // Only the order number is passed to the view, which uses it to open the call
                // screen.
                ifViewAttached(view -> view.createAudioCallOrderSuccess(response.orderNo));
            }

            @Override
            public void onFailed(int code, String message) {
                if (code != 11 && code != 99 && code != 9) {
                    super.onFailed(code, message);
                }
            }
        });
    }


}
