package com.melnetro.zenvevel.ui.mine.wallet.withdraw;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletPresenter;

/**
 * 提现页：余额由 MineWalletPresenter 查询。接口中没有提现档位的请求，档位列表不会填充
 */
public class WithDrawPresenter extends WrapMvpBasePresenter<WithDrawContract.WithDrawView> implements WithDrawContract.IWithDraw {

    private MineWalletPresenter mMineWalletPresenter;

    public WithDrawPresenter(LifecycleOwner owner) {
        super(owner);
        mMineWalletPresenter = new MineWalletPresenter(owner);
        addRequestPresenter(mMineWalletPresenter);
    }

    @Override
    public void queryMineWalletInfo() {
        mMineWalletPresenter.queryMineWalletInfo();
    }

    @Override
    public void queryWithDrawSortInfo() {
        queryMineWalletInfo();
    }
}
