/*
 * Drives the image-unlock screen by handing product and wallet queries to two child presenters and
 * sending the unlock trade request itself. unlock packs its arguments into a TradeGatewayInfo and
 * turns it into JSON. It passes that JSON through RSAUtils.encode, wraps the result in a
 * TradeGatewayWrapInfo and serializes it again as the request body for mApi.tradeGateway. On
 * success the view gets unlockSuccess with the same dynamicId and imgId.
 */
package com.melnetro.zenvevel.ui.image.unlock;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.TradeGatewayInfo;
import com.melnetro.zenvevel.data.TradeGatewayWrapInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;
import com.melnetro.zenvevel.ui.paydrill.PayDrillProductPresenter;
import com.melnetro.zenvevel.utils.RSAUtils;
import com.melnetro.zenvevel.utils.RequestBodyUtils;

public class UnlockImagePresenter extends WrapMvpBasePresenter<UnlockImageContract.UnlockImageView> implements UnlockImageContract.IUnlockImage {

    private PayDrillProductPresenter mPayDrillProductPresenter;
    private MineWalletPresenter mMineWalletPresenter;

    public UnlockImagePresenter(LifecycleOwner lifeView) {
        super(lifeView);
        mPayDrillProductPresenter = new PayDrillProductPresenter(lifeView);
        mMineWalletPresenter = new MineWalletPresenter(lifeView);
        // Both children get this presenter's lifecycle owner in their constructors and are then
        // handed to the base class together.
        addRequestPresenter(mPayDrillProductPresenter, mMineWalletPresenter);
    }

    @Override
    public void queryPayProduct() {
        mPayDrillProductPresenter.queryPayProduct();
    }

    @Override
    public void unlock(long dynamicId, long imgId, String videoId, String country, String productCode, String from) {


        // The literals 2 and 11 are fixed, and every other value comes straight from the caller in
        // the constructor's positional order.
        TradeGatewayInfo info = new TradeGatewayInfo(
                2,
                videoId,
                11,
                productCode,
                country,
                dynamicId,
                imgId,
                from);

        Gson gson = MyApp.getInstance().getGson();
        // Any exception thrown while building or sending the request is only printed, so the view
        // gets no callback in that case.
        try {
            mApi.tradeGateway(RequestBodyUtils.string2RequestBody(gson.toJson(new TradeGatewayWrapInfo(RSAUtils.encode(gson.toJson(info))))))
                    .compose(processLoadAndCompleteAndLife())
                    .subscribe(new RespObserver<String>() {
                        @Override
                        public void onSucceed(String t) {
                            super.onSucceed(t);
                            // The response string is not passed on; the view is told which image
                            // was unlocked through the ids captured from this call's arguments.
                            ifViewAttached(v->v.unlockSuccess(dynamicId,imgId));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void queryMineWalletInfo() {
        mMineWalletPresenter.queryMineWalletInfo();
    }
}
