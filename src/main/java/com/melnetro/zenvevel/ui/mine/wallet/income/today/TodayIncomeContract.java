package com.melnetro.zenvevel.ui.mine.wallet.income.today;

import com.melnetro.zenvevel.data.HistoryIncomeInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

/**
 * 今日收益
 */
public interface TodayIncomeContract {

    interface ITodayIncome {
        void queryTodayIncome();
    }

    interface TodayIncomeView extends IBaseView {
        void showTodayIncome(List<HistoryIncomeInfo> list);
    }
}
