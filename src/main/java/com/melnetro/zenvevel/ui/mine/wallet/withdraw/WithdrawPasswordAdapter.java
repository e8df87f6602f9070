/*
 * Fixed 12-cell numeric keypad laid out as four rows of three. Positions 0 to 8 show 1 to 9,
 * position 9 is blank, position 10 shows 0, and position 11 shows the image cell. A tap on any
 * cell publishes its adapter position, and the subscriber, such as InputPasswordDialogFragment,
 * decides what that position means.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.BaseViewHolder;

import io.reactivex.subjects.PublishSubject;

public class WithdrawPasswordAdapter extends RecyclerView.Adapter<WithdrawPasswordAdapter.ViewHolder> {

    /**
     * Emits the tapped cell's adapter position; positions, not digits, are emitted.
     */
    private PublishSubject<Integer> mOnClickSubject = PublishSubject.create();

    public WithdrawPasswordAdapter() {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_withdraw_password, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // The label is position + 1 here, so position 0 shows "1" and position 8 shows "9".
        if (position < 9) {
            viewHolder.mTxt.setVisibility(View.VISIBLE);
            viewHolder.mImg.setVisibility(View.GONE);
            viewHolder.mTxt.setText(String.valueOf(position + 1));
        } else if (position == 9) {
            viewHolder.mTxt.setVisibility(View.GONE);
            viewHolder.mImg.setVisibility(View.GONE);
        } else if (position == 10) {
            viewHolder.mTxt.setText("0");
            viewHolder.mTxt.setVisibility(View.VISIBLE);
            viewHolder.mImg.setVisibility(View.GONE);
        } else {
            viewHolder.mImg.setVisibility(View.VISIBLE);
            viewHolder.mTxt.setVisibility(View.GONE);
        }

        // The position is read when the tap happens rather than captured at bind time, so the
        // emitted value follows the holder's current position.
        viewHolder.itemView.setOnClickListener(view -> mOnClickSubject.onNext(viewHolder.getAdapterPosition()));

    }

    @Override
    public int getItemCount() {
        // Fixed count: 9 digit keys plus blank, 0 and the image cell.
        return 12;
    }


    static class ViewHolder extends BaseViewHolder {

        TextView mTxt;
        ImageView mImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTxt = itemView.findViewById(R.id.txt);
            mImg = itemView.findViewById(R.id.img);
        }
    }

    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }
}
