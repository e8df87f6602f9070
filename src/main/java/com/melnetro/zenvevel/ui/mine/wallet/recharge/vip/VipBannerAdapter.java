/*
 * Feeds the VIP benefits banner with a page sequence that looks endless. getItemCount reports
 * Integer.MAX_VALUE, and onBindViewHolder folds each position back onto the real list from
 * VipFuncUtil with a modulo. getItemCountActual exposes the real size through
 * IndicatorUtil.RequestItemCountActual. Entries and their background resources are looked up with
 * the same folded index.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.vip;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.VipFuncInfo;
import com.melnetro.zenvevel.utils.IndicatorUtil;
import com.melnetro.zenvevel.utils.VipFuncUtil;
import com.melnetro.zenvevel.widget.BaseViewHolder;

import java.util.List;

public class VipBannerAdapter extends RecyclerView.Adapter<VipBannerAdapter.ViewHolder> implements IndicatorUtil.RequestItemCountActual {

    private List<VipFuncInfo> mDatas;
    /**
     * Indexed in step with mDatas, so it must hold at least as many entries as mDatas.
     */
    private int[] mBGs;

    /**
     * Both arrays are read once here from the application instance; the adapter does not reload
     * them later.
     */
    public VipBannerAdapter() {
        mDatas = VipFuncUtil.getVipDialogFuncInfos(MyApp.getInstance());
        mBGs = VipFuncUtil.getIconBGArr();
    }

    @NonNull
    @Override
    public VipBannerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vip_banner, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VipBannerAdapter.ViewHolder viewHolder, int position) {
        // Example: with 6 entries, position 13 binds entry 13 % 6 = 1. An empty list would make
        // this modulo divide by zero, so mDatas must not be empty.
        int index = position % this.getItemCountActual();
        VipFuncInfo vipFuncInfo = mDatas.get(index);
        viewHolder.mImgSkill.setImageResource(vipFuncInfo.getIconId());
        CharSequence message = vipFuncInfo.getMessage();
        // The plain message takes priority; the spannable text is used only when the message is
        // null or empty.
        if (TextUtils.isEmpty(vipFuncInfo.getMessage())) {
            message = vipFuncInfo.getSpannableString();
        }
        viewHolder.mTxtInfo.setText(message);
        viewHolder.mTxtSkill.setText(vipFuncInfo.getTitleId());
        viewHolder.mLytContainer.setBackgroundResource(mBGs[index]);
    }

    @Override
    public int getItemCountActual() {
        return mDatas.size();
    }

    @Override
    public int getItemCount() {
        // The huge count lets the user scroll practically without end; real entries come from the
        // modulo in onBindViewHolder.
        return Integer.MAX_VALUE;
    }

    static class ViewHolder extends BaseViewHolder {
        ImageView mImgSkill;
        TextView mTxtSkill;
        TextView mTxtInfo;
        LinearLayout mLytContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImgSkill = itemView.findViewById(R.id.img_skill);
            mTxtSkill = itemView.findViewById(R.id.txt_skill);
            mTxtInfo = itemView.findViewById(R.id.txt_info);
            mLytContainer = itemView.findViewById(R.id.lyt_container);
        }
    }
}
