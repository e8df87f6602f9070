package com.melnetro.zenvevel.ui.mine.wallet.income.history;

import com.melnetro.zenvevel.data.HistoryIncomeInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

/**
 * 历史收益
 */
public interface HistoryIncomeContract {

    interface IHistoryIncome {
        /**
         * @param yymm 查询的月份
         */
        void queryRecord(int page, String talkID, String yymm);
    }

    interface HistoryIncomeView extends IBaseView {
        void fillRecord(List<HistoryIncomeInfo> list, int nextPage);

        void fillRecordError();
    }
}
