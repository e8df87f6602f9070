/*
 * Binds each HistoryIncomeInfo row to item_history_income_group, showing its date, its total and a
 * month header above the first row of each month. The header decision reads the previous item in
 * getData(), so rows must arrive with each month's rows next to each other. The header text is
 * chosen by comparing the row's month with the year and month captured when the adapter was
 * constructed.
 */
package com.melnetro.zenvevel.ui.mine.wallet.income.history;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.HistoryIncomeInfo;
import com.melnetro.zenvevel.utils.DateUtil;

/**
 * 描述:累计收益
 */
public class HistoryIncomeGroupAdapter extends BaseQuickAdapter<HistoryIncomeInfo, BaseViewHolder> {

    /**
     * Year and month at construction time, parsed from the '-'-separated text; the current month
     * gets its own label.
     */
    private int mYear;
    private int mMonth;

    public HistoryIncomeGroupAdapter() {
        super(R.layout.item_history_income_group);
        String dateDividerYYMMDD = DateUtil.getYYMM(System.currentTimeMillis());
        String[] strings = dateDividerYYMMDD.split("-");
        mYear = Integer.valueOf(strings[0]);
        mMonth = Integer.valueOf(strings[1]);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryIncomeInfo item) {
        // item.date must hold at least two '-'-separated numeric parts, or parsing throws.
        String dateDividerYYMMDD = item.date;
        String[] strings = dateDividerYYMMDD.split("-");
        int YY = Integer.valueOf(strings[0]);
        int MM = Integer.valueOf(strings[1]);
        Context context = MyApp.getInstance();
        int adapterPosition = helper.getAdapterPosition();
        TextView monthTextView = helper.getView(R.id.tv_month);
        View monthLineView = helper.getView(R.id.line_month);
        // The month header shows on the first row and wherever the month differs from the previous
        // row; the year and month parts are compared.
        if (adapterPosition == 0) {
            monthTextView.setVisibility(View.VISIBLE);
            monthLineView.setVisibility(View.VISIBLE);
        } else {
            // Reads the previous row by adapter position; the first row of an appended page is
            // compared in the same way with the last row of the page before it.
            String preItem = getData().get(adapterPosition - 1).date;
            String[] preStr = preItem.split("-");
            int YYLast = Integer.valueOf(preStr[0]);
            int MMLast = Integer.valueOf(preStr[1]);
            if (YY == YYLast && MM == MMLast) {
                monthTextView.setVisibility(View.GONE);
                monthLineView.setVisibility(View.GONE);
            } else {
                monthTextView.setVisibility(View.VISIBLE);
                monthLineView.setVisibility(View.VISIBLE);
            }
        }

        // Label choice, with the adapter built in year Y, month M: a row in Y-M shows the
        // current-month text, a row in year Y with another month shows only the month, and a row
        // in any other year shows year and month.
        if (monthTextView.getVisibility() == View.VISIBLE) {
            if (mYear == YY && mMonth == MM) {
                monthTextView.setText(context.getString(R.string.wallet_recharge_record_month_current));
            } else if (mYear == YY) {
                monthTextView.setText(DateUtil.getMonthDate(MM));
            } else {
                monthTextView.setText(DateUtil.getYearMonthDate(YY, MM));
            }
        }
        helper.setText(R.id.tv_date, item.date);
        // The total is shown as String.valueOf of totalPrice, with no formatting.
        helper.setText(R.id.tv_count, String.valueOf(item.totalPrice));
    }
}
