/*
 * Shows the user's recharge orders as list rows, grouped under a month header that appears only on
 * the first row of each year-month run. Each bind parses the row's creation time into year and
 * month with DateUtil.getYYMM, compares them with the previous row in getData(), and, when a
 * header is shown, labels it against the year and month captured at construction. The header total
 * comes from the list given to setRechargeRecordMoneyCountInfos, so that list must be set before
 * any header row is bound. The icon depends on orderType, and the pay-method text depends on
 * payType.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.record;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RechargeRecordMoneyCountInfo;
import com.melnetro.zenvevel.data.RechargeRecordOrderInfo;
import com.melnetro.zenvevel.utils.DateUtil;

import java.util.List;

public class RechargeRecordGroupAdapter extends BaseQuickAdapter<RechargeRecordOrderInfo, BaseViewHolder> {
    /**
     * The application context, used for every string and dimension lookup, so rows never hold on
     * to an Activity.
     */
    Context context = MyApp.getInstance();
    /**
     * mYear and mMonth hold the year and month of the construction time. They are never refreshed,
     * so a long-lived adapter keeps calling its construction month the current one.
     */
    private int mYear;
    private int mMonth;
    /**
     * Per-month totals are keyed by the same year-month string that getYYMM produces. The field is
     * null until the setter runs.
     */
    private List<RechargeRecordMoneyCountInfo> mRechargeRecordMoneyCountInfos;

    public RechargeRecordGroupAdapter() {
        super(R.layout.item_recharge_record_group);
        String yyMm = DateUtil.getYYMM(System.currentTimeMillis());
        // getYYMM must return a year and a month joined by "-". A non-numeric part makes
        // Integer.valueOf throw NumberFormatException.
        String[] split = yyMm.split("-");
        mYear = Integer.valueOf(split[0]);
        mMonth = Integer.valueOf(split[1]);
    }

    /**
     * Does a linear search for the entry whose date equals the given key. It returns "0" when no
     * entry matches, and it throws if the list was never set.
     */
    public String getTotalPrice(String date) {
        for (RechargeRecordMoneyCountInfo mRechargeRecordMoneyCountInfo : mRechargeRecordMoneyCountInfos) {
            if (mRechargeRecordMoneyCountInfo.date.equals(date)) {
                return String.valueOf(mRechargeRecordMoneyCountInfo.totalPrice);
            }
        }
        return "0";

    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRecordOrderInfo item) {
        String yyMm = DateUtil.getYYMM(item.createTime);
        String[] split = yyMm.split("-");
        int year = Integer.valueOf(split[0]);
        int month = Integer.valueOf(split[1]);
        // The adapter position indexes getData() directly, so position - 1 is the row drawn just
        // above this one.
        final int position = helper.getAdapterPosition();
        View viewIndicator = helper.getView(R.id.view_indicator);

        TextView txtMonth = helper.getView(R.id.txt_month);
        TextView txtMonthTotal = helper.getView(R.id.txt_month_total);
        TextView txtDate = helper.getView(R.id.txt_date);

        TextView txtCount = helper.getView(R.id.txt_count);
        ImageView img = helper.getView(R.id.img);
        TextView txtPrice = helper.getView(R.id.txt_price);
        TextView txtType = helper.getView(R.id.txt_type);

        // Holders are recycled and only two order-type branches write a count, so the text is
        // cleared first to stop a stale number from showing.
        txtCount.setText("");//先清空一下数据


        //不是第一个时，与上一条记录的年月不同才显示月份分块
        if (position != 0) {

            List<RechargeRecordOrderInfo> data = getData();
            RechargeRecordOrderInfo rechargeRecordOrderInfo = data.get(position - 1);
            long createTime = rechargeRecordOrderInfo.createTime;
            String yyMm1 = DateUtil.getYYMM(createTime);
            String[] split1 = yyMm1.split("-");
            int year1 = Integer.valueOf(split1[0]);
            int month1 = Integer.valueOf(split1[1]);
            // The header is hidden only when both year and month match the previous row. For
            // example, the previous row in month 4 and this row in month 5 of the same year gives
            // a visible header.
            viewIndicator.setVisibility(year == year1 && month == month1 ? View.GONE : View.VISIBLE);
        } else {
            //第一个总是显示月份分块
            viewIndicator.setVisibility(View.VISIBLE);
        }

        // The label is chosen in order: the same year and month as construction gives the
        // current-month string, the same year alone gives just the month, and anything else gives
        // year and month.
        if (viewIndicator.getVisibility() == View.VISIBLE) {
            if ((mYear == year && mMonth == month)) {
                txtMonth.setText(context.getString(R.string.wallet_recharge_record_month_current));
            } else if (mYear == year) {
                txtMonth.setText(DateUtil.getMonthDate(month));
            } else {
                txtMonth.setText(DateUtil.getYearMonthDate(year, month));
            }

            // Uses the row's own yyMm as the lookup key, so the total is "0" when no entry exists
            // for that month.
            txtMonthTotal.setText(context.getString(R.string.wallet_recharge_record_total_price, getTotalPrice(yyMm)));
        }

        txtDate.setText(DateUtil.getYYMMDDHHMMHorizontalLine(item.createTime));

        // Changes the existing layout params in place, so the new end margin applies when the view
        // is next laid out.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) txtCount.getLayoutParams();

        // Order types are handled in pairs. Only 1/12 and 10/14 fill in the count, and all four
        // listed pairs set the same end margin.
        if (item.orderType == 6 || item.orderType == 15) {
            img.setVisibility(View.VISIBLE);
            img.setImageResource(R.mipmap.wallet_lucky);
            params.setMarginEnd(context.getResources().getDimensionPixelOffset(R.dimen.margin_mini_l));
        } else if (item.orderType == 1 || item.orderType == 12) {

            txtCount.setText(String.valueOf(item.number));
            img.setVisibility(View.VISIBLE);
            img.setImageResource(R.mipmap.bg_mine_wallet_pink_diamond);
            params.setMarginEnd(context.getResources().getDimensionPixelOffset(R.dimen.margin_mini_l));
        } else if (item.orderType == 10 || item.orderType == 14) {
            txtCount.setText(String.valueOf(item.number));
            img.setVisibility(View.VISIBLE);
            img.setImageResource(R.mipmap.bg_mine_wallet_blue_diamond);
            params.setMarginEnd(context.getResources().getDimensionPixelOffset(R.dimen.margin_mini_l));
        } else if (item.orderType == 5 || item.orderType == 13) {
            img.setVisibility(View.VISIBLE);
            img.setImageResource(R.mipmap.wallet_drill_translation_package);
            params.setMarginEnd(context.getResources().getDimensionPixelOffset(R.dimen.margin_mini_l));
        } else {
            img.setVisibility(View.VISIBLE);
            // Any other order type shows a flag chosen by number. For example, 12 or more gives
            // the year flag, while 11 gives the normal one.
            if (item.number >= 12) {
                img.setImageResource(R.mipmap.ic_vip_user_flag_year);
            } else {
                img.setImageResource(R.mipmap.ic_vip_user_flag_normal);
            }
        }

        txtPrice.setText(context.getString(R.string.unit_dollar_input, String.valueOf(item.totalAmountUsd)));

        // Starts from the official-account string, so any payType outside 1 to 6, including 0, is
        // labelled official.
        int id = R.string.money_account_official;
        switch (item.payType) {
            case 1:
                id = R.string.money_account_zhifubao;
                break;
            case 2:
                id = R.string.money_account_we_chat;
                break;
            case 3:
                id = R.string.money_account_google;
                break;
            case 4:
                id = R.string.money_account_apple;
                break;
            case 5:
                id = R.string.money_account_pay_pal;
                break;
            case 6:
                id = R.string.recharge_pay_type_HW;
                break;
            default:
                break;
        }

        txtType.setText(context.getString(R.string.wallet_recharge_record_pay_type, context.getString(id)));
    }

    /**
     * Maps 0, 7, 90 and 365 to titles. For 7 and 90 the number itself is passed to the format
     * string, and any other value returns an empty string.
     */
    private String getTranslationTitle(int number) {
        String title = "";
        switch (number) {
            case 0:
                title = context.getString(R.string.mine_translate_forever);
                break;
            case 7:
            case 90:
                title = context.getString(R.string.mine_translate_day, number);
                break;
            case 365:
                title = context.getString(R.string.mine_translate_year);
                break;
            default:
                break;
        }
        return title;
    }

    /**
     * Stores the caller's list reference. Later changes made by the caller are seen on the next
     * bind.
     */
    public void setRechargeRecordMoneyCountInfos(List<RechargeRecordMoneyCountInfo> rechargeRecordMoneyCountInfos) {
        this.mRechargeRecordMoneyCountInfos = rechargeRecordMoneyCountInfos;
    }
}
