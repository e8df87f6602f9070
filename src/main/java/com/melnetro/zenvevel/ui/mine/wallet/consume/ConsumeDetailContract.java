package com.melnetro.zenvevel.ui.mine.wallet.consume;

import com.melnetro.zenvevel.ui.mine.wallet.income.detail2.IncomeDetailContract;

/**
 * 消费明细：与收益明细（detail2）同样的结果回调
 */
public interface ConsumeDetailContract {

    interface ConsumeDetail {
        void queryDiamondConsumeDetails(int diaType, int chatType, long beginTime, long endTime, boolean isRefresh);
    }

    interface ConsumeDetailView extends IncomeDetailContract.IncomeDetailView {
    }
}
