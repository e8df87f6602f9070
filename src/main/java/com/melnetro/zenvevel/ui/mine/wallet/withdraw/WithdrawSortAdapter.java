/*
 * Single-choice list of withdrawal options. The selected state lives in each WithDrawSortInfo's
 * selected field rather than in the adapter. A tap on an unselected row clears the first row that
 * is marked selected, marks the tapped row, and redraws both through notifyItemChanged.
 * getSelectItem lets the caller read the choice, falling back to the first row when none is
 * marked.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.WithDrawSortInfo;

import java.util.List;

public class WithdrawSortAdapter extends RecyclerView.Adapter<WithdrawSortAdapter.ViewHolder> {

    /**
     * Stores the caller's list itself; selection changes are written into these objects, so the
     * caller's items see them.
     */
    private List<WithDrawSortInfo> mDatas;

    public WithdrawSortAdapter(List<WithDrawSortInfo> datas) {
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_withdraw_sort, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        WithDrawSortInfo info = mDatas.get(position);
        viewHolder.itemView.setSelected(info.selected);
        viewHolder.mTxtCount.setText(info.count);
        // The option's money value is filled into the string resource's format placeholder.
        viewHolder.mTxtConvert.setText(viewHolder.itemView.getContext().getString(R.string.wallet_withdraw_sort_convertible_input, info.money));

        viewHolder.itemView.setOnClickListener(view -> {
            // Tapping the row that is already selected does nothing, so the selection can move but
            // never be cleared.
            if (!info.selected) {
                // Linear scan for the first selected row; -1 means no row was selected yet, so
                // there is nothing to clear.
                int index = -1;
                for (int i = 0, itemCount = getItemCount(); i < itemCount; i++) {
                    if (mDatas.get(i).selected) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    mDatas.get(index).selected = false;
                    notifyItemChanged(index);
                }
                info.selected = true;
                notifyItemChanged(position);
            }
        });

    }

    /**
     * Returns the first row marked selected. If none is marked it returns row 0 without setting
     * its flag, and an empty list throws IndexOutOfBoundsException.
     */
    public WithDrawSortInfo getSelectItem(){
        for(int i=0,count=getItemCount();i<count;i++){
            if(mDatas.get(i).selected){
                return mDatas.get(i);
            }
        }
        return mDatas.get(0);
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTxtCount;
        TextView mTxtConvert;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTxtConvert = itemView.findViewById(R.id.txt_convert);
            mTxtCount = itemView.findViewById(R.id.txt_count);
        }
    }
}
