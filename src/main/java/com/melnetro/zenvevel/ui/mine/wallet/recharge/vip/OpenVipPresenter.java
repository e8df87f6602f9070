package com.melnetro.zenvevel.ui.mine.wallet.recharge.vip;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeContract;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargePresenter;

/**
 * VIP 套餐（productType 23 的商品，SelectPayTypeActivity 按 23 显示会员标题）与钱包的请求交给 RechargePresenter
 */
public class OpenVipPresenter extends WrapMvpBasePresenter<OpenVipContract.OpenVipView> implements RechargeContract.IRecharge {

    private static final int PRODUCT_TYPE_VIP = 23;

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

    /**
     * 界面传入的 type 不是商品类型：套餐总是 VIP 商品（对话框版只接受 1/3/12 个月这三个套餐）
     */
    @Override
    public void queryRechargeSort(int type) {
        mRechargePresenter.queryRechargeSort(PRODUCT_TYPE_VIP);
    }
}
