package com.melnetro.zenvevel.ui.image.unlock;

import com.melnetro.zenvevel.ui.mine.wallet.MineWalletContract;
import com.melnetro.zenvevel.ui.paydrill.PayDrillProductContract;

/**
 * 付费解锁照片，附带钻石商品与钱包余额
 */
public interface UnlockImageContract {

    interface UnlockImageView extends PayDrillProductContract.PayDrillProductView, MineWalletContract.MineWalletView {
        void unlockSuccess(long dynamicId, long imgId);
    }

    interface IUnlockImage extends PayDrillProductContract.IPayDrillProduct, MineWalletContract.IMineWallet {
        void unlock(long dynamicId, long imgId, String videoId, String country, String productCode, String from);
    }
}
