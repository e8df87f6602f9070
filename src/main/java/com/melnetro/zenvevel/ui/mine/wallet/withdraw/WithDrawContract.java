package com.melnetro.zenvevel.ui.mine.wallet.withdraw;

import com.melnetro.zenvevel.data.WithDrawSortInfo;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletContract;

import java.util.List;

/**
 * 提现：余额与提现档位
 */
public interface WithDrawContract {

    interface IWithDraw extends MineWalletContract.IMineWallet {
        void queryWithDrawSortInfo();
    }

    interface WithDrawView extends MineWalletContract.MineWalletView {
        void fillWithDrawSortInfo(List<WithDrawSortInfo> withDrawSortInfos);
    }
}
