/*
 * Declares both sides of the translation recharge screen. The presenter side requests the recharge
 * options for a product type and the balance, and the view side receives the option list and the
 * wallet result. Both extend the wallet contracts, so the wallet query and its display come with
 * them.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.translate;

import com.melnetro.zenvevel.data.MineAssetWrapInfo;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletContract;

import java.util.List;

public interface MineTranslateContract {

    interface IMineTranslate extends MineWalletContract.IMineWallet {
        /**
         * 会员充值信息数据
         *
         * @param productType
         */
        void queryRechargeSort(int productType);

        /**
         * 查询翻译快余额
         */
        void queryTranslation();
    }

    interface MineTranslateView extends MineWalletContract.MineWalletView {
        /**
         * 会员充值信息数据
         *
         * @param datas
         */
        void fillRechargeSort(List<RechargeSortInfo> datas);

        /**
         * 查询翻译快成功
         *
         * @param info
         */
        void queryTranslationSucceed(MineAssetWrapInfo info);
    }
}
