/*
 * Grid adapter that shows each gift's icon and price and opens the gift detail page on tap. Icons
 * come from fixed resource arrays indexed by list position, not from the gift data, while the
 * price text comes from each RewardGiftInfo. The detail page is started from the activity behind
 * the tapped view with request code 9527, so its result returns to that activity's
 * onActivityResult.
 */
package com.melnetro.zenvevel.ui.chat.reward;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.databinding.ItemChatRewardBinding;
import com.melnetro.zenvevel.ui.chat.reward.detail.ChatRewardDetailActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.widget.BaseViewHolder;

import java.util.List;

public class ChatRewardAdapter extends RecyclerView.Adapter<ChatRewardAdapter.ViewHolder> {

    private List<RewardGiftInfo> mDatas;
    /**
     * Icon resource IDs are matched to gifts by row position only, and binding reads mIconsAnchor.
     */
    private int[] mIconsNormal;
    private int[] mIconsAnchor;
    private String mTalkID;
    private int mUserType;

    public ChatRewardAdapter(List<RewardGiftInfo> datas, String talkID, int userType) {
        mDatas = datas;
        mTalkID = talkID;
        mUserType = userType;
        mIconsNormal = new int[]{
                R.mipmap.chat_reward_flower,
                R.mipmap.chat_reward_love,
                R.mipmap.chat_reward_hug,
                R.mipmap.chat_reward_kiss,
                R.mipmap.chat_reward_drill,
                R.mipmap.chat_reward_car,
                R.mipmap.chat_reward_yacht,
                R.mipmap.chat_reward_rocket,

        };
        mIconsAnchor = new int[]{
                R.mipmap.video_reward_hug,
                R.mipmap.video_reward_kiss,
                R.mipmap.video_reward_diamond,
        };
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(ItemChatRewardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        RewardGiftInfo item = mDatas.get(i);
        // The icon is chosen by row index, so row 0 shows the first anchor icon and row 2 the
        // third.
        viewHolder.mImgPresent.setImageResource(mIconsAnchor[i]);
        viewHolder.mImgDrill.setImageResource(R.mipmap.plane_coin_icon);
        viewHolder.mTxtDrillCount.setText(String.valueOf(item.price));

        // getAdapterPosition is read at tap time so the position sent matches the row's current
        // place. The talk ID and the value 14 are passed to the detail page along with the gift.
        viewHolder.itemView.setOnClickListener(v -> {
            ChatRewardDetailActivity.start(
                    ActivityUtils.getActivityFromView(v),
                    mTalkID,
                    14,
                    item,
                    viewHolder.getAdapterPosition(),
                    9527
            );
        });
    }

    /**
     * Returns the first gift whose mSelected is set, or null when none is or the list is null.
     */
    public RewardGiftInfo getSelectItem() {
        if (mDatas != null) {
            for (RewardGiftInfo info : mDatas) {
                if (info.mSelected) {
                    return info;
                }
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * Keeps the three views from the item binding so binding does not look them up again.
     */
    static class ViewHolder extends BaseViewHolder {

        ImageView mImgDrill, mImgPresent;
        TextView mTxtDrillCount;

        public ViewHolder(ItemChatRewardBinding itemView) {
            super(itemView.getRoot());

            mImgDrill = itemView.imgDrill;
            mTxtDrillCount = itemView.txtDrillCount;
            mImgPresent = itemView.imgPresent;
        }

    }

}
