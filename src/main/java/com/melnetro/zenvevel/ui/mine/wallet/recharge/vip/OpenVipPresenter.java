package com.melnetro.zenvevel.ui.mine.wallet.recharge.vip;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeContract;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargePresenter;

/**
 * VIP 商品（productType 2）与钱包的请求交给 RechargePresenter
 */
public class OpenVipPresenter extends WrapMvpBasePresenter<OpenVipContract.OpenVipView> implements RechargeContract.IRecharge {

    private RechargePresenter mRechargePresenter;

    public OpenVipPresenter(LifecycleOwner provider) {
        super(provider);
        mRechargePresenter = new RechargePresenter(provider);
        addRequestPresenter(mRechargePresenter);
    }

    @Override
    public void queryMineWalletInfo() {
        mRechargePresenter.queryMineWalletInfo();
    }

    @Override
    public void queryRechargeSort(int type) {
        mRechargePresenter.queryRechargeSort(type);
    }
}
