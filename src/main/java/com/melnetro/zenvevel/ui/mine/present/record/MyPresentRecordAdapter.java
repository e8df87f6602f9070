/*
 * Binds a paged list of gift trade records to rows showing a gift icon, the other party's avatar,
 * ID and nickname, a date, a gift count and a drill count. fillData appends or replaces the list,
 * and onBindViewHolder reads each record. The mReceiver flag chooses between sender and receiver
 * fields, and mGiftType chooses the drill icon colour. Gift codes are turned into drawables
 * through getGiftImgRes, which indexes the static mIcons table.
 */
package com.melnetro.zenvevel.ui.mine.present.record;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.GiftTradeInfo;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.widget.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyPresentRecordAdapter extends RecyclerView.Adapter<MyPresentRecordAdapter.ViewHolder> {

    /**
     * The adapter's own list, filled only through fillData. It holds the caller's record objects.
     */
    private List<GiftTradeInfo> mDatas = new ArrayList<>();
    /**
     * The application context is used only to format strings, so rows never hold a reference to an
     * activity.
     */
    private Context mContext = MyApp.getInstance();
    private boolean mReceiver;
    private int mGiftType;

    public MyPresentRecordAdapter(boolean receiver, int giftType) {
        // The flag is stored inverted. Passing receiver = true leaves mReceiver false, so rows
        // bind headPortrait, sendTalkId and name. Passing false binds the receive* fields instead.
        this.mReceiver = !receiver;
        this.mGiftType = giftType;
    }

    /**
     * Page number 1 clears the list before appending; other pages append. The first batch, or an
     * empty result, refreshes everything. Later pages notify their rows as inserted after the old
     * ones: with 10 rows plus 10 more, that is notifyItemRangeInserted(10, 10).
     */
    public void fillData(List<GiftTradeInfo> rechargeRecordOrderInfos, int orPageNumber) {
        if (orPageNumber == 1) mDatas.clear();
        int pos = mDatas.size();
        // A null list throws NullPointerException here, from ArrayList.addAll.
        mDatas.addAll(rechargeRecordOrderInfos);
        if (mDatas.size() == 0 || pos == 0)
            notifyDataSetChanged();
        else
            notifyItemRangeInserted(pos, rechargeRecordOrderInfos.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_present_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        GiftTradeInfo info = mDatas.get(position);
        // -1 means the code has no icon. A transparent ColorDrawable then clears any image left
        // over from a recycled row.
        if (getGiftImgRes(info.giftCode) != -1)
            viewHolder.mImgPresent.setImageResource(getGiftImgRes(info.giftCode));
        else
            viewHolder.mImgPresent.setImageDrawable(new ColorDrawable(0));
        // The avatar URL follows the same inverted flag as the ID and nickname below, so all three
        // describe one party.
        GlideApp.with(viewHolder.mImgIcon)
                .load(mReceiver ? info.receiveHeadPortrait : info.headPortrait)
                .into(viewHolder.mImgIcon);
        viewHolder.mTxtId.setText(mContext.getString(R.string.personal_info_edit_id_input, mReceiver ? info.receiveTalkId : info.sendTalkId));
        viewHolder.mTxtNickname.setText(mReceiver ? info.receiveName : info.name);
        viewHolder.mTxtDate.setText(DateUtil.getYYMMDDHorizontalLine(info.createTime));
        viewHolder.mTxtPresentCount.setText(mContext.getString(R.string.my_present_present_count_input, info.giftNumber));
        viewHolder.mTxtDrillCount.setText(String.valueOf(info.diaNumber));

        // Gift type 2 shows the blue drill icon. Any other value shows the red one.
        if (mGiftType == 2) {
            viewHolder.mImgDrill.setImageResource(R.drawable.wallet_drill_blue);
        } else {
            viewHolder.mImgDrill.setImageResource(R.drawable.wallet_drill_red);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up every child view once, when the row is inflated, so binding does no view searches.
     */
    static class ViewHolder extends BaseViewHolder {
        CircleImageView mImgIcon;
        TextView mTxtId;
        TextView mTxtNickname, mTxtDate, mTxtPresentCount;
        ImageView mImgPresent;
        TextView mTxtDrillCount;
        ImageView mImgDrill;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImgIcon = itemView.findViewById(R.id.img_icon);
            mTxtId = itemView.findViewById(R.id.txt_id);
            mTxtNickname = itemView.findViewById(R.id.txt_nickname);
            mTxtDate = itemView.findViewById(R.id.txt_date);
            mTxtPresentCount = itemView.findViewById(R.id.txt_present_count);
            mImgPresent = itemView.findViewById(R.id.img_present);
            mTxtDrillCount = itemView.findViewById(R.id.txt_drill_count);
            mImgDrill = itemView.findViewById(R.id.img_drill);
        }
    }

    /**
     * Indexed by gift number minus one, so the codes gift1 to gift13 are covered. The two -1
     * slots, for gift9 and gift10, are read by callers as having no icon.
     */
    public static final int[] mIcons = {
            R.mipmap.chat_reward_flower, R.mipmap.chat_reward_love, R.mipmap.chat_reward_hug,
            R.mipmap.chat_reward_kiss, R.mipmap.chat_reward_drill,
            R.mipmap.chat_reward_car, R.mipmap.chat_reward_yacht, R.mipmap.chat_reward_rocket,
            -1, -1,
            R.mipmap.video_reward_hug, R.mipmap.video_reward_kiss, R.mipmap.video_reward_diamond
    };

    public static int getGiftImgRes(String giftCode) {
        // A null or empty code, or one without "gift" in it, returns -1.
        if (TextUtils.isEmpty(giftCode) || !giftCode.contains("gift")) return -1;
        String s = giftCode.replace("gift", "");
        // For example, "gift12" becomes "12" and returns mIcons[11]. A remainder that is not a
        // number throws NumberFormatException, and a number outside 1 to 13 throws
        // ArrayIndexOutOfBoundsException.
        return mIcons[Integer.valueOf(s) - 1];
    }
}
