/*
 * Shows the reward gifts in a grid with a single-selection rule kept in each RewardGiftInfo's
 * mSelected flag. The first gift is selected at construction, a tap moves the selection to the
 * tapped gift, and getSelectItem reports the current choice to the activity. Icons come from an
 * eight-entry table indexed by position.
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

public class CircleRewardAdapter extends RecyclerView.Adapter<CircleRewardAdapter.ViewHolder> {

    private List<RewardGiftInfo> mDatas;
    private int[] mIcons;

    /**
     * Writes the selection into the caller's RewardGiftInfo objects, so the list passed in is
     * shared with this adapter rather than copied.
     */
    public CircleRewardAdapter(List<RewardGiftInfo> datas) {
        mDatas = datas;
        if (datas.size() > 0) {
            mDatas.get(0).mSelected = true;
        }
        mIcons = new int[]{
                R.mipmap.chat_reward_flower,
                R.mipmap.chat_reward_love,
                R.mipmap.chat_reward_hug,
                R.mipmap.chat_reward_kiss,
                R.mipmap.chat_reward_drill,
                R.mipmap.chat_reward_car,
                R.mipmap.chat_reward_yacht,
                R.mipmap.chat_reward_rocket};
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_circle_reward, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        RewardGiftInfo gift = mDatas.get(i);
        // The icon is taken by list position, not from the gift, so the first position always
        // shows the flower image whatever the gift is.
        viewHolder.mImgPresent.setImageResource(mIcons[i]);
        viewHolder.itemView.setSelected(gift.mSelected);
        viewHolder.mTxtDrillCount.setText(String.valueOf(gift.price));
        // If gift 2 is selected and gift 5 is tapped, the loop finds 2; gift 5 is then set and
        // shown selected at once, and gift 2 is cleared and rebound. Tapping the already selected
        // gift returns before changing anything.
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
     * Returns the first gift flagged as selected, or null when the list is null, empty or has
     * nothing flagged.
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
