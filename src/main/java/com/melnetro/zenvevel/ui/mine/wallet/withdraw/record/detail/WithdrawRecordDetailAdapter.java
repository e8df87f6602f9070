/*
 * Shows a fixed list of detail rows, each with a title, a content text and an optional drill icon.
 * The list is taken as given in the constructor and never changed here. Showing new details means
 * setting a new adapter, as the detail activity does on each result.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.record.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.WithdrawRecordDetailListInfo;
import com.melnetro.zenvevel.widget.BaseViewHolder;

import java.util.List;

public class WithdrawRecordDetailAdapter extends RecyclerView.Adapter<WithdrawRecordDetailAdapter.ViewHolder> {
    private List<WithdrawRecordDetailListInfo> mWithdrawRecordDetailListInfos;

    /**
     * The reference is stored as passed, not copied. getItemCount calls size on it, so it must not
     * be null.
     */
    public WithdrawRecordDetailAdapter(List<WithdrawRecordDetailListInfo> withdrawRecordDetailListInfos) {
        mWithdrawRecordDetailListInfos = withdrawRecordDetailListInfos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_withdraw_record_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final WithdrawRecordDetailListInfo info = mWithdrawRecordDetailListInfos.get(i);
        // GONE rather than INVISIBLE frees the icon's space when showDrill is false. Both branches
        // are set because a recycled row keeps its last visibility.
        viewHolder.mImgDrill.setVisibility(info.showDrill ? View.VISIBLE : View.GONE);
        viewHolder.mTxtTitle.setText(info.title);
        viewHolder.mTxtContent.setText(info.content);
    }

    @Override
    public int getItemCount() {
        return mWithdrawRecordDetailListInfos.size();
    }

    /**
     * Finds its three views once, when the row is inflated, so binding only sets values.
     */
    static class ViewHolder extends BaseViewHolder {
        TextView mTxtTitle;
        TextView mTxtContent;
        ImageView mImgDrill;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTxtTitle = itemView.findViewById(R.id.txt_title);
            mTxtContent = itemView.findViewById(R.id.txt_content);
            mImgDrill = itemView.findViewById(R.id.img_drill);
        }
    }
}
