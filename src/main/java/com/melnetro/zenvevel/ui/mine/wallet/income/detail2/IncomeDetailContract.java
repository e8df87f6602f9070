package com.melnetro.zenvevel.ui.mine.wallet.income.detail2;

import com.melnetro.zenvevel.data.IncomeTotals;
import com.melnetro.zenvevel.mvp.IBaseView;

public interface IncomeDetailContract {

    /**
     * chatType is the request code from getChatType, not the UI selection. isRefresh true restarts
     * from the first page.
     */
    interface IIncomeDetail {
        /**
         * 查询收益明细
         * @param chatType 聊天类型
         * @param dType 幻点类型 1-玫瑰点，2-蓝点
         * @param startTime
         * @param endTime
         * @param isRefresh true-刷新，false-加载更多
         */
        void queryDiamondIncomeDetail(int chatType, int dType, long startTime, long endTime, boolean isRefresh);
    }

    interface IncomeDetailView extends IBaseView {

        void fillIncomeDetailSucceed(IncomeTotals incomeTotals, boolean isRefresh);

        void fillIncomeDetailFailed(boolean isRefresh);
    }

}
