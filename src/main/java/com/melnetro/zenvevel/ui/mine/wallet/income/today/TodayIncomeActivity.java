/*
 * Shows today's income split into three groups, each with a raw total and a value converted at an
 * exchange rate. initData attaches a TodayIncomeAdapter holding an empty TodayIncomeInfo and asks
 * the presenter for today's records. showTodayIncome then sums the records by channel and converts
 * each sum with the rate of the first record. It hands a new TodayIncomeInfo to the adapter, which
 * rebinds its rows.
 */
package com.melnetro.zenvevel.ui.mine.wallet.income.today;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.HistoryIncomeInfo;
import com.melnetro.zenvevel.data.TodayIncomeInfo;
import com.melnetro.zenvevel.databinding.ActivityTodayIncomeBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.ArithmeticUtils;

import java.util.List;

public class TodayIncomeActivity extends MvpActivity<ActivityTodayIncomeBinding, TodayIncomeContract.TodayIncomeView, TodayIncomePresenter> implements TodayIncomeContract.TodayIncomeView {

    private TodayIncomeAdapter mTodayIncomeAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TodayIncomeActivity.class));
    }

    @Override
    protected ActivityTodayIncomeBinding onBindingView() {
        return ActivityTodayIncomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this, R.string.wallet_income_today);
        mBinding.rcv.setLayoutManager(new LinearLayoutManager(this));

        // Clears the window background so only the layout's own backgrounds are drawn.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    protected void initData() {
        // The empty info lets the adapter bind its fixed rows before any records arrive.
        mTodayIncomeAdapter = new TodayIncomeAdapter(new TodayIncomeInfo());
        mBinding.rcv.setAdapter(mTodayIncomeAdapter);

        presenter.queryTodayIncome();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public TodayIncomePresenter createPresenter() {
        return new TodayIncomePresenter(this);
    }

    @Override
    public void showTodayIncome(List<HistoryIncomeInfo> datas) {
        double rate;//汇率
        int privatePhoto = 0;
        int diamondSend = 0;
        int emotionPouring = 0;

        // A null or empty list returns early and leaves whatever the adapter already shows.
        if (datas == null || datas.size() == 0) {
            return;
        } else {
            for (int i = 0, size = datas.size(); i < size; i++) {
                HistoryIncomeInfo historyIncomeInfo = datas.get(i);
                // Channel 11 adds to privatePhoto, 12 to emotionPouring, and 14 and 15 both to
                // diamondSend. Any other channel is skipped.
                switch (historyIncomeInfo.channel) {
                    case 11:
                        privatePhoto += historyIncomeInfo.totalPrice;
                        break;
                    case 14:
                    case 15:
                        diamondSend += historyIncomeInfo.totalPrice;
                        break;
                    case 12:
                        emotionPouring += historyIncomeInfo.totalPrice;
                        break;
                }
            }
            // Only the first record's rate is used for all three sums. For example, privatePhoto
            // 30 at rate 0.05 gives the product 1.5.
            rate = datas.get(0).exchangeRate;
            double ratePrivatePhoto = ArithmeticUtils.mul(privatePhoto, rate, 2);
            double rateEmotionPouring = ArithmeticUtils.mul(emotionPouring, rate, 2);
            double rateDiamondSend = ArithmeticUtils.mul(diamondSend, rate, 2);
            // Arguments go in pairs, raw then converted, in the order private photo, emotion
            // pouring, diamond send.
            TodayIncomeInfo todayIncomeInfo = new TodayIncomeInfo(String.valueOf(privatePhoto),
                    String.valueOf(ratePrivatePhoto),
                    String.valueOf(emotionPouring),
                    String.valueOf(rateEmotionPouring),
                    String.valueOf(diamondSend),
                    String.valueOf(rateDiamondSend));
            mTodayIncomeAdapter.fillData(todayIncomeInfo);
        }
    }
}
