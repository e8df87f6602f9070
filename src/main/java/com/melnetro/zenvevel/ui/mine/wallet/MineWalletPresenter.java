/*
 * Loads the wallet for the current talk ID and spreads the result in three ways: a static cache, a
 * static PublishSubject and the attached view. Both the cache and the subject are static, so every
 * presenter instance and any subscriber in the app shares them. A PublishSubject delivers only
 * values emitted after subscription, so late subscribers can read getMineWalletInfo instead. Other
 * code can push a new asset through setmMineWalletInfo.
 */
package com.melnetro.zenvevel.ui.mine.wallet;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.MineAssetWrapInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;

import io.reactivex.subjects.PublishSubject;

/**
 * 我的钱包
 */
public class MineWalletPresenter extends WrapMvpBasePresenter<MineWalletContract.MineWalletView> implements MineWalletContract.IMineWallet {

    /**
     * The last known asset, shared by every instance. It is null until a query succeeds or
     * setmMineWalletInfo is called.
     */
    private static MineAssetInfo mMineWalletInfo;
    public static final PublishSubject<MineAssetWrapInfo> WALLET_PUBLISH_SUBJECT = PublishSubject.create();

    public MineWalletPresenter(LifecycleOwner provider) {
        super(provider);
    }

    public static void setmMineWalletInfo(MineAssetInfo mineWalletInfo) {
        // A null asset is ignored, so the cache is never reset to null and the subject is never
        // handed null.
        if (mineWalletInfo == null) return;
        try {
            mMineWalletInfo = mineWalletInfo;
            MineAssetWrapInfo info = new MineAssetWrapInfo();
            info.asset = mMineWalletInfo;
            WALLET_PUBLISH_SUBJECT.onNext(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void queryMineWalletInfo() {
        // The request is tied to the provider's lifecycle through RxCommon.
        mApi.getWallet(MyApp.getInstance().getTalkId())
                .compose(RxCommon.rxCommonWithLifeCycle(mProvider))
                .subscribe(new RespObserver<MineAssetWrapInfo>() {
                    @Override
                    public void onSucceed(MineAssetWrapInfo mineWalletInfo) {
                        super.onSucceed(mineWalletInfo);
                        // A missing asset is replaced with an empty one, so the cache, the
                        // subscribers and the view never see null.
                        if (mineWalletInfo.asset == null) {
                            mineWalletInfo.asset = new MineAssetInfo();
                        }
                        mMineWalletInfo = mineWalletInfo.asset;
                        WALLET_PUBLISH_SUBJECT.onNext(mineWalletInfo);
                        // The view is updated only if it is still attached. Subscribers to the
                        // subject get the same value above.
                        ifViewAttached(view -> view.showMineWalletInfo(mineWalletInfo.asset));
                    }
                });
    }

    public static MineAssetInfo getMineWalletInfo() {
        return mMineWalletInfo;
    }

    public PublishSubject<MineAssetWrapInfo> getMineWalletInfoSubject() {
        return WALLET_PUBLISH_SUBJECT;
    }
}
