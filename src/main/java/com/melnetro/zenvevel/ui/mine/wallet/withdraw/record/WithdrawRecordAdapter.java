/*
 * Backs the withdrawal record list. It keeps its own list of WithdrawRecordInfo and draws one row
 * per record: the date, a dollar amount, and a status label coloured by state. Tapping a row opens
 * the detail screen for that record. Records arrive either appended through fillData or replaced
 * through refreshData. Each method sends the matching RecyclerView notification, so the shown rows
 * follow the list.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.WithdrawRecordInfo;
import com.melnetro.zenvevel.ui.mine.wallet.withdraw.record.detail.WithdrawRecordDetailActivity;
import com.melnetro.zenvevel.widget.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordAdapter extends RecyclerView.Adapter<WithdrawRecordAdapter.ViewHolder> {
    private List<WithdrawRecordInfo> mDatas = new ArrayList<>();

    public void fillData(List<WithdrawRecordInfo> data) {
        // The insert position is the old size, read before addAll. For example, 10 rows plus 5 new
        // ones gives notifyItemRangeInserted(10, 5).
        int position = mDatas.size();
        mDatas.addAll(data);
        notifyItemRangeInserted(position, data.size());
    }

    public void refreshData(List<WithdrawRecordInfo> data) {
        // Clearing and re-adding keeps the same list instance. notifyDataSetChanged redraws every
        // row because any position may have changed.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_withdraw_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final WithdrawRecordInfo info = mDatas.get(i);
        int resId1, resId2;
        // State 0 maps to success and 1 to fail. Every other value, including 2, falls to the
        // in-progress colour and text.
        switch (info.state) {
            case 0://成功
                resId1 = R.color.wallet_withdraw_record_success;
                resId2 = R.string.wallet_withdraw_state_success;
                break;
            case 1://失败
                resId1 = R.color.wallet_withdraw_record_fail;
                resId2 = R.string.wallet_withdraw_state_fail;
                break;
            default://进行中
                resId1 = R.color.wallet_withdraw_record_ing;
                resId2 = R.string.wallet_withdraw_state_ing;
                break;
        }
        viewHolder.mTxtDate.setText(info.date);
        // The amount is formatted through the unit_dollar_input string resource, with info.money
        // as its argument.
        viewHolder.mTxtMoney.setText(viewHolder.itemView.getContext().getString(R.string.unit_dollar_input, info.money));
        viewHolder.mTxtState.setText(resId2);
        viewHolder.mTxtState.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), resId1));
        // The click passes both the id and the state, so the detail screen can set its header from
        // the state before its own query answers.
        viewHolder.itemView.setOnClickListener(v -> WithdrawRecordDetailActivity.start(v.getContext(), info.id,info.state));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up its three text views once per inflated row, so binding only sets text and colour.
     */
    static class ViewHolder extends BaseViewHolder {
        TextView mTxtDate;
        TextView mTxtMoney;
        TextView mTxtState;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTxtDate = itemView.findViewById(R.id.txt_date);
            mTxtMoney = itemView.findViewById(R.id.txt_money);
            mTxtState = itemView.findViewById(R.id.txt_state);
        }
    }
}
