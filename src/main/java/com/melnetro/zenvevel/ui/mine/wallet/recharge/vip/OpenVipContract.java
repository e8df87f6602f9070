package com.melnetro.zenvevel.ui.mine.wallet.recharge.vip;

import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeContract;

/**
 * 开通 VIP：VIP 商品列表与钱包
 */
public interface OpenVipContract {

    interface OpenVipView extends RechargeContract.RechargeView {
    }
}
