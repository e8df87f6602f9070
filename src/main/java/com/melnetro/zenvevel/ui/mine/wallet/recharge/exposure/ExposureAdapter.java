/*
 * RecyclerView adapter that lists recharge options with their count, price and discount, and
 * allows one selection at a time. It stores the caller's list and writes each item's selected flag
 * directly. Tapping an unselected row clears the first previously selected item, marks the tapped
 * one, and rebinds both rows. getSelectItem returns the selected item, or the first item when none
 * is selected.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.exposure;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.widget.BaseViewHolder;

import java.util.List;

/**
 * 充值分类 适配器
 */
public class ExposureAdapter extends RecyclerView.Adapter<ExposureAdapter.ViewHolder> {

    /**
     * Selection state lives only in each item's selected flag; nothing else tracks which row is
     * chosen.
     */
    private List<RechargeSortInfo> mDatas;

    public ExposureAdapter(List<RechargeSortInfo> list) {
        mDatas = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_exposure_level, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        RechargeSortInfo info = mDatas.get(i);
        Context context = viewHolder.itemView.getContext();
        viewHolder.mTxtCount.setText(context.getString(R.string.match_super_exposure_count_input, info.number));
        viewHolder.mTxtPrice.setText(context.getString(R.string.match_super_exposure_price_count_input, info.getPrice()));
        // INVISIBLE rather than GONE keeps the badge's space, so rows stay aligned; e.g. discounts
        // 15 shows "15%", while 0 hides the badge even though its text is still set.
        viewHolder.mTxtDicounts.setVisibility(info.discounts == 0 ? View.INVISIBLE : View.VISIBLE);
        viewHolder.mTxtDicounts.setText(context.getString(R.string.recharge_discounts_input, info.discounts + "%"));
        viewHolder.itemView.setSelected(info.selected);
        // A fresh listener replaces the old one on each bind and captures this bind's item and
        // position i.
        viewHolder.itemView.setOnClickListener(view -> {
            if (!info.selected) {
                int itemCount = getItemCount();
                int oldIndex = -1;
                // Stops at the first selected item, so it relies on at most one being selected.
                for (int j = 0; j < itemCount; j++) {
                    if (mDatas.get(j).selected) {
                        oldIndex = j;
                        break;
                    }
                }
                if (oldIndex != -1) {
                    mDatas.get(oldIndex).selected = false;
                    // Rebinds the old row so its selected background is cleared.
                    notifyItemChanged(oldIndex);
                }
                info.selected = true;
                // Rebinding position i runs onBindViewHolder again, which applies
                // setSelected(true) to this row.
                notifyItemChanged(i);
            }
        });
    }

    /**
     * 获取已选择充值项
     */
    public RechargeSortInfo getSelectItem() {
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            if (mDatas.get(i).selected) {
                return mDatas.get(i);
            }
        }
        // Falls back to the first item; an empty list makes this get throw
        // IndexOutOfBoundsException.
        return mDatas.get(0);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * ExposureAdapter$ViewHolder_ViewBinding fills these fields by looking up the annotated ids in
     * the item view.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.txt_count)
        TextView mTxtCount;
        @BindView(R.id.txt_price)
        TextView mTxtPrice;
        @BindView(R.id.txt_dicounts)
        TextView mTxtDicounts;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
