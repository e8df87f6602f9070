/*
 * Shows the gifts in the same single-selection list as CircleRewardAdapter, but with the
 * item_circle_reward2 layout and a three-icon table. The first gift starts selected, a tap moves
 * the flag to the tapped gift, and getSelectItem reads it back.
 */
package com.melnetro.zenvevel.ui.circle.reward;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.widget.BaseViewHolder;

import java.util.List;

public class CircleRewardAdapter2 extends RecyclerView.Adapter<CircleRewardAdapter2.ViewHolder> {

    private List<RewardGiftInfo> mDatas;
    private int[] mIcons;

    /**
     * Flags the first gift of the shared list as selected; an empty list leaves every flag
     * untouched.
     */
    public CircleRewardAdapter2(List<RewardGiftInfo> datas) {
        mDatas = datas;
        if (datas.size() > 0) {
            mDatas.get(0).mSelected = true;
        }
        mIcons = new int[]{
                R.mipmap.video_reward_hug,
                R.mipmap.video_reward_kiss,
                R.mipmap.video_reward_diamond};
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_circle_reward2, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        RewardGiftInfo gift = mDatas.get(i);
        // Icons repeat every three positions: position 4 gives 4 % 3 = 1 and shows the kiss image,
        // so lists longer than the table still bind.
        viewHolder.mImgPresent.setImageResource(mIcons[i % mIcons.length]);
        viewHolder.itemView.setSelected(gift.mSelected);
        viewHolder.mTxtDrillCount.setText(String.valueOf(gift.price));
        // The old selection is found before the tapped gift is marked. Only that old row is
        // rebound, while the tapped row is updated directly through setSelected.
        viewHolder.itemView.setOnClickListener(view -> {
            int selectPosition = -1;
            for (int i1 = 0, size = mDatas.size(); i1 < size; i1++) {
                if (mDatas.get(i1).mSelected) {
                    selectPosition = i1;
                    break;
                }
            }
            if (gift.mSelected) return;
            gift.mSelected = true;
            viewHolder.itemView.setSelected(true);
            if (selectPosition == -1) {
                return;
            }
            mDatas.get(selectPosition).mSelected = false;
            notifyItemChanged(selectPosition);
        });
    }

    /**
     * Scans in list order and returns the first flagged gift; null means nothing can be rewarded.
     */
    public RewardGiftInfo getSelectItem() {
        if (mDatas != null) {
            for (RewardGiftInfo gift : mDatas) {
                if (gift.mSelected) {
                    return gift;
                }
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends BaseViewHolder {
        ImageView mImgPresent;
        ImageView mImgDrill;
        TextView mTxtDrillCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
