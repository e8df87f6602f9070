/*
 * Binds a list of bank entries to rows that show an icon and a name, and turns row taps into a
 * stream. Each tap pushes the tapped entry into a PublishSubject that the owner subscribes to
 * through getOnClickSubject. A PublishSubject replays nothing, so only subscribers attached before
 * a tap receive it.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.bank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.BankSelectInfo;
import com.melnetro.zenvevel.widget.BaseViewHolder;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.ViewHolder> {

    private List<BankSelectInfo> mDatas;
    private final PublishSubject<BankSelectInfo> mOnClickSubject = PublishSubject.create();

    public BankListAdapter(List<BankSelectInfo> datas) {
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public BankListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BankListAdapter.ViewHolder viewHolder, int position) {
        // icon is used as a drawable resource id, so it must name a valid resource.
        viewHolder.mImg.setImageResource(mDatas.get(position).icon);
        viewHolder.mTxt.setText(mDatas.get(position).name);
        // The position is looked up when the tap happens, not captured at bind time, so a row that
        // has moved since binding still reports the entry now under it.
        viewHolder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(mDatas.get(viewHolder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public PublishSubject<BankSelectInfo> getOnClickSubject() {
        return mOnClickSubject;
    }

    static class ViewHolder extends BaseViewHolder {
        ImageView mImg;
        TextView mTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.img);
            mTxt = itemView.findViewById(R.id.txt);
        }
    }
}
