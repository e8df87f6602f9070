package com.melnetro.zenvevel.ui.mine.wallet.recharge;

import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletContract;

import java.util.List;

/**
 * 充值：钱包余额与充值商品列表
 */
public interface RechargeContract {

    interface IRecharge extends MineWalletContract.IMineWallet {
        /**
         * @param type 商品类型
         */
        void queryRechargeSort(int type);
    }

    interface RechargeView extends MineWalletContract.MineWalletView {
        void fillRechargeSort(List<RechargeSortInfo> list);
    }
}
