/*
 * Presenter for the withdraw-record detail screen. queryRecordDetail hands a record to the
 * attached view. processDetail turns a record into label and value rows for the detail list,
 * taking each label from the application's string resources.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.record.detail;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.WithdrawRecordDetailInfo;
import com.melnetro.zenvevel.data.WithdrawRecordDetailListInfo;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordDetailPresenter extends WrapMvpBasePresenter<WithdrawRecordDetailContract.WithdrawRecordDetailView>
        implements WithdrawRecordDetailContract.IWithdrawRecordDetail {

    public WithdrawRecordDetailPresenter(LifecycleOwner lifecycle) {
        super(lifecycle);
    }

    @Override
    public void queryRecordDetail(String id, int state) {
        // Fills the view with placeholder data; id and state are not used
        ifViewAttached(view -> view.fillRecordDetail(new WithdrawRecordDetailInfo(
                "dd", "dd"
                , "dd", "dd"
                , "dd", "dd"
                , "dd", 1
                , "dd")));
    }

    /**
     * Builds six rows in a fixed order: create time, name, account, count, money, order number. A
     * new list is made on each call, and a null detailInfo throws NullPointerException at the
     * first field read.
     */
    public List<WithdrawRecordDetailListInfo> processDetail(WithdrawRecordDetailInfo detailInfo) {
        List<WithdrawRecordDetailListInfo> list = new ArrayList<>();
        Context context = MyApp.getInstance();
        list.add(new WithdrawRecordDetailListInfo(context.getString(R.string.wallet_withdraw_record_create_time), detailInfo.createTime));
        list.add(new WithdrawRecordDetailListInfo(context.getString(R.string.wallet_withdraw_record_name), detailInfo.realName));
        // Type 0 selects the bank-card label and bankCard, and any other type, e.g. 1, selects the
        // other account label and aliPayCount.
        list.add(new WithdrawRecordDetailListInfo(context.getString(detailInfo.withDrawType == 0 ?
                        R.string.wallet_withdraw_record_bank_num : R.string.wallet_withdraw_record_alipay_account)
                , detailInfo.withDrawType == 0 ? detailInfo.bankCard : detailInfo.aliPayCount));
        // Only this row passes the extra true flag to the row constructor.
        list.add(new WithdrawRecordDetailListInfo(context.getString(R.string.wallet_withdraw_record_count), detailInfo.withdrawCount, true));
        // The money text comes from a format resource with withdrawMoney as its argument.
        list.add(new WithdrawRecordDetailListInfo(context.getString(R.string.wallet_withdraw_record_money),
                context.getString(R.string.unit_dollar_input, detailInfo.withdrawMoney)));
        list.add(new WithdrawRecordDetailListInfo(context.getString(R.string.wallet_withdraw_record_order_num), detailInfo.orderNum));
        return list;
    }

}
