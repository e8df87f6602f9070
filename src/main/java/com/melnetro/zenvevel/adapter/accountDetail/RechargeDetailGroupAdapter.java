/*
 * Lists recharge orders grouped by month, with item type 2 as a month header showing a money total
 * and item type 1 as a single order. convert dispatches by item type and casts the item to the
 * matching WrapQueryPayOrder nested class. An order row takes its payment channel label from
 * getPayTypeStr and its right-hand text from the order type, using getTranslationTitle for order
 * type 2. The constructor keeps the Context for resource strings, so the adapter must not outlive
 * it.
 */
package com.melnetro.zenvevel.adapter.accountDetail;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.WrapQueryPayOrder;
import com.melnetro.zenvevel.utils.DateUtil;

import java.util.List;

public class RechargeDetailGroupAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private int mDiamondType;
    private Context mContext;
    private int comsume;

    public RechargeDetailGroupAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        mContext = context;
        addItemType(2, R.layout.item_rv_total_money_month);
        addItemType(1, R.layout.item_rv_pay_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // No default branch: rows of any other type are left unbound.
        switch (item.getItemType()) {
            case 2:
                itemTypeTotalMoneyMonth(item, helper);
                break;
            case 1:
                itemTypePayOrder(item, helper);
                break;
        }
    }

    private void itemTypeTotalMoneyMonth(MultiItemEntity item, BaseViewHolder helper) {
        WrapQueryPayOrder.TotalMoneyMonth totalMoneyMonth = (WrapQueryPayOrder.TotalMoneyMonth) item;
        if (TextUtils.equals(DateUtil.getYYMMHorizontalLineMounth(), totalMoneyMonth.getDate())) {
            helper.setText(R.id.tv_time, R.string.cur_month);
        } else {
            helper.setText(R.id.tv_time, totalMoneyMonth.getDate());
        }

        // Two decimals with a yuan sign, e.g. a total of 12.5 becomes "￥12.50"; String.format uses
        // the default locale, so the decimal separator follows the device.
        helper.setText(R.id.tv_money, mContext.getString(R.string.recharge_title) + " ：" + String.format("￥%.2f", totalMoneyMonth.getTotalPrice()));
    }

    private void itemTypePayOrder(MultiItemEntity item, BaseViewHolder helper) {
        WrapQueryPayOrder.PayOrder payOrder = (WrapQueryPayOrder.PayOrder) item;
        helper.setText(R.id.tv_time, DateUtil.getYYMMDDHHMMHorizontalLine(payOrder.getCreateTime()));
        helper.setText(R.id.tv_money, String.format("￥%.2f", payOrder.getTotalAmountCny()));
        // The coin icon is hidden first and only the last branch below shows it, so a reused row
        // does not keep the icon from a coin order.
        helper.setGone(R.id.iv_coin, false);
        helper.setText(R.id.tv_des, getPayTypeStr(payOrder));
        // For order type 2 the number is passed to getTranslationTitle. For types 3 and 12 a
        // number of 0 shows the unlimited text, and any other value, e.g. 30, is filled into
        // Day_Sayhi_Card as "30". All remaining types show the number as a plain count beside the
        // coin icon.
        if (payOrder.getOrderType() == 2) {
            helper.setText(R.id.tv_coin_num, getTranslationTitle(payOrder.getNumber()));
        } else if (payOrder.getOrderType() == 3 || payOrder.getOrderType() == 12) {
            helper.setGone(R.id.iv_coin, false);
            if (payOrder.getNumber() == 0) {
                helper.setText(R.id.tv_coin_num, mContext.getString(R.string.Unlimited_Time_Sayhi));
            } else {
                helper.setText(R.id.tv_coin_num, mContext.getString(R.string.Day_Sayhi_Card, String.valueOf(payOrder.getNumber())));
            }
        } else {
            helper.setGone(R.id.iv_coin, true);
            helper.setText(R.id.tv_coin_num, String.valueOf(payOrder.getNumber()));
        }

        // The divider is hidden on the order flagged as the last of its group.
        if (!payOrder.isBottom()) {
            helper.setVisible(R.id.line, true);
        } else {
            helper.setVisible(R.id.line, false);
        }

        helper.setBackgroundRes(R.id.content_container, R.drawable.bg_item_account_detail_bottom);
    }

    private String getPayTypeStr(WrapQueryPayOrder.PayOrder payOrder) {
        int resId;
        int payType = payOrder.getPayType();
        // Pay types 1 to 6 each map to one channel string; any other value, including 0, falls
        // back to the system recharge text.
        switch (payType) {
            case 1:
                resId = R.string.money_account_zhifubao;
                break;
            case 2:
                resId = R.string.money_account_we_chat;
                break;
            case 3:
                resId = R.string.money_account_google;
                break;
            case 4:
                resId = R.string.money_account_apple;
                break;
            case 5:
                resId = R.string.money_account_pay_pal;
                break;
            case 6:
                resId = R.string.recharge_pay_type_HW;
                break;
            default:
                resId = R.string.system_recharge;
        }
        return mContext.getString(resId);
    }

    private String getTranslationTitle(int type) {
        String title = "";
        // 0 gives the forever text, 7 and 90 are passed as the format argument of the day text,
        // and 365 gives the year text. Any other number returns an empty string, which leaves the
        // label blank.
        switch (type) {
            case 0:
                title = mContext.getString(R.string.mine_translate_forever);
                break;
            case 7:
            case 90:
                title = mContext.getString(R.string.mine_translate_day, type);
                break;
            case 365:
                title = mContext.getString(R.string.mine_translate_year);
                break;
        }
        return title;
    }
}
