/*
 * Declares the wallet query operation and the single view callback that shows the loaded asset
 * info.
 */
package com.melnetro.zenvevel.ui.mine.wallet;

import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

public interface MineWalletContract {

    interface IMineWallet {
        void queryMineWalletInfo();
    }

    interface MineWalletView extends IBaseView {
        void showMineWalletInfo(MineAssetInfo mineWalletInfo);
    }
}
