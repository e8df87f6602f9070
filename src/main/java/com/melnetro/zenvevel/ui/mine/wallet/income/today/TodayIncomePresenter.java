/*
 * Asks the API for today's income for the current user and passes the returned dias value to the
 * attached TodayIncomeView.
 */
package com.melnetro.zenvevel.ui.mine.wallet.income.today;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.HistoryIncomeInfoWrapInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;

public class TodayIncomePresenter extends WrapMvpBasePresenter<TodayIncomeContract.TodayIncomeView> implements TodayIncomeContract.ITodayIncome {

	public TodayIncomePresenter(LifecycleOwner lifecycleOwner) {
		super(lifecycleOwner);
	}

	@Override
	public void queryTodayIncome() {
		// The id is read from the MyApp singleton each time this runs, so it reflects whoever is
		// current at the moment of the request.
		mApi.queryTodayIncome(MyApp.getInstance().getTalkId())
				.compose(processLoadAndCompleteAndLife())
				.subscribe(new RespObserver<HistoryIncomeInfoWrapInfo>(){
					@Override
					public void onSucceed(HistoryIncomeInfoWrapInfo info) {
						super.onSucceed(info);
						// Only info.dias reaches the view, and only through ifViewAttached rather
						// than a held view reference.
						ifViewAttached(view -> view.showTodayIncome(info.dias));
					}
				});
	}
}
