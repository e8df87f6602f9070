/*
 * Pairs a request for one page of diamond income detail, chosen by diamond type and a refresh
 * flag, with a view that receives either the loaded records or a failure.
 */
package com.melnetro.zenvevel.ui.mine.wallet.income.detail;

import com.melnetro.zenvevel.data.DiamondEarning;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

/**
 * 钻石收益明细（按钻石类型分页）
 */
public interface IncomeDetailContract {

    interface IIncomeDetail {
        /**
         * @param diamondType 1 粉钻，2 蓝钻
         */
        void queryDiamondIncomeDetail(boolean isRefresh, int diamondType);
    }

    interface IncomeDetailView extends IBaseView {
        void fillIncomeDetailSucceed(List<DiamondEarning> list, boolean isRefresh);

        /**
         * Only the refresh flag is reported on failure, with no error details.
         */
        void fillIncomeDetailFailed(boolean isRefresh);
    }
}
