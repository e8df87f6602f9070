/*
 * Shows one RecyclerView row per RewardGiftInfo, with an icon chosen by row position, the gift
 * price beside a coin icon, and a send button. Tapping a row makes it the only selected item by
 * rewriting each item's mSelected flag and then rebinding every row. The send button is visible
 * only on the selected row. When tapped, it passes that row's position and item to the registered
 * OnItemClickListener. getSelectItem reads the same flags, so callers see whatever the last tap
 * chose.
 */
package com.melnetro.zenvevel.ui.chat.reward;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.widget.BaseViewHolder;

import java.util.List;

public class ChatRewardAdapter3 extends RecyclerView.Adapter<ChatRewardAdapter3.ViewHolder> {

    private List<RewardGiftInfo> mDatas;
    /**
     * Three icons indexed by adapter position, so binding is only defined for positions 0 to 2; a
     * position of 3 or more would go past the array.
     */
    private int[] mIconsAnchor;
    private String mTalkID;
    private int mUserType;

    public ChatRewardAdapter3(List<RewardGiftInfo> datas, String talkID, int userType) {
        this.mDatas = datas;
        this.mTalkID = talkID;
        this.mUserType = userType;
        mIconsAnchor = new int[]{
                R.mipmap.video_reward_hug, R.mipmap.video_reward_kiss, R.mipmap.video_reward_diamond,
        };
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_reward3, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final RewardGiftInfo item = mDatas.get(position);

        viewHolder.mImgPresent.setImageResource(mIconsAnchor[position]);
        viewHolder.mImgDrill.setImageResource(R.mipmap.plane_coin_icon);
        viewHolder.mTxtDrillCount.setText(String.valueOf(item.price));
        // Row clicks go through setSelect rather than flipping the item's own flag, so selecting
        // one row clears every other row.
        viewHolder.itemView.setOnClickListener(v -> setSelect(position));

        viewHolder.llGiftContainer.setSelected(item.mSelected);
        // INVISIBLE rather than GONE keeps the button's space, so a row keeps the same size
        // whether or not it is selected.
        viewHolder.tvSendGift.setVisibility(item.mSelected ? View.VISIBLE : View.INVISIBLE);

        viewHolder.tvSendGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached on every bind, so it checks the flag itself: a tap on
                // an unselected row's hidden button does nothing, and so does any tap before a
                // listener is set.
                if(item.mSelected && mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(position, mDatas.get(position));
                }
            }
        });


    }

    /**
     * Sets mSelected true only where the index matches; for example, indexSelect 1 in a three-item
     * list gives false, true, false. A full notifyDataSetChanged is needed because both the old
     * and the new selected rows must redraw.
     */
    private void setSelect(int indexSelect){
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).mSelected = indexSelect == i;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first item whose mSelected is set, or null when the list is null or no row has
     * been tapped yet.
     */
    public RewardGiftInfo getSelectItem(){
        if(mDatas != null){
            for (RewardGiftInfo rewardGiftInfo : mDatas) {
                if(rewardGiftInfo.mSelected){
                    return rewardGiftInfo;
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
        TextView mTxtDrillCount;
        ImageView mImgDrill;

        View llGiftContainer;
        View tvSendGift;

        public ViewHolder(View itemView) {
            super(itemView);
            mImgPresent = itemView.findViewById(R.id.img_present);
            mTxtDrillCount = itemView.findViewById(R.id.txt_drill_count);
            mImgDrill = itemView.findViewById(R.id.img_drill);
            llGiftContainer = itemView.findViewById(R.id.ll_gift_container);
            tvSendGift = itemView.findViewById(R.id.tv_send_gift);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, RewardGiftInfo rewardGiftInfo);
    }

    /**
     * Null until setOnItemClickListener is called; the send button checks for null before using
     * it.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
